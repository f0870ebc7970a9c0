package app.ui.sendasoy

import androidx.lifecycle.viewModelScope
import app.trash.remote.EditMode
import com.lorvaria.banksampah.data.api.response.RecycleIndustryDataItem
import com.lorvaria.banksampah.data.api.response.SendAsoyRequestBody
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import kotlin.jvm.internal.Ref

/**
 * Mode 0 submits the send-asoy request for the selected industry; mode 1 clears the form states.
 */
class SendAsoyFormCallback : () -> Unit {
    /**
     * The fields are typed loosely because the two constructors store different kinds of values in
     * them, and perform() casts them according to mode.
     */
    val mode: Int
    val refOrState: Any
    val viewModelOrState: Any
    val placeState: q1.f1_2<Any?>
    val phoneState: q1.f1_2<Any?>
    val addressState: q1.f1_2<Any?>
    val detailState: q1.f1_2<Any?>
    val tokenState: q1.o3_2<*>
    val resetStateFlag: q1.f1_2<Any?>

    constructor(
        refOrState: Ref.ObjectRef<List<RecycleIndustryDataItem>>,
        viewModelOrState: SendAsoyViewModel,
        placeState: q1.f1_2<Any?>,
        phoneState: q1.f1_2<Any?>,
        addressState: q1.f1_2<Any?>,
        detailState: q1.f1_2<Any?>,
        tokenState: q1.o3_2<*>,
        resetStateFlag: q1.f1_2<Any?>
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
     * Both branches call perform(), which does the real dispatch on mode.
     */
    override fun invoke() {
        when (mode) {
            0 -> perform()
            else -> perform()
        }
    }

    constructor(
        placeState: q1.f1_2<Any?>,
        phoneState: q1.f1_2<Any?>,
        addressState: q1.f1_2<Any?>,
        detailState: q1.f1_2<Any?>,
        resetStateFlag: q1.f1_2<Any?>,
        refOrState: q1.f1_2<Any?>,
        viewModelOrState: q1.f1_2<Any?>,
        tokenState: q1.f1_2<Any?>
    ) {
        // In mode 1 all eight arguments are plain states. refOrState, viewModelOrState and
        // tokenState then hold no list, view model or token.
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
                // This is a linear search for the first item whose namaTempat equals the place
                // value. An empty list leaves found as null.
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
                // Phone, address and detail must hold non-null Strings here. A null fails the cast
                // before any request is built.
                val request = SendAsoyRequestBody(
                    industryId,
                    phoneState.value as String,
                    addressState.value as String,
                    detailState.value as String,
                    0
                )
                val model = viewModelOrState as SendAsoyViewModel
                val token = tokenState.value as String
                ma.f_2.c0(model.viewModelScope, null, 0, SendAsoySendTask(model, token, request, null), 3)
                // The flag is set as soon as c0 returns, not from inside SendAsoySendTask.
                resetStateFlag.value = SubmitStatus.NONE
            }
            else -> {
                // placeState is reset to EditMode.NONE, while the other states are reset to either
                // "" or false.
                placeState.value = EditMode.NONE
                phoneState.value = ""
                val refState = refOrState as q1.f1_2<Any?>
                val viewModelState = viewModelOrState as q1.f1_2<Any?>
                val tokenMutableState = tokenState as q1.f1_2<Any?>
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
