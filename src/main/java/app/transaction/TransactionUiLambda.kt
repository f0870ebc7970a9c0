/*
 * Holds fixed composable slot lambdas, icons and text labels, for the transaction screen. Each
 * resolves its string from resources when composed, so the text follows the current configuration.
 * As vals on one object, each lambda is created once and the same instance is reused. Icons pass
 * their string as the content description.
 */
package app.transaction

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.rounded.Save
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.lorvaria.banksampah.R

internal object TransactionUiLambda {
    val searchPlaceholderLabel: @Composable () -> Unit = {
        Text(stringResource(R.string.search_item_trash_ph))
    }

    val closeIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Close, stringResource(R.string.close))
    }

    val searchIcon: @Composable () -> Unit = {
        Icon(Icons.Rounded.Search, stringResource(R.string.search))
    }

    val refreshIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Refresh, stringResource(R.string.refresh))
    }

    /**
     * Tinted with the theme's primary color. Apart from failedIcon, which uses the error color,
     * this is the only icon here given a tint.
     */
    val saveIcon: @Composable () -> Unit = {
        Icon(
            Icons.Rounded.Save,
            stringResource(R.string.save_transaction),
            tint = MaterialTheme.colorScheme.primary,
        )
    }

    /**
     * Fills the available width and centers its text. confirmSaveLabel, failedLabel and
     * failedAddLabel use the same layout.
     */
    val saveLabel: @Composable () -> Unit = {
        Text(
            stringResource(R.string.save_transaction),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Uses the rounded Close glyph with the failed string. closeIcon uses the default Close glyph
     * with the close string.
     */
    val failedIcon: @Composable () -> Unit = {
        Icon(
            Icons.Rounded.Close,
            stringResource(R.string.failed),
            tint = MaterialTheme.colorScheme.error,
        )
    }

    val confirmSaveLabel: @Composable () -> Unit = {
        Text(
            stringResource(R.string.confirm_save_transaction),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }

    val failedLabel: @Composable () -> Unit = {
        Text(
            stringResource(R.string.failed),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }

    val failedAddLabel: @Composable () -> Unit = {
        Text(
            stringResource(R.string.failed_to_add_transaction),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Uppercases with Kotlin's locale-invariant uppercase(). It is then kept to one line with an
     * ellipsis, so a long translation cannot wrap the 24 sp bold title.
     */
    val titleLabel: @Composable () -> Unit = {
        Text(
            stringResource(R.string.transaction_trash_bank).uppercase(),
            fontSize = 24.sp,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigation_back))
    }

    /**
     * White whatever the theme's color scheme.
     */
    val qrLabel: @Composable () -> Unit = {
        Text(
            stringResource(R.string.qr_trash_transaction),
            color = androidx.compose.ui.graphics.Color.White,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Draws the same auto-mirrored back arrow and description as backIcon and backArrowIconLabel,
     * so it flips in right-to-left layouts.
     */
    val backArrowLabel: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigation_back))
    }

    val backArrowIconLabel: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigation_back))
    }

    /**
     * Loads its image from a drawable resource through painterResource instead of a built-in
     * Material icon.
     */
    val historyIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_history), stringResource(R.string.history))
    }
}
