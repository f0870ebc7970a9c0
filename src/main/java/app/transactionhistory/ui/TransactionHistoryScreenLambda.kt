/*
 * Draws the transaction history screen body from an object that holds every state it reads or
 * writes, and supplies small factories that build fresh mutable states. The invoke composable
 * stacks a header, a date field, filter chips and a pull-to-refresh area whose content switches on
 * apiRequestState. Clearing the date, picking a chip, retrying, confirming a date and reaching the
 * list end all call viewModel.getTransactionHistory with the current query, filter and date, so
 * each handler writes its state before that call. The date dialog sits outside the scrolling
 * column and shows while showDatePicker is true.
 */
package app.transactionhistory.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.ui.transactionhistory.TransactionHistoryViewModel
import com.lorvaria.banksampah.utility.CustomTextField
import com.lorvaria.banksampah.utility.Header
import com.lorvaria.banksampah.utility.Helper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Scaffold content of the transaction history screen.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
class TransactionHistoryScreenLambda(
    private val scrollState: ScrollState,
    private val showDatePicker: MutableState<Boolean>,
    private val pullRefreshState: PullRefreshState,
    private val selectedDate: MutableState<String>,
    private val viewModel: TransactionHistoryViewModel,
    private val searchQuery: State<String>,
    private val selectedFilter: MutableState<String>,
    private val options: Array<String>,
    private val screenSize: Helper.ScreenSize,
    private val listState: LazyListState,
    private val refreshing: Boolean,
    private val apiRequestState: MutableState<Helper.ApiRequestState>,
    private val hasData: MutableState<Boolean>,
    private val transactions: State<List<*>>,
    private val isLastPage: State<Boolean>,
    private val isLoadingMore: MutableState<Boolean>,
    private val navController: NavController,
    private val datePickerState: DatePickerState,
) {

    /**
     * Declared as an operator so an instance can be called like a composable lambda, taking the
     * scaffold's inner padding.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The whole column scrolls vertically, so every vertically scrolling lazy list below is
        // given an explicit height; without one it would be measured with an unbounded maximum
        // height and fail.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(scrollState)
        ) {
            Header(R.drawable.ic_logo, R.drawable.ic_history, R.string.transaction_trash_bank_history)
            Row(modifier = Modifier.padding(start = 64.dp, end = 64.dp, bottom = 8.dp)) {
                // The field is disabled, so typing is not possible; a tap on the field or its
                // trailing icon sets or clears the date.
                CustomTextField(
                    label = stringResource(R.string.choose_date),
                    value = if (selectedDate.value != "") {
                        // The stored date, written as yyyy-MM-dd by the dialog, goes through
                        // Helper.formattedDateToDDMMYYYY for display; an empty string shows the
                        // prompt text instead.
                        Helper.formattedDateToDDMMYYYY(selectedDate.value)
                    } else {
                        stringResource(R.string.choose_date)
                    },
                    onValueChange = { selectedDate.value = it },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                    placeHolder = stringResource(R.string.choose_date),
                    isEnabled = false,
                    icon = if (selectedDate.value.isBlank()) R.drawable.ic_calendar else R.drawable.ic_clear,
                    onTrailingIconClick = {
                        // with no date the icon opens the picker, otherwise it clears the date
                        if (selectedDate.value.isBlank()) {
                            showDatePicker.value = true
                        } else {
                            // The date is cleared before the request so the reload is sent with an
                            // empty date rather than the old one.
                            selectedDate.value = ""
                            viewModel.getTransactionHistory(searchQuery.value, selectedFilter.value, selectedDate.value)
                        }
                    },
                    onClick = { showDatePicker.value = true },
                )
            }
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each option string is both the chip label and the filter value, and selection is
                // matched by string equality, so two equal options would both show as selected.
                items(options) { option ->
                    FilterChip(
                        selected = selectedFilter.value == option,
                        onClick = {
                            selectedFilter.value = option
                            viewModel.getTransactionHistory(searchQuery.value, selectedFilter.value, selectedDate.value)
                        },
                        label = { Text(option) },
                    )
                }
            }
            // pullRefresh feeds drag gestures to pullRefreshState; the indicator is drawn after
            // the when block so it sits on top of whichever content is shown.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState)
            ) {
                // LOADING shows the spinner, SUCCESS the list, ERROR
                // the retry view, and any other state draws only the refresh indicator.
                when (apiRequestState.value) {
                    // loading
                    Helper.ApiRequestState.LOADING -> {
                        // The height is 0.75 of screenSize.height, treated as dp; for example a
                        // height of 800 gives a 600.0.dp area holding only the spinner.
                        LazyColumn(modifier = Modifier.height((screenSize.height * 0.75).dp)) {
                            item { CircularProgressIndicator() }
                        }
                    }
                    // failed
                    Helper.ApiRequestState.ERROR -> {
                        // Takes the full box and centres the error message with a retry button.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(32.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(
                                    text = stringResource(R.string.failed_to_fetch_data),
                                    fontWeight = FontWeight.Bold,
                                )
                                // Retry reissues the request with the current query, filter and
                                // date, unchanged.
                                IconButton(onClick = {
                                    viewModel.getTransactionHistory(
                                        searchQuery.value,
                                        selectedFilter.value,
                                        selectedDate.value
                                    )
                                }) {
                                    Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
                                }
                            }
                        }
                    }
                    // loaded
                    Helper.ApiRequestState.SUCCESS -> {
                        // The list shows only when hasData is true and the list is non-empty;
                        // otherwise the no-data message is shown even on SUCCESS.
                        if (hasData.value && transactions.value.isNotEmpty()) {
                            // remember keeps one derivedStateOf across recompositions; it
                            // recomputes when the list layout changes but notifies readers only
                            // when the boolean flips, so scrolling does not recompose on every
                            // frame.
                            val reachedBottom = remember {
                                derivedStateOf {
                                    val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                                    // With 20 rows plus a spinner row, totalItemsCount is 21, so
                                    // this becomes true once the item at index 20 is visible; an
                                    // empty layout gives null and false.
                                    lastVisibleItem != null &&
                                        lastVisibleItem.index == listState.layoutInfo.totalItemsCount - 1
                                }
                            }
                            // loads the next page once the end of the list is visible
                            LaunchedEffect(reachedBottom.value) {
                                // The effect restarts only when reachedBottom changes, so one
                                // request fires on each arrival at the end, not repeatedly while
                                // the list stays there, and none once isLastPage is true.
                                if (reachedBottom.value && !isLastPage.value) {
                                    // Set before the request so the spinner row is appended at the
                                    // end of the list during the load.
                                    isLoadingMore.value = true
                                    viewModel.getTransactionHistory(
                                        searchQuery.value,
                                        selectedFilter.value,
                                        selectedDate.value
                                    )
                                }
                            }
                            // The shared listState keeps the scroll position and is what
                            // reachedBottom reads; the 72.dp bottom padding leaves space below the
                            // last row.
                            LazyColumn(
                                modifier = Modifier.height((screenSize.height * 0.75).dp),
                                state = listState,
                                contentPadding = PaddingValues(bottom = 72.dp),
                            ) {
                                // Elements are untyped, since transactions is a List of star type,
                                // and each is passed as is to TransactionHistoryItem.
                                items(transactions.value) { transaction ->
                                    TransactionHistoryItem(transaction, navController)
                                }
                                // This extra row also counts toward totalItemsCount, which moves
                                // the end-of-list index by one while it is shown.
                                if (isLoadingMore.value) {
                                    item { CircularProgressIndicator() }
                                }
                            }
                        } else {
                            Box(
                                modifier = Modifier.height((screenSize.height * 0.75).dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    text = stringResource(R.string.no_data),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.Center),
                                    textAlign = TextAlign.Center,
                                )
                            }
                        }
                    }
                    else -> {}
                }
                // refreshing is a plain constructor Boolean, not a State, so the indicator shows
                // the value this instance was built with.
                PullRefreshIndicator(
                    refreshing = refreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    contentColor = MaterialTheme.colorScheme.primary,
                )
            }
        }
        if (showDatePicker.value) {
            // Lets the date picker scroll vertically inside the dialog.
            val datePickerScrollState = rememberScrollState()
            // On confirm, DatePicker millis are formatted in UTC because they mark midnight UTC; a
            // zone behind UTC would yield the previous day. With no date chosen the stored date
            // stays as it was, but the dialog still closes and a request is still sent.
            DatePickerDialog(
                onDismissRequest = { showDatePicker.value = false },
                confirmButton = {
                    TextButton(onClick = {
                        datePickerState.selectedDateMillis?.let { millis ->
                            selectedDate.value = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                                .format(Date(millis))
                        }
                        showDatePicker.value = false
                        viewModel.getTransactionHistory(searchQuery.value, selectedFilter.value, selectedDate.value)
                    }) {
                        Text(stringResource(android.R.string.ok))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showDatePicker.value = false }) {
                        Text(stringResource(android.R.string.cancel))
                    }
                },
            ) {
                // Reads and writes datePickerState, whose selectedDateMillis the confirm button
                // converts into the stored date string.
                DatePicker(
                    state = datePickerState,
                    modifier = Modifier.verticalScroll(datePickerScrollState),
                )
            }
        }
    }
}

/**
 * Creates the API request state, starting at [Helper.ApiRequestState.NONE].
 */
class ApiStateNoneFactory : () -> MutableState<Helper.ApiRequestState> {
    /**
     * Each call returns a new state starting at NONE, which matches no branch in invoke's when, so
     * only the refresh indicator is drawn until a request changes it.
     */
    override fun invoke(): MutableState<Helper.ApiRequestState> =
        mutableStateOf(Helper.ApiRequestState.NONE)

    companion object {
        // One shared instance, so callers need not allocate a factory each time.
        val INSTANCE = ApiStateNoneFactory()
    }
}

/**
 * Creates the initial value of a remembered state; [index] selects which one.
 */
class OpenFilterSheetStateFactory(val index: Int) : () -> MutableState<out Any> {
    /**
     * Indexes 0 and 4 give an empty string, 1 gives true, and 2, 3 and any other value, negatives
     * included, give false; each call returns a new state.
     */
    override fun invoke(): MutableState<out Any> =
        when (index) {
            0 -> mutableStateOf("")
            1 -> mutableStateOf(true)
            2 -> mutableStateOf(false)
            3 -> mutableStateOf(false)
            4 -> mutableStateOf("")
            else -> mutableStateOf(false)
        }

    companion object {
        /**
         * Six preset instances cover the indexes used; the initial value of each comes only from
         * the index mapping in invoke.
         */
        val EMPTY_STRING_STATE = OpenFilterSheetStateFactory(0)
        val TRUE_STATE = OpenFilterSheetStateFactory(1)
        val FALSE_STATE = OpenFilterSheetStateFactory(2)
        val SECOND_FALSE_STATE = OpenFilterSheetStateFactory(3)
        val SECOND_EMPTY_STRING_STATE = OpenFilterSheetStateFactory(4)
        /**
         * Index 5 has no branch of its own and reaches false through the else case.
         */
        val THIRD_FALSE_STATE = OpenFilterSheetStateFactory(5)
    }
}
