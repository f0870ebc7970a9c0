/*
 * Shows Constants.TERM_CONDITION as a numbered list that scrolls vertically. The caller's
 * ScrollState holds the scroll position.
 */
package app.account.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorvaria.banksampah.utility.Constants

@Composable
internal fun TermsListContentLambda(scrollState: ScrollState) {
    Column(modifier = Modifier.verticalScroll(scrollState)) {
                    // An empty list draws an empty column.
                    for (index in Constants.TERM_CONDITION.indices) {
                        Row {
                            // Numbers start at one, so index 0 is shown as "1. " in bold before
                            // its text.
                            Text("${index + 1}. ", fontWeight = FontWeight.Bold)
                            Text(Constants.TERM_CONDITION[index], textAlign = TextAlign.Justify)
                        }
                        // The 8 dp gap follows every item, including the last.
                        Spacer(modifier = Modifier.height(8.dp))
                    }
    }
}
