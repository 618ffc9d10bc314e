/*
 * Labels the runtime a crash came from.
 */
package com.zoho.apptics.core.exceptions

/**
 * Where a crash came from: the app's own (native Android) code, React Native JS, or Flutter.
 */
enum class PlatformCrashType {
    NATIVE_CRASH, JS_CRASH, FLUTTER_CRASH
}
