/*
 * Wraps a native creation option record holding TCP and UDP timeouts in seconds and a log level.
 * Each is an int read and written through gwclientJNI calls on the record's address. An instance
 * from the public constructor owns its record and frees it once, on delete or finalization.
 */
package com.pelmeno.gatewayclient.swig;

public class GWClient_CreateOpts_t {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * A wrapper made with cMemoryOwn false only views memory owned elsewhere; delete then just
   * zeroes its pointer.
   */
  protected GWClient_CreateOpts_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GWClient_CreateOpts_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(GWClient_CreateOpts_t obj) {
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
    // Runs delete when the garbage collector reclaims the wrapper, so an owned record left
    // undeleted is still freed, at a time the program does not control.
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        gwclientJNI.delete_GWClient_CreateOpts_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setTcpTimeoutSec(int value) {
    gwclientJNI.GWClient_CreateOpts_t_tcpTimeoutSec_set(swigCPtr, this, value);
  }

  public int getTcpTimeoutSec() {
    return gwclientJNI.GWClient_CreateOpts_t_tcpTimeoutSec_get(swigCPtr, this);
  }

  public void setUdpTimeoutSec(int value) {
    gwclientJNI.GWClient_CreateOpts_t_udpTimeoutSec_set(swigCPtr, this, value);
  }

  public int getUdpTimeoutSec() {
    return gwclientJNI.GWClient_CreateOpts_t_udpTimeoutSec_get(swigCPtr, this);
  }

  public void setLogLevel(int value) {
    gwclientJNI.GWClient_CreateOpts_t_logLevel_set(swigCPtr, this, value);
  }

  public int getLogLevel() {
    return gwclientJNI.GWClient_CreateOpts_t_logLevel_get(swigCPtr, this);
  }

  public GWClient_CreateOpts_t() {
    this(gwclientJNI.new_GWClient_CreateOpts_t(), true);
  }

}
