/*
 * Builds the send history screen. State is kept in remember or rememberSaveable holders, the view
 * model's history, paging and result flows are collected, and effects and pull-to-refresh are
 * attached. Everything is then passed to SendAsoyContent inside a Scaffold topped by
 * SendAsoyTopBar. Each new history result goes through ApiStateEffect into the saved request
 * state, and the loading flag and refresh indicator are derived from that state. The other
 * composables render a labelled value, a shimmering placeholder card and a clickable card of four
 * text lines.
 */
package app.ui.sendasoy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import com.lorvaria.banksampah.utility.Helper
import com.lorvaria.banksampah.utility.shimmerEffect
import kotlinx.coroutines.flow.StateFlow

/**
 * Reading value inside composition makes that scope recompose when the flag changes.
 */
fun getBooleanValue(flag: MutableState<Boolean>): Boolean = flag.value

/**
 * Builds the send history screen's state holders, effects and pull-to-refresh, then passes them all
 * to SendAsoyContent.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun SendAsoyHistoryScreen(navController: NavController) {
    val scrollState = rememberScrollState()
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val screenSize = Helper.screenSize()
    val datePickerState = rememberDatePickerState()
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps the loaded flag across configuration changes.
    val loadedState = rememberSaveable(init = SaveableStateInitializer.LOADED)
    // Both view models come from Hilt, scoped to the nearest ViewModelStoreOwner.
    val model: SendAsoyViewModel = hiltViewModel()
    val accountViewModel: AccountViewModel = hiltViewModel()
    // The cast lets collectAsState take the StateFlow's current value as its initial value, with
    // no default needed.
    val tokenState = (accountViewModel.userFlow as StateFlow<String>).collectAsState()
    // Keyed on Unit, so it runs once when the screen enters composition and disposes when the
    // screen leaves.
    DisposableEffect(Unit, ModelTextUpdater(model, loadedState, tokenState))

    // Restored across configuration changes; starts at NONE.
    val requestState = rememberSaveable(init = NoneStateProvider)
    val listState = rememberLazyListState()
    val loadingMoreState = rememberSaveable(init = SaveableStateInitializer.LOADING_MORE)
    val hasMoreState = model.hasMore.collectAsState()
    val historyListState = model.historyItems.collectAsState()
    // Reading value here recomposes the screen on each new result and gives the effect below its
    // key.
    val updateResult = model.historyResult.collectAsState().value
    val selectedHistoryId = rememberSaveable(init = SaveableStateInitializer.SELECTED_ID)

    // History entry whose id is currently selected, if any
    val selectedItem = historyListState.value.find {
        // Linear search that yields null when no loaded entry has the selected id.
        it.id == selectedHistoryId.intValue
    }

    // Runs again each time updateResult changes, so every new outcome reaches the request,
    // loading-more and loaded state once.
    DisposableEffect(
        updateResult,
        ApiStateEffect(updateResult, requestState, loadingMoreState, loadedState, model)
    )

    val searchQueryState = rememberSaveable(init = SaveableStateInitializer.SEARCH_QUERY)
    val dateState = rememberSaveable(init = SaveableStateInitializer.DATE)
    val pickerVisibleState = rememberSaveable(init = SaveableStateInitializer.PICKER_VISIBLE)

    // Restarts, cancelling the previous run, whenever the scroll offset or the first visible list
    // item changes.
    LaunchedEffect(
        scrollState.value,
        listState.firstVisibleItemIndex,
        FormFieldEffect(focusManager)
    )

    val isLoading = requestState.value == Helper.ApiRequestState.LOADING
    // Pulling down runs SendAsoySubmitAction with the model, token, date and search query; the
    // indicator spins while the request is LOADING.
    val pullRefreshState = rememberPullRefreshState(
        isLoading,
        SendAsoySubmitAction(model, tokenState, dateState, searchQueryState)
    )

    // nestedScroll lets the pinned top bar react to content scrolling, and pullRefresh feeds drag
    // gestures to the refresh state.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .pullRefresh(pullRefreshState),
        topBar = { SendAsoyTopBar(scrollBehavior, navController) }
    ) { paddingValues ->
        SendAsoyContent(
            paddingValues, scrollState, selectedItem, selectedHistoryId, pickerVisibleState, dateState, model,
            tokenState, searchQueryState, focusManager, screenSize, listState, historyListState, loadingMoreState,
            isLoading, pullRefreshState, requestState, hasMoreState, datePickerState
        )
    }
}

@Composable
fun InfoRow(label: String, value: String) {
    // Shows a bold label with a colon, then the value beneath it, in a full-width row.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 8.dp, vertical = 4.dp)) {
        Text(text = "$label:", fontWeight = FontWeight.Bold)
        Text(text = value)
    }
}

@Composable
fun Background() {
    // Placeholder card 100dp tall under a shimmer effect, shown as rows by SendAsoyLambda's
    // lazy-list callbacks.
    Box(modifier = Modifier.shimmerEffect()) {
        Box(modifier = Modifier
            .background(color = MaterialTheme.colorScheme.onBackground, shape = CardDefaults.shape)
            .fillMaxWidth()
            .height(100.dp))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FormField(label: String, placeholder: String, helperText: String, options: String, onClick: () -> Unit) {
    // The whole card is clickable and forwards to onClick; the four strings stack top to bottom,
    // with the label in bold.
    ElevatedCard(onClick = { onClick() }) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = label, fontWeight = FontWeight.Bold)
            Text(text = placeholder)
            Text(text = helperText)
            Text(text = options)
        }
    }
}
