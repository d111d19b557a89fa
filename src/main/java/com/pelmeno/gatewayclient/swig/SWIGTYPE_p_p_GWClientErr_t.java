/*
 * Holds a single native address without owning it. The no-argument constructor gives address 0,
 * which getCPtr reports just as it does for a null reference.
 */
package com.pelmeno.gatewayclient.swig;

public class SWIGTYPE_p_p_GWClientErr_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_p_GWClientErr_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_p_GWClientErr_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_p_GWClientErr_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_p_GWClientErr_t obj) {
    long ptr = 0;
    if (obj != null) {
      ptr = obj.swigCPtr;
    }
    return ptr;
  }

}
