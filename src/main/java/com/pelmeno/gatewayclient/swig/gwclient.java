/*
 * Static entry points that pass each call to gwclientJNI, with pxy as a plain int handle and each
 * wrapper argument turned into a raw address by getCPtr. Methods returning a struct wrap a nonzero
 * address in a new wrapper built with false as its second argument. The matching *_Free or *_free
 * methods here take such results back to the native side. Error slots arrive as
 * SWIGTYPE_p_p_GWClientErr_t, whose address is passed through unchanged; a null slot becomes 0.
 */
package com.pelmeno.gatewayclient.swig;

public class gwclient implements gwclientConstants {
  static public int GWClient_StopProxy(int pxy, SWIGTYPE_p_p_GWClientErr_t err) {
    return gwclientJNI.GWClient_StopProxy(pxy, SWIGTYPE_p_p_GWClientErr_t.getCPtr(err));
  }

  static public GWTestResult_t GWClient_TestGateways(int pxy, GWClient_TestGatewaysOpts_t opts, SWIGTYPE_p_p_GWClientErr_t err) {
    // The opts wrapper is passed alongside its address so the Java object stays reachable for the
    // length of the native call.
    long cPtr = gwclientJNI.GWClient_TestGateways(pxy, GWClient_TestGatewaysOpts_t.getCPtr(opts), opts, SWIGTYPE_p_p_GWClientErr_t.getCPtr(err));
    // Zero maps to null; hand a non-null result to GWTestResult_free when done.
    return (cPtr == 0) ? null : new GWTestResult_t(cPtr, false);
  }

  static public int GWClient_LockGateway(int pxy, String gwName, SWIGTYPE_p_p_GWClientErr_t err) {
    return gwclientJNI.GWClient_LockGateway(pxy, gwName, SWIGTYPE_p_p_GWClientErr_t.getCPtr(err));
  }

  static public int GWClient_SetToken(int pxy, String token, SWIGTYPE_p_p_GWClientErr_t err) {
    return gwclientJNI.GWClient_SetToken(pxy, token, SWIGTYPE_p_p_GWClientErr_t.getCPtr(err));
  }

  static public RadiusLoginResult_t GWClient_LoginRadius(int pxy, GWClient_LoginRadiusOpts_t opts, SWIGTYPE_p_p_GWClientErr_t err) {
    long cPtr = gwclientJNI.GWClient_LoginRadius(pxy, GWClient_LoginRadiusOpts_t.getCPtr(opts), opts, SWIGTYPE_p_p_GWClientErr_t.getCPtr(err));
    // Same null mapping; a non-null result goes back through RadiusLoginResult_Free.
    return (cPtr == 0) ? null : new RadiusLoginResult_t(cPtr, false);
  }

  static public RadiusLoginResult_t GWClient_LoginRadiusChallenge(int pxy, RadiusLoginState_t st, String password, SWIGTYPE_p_p_GWClientErr_t err) {
    long cPtr = gwclientJNI.GWClient_LoginRadiusChallenge(pxy, RadiusLoginState_t.getCPtr(st), st, password, SWIGTYPE_p_p_GWClientErr_t.getCPtr(err));
    return (cPtr == 0) ? null : new RadiusLoginResult_t(cPtr, false);
  }

  static public void RadiusLoginResult_Free(RadiusLoginResult_t result) {
    gwclientJNI.RadiusLoginResult_Free(RadiusLoginResult_t.getCPtr(result), result);
  }

  static public void RadiusLoginState_Free(RadiusLoginState_t st) {
    gwclientJNI.RadiusLoginState_Free(RadiusLoginState_t.getCPtr(st), st);
  }

  static public void GWClientStatus_Free(GWClientStatus_t status) {
    gwclientJNI.GWClientStatus_Free(GWClientStatus_t.getCPtr(status), status);
  }

  static public void GWClientErr_Free(GWClientErr_t err) {
    gwclientJNI.GWClientErr_Free(GWClientErr_t.getCPtr(err), err);
  }

  static public void GWTestResult_free(GWTestResult_t testres) {
    gwclientJNI.GWTestResult_free(GWTestResult_t.getCPtr(testres), testres);
  }

  static public void GWEventGWSelectorStateChanged_free(GWEventGWSelectorStateChanged_t e) {
    gwclientJNI.GWEventGWSelectorStateChanged_free(GWEventGWSelectorStateChanged_t.getCPtr(e), e);
  }

  /**
   * Unlike the GWClient_ methods, create, startProxy, connectGateways, disconnect and setToken
   * take no error slot, so errors are not reported to Java through this layer.
   */
  static public int create(GWClient_CreateOpts_t opts) {
    return gwclientJNI.create(GWClient_CreateOpts_t.getCPtr(opts), opts);
  }

  static public void startProxy(int pxy, GWClient_StartProxyOpts_t opts) {
    gwclientJNI.startProxy(pxy, GWClient_StartProxyOpts_t.getCPtr(opts), opts);
  }

  static public void connectGateways(int pxy, GWClient_ConnectGatewaysOpts_t opts) {
    gwclientJNI.connectGateways(pxy, GWClient_ConnectGatewaysOpts_t.getCPtr(opts), opts);
  }

  static public void disconnect(int pxy) {
    gwclientJNI.disconnect(pxy);
  }

  static public void setToken(int pxy, String token) {
    gwclientJNI.setToken(pxy, token);
  }

  static public GWClientStatus_t getStatus(int pxy) {
    long cPtr = gwclientJNI.getStatus(pxy);
    // Null for a 0 address; a non-null status goes back through GWClientStatus_Free.
    return (cPtr == 0) ? null : new GWClientStatus_t(cPtr, false);
  }

  static public RadiusLoginResult_t radiusLogin(int pxy, GWClient_LoginRadiusOpts_t opts) {
    long cPtr = gwclientJNI.radiusLogin(pxy, GWClient_LoginRadiusOpts_t.getCPtr(opts), opts);
    return (cPtr == 0) ? null : new RadiusLoginResult_t(cPtr, false);
  }

  /**
   * Takes only the handle and password, with no RadiusLoginState_t as
   * GWClient_LoginRadiusChallenge requires.
   */
  static public RadiusLoginResult_t radiusLoginChallenge(int pxy, String password) {
    long cPtr = gwclientJNI.radiusLoginChallenge(pxy, password);
    return (cPtr == 0) ? null : new RadiusLoginResult_t(cPtr, false);
  }

}
