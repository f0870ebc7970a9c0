/*
 * Gathers several Compose behaviours behind one two-argument lambda class. The fields first,
 * second and third hold the captured values, and variant picks the behaviour. invoke(Any?, Any?)
 * handles the non-composable cases itself: variant 0 computes three-column lazy-grid slot sizes
 * and positions, and variant 6 handles OTP input. It forwards every other variant to
 * invoke(Composer, Int), which emits UI by hand from node-creation and group calls. That UI is a
 * title box, a dialog column with a button row, a scrolling menu column, a drawn container,
 * composition locals, a date-confirm button and a top app bar. The fields are untyped, so each
 * variant casts them, and an instance built with values of the wrong type for its variant fails
 * with ClassCastException.
 */
package app.ui.content

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DialogButtonsPadding
import androidx.compose.material3.DropdownMenuVerticalPadding
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.ProvideContentColorTextStyle
import androidx.compose.material3.TextButton
import androidx.compose.material3.TitlePadding
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.account.ui.AccountScreenLambda
import app.account.ui.VerifyOtpForgetPinCoroutine
import app.compose.ButtonRowLambda
import app.compose.ContentLambda
import app.compose.DateConfirmAction
import app.compose.DrawLambda
import app.compose.colorForToken
import app.compose.textStyleForToken
import app.ui.sendasoy.ComposableSingletons
import app.ui.sendasoy.HistoryTopBarContent
import com.lorvaria.banksampah.data.api.response.OtpBody
import com.lorvaria.banksampah.data.api.response.TransactionResponse
import com.lorvaria.banksampah.ui.account.AccountViewModel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

/**
 * Several two-argument lambdas sharing one class; [variant] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Takes the label size first but stores the padding in first and the label size in second,
     * which is the layout that variant 4 reads.
     */
    constructor(
        labelSize: MutableState<Size>,
        paddingValues: PaddingValues,
        content: Function2<Composer, Int, Unit>,
    ) : this(paddingValues, labelSize, content, 4)

    /**
     * Returns LazyGridSlots for variant 0, Unit for variant 6, and Unit after composing for every
     * other variant.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val density = p1 as Density
                val constraints = p2 as Constraints
                // An unbounded maximum width cannot be divided into columns, so it fails here with
                // IllegalArgumentException before any arithmetic.
                if (constraints.maxWidth == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                val contentPadding = first as PaddingValues
                // Padding and arrangement are both resolved left to right. The sum of start and
                // end padding is the same in either direction.
                val layoutDirection = LayoutDirection.Ltr
                val startPadding = contentPadding.calculateStartPadding(layoutDirection)
                val horizontalPadding = contentPadding.calculateEndPadding(layoutDirection) + startPadding
                // This is the width left for cells and gaps after removing the horizontal content
                // padding, converted to pixels with the current density.
                val availableWidth = constraints.maxWidth - with(density) { horizontalPadding.roundToPx() }
                val columns = second as GridCells
                val horizontalArrangement = third as Arrangement.Horizontal
                val spacing = with(density) { horizontalArrangement.spacing.roundToPx() }
                // Only the type is checked here; the split below is into three columns with two
                // gaps between them.
                columns as GridCells.Fixed
                // Three fixed columns share the width left after the spacing between them.
                val gridWidth = availableWidth - 2 * spacing
                // Example: maxWidth is 1000 px, and 16 dp of padding on each side at density 2
                // gives 64 px, so availableWidth is 936. A spacing of 8 dp is 16 px, so gridWidth
                // is 936 − 32 = 904, giving cellWidth 301 and remainder 1.
                val cellWidth = gridWidth / 3
                val remainder = gridWidth % 3
                val sizeList = ArrayList<Int>(3)
                for (index in 0 until 3) {
                    // The first remainder columns get one extra pixel so the sizes add up to
                    // gridWidth exactly. In the example the sizes are [302, 301, 301].
                    sizeList.add((if (index < remainder) 1 else 0) + cellWidth)
                }
                val sizes = sizeList.toIntArray()
                val positions = IntArray(sizes.size)
                // The arrangement writes each column's x offset into positions, placing its
                // spacing between the sizes within availableWidth. Both arrays go into the
                // returned slots.
                with(horizontalArrangement) { density.arrange(availableWidth, sizes, layoutDirection, positions) }
                return LazyGridSlots(sizes, positions)
            }
            6 -> {
                val value = p1 as String
                val submit = p2 as Boolean
                val otpState = third as MutableState<String>
                // The state is updated on every call, so the field always shows the typed text,
                // whether or not it is submitted.
                otpState.value = value
                if (submit) {
                    val viewModel = first as AccountViewModel
                    val identifier = second as String
                    // Integer.parseInt throws NumberFormatException if the text is empty or is not
                    // a whole number that fits in an Int. That happens before any request is
                    // launched.
                    val body = OtpBody(Integer.parseInt(otpState.value))
                    // The coroutine runs in the view model's scope, so its lifetime follows the
                    // view model rather than this composable.
                    viewModel.viewModelScope.launch(block = VerifyOtpForgetPinCoroutine(viewModel, identifier, body, null))
                }
                return Unit
            }
            else -> {
                // Every other variant is a composable lambda, called with the Composer and its
                // change flags.
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Each branch reads its captured values from first, second and third and emits into composer.
     * The changed argument is used only for the skip check at the top of each branch.
     */
    fun invoke(composer: Composer, changed: Int) {
        val columnScope = ColumnScopeInstance
        val start = Alignment.Start
        val topStart = Alignment.TopStart
        when (variant) {
            1 -> {
                // Skips the whole body when the change flags, masked with 3, equal 2 and the
                // composer allows skipping. The group then jumps to its end without emitting
                // anything.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val paddedModifier = Modifier.padding(TitlePadding)
                // A non-null second centres the title horizontally; a null second leaves it at the
                // start edge.
                val horizontalAlignment = if (second != null) Alignment.CenterHorizontally else start
                // align exists only in ColumnScope, so first must be the scope of the enclosing
                // column.
                val boxModifier = with(first as ColumnScope) { paddedModifier.align(horizontalAlignment) }
                val content = third as Function2<Composer, Int, Unit>
                // Opens a box. Each startReplaceableGroup here must be closed by an
                // endReplaceableGroup in reverse order below, and startReusableNode must be closed
                // by endNode. Otherwise the composition's groups go out of step.
                composer.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(topStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = materializerOf(boxModifier)
                // Nodes can only be emitted through an Applier; without one, invalidApplier fails.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A new node is created only while inserting. On recomposition the existing node
                // is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written to the node only when the node is new or the
                // hash differs from the remembered one. This avoids a redundant update on every
                // recomposition.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // Applies the padded, aligned modifier to the node before its child is composed.
                materializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The title content is composed as the box's only child.
                content(composer, 0)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                return
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // SpaceBetween keeps the dialog body at the top and the button box at the bottom
                // of the column.
                val verticalArrangement = Arrangement.SpaceBetween
                val content = first as Function3<ColumnScope, Composer, Int, Unit>
                // dismissButton may be null. It and confirmButton are passed unchanged to
                // ButtonRowLambda.
                val dismissButton = second as Function2<Composer, Int, Unit>?
                val confirmButton = third as Function2<Composer, Int, Unit>
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = columnMeasurePolicy(verticalArrangement, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = materializerOf(Modifier)
                // Checked once and reused for the inner box, since both nodes are emitted through
                // the same composer.
                val hasValidApplier = composer.applier is Applier<*>
                if (!hasValidApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                materializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The dialog body is composed first, as the column's top child.
                content(columnScope, composer, 6)
                // The button box is aligned to the column's end edge and padded with
                // DialogButtonsPadding.
                val buttonsModifier = with(columnScope) { Modifier.align(Alignment.End) }.padding(DialogButtonsPadding)
                composer.startReplaceableGroup(733328855)
                // A second box, nested inside the column node, holds the button row. Its groups
                // open after the column's groups and must close before them.
                val boxMeasurePolicy = rememberBoxMeasurePolicy(topStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxMaterializer = materializerOf(buttonsModifier)
                if (!hasValidApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    composer.updateRememberedValue(boxKeyHash)
                    composer.apply(boxKeyHash, setCompositeKeyHash)
                }
                boxMaterializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The button row is composed under a content colour from colorForToken and a text
                // style taken from the current typography by textStyleForToken. Both buttons
                // therefore pick these up without receiving them as arguments.
                ProvideContentColorTextStyle(
                    colorForToken(26, composer),
                    textStyleForToken(composer.consume(LocalTypography), 10),
                    composableLambda(composer, 1174914401, true, ButtonRowLambda(dismissButton, confirmButton, 3)),
                    composer,
                    384,
                )
                // Closes the inner box first (content group, node, two groups), then the column in
                // the same order. Reordering any of these would unbalance the groups opened above.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                return
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The modifier order is vertical padding, then a width equal to the widest child's
                // maximum intrinsic width so that all items share one width, then vertical
                // scrolling driven by the ScrollState in second.
                val columnModifier = (first as Modifier)
                    .padding(vertical = DropdownMenuVerticalPadding)
                    .width(IntrinsicSize.Max)
                    .verticalScroll(second as ScrollState)
                val content = third as Function3<ColumnScope, Composer, Int, Unit>
                composer.startReplaceableGroup(-483455358)
                // Children are stacked from the top and aligned to the start edge.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = materializerOf(columnModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                materializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                content(columnScope, composer, 6)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                return
            }
            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Tags the node with the layoutId "Container" so that a parent layout can pick it
                // out among its measurables.
                val containerModifier = Modifier.layoutId("Container")
                // The current label size is read during composition and handed, together with the
                // padding, to the DrawLambda that draws around the content.
                val labelSize = (second as MutableState<Size>).value
                val paddingValues = first as PaddingValues
                val cutoutModifier = containerModifier.drawWithContent(DrawLambda(labelSize, paddingValues, 4))
                val content = third as Function2<Composer, Int, Unit>
                composer.startReplaceableGroup(733328855)
                // Passing true makes the box pass its minimum constraints on to its child, so the
                // content is at least as large as the container.
                val measurePolicy = rememberBoxMeasurePolicy(topStart, true, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = materializerOf(cutoutModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                materializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The content is the box's only child and is drawn through the DrawLambda
                // modifier.
                content(composer, 0)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                return
            }
            5 -> {
                // This check masks the flags with 0xb rather than 3. The body is still skipped
                // only when the masked flags equal 2 and the composer allows skipping.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Wraps the content in the composition locals derived from the given view and URI
                // handler.
                ProvideCommonCompositionLocals(
                    first as AndroidComposeView,
                    second as AndroidUriHandler,
                    third as Function2<Composer, Int, Unit>,
                    composer,
                    72,
                )
                return
            }
            7 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val datePickerState = first as DatePickerState
                // The confirm button stays disabled until the date picker has a selected date.
                val enabled = datePickerState.selectedDateMillis != null
                val buttonModifier = Modifier.padding(end = 8.dp)
                val dialogState = second as MutableState<*>
                val dateState = third as MutableState<*>
                composer.startReplaceableGroup(1618982084)
                // Uses or, not ||, so every composer.changed call runs on each composition and the
                // remembered comparisons stay in step. A change in any one of the three states
                // rebuilds the click handler.
                val invalid = composer.changed(datePickerState) or composer.changed(dialogState) or composer.changed(dateState)
                var onClick = composer.rememberedValue()
                // The handler is also built on first composition, when nothing has been remembered
                // yet and the slot holds Composer.Empty.
                if (invalid || onClick === Composer.Empty) {
                    onClick = DateConfirmAction(datePickerState, dialogState, dateState, 6)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                // The button sits 8 dp from the end edge, and its label comes from
                // ComposableSingletons.confirmLabel.
                TextButton(
                    onClick as () -> Unit,
                    buttonModifier,
                    enabled,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ComposableSingletons.confirmLabel,
                    composer,
                    805306416,
                    504,
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The title is built from the TransactionResponse in second. The navigation icon
                // and the actions both use the NavController in third.
                val title = composableLambda(composer, 1610457353, true, ContentLambda(17, second as TransactionResponse))
                val navController = third as NavController
                val navigationIcon = composableLambda(composer, 1137221703, true, AccountScreenLambda(navController, 7))
                val actions = composableLambda(composer, -1064073922, true, HistoryTopBarContent(navController, 1))
                // The same transparent colour is used for both the normal and the scrolled
                // container, so the bar never paints its own background.
                val containerColor = Color.Transparent
                // The scroll behaviour in first lets the bar react as connected content scrolls.
                TopAppBar(
                    title,
                    null,
                    navigationIcon,
                    actions,
                    null,
                    TopAppBarDefaults.topAppBarColors(containerColor, containerColor, composer),
                    first as TopAppBarScrollBehavior,
                    composer,
                    3462,
                    18,
                )
                return
            }
        }
    }
}
