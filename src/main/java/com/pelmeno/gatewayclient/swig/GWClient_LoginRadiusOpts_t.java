/*
 * Wraps a native login option record holding a login string, a password string and a
 * pointer-to-pointer state slot. The strings go through gwclientJNI setters and getters on the
 * record's address. The state slot is exchanged as an opaque SWIGTYPE_p_p_RadiusLoginState_t
 * wrapper that carries only an address.
 */
package com.pelmeno.gatewayclient.swig;

public class GWClient_LoginRadiusOpts_t {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Ownership decides whether delete calls delete_GWClient_LoginRadiusOpts_t; the public
   * constructor passes true.
   */
  protected GWClient_LoginRadiusOpts_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GWClient_LoginRadiusOpts_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(GWClient_LoginRadiusOpts_t obj) {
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
        gwclientJNI.delete_GWClient_LoginRadiusOpts_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLogin(String value) {
    gwclientJNI.GWClient_LoginRadiusOpts_t_login_set(swigCPtr, this, value);
  }

  public String getLogin() {
    return gwclientJNI.GWClient_LoginRadiusOpts_t_login_get(swigCPtr, this);
  }

  public void setPass(String value) {
    gwclientJNI.GWClient_LoginRadiusOpts_t_pass_set(swigCPtr, this, value);
  }

  public String getPass() {
    return gwclientJNI.GWClient_LoginRadiusOpts_t_pass_get(swigCPtr, this);
  }

  public void setState(SWIGTYPE_p_p_RadiusLoginState_t value) {
    // Only the address inside the opaque wrapper is stored, and a null wrapper stores 0.
    gwclientJNI.GWClient_LoginRadiusOpts_t_state_set(swigCPtr, this, SWIGTYPE_p_p_RadiusLoginState_t.getCPtr(value));
  }

  public SWIGTYPE_p_p_RadiusLoginState_t getState() {
    long cPtr = gwclientJNI.GWClient_LoginRadiusOpts_t_state_get(swigCPtr, this);
    // Address 0 comes back as null; any other address gets a new non-owning wrapper, so deleting
    // it frees nothing.
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_RadiusLoginState_t(cPtr, false);
  }

  public GWClient_LoginRadiusOpts_t() {
    this(gwclientJNI.new_GWClient_LoginRadiusOpts_t(), true);
  }

}
