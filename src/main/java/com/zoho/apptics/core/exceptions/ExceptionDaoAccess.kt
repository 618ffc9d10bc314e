/*
 * Extension properties that give any AppticsDB its crash, non-fatal and ANR DAOs by calling the
 * matching getters.
 */
package com.zoho.apptics.core.exceptions

import com.zoho.apptics.core.AppticsDB

internal val AppticsDB.crashDao: CrashDao
    get() = getCrashDao()

internal val AppticsDB.nonFatalDao: NonFatalDao
    get() = getNonFatalDao()

internal val AppticsDB.anrDao: ANRDao
    get() = getANRDao()
