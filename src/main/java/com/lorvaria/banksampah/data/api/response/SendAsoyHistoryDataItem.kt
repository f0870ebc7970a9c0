package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * One sent load of asoy. The industry's name, address and phone are kept as they were when it was
 * sent; date is yyyy-MM-dd, the weight is in kilograms and the prices are in rupiah.
 */
data class SendAsoyHistoryDataItem(
    @field:SerializedName("id")
    val id: Int? = null,
    @field:SerializedName("nama_pengelola")
    val managementName: String? = null,
    @field:SerializedName("bank_sampah")
    val trashBank: String? = null,
    @field:SerializedName("industri_daur_ulang")
    val recycleIndustry: String? = null,
    @field:SerializedName("alamat_industri_daur_ulang")
    val recycleIndustryAddress: String? = null,
    @field:SerializedName("no_hp_industri_daur_ulang")
    val recycleIndustryPhoneNumber: String? = null,
    @field:SerializedName("tanggal")
    val date: String? = null,
    @field:SerializedName("waktu")
    val time: String? = null,
    @field:SerializedName("total_berat_asoy")
    val weightTotalAsoy: String? = null,
    @field:SerializedName("harga")
    val price: Int? = null,
    @field:SerializedName("total_harga")
    val priceTotal: Int? = null
)
