/*
 * Draws one recycle-industry entry as a row, with the place name, phone and address stacked on the
 * left and an overflow button on the right that opens a dropdown of actions. Whether the dropdown
 * is open lives entirely in the caller's expandedState. The button sets it to true, and both a
 * dismiss request and any item click set it back to false. A clicked item passes the displayed
 * item to one of the two callbacks, chosen by the entry's index.
 */
package app.ui.sendasoy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.response.RecycleIndustryDataItem

/**
 * Stores only its constructor arguments. Because expandedState is read and written here but
 * created by the caller, the caller decides how long the open or closed flag lasts. The order of
 * options fixes which action and icon each label gets.
 */
class RecycleItemMenuLambda(
    private val item: RecycleIndustryDataItem,
    private val expandedState: MutableState<Boolean>,
    private val options: List<String>,
    private val onOptionSelected: (RecycleIndustryDataItem) -> Unit,
    private val onDismiss: (RecycleIndustryDataItem) -> Unit
) {

    /**
     * As an operator invoke, the instance can be called like a composable function with a
     * ColumnScope. Everything drawn comes from item fields and the current expandedState value, so
     * writing expandedState.value recomposes the menu open or closed.
     */
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // Puts the text column and the menu box side by side and centres them vertically, so the
        // overflow button lines up with the middle of the three text lines.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all the width left after the Box is measured. Long
            // names or addresses wrap instead of pushing the button out of the row.
            Column(modifier = Modifier.weight(1f)) {
                // Display lokasi
                Text(
                    text = item.namaTempat ?: "-",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )

                // No. Telp
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The content description comes from a string resource, so screen readers
                    // announce a localised label before the number.
                    Icon(
                        imageVector = Icons.Default.Phone,
                        contentDescription = stringResource(R.string.phone_number)
                    )
                    // A null phone number shows "-", so the row never shows an icon with no text
                    // beside it.
                    Text(
                        text = item.noHp ?: "-"
                    )
                }

                // Alamat
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // As with the phone row, the icon carries a localised description for
                    // accessibility services.
                    Icon(
                        imageVector = Icons.Default.LocationOn,
                        contentDescription = stringResource(R.string.address)
                    )
                    // A null address also falls back to "-". The column therefore always has three
                    // lines, whatever the item's data.
                    Text(
                        text = item.alamat ?: "-"
                    )
                }
            }

            // Wrapping the button and the DropdownMenu in one Box anchors the menu's popup to the
            // button's position.
            Box {
                // The button only opens the menu and never toggles it. Closing is left to
                // onDismissRequest or to an item's click handler.
                IconButton(
                    onClick = { expandedState.value = true }
                ) {
                    // A null description leaves this icon without a spoken label.
                    Icon(
                        imageVector = Icons.Default.MoreVert,
                        contentDescription = null
                    )
                }

                // onDismissRequest only clears the flag and calls neither callback, so tapping
                // outside or pressing back is different from picking any entry. With three
                // options, index 2 gets the Delete icon and calls onDismiss but keeps the
                // onBackground colour.
                DropdownMenu(
                    expanded = expandedState.value,
                    onDismissRequest = { expandedState.value = false }
                ) {

                    // Position alone sets behaviour. Index 0 calls onOptionSelected and every
                    // other index calls onDismiss. Index 0 gets the Edit icon and every other
                    // index gets Delete. Reordering options changes what each entry does.
                    options.forEachIndexed { index: Int, s: String ->
                        // The second option is drawn in the error colour
                        DropdownMenuItem(
                            text = { Text(text = s) },
                            leadingIcon = {
                                Icon(
                                    imageVector = if (index == 0) Icons.Default.Edit else Icons.Default.Delete,
                                    contentDescription = null
                                )
                            },
                            colors = MenuDefaults.itemColors(
                                textColor = if (index == 1) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onBackground,
                                leadingIconColor = if (index == 1) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onBackground
                            ),
                            onClick = {
                                if (index == 0) onOptionSelected.invoke(item) else onDismiss.invoke(item)
                                expandedState.value = false
                            }
                        )
                    }
                }
            }
        }
    }
}
