/*
 * Draws the transaction history screen: a scaffold whose top bar collapses on scroll, and whose
 * body is built by TransactionHistoryScreenLambda. The file also holds the card for one
 * transaction and a skeleton card with the same layout. TransactionHistoryScreen calls
 * TransactionHistoryViewModel.loadTransactions once on entry and again on each pull refresh. It
 * then watches the view model's result flow and turns each result into a request state, a has-data
 * flag and the end of any next-page load. These saved states, the collected items and a last-page
 * flag are handed to the body together with both view models.
 */
package app.transactionhistory.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.TransactionHistoryResponse
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.ui.transactionhistory.TransactionHistoryViewModel
import com.lorvaria.banksampah.utility.Helper
import com.lorvaria.banksampah.utility.shimmerLoadingAnimation

@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun TransactionHistoryScreen(navController: NavController) {
    val scrollState = rememberScrollState()
    // The top bar hides while content scrolls up and comes back on any downward scroll. It only
    // receives scrolling through the nestedScroll connection set on the Scaffold below.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    val screenSize = Helper.screenSize()
    val datePickerState = rememberDatePickerState()
    val listState = rememberLazyListState()
    // Starts empty. Like the other rememberSaveable values here, it survives configuration changes
    // and saved-state restoration.
    val selectedDate = rememberSaveable { mutableStateOf("") }
    // The type chips reassign this; the first load and refreshes use the type selected.
    val selectedItems = rememberSaveable { mutableStateOf("Semua Transaksi") }
    // Both view models come from Hilt and are scoped to the current ViewModelStoreOwner, so they
    // outlive recompositions and configuration changes.
    val accountViewModel: AccountViewModel = hiltViewModel()
    val viewModel: TransactionHistoryViewModel = hiltViewModel()
    // Kept as a State rather than a plain value, so each load call below reads the user at the
    // moment it runs.
    val balanceState = accountViewModel.userFlow.collectAsState()
    // Read with .value here, so every new result recomposes the screen and restarts the effect
    // keyed on it.
    val state = viewModel.historyState.collectAsState().value
    // Starts true and is changed only by a successful result in the effect below.
    val hasData = rememberSaveable { mutableStateOf(true) }
    val transactionTypes = stringArrayResource(id = R.array.transaction_type_array)
    // Keyed on Unit, so it runs when the screen enters composition but not on recomposition. It
    // passes the saved type, the saved date and 0 as the last argument.
    LaunchedEffect(Unit) {
        TransactionHistoryViewModel.loadTransactions(viewModel, balanceState.value, selectedItems.value, selectedDate.value, 0)
    }

    val showDatePickerDialog = rememberSaveable { mutableStateOf(false) }
    // Enum values are saveable, so the request state is restored along with the other flags.
    val apiRequestState = rememberSaveable { mutableStateOf(Helper.ApiRequestState.IDLE) }
    // Only the pull callback raises this flag, and only the effect inside the scaffold lowers it.
    var isRefreshing by rememberSaveable { mutableStateOf(false) }
    var selectingStartDate by rememberSaveable { mutableStateOf(true) }
    // Cleared by the effect below whenever a result other than Loading arrives.
    val isLoadingMore = rememberSaveable { mutableStateOf(false) }
    val transactions = viewModel.historyItems.collectAsState()
    val hasMorePages = viewModel.hasMorePages.collectAsState()
    // With derivedStateOf, readers recompose only when the negated flag flips. Keyless remember is
    // enough because the State object returned by collectAsState stays the same across
    // recompositions.
    val isLastPage = remember { derivedStateOf { !hasMorePages.value } }
    // Keeps the request state in step with the latest result from the view model
    LaunchedEffect(state) {
        // For example, Error maps to ERROR. Any ApiResult subtype other than the three listed
        // falls to IDLE.
        apiRequestState.value = when (state) {
            is ApiResult.Loading -> Helper.ApiRequestState.LOADING
            is ApiResult.Error -> Helper.ApiRequestState.ERROR
            is ApiResult.Success -> Helper.ApiRequestState.SUCCESS
            else -> Helper.ApiRequestState.IDLE
        }
        // Any result ends a next-page load; a successful answer tells whether it holds data.
        if (state !is ApiResult.Loading) isLoadingMore.value = false
        // For example, success = false gives false and success = null gives true, so only an
        // explicit false clears the flag.
        if (state is ApiResult.Success) hasData.value = (state.data as TransactionHistoryResponse).success ?: true
    }

    // Follows apiRequestState, which the effect above writes after composition, so this flips one
    // recomposition after the result does. It is also the refreshing flag passed to the
    // pull-refresh state, so the indicator shows for every load, not only pulled ones.
    val isLoading = apiRequestState.value == Helper.ApiRequestState.LOADING
    // A pull refresh re-fetches the first page with the type and date selected.
    val pullRefreshState = rememberPullRefreshState(isLoading, onRefresh = {
        isRefreshing = true
        TransactionHistoryViewModel.loadTransactions(viewModel, balanceState.value, selectedItems.value, selectedDate.value, 0)
    })

    // The nestedScroll modifier feeds child scroll events into the top bar's scroll behavior.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                scrollBehavior = scrollBehavior
            )
        }
    ) { innerPadding ->
        LaunchedEffect(isLoading) {
            // Only lowers the flag. A load that did not come from a pull never raises
            // isRefreshing, so this write has no effect then.
            if (!isLoading) isRefreshing = false
        }
        // Builds the body from the shared states and both view models, then calls the result with
        // the scaffold's inner padding.
        TransactionHistoryScreenLambda(
            scrollState, showDatePickerDialog, pullRefreshState, selectedDate, viewModel, balanceState,
            selectedItems, transactionTypes, screenSize, listState, isRefreshing, apiRequestState, hasData,
            transactions, isLastPage, isLoadingMore, navController, datePickerState,
        )(innerPadding)
    }
}

/**
 * Draws one transaction as a shadowed rounded card. Only the arrow button reacts to clicks, and
 * the count and price are the only values it formats.
 */
@Composable
fun TransactionItem(
    name: String,
    type: String,
    date: String,
    count: Int,
    price: Int,
    onClick: () -> Unit
) {
    // Modifier order matters here. The first padding is the card's outer margin, the shadow and
    // background draw the same 16dp shape, and the second padding insets the content inside that
    // shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .shadow(8.dp, RoundedCornerShape(16.dp))
            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(16.dp))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Top row: name and type, followed by the date
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The weights 0.7, 0.1 and 0.2 in this row sum to 1. So the label, gap and date take
            // 70%, 10% and 20% of the width: on a 300dp row that is 210dp, 30dp and 60dp.
            Row(
                modifier = Modifier
                    .background(
                        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.05f),
                        RoundedCornerShape(8.dp)
                    )
                    .padding(8.dp)
                    .weight(0.7f),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The name and type split 60/40 whatever the label has left after the divider and
                // two 8dp gaps. wrapContentWidth centres each text in its slot when the text is
                // shorter than the slot.
                Text(
                    text = name,
                    modifier = Modifier
                        .weight(0.6f)
                        .wrapContentWidth(),
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                VerticalDivider(
                    modifier = Modifier.height(24.dp),
                    thickness = 2.dp,
                    color = MaterialTheme.colorScheme.primary
                )
                Text(
                    text = type,
                    modifier = Modifier
                        .weight(0.4f)
                        .wrapContentWidth(),
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            Spacer(modifier = Modifier.weight(0.1f))
            // The date is right-aligned, small and faded. A long date ends in an ellipsis instead
            // of wrapping.
            Text(
                text = date,
                modifier = Modifier.weight(0.2f),
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // Bottom row: item count and total, with the detail button on the right
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // count fills the format argument of the total_items string.
                Text(
                    text = stringResource(R.string.total_items, count),
                    color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.8f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                VerticalDivider(
                    modifier = Modifier.height(24.dp),
                    thickness = 2.dp,
                    color = MaterialTheme.colorScheme.primary.copy(alpha = 0.5f)
                )
                // The price color is a fixed ARGB literal, so it looks the same in light and dark
                // themes.
                Text(
                    text = Helper.formatToRupiah(price),
                    color = Color(0xFF579977),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // This button is the card's only click target; taps elsewhere on the card do nothing.
            TextButton(onClick = { onClick() }) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
            }
        }
    }
}
// Skeleton Placeholder Function
@Composable
fun SkeletonPlaceholder() {
    // Mirrors TransactionItem's layout, with the same margins and 16dp corners but no shadow, so
    // it can stand in for a card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(
                MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f),
                RoundedCornerShape(16.dp)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Uses the same 0.7, 0.1, 0.2 split as the card's top row. The weights share the width
        // left after two 16dp gaps, and shimmerLoadingAnimation is applied to each row separately.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .shimmerLoadingAnimation(),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.onBackground, RoundedCornerShape(4.dp))
                    .height(32.dp)
                    .weight(0.7f)
            )
            // Has no background, so this box is an empty gap matching the card's spacer.
            Box(
                modifier = Modifier
                    .height(16.dp)
                    .weight(0.1f)
            )
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.onBackground, RoundedCornerShape(4.dp))
                    .height(16.dp)
                    .weight(0.2f)
            )
        }
        // The bottom row splits 0.4, 0.3, 0.3: a bar the height of a line of text, an empty gap,
        // and a rounded 32dp block where the card has its button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .shimmerLoadingAnimation(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.onBackground, RoundedCornerShape(4.dp))
                    .height(16.dp)
                    .weight(0.4f)
            )
            Box(
                modifier = Modifier
                    .height(24.dp)
                    .weight(0.3f)
            )
            Box(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.onBackground, RoundedCornerShape(16.dp))
                    .height(32.dp)
                    .weight(0.3f)
            )
        }
    }
}
