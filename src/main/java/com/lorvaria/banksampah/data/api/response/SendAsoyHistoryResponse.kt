package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * One page of the send-asoy history. nextPageUrl is null on the last page.
 */
data class SendAsoyHistoryResponse(
    @field:SerializedName("current_page")
    val currentPage: Int,
    @field:SerializedName("data")
    val `data`: List<SendAsoyHistoryDataItem>? = null,
    @field:SerializedName("next_page_url")
    val nextPageUrl: String? = null,
    @field:SerializedName("links")
    val links: List<LinksItemSendAsoyHistory>? = null
)
