/*
 * native-lib: the API server's addresses for ServiceHelper. Each is the value of a setting (an
 * environment variable) that points at the server this machine runs, as set (empty when unset):
 *   SHOTON_API_BASE     the Retrofit base URL, ending in '/'
 *   SHOTON_PRIVACY_URL  the privacy policy page
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value != NULL ? value : "");
}

JNIEXPORT jstring JNICALL
Java_com_valnezo_smartapps_servicehelper_ServiceHelper_getBaseApi(JNIEnv *env, jobject thiz) {
    return setting(env, "SHOTON_API_BASE");
}

JNIEXPORT jstring JNICALL
Java_com_valnezo_smartapps_servicehelper_ServiceHelper_getPri(JNIEnv *env, jobject thiz) {
    return setting(env, "SHOTON_PRIVACY_URL");
}
