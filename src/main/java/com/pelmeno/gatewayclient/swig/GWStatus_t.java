/*
 * Wraps a native struct with name, address, pingMs and a nested radiusInfo, each read or written
 * through a gwclientJNI call keyed by swigCPtr. new GWStatus_t() allocates and owns its struct.
 * Instances built by the getGatewaysStatus methods of other wrappers own nothing.
 */
package com.pelmeno.gatewayclient.swig;

public class GWStatus_t {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GWStatus_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GWStatus_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native address to a new owner and throws if this wrapper does not own it. Ownership
   * is cleared before delete, so delete only zeroes the pointer, and the old address is returned;
   * a null argument yields 0.
   */
  protected static long swigRelease(GWStatus_t obj) {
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
        gwclientJNI.delete_GWStatus_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    gwclientJNI.GWStatus_t_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return gwclientJNI.GWStatus_t_name_get(swigCPtr, this);
  }

  public void setAddress(String value) {
    gwclientJNI.GWStatus_t_address_set(swigCPtr, this, value);
  }

  public String getAddress() {
    return gwclientJNI.GWStatus_t_address_get(swigCPtr, this);
  }

  public void setPingMs(int value) {
    gwclientJNI.GWStatus_t_pingMs_set(swigCPtr, this, value);
  }

  public int getPingMs() {
    return gwclientJNI.GWStatus_t_pingMs_get(swigCPtr, this);
  }

  public void setRadiusInfo(RadiusInfo_t value) {
    gwclientJNI.GWStatus_t_radiusInfo_set(swigCPtr, this, RadiusInfo_t.getCPtr(value), value);
  }

  public RadiusInfo_t getRadiusInfo() {
    long cPtr = gwclientJNI.GWStatus_t_radiusInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RadiusInfo_t(cPtr, false);
  }

  public GWStatus_t() {
    this(gwclientJNI.new_GWStatus_t(), true);
  }

}
