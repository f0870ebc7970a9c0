/*
 * Maps one page of a paginated trash list: its items, page numbers, item range, totals and links
 * to neighbouring pages.
 */
package com.lorvaria.banksampah.data.api.response

import com.google.gson.annotations.SerializedName

/**
 * Unannotated fields like data, from and to bind to identically named keys; the neighbouring page
 * URLs are untyped and nullable.
 */
data class GetTrashListResponse(
    @field:SerializedName("current_page")
    val currentPage: Int,
    val `data`: List<TrashListData>,
    @field:SerializedName("first_page_url")
    val firstPageUrl: String,
    val from: Int,
    @field:SerializedName("last_page")
    val lastPage: Int,
    @field:SerializedName("last_page_url")
    val lastPageUrl: String,
    val links: List<Link>,
    @field:SerializedName("next_page_url")
    val nextPageUrl: Any? = null,
    val path: String,
    @field:SerializedName("per_page")
    val perPage: Int,
    @field:SerializedName("prev_page_url")
    val prevPageUrl: Any? = null,
    val to: Int,
    val total: Int
)
