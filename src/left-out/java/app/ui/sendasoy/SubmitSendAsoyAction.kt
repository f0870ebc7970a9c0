/*
 * Click action that reloads send-asoy history through the view model with the current unit, price
 * and date values, then closes the sheet.
 */
package app.ui.sendasoy

import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel

class SubmitSendAsoyAction(
    private val mode: Int,
    private val viewModel: SendAsoyViewModel,
    private val sheetState: SheetState,
    private val unitState: StringState,
    private val priceState: MutableState<String>,
    private val dateState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        submit()
    }

    fun submit() {
        when (mode) {
            // Mode 0 clears the price first, so loadHistory receives an empty string as its third
            // argument. Other modes pass the price second and dateState third.
            0 -> {
                priceState.value = ""
                viewModel.loadHistory(
                    unitState.value,
                    dateState.value,
                    priceState.value
                )
                StringFormatter.close(sheetState)
            }
            else -> {
                viewModel.loadHistory(
                    unitState.value,
                    priceState.value,
                    dateState.value
                )
                StringFormatter.close(sheetState)
            }
        }
    }
}
