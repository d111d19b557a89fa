/*
 * Stand-in for the native gateway client's JNI layer (libgwclient_jni): the gwclientJNI entry points
 * that the project's code reaches, over the stand-in library of gwclient.h. A struct is a raw
 * address in a Java long.
 */
#include "gwclient.h"

#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define JNI(name) JNIEXPORT JNICALL Java_com_pelmeno_gatewayclient_swig_gwclientJNI_##name
#define PTR(T, p) ((T *)(intptr_t)(p))

static void set_string(JNIEnv *env, char **field, jstring value) {
  free(*field);
  *field = NULL;
  const char *s = value ? (*env)->GetStringUTFChars(env, value, NULL) : NULL;
  if (s) {
    *field = strdup(s);
    (*env)->ReleaseStringUTFChars(env, value, s);
  }
}

static jstring new_string(JNIEnv *env, const char *s) { return s ? (*env)->NewStringUTF(env, s) : NULL; }

static void throw_error(JNIEnv *env, int code, const char *msg) {
  jclass cls = (*env)->FindClass(env, "com/pelmeno/gatewayclient/GatewayClientException");
  if (!cls) return;
  jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "(Ljava/lang/String;I)V");
  jobject e = (*env)->NewObject(env, cls, init, (*env)->NewStringUTF(env, msg), code);
  if (e) (*env)->Throw(env, e);
}

#define NEW(mangled, T) \
  jlong JNI(new_1##mangled)(JNIEnv *env, jclass cls) { return (jlong)(intptr_t)calloc(1, sizeof(T)); }
#define INT_SET(mangled, T, field) \
  void JNI(mangled##_1set)(JNIEnv *env, jclass cls, jlong p, jobject o, jint v) { PTR(T, p)->field = v; }
#define INT_GET(mangled, T, field) \
  jint JNI(mangled##_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return PTR(T, p)->field; }
#define STRING_SET(mangled, T, field) \
  void JNI(mangled##_1set)(JNIEnv *env, jclass cls, jlong p, jobject o, jstring v) { set_string(env, &PTR(T, p)->field, v); }
#define STRING_GET(mangled, T, field) \
  jstring JNI(mangled##_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) { return new_string(env, PTR(T, p)->field); }
/* Frees a struct of two strings. */
#define DELETE(mangled, T, a, b) \
  void JNI(delete_1##mangled)(JNIEnv *env, jclass cls, jlong p) { free(PTR(T, p)->a); free(PTR(T, p)->b); free(PTR(void, p)); }

NEW(GWClient_1CreateOpts_1t, GWClient_CreateOpts_t)
void JNI(delete_1GWClient_1CreateOpts_1t)(JNIEnv *env, jclass cls, jlong p) { free(PTR(void, p)); }
INT_SET(GWClient_1CreateOpts_1t_1logLevel, GWClient_CreateOpts_t, logLevel)
INT_SET(GWClient_1CreateOpts_1t_1tcpTimeoutSec, GWClient_CreateOpts_t, tcpTimeoutSec)
INT_SET(GWClient_1CreateOpts_1t_1udpTimeoutSec, GWClient_CreateOpts_t, udpTimeoutSec)

NEW(GWClient_1StartProxyOpts_1t, GWClient_StartProxyOpts_t)
DELETE(GWClient_1StartProxyOpts_1t, GWClient_StartProxyOpts_t, localHost, localPort)
STRING_SET(GWClient_1StartProxyOpts_1t_1localHost, GWClient_StartProxyOpts_t, localHost)
STRING_SET(GWClient_1StartProxyOpts_1t_1localPort, GWClient_StartProxyOpts_t, localPort)

NEW(GWClient_1GWConnOpts_1t, GWClient_GWConnOpts_t)
DELETE(GWClient_1GWConnOpts_1t, GWClient_GWConnOpts_t, name, address)
STRING_SET(GWClient_1GWConnOpts_1t_1name, GWClient_GWConnOpts_t, name)
STRING_SET(GWClient_1GWConnOpts_1t_1address, GWClient_GWConnOpts_t, address)

static void free_conn_opts(GWClient_ConnectGatewaysOpts_t *o) {
  for (int i = 0; o->gateways && i < o->nGateways; i++) {
    free(o->gateways[i].name);
    free(o->gateways[i].address);
  }
  free(o->gateways);
}

NEW(GWClient_1ConnectGatewaysOpts_1t, GWClient_ConnectGatewaysOpts_t)
void JNI(delete_1GWClient_1ConnectGatewaysOpts_1t)(JNIEnv *env, jclass cls, jlong p) {
  free_conn_opts(PTR(GWClient_ConnectGatewaysOpts_t, p));
  free(PTR(GWClient_ConnectGatewaysOpts_t, p)->caCert);
  free(PTR(void, p));
}
INT_SET(GWClient_1ConnectGatewaysOpts_1t_1nGateways, GWClient_ConnectGatewaysOpts_t, nGateways)
INT_SET(GWClient_1ConnectGatewaysOpts_1t_1pingTimeoutMs, GWClient_ConnectGatewaysOpts_t, pingTimeoutMs)
INT_SET(GWClient_1ConnectGatewaysOpts_1t_1reselectIntervalMs, GWClient_ConnectGatewaysOpts_t, reselectIntervalMs)
INT_SET(GWClient_1ConnectGatewaysOpts_1t_1pingThreasholdMs, GWClient_ConnectGatewaysOpts_t, pingThreasholdMs)

/* Copies each wrapper's struct; the count is set to the array's length. */
void JNI(GWClient_1ConnectGatewaysOpts_1t_1setGateways)(JNIEnv *env, jclass cls, jlong p, jobject o, jobjectArray gateways) {
  GWClient_ConnectGatewaysOpts_t *opts = PTR(GWClient_ConnectGatewaysOpts_t, p);
  free_conn_opts(opts);
  opts->nGateways = gateways ? (*env)->GetArrayLength(env, gateways) : 0;
  opts->gateways = calloc(opts->nGateways + 1, sizeof(GWClient_GWConnOpts_t));
  for (int i = 0; i < opts->nGateways; i++) {
    jobject g = (*env)->GetObjectArrayElement(env, gateways, i);
    jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, g), "swigCPtr", "J");
    GWClient_GWConnOpts_t *src = PTR(GWClient_GWConnOpts_t, (*env)->GetLongField(env, g, f));
    opts->gateways[i].name = src->name ? strdup(src->name) : NULL;
    opts->gateways[i].address = src->address ? strdup(src->address) : NULL;
  }
}

NEW(GWClient_1LoginRadiusOpts_1t, GWClient_LoginRadiusOpts_t)
DELETE(GWClient_1LoginRadiusOpts_1t, GWClient_LoginRadiusOpts_t, login, pass)
STRING_SET(GWClient_1LoginRadiusOpts_1t_1login, GWClient_LoginRadiusOpts_t, login)
STRING_SET(GWClient_1LoginRadiusOpts_1t_1pass, GWClient_LoginRadiusOpts_t, pass)

INT_GET(RadiusLoginResult_1t_1resultType, RadiusLoginResult_t, resultType)
STRING_GET(RadiusLoginResult_1t_1message, RadiusLoginResult_t, message)
STRING_GET(RadiusLoginResult_1t_1token, RadiusLoginResult_t, token)

INT_GET(GWClientStatus_1t_1proxyRunning, GWClientStatus_t, proxyRunning)
INT_GET(GWClientStatus_1t_1nGatewaysStatus, GWClientStatus_t, nGatewaysStatus)
STRING_GET(GWClientStatus_1t_1activeGateway, GWClientStatus_t, activeGateway)
jlong JNI(GWClientStatus_1t_1gatewaysStatusAtIndex)(JNIEnv *env, jclass cls, jlong p, jobject o, jint i) {
  return (jlong)(intptr_t)&PTR(GWClientStatus_t, p)->gatewaysStatus[i];
}

STRING_GET(GWStatus_1t_1name, GWStatus_t, name)
STRING_GET(GWStatus_1t_1address, GWStatus_t, address)
INT_GET(GWStatus_1t_1pingMs, GWStatus_t, pingMs)
jlong JNI(GWStatus_1t_1radiusInfo_1get)(JNIEnv *env, jclass cls, jlong p, jobject o) {
  return (jlong)(intptr_t)PTR(GWStatus_t, p)->radiusInfo;
}

jint JNI(create)(JNIEnv *env, jclass cls, jlong p, jobject o) { return GW_Create(PTR(GWClient_CreateOpts_t, p)); }

void JNI(startProxy)(JNIEnv *env, jclass cls, jint h, jlong p, jobject o) {
  char err[256];
  int rc = GW_StartProxy(h, PTR(GWClient_StartProxyOpts_t, p), err, sizeof err);
  if (rc) throw_error(env, rc, err);
}

void JNI(connectGateways)(JNIEnv *env, jclass cls, jint h, jlong p, jobject o) {
  char err[256];
  int rc = GW_ConnectGateways(h, PTR(GWClient_ConnectGatewaysOpts_t, p), err, sizeof err);
  if (rc) throw_error(env, rc, err);
}

void JNI(disconnect)(JNIEnv *env, jclass cls, jint h) { GW_Disconnect(h); }

void JNI(setToken)(JNIEnv *env, jclass cls, jint h, jstring token) {
  char *t = NULL;
  set_string(env, &t, token);
  GW_SetToken(h, t);
  free(t);
}

jlong JNI(getStatus)(JNIEnv *env, jclass cls, jint h) { return (jlong)(intptr_t)GW_GetStatus(h); }

jlong JNI(radiusLogin)(JNIEnv *env, jclass cls, jint h, jlong p, jobject o) {
  return (jlong)(intptr_t)GW_LoginRadius(h, PTR(GWClient_LoginRadiusOpts_t, p));
}

jlong JNI(radiusLoginChallenge)(JNIEnv *env, jclass cls, jint h, jstring answer) {
  char *a = NULL;
  set_string(env, &a, answer);
  RadiusLoginResult_t *r = GW_LoginRadiusChallenge(h, a);
  free(a);
  return (jlong)(intptr_t)r;
}
