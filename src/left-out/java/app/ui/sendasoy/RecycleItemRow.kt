/*
 * Builds lazy-list rows whose callbacks write into state holders owned by the caller, so a later
 * edit or delete dialog can read which item was picked and whether to edit it. One extension shows
 * recycle industry items through IndustryItemMenu; the other shows trash entries through
 * TrashItemCard. In both, each callback sets the selection first and the edit flag last: true asks
 * for editing, false for deletion.
 */
package app.ui.sendasoy

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.lorvaria.banksampah.data.api.response.RecycleIndustryDataItem
import com.lorvaria.banksampah.data.api.response.TrashListData
import app.trash.remote.TrashItemCard

/**
 * onEdit sets only the id and the flag, so the name, price and unit holders keep their old text.
 * onEditId also copies the item's fields, turning harga into text, and passes on whatever flag it
 * receives.
 */
private fun LazyListScope.RecycleItemRow(
    list: List<RecycleIndustryDataItem>,
    selectedId: MutableIntState,
    openEdit: MutableState<Boolean?>,
    name: MutableState<String>,
    price: MutableState<String>,
    unit: MutableState<String>,
) {
    // With no key lambda, each entry is identified by its position in list.
    items(list) { item ->
        IndustryItemMenu(
            item = item,
            onEdit = { id: Int ->
                selectedId.intValue = id
                openEdit.value = true
            },
            onEditId = { isEdit: Boolean ->
                selectedId.intValue = item.id
                name.value = item.namaItem
                price.value = item.harga.toString()
                unit.value = item.satuan
                openEdit.value = isEdit
            },
            onDelete = { id: Int ->
                selectedId.intValue = id
                openEdit.value = false
            },
        )
    }
}

/**
 * The selection here is the whole TrashListData object rather than an id. isEdit is non-null, so
 * false is the only thing that marks a delete.
 */
private fun LazyListScope.TrashItemRow(
    list: List<TrashListData>,
    name: MutableState<String>,
    price: MutableState<String>,
    unit: MutableState<String>,
    selectedItem: MutableState<TrashListData?>,
    isEdit: MutableState<Boolean>,
) {
    // onEdit fills name, price and unit before setting isEdit, so the form already holds this
    // entry's values when the flag turns true.
    items(list) { data ->
        TrashItemCard(
            namaItem = data.namaItem,
            harga = data.harga,
            satuan = data.satuan,
            onEdit = {
                name.value = data.namaItem
                price.value = data.harga.toString()
                unit.value = data.satuan
                selectedItem.value = data
                isEdit.value = true
            },
            onDelete = {
                selectedItem.value = data
                isEdit.value = false
            },
        )
        // The divider is emitted inside each item, so every entry gets one beneath it, including
        // the last.
        HorizontalDivider(thickness = 0.5.dp)
    }
}
