/*
 * Gson model of one profile entry that maps Indonesian JSON keys such as kota, alamat and
 * nama_pengelola to English property names. Every property is nullable and defaults to null, so a
 * key missing from a reply leaves its property null.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor. Dates, phone
 * number, capacity and coordinate stay raw strings, so any parsing or number conversion happens
 * wherever they are read; only id is typed as a number.
 */
data class ProfileDataItem(

    @field:SerializedName("tipe")
    val type: String? = null,

    @field:SerializedName("kota")
    val city: String? = null,

    @field:SerializedName("no_hp")
    val phoneNumber: String? = null,

    @field:SerializedName("agama")
    val religion: String? = null,

    @field:SerializedName("pendidikan_terakhir")
    val education: String? = null,

    @field:SerializedName("kelurahan")
    val subDistrict: String? = null,

    @field:SerializedName("alamat")
    val address: String? = null,

    @field:SerializedName("nik")
    val nik: String? = null,

    @field:SerializedName("tempat_lahir")
    val birthPlace: String? = null,

    @field:SerializedName("nama_pengelola")
    val name: String? = null,

    @field:SerializedName("provinsi")
    val province: String? = null,

    @field:SerializedName("kecamatan")
    val district: String? = null,

    @field:SerializedName("nama_judul")
    val roleName: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("kapasitas")
    val capacity: String? = null,

    @field:SerializedName("nama_tempat")
    val placeName: String? = null,

    @field:SerializedName("jenis_kelamin")
    val gender: String? = null,

    @field:SerializedName("email")
    val email: String? = null,

    @field:SerializedName("photo")
    val photo: String? = null,

    @field:SerializedName("tanggal_lahir")
    val birthDate: String? = null,

    @field:SerializedName("koordinat")
    val coordinate: String? = null
)
