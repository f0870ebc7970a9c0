/*
 * Wraps one page of transaction history: the data list plus current page, total pages and total
 * item count, with nullable next and previous page strings.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Only nextPage, previousPage and success are nullable with defaults.
 */
data class TransactionHistoryResponse(
    @field:SerializedName("next_page")
    val nextPage: String? = null,
    @field:SerializedName("data")
    val data: List<TransactionHistoryItem>,
    @field:SerializedName("total_pages")
    val totalPages: Int,
    @field:SerializedName("previous_page")
    val previousPage: String? = null,
    @field:SerializedName("total_items")
    val totalItems: Int,
    @field:SerializedName("current_page")
    val currentPage: Int,
    @field:SerializedName("success")
    val success: Boolean? = null
)
