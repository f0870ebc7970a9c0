package app.account.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.utility.CustomTextField

// Konten Scaffold untuk form pendaftaran: field input, persetujuan, tombol daftar dan tautan login.
fun RegisterFormContent(
    modifier              : ScrollState,
    fullName              : MutableState<String>,
    fullNameError         : MutableState<Boolean>,
    nik                   : MutableState<String>,
    nikError              : MutableState<Boolean>,
    email                 : MutableState<String>,
    emailError            : MutableState<Boolean>,
    phoneNumber           : MutableState<String>,
    phoneNumberError      : MutableState<Boolean>,
    password              : MutableState<String>,
    passwordVisible       : MutableState<Boolean>,
    retypePasswordVisible : MutableState<Boolean>,
    retypePassword        : MutableState<String>,
    passwordToggle        : MutableState<Boolean>,
    retypePasswordToggle  : MutableState<Boolean>,
    agreementChecked      : MutableState<Boolean>,
    loadingState          : MutableState<Boolean>,
    viewModel             : AccountViewModel,
    onNavigateBack        : MutableState<Boolean>,
    navController         : NavController,
    loginAction           : MutableState<Boolean>,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier            = Modifier
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .fillMaxSize()
            .verticalScroll(modifier),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The column scrolls with the ScrollState passed in as `modifier`. Each field clears its
        // own error flag once its input is non-blank; clearing the text never sets the flag back
        // to true here.
        CustomTextField(
            label           = stringResource(R.string.full_name),
            placeholder     = stringResource(R.string.full_name),
            value           = fullName.value,
            error           = fullNameError.value,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            onValueChange   = { fullName.value = it; if (it.isNotBlank()) fullNameError.value = false },
        )
        CustomTextField(
            label           = stringResource(R.string.nik),
            placeholder     = stringResource(R.string.nik),
            value           = nik.value,
            error           = nikError.value,
            supportingText  = stringResource(R.string.nik_hint),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            onValueChange   = { nik.value = it; if (it.isNotBlank()) nikError.value = false },
        )
        CustomTextField(
            label           = stringResource(R.string.email),
            placeholder     = stringResource(R.string.email),
            value           = email.value,
            error           = emailError.value,
            supportingText  = stringResource(R.string.email_hint),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            onValueChange   = { email.value = it; if (it.isNotBlank()) emailError.value = false },
        )
        CustomTextField(
            label           = stringResource(R.string.phone_number),
            placeholder     = stringResource(R.string.phone_number),
            value           = phoneNumber.value,
            error           = phoneNumberError.value,
            supportingText  = stringResource(R.string.phone_number_hint),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
            onValueChange   = { phoneNumber.value = it; if (it.isNotBlank()) phoneNumberError.value = false },
        )
        // This field's error flag is passwordVisible; showing or hiding the text is
        // passwordToggle. An edit that makes the password equal the retyped one also clears
        // retypePasswordVisible. For example, typing "abc" while the retype field already holds
        // "abc" clears it.
        CustomTextField(
            label                = stringResource(R.string.password),
            placeholder          = stringResource(R.string.password),
            value                = password.value,
            error                = passwordVisible.value,
            supportingText       = stringResource(R.string.password_hint),
            keyboardOptions      = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
            visualTransformation = if (passwordToggle.value) VisualTransformation.None else PasswordVisualTransformation(),
            showToggle           = passwordToggle.value,
            onToggleChange       = { passwordToggle.value = it },
            onValueChange        = {
                password.value = it
                if (it.isNotBlank()) passwordVisible.value = false
                if (it == retypePassword.value) retypePasswordVisible.value = false
            },
        )
        // The mismatch flag can be cleared from either password field once both are equal. Neither
        // field sets it to true.
        CustomTextField(
            label                = stringResource(R.string.retype_password),
            placeholder          = stringResource(R.string.retype_password),
            value                = retypePassword.value,
            error                = retypePasswordVisible.value,
            keyboardOptions      = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            visualTransformation = if (retypePasswordToggle.value) VisualTransformation.None else PasswordVisualTransformation(),
            showToggle           = retypePasswordToggle.value,
            onToggleChange       = { retypePasswordToggle.value = it },
            onValueChange        = {
                retypePassword.value = it
                if (it == password.value) retypePasswordVisible.value = false
            },
        )

        // Together with spacedBy(16.dp) on both sides, this leaves 16 + 16 + 16 = 48dp between the
        // last field and the agreement block.
        Spacer(modifier = Modifier.height(16.dp))

        Column(
            modifier            = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text       = stringResource(R.string.user_aggrement_desc),
                fontSize   = 12.sp,
                fontWeight = FontWeight.Normal,
                textAlign  = TextAlign.Center,
            )
            // Each tap inverts agreementChecked, so an even number of taps leaves it unchanged.
            TextButton(
                onClick = { agreementChecked.value = !agreementChecked.value },
            ) {
                AgreementButtonContent()
            }
        }

        // The button is enabled exactly while loadingState is true. registerRequest gets the state
        // holders, not their values.
        Button(
            onClick  = {
                registerRequest(viewModel, onNavigateBack, nik, fullName, phoneNumber, email, password)
            },
            modifier = Modifier.fillMaxWidth(),
            enabled  = loadingState.value,
            shape    = RoundedCornerShape(8),
        ) {
            // The label is driven by onNavigateBack, the same holder passed to registerRequest.
            RegisterButtonContent(onNavigateBack)
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = stringResource(R.string.already_have_account), fontSize = 12.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center)
            // navigateToLogin receives the loginAction holder along with the controller.
            TextButton(
                onClick = { navigateToLogin(navController, loginAction) },
            ) {
                LoginButtonContent()
            }
        }

        // With the 16dp spacing before it, the login row ends 48dp above the bottom of the
        // scrolled content.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
