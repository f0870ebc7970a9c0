/*
 * Carries two nullable integers that Gson reads and writes under the JSON keys id_daftar_sampah
 * and total_satuan.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class ItemsBody(
    @field:SerializedName("id_daftar_sampah")
    val idDaftarSampah: Int? = null,
    @field:SerializedName("total_satuan")
    val totalSatuan: Int? = null
)
