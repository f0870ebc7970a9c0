/*
 * A one-argument function whose mode, fixed at construction, picks the body: register a result
 * launcher, draw a text cursor, toggle a flag and scroll a list, show a popup window, push
 * navigation entries, choose a content transition, build a camera preview with a frame analyzer,
 * or add filter-row list items. The five untyped slots arg0 to arg4 are cast at invoke time to
 * what the mode needs, so constructor argument order must match those casts. Modes 0 and 3 go
 * through runA and return an effect result; the others return Unit, a transition or a view.
 */
package app.lambda

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.WindowManager

import androidx.lifecycle.LifecycleOwner

import com.lorvaria.banksampah.ui.transaction.TransactionViewModel
import com.lorvaria.banksampah.ui.transactionhistory.TransactionHistoryViewModel

import anim.AnimatedValue

import async.ProviderFuture

import builders.ConfigBuilder

import cameraview.CameraPreviewView

import compose.Packing
import compose.RestartableLambda

import content.ContextHelpers

import contracts.ResultContract

import core.AnalyzerAdapter
import core.FrameAnalysis
import core.LensSelector
import core.PreviewUseCase
import core.SharedFunctions

import draw.DrawHelpers

import geometry.Bounds
import geometry.SizeUtils

import graphics.FillBrush

import history.HistoryLambdas

import input.EditValue
import input.OffsetTranslator

import jobs.JobScope

import lambdas.IndexedLambda

import lists.ItemListScope
import lists.ItemListScopeImpl
import lists.ScrollableListState

import material.PickerModel
import material.ScrollToIndexJob

import nav.NavigationController
import nav.StackEntry

import navhost.HostNavigator

import node.NodeDrawScope

import popup.PopupOptions
import popup.PopupWindowLayout

import provider.CameraBinder

import ranges.IndexSpan

import runtime.EffectResult
import runtime.EffectScope
import runtime.MutableValue
import runtime.StateValue

import scan.ScanCallback

import screens.FilterRowItem
import screens.QrAnalyzer

import support.ResultRegistry
import support.SelectorBuilder

import tasks.TaskLauncher

import text.CursorDefaults
import text.EditorState
import text.LayoutResultHolder

import textlayout.TextLayout

import transition.ContentSwap
import transition.ContentTransitionScope
import transition.EnterSpec
import transition.ExitSpec
import transition.TransitionScope

import unit.Direction

import usecase.AnalysisConfigData
import usecase.ConfigChecks
import usecase.PreviewConfigData
import usecase.ReadOnlyOptions

import java.util.LinkedHashSet
import java.util.concurrent.Executor

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * One-argument lambda shared by several call sites; [mode] selects the body that runs.
 */
class SwitchLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val mode: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Popup constructor: it stores testTag in arg2 and options in arg3, the order runA casts them
     * back in, and fixes the mode at 3.
     */
    constructor(
        layout: PopupWindowLayout?,
        onDismissRequest: Function0<Unit>?,
        options: PopupOptions?,
        testTag: String?,
        direction: Direction?,
    ) : this(layout, onDismissRequest, testTag, options, direction, 3)

    /**
     * Filter-row constructor: toggle goes to arg3 and items to arg4, matching the casts in the
     * else branch of invoke, and the mode is fixed at 7.
     */
    constructor(
        labels: Array<String>?,
        selected: MutableValue?,
        model: TransactionHistoryViewModel?,
        items: StateValue?,
        toggle: MutableValue?,
    ) : this(labels, selected, model, toggle, items, 7)

    /**
     * Effect body for modes 0 and 3. It returns a DisposeAction built with the holder or layout it
     * has just set up.
     */
    @Suppress("UNCHECKED_CAST")
    fun runA(composed: EffectScope?): EffectResult {
        return when (mode) {
            0 -> {
                // Mode 0 registers the contract under key with the registry, forwarding results to
                // onResult through a ResultForwarder. It keeps the returned launcher on the
                // holder.
                val holder = arg0 as LauncherHolder
                val registry = arg1 as ResultRegistry
                val key = arg2 as String?
                val contract = arg3 as ResultContract?
                val onResult = arg4 as StateValue?
                holder.launcher = registry.register(key, contract, ResultForwarder(0, onResult))
                DisposeAction(0, holder)
            }
            else -> {
                val layout = arg0 as PopupWindowLayout
                val params: WindowManager.LayoutParams = layout.layoutParams
                // Any other mode first attaches the popup to its window manager with its own
                // layout params. It then pushes the dismiss callback, options, tag and direction
                // into it.
                layout.windowManager.addView(layout, params)
                layout.updateParameters(
                    arg1 as Function0<Unit>?,
                    arg3 as PopupOptions?,
                    arg2 as String?,
                    arg4 as Direction?,
                )
                DisposeAction(8, layout)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?): Any? {
        return when (mode) {
            0 -> runA(param as EffectScope?)
            1 -> {
                val drawScope = param as NodeDrawScope
                drawScope.drawContent()
                // Alpha comes from the animated value clamped to 0..1. At 0, only the content is
                // drawn and the cursor is skipped.
                val alpha = ((arg0 as AnimatedValue).currentValue() as Number).toFloat().coerceIn(0.0f, 1.0f)
                if (alpha != 0.0f) {
                    val offsetTranslator = arg1 as OffsetTranslator
                    val selection = (arg2 as EditValue).selection
                    // the selection start is packed into the upper 32 bits
                    val start = offsetTranslator.mapToTransformed((selection shr 32).toInt())
                    // When there is no text layout yet, the cursor rect falls back to all zeros,
                    // which gives a zero-length cursor at x equal to half the cursor width.
                    val layoutResult: LayoutResultHolder? = (arg3 as EditorState).layoutResult()
                    val layout: TextLayout? = layoutResult?.value
                    val cursorRect: Bounds = if (layout != null) {
                        layout.cursorRect(start)
                    } else {
                        Bounds(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    val cursorWidth = drawScope.toPx(CursorDefaults.thickness)
                    // Example for cursorX: width 100 and thickness 2 px give half 1, so a rect
                    // left of 99.5 becomes 100.5 and is capped to 99, while a left of 0 becomes 1.
                    // When the width is below the thickness, the lower bound wins; for example,
                    // width 1 gives 1.
                    val halfWidth = cursorWidth / 2
                    // keeps the whole cursor inside the drawing width
                    val cursorX = (cursorRect.left + halfWidth)
                        .coerceAtMost(SizeUtils.width(drawScope.canvasScope.size()) - halfWidth)
                        .coerceAtLeast(halfWidth)
                    val top = Packing.offset(cursorX, cursorRect.top)
                    val bottom = Packing.offset(cursorX, cursorRect.bottom)
                    // Draws a vertical line from the rect top to its bottom at cursorX, using the
                    // brush, the cursor width and the clamped alpha.
                    DrawHelpers.drawLine(drawScope, arg4 as FillBrush?, top, bottom, cursorWidth, alpha, 432)
                }
                Unit
            }
            2 -> {
                val index = (param as Number).toInt()
                val visibility = arg1 as MutableValue
                // Mode 2 reads param as a list index. The boolean flag is flipped before the
                // scroll job is launched with the list state, that index, the span and the picker
                // model.
                visibility.value = !(visibility.value as Boolean)
                val scope = arg0 as JobScope?
                val listState = arg2 as ScrollableListState?
                val span = arg3 as IndexSpan?
                val model = arg4 as PickerModel?
                TaskLauncher.launch(scope, null, 0, ScrollToIndexJob(listState, index, span, model, null), 3)
                Unit
            }
            3 -> runA(param as EffectScope?)
            4 -> {
                val entry = param as StackEntry
                (arg0 as Ref.BooleanRef).element = true
                val entries = arg1 as List<*>
                // Mode 4 first sets the shared BooleanRef to true. If the entry is in the list,
                // the restored entries run from the last consumed index through the entry
                // inclusive, and the index moves past it. For example, with [a, b, c] and index 0,
                // pushing b restores [a, b] and sets 2, then c restores [c]. Entries must come in
                // list order, since subList throws when from exceeds to. An entry not in the list
                // restores nothing.
                val entryIndex = entries.indexOf(entry)
                val restored: List<*>
                if (entryIndex != -1) {
                    val lastIndex = arg2 as Ref.IntRef
                    val from = lastIndex.element
                    val to = entryIndex + 1
                    restored = entries.subList(from, to)
                    lastIndex.element = to
                } else {
                    restored = emptyList<Any?>()
                }
                (arg3 as NavigationController).pushEntry(entry.destination, arg4 as Bundle?, entry, restored)
                Unit
            }
            5 -> {
                val scope = param as TransitionScope
                val visibleEntries = (arg4 as StateValue).value as List<*>
                val contentScope = scope as ContentTransitionScope
                val transform: ContentSwap
                // Mode 5 animates only when the initial entry is still visible; otherwise it
                // returns a transition with no enter or exit.
                if (visibleEntries.contains(contentScope.initialState())) {
                    val zIndices = arg0 as MutableMap<Any?, Float>
                    // Z indices are kept per entry key, and an unseen initial key is recorded at
                    // 0. The target gets the initial z minus 1 when popping, or plus 1 otherwise:
                    // initial 2 yields 1 on pop and 3 on push, and a target with the same key
                    // keeps 2.
                    var zIndex = 0.0f
                    val stored = zIndices[(contentScope.initialState() as StackEntry).key]
                    if (stored != null) {
                        zIndex = stored
                    } else {
                        zIndices[(contentScope.initialState() as StackEntry).key] = 0.0f
                    }
                    if ((contentScope.targetState() as StackEntry).key != (contentScope.initialState() as StackEntry).key) {
                        if ((arg1 as HostNavigator).isPopping.value as Boolean) {
                            zIndex -= 1.0f
                        } else {
                            zIndex += 1.0f
                        }
                    }
                    zIndices[(contentScope.targetState() as StackEntry).key] = zIndex
                    // Enter and exit specs come from the functions in arg2 and arg3, each applied
                    // to the same transition scope.
                    val enter = (arg2 as Function1<Any?, Any?>).invoke(contentScope) as EnterSpec
                    val exit = (arg3 as Function1<Any?, Any?>).invoke(contentScope) as ExitSpec
                    transform = ContentSwap(enter, exit, zIndex, 8)
                } else {
                    transform = SharedFunctions.combineTransitions(EnterSpec.NONE, ExitSpec.NONE)
                }
                transform
            }
            6 -> {
                val context = param as Context
                val previewView = CameraPreviewView(context)
                // Mode 6 builds a preview use case from a validated config. Its surface provider
                // comes from the new preview view, and its lens selector takes its filters from
                // the selector builder.
                val previewOptions = ReadOnlyOptions.from(ConfigBuilder(5).options)
                val previewConfig = PreviewConfigData(previewOptions)
                ConfigChecks.validate(previewConfig)
                val preview = PreviewUseCase(previewConfig)
                preview.surfaceExecutor = PreviewUseCase.DEFAULT_SURFACE_EXECUTOR
                val selectorBuilder = SelectorBuilder(18)
                selectorBuilder.requireLensFacing(1)
                val filters = selectorBuilder.filters as LinkedHashSet<Any?>
                val selector = LensSelector()
                selector.filters = filters
                preview.setSurfaceProvider(previewView.surfaceProvider)
                val analysisBuilder = ConfigBuilder(3)
                // The analysis config sets the backpressure option to 0 before validation. The
                // QrAnalyzer wraps a ScanCallback that holds the view model and two mutable
                // values.
                analysisBuilder.options.put(AnalysisConfigData.BACKPRESSURE_KEY, 0)
                val analysisOptions = ReadOnlyOptions.from(analysisBuilder.options)
                val analysisConfig = AnalysisConfigData(analysisOptions)
                ConfigChecks.validate(analysisConfig)
                val analysis = FrameAnalysis(analysisConfig)
                val executor: Executor = ContextHelpers.mainExecutor(context)
                val model = arg2 as TransactionViewModel?
                val resultState = arg3 as MutableValue?
                val scanningState = arg4 as MutableValue?
                val callback = ScanCallback(model, resultState, scanningState, 3)
                val analyzer = QrAnalyzer(callback)
                // Under the analysis lock, the analyzer is installed on the main executor.
                // notifyActive runs only when no analyzer was set before, so replacing one does
                // not repeat it.
                synchronized(analysis.analysisLock) {
                    analysis.analyzerHolder.setAnalyzer(executor, AnalyzerAdapter(analyzer))
                    if (analysis.analyzer == null) {
                        analysis.notifyActive()
                    }
                    analysis.analyzer = analyzer
                }
                // Binding failures are logged under the QrScanner tag and swallowed, so the
                // preview view is still returned, unbound.
                try {
                    ((arg0 as ProviderFuture).get() as CameraBinder).bind(arg1 as LifecycleOwner?, selector, preview, analysis)
                } catch (e: Exception) {
                    Log.e("QrScanner", e.message.toString())
                    e.printStackTrace()
                }
                previewView
            }
            else -> {
                val scope = param as ItemListScope
                val labels = arg0 as Array<String>
                val selected = arg1 as MutableValue?
                val model = arg2 as TransactionHistoryViewModel?
                val items = arg4 as StateValue?
                val toggle = arg3 as MutableValue?
                val itemType = HistoryLambdas.ITEM_TYPE
                // Adds one list item per label, so an empty array adds none. The content type is
                // an IndexedLambda over the labels, and each item's body is a FilterRowItem
                // wrapped in a RestartableLambda.
                val count = labels.size
                val contentType = IndexedLambda(itemType, 7, labels)
                val content = FilterRowItem(labels, selected, model, items, toggle)
                val block = RestartableLambda(content, true, -1043393750)
                (scope as ItemListScopeImpl).addItems(count, null, contentType, block)
                Unit
            }
        }
    }
}
