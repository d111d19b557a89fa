/*
 * Wraps a native option record for testing gateways: CA certificate text, a ping timeout in
 * milliseconds, a gateway count and a gateway entry pointer. Setters and getters forward the
 * record's address to gwclientJNI. The public constructor allocates an owned record, which delete
 * or the finalizer frees once.
 */
package com.pelmeno.gatewayclient.swig;

public class GWClient_TestGatewaysOpts_t {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GWClient_TestGatewaysOpts_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GWClient_TestGatewaysOpts_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(GWClient_TestGatewaysOpts_t obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gwclientJNI.delete_GWClient_TestGatewaysOpts_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCaCert(String value) {
    gwclientJNI.GWClient_TestGatewaysOpts_t_caCert_set(swigCPtr, this, value);
  }

  public String getCaCert() {
    return gwclientJNI.GWClient_TestGatewaysOpts_t_caCert_get(swigCPtr, this);
  }

  public void setPingTimeoutMs(int value) {
    gwclientJNI.GWClient_TestGatewaysOpts_t_pingTimeoutMs_set(swigCPtr, this, value);
  }

  public int getPingTimeoutMs() {
    return gwclientJNI.GWClient_TestGatewaysOpts_t_pingTimeoutMs_get(swigCPtr, this);
  }

  public void setNGateways(int value) {
    gwclientJNI.GWClient_TestGatewaysOpts_t_nGateways_set(swigCPtr, this, value);
  }

  public int getNGateways() {
    return gwclientJNI.GWClient_TestGatewaysOpts_t_nGateways_get(swigCPtr, this);
  }

  public void setGateways(GWClient_GWConnOpts_t value) {
    // Unlike the connect options, this setter takes a single entry: it passes the entry's address
    // through getCPtr (0 for null) together with the entry object. The count is set separately
    // through setNGateways, and no Java code here ties the count to this entry.
    gwclientJNI.GWClient_TestGatewaysOpts_t_gateways_set(swigCPtr, this, GWClient_GWConnOpts_t.getCPtr(value), value);
  }

  public GWClient_GWConnOpts_t getGateways() {
    // Returns a non-owning view: null for address 0, otherwise a new wrapper whose delete frees
    // nothing.
    long cPtr = gwclientJNI.GWClient_TestGatewaysOpts_t_gateways_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GWClient_GWConnOpts_t(cPtr, false);
  }

  public GWClient_TestGatewaysOpts_t() {
    this(gwclientJNI.new_GWClient_TestGatewaysOpts_t(), true);
  }

}
