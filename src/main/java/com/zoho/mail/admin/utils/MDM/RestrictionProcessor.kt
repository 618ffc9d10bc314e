/*
 * Stores the managed-configuration restrictions as booleans in the app's shared preferences and
 * reads them back for the rest of the MDM code. processRestrictions maps each configuration key to
 * one setter, defaulting absent keys to restricted, while clearRestrictions resets every flag;
 * setIsMDMInstalled is written separately by setupMDMConfig. Setters open the preference file
 * named by getPreferenceName, and getters read through the getSharedPreferences helper.
 */
package com.zoho.mail.admin.utils.MDM

import android.content.Context
import android.os.Bundle

import com.zoho.mail.admin.models.db.PRIVATE_MODE
import com.zoho.mail.admin.models.db.getPreferenceName
import com.zoho.mail.admin.models.db.getSharedPreferences

/**
 * An empty bundle clears every restriction and returns; the installed flag is left to
 * setupMDMConfig, which also sets it to false for an empty bundle.
 */
fun processRestrictions(bundle: Bundle, context: Context) {
    if (bundle.keySet().size == 0) {
        clearRestrictions(context)
        return
    }
    // Keys missing from a non-empty configuration default to restricted
    context.setCanStoreData(bundle.getBoolean("shouldRestrictStoreData", true))
    context.setCanTakeScreenShot(bundle.getBoolean("shouldRestrictScreenCapture", true))
    context.setCanPrintMail(bundle.getBoolean("shouldRestrictPrintMail", true))
    // Bundle keys are case-sensitive, so this key must match the configuration's spelling exactly,
    // including its capital S and lowercase r.
    context.setRestrictAddAccount(bundle.getBoolean("ShouldrestrictMultiAccount", true))
    context.setCopyRestricted(bundle.getBoolean("shouldRestrictCopyContent", true))
    context.setPasteRestricted(bundle.getBoolean("shouldRestrictPasteContent", true))
    // Besides setting its own flag, a true value here also makes isCopyRestricted return true.
    context.setExternalPasteRestricted(bundle.getBoolean("shouldRestrictExternalPaste", true))
    context.setEnforceApplock(bundle.getBoolean("shouldEnforcePasscode", true))
}

/**
 * Writes false to all eight restriction flags and leaves the installed flag unchanged.
 */
fun clearRestrictions(context: Context) {
    context.setCanStoreData(false)
    context.setCanTakeScreenShot(false)
    context.setCanPrintMail(false)
    context.setRestrictAddAccount(false)
    context.setCopyRestricted(false)
    context.setPasteRestricted(false)
    context.setEnforceApplock(false)
    context.setExternalPasteRestricted(false)
}

//SharedPreference

private const val isMdmInstalled = "isMDMInstalled"
/**
 * The key values read like permissions, but every stored boolean means restricted:
 * shouldRestrictScreenCapture true stores true under canTakeScreenShot, isScreenshotRestricted
 * then returns true, and restrictorAllowScreenshot sets FLAG_SECURE when MDM is installed.
 */
private const val shouldRestrictStoreData = "canStoreData"
private const val shouldRestrictScreenshot = "canTakeScreenShot"
private const val shouldRestrictPrintMail = "CAN_PRINTMAIL"
private const val shouldrestrictAddAccount = "RESTRICT_ADDACCOUNT"
private const val shouldRestrictCopy = "restrict_copy"
private const val shouldRestrictPaste = "restrict_paste"
private const val shouldRestrictExternalPaste =
    "restrict_external_paste"
private const val shouldForceUserToSetPassword =
    "restrict_applock"


fun Context.setIsMDMInstalled(isMDMInstalled: Boolean) {
    // Each setter opens its own editor and commits synchronously, so a getter called right after
    // sees the new value; processRestrictions therefore performs eight separate commits.
    val editor = this.getSharedPreferences(getPreferenceName(this), PRIVATE_MODE).edit()
    editor.putBoolean(isMdmInstalled, isMDMInstalled)
    editor.commit()
}

fun Context.setCanStoreData(storedata: Boolean) {
    val editor = this.getSharedPreferences(getPreferenceName(this), PRIVATE_MODE).edit()
    editor.putBoolean(shouldRestrictStoreData, storedata)
    editor.commit()
}

fun Context.setCanTakeScreenShot(storedata: Boolean) {
    val editor = this.getSharedPreferences(getPreferenceName(this), PRIVATE_MODE).edit()
    editor.putBoolean(shouldRestrictScreenshot, storedata)
    editor.commit()
}


fun Context.setCanPrintMail(isprintmailRestrict: Boolean) {
    val editor = this.getSharedPreferences(getPreferenceName(this), PRIVATE_MODE).edit()
    editor.putBoolean(shouldRestrictPrintMail, isprintmailRestrict)
    editor.commit()
}

fun Context.setRestrictAddAccount(isaddAccountRestrict: Boolean) {
    val editor = this.getSharedPreferences(getPreferenceName(this), PRIVATE_MODE).edit()
    editor.putBoolean(shouldrestrictAddAccount, isaddAccountRestrict)
    editor.commit()
}

fun Context.setCopyRestricted(isCopyRestrict: Boolean) {
    val editor = this.getSharedPreferences(getPreferenceName(this), PRIVATE_MODE).edit()
    editor.putBoolean(shouldRestrictCopy, isCopyRestrict)
    editor.commit()
}

fun Context.setPasteRestricted(isPasteRestrict: Boolean) {
    val editor = this.getSharedPreferences(getPreferenceName(this), PRIVATE_MODE).edit()
    editor.putBoolean(shouldRestrictPaste, isPasteRestrict)
    editor.commit()
}

fun Context.setExternalPasteRestricted(isPasteRestrict: Boolean) {
    val editor = this.getSharedPreferences(getPreferenceName(this), PRIVATE_MODE).edit()
    editor.putBoolean(shouldRestrictExternalPaste, isPasteRestrict)
    editor.commit()
}

fun Context.setEnforceApplock(isApplockEnforce: Boolean) {
    val editor = this.getSharedPreferences(getPreferenceName(this), PRIVATE_MODE).edit()
    editor.putBoolean(shouldForceUserToSetPassword, isApplockEnforce)
    editor.commit()
}


fun Context.isApplockForced(): Boolean {
    // Every getter defaults to false, so a flag that was never written reads as unrestricted.
    return getSharedPreferences(this).getBoolean(shouldForceUserToSetPassword, false)
}

fun Context.isScreenshotRestricted(): Boolean {
    return getSharedPreferences(this).getBoolean(shouldRestrictScreenshot, false)
}

fun Context.isPrintMailRestricted(): Boolean? {
    return getSharedPreferences(this).getBoolean(shouldRestrictPrintMail, false)
}

fun Context.isRestrictAddAccount(): Boolean {
    return getSharedPreferences(this).getBoolean(shouldrestrictAddAccount, false)
}

fun Context.isMDMInstalled(): Boolean {
    return getSharedPreferences(this).getBoolean(isMdmInstalled, false)
}

fun Context.isCopyRestricted(): Boolean {
    // Copy counts as restricted when either flag is set: copy false with external paste true gives
    // true.
    return (getSharedPreferences(this).getBoolean(
        shouldRestrictCopy, false
    ) || this.isExternalPasteRestricted())
}

fun Context.isPasteRestricted(): Boolean {
    return getSharedPreferences(this).getBoolean(shouldRestrictPaste, false)
}

fun Context.isExternalPasteRestricted(): Boolean {
    return getSharedPreferences(this).getBoolean(shouldRestrictExternalPaste, false)
}


fun Context.isStoreDataRestricted(): Boolean? {
    return getSharedPreferences(this).getBoolean(shouldRestrictStoreData, false)
}

/**
 * Unlike the top-level isCopyAllowed, this ignores the installed flag and reads the stored
 * restriction flags even when no configuration is present.
 */
fun Context.isCopyAllowed(): Boolean = !isCopyRestricted()
