/*
 * Stand-in for the app's native library libnative-lib.so, which is not in the first commit.
 * BaseApplication asks it for the server address (baseurl), the DVR API address (apiurl), the
 * API key and the two crypto keys. This stand-in holds none of the original values: each answer
 * is read from a setting of this machine, the Java system property named below or, without it,
 * the environment variable beside it. Unset settings answer an empty string.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *property, const char *variable) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get,
                                                            (*env)->NewStringUTF(env, property));
    if (value != NULL) {
        return value;
    }
    const char *fromEnvironment = getenv(variable);
    return (*env)->NewStringUTF(env, fromEnvironment != NULL ? fromEnvironment : "");
}

JNIEXPORT jstring JNICALL
Java_dengue_tracking_system_base_BaseApplication_baseurl(JNIEnv *env, jclass cls) {
    return setting(env, "dengue.baseurl", "DENGUE_BASE_URL");
}

JNIEXPORT jstring JNICALL
Java_dengue_tracking_system_base_BaseApplication_apiurl(JNIEnv *env, jclass cls) {
    return setting(env, "dengue.apiurl", "DENGUE_API_URL");
}

JNIEXPORT jstring JNICALL
Java_dengue_tracking_system_base_BaseApplication_apikey(JNIEnv *env, jclass cls) {
    return setting(env, "dengue.apikey", "DENGUE_API_KEY");
}

JNIEXPORT jstring JNICALL
Java_dengue_tracking_system_base_BaseApplication_crypto1(JNIEnv *env, jclass cls) {
    return setting(env, "dengue.crypto1", "DENGUE_CRYPTO1");
}

JNIEXPORT jstring JNICALL
Java_dengue_tracking_system_base_BaseApplication_crypto2(JNIEnv *env, jclass cls) {
    return setting(env, "dengue.crypto2", "DENGUE_CRYPTO2");
}
