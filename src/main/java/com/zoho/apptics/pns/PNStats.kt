package com.zoho.apptics.pns

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("pnstats")
class PNStats (
        @PrimaryKey(autoGenerate = true) var rowId: Int = 0,
        val deviceRowId: Int, // device reference value
        val isAnon: Boolean,
        val status: Int, // delivered status
        val timeStamp: Long, // notification received time
        val notificationId: Long //notification id value
) {
        /**
         * Not a constructor parameter, so every new row starts at zero failed syncs and only the
         * DAO update raises it.
         */
        var syncFailedCounter = 0
}
