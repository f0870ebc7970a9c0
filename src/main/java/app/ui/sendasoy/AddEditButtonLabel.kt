/*
 * Renders a label that reads the edit string resource when isEdit is true and the add string
 * otherwise, without keeping any state.
 */
package app.ui.sendasoy

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorvaria.banksampah.R

@Composable
internal fun AddEditButtonLabel(
    isEdit: Boolean,
) {
    Text(
        text = if (isEdit) {
            stringResource(R.string.edit)
        } else {
            stringResource(R.string.add)
        },
    )
}
