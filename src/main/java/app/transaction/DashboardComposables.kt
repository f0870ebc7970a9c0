package app.transaction

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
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
import com.lorvaria.banksampah.data.api.response.ScannedUser
import com.lorvaria.banksampah.data.api.response.TrashListData
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import com.lorvaria.banksampah.utility.Helper
import com.lorvaria.banksampah.utility.shimmerEffect
import kotlinx.coroutines.CoroutineScope

/**
 * A bordered stepper for one quantity: a minus box, a centered label and a plus box, weighted
 * 0.25, 0.5 and 0.25 of the row. The count lives in this composable and every tap passes the new
 * value out through onQuantityChange, so the caller never sets the count directly.
 */
@Composable
fun quantityCounter(quantity: Int, unit: String, onQuantityChange: (Int) -> Unit) {
    // The quantity argument only seeds the count on first composition, because rememberSaveable
    // has no keys here. Passing a different quantity later does not reset the stepper. The saved
    // value survives configuration changes.
    val count = rememberSaveable { mutableIntStateOf(quantity) }
    Row(
        modifier = Modifier
            .border(1.dp, MaterialTheme.colorScheme.onBackground, RoundedCornerShape(16.dp))
            .padding(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The minus box. When the count is already 1, a tap leaves it at 1 but still calls
        // onQuantityChange(1), so the caller can get the same value twice in a row.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .clickable {
                    // The count is decremented, never below 1 (CounterStepAction), and the value is
                    // reported right away.
                    if (count.intValue > 1) count.intValue--
                    onQuantityChange(count.intValue)
                }
                .weight(0.25f)
        ) {
            Text(text = "-", modifier = Modifier.align(Alignment.Center))
        }
        // The label joins the count and the unit with a space. For example, a count of 3 and a
        // unit of "kg" shows "3 kg".
        Text(
            text = "${count.intValue} $unit",
            modifier = Modifier.weight(0.5f),
            textAlign = TextAlign.Center
        )
        // The plus box. It has no upper limit here, so any ceiling must be enforced by the caller.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .clickable {
                    count.intValue++
                    onQuantityChange(count.intValue)
                }
                .weight(0.25f)
        ) {
            Text(text = "+", modifier = Modifier.align(Alignment.Center))
        }
    }
}

/**
 * Screen for building a transaction. It reads state from the transaction, account and trash-list
 * view models and keeps its own saveable UI flags. It then hands the whole set to
 * TransactionContent inside a bottom-sheet scaffold whose sheet shows the running totals. Effects
 * turn API results into local request states, and those states drive the error dialog, the refresh
 * indicator and navigation.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun TransactionAddScreen(navController: NavController) {
    val scrollState = rememberScrollState()
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    val screenSize = Helper.screenSize()
    // The sheet starts Expanded, so the summary and submit button are visible as soon as the
    // screen opens.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(initialValue = SheetValue.Expanded)
    )
    val listState = rememberLazyListState()
    // Each hiltViewModel call returns the instance scoped to the current navigation entry, so
    // recompositions reuse the same view models.
    val transactionViewModel: TransactionViewModel = hiltViewModel()
    val accountViewModel: AccountViewModel = hiltViewModel()
    val trashListViewModel: TrashListViewModel = hiltViewModel()
    // Only the current value is kept, not the State. This snapshot is what keys the result effect
    // below.
    val transactionResult = transactionViewModel.addTransactionState.collectAsState().value
    val accountState = accountViewModel.userFlow.collectAsState() as State<String?>
    val trashListState = trashListViewModel.trashListState.collectAsState()
    val trashListResult = trashListViewModel.trashListResult.collectAsState().value
    val trashFilterState = trashListViewModel.hasNextPage.collectAsState()
    val transactionState = transactionViewModel.lastTransaction.collectAsState()
    val selectedTrash = transactionViewModel.trashList.collectAsState() as State<List<TrashListData>>
    val addedItems = transactionViewModel.addedItems.collectAsState() as State<List<AddedItem>>
    val trashItems = trashListViewModel.trashItems.collectAsState()
    val scannedUser = transactionViewModel.scannedUser.collectAsState() as State<ScannedUser?>
    // Null means no payment method has been picked yet.
    val paymentMethod = rememberSaveable { mutableStateOf<TransactionType?>(null) }
    // This runs on every composition. While a scanned user is present, the payment method is set
    // back to DIGITAL each time, even if another choice was made in between.
    if (scannedUser.value != null) {
        paymentMethod.value = TransactionType.DIGITAL
    }
    // Starts IDLE. The result effect sets it to ERROR, and either button of the error dialog
    // returns it to IDLE.
    val requestState = rememberSaveable { mutableStateOf(Helper.ApiRequestState.IDLE) }
    // Starts LOADING, so the pull-refresh indicator spins until the first trash-list result
    // arrives and the effect below moves it to IDLE or ERROR.
    val trashRequestState = rememberSaveable { mutableStateOf(Helper.ApiRequestState.LOADING) }
    val searchQuery = rememberSaveable { mutableStateOf("") }
    val showItemDialog = rememberSaveable { mutableStateOf(false) }
    val showConfirmDialog = rememberSaveable { mutableStateOf(false) }
    val canSubmit = rememberSaveable { mutableStateOf(false) }
    val trashListError = rememberSaveable { mutableStateOf(false) }
    // The pull gesture only raises this flag. It is handed to TransactionContent together with the
    // rest of the state.
    val refreshRequested = rememberSaveable { mutableStateOf(false) }
    // Both totals are saveable, so the summary keeps its numbers across configuration changes.
    val totalPrice = rememberSaveable { mutableIntStateOf(0) }
    val itemCount = rememberSaveable { mutableIntStateOf(0) }
    // Derived again on every composition, so the indicator follows trashRequestState with no
    // separate flag.
    val isRefreshing = trashRequestState.value == Helper.ApiRequestState.LOADING
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { refreshRequested.value = true }
    )
    // Recomputed on every composition from itemCount. For example, itemCount 0 gives false and
    // disables the submit button, while 1 or more enables it.
    canSubmit.value = itemCount.intValue >= 1

    // This restarts only when the result value changes. Success shows the receipt, and Error opens
    // the dialog below.
    LaunchedEffect(transactionResult) {
        // Loading and any other result fall through to the empty branch and change nothing.
        when (transactionResult) {
            is ApiResult.Success<*> -> navController.navigate("TRANSACTION_SUCCESS")
            is ApiResult.Error -> requestState.value = Helper.ApiRequestState.ERROR
            else -> {}
        }
    }
    // On Success the refresh indicator stops by returning to IDLE. On Error both the request state
    // and the separate trashListError flag are set. This effect re-runs only when a new result
    // object arrives.
    LaunchedEffect(trashListResult) {
        when (trashListResult) {
            is ApiResult.Success<*> -> trashRequestState.value = Helper.ApiRequestState.IDLE
            is ApiResult.Error -> {
                trashRequestState.value = Helper.ApiRequestState.ERROR
                trashListError.value = true
            }
            else -> {}
        }
    }
    // Keyed on Unit, so it runs once when the screen enters composition, not on recomposition.
    // After that, loadTransaction is called again only from the error dialog.
    LaunchedEffect(Unit) {
        transactionViewModel.loadTransaction()
    }

    // Dismissing and confirming do the same thing: reload, then set IDLE, which removes the dialog
    // on the next composition. If the result is still the same Error object, the result effect
    // keeps its key and does not run again, so the dialog stays closed until a different result
    // arrives.
    if (requestState.value == Helper.ApiRequestState.ERROR) {
        AlertDialog(
            onDismissRequest = {
                transactionViewModel.loadTransaction()
                requestState.value = Helper.ApiRequestState.IDLE
            },
            confirmButton = {
                TextButton(onClick = {
                    transactionViewModel.loadTransaction()
                    requestState.value = Helper.ApiRequestState.IDLE
                }) {
                    Text(text = "OK")
                }
            },
            icon = { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) },
            title = { Text(text = "Error") },
            text = { Text(text = "Transaction failed") }
        )
    }

    // Collapse or expand the summary sheet while the top bar scrolls
    LaunchedEffect(scrollBehavior.state.heightOffset) {
        // With enterAlways the offset is 0 when the bar is fully shown and negative while it is
        // scrolled away. For example, an offset of -20f lowers the sheet to its partial height,
        // and returning to 0f expands it again. Each change of offset restarts the effect and
        // cancels any sheet animation still running.
        if (scrollBehavior.state.heightOffset < 0f) {
            scaffoldState.bottomSheetState.partialExpand()
        } else {
            scaffoldState.bottomSheetState.expand()
        }
    }
    // itemCount and totalPrice follow the cart: the summed quantities and subtotals
    // (TotalsUpdateJob). Because they are updated in an effect, they lag the cart by one
    // composition.
    LaunchedEffect(addedItems.value, TotalsUpdateJob(addedItems, itemCount, totalPrice, null) as suspend CoroutineScope.() -> Unit)

    // The nestedScroll modifier feeds content scrolling into the top bar's scroll behavior, and
    // that is what changes the heightOffset watched above.
    BottomSheetScaffold(
        sheetContent = {
            summaryCard(
                itemCount = itemCount.intValue,
                total = totalPrice.intValue,
                enabled = canSubmit.value,
                state = requestState.value,
                onClick = { showConfirmDialog.value = true }
            )
        },
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        scaffoldState = scaffoldState,
        sheetShape = RoundedCornerShape(16.dp),
        sheetTonalElevation = 4.dp,
        sheetShadowElevation = 32.dp,
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                scrollBehavior = scrollBehavior
            )
        }
    ) { paddingValues ->
        TransactionContent(
            paddingValues, scrollState, showItemDialog, showConfirmDialog, paymentMethod, scannedUser,
            addedItems, trashListViewModel, trashItems, accountState, screenSize, transactionViewModel,
            itemCount, totalPrice, selectedTrash, pullRefreshState, isRefreshing, listState, searchQuery,
            trashRequestState, trashFilterState, refreshRequested
        )
    }
}

/**
 * Stateless summary for the sheet: the item count, the total formatted as rupiah, and a full-width
 * submit button. All values come from the caller.
 */
@Composable
fun summaryCard(itemCount: Int, total: Int, enabled: Boolean, state: Helper.ApiRequestState, onClick: () -> Unit) {
    Column(
        modifier = Modifier.padding(start = 32.dp, end = 32.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.End
    ) {
        // The items string resource is formatted with itemCount as its argument.
        Text(
            text = stringResource(R.string.items, itemCount),
            color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.8f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                text = stringResource(R.string.total),
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.7f),
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Uses a fixed color instead of a theme color, so it does not change with the color
            // scheme.
            Text(
                text = Helper.formatToRupiah(total),
                color = Color(0xFF579977),
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // Two separate guards apply. enabled follows canSubmit, and while the state is LOADING a
        // click is ignored even if the button is enabled.
        Button(
            onClick = {
                if (state != Helper.ApiRequestState.LOADING) onClick()
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.primaryContainer,
                contentColor = MaterialTheme.colorScheme.onPrimaryContainer
            )
        ) {
            // While loading, a spinner replaces the check icon inside the button.
            if (state == Helper.ApiRequestState.LOADING) {
                CircularProgressIndicator()
            } else {
                Icon(imageVector = Icons.Filled.Check, contentDescription = null)
            }
        }
    }
}

/**
 * Shimmering placeholder row made of three bars. Their weights of 0.1, 0.6 and 0.3 add up to 1, so
 * together they fill the row's width after the two 16dp gaps.
 */
@Composable
fun loadingPlaceholder() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .shimmerEffect(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.onBackground, RoundedCornerShape(4.dp))
                .height(16.dp)
                .weight(0.1f)
        )
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.onBackground, RoundedCornerShape(4.dp))
                .height(16.dp)
                .weight(0.6f)
        )
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.onBackground, RoundedCornerShape(4.dp))
                .height(16.dp)
                .weight(0.3f)
        )
    }
}

/**
 * Column headers whose weights of 0.4, 0.3 and 0.3 match the three columns of trashItemRow, so the
 * labels line up over the rows.
 */
@Composable
fun tableHeader(nameLabel: String, priceLabel: String, quantityLabel: String) {
    Row(modifier = Modifier.fillMaxWidth()) {
        // The name header may wrap to two lines, while the price and quantity headers are cut to
        // one line with an ellipsis.
        Text(
            text = nameLabel,
            modifier = Modifier.weight(0.4f),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Text(
            text = priceLabel,
            modifier = Modifier.weight(0.3f),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Text(
            text = quantityLabel,
            modifier = Modifier.weight(0.3f),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * One cart line showing the name, the subtotal and a stepper. The row keeps its own subtotal and
 * reports both the quantity and the subtotal each time the stepper changes.
 */
@Composable
fun trashItemRow(name: String, price: Int, quantity: Int, unit: String, onQuantityChange: (Int, Int) -> Unit) {
    // The subtotal starts at the price times the initial quantity. After that it is recomputed only when the
    // counter changes. For example, price 2000 and quantity 3 give 6000.
    val subtotal = rememberSaveable { mutableIntStateOf(price * quantity) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = name,
            modifier = Modifier.weight(0.4f),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // The subtotal is aligned to the end of its column, with padding that keeps it clear of
        // the stepper.
        Row(
            modifier = Modifier
                .weight(0.3f)
                .padding(end = 16.dp),
            horizontalArrangement = Arrangement.End
        ) {
            Text(
                text = Helper.formatToRupiah(subtotal.intValue),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Row(
            modifier = Modifier.weight(0.3f),
            horizontalArrangement = Arrangement.Center
        ) {
            // The subtotal is updated before the callback, so the caller receives the new value.
            // For example, at price 2000 a plus tap from 3 makes the quantity 4 and the subtotal
            // 8000, and the callback gets (4, 8000).
            quantityCounter(quantity, unit) { newQuantity ->
                subtotal.intValue = price * newQuantity
                onQuantityChange(newQuantity, subtotal.intValue)
            }
        }
    }
    // The divider is emitted after the Row, not inside it, so it is laid out by the parent
    // container below each line.
    HorizontalDivider()
}

/**
 * Elevated card with a bold highlight line above a plain description.
 */
@Composable
fun infoCard(highlight: String, description: String) {
    Surface(
        modifier = Modifier.padding(horizontal = 16.dp),
        shape = RoundedCornerShape(8.dp),
        shadowElevation = 8.dp
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = highlight, fontWeight = FontWeight.Bold)
            Text(text = description)
        }
    }
}

/**
 * Stateless selectable row. The checked flag is owned by the caller, and a tap only asks for the
 * opposite value through onCheckedChange, so the box changes only if the caller passes a new
 * checked value back in.
 */
@Composable
fun trashSelectItem(name: String, price: Int, unit: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCheckedChange(!checked) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox ignores the value it is given and sends !checked, which is the same request
        // a tap on the row makes.
        Checkbox(
            checked = checked,
            onCheckedChange = { onCheckedChange(!checked) },
            modifier = Modifier.weight(0.15f)
        )
        Text(
            text = name,
            modifier = Modifier.weight(0.5f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Row(
            modifier = Modifier
                .weight(0.35f)
                .padding(end = 8.dp),
            horizontalArrangement = Arrangement.End
        ) {
            // The price and the unit are shown side by side. For example, a unit of "kg" appears
            // as the formatted price followed by "/kg".
            Text(
                text = Helper.formatToRupiah(price),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = "/$unit",
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
    // As in trashItemRow, the divider sits outside the Row, so one separator follows each
    // selectable item.
    HorizontalDivider()
}
