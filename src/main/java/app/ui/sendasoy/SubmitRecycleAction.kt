/*
 * Sends the recycle-industry form through the view model's coroutine scope, calling add or edit
 * for the item in editId depending on isEdit. launch returns at once, and nothing here waits for
 * or checks the request's outcome.
 */
package app.ui.sendasoy

import com.lorvaria.banksampah.data.api.response.AddEditRecycleIndustryRequestBody
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Both branches send the same body, built from the current field values: the place name, the
 * address and the phone number as typed.
 */
internal fun SubmitRecycleAction(
    isEdit: Boolean,
    vm: SendAsoyViewModel,
    selectedTrash: MutableState<String>,
    price: MutableState<String>,
    selectedUnit: MutableState<String>,
    state: State<String>,
    editId: MutableIntState,
) {
    if (!isEdit) {
        // The token and body are read inside the launched block, so they take the field values at
        // the moment the coroutine runs.
        vm.viewModelScope.launch { vm.addRecycleIndustry(
            token = state.value,
            body = AddEditRecycleIndustryRequestBody(
                palceName = selectedTrash.value,
                address = price.value,
                phoneNumber = selectedUnit.value,
            ),
        ) }
    } else {
        // The token, id and body are evaluated before launch is called and handed to
        // EditRecycleIndustryCoroutine, which supplies the block.
        vm.viewModelScope.launch(block = EditRecycleIndustryCoroutine(
            vm, state.value,
            editId.intValue,
            AddEditRecycleIndustryRequestBody(
                palceName = selectedTrash.value,
                address = price.value,
                phoneNumber = selectedUnit.value,
            ),
        ))
    }
}
