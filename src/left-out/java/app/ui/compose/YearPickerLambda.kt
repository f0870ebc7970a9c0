/*
 * Composes the year-selection pane of a date picker. The pane is a column tagged with the pane
 * title string through semantics, holding the year picker at a fixed height with a divider below
 * it. Each call remembers two lambdas in the composer's slots, one for the semantics block and one
 * for year selection, and rebuilds each only when its inputs change. The column node is created or
 * reused by hand, so the groups opened for it must be closed by endLayoutGroups at the end.
 */
package app.ui.compose

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.layout.LayoutKt
import com.lorvaria.banksampah.R
import common.ComposeUtils
import coroutines.CoroutineScope
import foundation.Arrangement
import foundation.Columns
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Updaters
import lazy.LazyListState
import material.MaterialHelpers
import modifier.Alignments
import modifier.EmptyModifier
import node.UiNodeCompanion
import picker.YearSelectedLambda
import ranges.NumberRange
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.SkippableUpdater
import runtime.SlotDefaults
import semantics.SemanticsModifiers
import widgets.WidgetHelpers

class YearPickerLambda(
    @JvmField val yearMillis: Long,
    @JvmField val scrollState: MutableState,
    @JvmField val dateFormatter: CoroutineScope,
    @JvmField val selectableDates: LazyListState,
    @JvmField val yearSelectionState: NumberRange,
    @JvmField val yearSelectionCallback: DisplayState,
    @JvmField val colorScheme: DateSelection,
    @JvmField val typography: CalendarData,
    @JvmField val listItemSlot: PickerColors
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(month: Any?, paddingHolder: Any?, changed: Any?): Any? {
        val composer = paddingHolder as Composer
        val context = MaterialHelpers.stringResource(R.string.m3c_date_picker_year_picker_pane_title, composer)
        val modifierCompanion = EmptyModifier.instance
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceableGroup(1247395025)
        // PaneTitleLambda is rebuilt when the title string changed or the slot is still empty;
        // otherwise the remembered one is reused.
        val collectionSize = composerImpl.changed(context)
        var semanticsBlock = composerImpl.rememberedValue()
        val empty = SlotDefaults.empty
        if (collectionSize || semanticsBlock === empty) {
            semanticsBlock = PaneTitleLambda(context, 3)
            composerImpl.updateRememberedValue(semanticsBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val semanticsProperties = semanticsBlock as Function1<Any?, Any?>
        composerImpl.end(false)
        val columnModifier = SemanticsModifiers.semantics(modifierCompanion, false, semanticsProperties)

        // Column layout node holding the year picker and the divider below it.
        composerImpl.startReplaceableGroup(-483455358)
        val measurePolicy = Columns.measurePolicy(Arrangement.top, Alignments.start, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composerImpl.compositeKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val nodeConstructor = UiNodeCompanion.constructor
        val materializer = LayoutKt.materializerOf(columnModifier)
        // A composer whose applier is not an Applier cannot host the node, so invalidApplier runs
        // and the call throws.
        if (composerImpl.applier !is Applier) {
            ComposeUtils.invalidApplier()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        // A new node is created while inserting; on recomposition the existing node is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        Updaters.set(composerImpl, measurePolicy, UiNodeCompanion.setMeasurePolicy)
        Updaters.set(composerImpl, localMap, UiNodeCompanion.setCompositionLocals)
        val setKeyHash = UiNodeCompanion.setCompositeKeyHash
        // The key hash is written on insert, or when the remembered value differs from the current
        // hash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        ComposeHelpers.invokeMaterializer(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        // The height is seven recommended sizes minus the divider thickness, for example 7 × 48dp
        // − 1dp = 335dp. Only horizontal padding is applied.
        val yearPickerModifier = PaddingKt.padding(
            SizeKt.requiredHeight(modifierCompanion, DatePickerLayout.recommendedSize * 7 - DividerSizes.thickness),
            DatePickerLayout.horizontalPadding,
            0.0f,
            2
        )
        composerImpl.startReplaceableGroup(-1036317591)
        // The selection callback is rebuilt if any of its five captured inputs changed.
        // dateFormatter and yearSelectionState are compared with changedInstance.
        val selectionChanged = composerImpl.changed(scrollState) or composerImpl.changedInstance(dateFormatter) or
            composerImpl.changed(selectableDates) or composerImpl.changedInstance(yearSelectionState) or
            composerImpl.changed(yearSelectionCallback)
        var onYearSelected = composerImpl.rememberedValue()
        if (selectionChanged || onYearSelected === empty) {
            onYearSelected = YearSelectedLambda(dateFormatter, scrollState, selectableDates, yearSelectionState, yearSelectionCallback, 2)
            composerImpl.updateRememberedValue(onYearSelected)
        }
        @Suppress("UNCHECKED_CAST")
        val onYearSelectedBlock = onYearSelected as Function1<Any?, Any?>
        composerImpl.end(false)
        // Receives the remembered callback, so a recomposition with unchanged inputs passes the
        // same instance.
        DatePickerLayout.yearPicker(yearPickerModifier, yearMillis, onYearSelectedBlock, colorScheme, typography, yearSelectionState, listItemSlot, composerImpl, 0x06)
        WidgetHelpers.divider(null, 0.0f, listItemSlot.dividerColor, composerImpl, 0, 3)
        // Closes the column's groups and node. It must pair with the starts made while setting up
        // the column, or the composer's group structure breaks.
        ComposeHelpers.endLayoutGroups(composerImpl, false, true, false, false)
        return Unit
    }
}
