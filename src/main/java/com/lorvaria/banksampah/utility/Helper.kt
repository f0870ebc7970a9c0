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
}
