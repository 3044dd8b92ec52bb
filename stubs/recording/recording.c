/*
 * Stand-in for the native recording library that the Java classes load with
 * System.loadLibrary("recording"). It joins no channel and records no media: it implements every
 * native method of AgoraService, AgoraMediaComponentFactory, AgoraMediaRtcRecorder and
 * AgoraParameter so that the Java code runs end to end. It keeps what the calls hand it (handles,
 * parameters, recording paths, event handlers), answers with the codes of
 * Constants.ErrorCodeType, calls the registered event handlers back on the calling thread, and
 * logs every call.
 *
 * One file serves both parts: build it with -DPART=1 for 001_recording or -DPART=2 for
 * 002_recording, whose recorders differ in a few native methods.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#ifndef PART
#error "define PART: 1 for 001_recording, 2 for 002_recording"
#endif
#define STRINGIFY(x) #x
#define TEXT(x) STRINGIFY(x)
#define VERSION "recording stand-in 1.0 (00" TEXT(PART) "_recording)"

/* Constants.ErrorCodeType values; the native calls return them negated. */
enum {
  ERR_INVALID_ARGUMENT = 2, ERR_NOT_READY = 3, ERR_NOT_INITIALIZED = 7, ERR_INVALID_APP_ID = 101,
  ERR_INVALID_CHANNEL_NAME = 102, ERR_NOT_IN_CHANNEL = 113, ERR_LICENSE_CREDENTIAL_INVALID = 131
};
/* Constants.LogLevel, RecorderState, RecorderReasonCode and ConnectionChangedReasonType values. */
enum { LOG_LEVEL_NONE = 0, LOG_LEVEL_INFO = 1, LOG_LEVEL_ERROR = 4 };
enum { RECORDER_STATE_START = 2, RECORDER_STATE_STOP = 3, RECORDER_REASON_NONE = 0 };
enum { CONNECTION_CHANGED_LEAVE_CHANNEL = 5 };

#define JNI(type, cls, name) JNIEXPORT type JNICALL Java_io_agora_recording_##cls##_##name
#define PTR(type, handle) ((type *)(intptr_t)(handle))
#define HANDLE(pointer) ((jlong)(intptr_t)(pointer))
/* Logs the JNI function it stands in, with the arguments that types describes; gives back ret. */
#define LOG(ret, ...) logged(env, ret, __func__, __VA_ARGS__)

/* One key of the parameter store: numbers, booleans and unsigned ints in number, text otherwise. */
typedef struct entry {
  char *key;
  double number;
  char *text;
  struct entry *next;
} entry;

typedef struct {
  entry *parameters; /* its address is the AgoraParameter handle */
} service;

typedef struct {
  service *owner;
} factory;

typedef struct user_path {
  char *uid;
  char *path;
  struct user_path *next;
} user_path;

typedef struct {
  int initialized;
  int joined;
  char *channel;
  char *user;
  char *path;
  user_path *paths;
  jobject *handlers;
  int handler_count;
} recorder;

/* The one log of the process, as there is one native service at a time. */
static char *log_path;
static int log_level = LOG_LEVEL_INFO;

static int check(jlong handle, int valid) {
  return handle == 0 ? -ERR_NOT_INITIALIZED : valid ? 0 : -ERR_INVALID_ARGUMENT;
}

static char *dup_string(JNIEnv *env, jstring value) {
  if (value == NULL) {
    return NULL;
  }
  const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
  char *copy = strdup(chars);
  (*env)->ReleaseStringUTFChars(env, value, chars);
  return copy;
}

static jstring new_string(JNIEnv *env, const char *value) {
  return value == NULL ? NULL : (*env)->NewStringUTF(env, value);
}

static int is_empty(JNIEnv *env, jstring value) {
  return value == NULL || (*env)->GetStringUTFLength(env, value) == 0;
}

static jobject call_object(JNIEnv *env, jobject target, const char *name, const char *signature) {
  jclass cls = (*env)->GetObjectClass(env, target);
  return (*env)->CallObjectMethod(env, target, (*env)->GetMethodID(env, cls, name, signature));
}

/* The member of the part's Constants enum (such as "RecorderState") that fromInt gives for value. */
static jobject constant(JNIEnv *env, const char *type, int value) {
  char name[128], signature[128];
  snprintf(name, sizeof name, "io/agora/recording/Constants$%s", type);
  snprintf(signature, sizeof signature, "(I)Lio/agora/recording/Constants$%s;", type);
  jclass cls = (*env)->FindClass(env, name);
  return (*env)->CallStaticObjectMethod(env, cls,
      (*env)->GetStaticMethodID(env, cls, "fromInt", signature), value);
}

/* An object as its toString gives it, an object array element by element. */
static void print_object(JNIEnv *env, FILE *out, jobject value) {
  jclass arrays = (*env)->FindClass(env, "java/util/Arrays");
  jclass strings = (*env)->FindClass(env, "java/lang/String");
  jstring text;
  if (value != NULL && (*env)->IsInstanceOf(env, value, (*env)->FindClass(env, "[Ljava/lang/Object;"))) {
    text = (*env)->CallStaticObjectMethod(env, arrays, (*env)->GetStaticMethodID(env, arrays,
        "toString", "([Ljava/lang/Object;)Ljava/lang/String;"), value);
  } else {
    text = (*env)->CallStaticObjectMethod(env, strings, (*env)->GetStaticMethodID(env, strings,
        "valueOf", "(Ljava/lang/Object;)Ljava/lang/String;"), value);
  }
  char *chars = dup_string(env, text);
  fputs(chars, out);
  free(chars);
}

/*
 * Writes one line for a native call: its class and method, taken from the JNI function's name, and
 * its arguments as types lists them (i int, z boolean, l long, d double, o object). A call that
 * refuses (ret below 0) logs at LOG_LEVEL_ERROR with its code, any other at LOG_LEVEL_INFO. Nothing
 * is written below the chosen level, at LOG_LEVEL_NONE or without a log file.
 */
static int logged(JNIEnv *env, int ret, const char *function, const char *types, ...) {
  int level = ret < 0 ? LOG_LEVEL_ERROR : LOG_LEVEL_INFO;
  if (log_path == NULL || log_level == LOG_LEVEL_NONE || level < log_level) {
    return ret;
  }
  const char *name = function + strlen("Java_io_agora_recording_");
  const char *method = strchr(name, '_') + 1;
  char *line;
  size_t length;
  FILE *out = open_memstream(&line, &length);
  fprintf(out, "%s %.*s.%s(", ret < 0 ? "ERROR" : "INFO", (int)(method - name - 1), name, method);
  va_list args;
  va_start(args, types);
  for (const char *type = types; *type; type++) {
    fputs(type == types ? "" : ", ", out);
    switch (*type) {
      case 'i': fprintf(out, "%d", va_arg(args, int)); break;
      case 'z': fputs(va_arg(args, int) ? "true" : "false", out); break;
      case 'l': fprintf(out, "%lld", (long long)va_arg(args, jlong)); break;
      case 'd': fprintf(out, "%g", va_arg(args, double)); break;
      default: print_object(env, out, va_arg(args, jobject));
    }
  }
  va_end(args);
  fprintf(out, ret < 0 ? ") -> %d\n" : ")\n", ret);
  fclose(out);
  FILE *file = fopen(log_path, "a");
  if (file != NULL) {
    fputs(line, file);
    fclose(file);
  }
  free(line);
  return ret;
}

static void set_log_path(JNIEnv *env, jstring path) {
  free(log_path);
  log_path = dup_string(env, path);
}

/* ---- AgoraParameter: the service's key/value store ---- */

static entry *find(entry *store, const char *key) {
  while (store != NULL && strcmp(store->key, key) != 0) {
    store = store->next;
  }
  return store;
}

static void put(entry **store, const char *key, double number, const char *text) {
  entry *found = find(*store, key);
  if (found == NULL) {
    found = calloc(1, sizeof *found);
    found->key = strdup(key);
    found->next = *store;
    *store = found;
  }
  free(found->text);
  found->number = number;
  found->text = text == NULL ? NULL : strdup(text);
}

static int set_value(JNIEnv *env, jlong handle, jstring key, double number, jstring text) {
  int ret = check(handle, key != NULL);
  if (ret == 0) {
    char *name = dup_string(env, key), *value = dup_string(env, text);
    put(PTR(entry *, handle), name, number, value);
    free(name);
    free(value);
  }
  return ret;
}

/* The entry under key, or NULL for a key never set (or no store or no key). */
static entry *get_value(JNIEnv *env, jlong handle, jstring key) {
  if (handle == 0 || key == NULL) {
    return NULL;
  }
  char *name = dup_string(env, key);
  entry *found = find(*PTR(entry *, handle), name);
  free(name);
  return found;
}

static const char *skip_space(const char *p) {
  return p + strspn(p, " \t\r\n");
}

/* Reads the JSON string at *p into a new C string, or NULL where it is malformed. */
static char *json_string(const char **p) {
  const char *s = *p;
  if (*s++ != '"') {
    return NULL;
  }
  char *text = malloc(strlen(s) + 1), *out = text;
  while (*s != '"') {
    char c = *s++;
    if (c == '\\' && *s == 'u' && strspn(s + 1, "0123456789abcdefABCDEF") >= 4) {
      char hex[5] = {0};
      memcpy(hex, s + 1, 4);
      s += 5;
      /* Modified UTF-8, as NewStringUTF reads it: a surrogate or U+0000 is written on its own. */
      unsigned code = strtoul(hex, NULL, 16);
      if (code >= 0x01 && code < 0x80) {
        *out++ = code;
      } else if (code < 0x800) {
        *out++ = 0xC0 | code >> 6;
        *out++ = 0x80 | (code & 0x3F);
      } else {
        *out++ = 0xE0 | code >> 12;
        *out++ = 0x80 | (code >> 6 & 0x3F);
        *out++ = 0x80 | (code & 0x3F);
      }
    } else if (c == '\\') {
      const char *escaped = "\"\\/bfnrt", *meant = "\"\\/\b\f\n\r\t";
      const char *at = *s == '\0' ? NULL : strchr(escaped, *s);
      if (at == NULL) {
        free(text);
        return NULL;
      }
      *out++ = meant[at - escaped];
      s++;
    } else if (c == '\0') {
      free(text);
      return NULL;
    } else {
      *out++ = c;
    }
  }
  *out = '\0';
  *p = s + 1;
  return text;
}

/*
 * Reads a flat JSON object and, where store is not NULL, keeps each member in it as its setter
 * would: a string as text; a number, true or false as a number; null keeps nothing. Returns 0, or
 * -ERR_INVALID_ARGUMENT for anything else, a nested object or array included.
 */
static int parse_parameters(const char *p, entry **store) {
  p = skip_space(p);
  if (*p++ != '{') {
    return -ERR_INVALID_ARGUMENT;
  }
  p = skip_space(p);
  if (*p == '}') {
    return *skip_space(p + 1) ? -ERR_INVALID_ARGUMENT : 0;
  }
  for (;;) {
    char *key = json_string(&p), *text = NULL, *end;
    double number = 0;
    int valid = key != NULL && *(p = skip_space(p)) == ':', keep = 1;
    if (valid && *(p = skip_space(p + 1)) == '"') {
      valid = (text = json_string(&p)) != NULL;
    } else if (valid && strncmp(p, "true", 4) == 0) {
      number = 1;
      p += 4;
    } else if (valid && strncmp(p, "false", 5) == 0) {
      p += 5;
    } else if (valid && strncmp(p, "null", 4) == 0) {
      keep = 0;
      p += 4;
    } else if (valid) {
      number = strtod(p, &end);
      valid = end != p;
      p = end;
    }
    if (valid && keep && store != NULL) {
      put(store, key, number, text);
    }
    free(key);
    free(text);
    p = skip_space(p);
    if (!valid) {
      return -ERR_INVALID_ARGUMENT;
    }
    if (*p == '}') {
      return *skip_space(p + 1) ? -ERR_INVALID_ARGUMENT : 0;
    }
    if (*p++ != ',') {
      return -ERR_INVALID_ARGUMENT;
    }
    p = skip_space(p);
  }
}

JNI(void, AgoraParameter, nativeRelease)(JNIEnv *env, jobject self, jlong handle) {
  /* The store belongs to the service and lives as long as it does. */
  LOG(check(handle, 1), "");
}

JNI(jint, AgoraParameter, nativeSetBool)(JNIEnv *env, jobject self, jlong handle, jstring key, jboolean value) {
  return LOG(set_value(env, handle, key, value, NULL), "oz", key, value);
}

JNI(jint, AgoraParameter, nativeSetInt)(JNIEnv *env, jobject self, jlong handle, jstring key, jint value) {
  return LOG(set_value(env, handle, key, value, NULL), "oi", key, value);
}

JNI(jint, AgoraParameter, nativeSetUInt)(JNIEnv *env, jobject self, jlong handle, jstring key, jint value) {
  return LOG(set_value(env, handle, key, (uint32_t)value, NULL), "oi", key, value);
}

JNI(jint, AgoraParameter, nativeSetNumber)(JNIEnv *env, jobject self, jlong handle, jstring key, jdouble value) {
  return LOG(set_value(env, handle, key, value, NULL), "od", key, value);
}

JNI(jint, AgoraParameter, nativeSetString)(JNIEnv *env, jobject self, jlong handle, jstring key, jstring value) {
  return LOG(set_value(env, handle, key, 0, value), "oo", key, value);
}

JNI(jint, AgoraParameter, nativeSetObject)(JNIEnv *env, jobject self, jlong handle, jstring key, jstring value) {
  return LOG(set_value(env, handle, key, 0, value), "oo", key, value);
}

JNI(jint, AgoraParameter, nativeSetArray)(JNIEnv *env, jobject self, jlong handle, jstring key, jstring value) {
  return LOG(set_value(env, handle, key, 0, value), "oo", key, value);
}

JNI(jboolean, AgoraParameter, nativeGetBool)(JNIEnv *env, jobject self, jlong handle, jstring key) {
  entry *found = get_value(env, handle, key);
  LOG(check(handle, key != NULL), "o", key);
  return found != NULL && found->number != 0;
}

JNI(jint, AgoraParameter, nativeGetInt)(JNIEnv *env, jobject self, jlong handle, jstring key) {
  entry *found = get_value(env, handle, key);
  LOG(check(handle, key != NULL), "o", key);
  return found == NULL ? 0 : (jint)(int64_t)found->number;
}

JNI(jint, AgoraParameter, nativeGetUInt)(JNIEnv *env, jobject self, jlong handle, jstring key) {
  entry *found = get_value(env, handle, key);
  LOG(check(handle, key != NULL), "o", key);
  return found == NULL ? 0 : (jint)(int64_t)found->number;
}

JNI(jdouble, AgoraParameter, nativeGetNumber)(JNIEnv *env, jobject self, jlong handle, jstring key) {
  entry *found = get_value(env, handle, key);
  LOG(check(handle, key != NULL), "o", key);
  return found == NULL ? 0 : found->number;
}

JNI(jstring, AgoraParameter, nativeGetString)(JNIEnv *env, jobject self, jlong handle, jstring key) {
  entry *found = get_value(env, handle, key);
  LOG(check(handle, key != NULL), "o", key);
  return found == NULL ? NULL : new_string(env, found->text);
}

JNI(jstring, AgoraParameter, nativeGetObject)(JNIEnv *env, jobject self, jlong handle, jstring key) {
  entry *found = get_value(env, handle, key);
  LOG(check(handle, key != NULL), "o", key);
  return found == NULL ? NULL : new_string(env, found->text);
}

JNI(jstring, AgoraParameter, nativeGetArray)(JNIEnv *env, jobject self, jlong handle, jstring key, jstring args) {
  entry *found = get_value(env, handle, key);
  LOG(check(handle, key != NULL), "oo", key, args);
  return found == NULL ? NULL : new_string(env, found->text);
}

JNI(jint, AgoraParameter, nativeSetParameters)(JNIEnv *env, jobject self, jlong handle, jstring parameters) {
  int ret = check(handle, parameters != NULL);
  if (ret == 0) {
    char *json = dup_string(env, parameters);
    /* Read once to refuse a malformed object whole, then again to keep its members. */
    ret = parse_parameters(json, NULL);
    if (ret == 0) {
      parse_parameters(json, PTR(entry *, handle));
    }
    free(json);
  }
  return LOG(ret, "o", parameters);
}

JNI(jstring, AgoraParameter, nativeConvertPath)(JNIEnv *env, jobject self, jlong handle, jstring filePath) {
  char *path = dup_string(env, filePath), *absolute = NULL, *cwd;
  if (handle != 0 && path != NULL) {
    if (path[0] == '/') {
      absolute = strdup(path);
    } else if ((cwd = getcwd(NULL, 0)) != NULL) {
      asprintf(&absolute, "%s/%s", cwd, path);
      free(cwd);
    }
  }
  LOG(check(handle, path != NULL), "o", filePath);
  jstring result = new_string(env, absolute);
  free(path);
  free(absolute);
  return result;
}

/* ---- AgoraService ---- */

JNI(jlong, AgoraService, nativeInit)(JNIEnv *env, jobject self) {
  LOG(0, "");
  return HANDLE(calloc(1, sizeof(service)));
}

JNI(jint, AgoraService, nativeRelease)(JNIEnv *env, jobject self, jlong handle) {
  service *owner = PTR(service, handle);
  if (owner != NULL) {
    while (owner->parameters != NULL) {
      entry *next = owner->parameters->next;
      free(owner->parameters->key);
      free(owner->parameters->text);
      free(owner->parameters);
      owner->parameters = next;
    }
    free(owner);
  }
  return LOG(check(handle, 1), "");
}

/*
 * Takes the log's path and level from the configuration's LogConfig where it sets them, then
 * refuses an empty appId, and any licence: the stand-in cannot verify one, so none passes.
 */
JNI(jint, AgoraService, nativeInitialize)(JNIEnv *env, jobject self, jlong handle, jobject config) {
  int ret = check(handle, config != NULL);
  if (ret == 0) {
    jobject log_config = call_object(env, config, "getLogConfig", "()Lio/agora/recording/LogConfig;");
    if (log_config != NULL) {
      jstring path = call_object(env, log_config, "getFilePath", "()Ljava/lang/String;");
      jobject level = call_object(env, log_config, "getLevel", "()Lio/agora/recording/Constants$LogLevel;");
      if (!is_empty(env, path)) {
        set_log_path(env, path);
      }
      if (level != NULL) {
        log_level = (*env)->CallIntMethod(env, level,
            (*env)->GetMethodID(env, (*env)->GetObjectClass(env, level), "getValue", "()I"));
      }
    }
    if (is_empty(env, call_object(env, config, "getAppId", "()Ljava/lang/String;"))) {
      ret = -ERR_INVALID_APP_ID;
    } else if (!is_empty(env, call_object(env, config, "getLicense", "()Ljava/lang/String;"))) {
      ret = -ERR_LICENSE_CREDENTIAL_INVALID;
    }
  }
  return LOG(ret, "o", config);
}

JNI(jlong, AgoraService, nativeCreateAgoraMediaComponentFactory)(JNIEnv *env, jobject self, jlong handle) {
  factory *created = NULL;
  if (handle != 0) {
    created = malloc(sizeof *created);
    created->owner = PTR(service, handle);
  }
  LOG(check(handle, 1), "");
  return HANDLE(created);
}

JNI(jlong, AgoraService, nativeGetAgoraParameter)(JNIEnv *env, jobject self, jlong handle) {
  LOG(check(handle, 1), "");
  return handle == 0 ? 0 : HANDLE(&PTR(service, handle)->parameters);
}

JNI(jstring, AgoraService, nativeGetSdkVersion)(JNIEnv *env, jclass cls) {
  LOG(0, "");
  return (*env)->NewStringUTF(env, VERSION);
}

JNI(jint, AgoraService, nativeSetLogFile)(JNIEnv *env, jobject self, jlong handle, jstring filePath, jint fileSize) {
  int ret = check(handle, filePath != NULL);
  if (ret == 0) {
    set_log_path(env, filePath);
  }
  return LOG(ret, "oi", filePath, fileSize);
}

JNI(jint, AgoraService, nativeSetLogLevel)(JNIEnv *env, jobject self, jlong handle, jint level) {
  int ret = check(handle, 1);
  if (ret == 0) {
    log_level = level;
  }
  return LOG(ret, "i", level);
}

#if PART == 2
JNI(jint, AgoraService, nativeSetGlobalLocalAccessPoint)(JNIEnv *env, jobject self, jlong handle, jobject config) {
  return LOG(check(handle, config != NULL), "o", config);
}
#endif

/* ---- AgoraMediaComponentFactory ---- */

JNI(jlong, AgoraMediaComponentFactory, nativeCreateMediaRtcRecorder)(JNIEnv *env, jobject self, jlong handle) {
  LOG(check(handle, 1), "");
  return handle == 0 ? 0 : HANDLE(calloc(1, sizeof(recorder)));
}

JNI(jint, AgoraMediaComponentFactory, nativeRelease)(JNIEnv *env, jobject self, jlong handle) {
  free(PTR(factory, handle));
  return LOG(check(handle, 1), "");
}

/* ---- AgoraMediaRtcRecorder ---- */

/* Calls an IAgoraMediaRtcRecorderEventHandler method on every registered handler, in turn. */
static void notify(JNIEnv *env, recorder *rec, const char *method, const char *signature, ...) {
  jclass cls = (*env)->FindClass(env, "io/agora/recording/IAgoraMediaRtcRecorderEventHandler");
  jmethodID id = (*env)->GetMethodID(env, cls, method, signature);
  /* A handler may unregister handlers, or release the recorder, from its callback. */
  int count = rec->handler_count;
  jobject handlers[count > 0 ? count : 1];
  for (int i = 0; i < count; i++) {
    handlers[i] = (*env)->NewLocalRef(env, rec->handlers[i]);
  }
  for (int i = 0; i < count && !(*env)->ExceptionCheck(env); i++) {
    va_list args;
    va_start(args, signature);
    (*env)->CallVoidMethodV(env, handlers[i], id, args);
    va_end(args);
  }
}

static int initialize(recorder *rec, jlong service_handle) {
  if (rec == NULL || service_handle == 0) {
    return -ERR_NOT_INITIALIZED;
  }
  rec->initialized = 1;
  return 0;
}

static int join(JNIEnv *env, recorder *rec, jstring channel, jstring user) {
  if (rec == NULL || !rec->initialized) {
    return -ERR_NOT_INITIALIZED;
  }
  if (is_empty(env, channel)) {
    return -ERR_INVALID_CHANNEL_NAME;
  }
  free(rec->channel);
  free(rec->user);
  rec->channel = dup_string(env, channel);
  rec->user = dup_string(env, user);
  rec->joined = 1;
  return 0;
}

static void connected(JNIEnv *env, recorder *rec) {
  notify(env, rec, "onConnected", "(Ljava/lang/String;Ljava/lang/String;)V",
      new_string(env, rec->channel), new_string(env, rec->user));
}

#if PART == 1
JNI(jint, AgoraMediaRtcRecorder, nativeInitialize)(JNIEnv *env, jobject self, jlong handle, jlong service, jboolean storeMixedStreams) {
  return LOG(initialize(PTR(recorder, handle), service), "lz", service, storeMixedStreams);
}

JNI(jint, AgoraMediaRtcRecorder, nativeJoinChannel)(JNIEnv *env, jobject self, jlong handle, jstring channelId, jstring token, jstring userId) {
  int ret = LOG(join(env, PTR(recorder, handle), channelId, userId), "ooo", channelId, token, userId);
  if (ret == 0) {
    connected(env, PTR(recorder, handle));
  }
  return ret;
}
#else
JNI(jint, AgoraMediaRtcRecorder, nativeInitialize)(JNIEnv *env, jobject self, jlong handle, jlong service, jboolean enableAudio, jboolean enableVideo) {
  return LOG(initialize(PTR(recorder, handle), service), "lzz", service, enableAudio, enableVideo);
}

JNI(jint, AgoraMediaRtcRecorder, nativeJoinChannel)(JNIEnv *env, jobject self, jlong handle, jstring token, jstring channelName, jstring optionalInfo) {
  int ret = LOG(join(env, PTR(recorder, handle), channelName, optionalInfo), "ooo", token, channelName, optionalInfo);
  if (ret == 0) {
    connected(env, PTR(recorder, handle));
  }
  return ret;
}

JNI(jint, AgoraMediaRtcRecorder, nativeSetAudioVolumeIndicationParameters)(JNIEnv *env, jobject self, jlong handle, jint interval) {
  return LOG(check(handle, 1), "i", interval);
}

JNI(jint, AgoraMediaRtcRecorder, nativeRenewToken)(JNIEnv *env, jobject self, jlong handle, jstring token) {
  return LOG(check(handle, token != NULL), "o", token);
}

JNI(jint, AgoraMediaRtcRecorder, nativeEnableRecorderVideoFrameCapture)(JNIEnv *env, jobject self, jlong handle, jboolean enabled, jobject config) {
  return LOG(check(handle, config != NULL), "zo", enabled, config);
}
#endif

JNI(jint, AgoraMediaRtcRecorder, nativeLeaveChannel)(JNIEnv *env, jobject self, jlong handle) {
  recorder *rec = PTR(recorder, handle);
  int ret = LOG(rec == NULL ? -ERR_NOT_INITIALIZED : rec->joined ? 0 : -ERR_NOT_IN_CHANNEL, "");
  if (ret == 0) {
    rec->joined = 0;
    notify(env, rec, "onDisconnected",
        "(Ljava/lang/String;Ljava/lang/String;Lio/agora/recording/Constants$ConnectionChangedReasonType;)V",
        new_string(env, rec->channel), new_string(env, rec->user),
        constant(env, "ConnectionChangedReasonType", CONNECTION_CHANGED_LEAVE_CHANNEL));
  }
  return ret;
}

static user_path *find_user(recorder *rec, const char *uid) {
  user_path *found = rec->paths;
  while (found != NULL && strcmp(found->uid, uid) != 0) {
    found = found->next;
  }
  return found;
}

/* Keeps the configuration's storagePath for the channel, or for uid where one is given. */
static int keep_path(JNIEnv *env, jlong handle, jobject config, jstring uid) {
  recorder *rec = PTR(recorder, handle);
  int ret = check(handle, config != NULL);
  jstring path = ret == 0 ? call_object(env, config, "getStoragePath", "()Ljava/lang/String;") : NULL;
  if (ret == 0 && is_empty(env, path)) {
    ret = -ERR_INVALID_ARGUMENT;
  } else if (ret == 0 && uid == NULL) {
    free(rec->path);
    rec->path = dup_string(env, path);
  } else if (ret == 0) {
    char *user = dup_string(env, uid);
    user_path *found = find_user(rec, user);
    if (found == NULL) {
      found = calloc(1, sizeof *found);
      found->uid = user;
      found->next = rec->paths;
      rec->paths = found;
    } else {
      free(user);
    }
    free(found->path);
    found->path = dup_string(env, path);
  }
  return ret;
}

JNI(jint, AgoraMediaRtcRecorder, nativeSetRecorderConfig)(JNIEnv *env, jobject self, jlong handle, jobject config) {
  return LOG(keep_path(env, handle, config, NULL), "o", config);
}

JNI(jint, AgoraMediaRtcRecorder, nativeSetRecorderConfigByUid)(JNIEnv *env, jobject self, jlong handle, jobject config, jstring uid) {
  return LOG(uid == NULL ? check(handle, 0) : keep_path(env, handle, config, uid), "oo", config, uid);
}

/*
 * Starts or stops (state) recording the channel, or one user of it where uid is given, with that
 * user's path or else the channel's, and tells the handlers.
 */
static int record(JNIEnv *env, const char *function, jlong handle, jstring uid, int state) {
  recorder *rec = PTR(recorder, handle);
  char *user = dup_string(env, uid);
  const char *path = NULL;
  int ret = check(handle, 1);
  if (ret == 0 && !rec->joined) {
    ret = -ERR_NOT_IN_CHANNEL;
  } else if (ret == 0) {
    user_path *found = user == NULL ? NULL : find_user(rec, user);
    path = found != NULL ? found->path : rec->path;
    ret = path == NULL ? -ERR_NOT_READY : 0;
  }
  logged(env, ret, function, uid == NULL ? "" : "o", uid);
  if (ret == 0) {
    notify(env, rec, "onRecorderStateChanged",
        "(Ljava/lang/String;Ljava/lang/String;Lio/agora/recording/Constants$RecorderState;"
        "Lio/agora/recording/Constants$RecorderReasonCode;Ljava/lang/String;)V",
        new_string(env, rec->channel), new_string(env, user == NULL ? rec->user : user),
        constant(env, "RecorderState", state), constant(env, "RecorderReasonCode", RECORDER_REASON_NONE),
        new_string(env, path));
  }
  free(user);
  return ret;
}

JNI(jint, AgoraMediaRtcRecorder, nativeStartRecording)(JNIEnv *env, jobject self, jlong handle) {
  return record(env, __func__, handle, NULL, RECORDER_STATE_START);
}

JNI(jint, AgoraMediaRtcRecorder, nativeStopRecording)(JNIEnv *env, jobject self, jlong handle) {
  return record(env, __func__, handle, NULL, RECORDER_STATE_STOP);
}

JNI(jint, AgoraMediaRtcRecorder, nativeStartSingleRecordingByUid)(JNIEnv *env, jobject self, jlong handle, jstring uid) {
  return uid == NULL ? LOG(check(handle, 0), "o", uid) : record(env, __func__, handle, uid, RECORDER_STATE_START);
}

JNI(jint, AgoraMediaRtcRecorder, nativeStopSingleRecordingByUid)(JNIEnv *env, jobject self, jlong handle, jstring uid) {
  return uid == NULL ? LOG(check(handle, 0), "o", uid) : record(env, __func__, handle, uid, RECORDER_STATE_STOP);
}

JNI(jint, AgoraMediaRtcRecorder, nativeRegisterRecorderEventHandler)(JNIEnv *env, jobject self, jlong handle, jobject handler) {
  recorder *rec = PTR(recorder, handle);
  int ret = check(handle, handler != NULL);
  if (ret == 0) {
    rec->handlers = realloc(rec->handlers, (rec->handler_count + 1) * sizeof *rec->handlers);
    rec->handlers[rec->handler_count++] = (*env)->NewGlobalRef(env, handler);
  }
  return LOG(ret, "o", handler);
}

JNI(jint, AgoraMediaRtcRecorder, nativeUnregisterRecorderEventHandler)(JNIEnv *env, jobject self, jlong handle, jobject handler) {
  recorder *rec = PTR(recorder, handle);
  int ret = check(handle, handler != NULL);
  for (int i = 0; ret == 0 && i < rec->handler_count; i++) {
    if ((*env)->IsSameObject(env, rec->handlers[i], handler)) {
      (*env)->DeleteGlobalRef(env, rec->handlers[i]);
      memmove(rec->handlers + i, rec->handlers + i + 1, (--rec->handler_count - i) * sizeof *rec->handlers);
      break;
    }
  }
  return LOG(ret, "o", handler);
}

JNI(jint, AgoraMediaRtcRecorder, nativeEnableEncryption)(JNIEnv *env, jobject self, jlong handle, jboolean enable, jobject config) {
  return LOG(check(handle, config != NULL), "zo", enable, config);
}

JNI(jint, AgoraMediaRtcRecorder, nativeSubscribeAllAudio)(JNIEnv *env, jobject self, jlong handle) {
  return LOG(check(handle, 1), "");
}

JNI(jint, AgoraMediaRtcRecorder, nativeSubscribeAllVideo)(JNIEnv *env, jobject self, jlong handle, jobject options) {
  return LOG(check(handle, options != NULL), "o", options);
}

JNI(jint, AgoraMediaRtcRecorder, nativeUnsubscribeAllAudio)(JNIEnv *env, jobject self, jlong handle) {
  return LOG(check(handle, 1), "");
}

JNI(jint, AgoraMediaRtcRecorder, nativeUnsubscribeAllVideo)(JNIEnv *env, jobject self, jlong handle) {
  return LOG(check(handle, 1), "");
}

JNI(jint, AgoraMediaRtcRecorder, nativeSubscribeAudio)(JNIEnv *env, jobject self, jlong handle, jstring uid) {
  return LOG(check(handle, uid != NULL), "o", uid);
}

JNI(jint, AgoraMediaRtcRecorder, nativeUnsubscribeAudio)(JNIEnv *env, jobject self, jlong handle, jstring uid) {
  return LOG(check(handle, uid != NULL), "o", uid);
}

JNI(jint, AgoraMediaRtcRecorder, nativeSubscribeVideo)(JNIEnv *env, jobject self, jlong handle, jstring uid, jobject options) {
  return LOG(check(handle, uid != NULL && options != NULL), "oo", uid, options);
}

JNI(jint, AgoraMediaRtcRecorder, nativeUnsubscribeVideo)(JNIEnv *env, jobject self, jlong handle, jstring uid) {
  return LOG(check(handle, uid != NULL), "o", uid);
}

JNI(jint, AgoraMediaRtcRecorder, nativeSetVideoMixingLayout)(JNIEnv *env, jobject self, jlong handle, jobject layout) {
  return LOG(check(handle, layout != NULL), "o", layout);
}

JNI(jint, AgoraMediaRtcRecorder, nativeEnableAndUpdateVideoWatermarks)(JNIEnv *env, jobject self, jlong handle, jobjectArray configs) {
  return LOG(check(handle, configs != NULL), "o", configs);
}

JNI(jint, AgoraMediaRtcRecorder, nativeDisableVideoWatermarks)(JNIEnv *env, jobject self, jlong handle) {
  return LOG(check(handle, 1), "");
}

JNI(jint, AgoraMediaRtcRecorder, nativeEnableAndUpdateVideoWatermarksByUid)(JNIEnv *env, jobject self, jlong handle, jobjectArray configs, jstring uid) {
  return LOG(check(handle, configs != NULL && uid != NULL), "oo", configs, uid);
}

JNI(jint, AgoraMediaRtcRecorder, nativeDisableVideoWatermarksByUid)(JNIEnv *env, jobject self, jlong handle, jstring uid) {
  return LOG(check(handle, uid != NULL), "o", uid);
}

JNI(jint, AgoraMediaRtcRecorder, nativeRelease)(JNIEnv *env, jobject self, jlong handle) {
  recorder *rec = PTR(recorder, handle);
  if (rec != NULL) {
    for (int i = 0; i < rec->handler_count; i++) {
      (*env)->DeleteGlobalRef(env, rec->handlers[i]);
    }
    while (rec->paths != NULL) {
      user_path *next = rec->paths->next;
      free(rec->paths->uid);
      free(rec->paths->path);
      free(rec->paths);
      rec->paths = next;
    }
    free(rec->handlers);
    free(rec->channel);
    free(rec->user);
    free(rec->path);
    free(rec);
  }
  return LOG(check(handle, 1), "");
}
