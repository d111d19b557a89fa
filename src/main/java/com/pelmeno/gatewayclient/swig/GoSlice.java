/*
 * Wraps a native struct with a data pointer and two long fields, len and cap, all accessed through
 * gwclientJNI by swigCPtr. Each setter writes its field alone, so nothing on the Java side keeps
 * data, len and cap consistent with each other.
 */
package com.pelmeno.gatewayclient.swig;

public class GoSlice {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GoSlice(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GoSlice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(GoSlice obj) {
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
        gwclientJNI.delete_GoSlice(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setData(SWIGTYPE_p_void value) {
    gwclientJNI.GoSlice_data_set(swigCPtr, this, SWIGTYPE_p_void.getCPtr(value));
  }

  public SWIGTYPE_p_void getData() {
    long cPtr = gwclientJNI.GoSlice_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_void(cPtr, false);
  }

  public void setLen(long value) {
    // The value is passed as given; nothing here checks it against cap or data.
    gwclientJNI.GoSlice_len_set(swigCPtr, this, value);
  }

  public long getLen() {
    return gwclientJNI.GoSlice_len_get(swigCPtr, this);
  }

  public void setCap(long value) {
    gwclientJNI.GoSlice_cap_set(swigCPtr, this, value);
  }

  public long getCap() {
    return gwclientJNI.GoSlice_cap_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native struct through gwclientJNI and marks this wrapper as its owner, so
   * delete or finalization frees it.
   */
  public GoSlice() {
    this(gwclientJNI.new_GoSlice(), true);
  }

}
