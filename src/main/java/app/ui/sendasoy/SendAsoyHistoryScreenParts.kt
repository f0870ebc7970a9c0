/*
 * Supplies the building blocks of the send-asoy history screen: starting values for the saveable
 * state, an effect that loads the first page, an effect that clears focus, the top bar and the
 * body. The body does not own its state. The caller passes in the date, search text, selected id,
 * picker visibility and loading flags, and the controls write back into them. Each filter action
 * calls SendAsoyViewModel.fetchHistory with the current token, date and search text, while
 * reaching the end of the list fetches with "next". apiState decides what the list area shows. The
 * detail sheet and the date picker are drawn outside the scrolling column.
 */
package app.ui.sendasoy

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.response.SendAsoyHistoryDataItem
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import com.lorvaria.banksampah.utility.CustomTextField
import com.lorvaria.banksampah.utility.Header
import com.lorvaria.banksampah.utility.Helper
import kotlinx.coroutines.CoroutineScope

// Source-level form of the send-asoy history pieces that stand only in compiled form
// (SendAsoyHistoryContent, the SAH entries of ScreenComposables/ShapeTokens, ComposeLambda kind 10,
// StateDefaults) or nowhere, written under the names SendAsoyHistoryScreen calls.

/** rememberSaveable initializers of the history screen. */
object SaveableStateInitializer {
    /** Set once a page has arrived, so the first load runs once. */
    val LOADED: () -> MutableState<Boolean> = { mutableStateOf(false) }
    /** Set while the next page is being fetched. */
    val LOADING_MORE: () -> MutableState<Boolean> = { mutableStateOf(false) }
    /** Id of the entry whose detail sheet is open; 0 for none. */
    val SELECTED_ID: () -> MutableIntState = { mutableIntStateOf(0) }
    /** The search text. */
    val SEARCH_QUERY: () -> MutableState<String> = { mutableStateOf("") }
    /** The date filter, yyyy-MM-dd; "" for every date. */
    val DATE: () -> MutableState<String> = { mutableStateOf("") }
    /** Whether the date picker is open. */
    val PICKER_VISIBLE: () -> MutableState<Boolean> = { mutableStateOf(false) }
}

/** First load of the history, unless a page has already arrived. */
class ModelTextUpdater(
    private val model: SendAsoyViewModel,
    private val loaded: MutableState<Boolean>,
    private val tokenState: State<String>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Used as a DisposableEffect body. The loaded check means that re-running the effect after a
     * page has arrived does not fetch again. It reads loaded but does not set it, and the first
     * load passes null for the filters.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (!loaded.value) {
            SendAsoyViewModel.fetchHistory(model, tokenState.value, null, null, null, 14)
        }
        // Nothing is released on dispose. The empty handler exists only because DisposableEffect
        // requires a result.
        return scope.onDispose { }
    }
}

/** Clears the focus (and so the keyboard) when the list or the page scrolls. */
class FormFieldEffect(private val focusManager: FocusManager) : suspend (CoroutineScope) -> Unit {
    /**
     * Every run clears focus, whatever scope it is given, and the scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        focusManager.clearFocus()
    }
}

/**
 * The title is limited to one line. Because no overflow is set, a longer title is clipped rather
 * than ellipsized.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SendAsoyTopBar(scrollBehavior: TopAppBarScrollBehavior, navController: NavController) {
    TopAppBar(
        title = {
            Text(
                text = stringResource(R.string.send_asoy_history).uppercase(),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
        },
        navigationIcon = {
            IconButton(onClick = { navController.navigateUp() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.navigation_back))
            }
        },
        scrollBehavior = scrollBehavior
    )
}

/**
 * The history body: header, date filter, search row, then the list area chosen by the request
 * state (placeholders while loading, a retry on error, the paged list or "no data"), the detail
 * sheet of the selected entry and the date picker.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun SendAsoyContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    selectedItem: SendAsoyHistoryDataItem?,
    detailState: MutableIntState,
    pickerVisibleState: MutableState<Boolean>,
    dateState: MutableState<String>,
    viewModel: SendAsoyViewModel,
    tokenState: State<String>,
    searchQueryState: MutableState<String>,
    focusManager: FocusManager,
    screenSize: Helper.ScreenSize,
    lazyListState: LazyListState,
    historyListState: State<List<SendAsoyHistoryDataItem>>,
    loadingMoreState: MutableState<Boolean>,
    isRefreshing: Boolean,
    pullRefreshState: PullRefreshState,
    apiState: MutableState<Helper.ApiRequestState>,
    hasMoreState: State<Boolean>,
    datePickerState: DatePickerState,
) {
    // The body is padded by the scaffold's insets and scrolls with the caller's scrollState. The
    // sheet and the picker below are outside this column, so they do not scroll with it.
    Column(modifier = Modifier.padding(paddingValues).verticalScroll(scrollState)) {
        Header(R.drawable.ic_logo, R.drawable.ic_history, R.string.send_asoy)
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 20.dp).padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Date filter: the calendar icon opens the picker; once a date is set the icon clears it
            // and loads again.
            Row(modifier = Modifier.padding(horizontal = 64.dp)) {
                // When no date is set, the field shows the choose_date text as its value. The
                // trailing icon switches between calendar and clear according to whether dateState
                // is blank, and tapping the field opens the picker.
                CustomTextField(
                    placeHolder = stringResource(R.string.choose_date),
                    value = if (dateState.value != "") {
                        // The stored yyyy-MM-dd value is shown in the helper's display format.
                        // dateState itself stays unchanged.
                        Helper.formattedDateToDDMMYYYY(dateState.value)
                    } else {
                        stringResource(R.string.choose_date)
                    },
                    onValueChange = { dateState.value = it },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    isEnabled = false,
                    icon = if (dateState.value.isBlank()) R.drawable.ic_calendar else R.drawable.ic_clear,
                    onTrailingIconClick = {
                        if (dateState.value.isBlank()) {
                            pickerVisibleState.value = true
                        } else {
                            dateState.value = ""
                            // dateState is cleared before this call, so the fetch sends "" as the
                            // date and drops the date filter while keeping the search text.
                            SendAsoyViewModel.fetchHistory(viewModel, tokenState.value, dateState.value, searchQueryState.value, null, 8)
                        }
                    },
                    onClick = { pickerVisibleState.value = true }
                )
            }
            // Search row. The keyboard's search action searches; clearing the text searches again.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // In the close icon below, the query is cleared before fetchHistory reads it. That
                // fetch therefore searches with "" and keeps the current date filter.
                TextField(
                    value = searchQueryState.value,
                    onValueChange = SearchFieldLambda(viewModel, searchQueryState, tokenState, dateState),
                    modifier = Modifier.weight(1f),
                    placeholder = { Text(stringResource(R.string.search_item_trash_ph)) },
                    leadingIcon = {
                        Icon(Icons.Default.Search, contentDescription = stringResource(R.string.search_item_trash_ph))
                    },
                    trailingIcon = {
                        IconButton(onClick = {
                            searchQueryState.value = ""
                            focusManager.clearFocus()
                            SendAsoyViewModel.fetchHistory(viewModel, tokenState.value, dateState.value, searchQueryState.value, null, 8)
                        }) {
                            Icon(Icons.Default.Close, contentDescription = stringResource(R.string.close))
                        }
                    },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = SearchFieldLambda(viewModel, tokenState, dateState, searchQueryState)),
                    singleLine = true,
                    shape = RoundedCornerShape(8.dp)
                )
                // Shown only while a search text is entered
                AnimatedVisibility(visible = !searchQueryState.value.isBlank(), enter = fadeIn(), exit = fadeOut()) {
                    // Clears focus first, so the keyboard closes, then fetches with the current
                    // text and date.
                    IconButton(onClick = {
                        focusManager.clearFocus()
                        SendAsoyViewModel.fetchHistory(viewModel, tokenState.value, dateState.value, searchQueryState.value, null, 8)
                    }) {
                        Icon(
                            Icons.Default.Search,
                            contentDescription = stringResource(R.string.search),
                            modifier = Modifier
                                .border(BorderStroke(1.dp, MaterialTheme.colorScheme.primary), CircleShape)
                                .padding(4.dp)
                                .size(32.dp),
                            tint = MaterialTheme.colorScheme.primary
                        )
                    }
                }
            }
        }
        // Separates the filter controls from the list area.
        HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))

        // History list area
        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
            // Any state other than LOADING, ERROR or SUCCESS leaves the list area empty. The
            // pull-refresh indicator below is still drawn.
            when (apiState.value) {
                Helper.ApiRequestState.LOADING -> {
                    // Five placeholder rows are shown in a box fixed to 75% of the screen height,
                    // because an unbounded LazyColumn cannot sit inside the scrolling parent.
                    LazyColumn(
                        modifier = Modifier.height((screenSize.height * 0.75).dp),
                        contentPadding = PaddingValues(top = 8.dp)
                    ) {
                        items(5) { Background() }
                    }
                }

                Helper.ApiRequestState.ERROR -> {
                    // The retry button below clears both filters, so a retry loads the unfiltered
                    // history.
                    Box(modifier = Modifier.fillMaxSize().padding(32.dp), contentAlignment = Alignment.Center) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(text = stringResource(R.string.failed_to_fetch_data), fontWeight = FontWeight.Bold)
                            // Retrying clears the date and the search and loads the whole history.
                            IconButton(onClick = SendAsoySubmitAction(viewModel, dateState, searchQueryState, tokenState)) {
                                Icon(Icons.Default.Refresh, contentDescription = stringResource(R.string.refresh))
                            }
                        }
                    }
                }

                Helper.ApiRequestState.SUCCESS -> {
                    if (historyListState.value.isNotEmpty()) {
                        // Remembered without a key, so the derived state is created once while
                        // this branch stays composed. derivedStateOf notifies readers only when
                        // the boolean result changes, not on every scroll frame.
                        val endReached = remember { derivedStateOf(ReachedBottomLambda(lazyListState, 0)) }
                        // Loads the next page once the end of the list is reached
                        LaunchedEffect(endReached.value) {
                            // Keyed on the boolean, so the effect re-runs only when it flips.
                            // Staying at the bottom does not fetch again until the list leaves the
                            // end and reaches it once more. This fetch passes null for date and
                            // search, together with "next".
                            if (endReached.value && hasMoreState.value) {
                                SendAsoyViewModel.fetchHistory(viewModel, tokenState.value, null, null, "next", 6)
                                // Set after the fetch is started, so the spinner row shows while
                                // the next page loads. This code does not clear it.
                                loadingMoreState.value = true
                            }
                        }
                        // This list is taller (80%) than the loading and empty boxes (75%), and
                        // its bottom padding is the scaffold's bottom inset.
                        LazyColumn(
                            modifier = Modifier.height((screenSize.height * 0.8).dp),
                            state = lazyListState,
                            contentPadding = PaddingValues(top = 8.dp, bottom = paddingValues.calculateBottomPadding()),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Tapping a row stores its id, which opens the sheet. A row with a
                            // null id stores 0, which means no sheet. With both date and time
                            // null, the second line becomes " -".
                            items(historyListState.value) { item ->
                                FormField(
                                    item.recycleIndustry ?: "-",
                                    (if (item.date != null) Helper.formattedDateToDDMMYYYY(item.date) else "") + " " + (item.time ?: "-"),
                                    "${item.weightTotalAsoy ?: "-"} Kg",
                                    Helper.formatToRupiah(item.priceTotal ?: 0)
                                ) { detailState.intValue = item.id ?: 0 }
                            }
                            // A spinner row is appended after the entries while the next page is
                            // loading.
                            if (loadingMoreState.value) {
                                item {
                                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                                        CircularProgressIndicator()
                                    }
                                }
                            }
                        }
                    } else {
                        // A successful load with an empty list shows "no data" in a box of the
                        // same height as the loading state.
                        Box(modifier = Modifier.height((screenSize.height * 0.75).dp), contentAlignment = Alignment.Center) {
                            Text(
                                text = stringResource(R.string.no_data),
                                modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }

                else -> Unit
            }
            // Drawn after the when block in the same Box, so it appears above every list state at
            // the top centre.
            PullRefreshIndicator(isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
    }

    // Detail sheet of the selected entry: needs both an id and the entry in the list.
    if (detailState.intValue != 0 && selectedItem != null) {
        val item = selectedItem
        // Dismissing the sheet resets the id to 0, which makes the condition above false and
        // removes the sheet.
        ModalBottomSheet(onDismissRequest = { detailState.intValue = 0 }) {
            Column(modifier = Modifier.padding(horizontal = 8.dp)) {
                Text(
                    text = stringResource(R.string.detail),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
                // Each missing field is shown as "-", so every row keeps its label.
                InfoRow(stringResource(R.string.management_name), item.managementName ?: "-")
                InfoRow(stringResource(R.string.trash_bank), item.trashBank ?: "-")
                InfoRow(stringResource(R.string.recycle_industry), item.recycleIndustry ?: "-")
                InfoRow(stringResource(R.string.recycle_industry_address), item.recycleIndustryAddress ?: "-")
                InfoRow(stringResource(R.string.recycle_industry_phone_number), item.recycleIndustryPhoneNumber ?: "-")
                InfoRow(
                    stringResource(R.string.date),
                    (if (item.date != null) Helper.formattedDateToDDMMYYYY(item.date) else "") + " " + (item.time ?: "-")
                )
                InfoRow(stringResource(R.string.weight_total), "${item.weightTotalAsoy ?: "-"} Kg")
                // The unit price is shown per kilogram, while the next row shows the transaction
                // total.
                InfoRow(stringResource(R.string.price_asoy), "${Helper.formatToRupiah(item.price ?: 0)} / Kg")
                InfoRow(stringResource(R.string.total_price), Helper.formatToRupiah(item.priceTotal ?: 0))
                // Leaves room below the last row inside the sheet.
                Spacer(modifier = Modifier.height(32.dp))
            }
        }
    }

    // Date picker: choosing a date filters the history by it.
    if (pickerVisibleState.value) {
        // Remembered only while the picker is open, so reopening it starts scrolled to the top.
        val dialogScrollState = rememberScrollState()
        DatePickerDialog(
            onDismissRequest = { pickerVisibleState.value = false },
            confirmButton = {
                TextButton(onClick = {
                    datePickerState.selectedDateMillis?.let {
                        // When no date is selected, nothing is stored or fetched, but the dialog
                        // still closes. A chosen date is stored as a string and fetched together
                        // with the current search text.
                        dateState.value = Helper.convertMillisToDate(it)
                        SendAsoyViewModel.fetchHistory(viewModel, tokenState.value, dateState.value, searchQueryState.value, null, 8)
                    }
                    pickerVisibleState.value = false
                }) {
                    Text(stringResource(R.string.choose))
                }
            },
            dismissButton = {
                TextButton(onClick = { pickerVisibleState.value = false }) {
                    Text(stringResource(R.string.cancel))
                }
            }
        ) {
            // The picker scrolls inside the dialog when it is taller than the space it is given.
            DatePicker(state = datePickerState, modifier = Modifier.verticalScroll(dialogScrollState))
        }
    }
}
