/*
 * Compose screens for a priced list of trash items, with search, pull to refresh, shimmer
 * placeholders while loading, a bottom sheet form for adding and editing, and delete buttons.
 * TrashListScreen collects the list, add, edit and delete result flows from TrashListViewModel and
 * turns each into loading state, toasts and a list refresh, while user actions go back to the view
 * model together with the account state from AccountViewModel. Form fields and the current mode
 * live in saveable local state, and the mode decides both whether the sheet is shown and whether
 * submitting adds or edits. The remaining composables draw single rows: a three-column
 * header-style row, a loading placeholder row and an item row with edit and delete buttons.
 */
package app.trash.remote

import android.widget.Toast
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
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
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import com.lorvaria.banksampah.utility.Helper
import com.lorvaria.banksampah.utility.LoadingDialog
import com.lorvaria.banksampah.utility.shimmerEffect
import kotlinx.coroutines.launch

/**
 * Displays a row with three column values.
 *
 * @param column1 Value to display in the first column.
 * @param column2 Value to display in the second column.
 * @param column3 Value to display in the third column.
 */
@Composable
fun ThreeColumnRow(column1: String, column2: String, column3: String) {

    // The weights 0.3, 0.4 and 0.3 add up to 1, so the row is split by proportion; on a 300dp row
    // the columns are 90dp, 120dp and 90dp wide.
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Only the first column may wrap to two lines before it is ellipsized; the other two are
        // cut to one line.
        Text(
            text = column1,
            modifier = Modifier.weight(0.3f),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Text(
            text = column2,
            modifier = Modifier.weight(0.4f),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Text(
            text = column3,
            modifier = Modifier.weight(0.3f),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

}

/**
 * Displays the trash list screen.
 * Allows searching, adding, editing and deleting trash entries.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun TrashListScreen(navController: NavController) {
    // Both view models come from Hilt through the current ViewModelStoreOwner, so they keep their
    // state across recompositions and configuration changes of this screen.
    val trashViewModel: TrashListViewModel = hiltViewModel()
    val accountViewModel: AccountViewModel = hiltViewModel()
    // The latest collected account value is passed as the first argument of every list, search,
    // add, edit and delete call below.
    val balanceState by accountViewModel.userFlow.collectAsState()
    // With partial expansion skipped, the sheet opens fully and hiding it goes straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scrollState = rememberScrollState()
    val scrollBarState = rememberScrollState()
    val context = LocalContext.current
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val coroutineScope = rememberCoroutineScope()

    val screenSize = Helper.screenSize()
    val focusManager = LocalFocusManager.current

    // The mode is saveable, so an open sheet is shown again after a configuration change together
    // with the saveable inputs; the error flags use plain remember and reset to false.
    val editMode = rememberSaveable { mutableStateOf(EditMode.NONE) }
    val selectedTrashId = rememberSaveable { mutableStateOf("") }
    val currentPage = rememberSaveable { mutableStateOf(1) }

    // Initial load
    DisposableEffect(Unit) {
        // Runs once when the screen enters composition, using the account value and page number
        // present at that moment; later changes to either do not rerun it.
        trashViewModel.loadTrashList(balanceState, currentPage.value)
        onDispose { }
    }

    // The full unit list from resources, used as the source for the filtered dropdown entries
    // below.
    val units = stringArrayResource(R.array.unit_array).toList()
    val trashItems = remember { mutableStateOf(units) }
    val nameInput = rememberSaveable { mutableStateOf("") }
    val isNameError = remember { mutableStateOf(false) }
    val priceInput = rememberSaveable { mutableStateOf("") }
    val isPriceError = remember { mutableStateOf(false) }
    val unitInput = rememberSaveable { mutableStateOf("") }
    val isUnitExpanded = remember { mutableStateOf(false) }
    val searchQuery = rememberSaveable { mutableStateOf("") }
    // Recomputed by the effect keyed on the inputs further down; it enables the submit button.
    val isFormValid = remember { mutableStateOf(false) }

    // Units offered for the unit field, narrowed to those starting with the typed text.
    // The list is narrowed from the full resource list on every composition (in one write, so an
    // unchanged result writes nothing and recomposes nothing) by
    // prefix, ignoring case. An empty unit field keeps every unit, since every string starts with
    // an empty prefix. For units "kg" and "liter", typing "K" leaves only "kg".
    trashItems.value = units.filter { it.startsWith(unitInput.value, ignoreCase = true) }

    val listState = rememberLazyListState()
    val errorMessage = rememberSaveable { mutableStateOf("") }
    val page = trashViewModel.page
    val trashList by trashViewModel.trashList.collectAsState()
    val trashListResult = trashViewModel.trashListResult.collectAsState().value
    // Tracks only the list request, so the add, edit and delete requests do not affect the refresh
    // indicator or the placeholders.
    val isApiCallInProgress = rememberSaveable { mutableStateOf(Helper.ApiRequestState.IDLE) }

    // Keyed on the result object, so the body runs again each time the flow delivers a different
    // result.
    DisposableEffect(trashListResult) {
        when (trashListResult) {
            is ApiResult.Loading -> isApiCallInProgress.value = Helper.ApiRequestState.LOADING
            is ApiResult.Error -> {
                isApiCallInProgress.value = Helper.ApiRequestState.IDLE
                // A missing exception message becomes an empty string, which hides the error row
                // at the end of the list.
                errorMessage.value = trashListResult.exception.message ?: ""
            }
            is ApiResult.Success -> {
                isApiCallInProgress.value = Helper.ApiRequestState.IDLE
                errorMessage.value = ""
                // Each successful list result moves the saved page counter up by one; the counter
                // is only read by the initial load.
                currentPage.value += 1
            }
            else -> {}
        }
        onDispose { }
    }

    // Add result
    val addTrashResult = trashViewModel.addTrashResult.collectAsState().value
    // Loading shows a dialog during composition, while Error and Success run an effect keyed on
    // the result, so each distinct result shows its toast only once and is not repeated on
    // recomposition.
    when (addTrashResult) {
        is ApiResult.Loading -> LoadingDialog()
        is ApiResult.Error -> LaunchedEffect(addTrashResult) {
            Toast.makeText(
                context,
                context.getString(R.string.failed_to_add_trash), Toast.LENGTH_SHORT
            ).show()
            // The list is refreshed after a failure too, so the rows match the server state
            // whatever the request did.
            trashViewModel.refreshTrashList()
        }
        is ApiResult.Success -> LaunchedEffect(addTrashResult) {
            Toast.makeText(
                context,
                context.getString(R.string.success_to_add_trash), Toast.LENGTH_SHORT
            ).show()
            // Closing the sheet on success; the selected id is left as it was because adding does
            // not use it.
            editMode.value = EditMode.NONE
            trashViewModel.refreshTrashList()
        }
        else -> {}
    }

    // Edit result
    val editTrashResult = trashViewModel.editTrashResult.collectAsState().value
    when (editTrashResult) {
        is ApiResult.Loading -> LoadingDialog()
        is ApiResult.Error -> LaunchedEffect(editTrashResult) {
            Toast.makeText(
                context,
                context.getString(R.string.failed_to_edit_trash), Toast.LENGTH_SHORT
            ).show()
            trashViewModel.refreshTrashList()
        }
        is ApiResult.Success -> LaunchedEffect(editTrashResult) {
            Toast.makeText(
                context,
                context.getString(R.string.success_to_edit_trash), Toast.LENGTH_SHORT
            ).show()

            // Clearing the mode and the selected id ends the edit so that the next submit cannot
            // reuse the old id.
            editMode.value = EditMode.NONE
            selectedTrashId.value = ""
            trashViewModel.refreshTrashList()
        }
        else -> {}
    }

    // Delete result
    val deleteTrashResult = trashViewModel.deleteTrashResult.collectAsState().value
    when (deleteTrashResult) {
        is ApiResult.Loading -> LoadingDialog()
        is ApiResult.Error -> LaunchedEffect(deleteTrashResult) {
            Toast.makeText(
                context,
                context.getString(R.string.failed_to_delete_trash), Toast.LENGTH_SHORT
            ).show()
            trashViewModel.refreshTrashList()
        }
        is ApiResult.Success -> LaunchedEffect(deleteTrashResult) {
            Toast.makeText(
                context,
                context.getString(R.string.success_to_delete_trash), Toast.LENGTH_SHORT
            ).show()

            // Also resets any sheet and selection that was open when the delete was started from a
            // row.
            editMode.value = EditMode.NONE
            selectedTrashId.value = ""
            trashViewModel.refreshTrashList()
        }
        else -> {}
    }

    // Drives both the pull indicator and the shimmer placeholders from the list request state.
    val isRefreshing = isApiCallInProgress.value == Helper.ApiRequestState.LOADING
    // Pull to refresh repeats the search with the current query, so a refresh keeps the filter
    // typed in the search field.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { trashViewModel.searchTrash(balanceState, searchQuery.value) },
    )

    // Keyed on all three inputs and the mode, so validity is recomputed whenever a field changes
    // or the sheet is reopened; for name "Botol", price "" and unit "kg" it gives false and the
    // button stays disabled.
    LaunchedEffect(nameInput.value, priceInput.value, unitInput.value, editMode.value) {
        isFormValid.value = nameInput.value.isNotBlank() &&
            priceInput.value.isNotBlank() &&
            unitInput.value.isNotBlank()
    }

    // Runs on entering composition with the saved query, including an empty one, and again after
    // every change, so each keystroke sends a new search.
    LaunchedEffect(searchQuery.value) {
        trashViewModel.searchTrash(balanceState, searchQuery.value)
    }

    // Drop the focus as soon as the list or the form is scrolled.
    LaunchedEffect(listState.isScrollInProgress, scrollBarState.isScrollInProgress) {
        // Keyed on both scroll flags, so it runs when either the list or the sheet form starts or
        // stops scrolling, and once on first composition.
        focusManager.clearFocus()
    }

    // The nested scroll connection feeds list scrolling to the pinned top bar, and pullRefresh on
    // the whole Scaffold catches the pull gesture over the content.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .pullRefresh(pullRefreshState),
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    IconButton(onClick = { navController.navigateUp() }) {
                        // The back arrow pops this screen from the navigation stack.
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
                scrollBehavior = scrollBehavior,
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = {
                nameInput.value = ""
                priceInput.value = ""
                unitInput.value = ""
                editMode.value = EditMode.ADD
            }) {
                // The FAB clears the three inputs before opening the sheet in add mode; the error
                // flags and the selected id are not touched.
                Icon(imageVector = Icons.Default.Add, contentDescription = null)
            }
        },
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                state = listState,
            ) {
                // The search field is the first list item, so it scrolls away with the rows.
                item {
                    OutlinedTextField(
                        value = searchQuery.value,
                        onValueChange = { searchQuery.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                    )
                }
                // Five placeholder rows appear only while the list is loading and nothing has been
                // loaded yet; once rows exist, a refresh only shows the pull indicator.
                if (isRefreshing && trashList.isEmpty()) {
                    items(5) { DividerRow() }
                }
                // Rows are given no key, so they are identified by position in the list.
                items(trashList) { trash ->
                    TrashItemCard(
                        trashName = trash.namaItem,
                        trashBalance = trash.harga,
                        trashUnit = trash.satuan,
                        onEdit = {
                            selectedTrashId.value = trash.id.toString()
                            nameInput.value = trash.namaItem
                            priceInput.value = trash.harga.toString()
                            unitInput.value = trash.satuan
                            editMode.value = EditMode.EDIT
                        },
                        onDelete = { trashViewModel.deleteTrash(balanceState, trash.id.toString()) },
                    )
                }
                // The error text is added after the rows, so a failed load keeps the rows already
                // shown above it.
                if (errorMessage.value.isNotEmpty()) {
                    item {
                        Text(text = errorMessage.value, color = MaterialTheme.colorScheme.error)
                    }
                }
            }
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }

        // One sheet serves both modes; it stays in the composition as long as the mode is ADD or
        // EDIT.
        if (editMode.value != EditMode.NONE) {
            // Dismissing only resets the mode; the typed inputs stay saved and are overwritten by
            // the FAB or by the edit button next time.
            ModalBottomSheet(
                onDismissRequest = { editMode.value = EditMode.NONE },
                sheetState = sheetState,
            ) {
                // The form scrolls with scrollBarState, whose scroll flag is one of the keys of
                // the focus-clearing effect above.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollBarState)
                        .padding(16.dp),
                ) {
                    // The error flag follows each edit, so a name made only of spaces is marked as
                    // an error at once.
                    OutlinedTextField(
                        value = nameInput.value,
                        onValueChange = {
                            nameInput.value = it
                            isNameError.value = it.isBlank()
                        },
                        modifier = Modifier.fillMaxWidth(),
                        isError = isNameError.value,
                        singleLine = true,
                    )
                    // A change containing any non-digit is dropped, but the error flag is still
                    // computed from it; typing "12a" keeps "12" with no error, and clearing the
                    // field stores "" (all() is true for an empty string) and marks an error.
                    OutlinedTextField(
                        value = priceInput.value,
                        onValueChange = {
                            if (it.all(Char::isDigit)) priceInput.value = it
                            isPriceError.value = it.isBlank()
                        },
                        modifier = Modifier.fillMaxWidth(),
                        isError = isPriceError.value,
                        singleLine = true,
                    )
                    // The Box anchors the dropdown to the unit field so the menu opens below it.
                    Box {
                        // Every change to the unit text reopens the suggestion menu.
                        OutlinedTextField(
                            value = unitInput.value,
                            onValueChange = {
                                unitInput.value = it
                                isUnitExpanded.value = true
                            },
                            modifier = Modifier.fillMaxWidth(),
                            singleLine = true,
                        )
                        // The menu is hidden while no unit matches the prefix even though the flag
                        // stays true, so it shows again as soon as the typed text matches a unit.
                        DropdownMenu(
                            expanded = isUnitExpanded.value && trashItems.value.isNotEmpty(),
                            onDismissRequest = { isUnitExpanded.value = false },
                        ) {
                            // Picking a suggestion writes the unit exactly as spelled in resources
                            // and closes the menu.
                            trashItems.value.forEach { unit ->
                                DropdownMenuItem(
                                    text = { Text(text = unit) },
                                    onClick = {
                                        unitInput.value = unit
                                        isUnitExpanded.value = false
                                    },
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // The price string has only digits, but toIntOrNull returns null for a value
                    // beyond the Int range, such as "99999999999", and the elvis turns that into
                    // 0.
                    Button(
                        onClick = {
                            focusManager.clearFocus()
                            val price = priceInput.value.toIntOrNull() ?: 0
                            if (editMode.value == EditMode.EDIT) {
                                // Edit mode sends the id stored by the row's edit button together
                                // with the current form values.
                                trashViewModel.editTrash(
                                    balanceState,
                                    selectedTrashId.value,
                                    nameInput.value,
                                    price,
                                    unitInput.value,
                                )
                            } else {
                                // Any mode other than EDIT submits a new item; the sheet is shown
                                // only in ADD or EDIT.
                                trashViewModel.addTrash(balanceState, nameInput.value, price, unitInput.value)
                            }
                            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                                // After the hide animation coroutine completes, the mode is reset
                                // only if the sheet is really hidden, so a cancelled hide leaves
                                // the sheet and its mode in place.
                                if (!sheetState.isVisible) editMode.value = EditMode.NONE
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = isFormValid.value,
                    ) {
                        Icon(imageVector = Icons.Default.Check, contentDescription = null)
                    }
                }
            }
        }
    }

}

/**
 * Displays a placeholder row shown while the trash list is loading.
 */
@Composable
fun DividerRow() {

    // A shimmer placeholder shaped like a list row: two text bars weighted 0.4 and 0.3, then a 0.3
    // section with two round spots where the action buttons sit.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .shimmerEffect(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.onBackground, RoundedCornerShape(4.dp))
                .height(16.dp)
                .weight(0.4f)
        )
        Box(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.onBackground, RoundedCornerShape(4.dp))
                .height(16.dp)
                .weight(0.3f)
        )
        // The inner Row pushes the two circles to the end of their 0.3 section.
        Box(
            modifier = Modifier.weight(0.3f)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 24dp circles spaced 8dp apart stand in for the action buttons.
                Box(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.onBackground, CircleShape)
                        .size(24.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.onBackground, CircleShape)
                        .size(24.dp)
                )
            }
        }
    }

}

/**
 * Displays a row with trash item details and action buttons, followed by a divider.
 *
 * @param trashName Name of the trash item.
 * @param trashBalance Price of the trash item.
 * @param trashUnit Unit the price refers to.
 * @param onEdit Callback for the edit action.
 * @param onDelete Callback for the delete action.
 */
@Composable
fun TrashItemCard(
    trashName: String,
    trashBalance: Int,
    trashUnit: String,
    onEdit: (() -> Unit)? = null,
    onDelete: (() -> Unit)? = null,
) {

    // Uses the same 0.3, 0.4 and 0.3 split as ThreeColumnRow, so the name, price and buttons line
    // up with columns laid out that way.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
    ) {
        // Long names wrap to two lines before they are ellipsized.
        Text(
            text = trashName,
            modifier = Modifier.weight(0.3f),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        // The price text and its unit suffix are end-aligned inside the middle section, 8dp away
        // from the buttons.
        Row(
            modifier = Modifier
                .weight(0.4f)
                .padding(end = 8.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            // Helper.formatToRupiah turns the integer price into the displayed amount text.
            Text(
                text = Helper.formatToRupiah(trashBalance),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The unit is shown as a suffix after a slash, so unit "kg" shows as "/kg" after the
            // amount.
            Text(
                text = "/$trashUnit",
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // Both buttons are centred in the last 0.3 of the row, 16dp apart.
        Row(
            modifier = Modifier.weight(0.3f),
            horizontalArrangement = Arrangement.Center,
        ) {
            // With a null callback the button is still drawn but a tap does nothing.
            IconButton(
                onClick = { onEdit?.invoke() },
                modifier = Modifier.size(32.dp),
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.onPrimary,
                ),
            ) {
                Icon(imageVector = Icons.Default.Edit, contentDescription = null)
            }

            Spacer(modifier = Modifier.width(16.dp))

            // Uses the error colours to set delete apart from edit; the tap calls the callback
            // directly with no confirmation step.
            IconButton(
                onClick = { onDelete?.invoke() },
                modifier = Modifier.size(32.dp),
                colors = IconButtonDefaults.iconButtonColors(
                    containerColor = MaterialTheme.colorScheme.error,
                    contentColor = MaterialTheme.colorScheme.onError,
                ),
            ) {
                Icon(imageVector = Icons.Default.Delete, contentDescription = null)
            }
        }

    }
    // The divider sits outside the Row, so it follows every item, including the last one.
    HorizontalDivider()
}
