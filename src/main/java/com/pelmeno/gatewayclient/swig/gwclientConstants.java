/*
 * Named int codes, each read once from the native library through gwclientJNI when the interface
 * is first initialized, so no number is written in Java. gwclient implements this interface, so
 * its code can use the names without qualification.
 */
package com.pelmeno.gatewayclient.swig;

public interface gwclientConstants {
  /**
   * Because these are not compile-time constants, they cannot be used as switch case labels;
   * compare them with if/else instead.
   */
  public final static int INVALID_GW_CLIENT = gwclientJNI.INVALID_GW_CLIENT_get();
  public final static int ERR_SUCCESS = gwclientJNI.ERR_SUCCESS_get();
  public final static int ERR_INVALID_GW_CLIENT = gwclientJNI.ERR_INVALID_GW_CLIENT_get();
  public final static int ERR_RADIUS_UNKNOWN = gwclientJNI.ERR_RADIUS_UNKNOWN_get();
  public final static int ERR_UNKNOWN = gwclientJNI.ERR_UNKNOWN_get();
  public final static int ERR_KNOWN = gwclientJNI.ERR_KNOWN_get();
  public final static int ERR_INVALID_PARAM = gwclientJNI.ERR_INVALID_PARAM_get();
  public final static int ERR_PROXY_ALREADY_RUNNING = gwclientJNI.ERR_PROXY_ALREADY_RUNNING_get();
  public final static int ERR_PROXY_LISTEN = gwclientJNI.ERR_PROXY_LISTEN_get();
  public final static int ERR_GW_NOT_CONNECTED = gwclientJNI.ERR_GW_NOT_CONNECTED_get();
  public final static int ERR_GW_ALREADY_CONNECTED = gwclientJNI.ERR_GW_ALREADY_CONNECTED_get();
  public final static int ERR_GW_BAD_TLS_CONFIG = gwclientJNI.ERR_GW_BAD_TLS_CONFIG_get();
  public final static int ERR_GW_SELECT = gwclientJNI.ERR_GW_SELECT_get();
  public final static int ERR_RADIUS = gwclientJNI.ERR_RADIUS_get();
  /**
   * Log level codes; any ordering among them comes from the native values, not from the order
   * listed here.
   */
  public final static int LOG_LEVEL_DEBUG = gwclientJNI.LOG_LEVEL_DEBUG_get();
  public final static int LOG_LEVEL_INFO = gwclientJNI.LOG_LEVEL_INFO_get();
  public final static int LOG_LEVEL_WARN = gwclientJNI.LOG_LEVEL_WARN_get();
  public final static int LOG_LEVEL_ERROR = gwclientJNI.LOG_LEVEL_ERROR_get();
  /**
   * Result kind codes, fetched from the native side like the error and log codes above.
   */
  public final static int RADIUS_RESULT_TYPE_ERROR = gwclientJNI.RADIUS_RESULT_TYPE_ERROR_get();
  public final static int RADIUS_RESULT_TYPE_ACCEPT = gwclientJNI.RADIUS_RESULT_TYPE_ACCEPT_get();
  public final static int RADIUS_RESULT_TYPE_REJECT = gwclientJNI.RADIUS_RESULT_TYPE_REJECT_get();
  public final static int RADIUS_RESULT_TYPE_CHALLENGE = gwclientJNI.RADIUS_RESULT_TYPE_CHALLENGE_get();
}
