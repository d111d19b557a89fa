/*
 * Wraps a native struct with two untyped pointer fields, t and v, each exchanged as an opaque
 * SWIGTYPE_p_void holding a raw address. Allocation, ownership and release work as in the other
 * struct wrappers here.
 */
package com.pelmeno.gatewayclient.swig;

public class GoInterface {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GoInterface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GoInterface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(GoInterface obj) {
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
        gwclientJNI.delete_GoInterface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setT(SWIGTYPE_p_void value) {
    // Only the raw address is passed, not the wrapper object; a null value is stored as 0.
    gwclientJNI.GoInterface_t_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getT() {
    long cPtr = gwclientJNI.GoInterface_t_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setV(SWIGTYPE_p_void value) {
    gwclientJNI.GoInterface_v_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  /**
   * A zero address comes back as null, and any other address comes back as a new wrapper built
   * with ownership false. Repeated calls therefore return distinct objects for the same address.
   */
  public SWIGTYPE_p_void getV() {
    long cPtr = gwclientJNI.GoInterface_v_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public GoInterface() {
    this(gwclientJNI.new_GoInterface(), true);
  }

}
