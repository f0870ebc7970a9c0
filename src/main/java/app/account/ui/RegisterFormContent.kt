/*
 * Builds the registration screen body as a lambda that a Scaffold can call with its inner padding.
 * It stacks six input fields, an agreement notice, a submit button and a login link in one
 * vertically scrolling column. Every value and flag lives in MutableState holders owned by the
 * caller: the lambda reads them to render and writes them from input callbacks, so each edit leads
 * to recomposition. The two password fields keep retypePasswordError consistent between them.
 * formValid is only read here, so whether the button is enabled depends on whatever else writes
 * it.
 */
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
import com.lorvaria.banksampah.utility.Helper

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
    passwordError         : MutableState<Boolean>,
    retypePasswordError   : MutableState<Boolean>,
    retypePassword        : MutableState<String>,
    passwordVisible       : MutableState<Boolean>,
    retypePasswordVisible : MutableState<Boolean>,
    termsDialogVisible    : MutableState<Boolean>,
    formValid             : MutableState<Boolean>,
    viewModel             : AccountViewModel,
    requestState          : MutableState<Helper.ApiRequestState>,
    navController         : NavController,
    submitting            : MutableState<Boolean>,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier            = Modifier
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .fillMaxSize()
            .verticalScroll(modifier),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The column scrolls with the ScrollState passed in as `modifier`. Each of the first four
        // fields sets its own error flag from FieldInputHandler's check of the new input.
        CustomTextField(
            label           = stringResource(R.string.full_name),
            placeHolder     = stringResource(R.string.full_name),
            value           = fullName.value,
            isError         = fullNameError.value,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Next),
            onValueChange   = FieldInputHandler(fullName, fullNameError, 0),
        )
        // Compared with the full-name field, the NIK field adds a numeric keyboard and a hint. The
        // third FieldInputHandler argument follows field order, from 0 for full name through 3 for
        // phone, and is 1 here.
        CustomTextField(
            label           = stringResource(R.string.nik),
            placeHolder     = stringResource(R.string.nik),
            value           = nik.value,
            isError         = nikError.value,
            hint            = stringResource(R.string.nik_hint),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            onValueChange   = FieldInputHandler(nik, nikError, 1),
        )
        // KeyboardType.Email only chooses which keyboard the input method shows, and nothing in
        // this call rejects text by itself. ImeAction.Next asks the keyboard to offer moving on
        // rather than finishing.
        CustomTextField(
            label           = stringResource(R.string.email),
            placeHolder     = stringResource(R.string.email),
            value           = email.value,
            isError         = emailError.value,
            hint            = stringResource(R.string.email_hint),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            onValueChange   = FieldInputHandler(email, emailError, 2),
        )
        // Phone is the last field wired through FieldInputHandler. The two password fields below
        // update their holders with inline lambdas so that each can also consult the other's
        // value.
        CustomTextField(
            label           = stringResource(R.string.phone_number),
            placeHolder     = stringResource(R.string.phone_number),
            value           = phoneNumber.value,
            isError         = phoneNumberError.value,
            hint            = stringResource(R.string.phone_number_hint),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
            onValueChange   = FieldInputHandler(phoneNumber, phoneNumberError, 3),
        )
        // This field's error flag is passwordError; showing or hiding the text is
        // passwordVisible. An edit that makes the password equal the retyped one also clears
        // retypePasswordError. For example, typing "abc" while the retype field already holds
        // "abc" clears it.
        CustomTextField(
            label                = stringResource(R.string.password),
            placeHolder          = stringResource(R.string.password),
            value                = password.value,
            isError              = passwordError.value,
            hint                 = stringResource(R.string.password_hint),
            keyboardOptions      = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            isPasswordVisible    = passwordVisible.value,
            onPasswordVisibilityChange = { passwordVisible.value = it },
            onValueChange        = {
                password.value = it
                if (it.isNotBlank()) passwordError.value = false
                if (it == retypePassword.value) retypePasswordError.value = false
            },
        )
        // The mismatch flag can be cleared from either password field once both are equal; the
        // retype field sets it while the two differ.
        CustomTextField(
            label                = stringResource(R.string.retype_password),
            placeHolder          = stringResource(R.string.retype_password),
            value                = retypePassword.value,
            isError              = retypePasswordError.value,
            keyboardOptions      = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            visualTransformation = if (retypePasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            isPasswordVisible    = retypePasswordVisible.value,
            onPasswordVisibilityChange = { retypePasswordVisible.value = it },
            onValueChange        = {
                retypePassword.value = it
                retypePasswordError.value = it != password.value
            },
        )

        // Counting the column's 16dp spacedBy gap on both sides, this spacer leaves 16 + 16 + 16 =
        // 48dp between the retype field and the agreement block.
        Spacer(modifier = Modifier.height(16.dp))

        // The outer column keeps its default start alignment, so this inner column is what centers
        // the agreement text and its button across the width.
        Column(
            modifier            = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // This centered 12sp explanation sits above the toggle button and has no click
            // handling of its own.
            Text(
                text       = stringResource(R.string.user_aggrement_desc),
                fontSize   = 12.sp,
                fontWeight = FontWeight.Normal,
                textAlign  = TextAlign.Center,
            )
            // Each tap inverts termsDialogVisible, so an even number of taps leaves it unchanged.
            TextButton(
                onClick = { termsDialogVisible.value = !termsDialogVisible.value },
            ) {
                // The label comes from AgreementButtonContent. This function renders no dialog; it
                // only flips the flag.
                AgreementButtonContent()
            }
        }

        // The button is enabled exactly while formValid is true. SubmitRegistrationAction gets the
        // state holders, not their values.
        Button(
            onClick  = {
                SubmitRegistrationAction(viewModel, requestState, nik, fullName, phoneNumber, email, password)()
            },
            modifier = Modifier.fillMaxWidth(),
            enabled  = formValid.value,
            shape    = RoundedCornerShape(8),
        ) {
            // The label is driven by requestState, the same holder passed to SubmitRegistrationAction.
            RegisterButtonContent(requestState)
        }

        // This centered row places the already-have-an-account text and the login button side by
        // side on a single line.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This is plain text with no click handling; only the TextButton next to it navigates.
            Text(text = stringResource(R.string.already_have_account), fontSize = 12.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center)
            // navigateToLogin receives the submitting holder along with the controller.
            TextButton(
                onClick = { navigateToLogin(navController, submitting) },
            ) {
                // The label comes from LoginButtonContent. What happens to the submitting holder
                // is decided inside navigateToLogin, not here.
                LoginButtonContent()
            }
        }

        // This spacer adds trailing room at the end of the scroll: the 16dp gap before it plus its
        // own 32dp leave 48dp under the login row, on top of the Scaffold's bottom padding.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
