package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Reply to registerAccount. When success is false, data lists the rejected form fields, each with
 * its messages; a null data or an empty list means that field was accepted.
 */
data class RegisterResponse(
    @field:SerializedName("success")
    val success: Boolean,
    @field:SerializedName("data")
    val data: RegisterData? = null
)
