/*
 * Carries a raw native address as an opaque value with no accessors, ownership flag or delete, so
 * creating or dropping it never frees native memory.
 */
package com.pelmeno.gatewayclient.swig;

public class SWIGTYPE_p_f_int_p_struct_GWEventGWSelectorStateChanged_t_p_void__void {
  private transient long swigCPtr;

  /**
   * The boolean argument is ignored, and only the address is stored.
   */
  protected SWIGTYPE_p_f_int_p_struct_GWEventGWSelectorStateChanged_t_p_void__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_int_p_struct_GWEventGWSelectorStateChanged_t_p_void__void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_int_p_struct_GWEventGWSelectorStateChanged_t_p_void__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_f_int_p_struct_GWEventGWSelectorStateChanged_t_p_void__void obj) {
    long ptr = 0;
    if (obj != null) {
      ptr = obj.swigCPtr;
    }
    return ptr;
  }

}
