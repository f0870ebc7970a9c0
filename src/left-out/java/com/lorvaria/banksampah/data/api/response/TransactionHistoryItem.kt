package com.lorvaria.banksampah.data.api.response

import i9.b_2

/**
 * Every field is nullable and defaults to null, so an item can be built with no arguments. Totals
 * and ids stay null rather than zero when absent.
 */
data class TransactionHistoryItem(
    @field:b_2("tanggal_transaksi")
    val tanggalTransaksi: String? = null,
    @field:b_2("bank_sampah")
    val bankSampah: String? = null,
    @field:b_2("waktu_transaksi")
    val waktuTransaksi: String? = null,
    @field:b_2("id_user_pemulung")
    val idUserPemulung: Int? = null,
    @field:b_2("kategori")
    val kategori: String? = null,
    @field:b_2("total_harga")
    val totalHarga: Int? = null,
    @field:b_2("id")
    val id: Int? = null,
    @field:b_2("id_user_pengelola")
    val idUserPengelola: Int? = null,
    @field:b_2("total_items")
    val totalItems: TotalItems? = null,
    @field:b_2("nama_pengelola")
    val namaPengelola: String? = null,
    @field:b_2("atas_nama")
    val atasNama: String? = null
)
