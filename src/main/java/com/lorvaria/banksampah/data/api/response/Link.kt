/*
 * Link entry with an active flag, a label and a URL. It has no SerializedName annotations, so Gson
 * matches JSON keys to these property names directly.
 */
package com.lorvaria.banksampah.data.api.response

data class Link(
	val active: Boolean,
	val label: String,
	val url: String
)
