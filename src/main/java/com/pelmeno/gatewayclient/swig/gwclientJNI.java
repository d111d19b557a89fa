/*
 * Declares the Java entry points into a native gateway client library as static native methods
 * whose bodies run in native code reached through JNI. Native structs are handled as raw addresses
 * held in long values: a new_ method allocates one and returns its address, field accessors read
 * or write through that address, and a delete_ method releases it. Client operations take an int
 * client handle, which create returns from an options struct that the caller fills in beforehand.
 * Enumerated constants come from native getter calls rather than Java literals, so their values
 * always match the loaded native library.
 */
package com.pelmeno.gatewayclient.swig;

/**
 * All members are static and the class holds no fields, so nothing here tracks whether an address
 * passed in is still valid or has already been released. That bookkeeping rests entirely with the
 * callers.
 */
public class gwclientJNI {
	/**
	 * The returned long is a bare native address that the Java garbage collector does not reclaim.
	 * The struct stays allocated until its address is passed to delete_GWClient_CreateOpts_t.
	 */
	public final static native long new_GWClient_CreateOpts_t();
	public final static native void delete_GWClient_CreateOpts_t(long jarg1);
	/**
	 * Field accessors take both the struct address and its Java wrapper object. Native code works
	 * through the address; in the usual SWIG pattern, the object argument keeps the wrapper
	 * reachable so it is not collected during the call.
	 */
	public final static native int GWClient_CreateOpts_t_logLevel_get(long jarg1, GWClient_CreateOpts_t jarg1_);
	public final static native void GWClient_CreateOpts_t_logLevel_set(long jarg1, GWClient_CreateOpts_t jarg1_, int jarg2);
	/**
	 * Both timeouts are plain ints in seconds, set and read independently of logLevel. They must
	 * be set before the struct is handed to create.
	 */
	public final static native int GWClient_CreateOpts_t_tcpTimeoutSec_get(long jarg1, GWClient_CreateOpts_t jarg1_);
	public final static native void GWClient_CreateOpts_t_tcpTimeoutSec_set(long jarg1, GWClient_CreateOpts_t jarg1_, int jarg2);
	public final static native int GWClient_CreateOpts_t_udpTimeoutSec_get(long jarg1, GWClient_CreateOpts_t jarg1_);
	public final static native void GWClient_CreateOpts_t_udpTimeoutSec_set(long jarg1, GWClient_CreateOpts_t jarg1_, int jarg2);
	/**
	 * The text and the length of a _GoString_ are written through separate calls: p takes a Java
	 * String and n takes a long.
	 */
	public final static native void _GoString__p_set(long jarg1, _GoString_ jarg1_, String jarg2);
	public final static native String _GoString__p_get(long jarg1, _GoString_ jarg1_);
	public final static native void _GoString__n_set(long jarg1, _GoString_ jarg1_, long jarg2);
	public final static native long _GoString__n_get(long jarg1, _GoString_ jarg1_);
	public final static native long new__GoString_();
	public final static native void delete__GoString_(long jarg1);
	/**
	 * The struct returned here is passed to radiusLogin or GWClient_LoginRadius, after login and
	 * pass have been set through the accessors below.
	 */
	public final static native long new_GWClient_LoginRadiusOpts_t();
	public final static native void delete_GWClient_LoginRadiusOpts_t(long jarg1);
	public final static native void GWClient_LoginRadiusOpts_t_login_set(long jarg1, GWClient_LoginRadiusOpts_t jarg1_, String jarg2);
	public final static native String GWClient_LoginRadiusOpts_t_login_get(long jarg1, GWClient_LoginRadiusOpts_t jarg1_);
	public final static native void GWClient_LoginRadiusOpts_t_pass_set(long jarg1, GWClient_LoginRadiusOpts_t jarg1_, String jarg2);
	public final static native String GWClient_LoginRadiusOpts_t_pass_get(long jarg1, GWClient_LoginRadiusOpts_t jarg1_);
	/**
	 * state is carried as a long address, not as a Java object, so passing a wrapper here means
	 * passing its address.
	 */
	public final static native void GWClient_LoginRadiusOpts_t_state_set(long jarg1, GWClient_LoginRadiusOpts_t jarg1_, long jarg2);
	public final static native long GWClient_LoginRadiusOpts_t_state_get(long jarg1, GWClient_LoginRadiusOpts_t jarg1_);
	/**
	 * The RADIUS result constants are fetched from native code on each call. Compare
	 * RadiusLoginResult_t_resultType_get against these getters rather than against fixed numbers.
	 */
	public final static native int RADIUS_RESULT_TYPE_ERROR_get();
	public final static native int RADIUS_RESULT_TYPE_ACCEPT_get();
	public final static native int RADIUS_RESULT_TYPE_REJECT_get();
	public final static native int RADIUS_RESULT_TYPE_CHALLENGE_get();
	public final static native void RadiusLoginResult_t_resultType_set(long jarg1, RadiusLoginResult_t jarg1_, int jarg2);
	public final static native int RadiusLoginResult_t_resultType_get(long jarg1, RadiusLoginResult_t jarg1_);
	public final static native void RadiusLoginResult_t_message_set(long jarg1, RadiusLoginResult_t jarg1_, String jarg2);
	public final static native String RadiusLoginResult_t_message_get(long jarg1, RadiusLoginResult_t jarg1_);
	public final static native void RadiusLoginResult_t_token_set(long jarg1, RadiusLoginResult_t jarg1_, String jarg2);
	public final static native String RadiusLoginResult_t_token_get(long jarg1, RadiusLoginResult_t jarg1_);
	public final static native long new_RadiusLoginResult_t();
	public final static native void delete_RadiusLoginResult_t(long jarg1);
	/**
	 * RadiusLoginResult_Free is a native entry point separate from delete_RadiusLoginResult_t. It
	 * takes the address and wrapper pair, while delete_ takes only the address.
	 */
	public final static native void RadiusLoginResult_Free(long jarg1, RadiusLoginResult_t jarg1_);
	public final static native void RadiusLoginState_t_login_set(long jarg1, RadiusLoginState_t jarg1_, String jarg2);
	public final static native String RadiusLoginState_t_login_get(long jarg1, RadiusLoginState_t jarg1_);
	public final static native void RadiusLoginState_t_gatewayName_set(long jarg1, RadiusLoginState_t jarg1_, String jarg2);
	public final static native String RadiusLoginState_t_gatewayName_get(long jarg1, RadiusLoginState_t jarg1_);
	public final static native void RadiusLoginState_t_radiusServerId_set(long jarg1, RadiusLoginState_t jarg1_, String jarg2);
	public final static native String RadiusLoginState_t_radiusServerId_get(long jarg1, RadiusLoginState_t jarg1_);
	/**
	 * state and state_sz are two fields written by separate calls: state holds a long address, and
	 * state_sz holds an int size.
	 */
	public final static native void RadiusLoginState_t_state_set(long jarg1, RadiusLoginState_t jarg1_, long jarg2);
	public final static native long RadiusLoginState_t_state_get(long jarg1, RadiusLoginState_t jarg1_);
	public final static native void RadiusLoginState_t_state_sz_set(long jarg1, RadiusLoginState_t jarg1_, int jarg2);
	public final static native int RadiusLoginState_t_state_sz_get(long jarg1, RadiusLoginState_t jarg1_);
	public final static native long new_RadiusLoginState_t();
	public final static native void delete_RadiusLoginState_t(long jarg1);
	public final static native void RadiusLoginState_Free(long jarg1, RadiusLoginState_t jarg1_);
	/**
	 * code is an int meant to be compared against the ERR_ constants declared below. msg is read
	 * and written as a Java String.
	 */
	public final static native void GWClientErr_t_code_set(long jarg1, GWClientErr_t jarg1_, int jarg2);
	public final static native int GWClientErr_t_code_get(long jarg1, GWClientErr_t jarg1_);
	public final static native void GWClientErr_t_msg_set(long jarg1, GWClientErr_t jarg1_, String jarg2);
	public final static native String GWClientErr_t_msg_get(long jarg1, GWClientErr_t jarg1_);
	public final static native long new_GWClientErr_t();
	public final static native void delete_GWClientErr_t(long jarg1);
	/**
	 * Each error code is read from native code instead of being fixed in Java, so the codes always
	 * agree with the library that is loaded.
	 */
	public final static native int ERR_GW_ALREADY_CONNECTED_get();
	public final static native int ERR_GW_NOT_CONNECTED_get();
	public final static native int ERR_PROXY_ALREADY_RUNNING_get();
	public final static native int ERR_PROXY_LISTEN_get();
	public final static native int ERR_RADIUS_get();
	public final static native int ERR_RADIUS_UNKNOWN_get();
	public final static native int ERR_INVALID_PARAM_get();
	public final static native int ERR_INVALID_GW_CLIENT_get();
	public final static native int ERR_GW_SELECT_get();
	public final static native int ERR_GW_BAD_TLS_CONFIG_get();
	public final static native int ERR_UNKNOWN_get();
	public final static native int ERR_KNOWN_get();
	public final static native int ERR_SUCCESS_get();
	public final static native void GWClientErr_Free(long jarg1, GWClientErr_t jarg1_);
	/**
	 * Both fields of GoInterface, t and v, travel as raw long values.
	 */
	public final static native void GoInterface_t_set(long jarg1, GoInterface jarg1_, long jarg2);
	public final static native long GoInterface_t_get(long jarg1, GoInterface jarg1_);
	public final static native void GoInterface_v_set(long jarg1, GoInterface jarg1_, long jarg2);
	public final static native long GoInterface_v_get(long jarg1, GoInterface jarg1_);
	public final static native long new_GoInterface();
	public final static native void delete_GoInterface(long jarg1);
	/**
	 * data, len and cap are three separate long fields, each written by its own call.
	 */
	public final static native void GoSlice_data_set(long jarg1, GoSlice jarg1_, long jarg2);
	public final static native long GoSlice_data_get(long jarg1, GoSlice jarg1_);
	public final static native void GoSlice_len_set(long jarg1, GoSlice jarg1_, long jarg2);
	public final static native long GoSlice_len_get(long jarg1, GoSlice jarg1_);
	public final static native void GoSlice_cap_set(long jarg1, GoSlice jarg1_, long jarg2);
	public final static native long GoSlice_cap_get(long jarg1, GoSlice jarg1_);
	public final static native long new_GoSlice();
	public final static native void delete_GoSlice(long jarg1);
	/**
	 * INVALID_GW_CLIENT has the same int type as the handles returned by create, so a returned
	 * handle can be compared against it directly.
	 */
	public final static native int INVALID_GW_CLIENT_get();
	public final static native int LOG_LEVEL_ERROR_get();
	public final static native int LOG_LEVEL_WARN_get();
	public final static native int LOG_LEVEL_INFO_get();
	public final static native int LOG_LEVEL_DEBUG_get();
	/**
	 * create reads the options through the address and wrapper pair and returns the int handle.
	 * That handle is the first argument of setToken, connectGateways, radiusLogin,
	 * radiusLoginChallenge, disconnect, startProxy, getStatus and the GWClient_ calls, so create
	 * has to run before any of them.
	 */
	public final static native int create(long jarg1, GWClient_CreateOpts_t jarg1_);
	/**
	 * setToken returns nothing. The GWClient_SetToken variant below returns an int and takes an
	 * extra long.
	 */
	public final static native void setToken(int jarg1, String jarg2);
	/**
	 * opts is passed as the wrapper object alone, with no address beside it, unlike the field
	 * accessors. exp_handle is a separate long, and the method is void, so no result comes back
	 * through a return value.
	 */
	public final static native void connectGateways(int jarg1, long exp_handle, GWClient_ConnectGatewaysOpts_t opts);
	/**
	 * The result is a long native address, not a Java object. radiusOpts is passed as a wrapper
	 * alone, in the same way as the opts argument of connectGateways.
	 */
	public final static native long radiusLogin(int jarg1, long lexp_handle, GWClient_LoginRadiusOpts_t radiusOpts);
	/**
	 * This variant takes only the client handle and a String. GWClient_LoginRadiusChallenge below
	 * additionally takes a RadiusLoginState_t address and wrapper, plus a trailing long.
	 */
	public final static native long radiusLoginChallenge(int jarg1, String JavaString2);
	public final static native int GWClient_SetToken(int jarg1, String jarg2, long exp_handle);
	public final static native int GWClient_LockGateway(int jarg1, String jarg2, long jarg3);
	/**
	 * Here jarg1_ is a long rather than a wrapper object, so the argument list is the handle, a
	 * long, the options wrapper and a final long.
	 */
	public final static native long GWClient_LoginRadius(int jarg1, long jarg1_, GWClient_LoginRadiusOpts_t jarg2, long jarg3);
	public final static native long GWClient_LoginRadiusChallenge(int jarg1, long jarg1_, RadiusLoginState_t jarg2, String jarg3, long jarg4);
	/**
	 * The event struct pairs the string fields from and to with a gateway status array.
	 * nGatewaysStatus is written by its own setter, separately from the array.
	 */
	public final static native void delete_GWEventGWSelectorStateChanged_t(long jarg1);
	public final static native void GWEventGWSelectorStateChanged_t_from_set(long jarg1, GWEventGWSelectorStateChanged_t jarg1_, String jarg2);
	public final static native String GWEventGWSelectorStateChanged_t_from_get(long jarg1, GWEventGWSelectorStateChanged_t jarg1_);
	public final static native void GWEventGWSelectorStateChanged_t_to_set(long jarg1, GWEventGWSelectorStateChanged_t jarg1_, String jarg2);
	public final static native String GWEventGWSelectorStateChanged_t_to_get(long jarg1, GWEventGWSelectorStateChanged_t jarg1_);
	public final static native void GWEventGWSelectorStateChanged_t_nGatewaysStatus_set(long jarg1, GWEventGWSelectorStateChanged_t jarg1_, int jarg2);
	public final static native int GWEventGWSelectorStateChanged_t_nGatewaysStatus_get(long jarg1, GWEventGWSelectorStateChanged_t jarg1_);
	/**
	 * The getter returns a single long address for the whole gatewaysStatus field. The setter
	 * takes an address together with a GWStatus_t wrapper.
	 */
	public final static native long GWEventGWSelectorStateChanged_t_gatewaysStatus_get(long jarg1, GWEventGWSelectorStateChanged_t jarg1_);
	public final static native void GWEventGWSelectorStateChanged_t_gatewaysStatus_set(long jarg1, GWEventGWSelectorStateChanged_t jarg1_, long jarg2, GWStatus_t jarg3);
	public final static native long new_GWEventGWSelectorStateChanged_t();
	public final static native void GWEventGWSelectorStateChanged_free(long jarg1, GWEventGWSelectorStateChanged_t jarg1_);
	public final static native void delete_GWStatus_t(long jarg1);
	public final static native void GWStatus_t_name_set(long jarg1, GWStatus_t jarg1_, String jarg2);
	public final static native String GWStatus_t_name_get(long jarg1, GWStatus_t jarg1_);
	public final static native void GWStatus_t_address_set(long jarg1, GWStatus_t jarg1_, String jarg2);
	public final static native String GWStatus_t_address_get(long jarg1, GWStatus_t jarg1_);
	public final static native void GWStatus_t_pingMs_set(long jarg1, GWStatus_t jarg1_, int jarg2);
	public final static native int GWStatus_t_pingMs_get(long jarg1, GWStatus_t jarg1_);
	/**
	 * radiusInfo is set from an address and RadiusInfo_t wrapper pair and read back as a long
	 * address. That address is then read with the RadiusInfo_t accessors further down.
	 */
	public final static native void GWStatus_t_radiusInfo_set(long jarg1, GWStatus_t jarg1_, long jarg2, RadiusInfo_t jarg3);
	public final static native long GWStatus_t_radiusInfo_get(long jarg1, GWStatus_t jarg1_);
	public final static native long new_GWStatus_t();
	/**
	 * proxyRunning is exposed as an int, not a boolean.
	 */
	public final static native void GWClientStatus_t_proxyRunning_set(long jarg1, GWClientStatus_t jarg1_, int jarg2);
	public final static native int GWClientStatus_t_proxyRunning_get(long jarg1, GWClientStatus_t jarg1_);
	public final static native void GWClientStatus_t_activeGateway_set(long jarg1, GWClientStatus_t jarg1_, String jarg2);
	public final static native String GWClientStatus_t_activeGateway_get(long jarg1, GWClientStatus_t jarg1_);
	public final static native void GWClientStatus_t_nGatewaysStatus_set(long jarg1, GWClientStatus_t jarg1_, int jarg2);
	public final static native int GWClientStatus_t_nGatewaysStatus_get(long jarg1, GWClientStatus_t jarg1_);
	public final static native long GWClientStatus_t_gatewaysStatus_get(long jarg1, GWClientStatus_t jarg1_);
	public final static native void GWClientStatus_t_gatewaysStatus_set(long jarg1, GWClientStatus_t jarg1_, long jarg2, GWStatus_t jarg3);
	/**
	 * This is the only accessor that takes an int index. It returns a long address for the
	 * gatewaysStatus entry at that index, and the number of entries is reported by
	 * GWClientStatus_t_nGatewaysStatus_get.
	 */
	public final static native long GWClientStatus_t_gatewaysStatusAtIndex(long jarg1, GWClientStatus_t jarg1_, int jarg2);
	public final static native long new_GWClientStatus_t();
	public final static native void delete_GWClientStatus_t(long jarg1);
	/**
	 * GWClientStatus_Free is a native entry point separate from delete_GWClientStatus_t, and it
	 * also takes the wrapper.
	 */
	public final static native void GWClientStatus_Free(long jarg1, GWClientStatus_t jarg1_);
	public final static native void GWClient_GWConnOpts_t_name_set(long jarg1, GWClient_GWConnOpts_t jarg1_, String jarg2);
	public final static native String GWClient_GWConnOpts_t_name_get(long jarg1, GWClient_GWConnOpts_t jarg1_);
	public final static native void GWClient_GWConnOpts_t_address_set(long jarg1, GWClient_GWConnOpts_t jarg1_, String jarg2);
	public final static native String GWClient_GWConnOpts_t_address_get(long jarg1, GWClient_GWConnOpts_t jarg1_);
	public final static native long new_GWClient_GWConnOpts_t();
	public final static native void delete_GWClient_GWConnOpts_t(long jarg1);
	/**
	 * enventCbUserdata and eventCb are both raw long values, so a Java object cannot be stored in
	 * either of them directly.
	 */
	public final static native void GWClient_ConnectGatewaysOpts_t_enventCbUserdata_set(long jarg1, GWClient_ConnectGatewaysOpts_t jarg1_, long jarg2);
	public final static native long GWClient_ConnectGatewaysOpts_t_enventCbUserdata_get(long jarg1, GWClient_ConnectGatewaysOpts_t jarg1_);
	public final static native void GWClient_ConnectGatewaysOpts_t_eventCb_set(long jarg1, GWClient_ConnectGatewaysOpts_t jarg1_, long jarg2);
	public final static native long GWClient_ConnectGatewaysOpts_t_eventCb_get(long jarg1, GWClient_ConnectGatewaysOpts_t jarg1_);
	/**
	 * setGateways takes a Java array of GWClient_GWConnOpts_t wrappers, while gateways_get returns
	 * one long address. nGateways has its own setter beside it.
	 */
	public final static native void GWClient_ConnectGatewaysOpts_t_setGateways(long jarg1, GWClient_ConnectGatewaysOpts_t jarg1_, GWClient_GWConnOpts_t[] jarg2);
	public final static native long GWClient_ConnectGatewaysOpts_t_gateways_get(long jarg1, GWClient_ConnectGatewaysOpts_t jarg1_);
	public final static native void GWClient_ConnectGatewaysOpts_t_nGateways_set(long jarg1, GWClient_ConnectGatewaysOpts_t jarg1_, int jarg2);
	public final static native int GWClient_ConnectGatewaysOpts_t_nGateways_get(long jarg1, GWClient_ConnectGatewaysOpts_t jarg1_);
	public final static native void GWClient_ConnectGatewaysOpts_t_caCert_set(long jarg1, GWClient_ConnectGatewaysOpts_t jarg1_, String jarg2);
	public final static native String GWClient_ConnectGatewaysOpts_t_caCert_get(long jarg1, GWClient_ConnectGatewaysOpts_t jarg1_);
	/**
	 * pingThreasholdMs, reselectIntervalMs and pingTimeoutMs are ints in milliseconds, each with
	 * its own getter and setter.
	 */
	public final static native void GWClient_ConnectGatewaysOpts_t_pingThreasholdMs_set(long jarg1, GWClient_ConnectGatewaysOpts_t jarg1_, int jarg2);
	public final static native int GWClient_ConnectGatewaysOpts_t_pingThreasholdMs_get(long jarg1, GWClient_ConnectGatewaysOpts_t jarg1_);
	public final static native void GWClient_ConnectGatewaysOpts_t_reselectIntervalMs_set(long jarg1, GWClient_ConnectGatewaysOpts_t jarg1_, int jarg2);
	public final static native int GWClient_ConnectGatewaysOpts_t_reselectIntervalMs_get(long jarg1, GWClient_ConnectGatewaysOpts_t jarg1_);
	public final static native void GWClient_ConnectGatewaysOpts_t_pingTimeoutMs_set(long jarg1, GWClient_ConnectGatewaysOpts_t jarg1_, int jarg2);
	public final static native int GWClient_ConnectGatewaysOpts_t_pingTimeoutMs_get(long jarg1, GWClient_ConnectGatewaysOpts_t jarg1_);
	public final static native long new_GWClient_ConnectGatewaysOpts_t();
	public final static native void delete_GWClient_ConnectGatewaysOpts_t(long jarg1);
	/**
	 * disconnect takes only the client handle and returns nothing.
	 */
	public final static native void disconnect(int jarg1);
	public final static native void GWClient_StartProxyOpts_t_localHost_set(long jarg1, GWClient_StartProxyOpts_t jarg1_, String jarg2);
	public final static native String GWClient_StartProxyOpts_t_localHost_get(long jarg1, GWClient_StartProxyOpts_t jarg1_);
	/**
	 * localPort is held as a String, not a number, just like localHost.
	 */
	public final static native void GWClient_StartProxyOpts_t_localPort_set(long jarg1, GWClient_StartProxyOpts_t jarg1_, String jarg2);
	public final static native String GWClient_StartProxyOpts_t_localPort_get(long jarg1, GWClient_StartProxyOpts_t jarg1_);
	public final static native long new_GWClient_StartProxyOpts_t();
	public final static native void delete_GWClient_StartProxyOpts_t(long jarg1);
	/**
	 * startProxy follows the same shape as connectGateways: a handle, a long exp_handle and the
	 * options wrapper alone, with a void return. GWClient_StopProxy instead returns an int.
	 */
	public final static native void startProxy(int jarg1, long exp_handle, GWClient_StartProxyOpts_t opts);
	public final static native int GWClient_StopProxy(int jarg1, long jarg2);
	/**
	 * getStatus returns a long native address, which the caller reads through the GWClientStatus_t
	 * accessors above.
	 */
	public final static native long getStatus(int jarg1);
	public final static native void delete_GWTestResult_t(long jarg1);
	public final static native void GWTestResult_t_nGatewaysStatus_set(long jarg1, GWTestResult_t jarg1_, int jarg2);
	public final static native int GWTestResult_t_nGatewaysStatus_get(long jarg1, GWTestResult_t jarg1_);
	public final static native long GWTestResult_t_gatewaysStatus_get(long jarg1, GWTestResult_t jarg1_);
	public final static native void GWTestResult_t_gatewaysStatus_set(long jarg1, GWTestResult_t jarg1_, long jarg2, GWStatus_t jarg3);
	public final static native long new_GWTestResult_t();
	public final static native void GWTestResult_free(long jarg1, GWTestResult_t jarg1_);
	/**
	 * Unlike ConnectGatewaysOpts, the gateways setter here takes one address and a single
	 * GWClient_GWConnOpts_t wrapper, not a Java array. nGateways is set separately.
	 */
	public final static native void GWClient_TestGatewaysOpts_t_gateways_set(long jarg1, GWClient_TestGatewaysOpts_t jarg1_, long jarg2, GWClient_GWConnOpts_t jarg3);
	public final static native long GWClient_TestGatewaysOpts_t_gateways_get(long jarg1, GWClient_TestGatewaysOpts_t jarg1_);
	public final static native void GWClient_TestGatewaysOpts_t_nGateways_set(long jarg1, GWClient_TestGatewaysOpts_t jarg1_, int jarg2);
	public final static native int GWClient_TestGatewaysOpts_t_nGateways_get(long jarg1, GWClient_TestGatewaysOpts_t jarg1_);
	public final static native void GWClient_TestGatewaysOpts_t_pingTimeoutMs_set(long jarg1, GWClient_TestGatewaysOpts_t jarg1_, int jarg2);
	public final static native int GWClient_TestGatewaysOpts_t_pingTimeoutMs_get(long jarg1, GWClient_TestGatewaysOpts_t jarg1_);
	public final static native void GWClient_TestGatewaysOpts_t_caCert_set(long jarg1, GWClient_TestGatewaysOpts_t jarg1_, String jarg2);
	public final static native String GWClient_TestGatewaysOpts_t_caCert_get(long jarg1, GWClient_TestGatewaysOpts_t jarg1_);
	public final static native long new_GWClient_TestGatewaysOpts_t();
	public final static native void delete_GWClient_TestGatewaysOpts_t(long jarg1);
	/**
	 * GWClient_TestGateways returns a long address. Its result struct has its own
	 * GWTestResult_free entry point besides delete_GWTestResult_t.
	 */
	public final static native long GWClient_TestGateways(int jarg1, long jarg1_, GWClient_TestGatewaysOpts_t jarg2, long jarg3);
	public final static native void delete_RadiusInfo_t(long jarg1);
	/**
	 * RadiusInfo_t has four String fields, realmSuffix, realmPrefix, labelUser and labelPass, each
	 * with a getter and a setter.
	 */
	public final static native void RadiusInfo_t_realmSuffix_set(long jarg1, RadiusInfo_t jarg1_, String jarg2);
	public final static native String RadiusInfo_t_realmSuffix_get(long jarg1, RadiusInfo_t jarg1_);
	public final static native void RadiusInfo_t_realmPrefix_set(long jarg1, RadiusInfo_t jarg1_, String jarg2);
	public final static native String RadiusInfo_t_realmPrefix_get(long jarg1, RadiusInfo_t jarg1_);
	public final static native void RadiusInfo_t_labelUser_set(long jarg1, RadiusInfo_t jarg1_, String jarg2);
	public final static native String RadiusInfo_t_labelUser_get(long jarg1, RadiusInfo_t jarg1_);
	public final static native void RadiusInfo_t_labelPass_set(long jarg1, RadiusInfo_t jarg1_, String jarg2);
	public final static native String RadiusInfo_t_labelPass_get(long jarg1, RadiusInfo_t jarg1_);
	/**
	 * The address returned here is released by delete_RadiusInfo_t, which is declared above the
	 * field accessors.
	 */
	public final static native long new_RadiusInfo_t();
}
