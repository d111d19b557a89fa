/*
 * Wraps a native struct with three strings (radiusServerId, gatewayName and login), an int
 * state_sz and a state field exposed only as an opaque SWIGTYPE_p_unsigned_char pointer. Java
 * never reads the bytes behind state and only moves its address in and out. state_sz is stored
 * separately, with no check tying it to state.
 */
package com.pelmeno.gatewayclient.swig;

public class RadiusLoginState_t {
  protected transient boolean swigCMemOwn;
  /**
   * Zero means no native struct, because it was never set or was freed or released; the accessors
   * still pass it to JNI as it is.
   */
  private transient long swigCPtr;

  protected RadiusLoginState_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RadiusLoginState_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(RadiusLoginState_t obj) {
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
        gwclientJNI.delete_RadiusLoginState_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setRadiusServerId(String value) {
    gwclientJNI.RadiusLoginState_t_radiusServerId_set(swigCPtr, this, value);
  }

  public String getRadiusServerId() {
    return gwclientJNI.RadiusLoginState_t_radiusServerId_get(swigCPtr, this);
  }

  public void setGatewayName(String value) {
    gwclientJNI.RadiusLoginState_t_gatewayName_set(swigCPtr, this, value);
  }

  public String getGatewayName() {
    return gwclientJNI.RadiusLoginState_t_gatewayName_get(swigCPtr, this);
  }

  public void setLogin(String value) {
    gwclientJNI.RadiusLoginState_t_login_set(swigCPtr, this, value);
  }

  public String getLogin() {
    return gwclientJNI.RadiusLoginState_t_login_get(swigCPtr, this);
  }

  public void setState_sz(int value) {
    gwclientJNI.RadiusLoginState_t_state_sz_set(swigCPtr, this, value);
  }

  public int getState_sz() {
    return gwclientJNI.RadiusLoginState_t_state_sz_get(swigCPtr, this);
  }

  public void setState(SWIGTYPE_p_unsigned_char value) {
    // Only the address from the opaque wrapper is passed, with null becoming 0; the wrapper object
    // itself is not handed to the native call.
    gwclientJNI.RadiusLoginState_t_state_set(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value));
  }

  public SWIGTYPE_p_unsigned_char getState() {
    // A zero address gives null, and any other address gives a new opaque wrapper that does not
    // own it.
    long cPtr = gwclientJNI.RadiusLoginState_t_state_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public RadiusLoginState_t() {
    this(gwclientJNI.new_RadiusLoginState_t(), true);
  }

}
