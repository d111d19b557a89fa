/*
 * Wraps a native struct of four string fields, labelUser, labelPass, realmPrefix and realmSuffix,
 * each set and read through its own gwclientJNI call keyed by swigCPtr. No value is cached in
 * Java, so each getter returns whatever the native struct currently holds.
 */
package com.pelmeno.gatewayclient.swig;

public class RadiusInfo_t {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected RadiusInfo_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives the raw address to other wrappers, as GWStatus_t.setRadiusInfo uses it; a null object
   * maps to 0 rather than throwing.
   */
  protected static long getCPtr(RadiusInfo_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(RadiusInfo_t obj) {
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

  /**
   * finalize calls delete, so an owned struct that was never deleted explicitly is freed when the
   * wrapper is collected. After an explicit delete, this does nothing.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gwclientJNI.delete_RadiusInfo_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLabelUser(String value) {
    gwclientJNI.RadiusInfo_t_labelUser_set(swigCPtr, this, value);
  }

  public String getLabelUser() {
    return gwclientJNI.RadiusInfo_t_labelUser_get(swigCPtr, this);
  }

  public void setLabelPass(String value) {
    gwclientJNI.RadiusInfo_t_labelPass_set(swigCPtr, this, value);
  }

  public String getLabelPass() {
    return gwclientJNI.RadiusInfo_t_labelPass_get(swigCPtr, this);
  }

  public void setRealmPrefix(String value) {
    gwclientJNI.RadiusInfo_t_realmPrefix_set(swigCPtr, this, value);
  }

  public String getRealmPrefix() {
    return gwclientJNI.RadiusInfo_t_realmPrefix_get(swigCPtr, this);
  }

  public void setRealmSuffix(String value) {
    gwclientJNI.RadiusInfo_t_realmSuffix_set(swigCPtr, this, value);
  }

  public String getRealmSuffix() {
    return gwclientJNI.RadiusInfo_t_realmSuffix_get(swigCPtr, this);
  }

  public RadiusInfo_t() {
    this(gwclientJNI.new_RadiusInfo_t(), true);
  }

}
