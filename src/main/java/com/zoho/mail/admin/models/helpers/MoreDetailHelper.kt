/*
 * Gson model whose JSON "moremenu" array becomes a mutable list of ModuleDetail.
 */
package com.zoho.mail.admin.models.helpers

import com.google.gson.annotations.SerializedName

data class MoreDetailHelper(@SerializedName("moremenu") val moduledetailist: MutableList<ModuleDetail>)
