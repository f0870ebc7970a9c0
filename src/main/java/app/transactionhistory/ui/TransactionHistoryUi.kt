/*
 * Builds the transaction history detail screen and the small rows it is assembled from. The screen
 * gets its view model through Hilt, starts a fetch for the given id and observes the resulting
 * transaction as state. Each new value recomposes the screen, which passes the transaction and its
 * item details into the scaffold content. The top bar and the content share a pinned scroll
 * behaviour through nested scrolling. The other composables are stateless rows that lay out the
 * values they are given, using Helper for rupiah formatting.
 */
package app.transactionhistory.ui

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.lorvaria.banksampah.ui.transactionhistory.TransactionHistoryViewModel
import com.lorvaria.banksampah.utility.Helper

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransactionHistoryDetailScreen(navController: NavController, id: Int) {
    val scrollState = rememberScrollState()
    val scaffoldState = TopAppBarDefaults.pinnedScrollBehavior()
    val screenSize = Helper.screenSize()
    // hiltViewModel scopes the view model to the current navigation back stack entry, so the fetch
    // and the observed state belong to that entry.
    val model: TransactionHistoryViewModel = androidx.hilt.navigation.compose.hiltViewModel()
    val transactionState = model.transactionHistory.collectAsState()

    val transactionData = transactionState.value
    // A null transaction or a null totalItems both give null details, and that nullable value is
    // passed straight to the content.
    val details = transactionData?.totalItems?.details

    // Keyed on Unit, the fetch starts once when the screen enters composition, and recompositions
    // do not start it again.
    LaunchedEffect(Unit) {
        model.getTransactionHistory(id)
    }
    // This sits in the composable body, so it logs on every recomposition, including the first one
    // with the initial value.
    Log.d("transactionData", transactionState.value.toString())

    // The nested scroll connection on the scaffold feeds content scrolling to the pinned top bar
    // behaviour that is also passed to TabsCustom.
    Scaffold(
        content = {
            TransactionHistoryContent(
                detail = details,
                transaction = transactionData,
                context = scrollState,
                size = screenSize
            )
        },
        modifier = Modifier.nestedScroll(
            connection = scaffoldState.nestedScrollConnection
        ),
        topBar = {
            TabsCustom(
                navController,
                scaffoldState
            )
        }
    )
}

/**
 * Lays out one row in three cells whose weights sum to 1: title 0.3, rupiah-formatted subtitle 0.4
 * aligned to the end, and amount 0.3 centred. In a 300 dp row that gives 90, 120 and 90 dp, and
 * the middle cell loses 8 dp of that to end padding. Titles may wrap to two lines and the other
 * cells keep to one, each ending in an ellipsis on overflow.
 */
@Composable
fun TransactionSummaryCard(
    title: String,
    subtitle: Int,
    amount: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            textAlign = TextAlign.Center,
            modifier = Modifier.weight(0.3f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        Row(
            modifier = Modifier
                .weight(0.4f)
                .padding(end = 8.dp),
            horizontalArrangement = Arrangement.End
        ) {
            Text(
                text = Helper.formatToRupiah(subtitle),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        Row(
            modifier = Modifier.weight(0.3f),
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = amount,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

    // The divider is emitted after the row rather than inside it, so it follows the row in
    // whatever layout calls this card.
    Divider()
}

/**
 * Formats an integer amount into rupiah through Helper and draws it large and semi-bold, with
 * padding on every side.
 */
@Composable
fun RupiahAmountText(amount: Int) {
    Text(
        text = Helper.formatToRupiah(amount),
        modifier = Modifier.padding(8.dp),
        color = Color(0xFF579977),
        fontWeight = FontWeight.SemiBold,
        fontSize = 24.sp,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis
    )
}

// ===== Section Header Components =====
@Composable
fun SectionHeader(title: String) {
    // A rounded, elevated surface holds a full-width row in which the title takes all free width
    // through weight 1.
    Surface(
        shape = RoundedCornerShape(8.dp),
        shadowElevation = 8.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF142265))
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = Color.Companion.White
            )
        }
    }
}

/**
 * The value has no weight, so the row measures it first at its own width and the weighted label
 * gets what is left. A long value therefore squeezes the label, and the value always sits at the
 * row's end.
 */
@Composable
fun LabeledValueRow(
    label: String,
    value: String
) {
    Surface(
        shape = RoundedCornerShape(8.dp),
        shadowElevation = 8.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF1C2196))
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                color = Color.Companion.White
            )

            Text(
                text = value,
                color = Color.Companion.White
            )
        }
    }
}
