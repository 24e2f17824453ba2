/*
 * Holds one release as parsed from JSON by Gson, with SerializedName imported under the alias
 * StringKey so that each annotation ties a snake_case JSON key to a camelCase property.
 */
package com.melrobex.tempus.github.models

import com.google.gson.annotations.SerializedName as StringKey

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. A key missing
 * from the JSON leaves its default: null for most fields, an empty list for assets, and fresh
 * empty Author and Reactions objects.
 */
data class LatestRelease(
    @StringKey("url") var url: String? = null,
    @StringKey("assets_url") var assetsUrl: String? = null,
    @StringKey("upload_url") var uploadUrl: String? = null,
    @StringKey("html_url") var htmlUrl: String? = null,
    @StringKey("id") var id: Int? = null,
    @StringKey("author") var author: Author? = Author(),
    @StringKey("node_id") var nodeId: String? = null,
    @StringKey("tag_name") var tagName: String? = null,
    @StringKey("target_commitish") var targetCommitish: String? = null,
    @StringKey("name") var name: String? = null,
    @StringKey("draft") var draft: Boolean? = null,
    @StringKey("prerelease") var prerelease: Boolean? = null,
    @StringKey("created_at") var createdAt: String? = null,
    @StringKey("published_at") var publishedAt: String? = null,
    @StringKey("assets") var assets: ArrayList<Assets> = arrayListOf(),
    @StringKey("tarball_url") var tarballUrl: String? = null,
    @StringKey("zipball_url") var zipballUrl: String? = null,
    @StringKey("body") var body: String? = null,
    @StringKey("reactions") var reactions: Reactions? = Reactions()
)
