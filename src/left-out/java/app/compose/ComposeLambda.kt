/*
 * ComposeLambda is a single three-argument function object whose integer kind picks one of several
 * unrelated Compose behaviours, all working on the one captured value. Kinds 0, 1 and 5 measure a
 * layout child, kinds 3, 4, 6, 7 and any unlisted kind build composed modifiers, kind 2 returns an
 * enter transition, kind 8 shows a text line, and kinds 9 and 10 fill modal bottom sheets. invoke
 * casts its untyped arguments and forwards them to measure, composeModifier or the typed invoke
 * overload, and each of these switches on kind again, so a kind must be routed the same way in
 * both places. Composer branches pair every startReplaceableGroup with an end and keep objects
 * across recompositions through rememberedValue and updateRememberedValue. Kind 6 returns a
 * modifier that wraps a new kind-5 ComposeLambda, so composition and measurement share one
 * TextLayoutCache.
 */
package app.compose

import android.content.res.Resources
import android.util.DisplayMetrics
import androidx.activity.compose.`ActivityResultRegistryKt$rememberLauncherForActivityResult$1$$ExternalSyntheticThrowCCEIfNotNull0`
import androidx.compose.foundation.layout.FillElement
import app.animation.EnterExitScope
import app.animation.EnterTransition
import app.collections.EmptyMap
import app.divider.Dividers
import lambdas.DropdownBox
import app.dropdown.SizeStateLambda
import app.errors.ComposeErrors
import app.fields.DensityStateLambda
import app.fields.FieldDefaults
import app.fields.TextStyleHolder
import app.foundation.ColumnLayouts
import app.foundation.ColumnScope
import app.foundation.IndustryDefaults
import app.foundation.SessionCallbackHolder
import app.foundation.SessionStateHolder
import app.foundation.SessionStore
import app.foundation.Spacing
import app.functions.BottomSheetContent
import app.functions.OneArgFunction
import app.geometry.Rect
import app.helpers.ComposerHelpers
import app.layout.Measurable
import app.layout.MeasureResult
import app.layout.MeasureScope
import app.math.Ranges
import app.node.LayoutNodeFactory
import app.node.UiNode
import app.platform.CompositionLocals
import app.resources.ResourceUtils
import app.runtime.ComposeApplier
import app.runtime.ComposeContent
import app.runtime.ComposeIntArg
import app.runtime.ComposerCompanion
import app.runtime.ComposerImpl
import app.runtime.DefaultEqualityPolicy
import app.runtime.MutableState
import app.runtime.StringState
import app.shimmer.BoxModifier
import app.shimmer.Checks
import app.shimmer.CustomBounds
import app.shimmer.HolderCallback
import app.shimmer.ShimmerEffect
import app.shimmer.ShimmerLocals
import app.shimmer.ShimmerStyle
import app.shimmer.SizeBox
import app.shimmer.StartShimmerEffect
import app.shimmer.UpdateAreaEffect
import app.shimmer.ViewBounds
import app.shimmer.WindowBounds
import app.state.StateFactory
import app.text.TextInput
import app.text.font.FontFamilyResolver
import app.text.font.FontFamilyResolverImpl
import app.text.font.FontWeight
import app.text.layout.TextLayoutCache
import app.text.layout.TextLayoutFactory
import app.text.style.TextAlign
import app.ui.Alignments
import app.ui.Modifier
import app.ui.Modifier2
import app.ui.compose.TextKt
import app.ui.sendasoy.IndustryScreens
import app.ui.sendasoy.SendAsoyScreenParts
import app.unit.Constraints2
import app.unit.Density
import app.unit.IntSize
import app.unit.LayoutDirection
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.response.RecycleIndustryDataItem
import com.lorvaria.banksampah.data.api.response.SendAsoyHistoryDataItem
import com.lorvaria.banksampah.utility.Helper
import kotlin.jvm.internal.Lambda

/**
 * The expected runtime type of captured depends on kind, for example a MeasureResultHolder for
 * kind 0, a TextLayoutCache for kind 5 and a String for kind 8; a value of the wrong type fails at
 * the cast with a ClassCastException. The Lambda arity of 3 matches the untyped invoke below.
 */
class ComposeLambda(val kind: Int, val captured: Any?) : Lambda<Any?>(3), BottomSheetContent {
    /**
     * Routes by kind: p1 is a receiver scope or modifier, p2 is the composer or a Measurable, and
     * p3 is either packed Constraints2 or an Int of changed flags. Any kind not listed, such as 11
     * or -1, falls to the else branch and ends up in the shimmer branch of composeModifier.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (kind) {
            // Constraints2 is unwrapped to its raw Long before measure, which works on the packed
            // form directly.
            0 -> return measure(p1 as MeasureScope, p2 as Measurable, (p3 as Constraints2).value)
            1 -> return measure(p1 as MeasureScope, p2 as Measurable, (p3 as Constraints2).value)
            2 -> {
                p1 as EnterExitScope
                val content = p2 as ComposeContent
                (p3 as Number).toInt()
                // The group is opened and closed at once around reading captured, which keeps the
                // composer's group nesting balanced, and the captured EnterTransition is returned
                // unchanged.
                val composerImpl = content as ComposerImpl
                composerImpl.startReplaceableGroup(438406499)
                val transition = captured as EnterTransition
                composerImpl.end(false)
                return transition
            }
            3 -> {
                (p3 as Number).toInt()
                return composeModifier(p1 as Modifier2, p2 as ComposeContent)
            }
            4 -> {
                (p3 as Number).toInt()
                return composeModifier(p1 as Modifier2, p2 as ComposeContent)
            }
            5 -> return measure(p1 as MeasureScope, p2 as Measurable, (p3 as Constraints2).value)
            6 -> {
                (p3 as Number).toInt()
                return composeModifier(p1 as Modifier2, p2 as ComposeContent)
            }
            7 -> {
                (p3 as Number).toInt()
                return composeModifier(p1 as Modifier2, p2 as ComposeContent)
            }
            8 -> {
                val animatedVisibilityScope = p1 as AnimatedVisibilityScope
                val composeContent = p2 as ComposeContent
                (p3 as Number).toInt()
                // Throws if the AnimatedVisibility receiver is null, before anything is drawn.
                Checks.checkNotNullParameter("\$this\$AnimatedVisibility", animatedVisibilityScope)
                // The resend_otp string resource is formatted with captured as its only argument
                // and shown at 14 sp, with the modifier built from Modifier.Companion and 1.0f.
                TextKt.Text(
                    ResourceUtils.stringResource(R.string.resend_otp, arrayOf<Any?>(captured as String), composeContent),
                    androidx.compose.foundation.layout.d_2.d(Modifier.Companion, 1.0f),
                    0L, ResourceUtils.sp(14), null, null, null, 0L, null,
                    TextAlign(3), 0L, 0, false, 0, 0,
                    null, null, composeContent, 3120, 0, 130548
                )
                return unit
            }
            9 -> {
                // Kinds 9 and 10 pass the changed flags on as an Int, so the typed overload can
                // decide whether to skip the sheet body.
                invoke(p1 as ColumnScope, p2 as ComposeContent, (p3 as Number).toInt())
                return unit
            }
            10 -> {
                invoke(p1 as ColumnScope, p2 as ComposeContent, (p3 as Number).toInt())
                return unit
            }
            else -> {
                (p3 as Number).toInt()
                return composeModifier(p1 as Modifier2, p2 as ComposeContent)
            }
        }
    }

    /**
     * Only kind 7 chains its result onto facilityState through ResourceUtils.then. Kinds 3, 4 and
     * 6 ignore it, and the default branch only null-checks it, so in those kinds the returned
     * modifier does not include the receiver.
     */
    fun composeModifier(facilityState: Modifier2, traceId: ComposeContent): Modifier2 {
        // rememberedValue returns this sentinel when the slot holds nothing yet, so each
        // comparison with sizeState below means first composition.
        val sizeState = ComposerCompanion.Empty
        when (kind) {
            3 -> {
                val composerImpl = traceId as ComposerImpl
                composerImpl.startReplaceableGroup(-1608161351)
                val function1 = captured as OneArgFunction
                composerImpl.startReplaceableGroup(1157296644)
                // changed records function1 in the slot table, so passing the same function
                // instance on the next recomposition reuses the SessionCallbackHolder, while a new
                // instance rebuilds it.
                val changed = composerImpl.changed(function1)
                var next = composerImpl.rememberedValue()
                if (changed || next == sizeState) {
                    next = SessionCallbackHolder(function1)
                    composerImpl.updateRememberedValue(next)
                }
                composerImpl.end(false)
                val holder = next as SessionCallbackHolder
                composerImpl.end(false)
                return holder
            }
            4 -> {
                val composerImpl = traceId as ComposerImpl
                composerImpl.startReplaceableGroup(-1415685722)
                val sessionStore = captured as SessionStore
                composerImpl.startReplaceableGroup(1157296644)
                val changed = composerImpl.changed(sessionStore)
                var next = composerImpl.rememberedValue()
                // Same memo pattern as kind 3, keyed on the captured SessionStore, so one
                // SessionStateHolder lives as long as the store instance does not change.
                if (changed || next == sizeState) {
                    next = SessionStateHolder(sessionStore)
                    composerImpl.updateRememberedValue(next)
                }
                composerImpl.end(false)
                val holder = next as SessionStateHolder
                composerImpl.end(false)
                return holder
            }
            6 -> {
                val composerImpl = traceId as ComposerImpl
                composerImpl.startReplaceableGroup(1582736677)
                // Density, font resolver and layout direction are read from composition locals, so
                // a change in any of them recomposes this branch and reaches the cache check
                // below.
                val localDensity = composerImpl.consume(CompositionLocals.LocalDensity)
                localDensity as Density
                val localFontFamilyResolver = composerImpl.consume(CompositionLocals.LocalFontFamilyResolver)
                localFontFamilyResolver as FontFamilyResolver
                val localLayoutDirection = composerImpl.consume(CompositionLocals.LocalLayoutDirection)
                localLayoutDirection as LayoutDirection
                val textInput = captured as TextInput
                composerImpl.startReplaceableGroup(511388516)
                // Non-short-circuit or is needed because each changed call records its key in the
                // slot table; with || the second key would go unrecorded whenever the first had
                // changed.
                val changed = composerImpl.changed(textInput) or composerImpl.changed(localLayoutDirection)
                var next = composerImpl.rememberedValue()
                if (changed || next == sizeState) {
                    // Defaults are resolved against the current layout direction, and the result
                    // is remembered until the captured input or the direction changes.
                    next = ResourceUtils.resolveDefaults(textInput, localLayoutDirection)
                    composerImpl.updateRememberedValue(next)
                }
                composerImpl.end(false)
                val textInput2 = next as TextInput
                composerImpl.startReplaceableGroup(511388516)
                val changed2 = composerImpl.changed(localFontFamilyResolver) or composerImpl.changed(textInput2)
                var next2 = composerImpl.rememberedValue()
                if (changed2 || next2 == sizeState) {
                    val textStyle = textInput2.style
                    // Missing style fields fall back to FontWeight.Normal and the raw values 0 and
                    // 1 before resolving. The result is cached until the resolver or the resolved
                    // input changes, and it is read as a StringState.
                    next2 = (localFontFamilyResolver as FontFamilyResolverImpl).resolve(
                        textStyle.fontFamily,
                        textStyle.fontWeight ?: FontWeight.Normal,
                        textStyle.fontStyle?.value ?: 0,
                        textStyle.fontSynthesis?.value ?: 1
                    )
                    composerImpl.updateRememberedValue(next2)
                }
                composerImpl.end(false)
                val stringState2 = next2 as StringState
                composerImpl.startReplaceableGroup(-492369756)
                var next3 = composerImpl.rememberedValue()
                // The cache has no keys, so it is built only on first composition and seeded with
                // the captured input. From then on it is changed in place by the check below
                // rather than replaced.
                if (next3 == sizeState) {
                    val text = stringState2.value
                    next3 = TextLayoutCache()
                    next3.layoutDirection = localLayoutDirection
                    next3.density = localDensity
                    next3.resolver = localFontFamilyResolver
                    next3.input = textInput
                    next3.text = text
                    next3.result = TextLayoutFactory.create(textInput, localDensity, localFontFamilyResolver)
                    composerImpl.updateRememberedValue(next3)
                }
                composerImpl.end(false)
                val textLayoutCache = next3 as TextLayoutCache
                val text2 = stringState2.value
                // Layout direction is compared by identity and the other four inputs by equals. If
                // any one differs, all five are stored and the layout result is rebuilt, so result
                // always matches the most recently stored inputs.
                if (localLayoutDirection !== textLayoutCache.layoutDirection
                    || !(localDensity == textLayoutCache.density)
                    || !(localFontFamilyResolver == textLayoutCache.resolver)
                    || !(textInput2 == textLayoutCache.input)
                    || !(text2 == textLayoutCache.text)
                ) {
                    textLayoutCache.layoutDirection = localLayoutDirection
                    textLayoutCache.density = localDensity
                    textLayoutCache.resolver = localFontFamilyResolver
                    textLayoutCache.input = textInput2
                    textLayoutCache.text = text2
                    textLayoutCache.result = TextLayoutFactory.create(textInput2, localDensity, localFontFamilyResolver)
                }
                // The kind-5 lambda reads textLayoutCache.result when it measures, and that result
                // is what sizes the wrapped child.
                val modifier = androidx.compose.ui.layout.a_2.g(Modifier.Companion, ComposeLambda(5, textLayoutCache))
                composerImpl.end(false)
                return modifier
            }
            7 -> {
                val composerImpl = traceId as ComposerImpl
                composerImpl.startReplaceableGroup(1980580247)
                val localDensity2 = composerImpl.consume(CompositionLocals.LocalDensity)
                localDensity2 as Density
                composerImpl.startReplaceableGroup(-492369756)
                var next4 = composerImpl.rememberedValue()
                if (next4 == sizeState) {
                    // The IntSize state starts at 0L and is created once per composition slot. The
                    // callback below takes it as a key, so it gets a new callback only if this
                    // state object is replaced.
                    next4 = StateFactory.mutableStateOf(IntSize(0L), DefaultEqualityPolicy.INSTANCE)
                    composerImpl.updateRememberedValue(next4)
                }
                composerImpl.end(false)
                val mutableState2 = next4 as MutableState<*>
                val delegate = captured as TextStyleHolder
                // This lambda is created again on every composition and is not remembered, unlike
                // the density callback that follows.
                val sizeLambda = SizeStateLambda(delegate, 5, mutableState2)
                composerImpl.startReplaceableGroup(-233457119)
                // The callback is rebuilt when either the size state or the density changes, with
                // or again so that both keys are recorded.
                val changed3 = composerImpl.changed(mutableState2) or composerImpl.changed(localDensity2)
                var next5 = composerImpl.rememberedValue()
                if (changed3 || next5 == sizeState) {
                    next5 = DensityStateLambda(localDensity2, mutableState2, 1)
                    composerImpl.updateRememberedValue(next5)
                }
                // The cast happens before the group closes, and the result is used only after it
                // is closed.
                val callback = next5 as OneArgFunction
                composerImpl.end(false)
                val fieldSpec = FieldDefaults.spec
                // Kind 7 is the only branch that extends the incoming modifier instead of
                // replacing it.
                val modifier2 = ResourceUtils.then(facilityState, DropdownBox(sizeLambda, 2, callback))
                composerImpl.end(false)
                return modifier2
            }
            else -> {
                Checks.checkNotNullParameter("\$this\$composed", facilityState)
                val composerImpl = traceId as ComposerImpl
                composerImpl.startReplaceableGroup(-1522903081)
                // A non-null captured holder is used as it is. Only when it is null does the block
                // below build one from the theme local and remember it.
                var next6 = captured as HolderCallback?
                composerImpl.startReplaceableGroup(131081008)
                if (next6 == null) {
                    val bounds: Any = ViewBounds.INSTANCE
                    composerImpl.startReplaceableGroup(466348159)
                    // The theme comes from a composition local, so changing it rebuilds the
                    // effect, and with it the holder, through the keyed remembers below.
                    val theme = composerImpl.consume(ShimmerLocals.LocalTheme) as ShimmerStyle
                    Checks.checkNotNullParameter("theme", theme)
                    composerImpl.startReplaceableGroup(1265936280)
                    // The shimmer width is converted to pixels with the current density, for
                    // example 100 dp at density 2.0 gives 200 px. That pixel value goes into the
                    // ShimmerEffect.
                    val widthPx = (composerImpl.consume(CompositionLocals.LocalDensity) as Density).toPx(theme.shimmerWidth)
                    composerImpl.startReplaceableGroup(1157296644)
                    val themeChanged = composerImpl.changed(theme)
                    var effect = composerImpl.rememberedValue()
                    // Only the theme is a key here, so a density change alone does not rebuild the
                    // effect with the new width.
                    if (themeChanged || effect == sizeState) {
                        effect = ShimmerEffect(
                            theme.animationSpec,
                            theme.blendMode,
                            theme.rotation,
                            theme.shaderColors,
                            theme.shaderColorStops,
                            widthPx
                        )
                        composerImpl.updateRememberedValue(effect)
                    }
                    composerImpl.end(false)
                    val shimmerEffect = effect as ShimmerEffect
                    // The coroutine that starts the effect is keyed on the effect instance, so it
                    // restarts whenever a new ShimmerEffect is remembered.
                    ComposeIntArg.LaunchedEffect(shimmerEffect, StartShimmerEffect(shimmerEffect, null), composerImpl)
                    composerImpl.end(false)
                    composerImpl.startReplaceableGroup(1234290070)
                    val rect: Rect?
                    if (bounds == CustomBounds.INSTANCE) {
                        rect = Rect.Zero
                    } else if (bounds == bounds) {
                        rect = null
                    } else {
                        if (bounds != WindowBounds.INSTANCE) {
                            throw androidx.datastore.preferences.protobuf.k1(0)
                        }
                        var windowRect = ComposerHelpers.startGroupsAndGetRemembered(composerImpl, 137725222, -492369756)
                        if (windowRect == sizeState) {
                            val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
                            val width = displayMetrics.widthPixels.toFloat()
                            val height = displayMetrics.heightPixels.toFloat()
                            val windowBounds = Rect(0.0f, 0.0f, width, height)
                            composerImpl.updateRememberedValue(windowBounds)
                            windowRect = windowBounds
                        }
                        composerImpl.end(false)
                        rect = windowRect as Rect
                        composerImpl.end(false)
                    }
                    composerImpl.end(false)
                    composerImpl.startReplaceableGroup(511388516)
                    val shimmerChanged = composerImpl.changed(theme) or composerImpl.changed(shimmerEffect)
                    var shimmer = composerImpl.rememberedValue()
                    if (shimmerChanged || shimmer == sizeState) {
                        // The holder is rebuilt only when the theme or effect changes. The rect is
                        // passed only at construction, and the update below keeps it current.
                        shimmer = HolderCallback(theme, shimmerEffect, rect)
                        composerImpl.updateRememberedValue(shimmer)
                    }
                    composerImpl.end(false)
                    next6 = shimmer as HolderCallback
                    // Runs on every composition, even when the remembered holder is reused, so its
                    // bounds always carry the latest rect.
                    next6.bounds.update(rect)
                    composerImpl.end(false)
                }
                // From here next6 is non-null, either captured or built above, and its theme is
                // used instead of the local one.
                composerImpl.end(false)
                val localDensity3 = composerImpl.consume(CompositionLocals.LocalDensity)
                localDensity3 as Density
                val illustrationType = next6.theme
                // This is recomputed on every composition from the holder's own theme, for example
                // 100 dp at density 3.0 gives 300 px, which then becomes a key for SizeBox.
                val px = localDensity3.toPx(illustrationType.shimmerWidth)
                val boxedPx: Any = px
                val illustrationShape = illustrationType.rotation
                val boxedRotation: Any = illustrationShape
                composerImpl.startReplaceableGroup(511388516)
                // The float and the rotation are held as Any values before being passed to
                // changed. SizeBox is rebuilt only when the pixel width or the rotation changes.
                val changed4 = composerImpl.changed(boxedPx) or composerImpl.changed(boxedRotation)
                var next7 = composerImpl.rememberedValue()
                if (changed4 || next7 == sizeState) {
                    next7 = SizeBox(px, illustrationShape)
                    composerImpl.updateRememberedValue(next7)
                }
                composerImpl.end(false)
                val sizeBox = next7 as SizeBox
                // Keyed on both sizeBox and the holder, so a new SizeBox or a new holder cancels
                // the running update and starts a new one.
                ComposeIntArg.LaunchedEffect(sizeBox, next6, UpdateAreaEffect(next6, sizeBox, null), composerImpl)
                composerImpl.startReplaceableGroup(511388516)
                val changed5 = composerImpl.changed(sizeBox) or composerImpl.changed(next6)
                var boxModifier = composerImpl.rememberedValue()
                if (changed5 || boxModifier == sizeState) {
                    // The returned BoxModifier is rebuilt when the size box or the holder changes,
                    // and it carries the holder's current effect.
                    boxModifier = BoxModifier(sizeBox, next6.effect)
                    composerImpl.updateRememberedValue(boxModifier)
                }
                composerImpl.end(false)
                val result = boxModifier as BoxModifier
                composerImpl.end(false)
                return result
            }
        }
    }

    /**
     * EmptyMap is passed as the alignment-line map in every branch, so none of these layouts
     * report alignment lines.
     */
    fun measure(MeasureScope: MeasureScope, measurable: Measurable, Constraints: Long): MeasureResult {
        val emptyMap = EmptyMap.INSTANCE
        when (kind) {
            0 -> {
                // The child is measured with the incoming constraints unchanged and the layout
                // takes its exact size, while placement is left to BinderRequest with the captured
                // holder.
                val placeable = measurable.measure(Constraints)
                return MeasureScope.layout(
                    placeable.width, placeable.height,
                    emptyMap, BinderRequest(placeable, 1, captured as MeasureResultHolder)
                )
            }
            1 -> {
                val placeable2 = measurable.measure(Constraints)
                `ActivityResultRegistryKt$rememberLauncherForActivityResult$1$$ExternalSyntheticThrowCCEIfNotNull0`.m(captured)
                if (MeasureScope.isLookingAhead()) {
                    Checks.sizeOf(placeable2.width, placeable2.height)
                    throw NullPointerException()
                }
                // The layout size is the child's measured size, and placement is done by
                // PlacementLambda with mode argument 0.
                return MeasureScope.layout(
                    placeable2.width, placeable2.height,
                    emptyMap, PlacementLambda(placeable2, 0)
                )
            }
            else -> {
                val fillElement: FillElement = androidx.compose.foundation.layout.d_2.a
                val tracker = captured as TextLayoutCache
                // For example, a result of 0x000000C800000032 gives width 200 and height 50. With
                // constraints of width 0..150 and height 0..100, the width is clamped to 150 and
                // the height stays 50, and both go into a copy of the incoming constraints.
                val result = tracker.result
                // Width and height are packed into the high and low 32 bits of the cached result.
                val placeable3 = measurable.measure(
                    Constraints2.copy(
                        Constraints,
                        Ranges.coerceIn(
                            (result shr 32).toInt(),
                            Constraints2.minWidth(Constraints),
                            Constraints2.maxWidth(Constraints)
                        ),
                        0,
                        Ranges.coerceIn(
                            (result and 0xFFFFFFFFL).toInt(),
                            Constraints2.minHeight(Constraints),
                            Constraints2.maxHeight(Constraints)
                        ),
                        0, 10
                    )
                )
                // The layout reports what the child actually measured, which stays within the
                // clamped bounds above.
                return MeasureScope.layout(
                    placeable3.width, placeable3.height,
                    emptyMap, PlacementLambda(placeable3, 8)
                )
            }
        }
    }

    /**
     * id is the changed-flags value. When its masked bits equal 16 and the composer is skipping,
     * the body is not emitted and skipToGroupEnd keeps the slot table in step instead.
     */
    fun invoke(ColumnScope: ColumnScope, ComposeContent: ComposeContent, id: Int) {
        val modifier = Alignments.Start
        val companion = Modifier.Companion
        when (kind) {
            9 -> {
                Checks.checkNotNullParameter("\$this\$ModalBottomSheet", ColumnScope)
                if ((id and 81) != 16 || !(ComposeContent as ComposerImpl).skipping()) {
                    val defaultArrangement = IndustryDefaults.Default
                    // Kind 9 spaces its rows with Spacing(8f) and aligns them to the start. The
                    // column's modifier is built from Modifier.Companion with 1.0f and then 16f.
                    val spacing = Spacing(8f)
                    val paddedModifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.d_2.d(companion, 1.0f), 16f, 0.0f, 2
                    )
                    val item = captured as RecycleIndustryDataItem
                    val composerImpl = ComposeContent as ComposerImpl
                    composerImpl.startReplaceableGroup(-483455358)
                    val policy = ColumnLayouts.columnMeasurePolicy(spacing, modifier, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val key = composerImpl.compoundKeyHash
                    val pendingCompositionLocals = composerImpl.currentCompositionLocalMap()
                    UiNode.Factory.javaClass
                    val layoutNodeFactory = LayoutNodeFactory.Constructor
                    val materialized = androidx.compose.ui.layout.a_2.i(paddedModifier)
                    // Emitting a layout node requires a ComposeApplier, so with any other applier
                    // this throws before the node is started.
                    if (composerImpl.applier !is ComposeApplier) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    // On first composition a new node is created from the constructor factory, and
                    // on later compositions the existing node is reused in place.
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(layoutNodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    kotlin.jvm.internal.j_2.J(composerImpl, policy, LayoutNodeFactory.SetMeasurePolicy)
                    kotlin.jvm.internal.j_2.J(composerImpl, pendingCompositionLocals, LayoutNodeFactory.SetCompositionLocalMap)
                    val layoutNodeFactory2 = LayoutNodeFactory.SetCompositeKeyHash
                    // The compound key hash is written on insertion, or when the stored value no
                    // longer matches the current key.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != key) {
                        ComposerHelpers.updateCompoundKeyHash(key, composerImpl, key, layoutNodeFactory2)
                    }
                    ComposerHelpers.materializeAndStartGroup(composerImpl, materialized, composerImpl, 0, 2058660585)
                    // Each field left null in the industry item is shown as "-", so the three rows
                    // always render.
                    IndustryScreens.DetailRow(
                        ResourceUtils.stringResource(R.string.place_name, composerImpl),
                        item.namaTempat ?: "-",
                        composerImpl, 0
                    )
                    IndustryScreens.DetailRow(
                        ResourceUtils.stringResource(R.string.phone_number, composerImpl),
                        item.noHp ?: "-",
                        composerImpl, 0
                    )
                    IndustryScreens.DetailRow(
                        ResourceUtils.stringResource(R.string.address, composerImpl),
                        item.alamat ?: "-",
                        composerImpl, 0
                    )
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.f(companion, 32f), composerImpl
                    )
                    // These four ends close, innermost first, the group opened by
                    // materializeAndStartGroup, the node (the single end(true)), and the two
                    // replaceable groups. Changing their number or order unbalances the composer.
                    composerImpl.end(false)
                    composerImpl.end(true)
                    composerImpl.end(false)
                    composerImpl.end(false)
                    return
                }
                (ComposeContent as ComposerImpl).skipToGroupEnd()
            }
            else -> {
                Checks.checkNotNullParameter("\$this\$ModalBottomSheet", ColumnScope)
                // Any kind other than 9 that reaches this overload lands here, although invoke
                // sends only kind 10.
                if ((id and 81) != 16 || !(ComposeContent as ComposerImpl).skipping()) {
                    val f = 8f
                    val paddedModifier2 = androidx.compose.foundation.layout.a_2.o(companion, f, 0.0f, 2)
                    val item = captured as SendAsoyHistoryDataItem
                    val composerImpl = ComposeContent as ComposerImpl
                    composerImpl.startReplaceableGroup(-483455358)
                    // Unlike kind 9, the rows use IndustryDefaults.Top, and the column modifier is
                    // built from Modifier.Companion with the 8f value that the divider reuses.
                    val policy2 = ColumnLayouts.columnMeasurePolicy(IndustryDefaults.Top, modifier, composerImpl)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val key2 = composerImpl.compoundKeyHash
                    val pendingCompositionLocals2 = composerImpl.currentCompositionLocalMap()
                    UiNode.Factory.javaClass
                    val layoutNodeFactory3 = LayoutNodeFactory.Constructor
                    val materialized2 = androidx.compose.ui.layout.a_2.i(paddedModifier2)
                    if (composerImpl.applier !is ComposeApplier) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(layoutNodeFactory3)
                    } else {
                        composerImpl.useNode()
                    }
                    kotlin.jvm.internal.j_2.J(composerImpl, policy2, LayoutNodeFactory.SetMeasurePolicy)
                    kotlin.jvm.internal.j_2.J(composerImpl, pendingCompositionLocals2, LayoutNodeFactory.SetCompositionLocalMap)
                    val layoutNodeFactory4 = LayoutNodeFactory.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != key2) {
                        ComposerHelpers.updateCompoundKeyHash(key2, composerImpl, key2, layoutNodeFactory4)
                    }
                    ComposerHelpers.materializeAndStartGroup(composerImpl, materialized2, composerImpl, 0, 2058660585)
                    // A bold 20 sp title sits above a divider and nine detail rows.
                    TextKt.Text(
                        ResourceUtils.stringResource(R.string.detail, composerImpl),
                        androidx.compose.foundation.layout.d_2.d(companion, 1.0f),
                        0L, ResourceUtils.sp(20), null, FontWeight.Bold, null, 0L, null,
                        TextAlign(3), 0L, 0, false, 0, 0,
                        null, null, composerImpl, 199728, 0, 130516
                    )
                    Dividers.divider(
                        androidx.compose.foundation.layout.a_2.o(companion, 0.0f, f, 1),
                        0.0f, 0L, composerImpl, 6, 6
                    )
                    SendAsoyScreenParts.DetailRow(
                        ResourceUtils.stringResource(R.string.management_name, composerImpl),
                        item.managementName ?: "-", composerImpl, 0
                    )
                    SendAsoyScreenParts.DetailRow(
                        ResourceUtils.stringResource(R.string.trash_bank, composerImpl),
                        item.trashBank ?: "-", composerImpl, 0
                    )
                    SendAsoyScreenParts.DetailRow(
                        ResourceUtils.stringResource(R.string.recycle_industry, composerImpl),
                        item.recycleIndustry ?: "-", composerImpl, 0
                    )
                    SendAsoyScreenParts.DetailRow(
                        ResourceUtils.stringResource(R.string.recycle_industry_address, composerImpl),
                        item.recycleIndustryAddress ?: "-", composerImpl, 0
                    )
                    SendAsoyScreenParts.DetailRow(
                        ResourceUtils.stringResource(R.string.recycle_industry_phone_number, composerImpl),
                        item.recycleIndustryPhoneNumber ?: "-", composerImpl, 0
                    )
                    // A null date becomes an empty string and a null time becomes "-". For
                    // example, a missing date with time "10:00" gives " 10:00", and both missing
                    // gives " -".
                    SendAsoyScreenParts.DetailRow(
                        ResourceUtils.stringResource(R.string.date, composerImpl),
                        (if (item.date != null) Helper.formattedDateToDDMMYYYY(item.date) else "")
                                + " " + (item.time ?: "-"),
                        composerImpl, 0
                    )
                    // A missing weight shows as "- Kg", and 12.5 shows as "12.5 Kg".
                    SendAsoyScreenParts.DetailRow(
                        ResourceUtils.stringResource(R.string.weight_total, composerImpl),
                        "${item.weightTotalAsoy ?: "-"} Kg",
                        composerImpl, 0
                    )
                    // A missing price is formatted as 0 rather than "-", and the per-kilogram
                    // suffix is always added.
                    SendAsoyScreenParts.DetailRow(
                        ResourceUtils.stringResource(R.string.price_asoy, composerImpl),
                        "${Helper.formatToRupiah(item.price ?: 0)} / Kg",
                        composerImpl, 0
                    )
                    // A missing total is formatted as 0 as well, with no suffix.
                    SendAsoyScreenParts.DetailRow(
                        ResourceUtils.stringResource(R.string.total_price, composerImpl),
                        Helper.formatToRupiah(item.priceTotal ?: 0),
                        composerImpl, 0
                    )
                    androidx.compose.foundation.layout.a_2.d(
                        androidx.compose.foundation.layout.d_2.f(companion, 32f), composerImpl
                    )
                    // Same closing order as kind 9: the group from materializeAndStartGroup, the
                    // node, and then the two replaceable groups.
                    composerImpl.end(false)
                    composerImpl.end(true)
                    composerImpl.end(false)
                    composerImpl.end(false)
                    return
                }
                (ComposeContent as ComposerImpl).skipToGroupEnd()
            }
        }
    }
}
