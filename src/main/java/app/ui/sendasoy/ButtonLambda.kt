/*
 * Supplies composable content for buttons and list items through instances that each carry an
 * integer kind. Passing a RowScope draws a button label chosen by kind, while passing a
 * LazyItemScope draws two loading placeholders whatever the kind is. The scope argument only picks
 * which overload runs and is not otherwise read. The companion holds one shared instance for each
 * kind from 0 to 17, so callers use named constants instead of raw numbers.
 */
package app.ui.sendasoy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvaria.banksampah.R

/**
 * Shared button and list item contents; [kind] selects which content is drawn.
 */
class ButtonLambda(val kind: Int) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // Several kinds draw identical content (1, 3, 5, 7, 9, 11 and 13 all show the cancel
        // label), yet each stays a distinct instance. A kind with no branch of its own, such as
        // 17, falls through to else and shows the yes label.
        when (kind) {
            0 -> Text(stringResource(R.string.ok))
            1 -> Text(stringResource(R.string.cancel))
            // Only the delete label takes the theme's error colour.
            2 -> Text(stringResource(R.string.delete), color = MaterialTheme.colorScheme.error)
            3 -> Text(stringResource(R.string.cancel))
            // Kinds 4, 8 and 10 set a 16sp font size, while the other labels keep the inherited
            // text style.
            4 -> Text(stringResource(R.string.choose), fontSize = 16.sp)
            5 -> Text(stringResource(R.string.cancel))
            7 -> Text(stringResource(R.string.cancel))
            8 -> Text(stringResource(R.string.ok), fontSize = 16.sp)
            9 -> Text(stringResource(R.string.cancel))
            10 -> Text(stringResource(R.string.ok), fontSize = 16.sp)
            11 -> Text(stringResource(R.string.cancel))
            12 -> Text(stringResource(R.string.ok))
            13 -> Text(stringResource(R.string.cancel))
            // Kind 14 puts the label and a trailing arrow icon side by side in the caller's row,
            // and the icon reuses the same string as its description.
            14 -> {
                Text(stringResource(R.string.manage_recycle_industry_list))
                Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = stringResource(R.string.manage_recycle_industry_list)
                )
            }
            15 -> Text(stringResource(R.string.yes))
            16 -> Text(stringResource(R.string.no))
            else -> Text(stringResource(R.string.yes))
        }
    }

    // List item content used by PLACEHOLDER_ITEM.
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Builds two results, composing LoadingPlaceholder (the industry list's loading row) twice with 8dp between them; the
            // returned list itself is not used.
            List(2) { LoadingPlaceholder() }
        }
    }

    companion object {
        @JvmField val OK_TEXT = ButtonLambda(0)
        @JvmField val CANCEL_TEXT = ButtonLambda(1)
        @JvmField val DELETE_TEXT = ButtonLambda(2)
        @JvmField val CANCEL_TEXT_2 = ButtonLambda(3)
        @JvmField val CHOOSE_BUTTON_TEXT = ButtonLambda(4)
        @JvmField val CANCEL_TEXT_3 = ButtonLambda(5)
        /**
         * This constant is meant for the LazyItemScope overload, which never reads kind.
         */
        @JvmField val PLACEHOLDER_ITEM = ButtonLambda(6)
        @JvmField val CANCEL_TEXT_4 = ButtonLambda(7)
        @JvmField val OK_BUTTON_TEXT = ButtonLambda(8)
        @JvmField val CANCEL_TEXT_5 = ButtonLambda(9)
        @JvmField val OK_BUTTON_TEXT_2 = ButtonLambda(10)
        @JvmField val CANCEL_TEXT_6 = ButtonLambda(11)
        @JvmField val OK_TEXT_2 = ButtonLambda(12)
        @JvmField val CANCEL_TEXT_7 = ButtonLambda(13)
        @JvmField val MANAGE_RECYCLE_INDUSTRY_LIST_TEXT = ButtonLambda(14)
        @JvmField val YES_TEXT = ButtonLambda(15)
        @JvmField val NO_TEXT = ButtonLambda(16)
        @JvmField val YES_TEXT_2 = ButtonLambda(17)
    }
}
