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

    // profile group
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

    // login job
    /** A screen's request state: the dialogs and button spinners of the forms read it. */
    enum class ApiRequestState { NONE, IDLE, LOADING, SUCCESS, ERROR }

    /** The screen's size in dp. */
    data class ScreenSize(val width: Int, val height: Int)

    @androidx.compose.runtime.Composable
    fun screenSize(): ScreenSize {
        val configuration = androidx.compose.ui.platform.LocalConfiguration.current
        return ScreenSize(configuration.screenWidthDp, configuration.screenHeightDp)
    }

    /** The counterpart of encryptData: the first 12 bytes are the IV, the rest the cipher text. */
    @JvmStatic
    fun decryptData(data: ByteArray, secretKey: SecretKey): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey, javax.crypto.spec.GCMParameterSpec(128, data, 0, 12))
        return cipher.doFinal(data, 12, data.size - 12)
    }

    // send asoy group
    /** yyyy-MM-dd, the form the API takes. */
    fun convertMillisToDate(millis: Long): String =
        java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(java.util.Date(millis))

    /** HH:mm, 24-hour. */
    fun convertMillisToTime(millis: Long): String =
        java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault()).format(java.util.Date(millis))

    /** yyyy-MM-dd to dd/MM/yyyy; text in another form is returned as it is. */
    fun formattedDateToDDMMYYYY(date: String): String = try {
        val parsed = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).parse(date)
        java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault()).format(parsed!!)
    } catch (e: java.text.ParseException) {
        date
    }

    /** 4000 to "Rp4.000". */
    fun formatToRupiah(amount: Int): String = formatToRupiahFromDouble(amount.toDouble())

    fun formatToRupiahFromDouble(amount: Double): String {
        val format = java.text.NumberFormat.getCurrencyInstance(java.util.Locale("in", "ID"))
        format.maximumFractionDigits = 0
        return format.format(amount)
    }
}
