/*
 * Wraps a context so its resources resolve in the language set in AppticsModule.locale. The
 * original context's configuration is copied before the locale is changed, so the original stays
 * untouched.
 */
package com.zoho.apptics.core

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration

/**
 * A context in the language set with AppticsSettings.setLocale, for the SDK's own texts.
 */
class LocaleContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        fun wrap(context: Context): Context {
            // With no locale set, the context itself is returned, unwrapped.
            val locale = AppticsModule.locale ?: return context
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(locale)
            return LocaleContextWrapper(context.createConfigurationContext(configuration))
        }
    }
}
