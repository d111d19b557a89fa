/*
 * Wraps a native error record holding a message string and an integer code, reached through a raw
 * address; every accessor passes that address and this object to a gwclientJNI native method.
 */
package com.pelmeno.gatewayclient.swig;

public class GWClientErr_t {
  /**
   * True when this wrapper must free the native record; it is cleared on delete or release, so the
   * record is freed at most once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GWClientErr_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GWClientErr_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(GWClientErr_t obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // Ownership is cleared first, so delete only zeroes the pointer and the returned address
      // stays valid for its new owner.
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gwclientJNI.delete_GWClientErr_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setMsg(String value) {
    gwclientJNI.GWClientErr_t_msg_set(swigCPtr, this, value);
  }

  public String getMsg() {
    return gwclientJNI.GWClientErr_t_msg_get(swigCPtr, this);
  }

  public void setCode(int value) {
    gwclientJNI.GWClientErr_t_code_set(swigCPtr, this, value);
  }

  public int getCode() {
    return gwclientJNI.GWClientErr_t_code_get(swigCPtr, this);
  }

  public GWClientErr_t() {
    this(gwclientJNI.new_GWClientErr_t(), true);
  }

}
