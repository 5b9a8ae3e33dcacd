/*
 * native-lib: the API server's addresses for ServiceHelper. They come from settings (environment
 * variables) that point at the server this machine runs:
 *   SHOTON_API_BASE     the Retrofit base URL, ending in '/' (default http://localhost:8765/)
 *   SHOTON_PRIVACY_URL  the privacy policy page (default: SHOTON_API_BASE + "privacy")
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static const char *base_api(void) {
    const char *value = getenv("SHOTON_API_BASE");
    return value != NULL && value[0] != '\0' ? value : "http://localhost:8765/";
}

JNIEXPORT jstring JNICALL
Java_com_valnezo_smartapps_servicehelper_ServiceHelper_getBaseApi(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, base_api());
}

JNIEXPORT jstring JNICALL
Java_com_valnezo_smartapps_servicehelper_ServiceHelper_getPri(JNIEnv *env, jobject thiz) {
    const char *value = getenv("SHOTON_PRIVACY_URL");
    if (value != NULL && value[0] != '\0') {
        return (*env)->NewStringUTF(env, value);
    }
    char url[1024];
    snprintf(url, sizeof url, "%sprivacy", base_api());
    return (*env)->NewStringUTF(env, url);
}
