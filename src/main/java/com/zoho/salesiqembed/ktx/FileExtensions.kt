package com.zoho.salesiqembed.ktx

import com.zoho.livechat.android.utils.LiveChatUtil
import java.io.File

/**
 * Keeps the file in its current directory, only the name changes; returns the Boolean from
 * renameTo.
 */
internal fun File.rename(newName: String) = renameTo(File(parent, newName))

// Only files whose canonical path lies under a "Mobilisten" directory are touched
internal fun File.deleteSafe() = try { if (canonicalPath.contains("Mobilisten")) delete() else false } catch (e: Throwable) { LiveChatUtil.log(e); false }

/**
 * Returns false when the path is outside "Mobilisten" or the call throws, via orFalse on the null.
 */
internal fun File.createNewSafe() = try { if (canonicalPath.contains("Mobilisten")) createNewFile() else null } catch (e: Throwable) { LiveChatUtil.log(e); null }.orFalse()
