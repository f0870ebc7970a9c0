/*
 * Runs the email-and-password sign-in screen and turns each login result into navigation or a
 * failure dialog. Results arrive from the view model's state flow; a DisposableEffect keyed on
 * each new result maps it onto a saveable request state. The composition branches on that state on
 * every pass and then draws the form below. The success branch launches work and navigates during
 * composition, so it moves the state to IDLE immediately afterwards. The dialogs return the state
 * to NONE when closed, and the form's blank flags clear as soon as the user types.
 */
package app.account.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.ApiResult
import com.lorvaria.banksampah.data.api.response.LoginResponse
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.CustomTextField
import com.lorvaria.banksampah.utility.Helper
import java.util.Locale
import kotlinx.coroutines.launch

/** The staff role (id_role) the app is for; the Google sign-up registers this role too. */
private const val ROLE_BANK_SAMPAH = 8

/**
 * LOGIN: source form of the screen whose compiled pieces stand in this package (LoginSubmitAction,
 * LoginButtonContent, the login header, the labels of AuthButtonContent, the texts of
 * StatusMessageContent and AuthContentLambda, the result reset of AccountDisposeCallback index 1).
 * Email and password, both refused when blank; the result of loginAccount arrives in
 * AccountViewModel.updateState. A staff account with a PIN keeps its token as the session, which
 * moves the app to LOGIN_PIN; one without a PIN hands the token to the PIN step (PIN, then
 * PIN_VERIF). The Google button (googleSignInAction) ends in the same result through
 * registerAccountWithGoogle.
 */
@Composable
fun LoginScreen(navController: NavController) {
    // Scoped to this navigation entry, unlike the PIN screen, which uses the activity's view
    // models.
    val accountViewModel: AccountViewModel = hiltViewModel()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // A null value means no request has produced a result yet; every branch of the when below then
    // does nothing.
    val loginResult = accountViewModel.updateState.collectAsState().value as ApiResult<*>?

    val email = rememberSaveable { mutableStateOf("") }
    // The blank flags use plain remember, so they reset after recreation, while the typed text and
    // the request state survive it through rememberSaveable.
    val emailBlank = remember { mutableStateOf(false) }
    val password = rememberSaveable { mutableStateOf("") }
    val passwordBlank = remember { mutableStateOf(false) }
    val passwordVisible = remember { mutableStateOf(false) }
    val requestState = rememberSaveable { mutableStateOf(Helper.ApiRequestState.NONE) }
    val loginResponse = remember { mutableStateOf<LoginResponse?>(null) }
    val errorMessage = remember { mutableStateOf<String?>(null) }

    // Re-runs only when a different result object arrives; a null result or any other subtype
    // leaves the request state as it was.
    DisposableEffect(loginResult) {
        when (loginResult) {
            is ApiResult.Loading -> requestState.value = Helper.ApiRequestState.LOADING
            is ApiResult.Error -> {
                // Only the message text is kept, because the ERROR branch below decides what to
                // show by searching it.
                errorMessage.value = loginResult.exception.message
                requestState.value = Helper.ApiRequestState.ERROR
            }
            is ApiResult.Success<*> -> {
                // Cast without a check: only a LoginResponse is expected on this flow while this
                // screen is shown.
                loginResponse.value = loginResult.data as LoginResponse
                requestState.value = Helper.ApiRequestState.SUCCESS
            }
            else -> {}
        }
        // A successful login clears the result and the form when this leaves.
        AccountDisposeCallback(accountViewModel, loginResponse, requestState, email, password, 1)
    }

    // Runs on every recomposition, so each branch that acts must move the state away from SUCCESS
    // or ERROR, or it would act again.
    when (requestState.value) {
        Helper.ApiRequestState.SUCCESS -> {
            val response = loginResponse.value
            val token = response?.data?.token
            // All four must hold to continue. For example, success with a token but idRole 3 falls
            // to the invalid-role dialog, and success = false goes to the last branch with the
            // server's message.
            if (response != null && response.success && token != null && response.data?.idRole == ROLE_BANK_SAMPAH) {
                // With a PIN the stored token alone moves the app on; without one the token is
                // passed on to the PIN step and the app navigates to PIN.
                if (response.itHasPin) {
                    // The stored session moves the app's start route to LOGIN_PIN (AppNavHost).
                    accountViewModel.viewModelScope.launch { savePendingId(accountViewModel, token) }
                } else {
                    accountViewModel.changePassword(token)
                    navController.navigate("PIN")
                }
                // Stops the next recomposition from launching the save or navigating to PIN a
                // second time.
                requestState.value = Helper.ApiRequestState.IDLE
            } else if (response != null && response.success) {
                LoginResultDialog(accountViewModel, requestState, stringResource(R.string.invalid_role_message))
            } else {
                // Used when the response is null or reports failure; a null server message falls
                // back to the generic login-failed text.
                LoginResultDialog(accountViewModel, requestState, response?.message ?: stringResource(R.string.login_failed))
            }
        }
        // Any message containing 404 shows the not-registered text; a null message or any other
        // text shows the generic failure message.
        Helper.ApiRequestState.ERROR -> {
            val message = errorMessage.value
            LoginResultDialog(
                accountViewModel, requestState,
                if (message != null && message.contains("404")) stringResource(R.string.account_not_registered)
                else stringResource(R.string.login_failed_message)
            )
        }
        else -> {}
    }

    // The whole screen scrolls, header included, so the fields stay reachable when the keyboard
    // takes up space.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        LoginHeader()
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Each edit also clears the field's blank flag, so the error mark goes away as soon as
            // the user types.
            CustomTextField(
                label = stringResource(R.string.email),
                placeHolder = stringResource(R.string.input_your_email),
                value = email.value,
                onValueChange = { email.value = it; emailBlank.value = false },
                isError = emailBlank.value,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            )
            // Masked unless passwordVisible is set; the field's eye toggle writes back through
            // onPasswordVisibilityChange, which swaps the transformation on the next pass.
            CustomTextField(
                label = stringResource(R.string.password),
                placeHolder = stringResource(R.string.input_your_password),
                value = password.value,
                onValueChange = { password.value = it; passwordBlank.value = false },
                isError = passwordBlank.value,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                isPasswordVisible = passwordVisible.value,
                onPasswordVisibilityChange = { passwordVisible.value = it },
            )
            TextButton(
                onClick = { navController.navigate("FORGET_PASSWORD") },
                modifier = Modifier.align(Alignment.End),
            ) {
                Text(text = stringResource(R.string.forget_password) + "?")
            }
            // The handler gets the state holders themselves, not their current values, so it reads
            // the typed text at click time and can set the blank flags and the request state.
            Button(
                onClick = LoginSubmitAction(accountViewModel, email, emailBlank, password, passwordBlank, requestState),
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
            ) {
                // LoginButtonContent: a spinner while the request runs, else the label.
                if (requestState.value == Helper.ApiRequestState.LOADING) {
                    CircularProgressIndicator(color = MaterialTheme.colorScheme.onPrimary)
                } else {
                    // Locale.ROOT gives the same upper-casing in every locale, so a Turkish device
                    // does not turn i into a dotted capital.
                    Text(text = stringResource(R.string.login).uppercase(Locale.ROOT), modifier = Modifier.padding(8.dp))
                }
            }
            // Uses the composition's coroutine scope, so the credential request is cancelled if
            // this screen leaves the composition before it finishes.
            OutlinedButton(
                onClick = { googleSignInAction(context, scope, accountViewModel) },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
            ) {
                // AuthButtonContent index 10: the logo, a gap, the label.
                Image(
                    painter = painterResource(R.drawable.google_logo),
                    contentDescription = stringResource(R.string.google_logo),
                    modifier = Modifier.size(24.dp),
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(R.string.login_with_google).uppercase(Locale.ROOT),
                    modifier = Modifier.padding(8.dp),
                    fontWeight = FontWeight.Bold,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextButton(onClick = { navController.navigate("REGISTER") }) {
                    Text(text = stringResource(R.string.register))
                }
            }
        }
    }
}

/** The login header (drawLoginHeader in the compiled form): the app's logo and name. */
@Composable
private fun LoginHeader() {
    // A fixed 200dp band with only the bottom corners rounded, at 32dp each.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .background(MaterialTheme.colorScheme.primaryContainer, RoundedCornerShape(bottomStart = 32.dp, bottomEnd = 32.dp)),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(R.drawable.ic_logo),
                contentDescription = stringResource(R.string.app_name),
                modifier = Modifier.size(96.dp),
            )
            Text(text = stringResource(R.string.app_name), style = MaterialTheme.typography.titleLarge)
        }
    }
}

/** A failed sign-in: failed icon and title, [text]; closing it clears the result (loadProfile). */
@Composable
private fun LoginResultDialog(
    accountViewModel: AccountViewModel,
    requestState: MutableState<Helper.ApiRequestState>,
    text: String,
) {
    // The same lambda serves the button and dismissal, so tapping outside and pressing close both
    // clear the result and reset the state to NONE, which hides the dialog on the next pass.
    val close = {
        accountViewModel.loadProfile()
        requestState.value = Helper.ApiRequestState.NONE
    }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { TextButton(onClick = close) { Text(text = stringResource(R.string.close)) } },
        icon = { Icon(imageVector = Icons.Filled.Warning, contentDescription = stringResource(R.string.failed)) },
        title = { Text(text = stringResource(R.string.failed), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center) },
        text = { Text(text = text) },
    )
}
