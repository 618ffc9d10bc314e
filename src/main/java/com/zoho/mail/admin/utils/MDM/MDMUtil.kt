/*
 * Applies the stored MDM restrictions to startup, windows and text widgets. setupMDMConfig records
 * whether any managed configuration exists and stores its flags; initMDM then registers the change
 * receiver, processes the bundle again and sets or clears FLAG_SECURE. The disable helpers read
 * the stored copy and paste flags and strip selection or paste actions from search views, edit
 * texts and web views. The remaining checks gate app lock, copy and sign-up on the installed flag,
 * so setupMDMConfig must run first for them to reflect the current configuration.
 */
package com.zoho.mail.admin.utils.MDM

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.RestrictionsManager
import android.os.Build
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.widget.EditText

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment

import com.zoho.applock.AppLockUtil
import com.zoho.mail.admin.R
import com.zoho.mail.admin.views.MailAdminApplication
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil

fun Application.setupMDMConfig() {
    val manager = getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
    // MDM counts as installed only when the bundle is non-null and holds at least one key; an
    // empty configuration stores false, which turns off the screenshot, app-lock and copy checks
    // below.
    val isMDMInstalled =
        manager.applicationRestrictions != null && manager.applicationRestrictions.keySet().size > 0
    baseContext.setIsMDMInstalled(isMDMInstalled)
    // The start reads the stored restrictions (checkMDMAndEnableAppLock) before the first activity resumes
    manager.applicationRestrictions?.let { processRestrictions(it, baseContext) }
}

/**
 * Refreshes the installed flag through the application instance, then processes the current bundle
 * again with the caller's context, so the restriction flags are written twice.
 */
fun reInitializeMdmConfig(context: Context) {
    (MailAdminApplication.instance as Application).setupMDMConfig()
    (context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager).applicationRestrictions.also {
        processRestrictions(it, context)
    }
}

inline fun Fragment.disableSelectionMDM(searchView: SearchView) {
    val context = requireContext()
    if (context.isCopyRestricted()) {
        searchView.disableSelection()
    }
}
inline fun Fragment.disableSelectionMDM(webView: WebView) {
    val context = requireContext()
    if (context.isCopyRestricted()) {
        // Returning true marks every long press as consumed, so the WebView's own long-press
        // handling, which starts text selection, does not run.
        webView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(p0: View?): Boolean {
                return true
            }

        })
    }
}

inline fun Fragment.disablePasteMDM(searchView: SearchView) {
    val context = requireContext()
    if (context.isPasteRestricted()) {
        searchView.disablePaste()
    }
}

inline fun Fragment.disableSelectionMDM(appCompatEditText: AppCompatEditText) {
    val context = requireContext()
    if (context.isCopyRestricted()) {
        appCompatEditText.disableSelection()
    }
}

inline fun Fragment.disablePasteMDM(appCompatEditText: AppCompatEditText) {
    val context = requireContext()
    if (context.isPasteRestricted()) {
        appCompatEditText.disablePaste()
    }
}

inline fun Dialog.disableSelectionMDM(appCompatEditText: AppCompatEditText, context: Context) {
    if (context.isCopyRestricted()) {
        appCompatEditText.disableSelection()
    }
}

inline fun Dialog.disablePasteMDM(appCompatEditText: AppCompatEditText, context: Context) {
    if (context.isPasteRestricted()) {
        appCompatEditText.disablePaste()
    }
}

fun SearchView.disableSelection() {
    val editText = findViewById(R.id.search_src_text) as EditText
    editText.disableSelection()
}

fun SearchView.disablePaste() {
    val editText = findViewById(R.id.search_src_text) as EditText
    editText.disablePaste()
}

/**
 * Blocks selection three ways: the text is made non-selectable, long presses are ignored, and any
 * selection action mode that still opens has its clipboard, share and autofill entries removed
 * before it shows.
 */
fun EditText.disableSelection() {
    setTextIsSelectable(false)
    isLongClickable = false
    customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return false
        }

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            // onCreateActionMode returns true so the mode may start, and this removal runs each
            // time the menu is prepared.
            menu.disableSelection()
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {

        }
    }
}

/**
 * Removing an id the menu lacks has no effect, so this can run on any menu; the autofill id is
 * only defined from API 26.
 */
fun Menu.disableSelection() {
    removeItem(android.R.id.copyUrl)
    removeItem(android.R.id.selectAll)
    removeItem(android.R.id.cut)
    removeItem(android.R.id.copy)
    removeItem(android.R.id.paste)
    removeItem(android.R.id.replaceText)
    removeItem(android.R.id.pasteAsPlainText)
    removeItem(android.R.id.shareText)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        removeItem(android.R.id.autofill)
    }
    removeItem(android.R.id.extractArea)
    removeItem(android.R.id.inputExtractAction)
    removeItem(android.R.id.inputExtractAccessories)
    removeItem(android.R.id.inputExtractEditText)
}

/**
 * Unlike disableSelection, this wraps whatever callbacks are already set, keeping their behaviour
 * and removing only the paste entries. The insertion callback exists only from API 23.
 */
fun EditText.disablePaste() {
    isLongClickable = false
    customSelectionActionModeCallback = pasteStrippingCallback(customSelectionActionModeCallback)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        customInsertionActionModeCallback = pasteStrippingCallback(customInsertionActionModeCallback)
    }
}

private fun pasteStrippingCallback(previous: ActionMode.Callback?) = object : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Delegates first and removes the paste entries afterwards, so a wrapped callback cannot
        // add them back; with no earlier callback the mode is allowed, and clicks fall back to
        // unhandled.
        val result = previous?.onCreateActionMode(mode, menu) ?: true
        menu.removeItem(android.R.id.paste)
        menu.removeItem(android.R.id.pasteAsPlainText)
        return result
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        val result = previous?.onPrepareActionMode(mode, menu) ?: true
        menu.removeItem(android.R.id.paste)
        menu.removeItem(android.R.id.pasteAsPlainText)
        return result
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean =
        previous?.onActionItemClicked(mode, item) ?: false

    override fun onDestroyActionMode(mode: ActionMode) {
        previous?.onDestroyActionMode(mode)
    }
}

fun Activity.initMDM() {
    // The receiver is registered before the bundle is read, so a change that arrives after the
    // read is still processed; the screenshot rule is applied last so it uses the flags just
    // stored.
    registerMDMreceiver()
    (getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager).applicationRestrictions.also {
        processRestrictions(
            it,
            baseContext
        )
    }
    restrictorAllowScreenshot()

}

fun Activity.restrictorAllowScreenshot() {
    if (baseContext.isMDMInstalled()) {
        if (baseContext.isScreenshotRestricted()) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

}

fun Activity.restrictExternalPaste() {

    if (baseContext.isMDMInstalled()) {

    } else {

    }
}

/**
 * Invokes the callback exactly once. It passes true only when MDM is installed, app lock is forced
 * and the passcode status is not STATUS_TRUE; an unset status reads as -1, so a forced lock with
 * no passcode yields true. An exception passes false and is reported.
 */
fun checkMDMAndEnableAppLock(context: Context, shouldShowPasswordScreen: (Boolean) -> Unit) {
    if (context.isMDMInstalled()) {
        var isApplockForced = context.isApplockForced()
        try {
            val status = AppLockUtil.getInt("PASSCODE_STATUS", -1)
            if (isApplockForced && status != AppLockUtil.AppLockConstants.STATUS_TRUE) {
                shouldShowPasswordScreen.invoke(true)
            } else {
                shouldShowPasswordScreen.invoke(false)
            }
        } catch (e: Exception) {
            shouldShowPasswordScreen.invoke(false)
            AppticsUtil.appticsFatalException(e)
        }
    } else {
        shouldShowPasswordScreen.invoke(false)
    }
}

fun enablePriorityBasedNotifications(context: Context) = context.isMDMInstalled()

/**
 * Copy is allowed without MDM whatever the stored flags say; with MDM it is blocked when either
 * the copy flag or the external-paste flag is set.
 */
fun isCopyAllowed(context: Context): Boolean {
    return !context.isMDMInstalled() || !context.isCopyRestricted()
}

/**
 * Sign-up is offered only when no managed configuration exists.
 */
fun isSignUpAllowed(context: Context): Boolean {
    return !context.isMDMInstalled()
}
