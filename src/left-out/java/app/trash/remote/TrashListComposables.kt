/*
 * Provides the trash list screen's small composables from one Function2 class indexed by _pos: the
 * title, the delete and search texts, and icons for delete, edit, back, add, close, search and
 * refresh. The companion holds one shared instance per index from 0 to 11, so callers pass a field
 * rather than a new lambda. Every branch applies the same test to the changed flags and
 * Composer.skipping: when the masked bits equal 0b0010 and skipping is true, the group is skipped
 * with skipToGroupEnd; otherwise the branch emits its content.
 */
package app.trash.remote

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvaria.banksampah.R
import java.util.Locale

// Each instance renders the piece of the trash list screen selected by _pos.
class TrashListComposables(val _pos: Int) : Function2<Composer, Int, Unit> {
    /**
     * changed carries the caller's flags; only the bits in 0b1011 take part in the skip decision.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        when (_pos) {
            0 -> {
                // For example, changed 0b0010 masks to 0b0010 and xors to 0, so the title is
                // skipped while the composer is skipping; changed 0 xors to 0b0010 and the title
                // is redrawn.
                if ((changed and 0b1011).xor(0b0010) != 0 || composer.skipping.xor(true)) {
                    val text: String = stringResource(R.string.trash_list).uppercase(Locale.ROOT)
                    // Limited to one line with an ellipsis, so a long translated title never wraps
                    // onto a second line.
                    Text(text = text, fontSize = 24.sp, fontWeight = j3.d0_2.Z, overflow = TextOverflow.Ellipsis, maxLines = 1)
                } else
                    composer.skipToGroupEnd()
            }
            1 -> {
                if ((changed and 0b1011).xor(0b0010) != 0 || composer.skipping.xor(true))
                    // Only this delete icon is tinted with the scheme's error color; the one for
                    // _pos 5 keeps the default tint.
                    Icon(imageVector = oa.a_2.Y(), contentDescription = stringResource(R.string.delete), tint = MaterialTheme.colorScheme.error)
                else
                    composer.skipToGroupEnd()
            }
            2 -> {
                if ((changed and 0b1011).xor(0b0010) != 0 || composer.skipping.xor(true))
                    // fillMaxWidth lets TextAlign.Center center the text across the full available
                    // width rather than within the text's own bounds.
                    Text(text = stringResource(R.string.delete), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
                else
                    composer.skipToGroupEnd()
            }
            3 -> {
                if ((changed and 0b1011).xor(0b0010) != 0 || composer.skipping.xor(true))
                    Text(text = stringResource(R.string.delete_trash_confirmation), textAlign = TextAlign.Center)
                else
                    composer.skipToGroupEnd()
            }
            4 -> {
                if ((changed and 0b1011).xor(0b0010) != 0 || composer.skipping.xor(true))
                    Icon(imageVector = u7.a_2.X(), contentDescription = stringResource(R.string.edit))
                else
                    composer.skipToGroupEnd()
            }
            5 -> {
                if ((changed and 0b1011).xor(0b0010) != 0 || composer.skipping.xor(true))
                    Icon(imageVector = oa.a_2.Y(), contentDescription = stringResource(R.string.delete))
                else
                    composer.skipToGroupEnd()
            }
            6 -> {
                if ((changed and 0b1011).xor(0b0010) != 0 || composer.skipping.xor(true))
                    Icon(imageVector = a0.f_2.f0(), contentDescription = stringResource(R.string.navigation_back))
                else
                    composer.skipToGroupEnd()
            }
            7 -> {
                if ((changed and 0b1011).xor(0b0010) != 0 || composer.skipping.xor(true))
                    Icon(imageVector = Icons.Rounded.Add, contentDescription = stringResource(R.string.add_item))
                else
                    composer.skipToGroupEnd()
            }
            8 -> {
                if ((changed and 0b1011).xor(0b0010) != 0 || composer.skipping.xor(true))
                    Text(text = stringResource(R.string.search_item_trash_ph))
                else
                    composer.skipToGroupEnd()
            }
            9 -> {
                if ((changed and 0b1011).xor(0b0010) != 0 || composer.skipping.xor(true))
                    Icon(imageVector = a0.f_2.b0(), contentDescription = stringResource(R.string.close))
                else
                    composer.skipToGroupEnd()
            }
            10 -> {
                // The search icon gets a framed look of its own; its tint and its ring both use
                // the secondary color.
                if ((changed and 0b1011).xor(0b0010) != 0 || composer.skipping.xor(true)) {
                    val imageVector: ImageVector = ma.f_2.T()
                    val contentDescription: String = stringResource(R.string.search)
                    val color: Color = MaterialTheme.colorScheme.secondary
                    var modifier: Modifier = Modifier
                    // The border comes before padding and size, so the ring sits on the outer
                    // edge: 4 dp of padding around a 32 dp icon gives a 40 dp circle with the
                    // glyph inset 4 dp from the line.
                    modifier = modifier.border(1.dp, MaterialTheme.colorScheme.secondary, CircleShape)
                    Icon(imageVector = imageVector, contentDescription = contentDescription, modifier = modifier.padding(4.dp).size(32.dp), tint = color)
                } else
                    composer.skipToGroupEnd()
            }
            else -> {
                if ((changed and 0b1011).xor(0b0010) != 0 || composer.skipping.xor(true))
                    Icon(imageVector = b0.f_2.N(), contentDescription = stringResource(R.string.refresh))
                else
                    composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Each field is created once and reused, so its identity stays the same across recompositions.
     */
    companion object {
        @JvmField
        val titleText: Function2<Composer, Int, Unit> = TrashListComposables(0)

        @JvmField
        val deleteButtonIcon: Function2<Composer, Int, Unit> = TrashListComposables(1)

        @JvmField
        val deleteButtonText: Function2<Composer, Int, Unit> = TrashListComposables(2)

        @JvmField
        val deleteConfirmationText: Function2<Composer, Int, Unit> = TrashListComposables(3)

        @JvmField
        val editIcon: Function2<Composer, Int, Unit> = TrashListComposables(4)

        @JvmField
        val deleteIcon: Function2<Composer, Int, Unit> = TrashListComposables(5)

        @JvmField
        val backIcon: Function2<Composer, Int, Unit> = TrashListComposables(6)

        @JvmField
        val addIcon: Function2<Composer, Int, Unit> = TrashListComposables(7)

        @JvmField
        val searchPlaceholder: Function2<Composer, Int, Unit> = TrashListComposables(8)

        @JvmField
        val closeIcon: Function2<Composer, Int, Unit> = TrashListComposables(9)

        @JvmField
        val searchField: Function2<Composer, Int, Unit> = TrashListComposables(10)

        @JvmField
        val refreshIcon: Function2<Composer, Int, Unit> = TrashListComposables(11)
    }
}
