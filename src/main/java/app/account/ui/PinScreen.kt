package app.account.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.activity.ComponentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.profile.fetchProfile
import app.profile.clearUserProfile
import app.ui.setting.resetUserSetting
import com.lorvaria.banksampah.MainActivity
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.PinResponse
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.ui.profile.ProfileViewModel
import com.lorvaria.banksampah.ui.setting.SettingViewModel
import com.lorvaria.banksampah.utility.Helper
import com.lorvaria.banksampah.utility.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ui.textfield.CustomOtpField

/** The three flows of the PIN screen, picked from the route (PinMode / PinActionMode). */
enum class PinActionMode { PIN, CONFIRM_PIN, LOGIN_PIN }

/**
 * PIN, PIN_VERIF and LOGIN_PIN: source form of the compiled PinScreenComposables.PinScreen with
 * its body PinScreenContent and the PIN handler PinActionLambda (variant 0). The view-model
 * states it reads are named there loginIdState (the stored session: userFlow), pendingIdState (the
 * token handed on by the login: pendingTokenFlow), sessionState (the first PIN typed: avatarFlow),
 * loginState (updateState) and the PIN result (deleteState). The success branch runs in
 * composition, as in the compiled form; the entries it leaves stay on the back stack, so the jobs
 * it launches in their view models run to the end (storing the session moves the start route to
 * LOGIN_PIN, which clears them).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PinScreen(navController: NavController) {
    // The activity's own view models: the saves and the profile fetch started here must outlive this
    // screen, which is popped for HOME.
    val accountViewModel: AccountViewModel = hiltViewModel(LocalContext.current as ComponentActivity)
    val profileViewModel: ProfileViewModel = hiltViewModel(LocalContext.current as ComponentActivity)
    val settingViewModel: SettingViewModel = hiltViewModel(LocalContext.current as ComponentActivity)

    val loginIdState = accountViewModel.userFlow.collectAsState() as androidx.compose.runtime.State<String?>
    val pendingIdState = accountViewModel.pendingTokenFlow.collectAsState() as androidx.compose.runtime.State<String?>
    val sessionState = accountViewModel.avatarFlow.collectAsState() as androidx.compose.runtime.State<String?>
    accountViewModel.updateState.collectAsState()
    val pinResult = accountViewModel.deleteState.collectAsState().value as ApiResult<PinResponse>?
    val requestState = rememberSaveable { mutableStateOf(Helper.ApiRequestState.NONE) }
    val pinResponseState = remember { mutableStateOf<PinResponse?>(null) }
    val errorMessageState = remember { mutableStateOf<String?>("") }
    // Set once a link has navigated, so a second tap does nothing until a later one resets it.
    val flagState = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) { flagState.value = false }

    val context = LocalContext.current
    val size = Helper.screenSize()
    val currentDestination = navController.currentBackStackEntryAsState().value?.destination
    // Kept from the first non-null read, so the entry keeps its own route once another is pushed.
    val destinationState = remember { mutableStateOf(currentDestination) }
    if (destinationState.value == null) destinationState.value = currentDestination
    val destination = destinationState.value
    val route = destination?.route
    // The current route decides which PIN flow the screen runs.
    val pinMode = if (route == "PIN") PinActionMode.PIN
        else if (route == "PIN_VERIF") PinActionMode.CONFIRM_PIN else PinActionMode.LOGIN_PIN
    val pinInputState = rememberSaveable { mutableStateOf("") }
    // Keyed on pinMode: the route is still null at the first composition, which reads as LOGIN_PIN.
    val descriptionState = remember(pinMode) {
        when (pinMode.ordinal) {
            0 -> R.string.pin_desc
            1 -> R.string.pin_verif_desc
            else -> R.string.pin_login_desc
        }
    }
    val dialogShownState = remember { mutableStateOf(false) }

    PinResultEffect(pinResult, requestState, errorMessageState, pinResponseState, accountViewModel, dialogShownState, pinInputState)

    when (requestState.value) {
        Helper.ApiRequestState.LOADING -> LoadingDialog()
        Helper.ApiRequestState.SUCCESS -> {
            val currentResponse = pinResponseState.value
            // Continues the flow only for a response that reports success; any other falls
            // through to the dialog below.
            if (currentResponse != null && currentResponse.success) {
                val userId = currentResponse.userId
                // Prefers the login id and falls back to the pending id.
                val profileKey = loginIdState.value ?: pendingIdState.value
                accountViewModel.viewModelScope.launch { saveUserId(accountViewModel, userId ?: "") }
                val pendingId = pendingIdState.value
                // The pending id is saved only when one exists.
                if (pendingId != null) {
                    accountViewModel.viewModelScope.launch { savePendingId(accountViewModel, pendingId) }
                }
                // CONFIRM_PIN shows a toast and moves to LOGIN_PIN. LOGIN_PIN starts the profile
                // fetch and moves to HOME. PIN mode saves the ids but does not navigate here.
                if (pinMode == PinActionMode.CONFIRM_PIN) {
                    Toast.makeText(context, stringResource(R.string.created_pin_message), Toast.LENGTH_LONG).show()
                    navController.navigate("LOGIN_PIN") { launchSingleTop = true }
                } else if (pinMode == PinActionMode.LOGIN_PIN) {
                    // Launched in the activity's scope: this screen's view models are cleared as
                    // soon as it is popped for HOME, which would cancel the fetch before it saves.
                    (context as MainActivity).accountViewModel.viewModelScope.launch { fetchProfile(profileKey ?: "", profileViewModel, userId, context) }
                    navController.navigate("HOME") { popUpTo(navController.graph.id) { inclusive = true } }
                }
            } else {
                dialogShownState.value = true
                PinDialog(
                    icon = Icons.Filled.Info,
                    title = stringResource(R.string.message),
                    text = currentResponse?.message ?: stringResource(R.string.login_failed_message),
                    onClose = {
                        accountViewModel.loadBalance()
                        requestState.value = Helper.ApiRequestState.NONE
                        pinInputState.value = ""
                    },
                )
            }
        }
        Helper.ApiRequestState.ERROR -> {
            dialogShownState.value = true
            val error = errorMessageState.value
            // A "422" error means the entered PIN was rejected (PinErrorMessage).
            PinDialog(
                icon = Icons.Filled.Warning,
                title = stringResource(R.string.failed),
                text = if (error != null && error.contains("422")) stringResource(R.string.incorrect_pin)
                    else pinResponseState.value?.message ?: stringResource(R.string.login_failed_message),
                onClose = {
                    accountViewModel.loadBalance()
                    requestState.value = Helper.ApiRequestState.NONE
                    pinInputState.value = ""
                    errorMessageState.value = ""
                },
            )
        }
        else -> {}
    }

    Scaffold(topBar = { AccountTextContent(mode = 2, navArgs = destination) }) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only LOGIN_PIN has a fixed title; the others show the description picked above.
            val text = if (pinMode == PinActionMode.LOGIN_PIN) stringResource(R.string.insert_pin_login)
                else stringResource(descriptionState)
            Text(
                text = text,
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            CustomOtpField(
                value = pinInputState.value,
                otpCount = 6,
                isMasked = true,
                maskChar = '\u25cf',
                isError = dialogShownState.value,
                textColor = MaterialTheme.colorScheme.onBackground,
                fontSize = (size.width / 20).sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Default,
                boxColor = MaterialTheme.colorScheme.secondary.copy(alpha = 0.1f),
                filledBoxColor = MaterialTheme.colorScheme.secondary.copy(alpha = 0.05f),
                onValueChange = { pin, filled ->
                    onPinEntered(pinMode, accountViewModel, navController, pinInputState, dialogShownState,
                        sessionState.value, pendingIdState.value, loginIdState.value, pin, filled)
                },
            )
            // The forget-PIN and change-account links appear only for LOGIN_PIN.
            if (pinMode == PinActionMode.LOGIN_PIN) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TextButton(onClick = {
                        if (!flagState.value) {
                            navController.navigate("FORGET_PIN")
                            flagState.value = true
                        }
                    }) { Text(text = stringResource(R.string.forget_pin)) }
                    VerticalDivider(modifier = Modifier.height(16.dp).width(2.dp), thickness = 2.dp)
                    TextButton(onClick = {
                        if (!flagState.value) {
                            // Change account: the session, the profile and the settings are
                            // cleared, then LOGIN.
                            accountViewModel.viewModelScope.launch { DestroyAccountTokenCoroutine(accountViewModel) }
                            profileViewModel.viewModelScope.launch { clearUserProfile(profileViewModel) }
                            settingViewModel.viewModelScope.launch { settingViewModel.resetUserSetting() }
                            navController.navigate("LOGIN") { popUpTo(navController.graph.id) { inclusive = true } }
                            flagState.value = true
                        }
                    }) { Text(text = stringResource(R.string.change_account)) }
                }
            }
        }
    }
}

/**
 * PinActionLambda variant 0: every edit stores the PIN and clears the error; a full PIN saves the
 * first PIN and asks for it again (PIN), creates the PIN with the token handed on by the login
 * (PIN_VERIF), or signs in with the PIN and the stored session (LOGIN_PIN).
 */
private fun onPinEntered(
    pinMode: PinActionMode,
    viewModel: AccountViewModel,
    navController: NavController,
    pinInputState: MutableState<String>,
    errorState: MutableState<Boolean>,
    firstPin: String?,
    pendingId: String?,
    loginId: String?,
    pin: String,
    enabled: Boolean,
) {
    pinInputState.value = pin
    errorState.value = false
    when (pinMode.ordinal) {
        0 -> if (enabled) {
            viewModel.viewModelScope.launch(block = SavePinCoroutine(viewModel, pinInputState.value, null) as suspend CoroutineScope.() -> Unit)
            navController.navigate("PIN_VERIF")
        }
        1 -> if (enabled) {
            // Nothing happens while no first PIN is held.
            if (firstPin != null) {
                viewModel.viewModelScope.launch { CreatePinCoroutine(viewModel, pendingId ?: "", firstPin, pinInputState.value) }
            }
        }
        else -> if (enabled) {
            viewModel.viewModelScope.launch { PinLoginCoroutine(viewModel, loginId ?: "", pinInputState.value) }
        }
    }
}

@Composable
private fun PinDialog(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, text: String, onClose: () -> Unit) {
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = { TextButton(onClick = onClose) { Text(text = stringResource(R.string.ok)) } },
        icon = { Icon(imageVector = icon, contentDescription = title) },
        title = { Text(text = title) },
        text = { Text(text = text) },
    )
}
