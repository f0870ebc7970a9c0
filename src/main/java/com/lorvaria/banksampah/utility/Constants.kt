/*
 * Gathers app-wide constants in a companion object. These are the key store provider and key alias
 * names, the default backend address and its override, two role ids, three packed color values,
 * and the terms text as a list of clauses.
 */
package com.lorvaria.banksampah.utility

public class Constants {
    public companion object {
        /**
         * The provider name for the Android key store; it must match exactly, including case.
         */
        public const val ANDROID_KEY_STORE: String = "AndroidKeyStore"
        public const val BACKEND_ENDPOINT: String = "https://api.example/"
        /**
         * The base URL the app talks to: the system property "banksampah.backend" when set (tests
         * and the start command point it at the API stand-in), else BACKEND_ENDPOINT.
         */
        @JvmStatic
        public val backendEndpoint: String
            get() = System.getProperty("banksampah.backend") ?: BACKEND_ENDPOINT
        /**
         * ID_ROLE and TRASHBANK hold the same string, yet are separate constants, so changing one
         * leaves the other as it is.
         */
        public const val ID_ROLE: String = "8"
        /**
         * Alias for the stored key; any other value looks up a different entry and does not find
         * keys saved under this one.
         */
        public const val KEY_ALIAS: String = "key_alias"
        /**
         * The colors are typed Long, not Int, so values above Int.MAX_VALUE fit as written.
         */
        public const val SUCCESS_COLOR: Long = 4282489186L
        public const val TEXT_BUTTON_COLOR: Long = 4280789729L
        public const val TEXT_PRICE_COLOR: Long = 4283930999L
        public const val TRASHBANK: String = "8"

        /**
         * Each string is one clause of the terms, in order; the list is a val rather than const
         * because a List cannot be a const.
         */
        public val TERM_CONDITION: List<String> = listOf(
            "Perintah pengiriman dana hanya bisa diberikan oleh melalui aplikasi Waste Management System (WMS).",
            "Pengguna aplikasi WMS bertanggung jawab penuh atas seluruh instruksi yang telah diberikan via dokumentasi manual aplikasi WMS. Seluruh perintah yang diterima oleh aplikasi WMS terkait pengiriman dana bersifat mutlak / tidak dapat dibatalkan / dirubah dikarenakan sifat transaksi yang dilakukan adalah real-time.",
            "Dalam keadaan apapun, Contoso tidak berkewajiban untuk melakukan pengiriman dana atas nama pengguna WMS.",
            "Pengguna WMS menyetujui apabila sewaktu-waktu ada perubahan syarat dan ketentuan dari WMS.",
            "Pengiriman dana dianggap telah dilakukan saat pengguna WMS mendapat respon \"success\", \"failed\", atau \"on process\" melalui status yang disediakan aplikasi WMS."
        )
    }
}
