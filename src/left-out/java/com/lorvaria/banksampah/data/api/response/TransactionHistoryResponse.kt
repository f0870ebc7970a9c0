package com.lorvaria.banksampah.data.api.response

import i9.b_2

/**
 * Only the paging links and success may be null; totalItems here is an Int count, not TotalItems.
 */
data class TransactionHistoryResponse(
    @field:b_2("next_page")
    val nextPage: String? = null,
    @field:b_2("data")
    val data: List<TransactionHistoryItem>,
    @field:b_2("total_pages")
    val totalPages: Int,
    @field:b_2("previous_page")
    val previousPage: String? = null,
    @field:b_2("total_items")
    val totalItems: Int,
    @field:b_2("current_page")
    val currentPage: Int,
    @field:b_2("success")
    val success: Boolean? = null
)
