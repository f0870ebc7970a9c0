/*
 * Maps a JSON reply whose single message field Gson fills in.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class DeviceInfoResponse(
	@field:SerializedName("message")
	val message: String
)
