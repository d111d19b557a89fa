/*
 * Holds a native address without owning it. It has no delete or finalizer, so dropping it never
 * frees native memory, and its protected constructors are reachable only within this package or
 * from subclasses.
 */
package com.pelmeno.gatewayclient.swig;

public class SWIGTYPE_p_ptrdiff_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_ptrdiff_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_ptrdiff_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_ptrdiff_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_ptrdiff_t obj) {
    long ptr = 0;
    if (obj != null) {
      ptr = obj.swigCPtr;
    }
    return ptr;
  }

}
