/*
 * Request body of item, price and unit, each under its SerializedName key; price is sent as text.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

data class AddEditTrashRequestBody(
    @SerializedName("nama_item") val item: String,
    @SerializedName("harga") val price: String,
    @SerializedName("satuan") val unit: String,
)
