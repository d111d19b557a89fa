/*
 * Stand-in for the native gateway client library (libgwclient), which can't be had here; see
 * gwclient.h. The proxy speaks SOCKS5 without authentication (CONNECT, IPv4 and domain-name
 * addresses) and relays a connection only while a gateway is active.
 */
#define _GNU_SOURCE
#include "gwclient.h"

#include <arpa/inet.h>
#include <errno.h>
#include <fcntl.h>
#include <netdb.h>
#include <poll.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/random.h>
#include <sys/socket.h>
#include <time.h>
#include <unistd.h>

#define MAX_CLIENTS 8

typedef struct {
  int used;
  int tcpTimeoutSec;
  int listenFd; /* -1 while no proxy runs */
  GWStatus_t *gateways;
  int nGateways;
  int active; /* index into gateways, -1 for none */
  char *token;
  char *pendingLogin; /* a login waiting for its one-time code */
} client_t;

static client_t clients[MAX_CLIENTS];
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static client_t *get(int h) {
  return h > 0 && h <= MAX_CLIENTS && clients[h - 1].used ? &clients[h - 1] : NULL;
}

static char *dup_or_null(const char *s) { return s ? strdup(s) : NULL; }

static int fail(char *err, int errLen, int code, const char *msg) {
  snprintf(err, errLen, "%s", msg);
  return code;
}

/* Connects to host:port within timeoutMs; returns the connected socket, or -1. */
static int connect_within(const char *host, const char *port, int timeoutMs) {
  struct addrinfo hints = {0}, *res, *ai;
  hints.ai_family = AF_UNSPEC;
  hints.ai_socktype = SOCK_STREAM;
  if (getaddrinfo(host, port, &hints, &res) != 0) return -1;
  int fd = -1;
  for (ai = res; ai && fd < 0; ai = ai->ai_next) {
    fd = socket(ai->ai_family, SOCK_STREAM, 0);
    if (fd < 0) continue;
    fcntl(fd, F_SETFL, O_NONBLOCK);
    int rc = connect(fd, ai->ai_addr, ai->ai_addrlen), soErr = 0;
    if (rc != 0 && errno == EINPROGRESS) {
      struct pollfd p = {fd, POLLOUT, 0};
      socklen_t len = sizeof soErr;
      rc = poll(&p, 1, timeoutMs) == 1 && getsockopt(fd, SOL_SOCKET, SO_ERROR, &soErr, &len) == 0 && soErr == 0 ? 0 : -1;
    }
    if (rc != 0) {
      close(fd);
      fd = -1;
    } else {
      fcntl(fd, F_SETFL, 0);
    }
  }
  freeaddrinfo(res);
  return fd;
}

/* The TCP connect time to host:port in ms, or -1 when it is not reached within timeoutMs. */
static int ping(const char *address, int timeoutMs) {
  char host[256];
  const char *colon = address ? strrchr(address, ':') : NULL;
  if (!colon || colon - address >= (long)sizeof host) return -1;
  memcpy(host, address, colon - address);
  host[colon - address] = 0;
  struct timespec t0, t1;
  clock_gettime(CLOCK_MONOTONIC, &t0);
  int fd = connect_within(host, colon + 1, timeoutMs);
  if (fd < 0) return -1;
  clock_gettime(CLOCK_MONOTONIC, &t1);
  close(fd);
  return (int)((t1.tv_sec - t0.tv_sec) * 1000 + (t1.tv_nsec - t0.tv_nsec) / 1000000);
}

static int read_full(int fd, unsigned char *buf, int n) {
  while (n > 0) {
    ssize_t r = read(fd, buf, n);
    if (r <= 0) return -1;
    buf += r;
    n -= r;
  }
  return 0;
}

static int send_full(int fd, const char *buf, ssize_t n) {
  while (n > 0) {
    ssize_t w = send(fd, buf, n, MSG_NOSIGNAL);
    if (w <= 0) return -1;
    buf += w;
    n -= w;
  }
  return 0;
}

static void reply(int fd, unsigned char rep) {
  unsigned char r[10] = {5, rep, 0, 1, 0, 0, 0, 0, 0, 0};
  send_full(fd, (char *)r, sizeof r);
}

/* Copies both ways until both sides have closed. */
static void relay(int a, int b) {
  struct pollfd p[2] = {{a, POLLIN, 0}, {b, POLLIN, 0}};
  char buf[16384];
  int open = 2;
  while (open > 0 && poll(p, 2, -1) > 0) {
    for (int i = 0; i < 2; i++) {
      if (p[i].fd < 0 || !(p[i].revents & (POLLIN | POLLHUP | POLLERR))) continue;
      int other = i ? a : b;
      ssize_t n = read(p[i].fd, buf, sizeof buf);
      if (n <= 0) {
        shutdown(other, SHUT_WR);
        p[i].fd = -1;
        open--;
      } else if (send_full(other, buf, n) != 0) {
        return;
      }
    }
  }
}

typedef struct {
  int fd;
  client_t *c;
} conn_t;

static void *serve(void *arg) {
  conn_t *cn = arg;
  int fd = cn->fd;
  client_t *c = cn->c;
  free(cn);
  unsigned char buf[260];
  char host[256], port[8];
  if (read_full(fd, buf, 2) || buf[0] != 5 || read_full(fd, buf + 2, buf[1])) goto done;
  int noAuth = memchr(buf + 2, 0, buf[1]) != NULL;
  unsigned char method[2] = {5, noAuth ? 0 : 0xFF};
  if (send_full(fd, (char *)method, 2) || !noAuth) goto done;
  if (read_full(fd, buf, 4) || buf[0] != 5) goto done;
  int cmd = buf[1];
  if (buf[3] == 1) {
    if (read_full(fd, buf, 4)) goto done;
    inet_ntop(AF_INET, buf, host, sizeof host);
  } else if (buf[3] == 3) {
    if (read_full(fd, buf, 1) || read_full(fd, (unsigned char *)host, buf[0])) goto done;
    host[buf[0]] = 0;
  } else {
    reply(fd, 8); /* address type not supported */
    goto done;
  }
  if (read_full(fd, buf, 2)) goto done;
  snprintf(port, sizeof port, "%d", buf[0] << 8 | buf[1]);
  if (cmd != 1) {
    reply(fd, 7); /* command not supported */
    goto done;
  }
  pthread_mutex_lock(&lock);
  int active = c->active >= 0, timeoutSec = c->tcpTimeoutSec;
  pthread_mutex_unlock(&lock);
  if (!active) {
    reply(fd, 1); /* general failure: no gateway */
    goto done;
  }
  int up = connect_within(host, port, timeoutSec * 1000);
  if (up < 0) {
    reply(fd, 5); /* connection refused */
    goto done;
  }
  reply(fd, 0);
  relay(fd, up);
  close(up);
done:
  close(fd);
  return NULL;
}

static void *accept_loop(void *arg) {
  client_t *c = arg;
  for (;;) {
    int fd = accept(c->listenFd, NULL, NULL);
    if (fd < 0) {
      if (errno == EINTR || errno == ECONNABORTED) continue;
      return NULL;
    }
    conn_t *cn = malloc(sizeof *cn);
    cn->fd = fd;
    cn->c = c;
    pthread_t t;
    if (pthread_create(&t, NULL, serve, cn) == 0) {
      pthread_detach(t);
    } else {
      close(fd);
      free(cn);
    }
  }
}

int GW_Create(const GWClient_CreateOpts_t *opts) {
  if (!opts) return 0;
  int h = 0;
  pthread_mutex_lock(&lock);
  for (int i = 0; i < MAX_CLIENTS && !h; i++) {
    if (!clients[i].used) {
      clients[i] = (client_t){1, opts->tcpTimeoutSec, -1, NULL, 0, -1, NULL, NULL};
      h = i + 1;
    }
  }
  pthread_mutex_unlock(&lock);
  return h;
}

int GW_StartProxy(int h, const GWClient_StartProxyOpts_t *opts, char *err, int errLen) {
  client_t *c = get(h);
  if (!c || !opts || !opts->localPort) return fail(err, errLen, GW_ERR_INVALID_PARAM, "invalid client or options");
  if (c->listenFd >= 0) return fail(err, errLen, GW_ERR_PROXY_ALREADY_RUNNING, "proxy already running");
  struct addrinfo hints = {0}, *res;
  hints.ai_family = AF_UNSPEC;
  hints.ai_socktype = SOCK_STREAM;
  hints.ai_flags = AI_PASSIVE;
  if (getaddrinfo(opts->localHost, opts->localPort, &hints, &res) != 0) return fail(err, errLen, GW_ERR_INVALID_PARAM, "invalid proxy address");
  int fd = socket(res->ai_family, SOCK_STREAM, 0), one = 1;
  setsockopt(fd, SOL_SOCKET, SO_REUSEADDR, &one, sizeof one);
  if (fd < 0 || bind(fd, res->ai_addr, res->ai_addrlen) != 0 || listen(fd, 64) != 0) {
    int e = errno;
    freeaddrinfo(res);
    if (fd >= 0) close(fd);
    return fail(err, errLen, e == EADDRINUSE ? GW_ERR_PROXY_LISTEN : GW_ERR_PROXY_START, strerror(e));
  }
  freeaddrinfo(res);
  c->listenFd = fd;
  pthread_t t;
  pthread_create(&t, NULL, accept_loop, c);
  pthread_detach(t);
  return 0;
}

static void free_gateways(GWStatus_t *gws, int n) {
  for (int i = 0; i < n; i++) {
    free(gws[i].name);
    free(gws[i].address);
  }
  free(gws);
}

int GW_ConnectGateways(int h, const GWClient_ConnectGatewaysOpts_t *opts, char *err, int errLen) {
  client_t *c = get(h);
  if (!c || !opts || opts->nGateways <= 0 || !opts->gateways) return fail(err, errLen, GW_ERR_INVALID_PARAM, "invalid client or gateways");
  int n = opts->nGateways, best = -1;
  GWStatus_t *gws = calloc(n, sizeof *gws);
  for (int i = 0; i < n; i++) {
    gws[i].name = dup_or_null(opts->gateways[i].name);
    gws[i].address = dup_or_null(opts->gateways[i].address);
    gws[i].pingMs = ping(gws[i].address, opts->pingTimeoutMs);
    if (gws[i].pingMs >= 0 && (best < 0 || gws[i].pingMs < gws[best].pingMs)) best = i;
  }
  pthread_mutex_lock(&lock);
  free_gateways(c->gateways, c->nGateways);
  c->gateways = gws;
  c->nGateways = n;
  c->active = best;
  pthread_mutex_unlock(&lock);
  return best < 0 ? fail(err, errLen, GW_ERR_GW_SELECT, "no gateway reachable") : 0;
}

void GW_Disconnect(int h) {
  client_t *c = get(h);
  if (!c) return;
  pthread_mutex_lock(&lock);
  free_gateways(c->gateways, c->nGateways);
  c->gateways = NULL;
  c->nGateways = 0;
  c->active = -1;
  pthread_mutex_unlock(&lock);
}

void GW_SetToken(int h, const char *token) {
  client_t *c = get(h);
  if (!c) return;
  pthread_mutex_lock(&lock);
  free(c->token);
  c->token = dup_or_null(token);
  pthread_mutex_unlock(&lock);
}

GWClientStatus_t *GW_GetStatus(int h) {
  client_t *c = get(h);
  if (!c) return NULL;
  GWClientStatus_t *s = calloc(1, sizeof *s);
  pthread_mutex_lock(&lock);
  s->proxyRunning = c->listenFd >= 0;
  s->activeGateway = c->active >= 0 ? dup_or_null(c->gateways[c->active].name) : NULL;
  s->nGatewaysStatus = c->nGateways;
  s->gatewaysStatus = calloc(c->nGateways + 1, sizeof(GWStatus_t));
  for (int i = 0; i < c->nGateways; i++) {
    s->gatewaysStatus[i].name = dup_or_null(c->gateways[i].name);
    s->gatewaysStatus[i].address = dup_or_null(c->gateways[i].address);
    s->gatewaysStatus[i].pingMs = c->gateways[i].pingMs;
  }
  pthread_mutex_unlock(&lock);
  return s;
}

static RadiusLoginResult_t *result(int type, const char *message, int withToken) {
  RadiusLoginResult_t *r = calloc(1, sizeof *r);
  r->resultType = type;
  r->message = strdup(message);
  if (withToken) {
    unsigned char b[16];
    if (getrandom(b, sizeof b, 0) != sizeof b) return r;
    r->token = malloc(2 * sizeof b + 1);
    for (int i = 0; i < (int)sizeof b; i++) sprintf(r->token + 2 * i, "%02x", b[i]);
  }
  return r;
}

/*
 * Looks login up in the accounts file that GWCLIENT_ACCOUNTS names: one account a line, login,
 * password and an optional one-time code; lines starting with # are comments. Fills pass and code
 * (empty when the line has none) and returns 1 when found.
 */
static int find_account(const char *login, char pass[128], char code[128]) {
  const char *path = getenv("GWCLIENT_ACCOUNTS");
  FILE *f = path ? fopen(path, "r") : NULL;
  if (!f) return 0;
  char line[512], l[128];
  int found = 0;
  while (!found && fgets(line, sizeof line, f)) {
    code[0] = 0;
    found = line[0] != '#' && sscanf(line, "%127s %127s %127s", l, pass, code) >= 2 && strcmp(l, login) == 0;
  }
  fclose(f);
  return found;
}

RadiusLoginResult_t *GW_LoginRadius(int h, const GWClient_LoginRadiusOpts_t *opts) {
  client_t *c = get(h);
  if (!c || !opts) return NULL;
  pthread_mutex_lock(&lock);
  int active = c->active >= 0;
  pthread_mutex_unlock(&lock);
  if (!active) return result(RADIUS_RESULT_TYPE_ERROR, "No active gateway", 0);
  char pass[128], code[128];
  if (!opts->login || !opts->pass || !find_account(opts->login, pass, code) || strcmp(pass, opts->pass) != 0)
    return result(RADIUS_RESULT_TYPE_REJECT, "Wrong login or password", 0);
  if (!code[0]) return result(RADIUS_RESULT_TYPE_ACCEPT, "Accepted", 1);
  pthread_mutex_lock(&lock);
  free(c->pendingLogin);
  c->pendingLogin = strdup(opts->login);
  pthread_mutex_unlock(&lock);
  return result(RADIUS_RESULT_TYPE_CHALLENGE, "Enter the one-time code", 0);
}

RadiusLoginResult_t *GW_LoginRadiusChallenge(int h, const char *answer) {
  client_t *c = get(h);
  if (!c) return NULL;
  pthread_mutex_lock(&lock);
  char *login = c->pendingLogin;
  c->pendingLogin = NULL;
  pthread_mutex_unlock(&lock);
  if (!login) return result(RADIUS_RESULT_TYPE_ERROR, "No challenge pending", 0);
  char pass[128], code[128];
  int ok = answer && find_account(login, pass, code) && code[0] && strcmp(code, answer) == 0;
  free(login);
  return ok ? result(RADIUS_RESULT_TYPE_ACCEPT, "Accepted", 1) : result(RADIUS_RESULT_TYPE_REJECT, "Wrong one-time code", 0);
}
