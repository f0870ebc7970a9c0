/*
 * Draws one of two pieces of bottom-sheet content for the send-asoy screens, chosen by mode. Mode
 * 0 draws a themed icon button whose click runs SubmitSendAsoyAction to reload history and close
 * the sheet. Any other mode builds a column for the settings view model with a price label, a
 * price text field, a button and spacers between them. The constructor takes untyped state and an
 * untyped view model that each branch casts, so callers must pass the types the chosen branch
 * expects.
 */
package app.ui.sendasoy

import androidx.lifecycle.ViewModel
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import com.lorvaria.banksampah.ui.setting.SettingViewModel

/**
 * Fields are read only by invoke. viewModel, sheetState and visibleState are cast differently per
 * mode: mode 0 needs a SendAsoyViewModel and a SheetState, while other modes need a
 * SettingViewModel and a StringState.
 */
class SendAsoySheet(
    private val mode: Int,
    private val priceState: MutableState<String>,
    private val visibleState: MutableState<*>,
    private val unitState: StringState,
    private val viewModel: ViewModel,
    private val sheetState: Any,
) : BottomSheetContent {
    /**
     * Every path returns Unit. composerArg must be a ComposerImpl in both branches, and changedArg
     * is read only in the non-zero branch.
     */
    override fun invoke(scope: Any, composerArg: Any, changedArg: Any): Any {
        val unit = Unit
        val base = BaseModifier.empty
        when (mode) {
            0 -> {
                val composer = composerArg as ComposerImpl
                // The container and content colours are both read from AppTheme.colors through the
                // composer, so the button follows the current theme.
                val colors = ButtonColorDefaults.colors(
                    (composer.read(AppTheme.colors)).containerColor,
                    (composer.read(AppTheme.colors)).contentColor,
                    0L,
                    0L,
                    composer,
                    0,
                    12
                )
                val paddedModifier = androidx.compose.foundation.layout.a_2.m(base, 2f)
                // The action is built with mode 1, so a click takes its non-zero branch. It passes
                // the unitState, priceState and visibleState values to loadHistory in that order,
                // then closes the sheet.
                AppColors.iconButton(
                    SubmitSendAsoyAction(
                        1,
                        viewModel as SendAsoyViewModel,
                        sheetState as SheetState,
                        unitState,
                        priceState,
                        visibleState as MutableState<String>
                    ),
                    paddedModifier,
                    false,
                    colors,
                    null,
                    SendAsoyComposables.iconContent,
                    composer,
                    196656,
                    20
                )
                return unit
            }
            else -> {
                val composer = composerArg as ComposerImpl
                // changed is the caller's change mask. When it passes the test below and the
                // composer can skip, the column is left as last composed and nothing new is
                // emitted.
                val changed = (changedArg as Number).toInt()
                if ((changed and 81) == 16) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                var columnModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                columnModifier = androidx.compose.foundation.layout.a_2.n(columnModifier, 16f, 8f)
                val vm = viewModel as SettingViewModel
                val dialogState = sheetState as StringState
                // Opens the first of the groups that the end calls at the bottom close, so every
                // start here needs its matching end.
                composer.startReplaceableGroup(-483455358)
                val columnMeasurePolicy = ColumnMeasurePolicy.create(Arrangement.top, Alignment.start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val nodeFactory = ComposeUiNodeOps.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.i(columnModifier)
                // The column node can only be built by a NodeApplier. Any other applier is
                // reported and the call stops with an exception.
                if (composer.applier !is NodeApplier) {
                    AppColors.invalidApplier()
                    throw NullPointerException()
                }
                // On first composition a new node is created from nodeFactory. On recomposition
                // the existing node is reused in place.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                kotlin.jvm.internal.j_2.J(composer, columnMeasurePolicy, ComposeUiNodeOps.setMeasurePolicy)
                kotlin.jvm.internal.j_2.J(composer, localMap, ComposeUiNodeOps.setLocalMap)
                val setKeyHash = ComposeUiNodeOps.setKeyHash
                // The key hash is written only when the node is new or the remembered value
                // differs from the current hash, so an unchanged node is not updated again.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    LayoutHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                LayoutHelpers.applyMaterializer(0, materializer, NodeUpdater(composer), composer, 2058660585)
                TextKt.text(
                    StringResources.resolve(R.string.price_asoy_kg, composer),
                    null,
                    0L,
                    0L,
                    null,
                    TextStyles.emphasis,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    196608,
                    0,
                    131038
                )
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(base, 8f), composer)
                val priceValue = priceState.value
                val priceInputType = KeyboardOptions(3, 7, 19)
                val priceStyle = TextStyleDefaults.rounded(8.0f)
                val fieldModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                // The text-field callback is remembered. It is rebuilt only when priceState,
                // visibleState or unitState changed, or when nothing is remembered yet, so
                // recomposition otherwise keeps the same callback instance.
                composer.startReplaceableGroup(1618982084)
                val flag1 = composer.changed(priceState)
                val flag2 = flag1 or composer.changed(visibleState)
                val flag3 = flag2 or composer.changed(unitState)
                var remembered = composer.rememberedValue()
                if (flag3 || remembered == ComposeEmpty.marker) {
                    remembered = TransactionScreenCallbacks(
                        priceState,
                        unitState,
                        visibleState as MutableState<Boolean>
                    )
                    composer.updateRememberedValue(remembered)
                }
                // Closes the group opened for the remembered callback.
                composer.end(false)
                NavigationBarDefaults.textField(
                    priceValue,
                    remembered as (String) -> Unit,
                    fieldModifier,
                    false,
                    false,
                    null,
                    null,
                    ComposeContent.fieldHint,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    priceInputType,
                    null,
                    false,
                    1,
                    0,
                    null,
                    priceStyle,
                    null,
                    composer,
                    12583296,
                    100859904,
                    0,
                    5996408
                )
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(base, 8f), composer)
                val style = TextStyleDefaults.rounded(8.0f)
                // The button's enabled flag comes from visibleState, which this branch treats as a
                // Boolean. The same state is handed to the text-field callback above.
                val buttonEnabled = visibleState.value as Boolean
                val buttonModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                // The click handler receives the settings view model, priceState and the dialog
                // state, with 9 as its fixed last argument.
                val onClick = SendAsoyVisibilityCallbacks(vm, priceState, dialogState, 9)
                val buttonColor = null
                val textColor = null
                val shape = null
                val border = null
                val borderColor = null
                val label = ComposeContent.buttonText
                AppColors.button(
                    onClick,
                    buttonModifier,
                    buttonEnabled,
                    style,
                    buttonColor,
                    textColor,
                    shape,
                    border,
                    borderColor,
                    label,
                    composer,
                    805306416,
                    496
                )
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(base, 32f), composer)
                // These four ends balance the opens above in reverse order. end(true) closes the
                // node begun by startReusableNode, and a missing or extra end would leave the
                // composition unbalanced.
                composer.end(false)
                composer.end(true)
                composer.end(false)
                composer.end(false)
                return unit
            }
        }
    }
}
