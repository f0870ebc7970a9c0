/*
 * Runs a recovery flow with three panels, picked from the current navigation route: an email form,
 * an OTP entry and a two-pass PIN entry. AccountScreen reads the session tokens and the profile
 * email from two Hilt view models. It launches each request coroutine in the account view model's
 * scope and watches two ApiResult flows, which a LaunchedEffect folds into one loginRequestState.
 * On every composition that state chooses a loading dialog or a result dialog, and each dialog
 * resets it to NONE and then pops the back stack or clears the typed PIN. EmailInput and PinInput
 * hold no state of their own: they draw the values passed in and report edits through callbacks.
 */
package app.account.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.OtpBody
import com.lorvaria.banksampah.data.api.response.PasswordResponse
import com.lorvaria.banksampah.data.api.response.PinResponse
import com.lorvaria.banksampah.data.local.datastore.UserProfile
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.ui.profile.ProfileViewModel
import com.lorvaria.banksampah.utility.CustomMainButton
import com.lorvaria.banksampah.utility.CustomTextField
import com.lorvaria.banksampah.utility.Helper
import com.lorvaria.banksampah.utility.LoadingDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ui.textfield.CustomOtpField

@Composable
fun AccountScreen(navController: NavController) {
    val accountViewModel: AccountViewModel = hiltViewModel()
    val profileViewModel: ProfileViewModel = hiltViewModel()

    // The casts fix both delegated values as nullable, so either token may be missing; each
    // request call later turns a missing token into an empty string with orEmpty().
    val pendingToken by accountViewModel.pendingTokenFlow.collectAsState() as State<String?>
    val storedToken by accountViewModel.userFlow.collectAsState() as State<String?>

    val profile: UserProfile? by profileViewModel.photoFlow.collectAsState() as State<UserProfile?>
    // Stays null until the profile flow emits a profile; it is handed to the OTP panel as
    // localEmail.
    val email = profile?.email

    // prefers the stored session token and falls back to the one the login handed on
    val token = storedToken ?: pendingToken

    // The effect below reads Success data from changePass as a PinResponse and from accountDelete
    // as a PasswordResponse, whatever the flows are called.
    val changePass by accountViewModel.deleteState.collectAsState()
    val accountDelete by accountViewModel.logoutState.collectAsState()

    // Uses plain remember like the responses below, so after recreation the state starts from
    // NONE together with null responses.
    var loginRequestState by remember { mutableStateOf(Helper.ApiRequestState.NONE) }

    // Both responses are kept after their request finishes, so the result dialogs can still read
    // success and message on later recompositions.
    var pinResponse by remember { mutableStateOf<PinResponse?>(null) }
    var passwordResponse by remember { mutableStateOf<PasswordResponse?>(null) }
    var errorMessage by remember { mutableStateOf("") }

    val destination = navController.currentBackStackEntryAsState().value?.destination

    val scrollState = rememberScrollState()
    val size = Helper.screenSize()

    // The step flags and typed values use rememberSaveable and survive recreation, while
    // loginRequestState and the responses start over.
    var isPinStep by rememberSaveable { mutableStateOf(false) }
    var newPin by rememberSaveable { mutableStateOf("") }
    var emailInput by rememberSaveable { mutableStateOf("") }
    var confirmPin by rememberSaveable { mutableStateOf("") }

    // Plain remember, so these error flags return to false after recreation, even though the typed
    // values they mark are restored.
    var isEmailError by remember { mutableStateOf(false) }
    var isPinError by remember { mutableStateOf(false) }
    var isConfirmPinError by remember { mutableStateOf(false) }

    var isConfirmStep by rememberSaveable { mutableStateOf(false) }
    var isTimerRunning by rememberSaveable { mutableStateOf(false) }
    var otpText by rememberSaveable { mutableStateOf("") }
    var isOtpError by rememberSaveable { mutableStateOf(false) }
    // Starts at 300, but sending an OTP resets it to 120, so the first countdown a user sees runs
    // from 120.
    var secondsLeft by rememberSaveable { mutableIntStateOf(300) }

    // 120 seconds shows as "02:00", 65 as "01:05" and 0 as "00:00".
    val formattedTime = String.format("%02d:%02d", secondsLeft / 60, secondsLeft % 60)

    // The loop stops at zero, where it turns isTimerRunning false, or when isTimerRunning turns
    // false. Toggling the key restarts the effect from the current secondsLeft, which is not
    // reset here.
    LaunchedEffect(isTimerRunning) {
        // The loop reads secondsLeft and isTimerRunning through their State delegates on every
        // pass. A resend while it runs changes secondsLeft to 120 without changing the key, so the
        // same loop keeps counting down from 120.
        while (isTimerRunning && secondsLeft > 0) {
            delay(1000)
            secondsLeft--
            if (secondsLeft == 0) isTimerRunning = false
        }
    }

    // The confirm field opens exactly when six digits of the new PIN have been typed, which
    // matches otpCount in PinInput. Clearing newPin in a dialog sends the user back to the first
    // pass.
    LaunchedEffect(newPin) {
        isConfirmStep = newPin.length == 6
    }

    // Each run applies the current value of both flows in order, so when both hold a non-idle
    // result, accountDelete decides loginRequestState. An unchanged result on one flow is applied
    // again whenever the other flow changes. Other ApiResult states leave the screen state as it
    // is.
    LaunchedEffect(changePass, accountDelete) {
        when (val result = changePass) {
            is ApiResult.Loading -> loginRequestState = Helper.ApiRequestState.LOADING
            is ApiResult.Success<*> -> {
                // A success whose data is not a PinResponse leaves pinResponse null, which the
                // SUCCESS branch treats as a failure.
                pinResponse = result.data as? PinResponse
                loginRequestState = Helper.ApiRequestState.SUCCESS
            }
            is ApiResult.Error -> {
                // A null exception message becomes an empty string, which lets the FORGET_PIN
                // error dialog fall back to the last PIN response message.
                errorMessage = result.exception.message.orEmpty()
                loginRequestState = Helper.ApiRequestState.ERROR
            }
            else -> {}
        }
        when (val result = accountDelete) {
            is ApiResult.Loading -> loginRequestState = Helper.ApiRequestState.LOADING
            is ApiResult.Success<*> -> {
                passwordResponse = result.data as? PasswordResponse
                loginRequestState = Helper.ApiRequestState.SUCCESS
            }
            is ApiResult.Error -> {
                errorMessage = result.exception.message.orEmpty()
                loginRequestState = Helper.ApiRequestState.ERROR
            }
            else -> {}
        }
    }

    // This runs during composition, so a dialog stays up for as long as the state remains SUCCESS
    // or ERROR, and only its buttons or dismissal move it back to NONE.
    when (loginRequestState) {
        Helper.ApiRequestState.LOADING -> LoadingDialog()
        Helper.ApiRequestState.SUCCESS -> {
            // Routes are compared as plain strings; any route other than FORGET_PIN, or a missing
            // destination, goes to the password branch.
            if (destination?.route == "FORGET_PIN") {
                if (pinResponse?.success == true) {
                    // A successful response that arrives while the OTP panel is showing opens the
                    // PIN step with no dialog, and the state is reset at once so this branch does
                    // not run again. The next success, which comes after the PIN pair is sent,
                    // shows the dialog and leaves the screen.
                    if (!isPinStep) {
                        isPinStep = true
                        isPinError = false
                        loginRequestState = Helper.ApiRequestState.NONE
                    } else {
                        AlertDialog(
                            onDismissRequest = {
                                loginRequestState = Helper.ApiRequestState.NONE
                                navController.popBackStack()
                            },
                            confirmButton = {
                                TextButton(onClick = {
                                    loginRequestState = Helper.ApiRequestState.NONE
                                    navController.popBackStack()
                                }) { Text(text = "OK") }
                            },
                            title = { Text(text = "Success") },
                            text = { Text(text = pinResponse?.message.orEmpty()) }
                        )
                    }
                } else {
                    // On a failed PIN response the OTP entry is marked in error and emptied on
                    // every composition while the dialog is open. Dismissing the dialog clears
                    // both PINs, and the newPin effect then returns the PIN panel to its first
                    // pass.
                    isPinError = true
                    isOtpError = true
                    otpText = ""
                    AlertDialog(
                        onDismissRequest = {
                            loginRequestState = Helper.ApiRequestState.NONE
                            newPin = ""
                            confirmPin = ""
                        },
                        confirmButton = {
                            TextButton(onClick = {
                                loginRequestState = Helper.ApiRequestState.NONE
                                newPin = ""
                                confirmPin = ""
                            }) { Text(text = "OK") }
                        },
                        icon = { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) },
                        title = { Text(text = "Failed") },
                        text = { Text(text = pinResponse?.message.orEmpty()) }
                    )
                }
            } else {
                // Only passwordResponse is read here, so a PIN response received on this route
                // produces no dialog of its own.
                if (passwordResponse?.success == true) {
                    AlertDialog(
                        onDismissRequest = {
                            loginRequestState = Helper.ApiRequestState.NONE
                            navController.popBackStack()
                        },
                        confirmButton = {
                            TextButton(onClick = {
                                loginRequestState = Helper.ApiRequestState.NONE
                                navController.popBackStack()
                            }) { Text(text = "OK") }
                        },
                        icon = { Icon(imageVector = Icons.Filled.CheckCircle, contentDescription = null) },
                        title = { Text(text = "Success") },
                        text = { Text(text = passwordResponse?.message.orEmpty()) }
                    )
                } else {
                    // Clears newPin only; the email the user typed is kept for another attempt.
                    AlertDialog(
                        onDismissRequest = {
                            loginRequestState = Helper.ApiRequestState.NONE
                            newPin = ""
                        },
                        confirmButton = {
                            TextButton(onClick = {
                                loginRequestState = Helper.ApiRequestState.NONE
                                newPin = ""
                            }) { Text(text = "OK") }
                        },
                        icon = { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) },
                        title = { Text(text = "Failed") },
                        text = { Text(text = passwordResponse?.message.orEmpty()) }
                    )
                }
            }
        }

        Helper.ApiRequestState.ERROR -> {
            if (destination?.route == "FORGET_PIN") {
                // Both flags are raised while the dialog shows; typing a new email clears
                // isEmailError again, and so does any edit in PinInput for isPinError.
                isEmailError = true
                isPinError = true
                AlertDialog(
                    onDismissRequest = {
                        loginRequestState = Helper.ApiRequestState.NONE
                        newPin = ""
                        errorMessage = ""
                        confirmPin = ""
                    },
                    confirmButton = {
                        TextButton(onClick = {
                            loginRequestState = Helper.ApiRequestState.NONE
                            newPin = ""
                            errorMessage = ""
                            confirmPin = ""
                        }) { Text(text = "OK") }
                    },
                    icon = { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) },
                    title = { Text(text = "Error") },
                    text = { Text(text = errorMessage.ifEmpty { pinResponse?.message.orEmpty() }) }
                )
            } else {
                // Outside FORGET_PIN the error dialog always shows a fixed text, and errorMessage
                // is only cleared.
                AlertDialog(
                    onDismissRequest = {
                        loginRequestState = Helper.ApiRequestState.NONE
                        newPin = ""
                        errorMessage = ""
                        confirmPin = ""
                    },
                    confirmButton = {
                        TextButton(onClick = {
                            loginRequestState = Helper.ApiRequestState.NONE
                            newPin = ""
                            errorMessage = ""
                            confirmPin = ""
                        }) { Text(text = "OK") }
                    },
                    icon = { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) },
                    title = { Text(text = "Error") },
                    text = { Text(text = "Something went wrong") }
                )
            }
        }

        else -> {}
    }

    Scaffold(
        topBar = {
            CustomTopBar(
                title = destination?.route.orEmpty(),
                onBack = { navController.navigateUp() }
            )
        }
    ) { paddingValues ->
        if (destination?.route == "FORGET_PIN" && isPinStep) {
            // The PIN panel replaces the OTP panel only after the isPinStep change made by the
            // SUCCESS branch above.
            PinInput(
                paddingValues = paddingValues,
                scrollState = scrollState,
                size = size,
                newPin = newPin,
                confirmPin = confirmPin,
                onConfirmPinChange = { confirmPin = it },
                onNewPinChange = { newPin = it },
                isNewPinError = isPinError,
                isConfirmPinError = isConfirmPinError,
                onNewPinErrorChange = { isPinError = it },
                onConfirmPinErrorChange = { isConfirmPinError = it },
                isConfirmStep = isConfirmStep,
                onConfirmPinFilled = {
                    if (it == newPin) accountViewModel.viewModelScope.launch { PinResetCoroutine(accountViewModel, token.orEmpty(), newPin, it) }
                    else isConfirmPinError = true
                },
                onNewPinFilled = { isPinError = false }
            )
        } else if (destination?.route == "FORGET_PIN") {
            // Before the PIN step, FORGET_PIN asks for the OTP mailed to the account.
            OtpInput(
                paddingValues = paddingValues,
                scrollState = scrollState,
                size = size,
                localEmail = email,
                otpText = otpText,
                isOtpError = isOtpError,
                isTimerRunning = isTimerRunning,
                formattedTime = formattedTime,
                onOtpChange = { value, filled ->
                    otpText = value
                    if (filled) accountViewModel.viewModelScope.launch { verifyOtpForgetPinCoroutine(accountViewModel, token.orEmpty(), OtpBody(Integer.parseInt(otpText))) }
                },
                onSendOtp = {
                    isTimerRunning = true
                    secondsLeft = 120
                    accountViewModel.viewModelScope.launch { sendForgetPinOtp(accountViewModel, token.orEmpty()) }
                }
            )
        } else {
            EmailInput(
                paddingValues = paddingValues,
                scrollState = scrollState,
                text = emailInput,
                onChange = {
                    emailInput = it
                    isEmailError = false
                },
                enabled = emailInput.isNotBlank() && !isEmailError,
                onSubmit = {
                    accountViewModel.viewModelScope.launch { forgetPasswordRequest(accountViewModel, emailInput) }
                }
            )
        }
    }
}

/**
 * Draws one email field over a Send button in a scrolling column; the caller decides whether the
 * button is enabled and what submitting does.
 */
@Composable
fun EmailInput(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    text: String,
    onChange: (String) -> Unit,
    enabled: Boolean,
    onSubmit: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val emailLabel = stringResource(R.string.email)
        // The label and the placeholder read the same string resource.
        val textFieldLabel = stringResource(R.string.email)

        CustomTextField(
            label = emailLabel,
            placeHolder = textFieldLabel,
            value = text,
            onValueChange = { onChange(it) },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done
            )
        )

        val buttonText = stringResource(R.string.send)

        CustomMainButton(
            label = buttonText,
            isButtonEnabled = enabled,
            onClick = { onSubmit() }
        )

        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Draws one masked six-box PIN field that serves both passes: isConfirmStep chooses which stored
 * value and which error flag the field shows. Each edit is routed to the matching change and error
 * callbacks.
 */
@Composable
fun PinInput(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    size: Helper.ScreenSize,
    newPin: String,
    confirmPin: String,
    onConfirmPinChange: (String) -> Unit,
    onNewPinChange: (String) -> Unit,
    isNewPinError: Boolean,
    isConfirmPinError: Boolean,
    onNewPinErrorChange: (Boolean) -> Unit,
    onConfirmPinErrorChange: (Boolean) -> Unit,
    isConfirmStep: Boolean,
    onConfirmPinFilled: (String) -> Unit,
    onNewPinFilled: () -> Unit
) {
    // With isConfirmStep true and confirmPin "12", the boxes show two masked digits even if newPin
    // holds six.
    val pin = if (isConfirmStep) confirmPin else newPin
    val isError = if (isConfirmStep) isConfirmPinError else isNewPinError

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(16.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val message = if (isConfirmStep) {
            stringResource(R.string.verif_pin)
        } else {
            stringResource(R.string.create_new_pin)
        }

        Text(
            text = message,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )

        // Each box shows the mask char instead of the digit, and six boxes match the length check
        // that opens the confirm step.
        CustomOtpField(
            value = pin,
            otpCount = 6,
            isMasked = true,
            maskChar = '\u25cf',
            isError = isError,
            textColor = MaterialTheme.colorScheme.onBackground,
            fontSize = (size.width / 20).sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Default,
            boxColor = MaterialTheme.colorScheme.secondary.copy(alpha = 0.1f),
            filledBoxColor = MaterialTheme.colorScheme.secondary.copy(alpha = 0.05f),
            onValueChange = { value, filled ->
                if (isConfirmStep) {
                    // The error is cleared before the filled callback runs, so a mismatch that the
                    // callback flags on the sixth digit stays in place.
                    onConfirmPinChange(value)
                    onConfirmPinErrorChange(false)
                    if (filled) onConfirmPinFilled(value)
                } else {
                    onNewPinChange(value)
                    onNewPinErrorChange(false)
                    // Filling the first pass only clears its error; moving to the confirm field
                    // comes from the newPin effect in AccountScreen.
                    if (filled) onNewPinFilled()
                }
            }
        )
    }

    // This Spacer comes after the Column rather than inside it, so the layout that calls PinInput
    // places it.
    Spacer(modifier = Modifier.height(32.dp))
}
