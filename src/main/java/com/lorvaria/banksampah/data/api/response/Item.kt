/*
 * Gson-mapped item with a name and an id, both nullable and defaulting to null.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class Item(
    @field:SerializedName("nama_item")
    val namaItem: String? = null,
    @field:SerializedName("id")
    val id: Int? = null,
)
