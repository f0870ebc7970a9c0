/*
 * Holds the header's size and flags so that a later (Composer, Int) call can redraw the login
 * header with the same arguments.
 */
package app.account.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.lorvaria.banksampah.utility.Helper

// Memanggil ulang drawLoginHeader saat rekomposisi.
class AccountScreenWrapper(
    private val widthDp     : Int,
    private val heightDp    : Int,
    private val screenSize  : Helper.ScreenSize,
    private val contentFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. Before updateChangedFlags, contentFlags or 1 sets
        // the lowest bit: for example, 6 becomes 7 and 7 stays 7.
        drawLoginHeader(
            widthDp,
            heightDp,
            screenSize,
            composer,
            updateChangedFlags(contentFlags or 1),
        )
    }
}
