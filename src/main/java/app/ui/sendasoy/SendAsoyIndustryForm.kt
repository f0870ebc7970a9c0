/*
 * Shows the add-or-edit form for a recycling industry. The caller owns the name, phone and address
 * values and their change callbacks, so each recomposition shows whatever it passes in. The submit
 * button hands the current values, the account state and editId to SubmitRecycleAction, along with
 * the SendAsoyViewModel that Hilt provides. IndustryMode decides whether that action adds or
 * edits, and it also picks the button label.
 */
package app.ui.sendasoy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import com.lorvaria.banksampah.utility.CustomTextField
import com.lorvaria.banksampah.utility.Helper

/**
 * IndustryScreen's add/edit form, written from the compiled form sheet (SendAsoyFormSheet): the
 * place name, the phone number (optional) and the address (optional), then the add or edit button,
 * enabled only once a place name is entered. [nama] is the place name, [addNama] the address and
 * [telepon] the phone number; [editId] is the industry an edit changes.
 */
@Composable
fun SendAsoyIndustryForm(
    nama: String,
    onNameChange: (String) -> Unit,
    addNama: String,
    onAddNameChange: (String) -> Unit,
    telepon: String,
    onTeleponChange: (String) -> Unit,
    industryMode: IndustryMode,
    addIndustryIsLoading: Boolean,
    accountState: String,
    screenSize: Helper.ScreenSize,
    editId: Int,
) {
    // hiltViewModel() returns the view model scoped to the nearest ViewModelStoreOwner, such as
    // the navigation entry, so this form shares it with other composables in that scope.
    val viewModel: SendAsoyViewModel = hiltViewModel()
    // Any mode other than EDIT is treated as adding.
    val isEdit = industryMode == IndustryMode.EDIT
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // ImeAction.Next moves focus on to the phone field.
        CustomTextField(
            label = stringResource(R.string.place_name),
            placeHolder = stringResource(R.string.place_name),
            value = nama,
            onValueChange = onNameChange,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )
        // The label joins two string resources, and the phone keyboard type limits the on-screen
        // keys.
        CustomTextField(
            label = "${stringResource(R.string.phone_number)} (${stringResource(R.string.optional)})",
            placeHolder = stringResource(R.string.phone_number),
            value = telepon,
            onValueChange = onTeleponChange,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next)
        )
        // As the last field, this one uses ImeAction.Done instead of Next.
        CustomTextField(
            label = "${stringResource(R.string.address)} (${stringResource(R.string.optional)})",
            placeHolder = stringResource(R.string.address),
            value = addNama,
            onValueChange = onAddNameChange,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
        )
        // The click wraps the values this composition received in new state holders. isBlank()
        // keeps the button disabled for "" and for whitespace such as "  ".
        Button(
            onClick = {
                SubmitRecycleAction(
                    isEdit, viewModel, mutableStateOf(nama), mutableStateOf(addNama), mutableStateOf(telepon),
                    mutableStateOf(accountState), mutableIntStateOf(editId)
                )
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = !nama.isBlank()
        ) {
            // isEdit picks the label, just as it picks the submit path.
            AddEditButtonLabel(isEdit)
        }
        // Column's 8 dp spacing also comes before this spacer, so the button ends up with 40 dp of
        // space below it.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
