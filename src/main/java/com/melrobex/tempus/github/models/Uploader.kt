/*
 * Holds a GitHub user account as Gson reads it from JSON, mapping each snake_case key to a
 * camelCase property through SerializedName, imported here under the alias StringKey.
 */
package com.melrobex.tempus.github.models

import com.google.gson.annotations.SerializedName as StringKey

/**
 * Every property is a nullable var that defaults to null, so a key missing from the JSON leaves
 * its property null and callers must null-check it; because every parameter has a default, the
 * class also has a no-argument constructor.
 */
data class Uploader(

    @StringKey("login")
    var login: String? = null,

    @StringKey("id")
    var id: Int? = null,

    @StringKey("node_id")
    var nodeId: String? = null,

    @StringKey("avatar_url")
    var avatarUrl: String? = null,

    @StringKey("gravatar_id")
    var gravatarId: String? = null,

    @StringKey("url")
    var url: String? = null,

    @StringKey("html_url")
    var htmlUrl: String? = null,

    @StringKey("followers_url")
    var followersUrl: String? = null,

    @StringKey("following_url")
    var followingUrl: String? = null,

    @StringKey("gists_url")
    var gistsUrl: String? = null,

    @StringKey("starred_url")
    var starredUrl: String? = null,

    @StringKey("subscriptions_url")
    var subscriptionsUrl: String? = null,

    @StringKey("organizations_url")
    var organizationsUrl: String? = null,

    @StringKey("repos_url")
    var reposUrl: String? = null,

    @StringKey("events_url")
    var eventsUrl: String? = null,

    @StringKey("received_events_url")
    var receivedEventsUrl: String? = null,

    @StringKey("type")
    var type: String? = null,

    @StringKey("site_admin")
    var siteAdmin: Boolean? = null
)
