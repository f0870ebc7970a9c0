/*
 * No-argument click action that passes the item's id, or 0 when the id is null, to onPrimaryClick
 * when mode is 0 and to onSecondaryClick otherwise, then sets expandedState to false.
 */
package app.ui.sendasoy

import com.lorvaria.banksampah.data.api.response.RecycleIndustryDataItem

import androidx.compose.runtime.MutableState

public class RecycleItemClickAction(
    public val mode: Int,
    public val onPrimaryClick: (Int) -> Unit,
    public val item: RecycleIndustryDataItem,
    public val onSecondaryClick: (Int) -> Unit,
    public val expandedState: MutableState<Boolean>
) : () -> Any {
    public override fun invoke(): Any {
        val id: Int = item.id ?: 0
        if (mode == 0) {
            onPrimaryClick.invoke(id)
        } else {
            onSecondaryClick.invoke(id)
        }
        expandedState.value = false
        return Unit
    }
}
