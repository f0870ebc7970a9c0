package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * The keys are those of AddEditRecycleIndustryRequestBody, plus the id the server gives.
 */
data class RecycleIndustryDataItem(
    @field:SerializedName("id")
    val id: Int? = null,
    @field:SerializedName("nama_tempat")
    val namaTempat: String? = null,
    @field:SerializedName("alamat")
    val alamat: String? = null,
    @field:SerializedName("no_hp")
    val noHp: String? = null
)
