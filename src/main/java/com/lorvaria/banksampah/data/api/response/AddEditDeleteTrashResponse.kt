/*
 * Response carrying a message and a success flag, both declared non-null.
 */
package com.lorvaria.banksampah.data.api.response

data class AddEditDeleteTrashResponse(
    val message: String,
    val success: Boolean
)
