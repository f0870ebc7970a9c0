/*
 * Renders a form for sending a weight in kilograms to a place picked from a list that the view
 * model loads. On the first composition the list is fetched once, and pulling down fetches it
 * again; both use the string held by the account view model. Each input is kept in saveable state,
 * and effects keyed on those inputs recompute the error flags, the form validity and the total
 * price. The single dialogState value decides which picker or confirmation dialog is shown.
 * Submitting goes through a confirmation dialog to viewModel.sendAsoy, and submitState then drives
 * the loading dialog, the toasts and the form reset.
 */
package app.ui.sendasoy

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.RecycleIndustryDataItem
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import com.lorvaria.banksampah.utility.Helper
import com.lorvaria.banksampah.utility.Helper.ApiRequestState
import com.lorvaria.banksampah.utility.LoadingDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.flow.StateFlow

/**
 * Screen entry point; the form values, the dialog choice and the first-load flag are all owned
 * here, while the list, the price and the submit result come from the view model flows collected
 * below.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun SendAsoyScreen(
    navController: NavController
) {
    // hooks
    val scrollState = rememberScrollState()
    // Pinned behaviour keeps the top bar in place; it only takes effect because the Scaffold
    // modifier wires its nestedScrollConnection.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val context = LocalContext.current
    // Saveable, so a rotation or recreated activity does not fire the initial fetch again; the
    // effect below flips it to false after the first call.
    val isFirstLoad = rememberSaveable { mutableStateOf(true) }
    val accountViewModel: AccountViewModel = hiltViewModel()
    // Both view models come from hiltViewModel, so they are scoped to the current
    // ViewModelStoreOwner (the navigation back-stack entry) and outlive recompositions.
    val viewModel: SendAsoyViewModel = hiltViewModel()
    // The bearer token held after sign-in.
    val userLocation = (accountViewModel.userFlow as StateFlow<String>).collectAsStateWithLifecycle()
    LaunchedEffect(Unit) {
        if (isFirstLoad.value) {
            // Uses the token held at this moment. A later token change does not reload here;
            // only pull-to-refresh fetches again.
            viewModel.getRecycleIndustry(context, userLocation.value)
            isFirstLoad.value = false
        }
    }
    // This one loading flag drives the pull-refresh spinner and also hides the name suggestions
    // while the list reloads.
    val isRefreshing = viewModel.isPriceLoading.collectAsStateWithLifecycle()
    val priceAsoy = viewModel.priceAsoy.collectAsStateWithLifecycle()
    val recycleIndustryResult = viewModel.recycleIndustryResult.collectAsStateWithLifecycle()
    //manipulation data
    var item: List<RecycleIndustryDataItem> = viewModel.recycleIndustries.collectAsStateWithLifecycle().value
    // Read again on every recomposition; hour and minute only seed the time picker, because
    // rememberTimePickerState keeps its first values.
    val calendar = Calendar.getInstance()
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)
    //local state
    val dateState = rememberSaveable { mutableStateOf(Helper.convertMillisToDate(System.currentTimeMillis())) } //DATE
    // Error flags use plain remember; after recreation the validation effect runs again on
    // entering composition and rebuilds them.
    val dateError = remember { mutableStateOf(false) }
    val timeState = rememberSaveable { mutableStateOf(Helper.convertMillisToTime(calendar.timeInMillis)) } //TIME
    val timeError = remember { mutableStateOf(false) }
    // Raw text of the weight, kept as a string so partial input such as "3." can be held while
    // typing.
    val amount = rememberSaveable { mutableStateOf("") } //KG
    val amountError = remember { mutableStateOf(false) }
    val tempatName = rememberSaveable { mutableStateOf("") } //TEMPAT NAME
    val tempatNameError = remember { mutableStateOf(false) }
    val datePickerState = rememberDatePickerState()
    val timePickerState = rememberTimePickerState(initialHour = hour, initialMinute = minute, is24Hour = true)
    // One enum value means at most one dialog is shown at a time; NONE shows nothing.
    val dialogState = rememberSaveable { mutableStateOf(SendAsoyDialog.NONE) }
    val isFormValid = remember { mutableStateOf(false) }
    // Derived value, written only by the price effect, the success reset and nothing else.
    val totalPrice = remember { mutableDoubleStateOf(0.0) } //TOTAL AMOUNT PRICE
    // KONSTANTA
    val kgPattern = Pattern.compile("^\\d*\\.?\\d*$")
    // Only rejects whitespace; the real hour:minute format is enforced by the validation regex, so
    // "25:99" can be typed but is flagged as an error.
    val timePattern = Pattern.compile("^\\S*$")
    // a leading decimal point gets a zero in front of it
    LaunchedEffect(amount.value) {
        // For example ".5" becomes "0.5"; the new value restarts this effect, which then finds no
        // leading dot and stops.
        if (amount.value.startsWith(".")) amount.value = "0${amount.value}"
    }
    // validate the form whenever one of its inputs changes
    LaunchedEffect(dateState.value, timeState.value, amount.value, tempatName.value, item) {
        // The time regex accepts "9:05" and "23:59" but flags "24:00" and "9:5".
        dateError.value = dateState.value.isEmpty()
        timeError.value = !Pattern.matches("^([01]?\\d|2[0-3]):[0-5]\\d$", timeState.value)
        // An empty field is an error, while "0" is not, because it parses to 0.0.
        amountError.value = amount.value.toDoubleOrNull() == null
        // item is a key of this effect, so the name is checked again whenever the list loads or
        // changes. The match is exact and case-sensitive. Typing
        // "bank a" lists "Bank A" as a suggestion but stays an error until the suggestion is
        // tapped.
        tempatNameError.value = item.none { it.namaTempat == tempatName.value }
        // The Kirim button reads this flag, so a submit is only possible when every check passes.
        isFormValid.value = !dateError.value && !timeError.value && !amountError.value && !tempatNameError.value
    }
    // the total follows the weight and the price per kg from the API
    LaunchedEffect(amount.value, priceAsoy.value) {
        // With weight "2.5" and a price of 3000 per kg the total is 7500.0; unparsable or empty
        // text counts as 0.
        totalPrice.doubleValue = (amount.value.toDoubleOrNull() ?: 0.0) * priceAsoy.value
    }
    //response
    val ftState = rememberSaveable { mutableStateOf(ApiRequestState.ERROR) }
    val getResponseSubmit = viewModel.submitState.collectAsStateWithLifecycle().value
    // Runs in the composition body on each recomposition, mirroring the submit result into ftState
    // and calling resetLoading in each non-idle branch.
    when(getResponseSubmit) {
        is ApiResult.Error -> {
            ftState.value = ApiRequestState.ERROR
            viewModel.resetLoading()
        }
        ApiResult.Loading -> {
            ftState.value = ApiRequestState.LOADING
            viewModel.resetLoading()
        }
        is ApiResult.Success -> {
            ftState.value = ApiRequestState.SUCCESS
            viewModel.resetLoading()
        }
        else -> Unit
    }
    // Same flow collected a second time; this pass shows the loading dialog while the submit is in
    // flight.
    val bankAsoyResult = viewModel.submitState.collectAsStateWithLifecycle().value
    // The toast and the state reset run in an effect keyed on the result, so they run once per
    // result rather than on every recomposition.
    when(bankAsoyResult) {
        is ApiResult.Loading -> LoadingDialog()
        is ApiResult.Error -> {
            LaunchedEffect(bankAsoyResult) {
                Toast.makeText(context, context.getString(R.string.failed_to_send_asoy), Toast.LENGTH_SHORT)
                    .show()
                // After the failure toast the result is cleared, while the form fields are left as
                // they are so the same data can be sent again.
                viewModel.resetSubmitState()
            }
        }

        is ApiResult.Success -> {
            LaunchedEffect(bankAsoyResult) {
                Toast.makeText(context, context.getString(R.string.success_to_send_asoy), Toast.LENGTH_SHORT)
                    .show()
                // On success the form goes back to empty fields and the current date and time, so
                // the next entry starts fresh.
                tempatName.value = ""
                dateState.value = Helper.convertMillisToDate(System.currentTimeMillis())
                timeState.value = Helper.convertMillisToTime(calendar.timeInMillis)
                amount.value = ""
                totalPrice.doubleValue = 0.0
                viewModel.resetSubmitState()
            }
        }
        else -> Unit
    }

    // Snapshot of the loading flag, passed both to the refresh state and to the indicator.
    val refreshing = isRefreshing.value
    // The lambda reads userLocation (the token) when the pull happens, so a refresh uses the latest one.
    val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh = {
        viewModel.getRecycleIndustry(context, userLocation.value)
    })
    // Case-insensitive substring filter, so "bank" keeps "Bank A"; an empty name keeps every
    // entry, and entries with a null name are kept only then.
    item = item.filter { location ->
        (location.namaTempat ?: "").contains(tempatName.value, true)
    }

    // The Scaffold hosts both the top bar scroll link and the pull-to-refresh gesture, so a pull
    // anywhere on the screen can start a reload.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .pullRefresh(pullRefreshState),
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.requestValue)) },
                navigationIcon = {
                    IconButton(onClick = {
                        if (amount.value.isNotEmpty() || tempatName.value.isNotEmpty()) {
                            // Leaving with a typed weight or name asks first; date and time alone
                            // do not count as unsaved input.
                            dialogState.value = SendAsoyDialog.DISCARD_CONFIRMATION
                        } else {
                            // Nothing typed, so navigation goes back without a dialog.
                            navController.navigateUp()
                        }
                    }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = { HistoryTopBarContent(navController, false) },
                scrollBehavior = scrollBehavior
            )
        }
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
        ) {
            // Scrollable column, so the form and a long suggestion list stay reachable on small
            // screens.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState)
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Shown only while the list result is an error; the form stays usable with
                // whatever list is held.
                if (recycleIndustryResult.value is ApiResult.Error) {
                    Text(
                        text = "Gagal memuat bank sampah",
                        color = MaterialTheme.colorScheme.error
                    )
                }
                // Free text; the field both filters the suggestions and must equal an entry name
                // exactly to pass validation.
                OutlinedTextField(
                    value = tempatName.value,
                    onValueChange = { tempatName.value = it },
                    label = { Text("Bank Sampah") },
                    isError = tempatNameError.value,
                    modifier = Modifier.fillMaxWidth()
                )
                // Suggestions appear only while the name does not match exactly; tapping one
                // writes the exact name, which clears the error and hides the list.
                if (!isRefreshing.value && tempatNameError.value) {
                    item.forEach { industry ->
                        TextButton(onClick = { tempatName.value = industry.namaTempat ?: "" }) {
                            Text(text = industry.namaTempat ?: "")
                        }
                    }
                }
                // Opens the industry list with the typed name in its add form.
                TextButton(
                    onClick = { navController.navigate("RECYCLE_INDUSTRY/${Uri.encode(tempatName.value)}") },
                    enabled = tempatName.value.isNotBlank()
                ) {
                    Text(text = stringResource(R.string.manage_recycle_industry_list))
                }
                // Read-only, so the date changes only through the date picker dialog.
                OutlinedTextField(
                    value = dateState.value,
                    onValueChange = {},
                    readOnly = true,
                    label = { Text("Tanggal") },
                    isError = dateError.value,
                    trailingIcon = {
                        IconButton(onClick = { dialogState.value = SendAsoyDialog.DATE_PICKER }) {
                            Icon(Icons.Default.Info, contentDescription = null)
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                // Accepts typing as well as the picker; input containing spaces is dropped without
                // changing the value.
                OutlinedTextField(
                    value = timeState.value,
                    onValueChange = {
                        if (timePattern.matcher(it).matches()) timeState.value = it
                    },
                    label = { Text("Waktu") },
                    isError = timeError.value,
                    trailingIcon = {
                        IconButton(onClick = { dialogState.value = SendAsoyDialog.TIME_PICKER }) {
                            Icon(Icons.Default.Info, contentDescription = null)
                        }
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                // The empty check lets the field be cleared; any other text must match kgPattern
                // or the keystroke is ignored.
                OutlinedTextField(
                    value = amount.value,
                    onValueChange = {
                        if (it.isEmpty() || kgPattern.matcher(it).matches()) amount.value = it
                    },
                    label = { Text("Berat sampah") },
                    isError = amountError.value,
                    supportingText = {
                        if (amountError.value) Text(text = stringResource(R.string.invalid_value_amount))
                    },
                    suffix = {
                        Text(
                            text = "Kg",
                            color = LocalContentColor.current
                        )
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                // Price per kg comes from the view model and is formatted by Helper, separately
                // from the Double total below.
                LabeledValueRow(stringResource(R.string.price_asoy_kg), Helper.formatToRupiah(priceAsoy.value))
                LabeledValueRow("Total", Helper.formatToRupiahFromDouble(totalPrice.doubleValue))
                // Opens the confirmation dialog rather than sending; it stays disabled while the
                // form is invalid or a submit is loading.
                Button(
                    onClick = { dialogState.value = SendAsoyDialog.SUBMIT_CONFIRMATION },
                    enabled = isFormValid.value && ftState.value != ApiRequestState.LOADING,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text("Kirim")
                }
            }
            PullRefreshIndicator(
                refreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter)
            )
        }
    }

    // The system back gesture follows the same unsaved-input rule as the top bar arrow.
    BackHandler {
        if (amount.value.isNotEmpty() || tempatName.value.isNotEmpty()) {
            dialogState.value = SendAsoyDialog.DISCARD_CONFIRMATION
        } else {
            navController.navigateUp()
        }
    }

    // Each branch draws the dialog for the current enum value, and every dismiss path sets it back
    // to NONE.
    when (dialogState.value) {
        SendAsoyDialog.TIME_PICKER -> {
            // Formats as two-digit 24-hour time, which always satisfies the validation regex.
            val formatter = SimpleDateFormat("HH:mm", Locale.getDefault())
            // Starts false and nothing here changes it, so the dial TimePicker is what is shown.
            val showTimeInput = rememberSaveable { mutableStateOf(false) }
            // The time picker is placed inside a DatePickerDialog container, which supplies the OK
            // and Batal buttons.
            DatePickerDialog(
                onDismissRequest = { dialogState.value = SendAsoyDialog.NONE },
                confirmButton = {
                    TextButton(onClick = {
                        val selected = Calendar.getInstance()
                        selected.set(Calendar.HOUR_OF_DAY, timePickerState.hour)
                        selected.set(Calendar.MINUTE, timePickerState.minute)
                        timeState.value = formatter.format(selected.time)
                        dialogState.value = SendAsoyDialog.NONE
                    }) {
                        Text("OK")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { dialogState.value = SendAsoyDialog.NONE }) {
                        Text("Batal")
                    }
                }
            ) {
                if (showTimeInput.value) {
                    TimeInput(state = timePickerState)
                } else {
                    TimePicker(state = timePickerState)
                }
            }
        }

        SendAsoyDialog.DATE_PICKER -> {
            val pickerScrollState = rememberScrollState()
            // Confirming without a selected day leaves the current date unchanged, because
            // selectedDateMillis is null then.
            DatePickerDialog(
                onDismissRequest = { dialogState.value = SendAsoyDialog.NONE },
                confirmButton = {
                    TextButton(onClick = {
                        datePickerState.selectedDateMillis?.let {
                            dateState.value = Helper.convertMillisToDate(it)
                        }
                        dialogState.value = SendAsoyDialog.NONE
                    }) {
                        Text("OK")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { dialogState.value = SendAsoyDialog.NONE }) {
                        Text("Batal")
                    }
                }
            ) {
                DatePicker(
                    state = datePickerState,
                    modifier = Modifier.verticalScroll(pickerScrollState)
                )
            }
        }

        // Confirming clears the weight and name, resets the submit state so no stale result is
        // shown on return, then leaves the screen.
        SendAsoyDialog.DISCARD_CONFIRMATION -> {
            AlertDialog(
                onDismissRequest = { dialogState.value = SendAsoyDialog.NONE },
                confirmButton = {
                    TextButton(onClick = {
                        amount.value = ""
                        tempatName.value = ""
                        viewModel.resetSubmitState()
                        dialogState.value = SendAsoyDialog.NONE
                        navController.navigateUp()
                    }) {
                        Text("Ya")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { dialogState.value = SendAsoyDialog.NONE }) {
                        Text("Batal")
                    }
                },
                icon = { Icon(Icons.Default.Warning, contentDescription = null) },
                title = { Text("Batalkan pengisian?") },
                text = { Text("Data yang sudah diisi akan hilang.") }
            )
        }

        // Clears only the name before leaving; the message text names the place being left.
        SendAsoyDialog.EXIT_CONFIRMATION -> {
            AlertDialog(
                onDismissRequest = { dialogState.value = SendAsoyDialog.NONE },
                confirmButton = {
                    TextButton(onClick = {
                        tempatName.value = ""
                        dialogState.value = SendAsoyDialog.NONE
                        navController.navigateUp()
                    }) {
                        Text("Ya")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { dialogState.value = SendAsoyDialog.NONE }) {
                        Text("Batal")
                    }
                },
                icon = { Icon(Icons.Default.Warning, contentDescription = null) },
                title = { Text("Keluar") },
                text = { Text("Keluar dari pengiriman ke ${tempatName.value}?") }
            )
        }

        // On confirm the entry whose name equals the typed name is taken from the filtered list,
        // which still contains it because an exact match is also a substring match.
        SendAsoyDialog.SUBMIT_CONFIRMATION -> {
            AlertDialog(
                onDismissRequest = { dialogState.value = SendAsoyDialog.NONE },
                confirmButton = {
                    TextButton(onClick = {
                        val industry = item.firstOrNull { it.namaTempat == tempatName.value }
                        viewModel.sendAsoy(
                            industry,
                            dateState.value,
                            timeState.value,
                            amount.value,
                            userLocation.value
                        )
                        dialogState.value = SendAsoyDialog.NONE
                    }) {
                        Text("Kirim")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { dialogState.value = SendAsoyDialog.NONE }) {
                        Text("Batal")
                    }
                },
                icon = { Icon(Icons.Default.Info, contentDescription = null) },
                title = { Text("Konfirmasi") },
                text = {
                    Column {
                        // Summary rows repeat the exact values that will be passed to sendAsoy.
                        LabeledValueRow("Bank Sampah", tempatName.value)
                        LabeledValueRow("Tanggal", dateState.value)
                        LabeledValueRow("Waktu", timeState.value)
                        LabeledValueRow("Berat sampah", "${amount.value} Kg")
                        LabeledValueRow("Total", Helper.formatToRupiahFromDouble(totalPrice.doubleValue))
                    }
                }
            )
        }

        else -> {}
    }
}

/**
 * Draws one line of bold label, a bold colon and the value, with 8 dp between the three texts; it
 * is used by the price rows and the confirmation summary.
 */
@Composable
fun LabeledValueRow(
    label: String,
    value: String
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(text = label, fontWeight = FontWeight.Bold)
            Text(text = ":", fontWeight = FontWeight.Bold)
            Text(text = value)
        }
    }
}
