/*
 * These are the composables and click handlers for building and saving a waste deposit. A picker
 * dialog lists trash types with check boxes, and confirmed picks are added to the cart in
 * TransactionViewModel's addedItems. Cart rows then edit quantities, and a confirm dialog submits
 * the cart. All state arrives as Compose State holders owned by the caller: the picker's selection
 * is written to transactionViewModel.trashList, while searches, paging and refresh go to
 * TrashListViewModel. Work that must outlive a click or a row runs on the view model's scope
 * through launchJob.
 */
package app.transaction

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Save
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.response.AddTransactionBody
import com.lorvaria.banksampah.data.api.response.ItemsBody
import com.lorvaria.banksampah.data.api.response.ScannedUser
import com.lorvaria.banksampah.data.api.response.TrashListData
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import com.lorvaria.banksampah.utility.Helper
import com.lorvaria.banksampah.utility.reachedBottom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The parts of the add-transaction screen that TransactionContent and transactionScreen name but
 * the first commit has only in compiled form: the item picker (TransactionScreenContent), its rows
 * (TrashListItemsLambda), the cart rows (TransactionItemsLambda mode 0), the add-items action
 * (ActionTask kind 11), the empty-list check (TrashListEmptyCheck) and the dialog buttons
 * (TransactionComposables, TransactionUiLambda).
 */

/** Manual entry or a deposit for a scanned customer (named InputMode and PaymentMethod elsewhere). */
enum class TransactionType { MANUAL, DIGITAL }

/** The scanned customer's name and category. */
@Composable
fun UserInfoCard(userName: String, userCategory: String) {
    infoCard(userName, userCategory)
}

/** Loads the trash list when it is still empty, then opens the item dialog (TrashListEmptyCheck). */
fun openItemDialog(
    viewModel: TrashListViewModel,
    items: State<List<TrashListData>>,
    accountToken: State<String?>,
    dialogVisible: MutableState<Boolean>
) {
    // Only an empty list triggers a fetch, so reopening the dialog keeps the list already loaded
    // instead of fetching again. The query passed is empty, and a missing token is sent as an
    // empty string.
    if (items.value.isEmpty()) {
        TrashListViewModel.searchTrash(viewModel, accountToken.value ?: "", "", null, 6)
    }
    // The flag is set without waiting for the load, so the picker can open while the request is
    // still running.
    dialogVisible.value = true
}

@Composable
fun AddItemButtonLabel() {
    Text(stringResource(R.string.add))
}

/**
 * A cart row: name, subtotal and a quantity counter. A change is written into the item and the
 * totals are counted again (TotalsUpdateJob).
 */
@Composable
fun TrashItemRow(
    item: AddedItem,
    viewModel: TransactionViewModel,
    itemCountState: MutableIntState,
    totalPriceState: MutableIntState
) {
    // The State holder itself is handed to the totals job, so the job reads the cart at the time
    // it runs rather than a list captured here.
    val addedItems = viewModel.addedItems.collectAsState()
    // The counter's callback writes the new quantity and subtotal into the existing AddedItem, so
    // the cart list is not replaced. For that reason the totals are recounted explicitly
    // afterwards.
    trashItemRow(item.name, item.price, item.quantity, item.unit) { quantity, total ->
        item.quantity = quantity
        item.total = total
        // The recount runs on the view model's scope, so it is not cancelled if this row leaves
        // composition.
        launchJob(viewModel.viewModelScope, TotalsUpdateJob(addedItems, itemCountState, totalPriceState, null))
    }
}

/** Adds the picked trash types that are not in the cart yet, then closes the dialog. */
@Composable
fun AddItemConfirmButton(
    viewModel: TransactionViewModel,
    selectedTrash: State<List<TrashListData>>,
    addedItems: State<List<AddedItem>>,
    dialogVisible: MutableState<Boolean>
) {
    // Filtering by id skips trash types already in the cart, so confirming the same picks twice
    // adds nothing twice. For example, picks with ids 1, 2 and 3 against a cart holding 2 leave 1
    // and 3 to add.
    TextButton(onClick = {
        val remaining = selectedTrash.value.filter { data -> addedItems.value.none { it.id == data.id } }
        launchJob(viewModel.viewModelScope, AddedItemsLoadJob(remaining, viewModel, null))
        dialogVisible.value = false
    }) {
        Text(stringResource(R.string.choose))
    }
}

/**
 * The item picker: a search row, then by the list's request state placeholders, a retry, or the
 * trash types with check boxes (more pages load at the end of the list); pull to refresh.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddItemForm(
    screenSize: Helper.ScreenSize,
    pullRefreshState: PullRefreshState,
    isRefreshing: Boolean,
    listState: LazyListState,
    searchQuery: MutableState<String>,
    trashListViewModel: TrashListViewModel,
    accountToken: State<String?>,
    trashRequestState: MutableState<Helper.ApiRequestState>,
    trashListItems: State<List<TrashListData>>,
    hasNextPage: State<Boolean>,
    refreshRequested: MutableState<Boolean>,
    selectedTrash: State<List<TrashListData>>,
    transactionViewModel: TransactionViewModel
) {
    val focusManager = LocalFocusManager.current
    // Every search path also clears focus, so the keyboard closes whichever control started the
    // search.
    val search = {
        TrashListViewModel.searchTrash(trashListViewModel, accountToken.value ?: "", searchQuery.value, null, 4)
        focusManager.clearFocus()
    }
    // Keyed on the flag, so the effect restarts on each change. Setting it back to false restarts
    // it once more, and the if then does nothing. A later refresh has to set the flag to true
    // again.
    LaunchedEffect(refreshRequested.value) {
        if (refreshRequested.value) {
            search()
            refreshRequested.value = false
        }
    }
    // The screen height is taken as a plain number of dp and halved; for example, a height of 800
    // gives a 400 dp box.
    Box(modifier = Modifier.height((screenSize.height * 0.5).dp).pullRefresh(pullRefreshState)) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A single line with ImeAction.Search lets the keyboard's action key run the same
                // search as the trailing icon.
                OutlinedTextField(
                    value = searchQuery.value,
                    onValueChange = { searchQuery.value = it },
                    modifier = Modifier.weight(1f),
                    placeholder = { Text(stringResource(R.string.search_item_trash_ph)) },
                    trailingIcon = {
                        IconButton(onClick = search) {
                            Icon(Icons.Rounded.Search, stringResource(R.string.search))
                        }
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { search() }),
                    maxLines = 1,
                    shape = RoundedCornerShape(8.dp)
                )
                // The clear button appears only for a non-blank query. Clearing also reruns the
                // search with the now empty query, so the list does not keep the old filter.
                AnimatedVisibility(visible = searchQuery.value.isNotBlank(), enter = fadeIn(), exit = fadeOut()) {
                    IconButton(onClick = {
                        searchQuery.value = ""
                        search()
                    }) {
                        Icon(Icons.Rounded.Close, stringResource(R.string.close))
                    }
                }
            }
            // Request states other than the three handled here fall to the empty else branch and
            // draw nothing below the search row.
            when (trashRequestState.value) {
                Helper.ApiRequestState.LOADING -> {
                    LazyColumn {
                        // Ten placeholder rows stand in for the list while a request is loading.
                        items(10) { loadingPlaceholder() }
                    }
                }
                Helper.ApiRequestState.ERROR -> {
                    Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(stringResource(R.string.failed_to_fetch_data), fontWeight = FontWeight.Bold)
                            // Retrying uses the same search lambda, so it keeps the current query.
                            Button(onClick = search) {
                                Text(stringResource(R.string.refresh))
                            }
                        }
                    }
                }
                Helper.ApiRequestState.IDLE -> {
                    if (trashListItems.value.isNotEmpty()) {
                        // derivedStateOf turns the scroll position into a boolean that changes
                        // only when reachedBottom's answer changes. Scrolling therefore does not
                        // restart the effect below on every frame.
                        val reachedEnd = remember { derivedStateOf { listState.reachedBottom() } }
                        // The effect reruns only when that boolean flips. It asks for the next
                        // page only when the bottom is reached and hasNextPage is true, sending
                        // the current query with "next" where the other searches pass null.
                        LaunchedEffect(reachedEnd.value) {
                            if (reachedEnd.value && hasNextPage.value) {
                                TrashListViewModel.searchTrash(
                                    trashListViewModel, accountToken.value ?: "", searchQuery.value, "next", 0
                                )
                            }
                        }
                        // The list shares the caller's listState with the bottom check above, so
                        // both read the same scroll position.
                        LazyColumn(modifier = Modifier.height((screenSize.height * 0.5).dp), state = listState) {
                            items(trashListItems.value) { item ->
                                val checked = selectedTrash.value.contains(item)
                                trashSelectItem(item.namaItem, item.harga, item.satuan, checked) { select ->
                                    if (select) {
                                        // Selecting assigns a new list with the item appended
                                        // rather than mutating the old one. Deselecting goes
                                        // through a job on the view model's scope.
                                        transactionViewModel.trashList.value = selectedTrash.value + item
                                    } else {
                                        launchJob(
                                            transactionViewModel.viewModelScope,
                                            TrashItemDeselectJob(transactionViewModel, item, null)
                                        )
                                    }
                                }
                            }
                        }
                    } else {
                        // The idle state with no items shows the no-item text instead of an empty
                        // list.
                        Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                            Text(
                                stringResource(R.string.no_item),
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
                else -> {}
            }
        }
        // It is drawn after the Column in the Box, so the indicator sits over the top of the form.
        PullRefreshIndicator(isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Sends the cart as a deposit: for a digital transaction on the scanned customer's id, category
 * and name; each item as its trash id and quantity. Closes the dialog at once.
 */
@Composable
fun ConfirmTransactionButton(
    viewModel: TransactionViewModel,
    addedItems: State<List<AddedItem>>,
    transactionType: MutableState<TransactionType?>,
    scannedUser: State<ScannedUser?>,
    accountToken: State<String?>,
    showConfirmDialog: MutableState<Boolean>
) {
    TextButton(onClick = {
        val user = if (transactionType.value == TransactionType.DIGITAL) scannedUser.value else null
        val body = AddTransactionBody(
            idUserPemulung = user?.idUserPemulung,
            kategori = user?.kategori,
            items = addedItems.value.map { ItemsBody(it.id, it.quantity) },
            atasNama = user?.atasNama
        )
        viewModel.viewModelScope.launch { submitTransaction(viewModel, accountToken.value ?: "", body) }
        showConfirmDialog.value = false
    }) {
        Text(stringResource(R.string.save))
    }
}

@Composable
fun CancelDialogButton(showConfirmDialog: MutableState<Boolean>) {
    TextButton(onClick = { showConfirmDialog.value = false }) {
        Text(stringResource(R.string.no))
    }
}

@Composable
fun ConfirmTransactionIcon() {
    Icon(Icons.Rounded.Save, stringResource(R.string.save_transaction), tint = MaterialTheme.colorScheme.primary)
}

@Composable
fun ConfirmTransactionTitle() {
    Text(stringResource(R.string.save_transaction), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
}

@Composable
fun ConfirmTransactionText() {
    Text(
        stringResource(R.string.confirm_save_transaction),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}

/** One round accent of LoadingDots; its size comes from the caller's modifier. */
@Composable
fun Dot() {
    // The circle fills whatever size the caller's modifier gives. A non-square size gives a pill
    // shape rather than a circle.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.primaryContainer, CircleShape)
    )
}

/** Launches one of the Java job classes (a SuspendLambda taking the scope) in [scope]. */
@Suppress("UNCHECKED_CAST")
internal fun launchJob(scope: CoroutineScope, job: Any) {
    // The job runs in the scope's own context, so it is cancelled with that scope. Every caller
    // here passes a view model's viewModelScope, so jobs end when that view model is cleared.
    // Nothing checks the job's type before the unchecked cast.
    scope.launch(block = job as suspend CoroutineScope.() -> Unit)
}
