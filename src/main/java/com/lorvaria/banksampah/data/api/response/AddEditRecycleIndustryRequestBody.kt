/*
 * Place request body; SerializedName gives each property's JSON key, and address and phone are
 * optional.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class AddEditRecycleIndustryRequestBody(
    @SerializedName("nama_tempat") val palceName: String,
    @SerializedName("alamat") val address: String? = null,
    @SerializedName("no_hp") val phoneNumber: String? = null
)
