package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Reply to addTransaction: the stored deposit, in the same shape as a history entry.
 */
data class TransactionResponse(
    @field:SerializedName("message")
    val message: String? = null,
    @field:SerializedName("data")
    val data: Data? = null
)
