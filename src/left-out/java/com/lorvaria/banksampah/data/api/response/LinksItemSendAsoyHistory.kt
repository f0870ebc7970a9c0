package com.lorvaria.banksampah.data.api.response

import json.Json

/**
 * url is typed Any, so callers must check its runtime type before use.
 */
data class LinksItemSendAsoyHistory(

	@field:Json("active")
	val active: Boolean,
    @field:Json("label")
    val label: String,
    @field:Json("url")
    val url: Any
)
