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

    // deposit job (TRANSACTION_SCAN / TRANSACTION_ADD / TRANSACTION_SUCCESS)
    /**
     * The state of a request as the screens show it. The order is relied on: compiled screens
     * switch on the ordinal (1 loading, 2 success, 3 error).
     */
    enum class ApiRequestState { NONE, LOADING, SUCCESS, ERROR, IDLE }

    /** The screen's size in dp, as the screens use it. */
    data class ScreenSize(val width: Int, val height: Int)

    @androidx.compose.runtime.Composable
    fun screenSize(): ScreenSize {
        val configuration = androidx.compose.ui.platform.LocalConfiguration.current
        return ScreenSize(configuration.screenWidthDp, configuration.screenHeightDp)
    }

    /** Rupiah without fractions, e.g. 6000 gives "Rp6.000". */
    fun formatToRupiah(amount: Int): String {
        val format = java.text.NumberFormat.getCurrencyInstance(java.util.Locale("in", "ID"))
        format.maximumFractionDigits = 0
        return format.format(amount)
    }
}
