package com.lorvaria.banksampah.data.api.response

import json.Json

/**
 * Both counts are nullable, so check them before using them in arithmetic.
 */
data class ItemsBody(
    @field:Json("id_daftar_sampah")
    val idDaftarSampah: Int? = null,
    @field:Json("total_satuan")
    val totalSatuan: Int? = null
)
