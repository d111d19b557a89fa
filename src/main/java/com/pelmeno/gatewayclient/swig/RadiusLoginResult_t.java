/*
 * Wraps a native struct holding an int resultType and two strings, message and token, through
 * JNI-backed getters and setters on swigCPtr.
 */
package com.pelmeno.gatewayclient.swig;

public class RadiusLoginResult_t {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Adopts an existing native address without any check that it is nonzero; cMemoryOwn decides
   * whether delete and finalization will free it.
   */
  protected RadiusLoginResult_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RadiusLoginResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Example: for an owning wrapper at address p, the flag is cleared, delete skips the native free
   * and zeroes swigCPtr, and p is returned. The wrapper then holds 0 while the caller holds p. For
   * a non-owning wrapper, it throws before changing anything.
   */
  protected static long swigRelease(RadiusLoginResult_t obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gwclientJNI.delete_RadiusLoginResult_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setResultType(int value) {
    gwclientJNI.RadiusLoginResult_t_resultType_set(swigCPtr, this, value);
  }

  public int getResultType() {
    return gwclientJNI.RadiusLoginResult_t_resultType_get(swigCPtr, this);
  }

  public void setMessage(String value) {
    gwclientJNI.RadiusLoginResult_t_message_set(swigCPtr, this, value);
  }

  public String getMessage() {
    return gwclientJNI.RadiusLoginResult_t_message_get(swigCPtr, this);
  }

  public void setToken(String value) {
    gwclientJNI.RadiusLoginResult_t_token_set(swigCPtr, this, value);
  }

  public String getToken() {
    return gwclientJNI.RadiusLoginResult_t_token_get(swigCPtr, this);
  }

  public RadiusLoginResult_t() {
    this(gwclientJNI.new_RadiusLoginResult_t(), true);
  }

}
