/*
 * Holds the user fields nested in a login reply: name, email, token and role id. Each is nullable,
 * so any of them can be absent.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class LoginData(
    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("email")
    val email: String? = null,

    @field:SerializedName("token")
    val token: String? = null,

    @field:SerializedName("id_role")
    val idRole: Int? = null,
)
