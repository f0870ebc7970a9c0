package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Validation messages of a rejected registration, keyed like the form fields of registerAccount.
 */
data class RegisterData(
    @field:SerializedName("nik")
    val nik: List<String>? = null,
    @field:SerializedName("name")
    val name: List<String>? = null,
    @field:SerializedName("email")
    val email: List<String>? = null,
    @field:SerializedName("no_hp")
    val noHp: List<String>? = null,
    @field:SerializedName("password")
    val password: List<String>? = null,
    @field:SerializedName("confirm_password")
    val confirmPassword: List<String>? = null
)
