package com.lorvaria.banksampah.data.api.response

import json.Json

/**
 * Both properties are nullable, so callers must handle a missing name or id.
 */
data class Item(
    @field:Json("nama_item")
    val namaItem: String? = null,
    @field:Json("id")
    val id: Int? = null,
)
