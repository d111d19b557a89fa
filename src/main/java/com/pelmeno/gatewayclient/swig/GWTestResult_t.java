/*
 * Wraps a native struct with an int nGatewaysStatus and a GWStatus_t field gatewaysStatus, read
 * and written through gwclientJNI using swigCPtr.
 */
package com.pelmeno.gatewayclient.swig;

public class GWTestResult_t {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GWTestResult_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GWTestResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(GWTestResult_t obj) {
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

  /**
   * Synchronized so that an explicit call and the finalizer cannot both free the struct. The
   * native delete runs only when the pointer is nonzero and owned, and the pointer is zeroed
   * either way, so repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gwclientJNI.delete_GWTestResult_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNGatewaysStatus(int value) {
    gwclientJNI.GWTestResult_t_nGatewaysStatus_set(swigCPtr, this, value);
  }

  public int getNGatewaysStatus() {
    return gwclientJNI.GWTestResult_t_nGatewaysStatus_get(swigCPtr, this);
  }

  public void setGatewaysStatus(GWStatus_t value) {
    gwclientJNI.GWTestResult_t_gatewaysStatus_set(swigCPtr, this, GWStatus_t.getCPtr(value), value);
  }

  /**
   * A zero address gives null; otherwise the result is a non-owning wrapper, so deleting it frees
   * nothing.
   */
  public GWStatus_t getGatewaysStatus() {
    long cPtr = gwclientJNI.GWTestResult_t_gatewaysStatus_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GWStatus_t(cPtr, false);
  }

  public GWTestResult_t() {
    this(gwclientJNI.new_GWTestResult_t(), true);
  }

}
