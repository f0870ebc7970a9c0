/*
 * Response with an optional success flag and message, both defaulting to null.
 */
package com.lorvaria.banksampah.data.api.response

data class AddEditDeleteRecycleIndustryResponse(
	val success: Boolean? = null,
	val message: String? = null,
)
