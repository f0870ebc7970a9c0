/*
 * Runs the account registration screen in Compose. Field texts, error flags, visibility toggles
 * and the latest register response live in state holders created here and shared with
 * RegisterFormContent, which draws the form. An effect keyed on the view model's profile state
 * hands that state to ApiResultEffectCallback together with requestState and registerResponse, and
 * the when block reacts to requestState during composition. An error shows a toast and returns to
 * NONE. A success either offers a login dialog or marks the rejected fields, clears them and lists
 * a taken NIK, email or phone in a warning dialog. formValid is recomputed after that block, so it
 * sees the flags the block has just set.
 */
package app.account.ui

import android.widget.Toast
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.RegisterResponse
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.Helper

/**
 * Source form of the compiled RegisterScreenKt.RegisterScreen (left out): each field's text and
 * error flag, the submitting flag and the latest register response are kept as state; the request
 * state decides whether a toast, a success dialog or an error dialog appears.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegisterScreen(navController: NavController) {
    // The context is used only to build the error toast.
    val context = LocalContext.current
    val profileViewModel: AccountViewModel = hiltViewModel()
    // collectAsState makes each new emission recompose the screen, and this value is also the key
    // of the effect below.
    val profileState = profileViewModel.profileState.collectAsState().value as ApiResult<*>
    // The request state is saveable, so an ERROR or SUCCESS outlives activity recreation and the
    // matching branch of the when block runs again afterwards.
    val requestState = rememberSaveable { mutableStateOf(Helper.ApiRequestState.NONE) }
    val nameText = rememberSaveable { mutableStateOf("") }
    // Error flags use plain remember while the texts use rememberSaveable, so after recreation the
    // typed text comes back but every flag starts false.
    val nameError = remember { mutableStateOf(false) }
    val nikText = rememberSaveable { mutableStateOf("") }
    val nikError = remember { mutableStateOf(false) }
    val emailText = rememberSaveable { mutableStateOf("") }
    val emailError = remember { mutableStateOf(false) }
    val phoneText = rememberSaveable { mutableStateOf("") }
    val phoneError = remember { mutableStateOf(false) }
    val passwordText = rememberSaveable { mutableStateOf("") }
    val passwordError = remember { mutableStateOf(false) }
    val confirmPasswordText = rememberSaveable { mutableStateOf("") }
    val confirmPasswordError = remember { mutableStateOf(false) }
    val submitting = rememberSaveable { mutableStateOf(false) }
    // Runs once when the screen enters composition and clears a restored true value, so
    // navigateToLogin is not blocked by a tap made before recreation.
    LaunchedEffect(Unit) { submitting.value = false }
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    val confirmPasswordVisible = rememberSaveable { mutableStateOf(false) }
    // Its starting value does not matter, because it is overwritten on every pass after the when
    // block.
    val formValid = remember { mutableStateOf(false) }
    val termsDialogVisible = rememberSaveable { mutableStateOf(false) }
    // The response is not saveable, so it is null again after the activity is recreated.
    val registerResponse = remember { mutableStateOf<RegisterResponse?>(null) }
    // The effect is keyed on profileState alone; formValid goes into the callback's first flag.
    DisposableEffect(profileState, ApiResultEffectCallback(profileState, formValid, requestState, registerResponse))
    // The branches run as part of composition, so their state writes repeat on every recomposition
    // while requestState keeps the same value.
    when (requestState.value) {
        Helper.ApiRequestState.ERROR -> {
            formValid.value = false
            Toast.makeText(context, stringResource(R.string.failed_register), Toast.LENGTH_LONG).show()
            profileViewModel.loadHistory()
            // Setting NONE triggers another pass that takes the empty branch, so the toast appears
            // once for each error instead of on every recomposition.
            requestState.value = Helper.ApiRequestState.NONE
        }
        Helper.ApiRequestState.SUCCESS -> {
            // Clearing submitting lets the login link and the login button react to a tap again.
            submitting.value = false
            // Only an explicit true counts as success. A null response or a false flag goes to the
            // field-error branch.
            if (registerResponse.value?.success == true) {
                // onDismissRequest does nothing, so this dialog can only be left through the login
                // button.
                AlertDialog(
                    onDismissRequest = {},
                    confirmButton = {
                        TextButton(onClick = LoginAction(navController, profileViewModel, submitting, requestState)) {
                            Text(text = stringResource(R.string.login))
                        }
                    },
                    title = { Text(text = stringResource(R.string.message)) },
                    text = { Text(text = stringResource(R.string.account_register_success)) },
                )
            } else {
                // Collects one bullet line per taken field for the warning dialog.
                val builder = StringBuilder()
                // With null data every isNullOrEmpty check below is true, so no field is flagged
                // or cleared apart from the two passwords, and the message is empty.
                val data = registerResponse.value?.data
                // A field counts as rejected when its list is non-null and non-empty.
                nikError.value = !data?.nik.isNullOrEmpty()
                // For example, a non-empty email list sets emailError, empties emailText and adds
                // the email_has_taken bullet, while an untouched phone keeps its text.
                emailError.value = !data?.email.isNullOrEmpty()
                phoneError.value = !data?.noHp.isNullOrEmpty()
                passwordError.value = !data?.password.isNullOrEmpty()
                confirmPasswordError.value = !data?.confirmPassword.isNullOrEmpty()
                nameError.value = !data?.name.isNullOrEmpty()
                // Rejected fields are cleared, the others keep what the user typed; the password
                // fields are always cleared.
                if (!data?.nik.isNullOrEmpty()) nikText.value = ""
                if (!data?.email.isNullOrEmpty()) emailText.value = ""
                if (!data?.noHp.isNullOrEmpty()) phoneText.value = ""
                passwordText.value = ""
                confirmPasswordText.value = ""
                if (!data?.name.isNullOrEmpty()) nameText.value = ""
                // Only NIK, email and phone problems add a bulleted line to the message.
                builder.append(if (!data?.nik.isNullOrEmpty()) "\n\u25cf " + stringResource(R.string.nik_has_taken) else "")
                builder.append(if (!data?.email.isNullOrEmpty()) "\n\u25cf " + stringResource(R.string.email_has_taken) else "")
                builder.append(if (!data?.noHp.isNullOrEmpty()) "\n\u25cf " + stringResource(R.string.phone_number_has_taken) else "")
                // A rejected name or password flags its field but adds no line, so the dialog can
                // open with an empty message.
                val message = builder.toString()
                // The scroll state lets a long list of bullet lines scroll inside the dialog.
                val messageScroll = rememberScrollState()
                // Tapping outside the dialog and pressing Close run the same action, which
                // receives the builder and requestState.
                AlertDialog(
                    onDismissRequest = ResetAccountStateAction(profileViewModel, builder, requestState),
                    confirmButton = {
                        TextButton(onClick = ResetAccountStateAction(profileViewModel, builder, requestState)) {
                            Text(text = stringResource(R.string.close))
                        }
                    },
                    icon = { Icon(imageVector = Icons.Filled.Warning, contentDescription = stringResource(R.string.failed)) },
                    title = { Text(text = stringResource(R.string.failed)) },
                    text = { Text(text = message, modifier = Modifier.verticalScroll(messageScroll)) },
                )
            }
        }
        else -> {}
    }
    // Recomputed on every pass: valid only when no field is flagged and none is blank.
    formValid.value = !nameError.value && !nikError.value && !emailError.value && !phoneError.value &&
        !passwordError.value && !confirmPasswordError.value && nameText.value.isNotBlank() &&
        nikText.value.isNotBlank() && emailText.value.isNotBlank() && phoneText.value.isNotBlank() &&
        passwordText.value.isNotBlank() && confirmPasswordText.value.isNotBlank()
    // RegisterFormContent receives the very same MutableState holders, so whatever the form writes
    // is what this function reads on the next pass.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.register)) },
                navigationIcon = {
                    IconButton(onClick = { navController.navigateUp() }) {
                        // The back arrow leaves with navigateUp and is not checked against
                        // submitting.
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.navigation_back))
                    }
                },
            )
        },
        content = RegisterFormContent(
            rememberScrollState(), nameText, nameError, nikText, nikError, emailText, emailError, phoneText,
            phoneError, passwordText, passwordError, confirmPasswordError, confirmPasswordText, passwordVisible,
            confirmPasswordVisible, termsDialogVisible, formValid, profileViewModel, requestState, navController,
            submitting,
        ),
    )
    // Created outside the if, so the terms text keeps its scroll position when the dialog is
    // closed and opened again.
    val termsScroll = rememberScrollState()
    // termsDialogVisible is saveable, so an open terms dialog is shown again after recreation.
    if (termsDialogVisible.value) {
        AlertDialog(
            onDismissRequest = { termsDialogVisible.value = false },
            confirmButton = {
                TextButton(onClick = { termsDialogVisible.value = false }) { Text(text = stringResource(R.string.close)) }
            },
            title = { Text(text = stringResource(R.string.terms_and_conditions)) },
            text = { TermsListContentLambda(termsScroll) },
        )
    }
}

/** The register button's label: a spinner while the request runs, else "register". */
@Composable
fun RegisterButtonContent(requestState: MutableState<Helper.ApiRequestState>) {
    // Only LOADING shows the spinner; NONE, ERROR and SUCCESS all show the text label.
    if (requestState.value == Helper.ApiRequestState.LOADING) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.onPrimary)
    } else {
        Text(text = stringResource(R.string.register), modifier = Modifier.padding(8.dp))
    }
}

/** The terms-and-conditions link under the register form. */
@Composable
fun AgreementButtonContent() {
    // Uses the same fixed colour value as the login link.
    Text(
        text = stringResource(R.string.terms_and_conditions),
        color = Color(4280789729L),
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
    )
}

/** The login link's label on the register form. */
@Composable
fun LoginButtonContent() {
    Text(text = stringResource(R.string.login), color = Color(4280789729L), fontWeight = FontWeight.Bold)
}

/** The register form's login link: goes to LOGIN once; submitting guards against a second tap. */
fun navigateToLogin(navController: NavController, submitting: MutableState<Boolean>) {
    // The first tap navigates and sets submitting; later taps do nothing until the flag is cleared
    // again on screen entry or in the SUCCESS branch.
    if (!submitting.value) {
        navController.navigate("LOGIN", NavigationOptionsBuilder.INCLUSIVE_EIGHTH)
        // The flag is set after navigate returns, so the same tap cannot run this block a second
        // time.
        submitting.value = true
    }
}
