/*
 * Draws the leading top-bar content using only the given NavController and the showBackOnly flag.
 * No state is kept, so every recomposition picks its branch from the flag's current value.
 * Navigation uses the literal route string SEND_ASOY_HISTORY, which has to match a destination
 * registered in the NavController's graph.
 */
package app.ui.sendasoy

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.lorvaria.banksampah.R

/**
 * Shows either a lone back arrow or a rounded, shadowed pill that opens the SEND_ASOY_HISTORY route.
 */
@Composable
internal fun HistoryTopBarContent(
    changeStoragePath: NavController,
    showBackOnly: Boolean,
) {
    if (showBackOnly) {
        // popBackStack returns false when there is nothing to pop, and that result is ignored, so
        // a tap at the start destination does nothing.
        IconButton(onClick = { changeStoragePath.popBackStack() }) {
            androidx.compose.material3.Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null,
            )
        }
    } else {
        // Modifiers apply from the outside in. The shadow comes before the background so it sits
        // behind the rounded fill, and clickable wraps the padding so the end gap also takes taps.
        Row(
            modifier = Modifier
                .shadow(8.dp, RoundedCornerShape(32.dp))
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(32.dp))
                .clickable { changeStoragePath.navigate("SEND_ASOY_HISTORY") }
                .padding(end = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon button takes its own taps, so both the icon and the rest of the pill
            // navigate to SEND_ASOY_HISTORY.
            IconButton(onClick = { changeStoragePath.navigate("SEND_ASOY_HISTORY") }) {
                // A null contentDescription gives screen readers no label for the icon; the Text
                // beside it carries the meaning.
                androidx.compose.material3.Icon(
                    imageVector = Icons.Filled.DateRange,
                    contentDescription = null,
                )
            }
            // One line with an ellipsis cuts off long translations instead of making the pill
            // taller.
            Text(
                text = stringResource(R.string.history),
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
