/*
 * Acts as a no-argument callback for the send-asoy form, with two constructors that fix `mode` to
 * 0 or 1. In mode 0 it looks up the industry whose name matches the entered place, builds a
 * SendAsoyRequestBody, launches submitSendAsoy in the view model's scope and sets the reset flag.
 * In mode 1 it writes reset values into all eight state holders. The fields are typed loosely and
 * are cast inside perform according to `mode`, so each cast only holds for the constructor that
 * set that mode.
 */
package app.ui.sendasoy

import androidx.lifecycle.viewModelScope
import app.ui.sendasoy.FormMode
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.launch
import com.lorvaria.banksampah.data.api.response.RecycleIndustryDataItem
import com.lorvaria.banksampah.data.api.response.SendAsoyRequestBody
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import kotlin.jvm.internal.Ref

/**
 * Mode 0 submits the send-asoy request for the selected industry; mode 1 clears the form states.
 */
class SendAsoyFormCallback : () -> Unit {
    /**
     * `mode` is set only by the constructors: 0 by the list-and-view-model constructor and 1 by
     * the all-states constructor.
     */
    val mode: Int
    /**
     * In mode 0 this holds a Ref.ObjectRef, whose list is read when perform runs, so a list
     * replaced after construction is the one searched. In mode 1 it is a MutableState that is
     * reset to false.
     */
    val refOrState: Any
    val viewModelOrState: Any
    val placeState: MutableState<Any?>
    val phoneState: MutableState<Any?>
    val addressState: MutableState<Any?>
    val detailState: MutableState<Any?>
    /**
     * In mode 0 its value is read once as a String just before launch. In mode 1 it is cast to
     * MutableState and set to false.
     */
    val tokenState: State<*>
    val resetStateFlag: MutableState<Any?>

    constructor(
        refOrState: Ref.ObjectRef<List<RecycleIndustryDataItem>>,
        viewModelOrState: SendAsoyViewModel,
        placeState: MutableState<Any?>,
        phoneState: MutableState<Any?>,
        addressState: MutableState<Any?>,
        detailState: MutableState<Any?>,
        tokenState: State<*>,
        resetStateFlag: MutableState<Any?>
    ) {
        this.mode = 0
        this.refOrState = refOrState
        this.viewModelOrState = viewModelOrState
        this.placeState = placeState
        this.phoneState = phoneState
        this.addressState = addressState
        this.detailState = detailState
        this.tokenState = tokenState
        this.resetStateFlag = resetStateFlag
    }

    /**
     * Both branches call perform, which does its own switch on `mode`.
     */
    override fun invoke() {
        when (mode) {
            0 -> perform()
            else -> perform()
        }
    }

    constructor(
        placeState: MutableState<Any?>,
        phoneState: MutableState<Any?>,
        addressState: MutableState<Any?>,
        detailState: MutableState<Any?>,
        resetStateFlag: MutableState<Any?>,
        refOrState: MutableState<Any?>,
        viewModelOrState: MutableState<Any?>,
        tokenState: MutableState<Any?>
    ) {
        this.mode = 1
        this.placeState = placeState
        this.phoneState = phoneState
        this.addressState = addressState
        this.detailState = detailState
        this.resetStateFlag = resetStateFlag
        this.refOrState = refOrState
        this.viewModelOrState = viewModelOrState
        this.tokenState = tokenState
    }

    fun perform() {
        when (mode) {
            0 -> {
                // This is a linear scan that stops at the first item whose namaTempat equals
                // placeState.value. For example, with items "Depot" and "Gudang", the place
                // "Gudang" selects the second item, while an empty list or no match leaves `found`
                // null.
                val iterator = ((refOrState as Ref.ObjectRef<*>).element as Iterable<*>).iterator()
                var found: Any?
                do {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                } while ((found as RecycleIndustryDataItem).namaTempat != placeState.value as String?)
                val item = found as RecycleIndustryDataItem?
                // Falls back to id 0 when no industry matches the entered place name.
                val industryId = item?.id ?: 0
                // Phone, address and detail are cast to non-null String, so a null in any of them
                // throws before anything is launched. The last argument is always 0.
                val request = SendAsoyRequestBody(
                    industryId,
                    phoneState.value as String,
                    addressState.value as String,
                    detailState.value as String,
                    0
                )
                val model = viewModelOrState as SendAsoyViewModel
                val token = tokenState.value as String
                // The token and request are captured before launch, so later edits to the states
                // do not change the request being sent.
                model.viewModelScope.launch { submitSendAsoy(model, token, request) }
                // The flag is set as soon as launch returns, not from inside submitSendAsoy.
                resetStateFlag.value = DialogType.NONE
            }
            else -> {
                // placeState is reset to FormMode.NONE, while the other states are reset to either
                // "" or false.
                placeState.value = FormMode.NONE
                phoneState.value = ""
                // These casts run after place and phone have already been reset. If one of them
                // fails, those two stay cleared while the remaining states keep their values.
                val refState = refOrState as MutableState<Any?>
                val viewModelState = viewModelOrState as MutableState<Any?>
                val tokenMutableState = tokenState as MutableState<Any?>
                addressState.value = ""
                detailState.value = false
                resetStateFlag.value = ""
                refState.value = false
                viewModelState.value = ""
                tokenMutableState.value = false
            }
        }
    }
}
