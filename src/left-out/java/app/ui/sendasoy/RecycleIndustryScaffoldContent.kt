/*
 * Renders the recycle industry screen: a scrollable column with a header and a pull-to-refresh
 * area whose body switches between loading, error, list and empty views based on the API result,
 * followed by whichever sheet or dialog the current mode calls for. The class receives its states
 * and collaborators through the constructor, and its invoke method reads them on each composition.
 * Selections, form fields and mode are shared MutableStates, so writes from the list items, form
 * and dialog buttons reach the caller and drive recomposition. Plain values such as apiResult and
 * isRefreshing are fixed per instance, so they only change when the caller builds a new instance.
 */
package app.ui.sendasoy

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.RecycleIndustryDataItem
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import com.lorvaria.banksampah.utility.Header
import com.lorvaria.banksampah.utility.Helper

@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
class RecycleIndustryScaffoldContent(
    private val scrollState: ScrollState,
    private val phoneState: MutableState<String>,
    private val addressState: MutableState<String>,
    private val nameState: MutableState<String>,
    private val modeState: MutableState<DialogMode>,
    private val pullRefreshState: PullRefreshState,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val apiResult: ApiResult<List<RecycleIndustryDataItem>>,
    private val screenSize: Helper.ScreenSize,
    private val itemsState: MutableState<List<RecycleIndustryDataItem>>,
    private val selectedId: MutableIntState,
    private val isRefreshing: Boolean,
    private val viewModel: SendAsoyViewModel,
    private val selectedItems: MutableState<List<String>>,
    private val navigator: NavController
) {
    /**
     * Lays out the page and then, outside the scrolling column, emits at most one overlay chosen
     * from modeState, so an overlay sits on top of the page rather than scrolling with it.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(scrollState)
        ) {
            Header(R.drawable.ic_logo, R.drawable.ic_list_alt, R.string.recycle_industry)
            // This Box takes the pull-to-refresh gesture and links nested scrolling to the top app
            // bar, so scrolling inside it can collapse or expand the bar.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState)
                    .nestedScroll(scrollBehavior.nestedScrollConnection)
            ) {
                // Loading and Error are matched first, and any other result falls into the else
                // branch.
                when (apiResult) {
                    is ApiResult.Loading -> {
                        // The height is 75 percent of screenSize.height, read as dp; a height of
                        // 800 gives 600 dp. The skeleton list uses the same bound as the data list
                        // so the layout stays the same size when loading ends.
                        LazyColumn(
                            modifier = Modifier.height((screenSize.height * 0.75).dp),
                            content = recycleIndustryLoadingContent
                        )
                    }

                    is ApiResult.Error -> {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(32.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(
                                    text = stringResource(R.string.failed_to_fetch_data),
                                    fontWeight = FontWeight.Bold
                                )
                                // Retry calls reloadRecycleIndustries with the view model and
                                // selectedItems. A new result reaches this screen only through the
                                // caller passing a new apiResult.
                                IconButton(
                                    onClick = { reloadRecycleIndustries(viewModel, selectedItems) },
                                    content = RecycleIndustryComposables.retryButtonContent
                                )
                            }
                        }
                    }

                    else -> {
                        // The list comes from itemsState rather than from the result itself, so
                        // its contents depend on what the caller last stored there.
                        if (itemsState.value.isNotEmpty()) {
                            // The bottom padding of 72 dp leaves room below the last row.
                            LazyColumn(
                                modifier = Modifier.height((screenSize.height * 0.75).dp),
                                contentPadding = PaddingValues(bottom = 72.dp)
                            ) {
                                // Each row gets the shared selection, mode and form states, so
                                // tapping a row can set selectedId and switch modeState to open an
                                // overlay below.
                                recycleIndustryItems(
                                    itemsState,
                                    selectedId,
                                    modeState,
                                    phoneState,
                                    nameState,
                                    addressState
                                )
                            }
                        } else {
                            // Keeps the same 75 percent height as the list so the empty message
                            // stays centred in that area.
                            Box(
                                modifier = Modifier.height((screenSize.height * 0.75).dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = stringResource(R.string.no_data),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.Center),
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
                // The indicator is placed after the content in the same Box, so it draws on top at
                // the top centre. Its spinner follows isRefreshing, not the gesture alone.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    contentColor = MaterialTheme.colorScheme.primary
                )
            }
        }

        // The shown sheet or dialog depends on the position of the mode in DialogMode
        when (modeState.value.ordinal) {
            // Both ordinals open the same form sheet; isEdit separates them by comparing the mode
            // with DialogMode.EDIT.
            1, 3 -> {
                // Created only while the sheet is shown, so the form's scroll position starts at
                // the top each time it opens.
                val formScrollState = rememberScrollState()
                val isEdit = modeState.value == DialogMode.EDIT
                // Dismissing the sheet passes the three field states and the mode to resetForm,
                // unlike the dialogs below, which only set the mode to NONE.
                ModalBottomSheet(
                    onDismissRequest = { resetForm(phoneState, addressState, nameState, modeState) }
                ) {
                    // The form gets the view model, selectedItems and selectedId along with the
                    // field states, so what it saves can depend on the current selection.
                    RecycleIndustryForm(
                        formScrollState,
                        phoneState,
                        nameState,
                        addressState,
                        isEdit,
                        viewModel,
                        selectedItems,
                        selectedId
                    )
                }
            }

            2 -> {
                // Dismissing by tapping outside only sets the mode to NONE. selectedId and
                // selectedItems keep their values, so deleting is left to the confirm button.
                AlertDialog(
                    onDismissRequest = { modeState.value = DialogMode.NONE },
                    confirmButton = { DeleteConfirmButton(viewModel, selectedItems, selectedId, modeState) },
                    dismissButton = { DismissDialogButton(modeState) },
                    icon = RecycleIndustryComposables.deleteDialogIcon,
                    title = RecycleIndustryComposables.deleteDialogTitle,
                    text = RecycleIndustryComposables.deleteDialogText
                )
            }

            4 -> {
                // The confirm button gets the navigator and the form fields, so confirming can
                // both submit the entered data and navigate away.
                AlertDialog(
                    onDismissRequest = { modeState.value = DialogMode.NONE },
                    confirmButton = {
                        SubmitConfirmButton(
                            viewModel,
                            navigator,
                            phoneState,
                            addressState,
                            nameState,
                            modeState
                        )
                    },
                    dismissButton = { DismissDialogButton(modeState) },
                    icon = RecycleIndustryComposables.submitDialogIcon,
                    title = RecycleIndustryComposables.submitDialogTitle,
                    text = RecycleIndustryComposables.submitDialogText
                )
            }

            5 -> {
                // Looks up the selected id in the current list. If a refresh has removed that
                // item, no dialog appears, but modeState keeps this value until something else
                // changes it.
                val item = itemsState.value.firstOrNull { it.id == selectedId.intValue }
                if (item != null) {
                    RecycleIndustryDetailDialog(item, onDismiss = { modeState.value = DialogMode.NONE })
                }
            }
        }
    }
}
