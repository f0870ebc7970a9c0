/*
 * Packs three unrelated one-argument callbacks into one class, chosen by caseIndex. Case 0 places
 * a badge next to an anchor and keeps it inside outer bounds. Case 1 handles a picked city name by
 * updating form state and launching a view-model coroutine. Any other index fills a lazy list with
 * city rows and an optional footer. The fields hold different values in each case, so their names
 * only fit case 1; the second constructor always builds case 0 and stores layout values in them.
 */
package app.ui.compose

import androidx.lifecycle.ViewModelKt
import com.lorvaria.banksampah.data.api.response.CityResponseItem
import com.lorvaria.banksampah.ui.profile.ProfileViewModel
import com.lorvaria.banksampah.utility.Helper
import common.ComposeUtils
import composable.ComposableLambdaImpl
import helpers.ComposeHelpers
import items.ContentTypeLambda
import items.ItemContentLambda
import kotlin.jvm.internal.Lambda
import layout.MeasureScope
import layout.Placeable
import layout.PlacementScope
import lazy.LazyListIntervalContent
import lazy.LazyListScope
import listing.ListLambdas
import listing.ListSingletons
import app.profile.ApplyCityCoroutine
import profile.CityNotFoundCoroutine
import runtime.MutableFloatState
import runtime.MutableState
import runtime.SnapshotFloatState
import runtime.State
import strings.StringUtils
import support.KotlinSupport
import tokens.BadgeSizes
import unit.Density

class CityPickerLambda : Lambda<Any?>, Function1<Any?, Any?> {

    /**
     * Selects the branch in invoke: 0 for badge placement, 1 for city selection, and any other
     * value for list content.
     */
    @JvmField val caseIndex: Int
    /**
     * Holds the badge Placeable in case 0, the ProfileViewModel in case 1, and a State wrapping
     * the item list otherwise.
     */
    @JvmField val capturedItemA: Any?
    @JvmField val cityNameState: Any?
    @JvmField val errorCityState: Any?
    @JvmField val bankListState: MutableState
    /**
     * In case 0, bankListState, this field and the two below hold, in order, the layout's absolute
     * top and left and the outer bounds' absolute right and top. Case 1 writes the normalized city
     * name here.
     */
    @JvmField val selectedCityState: MutableState
    @JvmField val cityListState: MutableState
    /**
     * In case 1 this is the List of CityResponseItem searched for an id. In the list case it is
     * the Boolean that decides the footer.
     */
    @JvmField val cityListSource: MutableState

    /**
     * Builds case 1 or the list case; caseIndex is stored as given. The arity of 1 passed to super
     * matches invoke's single argument.
     */
    constructor(
        capturedItemA: Any?,
        cityNameState: MutableState,
        errorCityState: MutableState,
        bankListState: MutableState,
        selectedCityState: MutableState,
        cityListState: MutableState,
        cityListSource: MutableState,
        caseIndex: Int
    ) : super(1) {
        this.caseIndex = caseIndex
        this.capturedItemA = capturedItemA
        this.cityNameState = cityNameState
        this.errorCityState = errorCityState
        this.bankListState = bankListState
        this.selectedCityState = selectedCityState
        this.cityListState = cityListState
        this.cityListSource = cityListSource
    }

    /**
     * Always builds case 0. invoke casts the four float states to SnapshotFloatState, so each
     * object passed in must be one or the cast throws.
     */
    constructor(
        badgePlaceable: Placeable,
        measureScope: MeasureScope,
        anchorPlaceable: Placeable,
        layoutAbsoluteTop: MutableFloatState,
        layoutAbsoluteLeft: MutableFloatState,
        greatGrandParentAbsoluteRight: MutableFloatState,
        greatGrandParentAbsoluteTop: MutableFloatState
    ) : super(1) {
        caseIndex = 0
        capturedItemA = badgePlaceable
        // The MeasureScope is kept as the Density that converts the dp offsets to pixels.
        errorCityState = measureScope
        cityNameState = anchorPlaceable
        bankListState = layoutAbsoluteTop
        selectedCityState = layoutAbsoluteLeft
        cityListState = greatGrandParentAbsoluteRight
        cityListSource = greatGrandParentAbsoluteTop
    }

    override fun invoke(it: Any?): Any? {
        val unit = Unit
        when (caseIndex) {
            0 -> {
                // Places the badge beside the anchor, pulled back inside the outer bounds where it would overflow.
                val scope = it as PlacementScope
                val badge = capturedItemA as Placeable
                val density: Density = errorCityState as MeasureScope
                // A badge wider than BadgeSizes.largeSize in pixels counts as having content and
                // gets the content offsets.
                val hasContent = badge.width > density.roundToPx(BadgeSizes.largeSize)
                val horizontalOffset = if (hasContent) BadgeOffsets.contentHorizontalOffset else BadgeOffsets.badgeOffset
                val verticalOffset = if (hasContent) BadgeOffsets.contentVerticalOffset else BadgeOffsets.badgeOffset
                val anchor = cityNameState as Placeable
                // The anchor sits at the origin, so the badge coordinates below are relative to
                // the anchor's top-left corner.
                PlacementScope.placeRelative(scope, anchor, 0, 0)
                val badgeX = density.roundToPx(horizontalOffset) + anchor.width
                // Example: an anchor 40px wide and a 4px horizontal offset give badgeX 44. A badge
                // 16px tall with a vertical offset of 0 gives badgeY -8 (integer division), which
                // centres the badge on the anchor's top edge.
                val badgeY = density.roundToPx(verticalOffset) + (-badge.height / 2)
                val badgeAbsoluteTop = (bankListState as SnapshotFloatState).floatValue + badgeY
                val badgeAbsoluteRight = (selectedCityState as SnapshotFloatState).floatValue + badgeX + badge.width
                // A negative horizontalDiff means the badge's right edge passes the outer right
                // bound. For example, an outer right of 300 and a badge right of 303 give -3, so x
                // moves left by 3.
                val horizontalDiff = (cityListState as SnapshotFloatState).floatValue - badgeAbsoluteRight
                // A negative verticalDiff means the badge top sits above the outer top.
                // Subtracting it moves the badge down by the overshoot, so -5 turns badgeY -8 into
                // -3.
                val verticalDiff = badgeAbsoluteTop - (cityListSource as SnapshotFloatState).floatValue
                PlacementScope.placeRelative(
                    scope,
                    badge,
                    if (horizontalDiff < 0.0f) badgeX + ComposeUtils.roundToInt(horizontalDiff) else badgeX,
                    if (verticalDiff < 0.0f) badgeY - ComposeUtils.roundToInt(verticalDiff) else badgeY
                )
                return unit
            }
            1 -> {
                val city = it as String
                val capturedState1 = cityNameState as MutableState
                // Stores the capitalized name and clears the error and bank-list states before the
                // city is resolved.
                capturedState1.value = Helper.getCapitalizeEachWord(city)
                (errorCityState as MutableState).value = ""
                bankListState.value = ""
                // The selected value is the capitalized name, trimmed and passed through
                // StringUtils.normalize.
                selectedCityState.value = StringUtils.normalize(StringUtils.trim(capturedState1.value as String).toString())
                // Membership is tested with the raw argument, but the id lookup below compares
                // capitalized names. If no item matches, or the matching item's idKabkota is null,
                // nothing is launched.
                if ((cityListState.value as List<*>).contains(city))
                {
                    ((cityListSource.value as List<*>).firstOrNull {
                        Helper.getCapitalizeEachWord((it as CityResponseItem).nmKabkota) == capturedState1.value as String
                    } as CityResponseItem?)?.idKabkota?.let { idKabkota ->
                        val model = capturedItemA as ProfileViewModel
                        KotlinSupport.launch(ViewModelKt.getViewModelScope(model), null, 0, ApplyCityCoroutine(model, idKabkota, null), 3)
                    }
                    return unit
                }
                val model = capturedItemA as ProfileViewModel
                // Any name not in cityListState launches CityNotFoundCoroutine in the view model's
                // scope instead.
                KotlinSupport.launch(ViewModelKt.getViewModelScope(model), null, 0, CityNotFoundCoroutine(model, null), 3)
                return unit
            }
            else -> {
                val scope = it as LazyListScope
                // The State is read on each invocation, so the rows follow the current list; an
                // empty list adds no rows.
                val items = (capturedItemA as State).value as List<*>
                val size = items.size
                val contentType = ContentTypeLambda(ListLambdas.contentType, items, 8)
                val itemContent = ItemContentLambda(
                    items,
                    cityNameState as MutableState,
                    errorCityState as MutableState,
                    bankListState,
                    selectedCityState,
                    cityListState
                )
                val content = ComposableLambdaImpl(itemContent, true, -632812321)
                (scope as LazyListIntervalContent).items(size, null, contentType, content)
                // When this state holds true, one footer item is appended after all city rows.
                if (cityListSource.value as Boolean) {
                    ComposeHelpers.item(scope, null, ListSingletons.footer, 3)
                }
                return unit
            }
        }
    }
}
