/*
 * Describes one transaction record read by Gson, nesting a TotalItems object under the total_items
 * key. Every property is nullable with a null default, so a key absent from the JSON leaves that
 * property null.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Two user ids, idUserPemulung and idUserPengelola, are carried for each transaction.
 */
data class TransactionHistoryItem(
    @field:SerializedName("tanggal_transaksi")
    val tanggalTransaksi: String? = null,
    @field:SerializedName("bank_sampah")
    val bankSampah: String? = null,
    @field:SerializedName("waktu_transaksi")
    val waktuTransaksi: String? = null,
    @field:SerializedName("id_user_pemulung")
    val idUserPemulung: Int? = null,
    @field:SerializedName("kategori")
    val kategori: String? = null,
    @field:SerializedName("total_harga")
    val totalHarga: Int? = null,
    @field:SerializedName("id")
    val id: Int? = null,
    @field:SerializedName("id_user_pengelola")
    val idUserPengelola: Int? = null,
    @field:SerializedName("total_items")
    val totalItems: TotalItems? = null,
    @field:SerializedName("nama_pengelola")
    val namaPengelola: String? = null,
    @field:SerializedName("atas_nama")
    val atasNama: String? = null
)
