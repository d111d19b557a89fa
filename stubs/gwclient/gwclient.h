/*
 * Stand-in for the native gateway client library (libgwclient), which can't be had here. It keeps
 * the struct layout that the SWIG wrappers in com.pelmeno.gatewayclient.swig reach and offers a
 * local SOCKS5 proxy, gateway selection by TCP connect time and a sign-in against a small accounts
 * file. It builds no tunnel to a gateway: the proxy connects straight to the destination.
 */
#ifndef GWCLIENT_H
#define GWCLIENT_H

#define GW_ERR_INVALID_CLIENT 101
#define GW_ERR_INVALID_PARAM 102
#define GW_ERR_PROXY_ALREADY_RUNNING 106
#define GW_ERR_PROXY_LISTEN 107 /* the local port is in use */
#define GW_ERR_PROXY_START 108
#define GW_ERR_GW_SELECT 110

#define RADIUS_RESULT_TYPE_ERROR 0
#define RADIUS_RESULT_TYPE_ACCEPT 1
#define RADIUS_RESULT_TYPE_REJECT 2
#define RADIUS_RESULT_TYPE_CHALLENGE 3

typedef struct {
  int logLevel;
  int tcpTimeoutSec;
  int udpTimeoutSec;
} GWClient_CreateOpts_t;

typedef struct {
  char *localHost;
  char *localPort;
} GWClient_StartProxyOpts_t;

typedef struct {
  char *name;
  char *address; /* host:port */
} GWClient_GWConnOpts_t;

typedef struct {
  char *caCert;
  int nGateways;
  GWClient_GWConnOpts_t *gateways;
  int pingTimeoutMs;
  int reselectIntervalMs;
  int pingThreasholdMs;
} GWClient_ConnectGatewaysOpts_t;

typedef struct RadiusInfo_t RadiusInfo_t;

typedef struct {
  char *name;
  char *address;
  int pingMs; /* -1 when unreachable */
  RadiusInfo_t *radiusInfo;
} GWStatus_t;

typedef struct {
  int proxyRunning;
  char *activeGateway;
  int nGatewaysStatus;
  GWStatus_t *gatewaysStatus;
} GWClientStatus_t;

typedef struct {
  char *login;
  char *pass;
  void *state;
} GWClient_LoginRadiusOpts_t;

typedef struct {
  int resultType;
  char *message;
  char *token;
} RadiusLoginResult_t;

/* Returns a handle above 0, or 0. */
int GW_Create(const GWClient_CreateOpts_t *opts);
/* These return 0, or an error code with its message in err. */
int GW_StartProxy(int h, const GWClient_StartProxyOpts_t *opts, char *err, int errLen);
int GW_ConnectGateways(int h, const GWClient_ConnectGatewaysOpts_t *opts, char *err, int errLen);
void GW_Disconnect(int h);
void GW_SetToken(int h, const char *token);
/* Each returns a new struct that the caller owns, or NULL for an unknown handle. */
GWClientStatus_t *GW_GetStatus(int h);
RadiusLoginResult_t *GW_LoginRadius(int h, const GWClient_LoginRadiusOpts_t *opts);
RadiusLoginResult_t *GW_LoginRadiusChallenge(int h, const char *answer);

#endif
