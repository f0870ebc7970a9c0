/*
 * Carries one transaction record from a JSON response, decoded by Gson through the @SerializedName
 * key on each field, with nested total_items becoming a TotalItems object.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter defaults to null, Kotlin also generates a no-argument constructor, and
 * any key absent from the JSON leaves its property null; date and time values stay unparsed
 * strings.
 */
data class Data(

	@field:SerializedName("tanggal_transaksi")
	val tanggalTransaksi: String? = null,

	@field:SerializedName("waktu_transaksi")
	val waktuTransaksi: String? = null,

	@field:SerializedName("bank_sampah")
	val bankSampah: String? = null,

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
