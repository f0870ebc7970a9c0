/*
 * Lays out the transaction screen: a header, a scanned-user card for digital transactions only,
 * and a card table of added trash items, followed by two dialogs. All state is held by the caller.
 * showItemDialog and showConfirmDialog are the only switches for the dialogs, and trashItems
 * decides both the table contents and which add button appears. The view models, paging, search
 * and refresh state are passed unchanged into AddItemForm. The confirm dialog hands the items,
 * transaction type, scanned user and token to ConfirmTransactionButton.
 */
package app.transaction

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.response.ScannedUser
import com.lorvaria.banksampah.data.api.response.TrashListData
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import com.lorvaria.banksampah.utility.Header
import com.lorvaria.banksampah.utility.Helper

/**
 * The opt-in is required because PullRefreshState comes from the experimental Material
 * pull-refresh API. Here it is only passed on to AddItemForm.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TransactionContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    showItemDialog: MutableState<Boolean>,
    showConfirmDialog: MutableState<Boolean>,
    transactionType: MutableState<TransactionType?>,
    scannedUser: State<ScannedUser?>,
    trashItems: State<List<AddedItem>>,
    trashListViewModel: TrashListViewModel,
    trashListItems: State<List<TrashListData>>,
    accountToken: State<String?>,
    screenSize: Helper.ScreenSize,
    transactionViewModel: TransactionViewModel,
    itemCountState: MutableIntState,
    totalPriceState: MutableIntState,
    selectedTrash: State<List<TrashListData>>,
    pullRefreshState: PullRefreshState,
    isRefreshing: Boolean,
    listState: LazyListState,
    searchQuery: MutableState<String>,
    trashRequestState: MutableState<Helper.ApiRequestState>,
    hasNextPage: State<Boolean>,
    refreshRequested: MutableState<Boolean>
) {
    // The whole screen scrolls through scrollState. Because of this, any lazy list nested inside
    // must be given a bounded height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top
    ) {
        Header(
            R.drawable.ic_logo,
            R.drawable.ic_transaction,
            R.string.transaction_trash_bank
        )

        // Info user untuk transaksi digital
        if (transactionType.value == TransactionType.DIGITAL) {
            // Before a user has been scanned, the name and category fall back to empty strings, so
            // the card shows blank fields instead of failing.
            UserInfoCard(
                userName = scannedUser.value?.atasNama ?: "",
                userCategory = scannedUser.value?.kategori ?: ""
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Tombol tambah item saat daftar sudah berisi
        if (trashItems.value.isNotEmpty()) {
            // This top button appears only when the list has items. An empty list gets the button
            // inside the empty-state block instead, so exactly one add button is shown at a time.
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both add buttons make the same openItemDialog call with the trash list view
                // model, the list items, the token and the dialog flag.
                Button(
                    onClick = { openItemDialog(trashListViewModel, trashListItems, accountToken, showItemDialog) }
                ) {
                    AddItemButtonLabel()
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Tabel item
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .shadow(8.dp, RoundedCornerShape(16.dp))
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(16.dp))
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // This header shows the unit price label, while the summary table in ItemTableContent
            // shows the total price label.
            tableHeader(
                stringResource(R.string.item),
                stringResource(R.string.price),
                stringResource(R.string.amount)
            )

            // Tampilkan pesan jika tidak ada item
            if (trashItems.value.isEmpty()) {
                // The empty-state message is shown instead of the lazy list, so no bounded-height
                // list is measured when there is nothing to show.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.no_item),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                    Button(
                        onClick = { openItemDialog(trashListViewModel, trashListItems, accountToken, showItemDialog) }
                    ) {
                        AddItemButtonLabel()
                    }
                }
            } else {
                // A fixed height is needed because Compose fails when a LazyColumn is measured
                // with unbounded height inside a verticalScroll parent. With a screen height of
                // 800 this gives 600.dp, and the last row is followed by 72.dp of empty space.
                LazyColumn(
                    modifier = Modifier.height((screenSize.height * 0.75).dp),
                    contentPadding = PaddingValues(bottom = 72.dp)
                ) {
                    // Each row gets the transaction view model together with the shared item-count
                    // and total-price states.
                    items(trashItems.value) { item ->
                        TrashItemRow(item, transactionViewModel, itemCountState, totalPriceState)
                    }
                }
            }
        }
    }

    // Dialog tambah item
    if (showItemDialog.value) {
        // The dialog is declared outside the scrolling column and exists only while the flag is
        // true. A tap outside sets the flag to false, and AddItemConfirmButton receives the same
        // flag together with selectedTrash and trashItems.
        AlertDialog(
            onDismissRequest = { showItemDialog.value = false },
            confirmButton = {
                AddItemConfirmButton(transactionViewModel, selectedTrash, trashItems, showItemDialog)
            },
            text = {
                AddItemForm(
                    screenSize,
                    pullRefreshState,
                    isRefreshing,
                    listState,
                    searchQuery,
                    trashListViewModel,
                    accountToken,
                    trashRequestState,
                    trashListItems,
                    hasNextPage,
                    refreshRequested,
                    selectedTrash,
                    transactionViewModel
                )
            },
            properties = DialogProperties()
        )
    }

    // Dialog konfirmasi transaksi
    if (showConfirmDialog.value) {
        // Both a dismiss request and CancelDialogButton close the dialog by clearing
        // showConfirmDialog, and ConfirmTransactionButton receives the same flag.
        AlertDialog(
            onDismissRequest = { showConfirmDialog.value = false },
            confirmButton = {
                ConfirmTransactionButton(
                    transactionViewModel,
                    trashItems,
                    transactionType,
                    scannedUser,
                    accountToken,
                    showConfirmDialog
                )
            },
            dismissButton = { CancelDialogButton(showConfirmDialog) },
            icon = { ConfirmTransactionIcon() },
            title = { ConfirmTransactionTitle() },
            text = { ConfirmTransactionText() }
        )
    }
}
