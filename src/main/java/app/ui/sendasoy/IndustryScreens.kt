/*
 * Builds a screen that lists the recycling industries for the signed-in account and lets the user
 * view, add, edit and delete them. One composable switches between a list and a form through
 * industryMode. IndustryScreen holds the form text, the selected row and the item waiting for
 * deletion, and passes values and callbacks down to IndustryItemMenu, IndustryItemButton and the
 * form. SendAsoyViewModel supplies the list through loadAsoy and exposes separate add, edit and
 * delete result states. The screen reads these on each recomposition to show a LoadingDialog or a
 * toast, reload the list and call resetLoading. LabelValueText and LoadingPlaceholder are shared
 * display pieces for the rows, the detail sheet and the loading shimmer.
 */
package app.ui.sendasoy

import android.widget.Toast

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.RecycleIndustryDataItem
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import com.lorvaria.banksampah.utility.Helper
import com.lorvaria.banksampah.utility.LoadingDialog
import com.lorvaria.banksampah.utility.shimmerEffect
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A non-null idUser does two things: it seeds the name field and, once, opens the form in add
 * mode. With null the screen starts on the list.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun IndustryScreen(
    navController: NavController,
    idUser: String? = null
) {
    val context = LocalContext.current
    // One scroll state serves both the list and the form, since both sit in the same scrolling
    // Column.
    val scrollState = rememberScrollState()
    // The enter-always behavior hides the top bar as content scrolls up and brings it back on any
    // downward scroll. Its collapsedFraction also decides whether the add button is shown.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    val screenSize = Helper.screenSize()
    // This flag is saved across configuration changes, so the first-load effect below does not
    // reload the list after a rotation or when this destination's state is restored.
    var isFirstTime by rememberSaveable { mutableStateOf(true) }
    val accountViewModel: AccountViewModel = hiltViewModel()
    val sendAsoyViewModel: SendAsoyViewModel = hiltViewModel()
    // The account string is the argument to every loadAsoy call and to the delete. The first-load
    // effect reads it only once, at the moment that effect first runs.
    val accountState by (accountViewModel.userFlow as StateFlow<String>).collectAsState()
    // This is read as a plain value, so a change in the industry result recomposes the screen. Its
    // Loading state drives the pull indicator and the shimmer rows.
    val submitState = sendAsoyViewModel.recycleIndustryResult.collectAsState().value
    // The list is kept as State and read through .value where it is used, so the rows and the
    // detail sheet lookup follow each new list.
    val asoyState = sendAsoyViewModel.itemsState.collectAsState()

    // Keyed on Unit, this effect starts once per entry into composition, and isFirstTime limits
    // the load to the first run. For example, opening the screen loads the list; after a rotation
    // the effect starts again, but isFirstTime is false, so nothing is loaded.
    LaunchedEffect(Unit) {
        if (isFirstTime) {
            sendAsoyViewModel.loadAsoy(accountState)
            isFirstTime = false
        }
    }

    // Starts from idUser when one is given, else empty. It is the form's name field and is cleared
    // after each successful add, edit or delete, and whenever the form is left.
    var nama by rememberSaveable { mutableStateOf(idUser ?: "") }

    var addNama by rememberSaveable { mutableStateOf("") }
    var telepon by rememberSaveable { mutableStateOf("") }
    // NONE shows the list and the add button; ADD and EDIT both show the form. Here they differ
    // only in the title text, and the mode itself is also handed to the form.
    var industryMode by rememberSaveable { mutableStateOf(IndustryMode.NONE) }
    // -1 means no detail sheet is open. Any index the current list does not contain also hides the
    // sheet, because getOrNull returns null for it.
    var selectedIndex by rememberSaveable { mutableIntStateOf(-1) }
    // id of the industry the form edits, and the one the delete confirmation is open for
    var editId by rememberSaveable { mutableIntStateOf(0) }
    // Held with plain remember, so an open delete confirmation is not restored after a
    // configuration change. Null means no dialog is shown.
    var deleteItem by remember { mutableStateOf<RecycleIndustryDataItem?>(null) }

    // Records which idUser has already opened the form, so recomposing or returning with the same
    // value does not reopen add mode after the user has left it.
    var handledIdUser by rememberSaveable { mutableStateOf<String?>(null) }
    // Restarts whenever idUser changes. With idUser "a" and nothing handled, it switches to ADD
    // and records "a". A later run with "a" does nothing, while a different non-null value opens
    // the form again.
    LaunchedEffect(Unit, idUser) {
        if (idUser != null && idUser != handledIdUser) {
            industryMode = IndustryMode.ADD
            handledIdUser = idUser
        }
    }

    // The pull indicator and the shimmer rows follow the list's load state only. Add, edit and
    // delete progress is shown through LoadingDialog, driven by their own states.
    val addIndustryIsLoading = submitState == ApiResult.Loading

    // Pulling reloads the list with the current account. The indicator's refreshing flag comes
    // from addIndustryIsLoading, so it ends when the view model's industry result leaves Loading,
    // not when this callback returns.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = addIndustryIsLoading,
        onRefresh = {
            sendAsoyViewModel.loadAsoy(accountState)
        }
    )

    // Each of these when blocks runs on every recomposition, so a branch repeats for as long as
    // its state stays the same. Loading keeps the dialog up this way. Error and Success call
    // resetLoading after acting; if the state stayed unchanged, the next recomposition would show
    // the toast and reload again.
    val addIndustryState = sendAsoyViewModel.addState.collectAsState().value
    when (addIndustryState) {
        is ApiResult.Loading -> {
            LoadingDialog()
        }
        is ApiResult.Error -> {
            // On failure only a toast is shown and the mode is left alone, so the form stays open
            // with the entered text for another try.
            Toast.makeText(
                context,
                stringResource(R.string.failed_to_add_industry_data),
                Toast.LENGTH_SHORT
            ).show()
            sendAsoyViewModel.resetLoading()
        }
        is ApiResult.Success -> {
            Toast.makeText(
                context,
                stringResource(R.string.success_to_add_industry_data),
                Toast.LENGTH_SHORT
            ).show()
            // On success the name is cleared, the list is reloaded with the account and the mode
            // returns to NONE, so the user lands on the refreshed list.
            nama = ""
            sendAsoyViewModel.loadAsoy(accountState)
            sendAsoyViewModel.resetLoading()
            industryMode = IndustryMode.NONE
        }
        else -> Unit
    }

    // Mirrors the add handling with the edit messages. Success also sends the user back to the
    // list.
    val editIndustryState = sendAsoyViewModel.editState.collectAsState().value
    when (editIndustryState) {
        is ApiResult.Loading -> {
            LoadingDialog()
        }
        is ApiResult.Error -> {
            Toast.makeText(
                context,
                stringResource(R.string.failed_to_edit_industry_data),
                Toast.LENGTH_SHORT
            ).show()
            sendAsoyViewModel.resetLoading()
        }
        is ApiResult.Success -> {
            Toast.makeText(
                context,
                stringResource(R.string.success_to_edit_industry_data),
                Toast.LENGTH_SHORT
            ).show()
            nama = ""
            sendAsoyViewModel.loadAsoy(accountState)
            sendAsoyViewModel.resetLoading()
            industryMode = IndustryMode.NONE
        }
        else -> Unit
    }

    // Delete only starts from the list's confirmation dialog, so success clears the name and
    // reloads but leaves industryMode unchanged. Failure shows a toast and resets as in the other
    // two blocks.
    val deleteIndustryState = sendAsoyViewModel.deleteState.collectAsState().value
    when (deleteIndustryState) {
        is ApiResult.Loading -> {
            LoadingDialog()
        }
        is ApiResult.Error -> {
            Toast.makeText(
                context,
                stringResource(R.string.failed_to_delete_industry_data),
                Toast.LENGTH_SHORT
            ).show()
            sendAsoyViewModel.resetLoading()
        }
        is ApiResult.Success -> {
            Toast.makeText(
                context,
                stringResource(R.string.success_to_delete_industry_data),
                Toast.LENGTH_SHORT
            ).show()
            nama = ""
            sendAsoyViewModel.loadAsoy(accountState)
            sendAsoyViewModel.resetLoading()
        }
        else -> Unit
    }

    // System back and the top bar arrow follow the same rule. From the form, they clear the name
    // and return to the list; from the list, they leave the screen. Only nama is reset here;
    // addNama and telepon keep their text.
    BackHandler {
        if (industryMode != IndustryMode.NONE) {
            nama = ""
            industryMode = IndustryMode.NONE
        } else {
            navController.navigateUp()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = if (industryMode == IndustryMode.NONE) {
                            // The title follows the mode: NONE shows the list title, ADD shows
                            // add, and any other mode, which is EDIT, shows edit.
                            stringResource(
                                R.string.industry_data
                            )
                        } else if (industryMode == IndustryMode.ADD) {
                            stringResource(
                                R.string.add
                            )
                        } else {
                            stringResource(
                                R.string.edit
                            )
                        }
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            if (industryMode != IndustryMode.NONE) {
                                nama = ""
                                industryMode = IndustryMode.NONE
                            } else {
                                navController.navigateUp()
                            }
                        }
                    ) {
                        Icon(
                            imageVector = Icons.Rounded.ArrowBack,
                            contentDescription = null
                        )
                    }
                },
                scrollBehavior = scrollBehavior
            )
        },
        floatingActionButton = {
            AnimatedVisibility(
                visible = industryMode == IndustryMode.NONE &&
                    scrollBehavior.state.collapsedFraction < 1f,
                enter = fadeIn(
                    animationSpec = tween(
                        delayMillis = 150
                    )
                ),
                exit = fadeOut(
                    animationSpec = tween(
                        delayMillis = 150
                    )
                )
            ) {
                // The add button shows only on the list, and it fades out once the top bar has
                // fully collapsed, when collapsedFraction reaches 1. Both fades wait 150 ms. A tap
                // switches to the form in add mode with whatever the fields currently hold.
                FloatingActionButton(
                    onClick = {
                        industryMode = IndustryMode.ADD
                    }
                ) {
                    Icon(
                        imageVector = Icons.Rounded.Add,
                        contentDescription = stringResource(R.string.add)
                    )
                }
            }
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(
                    top = innerPadding.calculateTopPadding()
                )
                .nestedScroll(scrollBehavior.nestedScrollConnection)
                .pullRefresh(pullRefreshState)
        ) {
            // The surrounding Box applies only the top inset. nestedScroll passes this Column's
            // scrolling to the top bar so the bar collapses, and pullRefresh lets a pull at the
            // top reload the list.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
            ) {
                // In NONE the Column holds the list or its shimmer; in any other mode it holds
                // only the form.
                if (industryMode == IndustryMode.NONE) {
                    if (addIndustryIsLoading) {
                        // Five shimmer rows stand in for the list while it is loading.
                        repeat(5) {
                            LoadingPlaceholder()
                        }
                    } else {
                        // A tap on a row stores its index for the detail sheet. The menu's edit
                        // copies the item into the form fields and switches to EDIT, while delete
                        // only opens the confirmation. Missing text fields become empty strings
                        // and a missing id becomes 0.
                        asoyState.value.forEachIndexed { index, item ->
                            IndustryItemMenu(
                                item = item,
                                onClick = {
                                    selectedIndex = index
                                },
                                onEdit = { selected ->
                                    nama = selected.namaTempat ?: ""
                                    addNama = selected.alamat ?: ""
                                    telepon = selected.noHp ?: ""
                                    editId = selected.id ?: 0
                                    industryMode = IndustryMode.EDIT
                                },
                                onDelete = { selected ->
                                    deleteItem = selected
                                }
                            )
                        }
                    }
                } else {
                    // The form receives each value with its change callback, so the text lives in
                    // this screen's saveable state and survives switching between modes. The mode,
                    // loading flag, account and editId are passed along as well.
                    SendAsoyIndustryForm(
                        nama = nama,
                        onNameChange = { text ->
                            nama = text
                        },
                        addNama = addNama,
                        onAddNameChange = { text ->
                            addNama = text
                        },
                        telepon = telepon,
                        onTeleponChange = { text ->
                            telepon = text
                        },
                        industryMode = industryMode,
                        addIndustryIsLoading = addIndustryIsLoading,
                        accountState = accountState,
                        screenSize = screenSize,
                        editId = editId
                    )
                }
            }

            // Drawn after the Column, so the sheet sits above it. Closing the sheet sets
            // selectedIndex back to -1. If a reload shortens the list below the stored index, the
            // sheet disappears.
            asoyState.value.getOrNull(selectedIndex)?.let { item ->
                IndustryItemButton(
                    item = item,
                    onClick = {
                        selectedIndex = -1
                    }
                )
            }

            // Placed last in the Box, so it is drawn over the content, centred at the top.
            PullRefreshIndicator(
                refreshing = addIndustryIsLoading,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }

    // The menu's delete asks first; the dialog closes right after the delete is launched.
    deleteItem?.let { item ->
        AlertDialog(
            onDismissRequest = { deleteItem = null },
            confirmButton = {
                TextButton(onClick = {
                    sendAsoyViewModel.viewModelScope.launch(block = DeleteRecycleIndustryCoroutine(sendAsoyViewModel, accountState, item.id ?: 0))
                    deleteItem = null
                }) {
                    // The confirm button launches DeleteRecycleIndustryCoroutine in viewModelScope
                    // with the account and the item's id, or 0 when the item has none, so the work
                    // runs in the view model's scope. Progress and outcome come back through
                    // deleteState.
                    Text(text = stringResource(R.string.delete))
                }
            },
            dismissButton = {
                TextButton(onClick = { deleteItem = null }) {
                    Text(text = stringResource(R.string.cancel))
                }
            },
            icon = { Icon(imageVector = Icons.Rounded.Delete, contentDescription = null) },
            title = { Text(text = stringResource(R.string.delete)) },
            text = { Text(text = stringResource(R.string.delete_trash_confirmation)) }
        )
    }
}

// Composable function to display label-value pair
@Composable
fun LabelValueText(
    label: String,
    value: String
) {
    // The label is shown in bold above its value in a full-width column. Callers add the trailing
    // colon and the "-" shown for missing values.
    Column(
        modifier = Modifier
            .fillMaxWidth(
                fraction = 1f
            )
    ) {
        Text(
            text = label,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = value
        )
    }
}

// Bottom sheet showing the details of an industry item
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IndustryItemButton(
    item: RecycleIndustryDataItem,
    onClick: () -> Unit
) {
    // Dismissing the sheet by swipe or by a tap outside calls onClick, which the screen uses to
    // clear the selection. The sheet has no other close action.
    ModalBottomSheet(
        onDismissRequest = { onClick() }
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 8.dp,
                    bottom = 8.dp
                )
                .fillMaxWidth(
                    fraction = 1f
                )
        ) {
            // Place name, phone and address are shown in that order, 8 dp apart, and each falls
            // back to "-" when null.
            LabelValueText(
                label = "${stringResource(R.string.place_name)}:",
                value = item.namaTempat ?: "-"
            )

            Spacer(
                modifier = Modifier
                    .height(
                        height = 8.dp
                    )
            )

            LabelValueText(
                label = "${stringResource(R.string.phone_number)}:",
                value = item.noHp ?: "-"
            )

            Spacer(
                modifier = Modifier
                    .height(
                        height = 8.dp
                    )
            )

            LabelValueText(
                label = "${stringResource(R.string.address)}:",
                value = item.alamat ?: "-"
            )
        }
    }
}

// Card for an industry item with an edit/delete dropdown menu
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IndustryItemMenu(
    item: RecycleIndustryDataItem,
    onClick: (RecycleIndustryDataItem) -> Unit,
    onEdit: (RecycleIndustryDataItem) -> Unit,
    onDelete: (RecycleIndustryDataItem) -> Unit
) {

    // Each card holds its own menu-open flag, so only the tapped card's menu opens.
    var expanded by remember { mutableStateOf(false) }
    // The order of this list decides the action: index 0 is edit and every other index is delete,
    // both for the click and for the icon.
    val options = listOf(stringResource(R.string.edit), stringResource(R.string.delete))

    // A tap on the card reports the item itself. The screen ignores the argument and uses the row
    // index it captured instead.
    Card(
        onClick = { onClick(item) },
        modifier = Modifier
            .fillMaxWidth(
                fraction = 1f
            )
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            )
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 8.dp,
                    top = 8.dp,
                    bottom = 8.dp
                )
                .fillMaxWidth(
                    fraction = 1f
                )
        ) {
            // The weighted column takes all the width left after the menu button, which pushes the
            // button to the end of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                LabelValueText(
                    label = "${stringResource(R.string.industry_name)}:",
                    value = item.namaTempat ?: "-"
                )
            }
            Box {
                IconButton(
                    onClick = { expanded = true }
                ) {
                    Icon(
                        imageVector = Icons.Rounded.MoreVert,
                        contentDescription = null
                    )
                }
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false }
                ) {
                    options.forEachIndexed { index, option ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = option
                                )
                            },
                            onClick = {
                                expanded = false
                                if (index == 0) {
                                    // The menu closes before either callback runs, so choosing an
                                    // action never leaves it open.
                                    onEdit(item)
                                } else {
                                    onDelete(item)
                                }
                            },
                            leadingIcon = {
                                Icon(
                                    imageVector = if (index == 0) {
                                        Icons.Rounded.Edit
                                    } else {
                                        Icons.Rounded.Delete
                                    },
                                    contentDescription = option
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}

// Composable function to display a loading placeholder
@Composable
fun LoadingPlaceholder() {
    // shimmerEffect is applied to the outer Box, around every shape drawn inside it.
    Box(
        modifier = Modifier
            .shimmerEffect()
    ) {
        // Padding before the background acts as an outer margin matching the real cards' 16 and 8
        // dp spacing. Padding after it insets the shapes within the rounded panel, which is
        // onBackground at 25 percent alpha.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                )
                .background(
                    color = MaterialTheme.colorScheme.onBackground.copy(
                        alpha = 0.25f
                    ),
                    shape = RoundedCornerShape(
                        size = 8.dp
                    )
                )
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                )
                .fillMaxWidth(
                    fraction = 1f
                )
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier
                    .weight(1f)
            ) {
                // The shapes are a 24 dp full-width bar, then two rows each holding a 24 dp square
                // and a 16 dp bar at 0.7 of the width left in that row, all 8 dp apart.
                Box(
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.colorScheme.onBackground,
                            shape = RoundedCornerShape(
                                size = 8.dp
                            )
                        )
                        .fillMaxWidth(
                            fraction = 1f
                        )
                        .height(24.dp)
                )
                // List(2) is used only to run its block twice; the list it builds is discarded.
                List(2) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .background(
                                    color = MaterialTheme.colorScheme.onBackground,
                                    shape = RoundedCornerShape(
                                        size = 8.dp
                                    )
                                )
                                .size(24.dp)
                        )
                        Box(
                            modifier = Modifier
                                .background(
                                    color = MaterialTheme.colorScheme.onBackground,
                                    shape = RoundedCornerShape(
                                        size = 8.dp
                                    )
                                )
                                .fillMaxWidth(
                                    fraction = 0.7f
                                )
                                .height(16.dp)
                        )
                    }
                }
            }
            // A 32 dp circle sits at the row's end, beside the weighted column, in the place the
            // real card gives its menu button.
            Box(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colorScheme.onBackground,
                        shape = CircleShape
                    )
                    .size(32.dp)
            )
        }
    }
}
