package com.melrobex.tempus.github.models

import com.google.gson.annotations.SerializedName as StringKey

/** The reactions to a release, counted by kind. */
data class Reactions(
    @StringKey("url") var url: String? = null,
    @StringKey("total_count") var totalCount: Int? = null,
    @StringKey("+1") var plusOne: Int? = null,
    @StringKey("-1") var minusOne: Int? = null,
    @StringKey("laugh") var laugh: Int? = null,
    @StringKey("hooray") var hooray: Int? = null,
    @StringKey("confused") var confused: Int? = null,
    @StringKey("heart") var heart: Int? = null,
    @StringKey("rocket") var rocket: Int? = null,
    @StringKey("eyes") var eyes: Int? = null
)
