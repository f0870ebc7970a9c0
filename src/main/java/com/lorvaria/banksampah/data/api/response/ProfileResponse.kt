/*
 * Wraps the profile reply's data array as a nullable list of ProfileDataItem.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class ProfileResponse(

	@field:SerializedName("data")
	val data: List<ProfileDataItem>? = null
)
