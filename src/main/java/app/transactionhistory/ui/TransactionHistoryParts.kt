/*
 * Builds the transaction-history row and the detail view of a single transaction. API response
 * items (HistoryItem and DetailsItem) are passed in, and each nullable field is turned into "" or
 * 0 before it reaches the text composables. Missing values therefore show as blanks or zero. The
 * row opens the route TRANSACTION_HISTORY_DETAIL/{id}, and the detail's top bar returns with
 * navigateUp.
 */
package app.transactionhistory.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.trash.remote.ThreeColumnRow
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.response.DetailsItem
import com.lorvaria.banksampah.utility.Header
import com.lorvaria.banksampah.utility.Helper
import com.lorvaria.banksampah.data.api.response.TransactionHistoryItem as HistoryItem

// Missing from the first commit and written from their callers (transaction history job):
// TransactionHistoryScreenLambda's rows, and TransactionHistoryDetailScreen's content and top bar,
// laid out as their compiled forms (TransactionDetailContent, ItemRowContent, ToolbarContent) lay
// them out.

/** One history row (TransactionItem); its arrow opens the transaction's detail. */
@Composable
fun TransactionHistoryItem(transaction: Any?, navController: NavController) {
    // The argument must be a HistoryItem. A null or a value of any other type makes this cast
    // throw.
    val item = transaction as HistoryItem
    // The item count comes from a nested field. If either totalItems or its total is missing, the
    // count is 0.
    TransactionItem(
        name = item.atasNama ?: "",
        type = item.kategori ?: "",
        date = item.tanggalTransaksi ?: "",
        count = item.totalItems?.total ?: 0,
        price = item.totalHarga ?: 0,
    ) { navController.navigate("TRANSACTION_HISTORY_DETAIL/${item.id}") }
}

/**
 * The detail's content: header, the customer's name, the date and the total, then a card with the
 * item table (item, total price, amount) and one row per item.
 */
@Composable
fun TransactionHistoryContent(
    detail: List<DetailsItem>?,
    context: ScrollState,
    size: Helper.ScreenSize,
    transaction: HistoryItem?,
) {
    // The whole detail scrolls as one column with the caller's ScrollState, which is passed in
    // under the name context.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(context)) {
        Header(R.drawable.ic_logo, R.drawable.ic_history, R.string.transaction_detail)
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The customer's name heads the section, with the date and the total on one row
            // beneath it.
            SectionHeader(transaction?.atasNama ?: "")
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TransactionDateText(transaction?.tanggalTransaksi ?: "")
                RupiahAmountText(transaction?.totalHarga ?: 0)
            }
        }
        // The shadow is applied before the background, so both follow the same rounded shape. The
        // first padding is the card's outer margin and the second is its inner spacing.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .shadow(8.dp, RoundedCornerShape(16.dp))
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(16.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The column headings follow the order of the values in each TransactionSummaryCard
            // below: item, total price, amount.
            ThreeColumnRow(
                stringResource(R.string.item),
                stringResource(R.string.total_price),
                stringResource(R.string.amount),
            )
            // A LazyColumn inside a vertically scrolling parent needs a bounded height, so it is
            // fixed to 75% of the screen height. For example, a height of 800 gives 600dp.
            LazyColumn(modifier = Modifier.height((size.height * 0.75).dp)) {
                // A null detail list gives no rows, so only the headings appear. A missing item
                // name, price or amount shows as "", 0 or "".
                items(detail ?: emptyList()) { row ->
                    TransactionSummaryCard(row.item?.namaItem ?: "", row.totalHarga ?: 0, row.jumlah ?: "")
                }
            }
        }
    }
}

/** The transaction's date. */
@Composable
fun TransactionDateText(date: String) {
    Text(text = date, modifier = Modifier.padding(8.dp), fontWeight = FontWeight.Medium)
}

/** The detail's top bar: the upper-case title and a back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TabsCustom(navController: NavController, scrollBehavior: TopAppBarScrollBehavior) {
    // uppercase() with no argument uses the device's default locale. The passed scroll behavior
    // lets the bar react to the content's scrolling.
    TopAppBar(
        title = {
            Text(
                text = stringResource(R.string.transaction_detail).uppercase(),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        navigationIcon = {
            IconButton(onClick = { navController.navigateUp() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.navigation_back))
            }
        },
        scrollBehavior = scrollBehavior,
    )
}
