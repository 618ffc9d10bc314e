/*
 * Gives AppticsDB a property that returns getEngagementDao's result.
 */
package com.zoho.apptics.core.engage

import com.zoho.apptics.core.AppticsDB

internal val AppticsDB.engagementDao: EngagementDao
    get() = getEngagementDao()
