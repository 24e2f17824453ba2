package com.melrobex.tempus.github.models

import com.google.gson.annotations.SerializedName as StringKey

/** A file attached to a release, with the account that uploaded it. */
data class Assets(
    @StringKey("url") var url: String? = null,
    @StringKey("id") var id: Int? = null,
    @StringKey("node_id") var nodeId: String? = null,
    @StringKey("name") var name: String? = null,
    @StringKey("label") var label: String? = null,
    @StringKey("uploader") var uploader: Uploader? = Uploader(),
    @StringKey("content_type") var contentType: String? = null,
    @StringKey("state") var state: String? = null,
    @StringKey("size") var size: Int? = null,
    @StringKey("download_count") var downloadCount: Int? = null,
    @StringKey("created_at") var createdAt: String? = null,
    @StringKey("updated_at") var updatedAt: String? = null,
    @StringKey("browser_download_url") var browserDownloadUrl: String? = null
)
