package com.lorvaria.banksampah.utility

import javax.crypto.Cipher
import javax.crypto.SecretKey

/** The app's shared helpers. */
object Helper {

    /** Encrypts with AES/GCM under the key; the cipher's IV comes first in the result. */
    @JvmStatic
    fun encryptData(data: ByteArray, secretKey: SecretKey): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        return cipher.iv + cipher.doFinal(data)
    }

    /** The counterpart of encryptData: the first 12 bytes are the IV, the rest the cipher text. */
    @JvmStatic
    fun decryptData(data: ByteArray, secretKey: SecretKey): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey, javax.crypto.spec.GCMParameterSpec(128, data, 0, 12))
        return cipher.doFinal(data, 12, data.size - 12)
    }

    /**
     * Re-encodes the image in [file] as JPEG into a new file beside it, lowering the quality in
     * steps of 5 until the result is at most [maxSizeKb] KB (or the quality reaches 5). Returns
     * null when the file can't be decoded as an image. The original file is left as it is.
     */
    fun compressImage(file: java.io.File, maxSizeKb: Int): java.io.File? {
        val bitmap = android.graphics.BitmapFactory.decodeFile(file.path) ?: return null
        var quality = 100
        var bytes: ByteArray
        do {
            val stream = java.io.ByteArrayOutputStream()
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, quality, stream)
            bytes = stream.toByteArray()
            quality -= 5
        } while (bytes.size > maxSizeKb * 1024 && quality > 0)
        val compressed = java.io.File.createTempFile("compressed_", ".jpg", file.parentFile)
        compressed.writeBytes(bytes)
        return compressed
    }

    /** A screen's request state: the dialogs and button spinners of the forms read it. */
    enum class ApiRequestState { NONE, IDLE, LOADING, SUCCESS, ERROR }

    /** The screen's size in dp. */
    data class ScreenSize(val width: Int, val height: Int)

    @androidx.compose.runtime.Composable
    fun screenSize(): ScreenSize {
        val configuration = androidx.compose.ui.platform.LocalConfiguration.current
        return ScreenSize(configuration.screenWidthDp, configuration.screenHeightDp)
    }

    /** Rupiah without decimals, as "Rp4.000". */
    fun formatToRupiah(value: Int): String = formatToRupiahFromDouble(value.toDouble())

    /** Which dialog of a screen is open. */
    enum class DialogState { NONE, DATE_PICKER }

    /** A position; both parts are null while none is known. */
    data class LatLongLocation(val latitude: Double? = null, val longitude: Double? = null)

    /** "KOTA JAKARTA selatan" -> "Kota Jakarta Selatan". */
    @JvmStatic
    fun getCapitalizeEachWord(text: String): String =
        text.lowercase().split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.titlecase() } }

    /** Date-picker millis (UTC midnight) as the API's date text, yyyy-MM-dd. */
    @JvmStatic
    fun convertMillisToDate(millis: Long): String {
        val format = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT)
        format.timeZone = java.util.TimeZone.getTimeZone("UTC")
        return format.format(java.util.Date(millis))
    }

    /** yyyy-MM-dd as dd/MM/yyyy; any other text is returned as it is. */
    @JvmStatic
    fun formattedDateToDDMMYYYY(date: String): String {
        val parts = date.split("-")
        return if (parts.size == 3 && parts[0].length == 4) "${parts[2]}/${parts[1]}/${parts[0]}" else date
    }

    /** A NIK is 16 digits. */
    @JvmStatic
    fun isNIKValid(nik: String): Boolean = nik.length == 16 && nik.all { it.isDigit() }

    @JvmStatic
    fun isEmailValid(email: String): Boolean = android.util.Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /** An Indonesian mobile number: 08 and 8 to 11 more digits. */
    @JvmStatic
    fun isPhoneNumberValid(phone: String): Boolean = Regex("^08[0-9]{8,11}$").matches(phone)

    /** Calls [callback] with [value] (the success listeners of the location tasks). */
    @JvmStatic
    fun invokeCallback(callback: Function1<Any?, Any?>, value: Any?) {
        callback.invoke(value)
    }

    /** True when the device's GPS provider is on. */
    @JvmStatic
    fun checkGpsIsEnabled(context: android.content.Context): Boolean {
        val manager = context.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        return manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
    }

    /** Opens this app's page in the system settings, where [permissionName] can be granted. */
    @JvmStatic
    fun navigateToAppSettingsForPermission(context: android.content.Context, permissionName: String) {
        val intent = android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = android.net.Uri.fromParts("package", context.packageName, null)
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Asks [client] for the current position (high accuracy when [isHighAccuracy]). [onState]
     * sees LOADING, then SUCCESS or ERROR; a position goes to [onLocation]; no position (location
     * off) calls [onLocationOff]. Without the location permission nothing is asked.
     */
    @JvmStatic
    @android.annotation.SuppressLint("MissingPermission")
    fun getUserLatestLocation(
        context: android.content.Context,
        isHighAccuracy: Boolean,
        client: com.google.android.gms.location.FusedLocationProviderClient,
        onLocation: (LatLongLocation) -> Any?,
        onState: (ApiRequestState) -> Any?,
        onLocationOff: () -> Any?,
    ) {
        val granted = androidx.core.content.ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED
        if (!granted) return
        onState(ApiRequestState.LOADING)
        val priority = if (isHighAccuracy) com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY
        else com.google.android.gms.location.Priority.PRIORITY_BALANCED_POWER_ACCURACY
        client.getCurrentLocation(priority, null)
            .addOnSuccessListener(app.profile.SuccessAdapter(0) { location ->
                if (location is android.location.Location) {
                    onLocation(LatLongLocation(location.latitude, location.longitude))
                    onState(ApiRequestState.SUCCESS)
                } else {
                    onLocationOff()
                    onState(ApiRequestState.ERROR)
                }
            })
            .addOnFailureListener { onState(ApiRequestState.ERROR) }
    }

    /** HH:mm, 24-hour. */
    fun convertMillisToTime(millis: Long): String =
        java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault()).format(java.util.Date(millis))

    fun formatToRupiahFromDouble(amount: Double): String {
        val format = java.text.NumberFormat.getCurrencyInstance(java.util.Locale("in", "ID"))
        format.maximumFractionDigits = 0
        return format.format(amount)
    }
}
