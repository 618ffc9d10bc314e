/*
 * Converts presence departments from the remote brand status into the domain Channel.Department
 * model, dropping null entries before mapping each one.
 */
package com.zoho.livechat.android.modules.brand.data.repositories.mappers

import com.zoho.livechat.android.modules.brand.data.remote.entities.BrandStatus
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.salesiqembed.ktx.orFalse

internal fun List<BrandStatus.Component.Department?>.toChannelDepartments(): List<Channel.Department> {
    return this.filterNotNull().map {
        it.toChannelDepartment()
    }
}

internal fun  BrandStatus.Component.Department.toChannelDepartment(): Channel.Department {
    // The department's displayName becomes name and its name becomes formId. Null strings and null
    // operators fall back to empty.
    return Channel.Department (
        name = this.displayName.orEmpty(),
        engaged = this.engaged,
        departmentId = this.id.orEmpty(),
        formId = this.name.orEmpty(),
        online = this.online.orFalse(),
        operators = this.operators.orEmpty()
    )
}
