package com.lorvaria.banksampah.data.local.datastore

import com.google.gson.annotations.SerializedName
import java.io.File

/**
 * Every field is nullable, and only idRole, photo and updatePhoto have defaults, with idRole set
 * to "8" when omitted. updatePhoto is sent as the multipart part "photo", never as JSON: it is
 * transient, so the JSON name "photo" belongs to the photo property alone.
 */
data class UserProfile(
    val name: String?,
    val nik : String?,
    @SerializedName("tipe") val type : String?,
    @SerializedName("nama_tempat") val placeName : String?,
    @SerializedName("tempat_lahir") val birthPlace : String?,
    @SerializedName("tanggal_lahir") val birthDate : String?,
    @SerializedName("jenis_kelamin") val gender : String?,
    @SerializedName("pendidikan_terakhir") val education : String?,
    @SerializedName("agama") val religion : String?,
    @SerializedName("provinsi") val province : String?,
    @SerializedName("kota") val city : String?,
    @SerializedName("kecamatan") val district : String?,
    @SerializedName("kelurahan") val subDistrict : String?,
    @SerializedName("alamat") val address : String?,
    @SerializedName("koordinat") val coordinate : String?,
    val email : String?,
    @SerializedName("no_hp") val phoneNumber : String?,
    @SerializedName("id_role") val idRole : String? = "8",
    val photo: String? = null,
    @Transient val updatePhoto : File? = null,
)
