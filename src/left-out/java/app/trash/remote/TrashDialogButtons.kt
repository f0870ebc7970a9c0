/*
 * Supplies composable slot content for the trash dialog from one Function3 class: the constructor
 * index picks an uppercased save label, a yes label, a cancel label, or a column of two item
 * placeholders. Each companion field holds a shared instance for one index, and every branch runs
 * the same skip check against the Composer before emitting anything.
 */
package app.trash.remote

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvaria.banksampah.R
import java.util.Locale

/**
 * _name 0, 1 and 2 select the three button labels; 3 and any other value fall through to the
 * placeholder column.
 */
class TrashDialogButtons(val _name: Int) : Function3<Any, Composer, Int, Unit> {
    override operator fun invoke(name: Any, c: Composer, size: Int) {
        when (_name) {
            // Content is skipped only when the masked flags equal 0b00010000 and the composer is
            // skipping; for example size 0 masks to 0, the xor gives 0b00010000, which is nonzero,
            // so the text is drawn regardless of skipping.
            0 -> if ((size and 0b01010001).xor(0b00010000) != 0 || c.skipping.xor(true))
                // Locale.ROOT keeps the uppercase conversion independent of the device language.
                Text(text = stringResource(R.string.save).uppercase(Locale.ROOT), modifier = Modifier.padding(8.dp))
            else
                c.skipToGroupEnd()
            1 -> if ((size and 0b01010001).xor(0b00010000) != 0 || c.skipping.xor(true))
                Text(text = stringResource(R.string.yes))
            else
                c.skipToGroupEnd()
            2 -> if ((size and 0b01010001).xor(0b00010000) != 0 || c.skipping.xor(true))
                Text(text = stringResource(R.string.cancel))
            else
                c.skipToGroupEnd()
            else -> if ((size and 0b01010001).xor(0b00010000) != 0 || c.skipping.xor(true)) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    verticalArrangement = w0.i_2.e,
                    horizontalAlignment = c2.b_2.d0
                ) {
                    // List(2) invokes its lambda twice, so exactly two placeholders are emitted
                    // inside the column.
                    List(2) { TrashItemPlaceholder() }
                }
            } else
                c.skipToGroupEnd()
        }
    }

    companion object {
        @JvmField
        val saveButton: Function3<RowScope, Composer, Int, Unit> = TrashDialogButtons(0)

        @JvmField
        val yesButton: Function3<RowScope, Composer, Int, Unit> = TrashDialogButtons(1)

        @JvmField
        val cancelButton: Function3<RowScope, Composer, Int, Unit> = TrashDialogButtons(2)

        @JvmField
        val placeholderColumn: Function3<LazyItemScope, Composer, Int, Unit> = TrashDialogButtons(3)
    }
}
