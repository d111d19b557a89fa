/*
 * Wraps a native option record for connecting to gateways: CA certificate text, a gateway list and
 * its count, ping timeout, reselect interval, ping threshold, and an event callback with its
 * user-data pointer. Each setter and getter forwards the record's address to a gwclientJNI native
 * method. getCPtr exposes that address to other classes in the package, and swigRelease gives up
 * ownership of it. The no-argument constructor allocates an owned record that delete or the
 * finalizer frees once.
 */
package com.pelmeno.gatewayclient.swig;

public class GWClient_ConnectGatewaysOpts_t {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GWClient_ConnectGatewaysOpts_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GWClient_ConnectGatewaysOpts_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Null gives 0, and a non-owning wrapper throws; otherwise the address is returned and this
   * wrapper is left with pointer 0.
   */
  protected static long swigRelease(GWClient_ConnectGatewaysOpts_t obj) {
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
        gwclientJNI.delete_GWClient_ConnectGatewaysOpts_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setCaCert(String value) {
    gwclientJNI.GWClient_ConnectGatewaysOpts_t_caCert_set(swigCPtr, this, value);
  }

  public String getCaCert() {
    return gwclientJNI.GWClient_ConnectGatewaysOpts_t_caCert_get(swigCPtr, this);
  }

  public void setNGateways(int value) {
    gwclientJNI.GWClient_ConnectGatewaysOpts_t_nGateways_set(swigCPtr, this, value);
  }

  public int getNGateways() {
    return gwclientJNI.GWClient_ConnectGatewaysOpts_t_nGateways_get(swigCPtr, this);
  }

  /**
   * The field has no single-value setter; setGateways takes an array instead. The returned wrapper
   * does not own its memory, so calling delete on it frees nothing.
   */
  public GWClient_GWConnOpts_t getGateways() {
    long cPtr = gwclientJNI.GWClient_ConnectGatewaysOpts_t_gateways_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GWClient_GWConnOpts_t(cPtr, false);
  }

  public void setPingTimeoutMs(int value) {
    gwclientJNI.GWClient_ConnectGatewaysOpts_t_pingTimeoutMs_set(swigCPtr, this, value);
  }

  public int getPingTimeoutMs() {
    return gwclientJNI.GWClient_ConnectGatewaysOpts_t_pingTimeoutMs_get(swigCPtr, this);
  }

  public void setReselectIntervalMs(int value) {
    gwclientJNI.GWClient_ConnectGatewaysOpts_t_reselectIntervalMs_set(swigCPtr, this, value);
  }

  public int getReselectIntervalMs() {
    return gwclientJNI.GWClient_ConnectGatewaysOpts_t_reselectIntervalMs_get(swigCPtr, this);
  }

  public void setPingThreasholdMs(int value) {
    gwclientJNI.GWClient_ConnectGatewaysOpts_t_pingThreasholdMs_set(swigCPtr, this, value);
  }

  public int getPingThreasholdMs() {
    return gwclientJNI.GWClient_ConnectGatewaysOpts_t_pingThreasholdMs_get(swigCPtr, this);
  }

  public void setEnventCbUserdata(SWIGTYPE_p_void value) {
    // Only the raw address inside the opaque wrapper is passed, not the Java object, and null
    // becomes 0.
    gwclientJNI.GWClient_ConnectGatewaysOpts_t_enventCbUserdata_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getEnventCbUserdata() {
    long cPtr = gwclientJNI.GWClient_ConnectGatewaysOpts_t_enventCbUserdata_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setEventCb(SWIGTYPE_p_f_int_p_struct_GWEventGWSelectorStateChanged_t_p_void__void value) {
    gwclientJNI.GWClient_ConnectGatewaysOpts_t_eventCb_set(swigCPtr, this, SWIGTYPE_p_f_int_p_struct_GWEventGWSelectorStateChanged_t_p_void__void.getCPtr(value));
  }

  public SWIGTYPE_p_f_int_p_struct_GWEventGWSelectorStateChanged_t_p_void__void getEventCb() {
    // Address 0 comes back as null; otherwise each call makes a new non-owning wrapper, so two
    // calls give two distinct Java objects for the same address.
    long cPtr = gwclientJNI.GWClient_ConnectGatewaysOpts_t_eventCb_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_f_int_p_struct_GWEventGWSelectorStateChanged_t_p_void__void(cPtr, false);
  }

  public void setGateways(GWClient_GWConnOpts_t[] gateways) {
    // The whole Java array goes to the native method, rather than a single address; the count set
    // through setNGateways is a separate field that no Java code here changes.
    gwclientJNI.GWClient_ConnectGatewaysOpts_t_setGateways(swigCPtr, this, gateways);
  }

  public GWClient_ConnectGatewaysOpts_t() {
    this(gwclientJNI.new_GWClient_ConnectGatewaysOpts_t(), true);
  }

}
