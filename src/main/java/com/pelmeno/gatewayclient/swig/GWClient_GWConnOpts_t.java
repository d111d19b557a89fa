/*
 * Wraps a native per-gateway connection entry holding a name and an address string, used as the
 * entry type of the gateway lists in the connect and test option records.
 */
package com.pelmeno.gatewayclient.swig;

public class GWClient_GWConnOpts_t {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GWClient_GWConnOpts_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null so a missing entry is passed as address 0; other classes in this package
   * use it to pass an entry's address to native setters.
   */
  protected static long getCPtr(GWClient_GWConnOpts_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(GWClient_GWConnOpts_t obj) {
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

  /**
   * The pointer is zeroed even when the entry is not owned, so a view obtained from a getter is
   * dropped without freeing anything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gwclientJNI.delete_GWClient_GWConnOpts_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setName(String value) {
    gwclientJNI.GWClient_GWConnOpts_t_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return gwclientJNI.GWClient_GWConnOpts_t_name_get(swigCPtr, this);
  }

  public void setAddress(String value) {
    gwclientJNI.GWClient_GWConnOpts_t_address_set(swigCPtr, this, value);
  }

  public String getAddress() {
    return gwclientJNI.GWClient_GWConnOpts_t_address_get(swigCPtr, this);
  }

  public GWClient_GWConnOpts_t() {
    this(gwclientJNI.new_GWClient_GWConnOpts_t(), true);
  }

}
