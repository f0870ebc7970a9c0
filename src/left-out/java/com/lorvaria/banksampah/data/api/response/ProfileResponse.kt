package com.lorvaria.banksampah.data.api.response

import i9.b_2

/**
 * data defaults to null, so callers must handle null as well as an empty list.
 */
data class ProfileResponse(

	@field:b_2("data")
	val data: List<ProfileDataItem>? = null
)
