package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * One trash type: its price (rupiah) is per satuan, the unit it is weighed or counted in.
 */
data class TrashListData(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("nama_item")
    val namaItem: String,
    @field:SerializedName("harga")
    val harga: Int,
    @field:SerializedName("satuan")
    val satuan: String
)
