/*
 * Bundles SDK level, device identity and app version into one request body whose fields carry no
 * SerializedName annotations.
 */
package com.lorvaria.banksampah.data.api.response

data class DeviceInfoRequestBody(
    val sdkInt: Int,
    val sdkName: String,
    val deviceName: String,
    val deviceModel: String,
    val product: String,
    val brand: String,
    val manufacture: String,
    val buildId: String,
    val appId: String,
    val codeVersion: Int,
    val nameVersion: String)
