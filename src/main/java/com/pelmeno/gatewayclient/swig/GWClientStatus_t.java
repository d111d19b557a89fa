/*
 * Wraps a native status record with a proxy-running flag, a gateway count, a pointer to gateway
 * status entries and an active gateway name. The no-argument constructor allocates an owned
 * record, and delete or the finalizer frees it once through gwclientJNI.
 */
package com.pelmeno.gatewayclient.swig;

public class GWClientStatus_t {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GWClientStatus_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GWClientStatus_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(GWClientStatus_t obj) {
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

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads, or a thread and the finalizer, cannot both free the record; after
   * the first call the pointer is 0 and later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gwclientJNI.delete_GWClientStatus_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setProxyRunning(int value) {
    gwclientJNI.GWClientStatus_t_proxyRunning_set(swigCPtr, this, value);
  }

  public int getProxyRunning() {
    return gwclientJNI.GWClientStatus_t_proxyRunning_get(swigCPtr, this);
  }

  public void setNGatewaysStatus(int value) {
    gwclientJNI.GWClientStatus_t_nGatewaysStatus_set(swigCPtr, this, value);
  }

  public int getNGatewaysStatus() {
    return gwclientJNI.GWClientStatus_t_nGatewaysStatus_get(swigCPtr, this);
  }

  public void setGatewaysStatus(GWStatus_t value) {
    // A null value becomes address 0 through getCPtr, and the Java object is passed along with its
    // address.
    gwclientJNI.GWClientStatus_t_gatewaysStatus_set(swigCPtr, this, GWStatus_t.getCPtr(value), value);
  }

  public GWStatus_t getGatewaysStatus() {
    long cPtr = gwclientJNI.GWClientStatus_t_gatewaysStatus_get(swigCPtr, this);
    // Built with ownership false, so deleting the result frees nothing; address 0 yields null
    // rather than an empty wrapper.
    return (cPtr == 0) ? null : new GWStatus_t(cPtr, false);
  }

  public void setActiveGateway(String value) {
    gwclientJNI.GWClientStatus_t_activeGateway_set(swigCPtr, this, value);
  }

  public String getActiveGateway() {
    return gwclientJNI.GWClientStatus_t_activeGateway_get(swigCPtr, this);
  }

  public GWStatus_t gatewaysStatusAtIndex(int index) {
    // No range check against getNGatewaysStatus happens here; the index goes straight to the
    // native call, and a 0 result becomes null.
    long cPtr = gwclientJNI.GWClientStatus_t_gatewaysStatusAtIndex(swigCPtr, this, index);
    return (cPtr == 0) ? null : new GWStatus_t(cPtr, false);
  }

  public GWClientStatus_t() {
    this(gwclientJNI.new_GWClientStatus_t(), true);
  }

}
