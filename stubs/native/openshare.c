/*
 * Stand-in for the native library "openshare" that com.prisazo.core.utils.CoreManager loads
 * (the app's own .so is not available). It implements exactly CoreManager's two native methods
 * with plain, deterministic behaviour: checkInit() marks the library as initialised, and
 * generateEncryptedString() returns a fixed placeholder signature. No key or secret is held.
 */
#include <jni.h>

static int initialised = 0;

JNIEXPORT void JNICALL
Java_com_prisazo_core_utils_CoreManager_checkInit(JNIEnv *env, jclass clazz)
{
    (void) env;
    (void) clazz;
    initialised = 1;
}

JNIEXPORT jstring JNICALL
Java_com_prisazo_core_utils_CoreManager_generateEncryptedString(JNIEnv *env, jclass clazz)
{
    (void) clazz;
    return (*env)->NewStringUTF(env, "openshare-stand-in-sign");
}
