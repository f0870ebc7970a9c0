package com.lorvaria.banksampah.data.api.response

import i9.b_2

/**
 * Every property is nullable with a null default, so an item can be built from any subset of
 * fields. Only id is numeric; capacity and coordinate stay Strings, so callers parse them and must
 * handle unparseable text.
 */
data class ProfileDataItem(

    @field:b_2("tipe")
    val type: String? = null,

    @field:b_2("kota")
    val city: String? = null,

    @field:b_2("no_hp")
    val phoneNumber: String? = null,

    @field:b_2("agama")
    val religion: String? = null,

    @field:b_2("pendidikan_terakhir")
    val education: String? = null,

    @field:b_2("kelurahan")
    val subDistrict: String? = null,

    @field:b_2("alamat")
    val address: String? = null,

    @field:b_2("nik")
    val nik: String? = null,

    @field:b_2("tempat_lahir")
    val birthPlace: String? = null,

    @field:b_2("nama_pengelola")
    val name: String? = null,

    @field:b_2("provinsi")
    val province: String? = null,

    @field:b_2("kecamatan")
    val district: String? = null,

    @field:b_2("nama_judul")
    val roleName: String? = null,

    @field:b_2("id")
    val id: Int? = null,

    @field:b_2("kapasitas")
    val capacity: String? = null,

    @field:b_2("nama_tempat")
    val placeName: String? = null,

    @field:b_2("jenis_kelamin")
    val gender: String? = null,

    @field:b_2("email")
    val email: String? = null,

    @field:b_2("photo")
    val photo: String? = null,

    @field:b_2("tanggal_lahir")
    val birthDate: String? = null,

    @field:b_2("koordinat")
    val coordinate: String? = null
)
