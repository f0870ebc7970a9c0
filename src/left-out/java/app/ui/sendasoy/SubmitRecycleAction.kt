package app.ui.sendasoy

import com.lorvaria.banksampah.data.api.response.AddEditRecycleIndustryRequestBody
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Both branches send the same body, built from the current field values, with price passed as the
 * raw string.
 */
private fun SubmitRecycleAction(
    isEdit: Boolean,
    vm: SendAsoyViewModel,
    selectedTrash: MutableState<String>,
    price: MutableState<String>,
    selectedUnit: MutableState<String>,
    state: State<String>,
    editId: MutableIntState,
) {
    // editId is read only when editing, so a stale id never reaches an add.
    if (!isEdit) {
        vm.addRecycleIndustry(
            token = state.value,
            body = AddEditRecycleIndustryRequestBody(
                namaItem = selectedTrash.value,
                harga = price.value,
                satuan = selectedUnit.value,
            ),
        )
    } else {
        vm.editRecycleIndustry(
            token = state.value,
            id = editId.intValue,
            body = AddEditRecycleIndustryRequestBody(
                namaItem = selectedTrash.value,
                harga = price.value,
                satuan = selectedUnit.value,
            ),
        )
    }
}
