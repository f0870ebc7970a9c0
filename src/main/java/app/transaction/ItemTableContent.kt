/*
 * Draws a read-only summary table of transaction detail rows inside a shadowed card with rounded
 * corners. A header row shows the item, total price and amount labels, and below it a lazily
 * scrolled list shows one SummaryRowItem per DetailsItem.
 */
package app.transaction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.response.DetailsItem
import com.lorvaria.banksampah.utility.Helper

@Composable
fun ItemTableContent(
    screenSize: Helper.ScreenSize,
    items: List<DetailsItem>
) {
    // The padding order matters: the outer 16.dp leaves room for the shadow, the shadow and
    // background share one 16.dp rounded shape so they line up, and the inner 16.dp insets the
    // content from the card edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .shadow(8.dp, RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        tableHeader(
            stringResource(R.string.item),
            stringResource(R.string.total_price),
            stringResource(R.string.amount)
        )

        // Items
        LazyColumn(modifier = Modifier.height((screenSize.height * 0.5).dp)) {
            // The list above is capped at half of screenSize.height, so a height of 800 gives
            // 400.dp. Null name, price or amount fall back to an empty string or 0, so a detail
            // with no item still shows a row.
            items(items) { item ->
                SummaryRowItem(item.item?.namaItem ?: "", item.totalHarga ?: 0, item.jumlah ?: "")
            }
        }
    }
}
