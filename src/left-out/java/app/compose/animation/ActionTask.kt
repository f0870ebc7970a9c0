/*
 * Packs up to four untyped values and an integer kind into a zero-argument function, so one class
 * can serve many UI callbacks. Calling it with kind 1 formats a millisecond value into text and
 * returns a value built from that text. Every other kind goes through execute and returns Unit.
 * For those kinds, execute casts the slots to the types that kind expects. A slot holding the
 * wrong class for its kind fails with ClassCastException when the action is called, not when it is
 * constructed.
 */
package app.compose.animation

import androidx.lifecycle.viewModelScope
import app.account.ui.DestroyAccountTokenCoroutine
import app.account.ui.PinResetCoroutine
import app.account.ui.SendForgetPinOtpCoroutine
import app.profile.ClearUserProfileJob
import app.profile.setLoadingFlag
import app.trash.remote.DeleteTrashCoroutine
import app.trash.remote.EditMode
import app.transaction.AddedItemsLoadJob
import app.transaction.AddedItem
import app.ui.sendasoy.DeleteRecycleIndustryCoroutine
import app.ui.sendasoy.PickerDialog
import app.ui.sendasoy.SendAsoyDialog
import app.ui.setting.NavigationAction
import app.ui.setting.ResetUserSettingCoroutine
import com.lorvaria.banksampah.data.api.response.TrashListData
import com.lorvaria.banksampah.data.local.datastore.UserProfile
import com.lorvaria.banksampah.ui.account.AccountViewModel
import com.lorvaria.banksampah.ui.profile.ProfileViewModel
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import com.lorvaria.banksampah.ui.setting.SettingViewModel
import com.lorvaria.banksampah.ui.transaction.TransactionViewModel
import com.lorvaria.banksampah.ui.transactionhistory.TransactionHistoryViewModel
import com.lorvaria.banksampah.ui.trashlist.TrashListViewModel
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.ui.compose.ce
import app.ui.compose.j4_2
import app.ui.compose.t2_2
import q1.e1_2
import q1.f1_2
import q1.m2_2
import q1.o3_2
import q1.r3_2

/**
 * Zero-argument action whose behaviour is selected by [kind]; the four slots hold
 * the values the selected action works on.
 */
class ActionTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Reorders its arguments so start and end land in the first two slots, dataFormat in the third
     * and filter in the fourth, and fixes kind to 0. The range branch in execute reads the slots
     * in exactly that order.
     */
    constructor(start: Number?, dataFormat: DataFormat, end: Number?, filter: TransactionFilter) :
        this(start, end, dataFormat, filter, 0)

    /**
     * Only kind 1 yields a computed value. For every other kind the work is a side effect and the
     * result is Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                // A null time and a formatter returning null both give empty text, so a value is
                // still returned.
                val millis = first as Long?
                val text = if (millis != null) {
                    (second as t2_2).a(millis, (third as j4_2).c, fourth as Locale) ?: ""
                } else {
                    ""
                }
                return tb.z_2.s(k3.b0_2(text, y1.g_2.h(0, 0), 4), r3_2.a)
            }
            else -> {
                execute()
                return Unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun execute() {
        when (kind) {
            0 -> {
                val dataFormat = third as DataFormat
                // Compares the requested bounds with the stored ones by equality, so repeating a
                // call with the same range changes nothing. If either bound differs, the branch
                // stores the new bounds and builds a new job from the filter, value type and those
                // bounds. It then marks the status running, not completed and dirty. For example,
                // stored 1 to 5 and requested 1 to 7 differ at the end, so this branch runs.
                if (first != dataFormat.startValue || second != dataFormat.endValue) {
                    val start = first
                    val end = second
                    val filter = fourth as TransactionFilter
                    dataFormat.startValue = start
                    dataFormat.endValue = end
                    dataFormat.job = Function1Job(filter, dataFormat.valueType, start, end, null)
                    dataFormat.status.running.value = true
                    dataFormat.completed = false
                    dataFormat.dirty = true
                }
            }
            2 -> {
                val owner = first as q1.q_2
                val recorder = owner.L
                val newChanges = second as r1.a_2
                val state = third as m2_2
                // Saved before anything is changed, so the outermost finally can put it back even
                // if a later step throws.
                val savedChanges = recorder.b
                // Runs the step with temporary changes and state, restoring the previous values afterwards.
                try {
                    recorder.b = newChanges
                    val savedState = owner.F
                    val savedInts = owner.n
                    val savedMap = owner.u
                    // These two are cleared rather than replaced, so the call sees neither of
                    // them. They come back together with F in the middle finally block.
                    owner.n = null
                    owner.u = null
                    try {
                        owner.F = state
                        val savedFlag = recorder.e
                        try {
                            // Forced false only while the call runs. The innermost finally
                            // restores it first, so values are put back in the reverse order they
                            // were set.
                            recorder.e = false
                            q1.q_2.b(owner, null, null)
                        } finally {
                            recorder.e = savedFlag
                        }
                    } finally {
                        owner.F = savedState
                        owner.n = savedInts
                        owner.u = savedMap
                    }
                } finally {
                    recorder.b = savedChanges
                }
            }
            // Forwards three slots unchanged to g on the first slot; the second slot must be a
            // zero-argument function.
            3 -> (first as t3.p_2).g(second as () -> Unit, third as t3.o_2, fourth as q3.l_2)
            // Sets the flag and calls g(120) synchronously, before launching. The OTP request runs
            // later in the view model's scope, so the flag is already true whatever the request's
            // outcome.
            4 -> {
                (third as f1_2<Boolean>).value = true
                (fourth as e1_2).g(120)
                val model = first as AccountViewModel
                val email = second as String
                model.viewModelScope.launch(block = SendForgetPinOtpCoroutine(model, email, null))
            }
            // Reads both PIN values at the moment of the call. Later edits to those states do not
            // reach the coroutine already launched.
            5 -> {
                val model = first as AccountViewModel
                val email = second as String
                val pin = (third as f1_2<String>).value
                val confirmPin = (fourth as f1_2<String>).value
                model.viewModelScope.launch(block = PinResetCoroutine(model, email, pin, confirmPin, null))
            }
            6 -> {
                // Compares by equality, so two nulls count as the same profile. A changed profile
                // raises the flag in the third slot. An unchanged one clears the loading flag in
                // the fourth slot instead.
                if (first as UserProfile? != (second as o3_2<UserProfile?>).value) {
                    (third as f1_2<Boolean>).value = true
                } else {
                    setLoadingFlag(fourth as f1_2<Boolean>, false)
                }
            }
            // Empties all three text states and hides the dialog in one step.
            7 -> {
                (first as f1_2<String>).value = ""
                (second as f1_2<String>).value = ""
                (third as f1_2<String>).value = ""
                (fourth as f1_2<SendAsoyDialog>).value = SendAsoyDialog.NONE
            }
            // The value and count are captured before launching. The dialog is closed right after
            // the launch, without waiting for the coroutine.
            8 -> {
                val model = first as SendAsoyViewModel
                val value = (second as o3_2<String>).value
                val count = (third as e1_2).e()
                model.viewModelScope.launch(block = DeleteRecycleIndustryCoroutine(model, value, count, null))
                (fourth as f1_2<SendAsoyDialog>).value = SendAsoyDialog.NONE
            }
            9 -> {
                // Starts from the current time in the default zone and overwrites only hour and
                // minute, so the date, seconds and milliseconds stay from now. At 10:15:42, a
                // picked 8:30 gives today at 08:30:42, which the supplied format then turns into
                // text.
                val calendar = Calendar.getInstance()
                val timeState = first as ce
                calendar.set(Calendar.HOUR_OF_DAY, timeState.c())
                calendar.set(Calendar.MINUTE, timeState.e())
                val text = third as f1_2<String>
                text.value = (second as SimpleDateFormat).format(calendar.time)
                (fourth as f1_2<PickerDialog>).value = PickerDialog.NONE
            }
            // Launches three independent coroutines and then navigates to LOGIN at once. None of
            // them is awaited, so navigation can happen before any of them finishes.
            10 -> {
                val accountViewModel = first as AccountViewModel
                accountViewModel.viewModelScope.launch(block = DestroyAccountTokenCoroutine(accountViewModel, null))
                val profileViewModel = second as ProfileViewModel
                profileViewModel.viewModelScope.launch(block = ClearUserProfileJob(profileViewModel, null))
                val settingViewModel = third as SettingViewModel
                settingViewModel.viewModelScope.launch(block = ResetUserSettingCoroutine(settingViewModel, null))
                (fourth as u5.q_2).i(NavigationAction.loginNavOptions, "LOGIN")
            }
            // With trash types A, B and C and one added item whose trashId is B, the filter leaves
            // A and C. Each type is checked against every added item.
            11 -> {
                val trashList = (second as o3_2<List<TrashListData>>).value
                val addedItems = third as o3_2<List<AddedItem>>
                // Keeps only the trash types that have not been added yet.
                val remaining = trashList.filter { data -> addedItems.value.none { it.trashId == data.id } }
                val model = first as TransactionViewModel
                // The filtered list is fixed before launching. The closing flag is cleared right
                // after, without waiting for the load.
                model.viewModelScope.launch(block = AddedItemsLoadJob(remaining, model, null))
                (fourth as f1_2<Boolean>).value = false
            }
            // Passes the current values of three states, so the filter uses what they hold at call
            // time.
            12 -> (first as TransactionHistoryViewModel).filterTransactions(
                (second as o3_2<String>).value,
                (third as f1_2<String>).value,
                (fourth as f1_2<String>).value,
            )
            else -> {
                (second as f1_2<EditMode>).value = EditMode.NONE
                // Kinds without their own branch end here. Edit mode is reset before the delete is
                // launched, so the UI leaves editing regardless of the delete's result.
                val model = first as TrashListViewModel
                val value = (third as o3_2<String>).value
                val trashId = (fourth as f1_2<String>).value
                model.viewModelScope.launch(block = DeleteTrashCoroutine(model, value, trashId, null))
            }
        }
    }
}
