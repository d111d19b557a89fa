/*
 * Wraps a native struct at address swigCPtr and reads or writes its from, to, nGatewaysStatus and
 * gatewaysStatus fields through gwclientJNI calls. The public constructor allocates the struct and
 * owns it, while the protected one adopts an existing address with the ownership it is given.
 * delete, finalize and swigRelease share the two fields. Only an owning wrapper frees native
 * memory, and once the pointer is zero, later deletes do nothing.
 */
package com.pelmeno.gatewayclient.swig;

public class GWEventGWSelectorStateChanged_t {
  /**
   * True only while this wrapper must free the native struct; transient keeps both fields out of
   * Java serialization.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GWEventGWSelectorStateChanged_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GWEventGWSelectorStateChanged_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(GWEventGWSelectorStateChanged_t obj) {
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
        gwclientJNI.delete_GWEventGWSelectorStateChanged_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setFrom(String value) {
    // Passing this beside the raw pointer keeps the wrapper reachable for the whole call, so
    // finalization cannot free the struct partway through it.
    gwclientJNI.GWEventGWSelectorStateChanged_t_from_set(swigCPtr, this, value);
  }

  public String getFrom() {
    return gwclientJNI.GWEventGWSelectorStateChanged_t_from_get(swigCPtr, this);
  }

  public void setTo(String value) {
    gwclientJNI.GWEventGWSelectorStateChanged_t_to_set(swigCPtr, this, value);
  }

  public String getTo() {
    return gwclientJNI.GWEventGWSelectorStateChanged_t_to_get(swigCPtr, this);
  }

  public void setNGatewaysStatus(int value) {
    gwclientJNI.GWEventGWSelectorStateChanged_t_nGatewaysStatus_set(swigCPtr, this, value);
  }

  public int getNGatewaysStatus() {
    return gwclientJNI.GWEventGWSelectorStateChanged_t_nGatewaysStatus_get(swigCPtr, this);
  }

  public void setGatewaysStatus(GWStatus_t value) {
    gwclientJNI.GWEventGWSelectorStateChanged_t_gatewaysStatus_set(swigCPtr, this, GWStatus_t.getCPtr(value), value);
  }

  public GWStatus_t getGatewaysStatus() {
    long cPtr = gwclientJNI.GWEventGWSelectorStateChanged_t_gatewaysStatus_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GWStatus_t(cPtr, false);
  }

  public GWEventGWSelectorStateChanged_t() {
    this(gwclientJNI.new_GWEventGWSelectorStateChanged_t(), true);
  }

}
