package com.lorvaria.banksampah.data.api.response

/**
 * Property names are the JSON keys, as in the other add/edit replies.
 */
data class UpdateProfileResponse(
    val success: Boolean? = null,
    val message: String? = null,
)
