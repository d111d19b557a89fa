/*
 * Holds a native address without owning it. Unlike the struct wrappers, swigRelease here only
 * returns the address and neither throws nor clears anything, so the object stays usable
 * afterwards.
 */
package com.pelmeno.gatewayclient.swig;

public class SWIGTYPE_p_p_RadiusLoginState_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_p_RadiusLoginState_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_p_RadiusLoginState_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_p_RadiusLoginState_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_p_RadiusLoginState_t obj) {
    long ptr = 0;
    if (obj != null) {
      ptr = obj.swigCPtr;
    }
    return ptr;
  }

}
