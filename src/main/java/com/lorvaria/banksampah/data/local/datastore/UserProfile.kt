package com.lorvaria.banksampah.data.local.datastore

import serialization.SerializedField
import java.io.File

/**
 * Every field is nullable, and only idRole, photo and updatePhoto have defaults, with idRole set
 * to "8" when omitted. updatePhoto is annotated "photo", the same name as the unannotated photo
 * property.
 */
data class UserProfile(
    val name: String?,
    val nik : String?,
    @SerializedField ("tipe") val type : String?,
    @SerializedField ("nama_tempat") val placeName : String?,
    @SerializedField ("tempat_lahir") val birthPlace : String?,
    @SerializedField ("tanggal_lahir") val birthDate : String?,
    @SerializedField ("jenis_kelamin") val gender : String?,
    @SerializedField ("pendidikan_terakhir") val education : String?,
    @SerializedField ("agama") val religion : String?,
    @SerializedField ("provinsi") val province : String?,
    @SerializedField ("kota") val city : String?,
    @SerializedField ("kecamatan") val district : String?,
    @SerializedField ("kelurahan") val subDistrict : String?,
    @SerializedField ("alamat") val address : String?,
    @SerializedField ("koordinat") val coordinate : String?,
    val email : String?,
    @SerializedField ("no_hp") val phoneNumber : String?,
    @SerializedField ("id_role") val idRole : String? = "8",
    val photo: String? = null,
    @SerializedField ("photo") val updatePhoto : File? = null,
)
