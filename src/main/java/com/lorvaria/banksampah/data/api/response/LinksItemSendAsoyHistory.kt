/*
 * Same shape as Link, but url is typed Any, so Gson fills it with whatever JSON value appears
 * under that key.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class LinksItemSendAsoyHistory(

	@field:SerializedName("active")
	val active: Boolean,
    @field:SerializedName("label")
    val label: String,
    @field:SerializedName("url")
    val url: Any
)
