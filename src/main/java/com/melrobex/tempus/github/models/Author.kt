package com.melrobex.tempus.github.models

import com.google.gson.annotations.SerializedName as StringKey

/** The GitHub account that published a release. */
data class Author(
    @StringKey("login") var login: String? = null,
    @StringKey("id") var id: Int? = null,
    @StringKey("node_id") var nodeId: String? = null,
    @StringKey("avatar_url") var avatarUrl: String? = null,
    @StringKey("html_url") var htmlUrl: String? = null,
    @StringKey("url") var url: String? = null,
    @StringKey("type") var type: String? = null,
    @StringKey("site_admin") var siteAdmin: Boolean? = null
)
