/*
 * Renders one of twenty-five small composable bodies, chosen once per instance by caseIndex, all
 * driven by the one state holder given at construction. The untyped Function2 entry casts its
 * arguments to a Composer and an Int of change flags and forwards them to the typed invoke.
 * Message branches read a response object from state and show its message, falling back to a
 * string resource. Button branches memoize a click callback in the composer, keyed on the state
 * holder, and pass it to a button with fixed content. The remaining branches draw an icon,
 * formatted text, a label chosen by profile state, or a padded surface.
 */
package app.account.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.handlers.ClickHandlerFactory
import app.ui.compose.AppColors
import app.ui.compose.Icon
import app.ui.compose.LocalContentColor
import app.ui.compose.Surface
import app.ui.compose.Text
import app.ui.forms.FormButtonContents
import app.ui.res.ResourceUtils
import app.ui.screens.ScreenButtonContents
import app.ui.widgets.NavArgsBuilder
import app.profile.ProfileComposableKeys
import app.profile.isProfileSaved
import app.trash.remote.ModeSwitchAction
import app.trash.remote.TrashItemKeys
import app.transaction.TransactionPreferenceKeys
import app.ui.sendasoy.ShapeTokens
import app.ui.sendasoy.SizeTokens
import app.ui.sendasoy.TypeTokens
import app.util.ErrorLogger
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.response.LoginResponse
import com.lorvaria.banksampah.data.api.response.PasswordResponse
import com.lorvaria.banksampah.data.api.response.PinResponse
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * One instance always renders the same branch, since caseIndex is fixed. What state must hold
 * depends on that branch: a PasswordResponse, PinResponse or LoginResponse (or null) for message
 * branches, a non-null Boolean for case 5 and a String for case 16. Button branches only hand the
 * holder to their callback builders.
 */
class AuthContentLambda(
    private val state: MutableState<Any?>,
    private val caseIndex: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * Entry point for callers holding this as a plain two-argument function: p1 must be a Composer
     * and p2 any Number, or a ClassCastException is thrown before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Any Number is accepted, so a Long flag word is cut to its low 32 bits by toInt.
        invoke(p1 as Composer, (p2 as Number).toInt())
    }

    /**
     * Every branch opens with the same skip test: when changed masked with 0xb equals 2 and the
     * composer reports skipping, skipToGroupEnd keeps the previous output and the branch returns
     * without reading state. Otherwise the branch emits one element and returns, so only one
     * branch runs per call.
     */
    fun invoke(content: Composer, changed: Int) {
        // Plain Modifier to chain from; only case 16 and the default branch build on it.
        val modifier = Modifier
        // Sentinel that rememberedValue returns for a slot that holds nothing yet; the remember
        // blocks compare against it so that they build a callback on first composition.
        val emptyMarker = Composer.Empty
        // Shared by the message branches: it stays null unless a branch finds a non-null response,
        // and null here selects the resource fallback.
        var message: String? = null
        when (caseIndex) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The nullable cast lets an empty state through as null. A non-null value of
                // another type, such as a PinResponse, throws ClassCastException, so this branch
                // needs a PasswordResponse or nothing.
                val value = state.value as PasswordResponse?
                if (value != null) {
                    // The response's message is copied as is; a response whose message is null
                    // leads to the same fallback as no response at all.
                    message = value.message
                }
                val composer = content
                // The resource read sits in its own replaceable group, so the slot layout stays
                // consistent whether or not the fallback reads a resource; each message branch
                // uses its own group key.
                composer.startReplaceableGroup(1172876434)
                // Example: a PasswordResponse with message "Link sent" shows "Link sent", while a
                // null state shows forget_password_success_message.
                val text = if (message == null) ResourceUtils.stringResource(R.string.forget_password_success_message, composer) else message
                composer.endReplaceableGroup()
                // Only text and composer vary; the rest of this argument list, zeros, nulls and
                // trailing integers, recurs unchanged in every plain message branch.
                Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                return
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Same PasswordResponse read as case 0; only the fallback differs
                // (login_failed_message), so the two branches show the same server text and
                // diverge only when it is missing.
                val value = state.value as PasswordResponse?
                if (value != null) {
                    message = value.message
                }
                val composer = content
                composer.startReplaceableGroup(1172878178)
                val text = if (message == null) ResourceUtils.stringResource(R.string.login_failed_message, composer) else message
                composer.endReplaceableGroup()
                Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                return
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Reads a PinResponse instead, so a PasswordResponse left in state would throw
                // here.
                val value = state.value as PinResponse?
                if (value != null) {
                    message = value.message
                }
                val composer = content
                composer.startReplaceableGroup(1172872721)
                // With no message the fallback is pin_successfully_response.
                val text = if (message == null) ResourceUtils.stringResource(R.string.pin_successfully_response, composer) else message
                composer.endReplaceableGroup()
                Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                return
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Same PinResponse read as case 2, but the fallback is login_failed_message.
                val value = state.value as PinResponse?
                if (value != null) {
                    message = value.message
                }
                val composer = content
                composer.startReplaceableGroup(1172874694)
                val text = if (message == null) ResourceUtils.stringResource(R.string.login_failed_message, composer) else message
                composer.endReplaceableGroup()
                Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                return
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // LoginResponse branch; its fallback login_failed is a different resource from the
                // login_failed_message used by cases 1, 3 and 7.
                val value = state.value as LoginResponse?
                if (value != null) {
                    message = value.message
                }
                val composer = content
                composer.startReplaceableGroup(-2111548984)
                val text = if (message == null) ResourceUtils.stringResource(R.string.login_failed, composer) else message
                composer.endReplaceableGroup()
                Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                return
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The unchecked cast needs a non-null Boolean in state; null throws. true loads
                // ic_visibility and false loads ic_visibility_off, and the hide_show_password
                // description is read on every composition in both cases.
                Icon(
                    ResourceUtils.painterResource(if (state.value as Boolean) R.drawable.ic_visibility else R.drawable.ic_visibility_off, content),
                    ResourceUtils.stringResource(R.string.hide_show_password, content),
                    null,
                    0L,
                    content,
                    8,
                    12
                )
                return
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Remember block shared by cases 6, 8, 9 and 11 to 22. When state is unchanged and
                // the slot is filled, the stored value is reused; otherwise ClickHandlerFactory
                // builds one from state, an index and the composer. The group key is the same in
                // every such block.
                val composer = content
                composer.startReplaceableGroup(1157296644)
                // changed reports whether state differs from what this slot recorded on the
                // previous composition, and it records the current one.
                val stateChanged = composer.changed(state)
                var remembered = composer.rememberedValue()
                // The result is cast to Function0 below, so whatever the slot or factory returns
                // must be a no-argument function.
                val onClick = if (stateChanged || remembered == emptyMarker) ClickHandlerFactory.stateAction(state, 0, composer) else remembered
                composer.endReplaceableGroup()
                // The icon button's content comes from ErrorLogger.composableFor with the same
                // state and index 5, so what the button shows is decided by that helper and not
                // here.
                NavArgsBuilder.iconButton(
                    onClick as Function0<*>,
                    null,
                    false,
                    null,
                    null,
                    ErrorLogger.composableFor(state, 5, composer, 435430424),
                    composer,
                    196608,
                    30
                )
                return
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val value = state.value as PinResponse?
                if (value != null) {
                    message = value.message
                }
                val composer = content
                composer.startReplaceableGroup(1250239226)
                // This body matches case 3 except for its group key, so an edit to one does not
                // reach the other.
                val text = if (message == null) ResourceUtils.stringResource(R.string.login_failed_message, composer) else message
                composer.endReplaceableGroup()
                Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                return
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val composer = content
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(state)
                var remembered = composer.rememberedValue()
                // Text-button branches 8 to 22 differ only in which factory they call, the index
                // passed and the prebuilt content.
                val onClick = if (stateChanged || remembered == emptyMarker) ClickHandlerFactory.stateAction(state, 2, composer) else remembered
                composer.endReplaceableGroup()
                // The button receives only the callback and the fixed content; state reaches the
                // click through the callback, not through the button.
                NavArgsBuilder.textButton(onClick as Function0<*>, null, false, null, null, null, null, null, null, AuthButtonContents.textButtonContent, composer, 805306368, 510)
                return
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val composer = content
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(state)
                var remembered = composer.rememberedValue()
                // Index 10 with stateAction; the content is ProfileComposableKeys.composableKeyB.
                val onClick = if (stateChanged || remembered == emptyMarker) ClickHandlerFactory.stateAction(state, 10, composer) else remembered
                composer.endReplaceableGroup()
                NavArgsBuilder.textButton(onClick as Function0<*>, null, false, null, null, null, null, null, null, ProfileComposableKeys.composableKeyB, composer, 805306368, 510)
                return
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val composer: Composer
                val text: String
                // isProfileSaved decides the label: true shows save, false shows edit.
                if (isProfileSaved(state)) {
                    composer = content
                    // Each label branch opens its own group key, so switching between them swaps
                    // the group instead of reusing the other branch's slots.
                    composer.startReplaceableGroup(-1786258333)
                    text = ResourceUtils.stringResource(R.string.save, composer)
                } else {
                    composer = content
                    composer.startReplaceableGroup(-1786258298)
                    text = ResourceUtils.stringResource(R.string.edit, composer)
                }
                // Closes whichever group was opened; both branches set composer to content, so
                // exactly one group is ended.
                composer.endReplaceableGroup()
                // Passes content directly, the same object as composer above.
                Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content, 0, 0, 131070)
                return
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val composer = content
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(state)
                var remembered = composer.rememberedValue()
                // Index 23 with tokenA13 content; case 12 uses 25 with tokenA08.
                val onClick = if (stateChanged || remembered == emptyMarker) ClickHandlerFactory.stateAction(state, 23, composer) else remembered
                composer.endReplaceableGroup()
                NavArgsBuilder.textButton(onClick as Function0<*>, null, false, null, null, null, null, null, null, SizeTokens.tokenA13, composer, 805306368, 510)
                return
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val composer = content
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(state)
                var remembered = composer.rememberedValue()
                val onClick = if (stateChanged || remembered == emptyMarker) ClickHandlerFactory.stateAction(state, 25, composer) else remembered
                composer.endReplaceableGroup()
                NavArgsBuilder.textButton(onClick as Function0<*>, null, false, null, null, null, null, null, null, SizeTokens.tokenA08, composer, 805306368, 510)
                return
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val composer = content
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(state)
                var remembered = composer.rememberedValue()
                // Cases 13 to 22 build their callbacks with stateCallback instead of stateAction.
                // The two factories see some of the same indices, such as 25 in cases 12 and 21,
                // yet they are different calls.
                val onClick = if (stateChanged || remembered == emptyMarker) ClickHandlerFactory.stateCallback(state, 0, composer) else remembered
                composer.endReplaceableGroup()
                NavArgsBuilder.textButton(onClick as Function0<*>, null, false, null, null, null, null, null, null, ShapeTokens.tokenB11, composer, 805306368, 510)
                return
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val composer = content
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(state)
                var remembered = composer.rememberedValue()
                // stateCallback indices rise in case order across these branches: 0, 1, 3, 5, 8,
                // 10, 22, 25, 29.
                val onClick = if (stateChanged || remembered == emptyMarker) ClickHandlerFactory.stateCallback(state, 1, composer) else remembered
                composer.endReplaceableGroup()
                NavArgsBuilder.textButton(onClick as Function0<*>, null, false, null, null, null, null, null, null, TypeTokens.tokenC06, composer, 805306368, 510)
                return
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val composer = content
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(state)
                var remembered = composer.rememberedValue()
                val onClick = if (stateChanged || remembered == emptyMarker) ClickHandlerFactory.stateCallback(state, 3, composer) else remembered
                composer.endReplaceableGroup()
                NavArgsBuilder.textButton(onClick as Function0<*>, null, false, null, null, null, null, null, null, TypeTokens.tokenC10, composer, 805306368, 510)
                return
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // state must hold a String, used as the single format argument: "Alpha" in state
                // yields add_recycle_industry_message filled with "Alpha". The text spans the full
                // width and is centered, and this branch remembers nothing.
                Text(
                    ResourceUtils.formattedStringResource(R.string.add_recycle_industry_message, arrayOf(state.value as String), content),
                    modifier.fillMaxWidth(1.0F),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    content,
                    48,
                    0,
                    130556
                )
                return
            }
            17 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val composer = content
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(state)
                var remembered = composer.rememberedValue()
                val onClick = if (stateChanged || remembered == emptyMarker) ClickHandlerFactory.stateCallback(state, 5, composer) else remembered
                composer.endReplaceableGroup()
                NavArgsBuilder.textButton(onClick as Function0<*>, null, false, null, null, null, null, null, null, TypeTokens.tokenC14, composer, 805306368, 510)
                return
            }
            18 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val composer = content
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(state)
                var remembered = composer.rememberedValue()
                val onClick = if (stateChanged || remembered == emptyMarker) ClickHandlerFactory.stateCallback(state, 8, composer) else remembered
                composer.endReplaceableGroup()
                NavArgsBuilder.textButton(onClick as Function0<*>, null, false, null, null, null, null, null, null, TypeTokens.tokenC17, composer, 805306368, 510)
                return
            }
            19 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val composer = content
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(state)
                var remembered = composer.rememberedValue()
                val onClick = if (stateChanged || remembered == emptyMarker) ClickHandlerFactory.stateCallback(state, 10, composer) else remembered
                composer.endReplaceableGroup()
                NavArgsBuilder.textButton(onClick as Function0<*>, null, false, null, null, null, null, null, null, TypeTokens.tokenC20, composer, 805306368, 510)
                return
            }
            20 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val composer = content
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(state)
                var remembered = composer.rememberedValue()
                val onClick = if (stateChanged || remembered == emptyMarker) ClickHandlerFactory.stateCallback(state, 22, composer) else remembered
                composer.endReplaceableGroup()
                // Index 22 with ScreenButtonContents.textButtonContent as the content.
                NavArgsBuilder.textButton(onClick as Function0<*>, null, false, null, null, null, null, null, null, ScreenButtonContents.textButtonContent, composer, 805306368, 510)
                return
            }
            21 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val composer = content
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(state)
                var remembered = composer.rememberedValue()
                val onClick = if (stateChanged || remembered == emptyMarker) ClickHandlerFactory.stateCallback(state, 25, composer) else remembered
                composer.endReplaceableGroup()
                // The content here is TransactionPreferenceKeys.keyQ, with stateCallback index 25.
                NavArgsBuilder.textButton(onClick as Function0<*>, null, false, null, null, null, null, null, null, TransactionPreferenceKeys.keyQ, composer, 805306368, 510)
                return
            }
            22 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val composer = content
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(state)
                var remembered = composer.rememberedValue()
                val onClick = if (stateChanged || remembered == emptyMarker) ClickHandlerFactory.stateCallback(state, 29, composer) else remembered
                composer.endReplaceableGroup()
                NavArgsBuilder.textButton(onClick as Function0<*>, null, false, null, null, null, null, null, null, FormButtonContents.textButtonContent, composer, 805306368, 510)
                return
            }
            23 -> {
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val composer = content
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(state)
                var remembered = composer.rememberedValue()
                // Unlike the factory branches, this one builds ModeSwitchAction(state, 1) itself
                // and stores it with updateRememberedValue, so recompositions with the same state
                // reuse that exact instance.
                if (stateChanged || remembered == emptyMarker) {
                    remembered = ModeSwitchAction(state, 1)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                // Uses the possibly replaced remembered value, so a fresh action and a stored one
                // take the same path.
                NavArgsBuilder.textButton(remembered as Function0<*>, null, false, null, null, null, null, null, null, TrashItemKeys.textButtonContent, composer, 805306368, 510)
                return
            }
            else -> {
                // Every caseIndex not matched above, whether negative or above 23, lands here.
                if ((changed and 0xb) == 2) {
                    val composer = content
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The current AppColors come from a composition local; consume must yield
                // AppColors or the cast throws, and its primary colour fills the surface.
                val colorsLocal = LocalContentColor.local
                val composer = content
                val primaryColor = (composer.consume(colorsLocal) as AppColors).primary
                // Padding of 16 dp on every side, carried by the modifier passed to Surface.
                val paddedModifier = modifier.padding(16.dp)
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(state)
                var remembered = composer.rememberedValue()
                if (stateChanged || remembered == emptyMarker) {
                    // Same memoizing as case 23 but with mode 2, so the two branches keep separate
                    // ModeSwitchAction instances in their own slots.
                    remembered = ModeSwitchAction(state, 2)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                // Surface takes the remembered action first, then the padded modifier, the primary
                // colour and TrashItemKeys.fabContent as its content.
                Surface(
                    remembered as Function0<*>,
                    paddedModifier,
                    null,
                    primaryColor,
                    0L,
                    null,
                    null,
                    TrashItemKeys.fabContent,
                    composer,
                    12582960,
                    116
                )
                return
            }
        }
    }
}
