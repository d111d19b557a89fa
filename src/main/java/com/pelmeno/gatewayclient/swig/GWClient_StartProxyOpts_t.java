/*
 * Wraps a native proxy start option record holding a local host and a local port, both stored as
 * strings and forwarded through gwclientJNI using the record's address. An owned record from the
 * no-argument constructor is freed once, by delete or by finalization.
 */
package com.pelmeno.gatewayclient.swig;

public class GWClient_StartProxyOpts_t {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected GWClient_StartProxyOpts_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GWClient_StartProxyOpts_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when the wrapper does not own its record, since handing over memory it does not own
   * would leave two owners able to free it.
   */
  protected static long swigRelease(GWClient_StartProxyOpts_t obj) {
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
        gwclientJNI.delete_GWClient_StartProxyOpts_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setLocalHost(String value) {
    gwclientJNI.GWClient_StartProxyOpts_t_localHost_set(swigCPtr, this, value);
  }

  public String getLocalHost() {
    return gwclientJNI.GWClient_StartProxyOpts_t_localHost_get(swigCPtr, this);
  }

  /**
   * The port is a String, not an int, so a port such as 8080 must be given as the text "8080".
   */
  public void setLocalPort(String value) {
    gwclientJNI.GWClient_StartProxyOpts_t_localPort_set(swigCPtr, this, value);
  }

  public String getLocalPort() {
    return gwclientJNI.GWClient_StartProxyOpts_t_localPort_get(swigCPtr, this);
  }

  public GWClient_StartProxyOpts_t() {
    this(gwclientJNI.new_GWClient_StartProxyOpts_t(), true);
  }

}
