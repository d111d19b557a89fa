/*
 * Java proxy for a native struct whose fields p and n are read and written through gwclientJNI
 * using the stored address. The swigCMemOwn flag decides whether delete frees the native memory,
 * whether delete is called directly or from finalize. swigRelease hands that duty to the caller.
 */
package com.pelmeno.gatewayclient.swig;

public class _GoString_ {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected _GoString_(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(_GoString_ obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(_GoString_ obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning wrapper may give its address away. Clearing the flag first makes the
      // following delete zero the pointer without freeing it.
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
        gwclientJNI.delete__GoString_(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setP(String value) {
    gwclientJNI._GoString__p_set(swigCPtr, this, value);
  }

  public String getP() {
    return gwclientJNI._GoString__p_get(swigCPtr, this);
  }

  public void setN(SWIGTYPE_p_ptrdiff_t value) {
    gwclientJNI._GoString__n_set(swigCPtr, this, SWIGTYPE_p_ptrdiff_t.getCPtr(value));
  }

  public SWIGTYPE_p_ptrdiff_t getN() {
    return new SWIGTYPE_p_ptrdiff_t(gwclientJNI._GoString__n_get(swigCPtr, this), true);
  }

  public _GoString_() {
    this(gwclientJNI.new__GoString_(), true);
  }

}
