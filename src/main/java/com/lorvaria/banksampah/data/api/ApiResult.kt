/*
 * A request's state is None, Loading, Success with non-null data, or Error with an exception.
 */
package com.lorvaria.banksampah.data.api

sealed class ApiResult<out T> {
    data class Success<out T : Any>(val data: T) : ApiResult<T>()
    data class Error(val exception: Exception) : ApiResult<Nothing>()
    data object Loading : ApiResult<Nothing>()
    data object None : ApiResult<Nothing>()
}
