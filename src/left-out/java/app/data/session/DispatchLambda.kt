/*
 * A single-argument lambda serves seven jobs, picked by caseIndex: placing box children, and
 * drawing a rounded box with a partly drawn check mark. It also adds semantics actions that depend
 * on a sheet state, handles a district choice, and fills an edit form from an industry item. The
 * remaining jobs feed a lazy list and filter numeric text input. The six arg fields are untyped,
 * and each case casts them to what it needs, so the creator must supply them in the order that
 * case expects. invoke(Any?) handles cases 0, 1, 2, 4 and 5 itself and passes String input to
 * invoke(String) for case 3 and any other index.
 */
package app.data.session

import android.graphics.Path
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.viewModelScope
import com.lorvaria.banksampah.data.api.response.DistrictResponseItem
import com.lorvaria.banksampah.data.api.response.RecycleIndustryDataItem
import com.lorvaria.banksampah.ui.profile.ProfileViewModel
import com.lorvaria.banksampah.utility.Helper
import industry.FormMode
import industry.IndustryIndexedTypeLambda
import industry.IndustryItemContentLambda
import industry.IndustryItemTypeLambda
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.ui.compose.b2_2
import app.ui.compose.c3_2
import app.ui.compose.h3_2
import app.ui.compose.p1_2
import app.ui.compose.ua_2
import app.ui.compose.va_2
import profile.MatchedDistrictJob
import profile.UnmatchedDistrictJob
import q1.o3_2
import q1.s2_2
import q1.w2_2
import app.data.session.n_2
import java.util.regex.Pattern

class DispatchLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val caseIndex: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val placementScope = p1 as v2.z0_2
                val placeables = arg0 as Array<Placeable?>
                val measurables = arg1 as List<v2.l0_2>
                val layoutScope = arg2 as v2.o0_2
                val width = arg3 as Ref.IntRef
                val height = arg4 as Ref.IntRef
                val boxPolicy = arg5 as BoxMeasurePolicy
                // Every slot is cast to a non-null Placeable here, and BoxMeasurePolicy fills all
                // slots before handing this lambda over. Width and height come from the refs, so
                // the final measured box size is used.
                for ((index, placeable) in placeables.withIndex()) {
                    n_2.b(placementScope, placeable as Placeable, measurables[index], layoutScope.layoutDirection, width.element, height.element, boxPolicy.alignment)
                }
                return Unit
            }
            1 -> {
                val drawScope = p1 as k2.h_2
                // The stroke width is floored to a whole value, so 2.6 becomes 2.0 and the insets
                // below are whole numbers.
                val strokeWidth = Math.floor((drawScope.K(h3_2.c)).toDouble()).toFloat()
                val fillColor = ((arg0 as o3_2).getValue() as i2.u_2).a
                val strokeColor = ((arg1 as o3_2).getValue() as i2.u_2).a
                val cornerRadius = drawScope.K(h3_2.d)
                val halfStroke = strokeWidth / 2.0f
                val strokeStyle = k2.l_2(strokeWidth, 0.0f, 0, 0, null, 30)
                val boxSize = h2.f_2.d(drawScope.h())
                val sameColor = i2.u_2.c(fillColor, strokeColor)
                val fillStyle = k2.k_2.a
                // When fill and stroke colours are equal, one rounded rect at the origin that
                // covers the whole box is drawn.
                if (sameColor) {
                    k2.g_2.m(drawScope, fillColor, 0L, c2.a_2.c(boxSize, boxSize), c2.a_2.a(cornerRadius, cornerRadius), k2.k_2.a, 226)
                } else {
                    // Otherwise, the fill is inset by a full stroke width and the stroke is
                    // centred half a stroke in, so the stroke's outer edge meets the box edge.
                    // With box 20 and stroke 2, the fill sits at 2,2 with size 16, and the stroke
                    // sits at 1,1 with size 18. The fill radius shrinks by 2 but never below 0.
                    val innerOffset = y1.g_2.e(strokeWidth, strokeWidth)
                    val innerSize = boxSize - 2 * strokeWidth
                    val innerBoxSize = c2.a_2.c(innerSize, innerSize)
                    val innerRadius = Math.max(0.0f, cornerRadius - strokeWidth)
                    k2.g_2.m(drawScope, fillColor, innerOffset, innerBoxSize, c2.a_2.a(innerRadius, innerRadius), fillStyle, 224)
                    val strokeOffset = y1.g_2.e(halfStroke, halfStroke)
                    val strokeSize = boxSize - strokeWidth
                    val strokeBoxSize = c2.a_2.c(strokeSize, strokeSize)
                    val strokeRadius = cornerRadius - halfStroke
                    k2.g_2.m(drawScope, strokeColor, strokeOffset, strokeBoxSize, c2.a_2.a(strokeRadius, strokeRadius), strokeStyle, 224)
                }
                val checkColor = ((arg2 as o3_2).getValue() as i2.u_2).a
                val drawFraction = ((arg3 as o3_2).getValue() as Number).toFloat()
                val centerFraction = ((arg4 as o3_2).getValue() as Number).toFloat()
                val cache = arg5 as c3_2
                val checkStyle = k2.l_2(strokeWidth, 0.0f, 2, 0, null, 26)
                val checkSize = h2.f_2.d(drawScope.h())
                val midX = c2.a_2.o(0.4f, 0.5f, centerFraction)
                val midY = c2.a_2.o(0.7f, 0.5f, centerFraction)
                val startY = c2.a_2.o(0.5f, 0.5f, centerFraction)
                val endY = c2.a_2.o(0.3f, 0.5f, centerFraction)
                (cache.a as i2.h_2).h()
                val path = cache.a
                val androidPath = path as i2.h_2
                // The check starts at 0.2 of the size across and bends at midX, midY. It ends at
                // 0.8 across, and every coordinate is scaled by checkSize.
                androidPath.f(0.2f * checkSize, startY * checkSize)
                androidPath.e(midX * checkSize, midY * checkSize)
                androidPath.e(0.8f * checkSize, checkSize * endY)
                val pathMeasure = cache.b
                // The android.graphics.Path inside the cache path is needed for measuring its
                // length. A path that is not an i2.h_2 throws UnsupportedOperationException.
                val platformPath: Path? = if (path != null) {
                    if (path !is i2.h_2) {
                        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                    }
                    (path as i2.h_2).a
                } else null
                pathMeasure.a.setPath(platformPath, false)
                val segment = cache.c
                (segment as i2.h_2).h()
                // only the visible part of the check mark is copied into the segment path
                pathMeasure.a(0.0f, pathMeasure.a.getLength() * drawFraction, segment)
                // Only the segment path is drawn, so a drawFraction of 0.5 shows the first half of
                // the check's length.
                k2.g_2.i(drawScope, cache.c, checkColor, 0.0f, checkStyle, 52)
                return Unit
            }
            2 -> {
                val semantics = p1 as c3.w_2
                val sheetState = arg0 as ua_2
                val mainLabel = arg1 as String
                val expandLabel = arg2 as String
                val partialLabel = arg3 as String
                val onAction = arg4 as Function0<*>
                val coroutineScope = arg5 as tb.y_2
                // The main action is always set under c3.j_2.s, and at most one of the expand or
                // partial actions follows it.
                val mainAction = p1_2(4, onAction)
                val properties = c3.u_2.a
                val actionKey = c3.j_2.s
                val mainEntry = c3.a_2(mainLabel, mainAction)
                val config = semantics as c3.k_2
                config.n(actionKey, mainEntry)
                val current = sheetState.c()
                val partial = va_2.PartiallyExpanded
                // At PartiallyExpanded, the expand action is added. In any other state, the
                // partial action is added only if PartiallyExpanded is a key in
                // sheetState.c.d().a; otherwise no second action is added.
                if (current == partial) {
                    val expandAction = x0.r_2(sheetState, coroutineScope, sheetState, 2)
                    config.n(c3.j_2.q, c3.a_2(expandLabel, expandAction))
                } else if (sheetState.c.d().a.containsKey(partial)) {
                    val partialAction = b2_2(sheetState, coroutineScope)
                    config.n(c3.j_2.r, c3.a_2(partialLabel, partialAction))
                }
                return Unit
            }
            3 -> {
                invoke(p1 as String)
                return Unit
            }
            4 -> {
                // The chosen index goes to the selected-state holder. Name, phone and address then
                // copy the item's fields, with null turned into empty text, and the mode switches
                // to FormMode.EDIT last.
                val intValue = (p1 as Number).toInt()
                ((arg1 as q1.e1_2) as w2_2).g(intValue)
                val nameState = arg2 as q1.f1_2
                val item = arg0 as RecycleIndustryDataItem
                nameState.setValue(item.namaTempat ?: "")
                val phoneState = arg3 as q1.f1_2
                phoneState.setValue(item.noHp ?: "")
                val addressState = arg4 as q1.f1_2
                addressState.setValue(item.alamat ?: "")
                (arg5 as q1.f1_2).setValue(FormMode.EDIT)
                return Unit
            }
            5 -> {
                val listScope = p1 as x0.a0_2
                val value = (arg0 as o3_2).getValue() as List<*>
                val selectedState = arg1 as q1.e1_2
                val nameState = arg2 as q1.f1_2
                val phoneState = arg3 as q1.f1_2
                val addressState = arg4 as q1.f1_2
                val modeState = arg5 as q1.f1_2
                val contentType = IndustryItemTypeLambda.INSTANCE
                // The list value is read once per call, and that same snapshot supplies the count
                // and is shared by the type and content lambdas.
                val size = value.size
                val itemType = IndustryIndexedTypeLambda(contentType, value, 0)
                val itemContent = IndustryItemContentLambda(value, selectedState, nameState, phoneState, addressState, modeState)
                val composable = y1.b_2(itemContent, true, -632812321)
                (listScope as x0.i_2).U0(size, null, itemType, composable)
                return Unit
            }
            else -> {
                invoke(p1 as String)
                return Unit
            }
        }
    }

    /**
     * For case 3, the choice is stored with each word capitalised, arg2 is cleared, and arg3 gets
     * the result of the rb.j_2 calls on the stored text. The raw text is then checked against the
     * list in arg4. If it is absent, UnmatchedDistrictJob is launched. If it is present,
     * MatchedDistrictJob gets the id of the first district in arg5 whose capitalised name matches;
     * when no district matches, nothing is launched.
     */
    fun invoke(s: String) {
        when (caseIndex) {
            3 -> {
                val districtState = arg1 as q1.f1_2
                districtState.setValue(Helper.getCapitalizeEachWord(s))
                (arg2 as q1.f1_2).setValue("")
                (arg3 as q1.f1_2).setValue(rb.j_2.j1(rb.j_2.F1(districtState.getValue() as String).toString()))
                if (((arg4 as q1.f1_2).getValue() as List<*>).contains(s)) {
                    val districts = (arg5 as q1.f1_2).getValue() as List<DistrictResponseItem>
                    val item1 = districts.firstOrNull {
                        Helper.getCapitalizeEachWord(it.nmKecamatan) == districtState.getValue() as String
                    }
                    if (item1 != null) {
                        val model = arg0 as ProfileViewModel
                        val idKecamatan = item1.idKecamatan
                        model.viewModelScope.launch(block = MatchedDistrictJob(model, idKecamatan, null))
                        return
                    }
                    return
                }
                val model = arg0 as ProfileViewModel
                model.viewModelScope.launch(block = UnmatchedDistrictJob(model, null))
                return
            }
            else -> {
                // The text is stored only when both patterns match it whole. Otherwise arg2 keeps
                // its previous value, and the steps below use that value.
                if ((arg0 as Pattern).matcher(s).matches() && (arg1 as Pattern).matcher(s).matches()) {
                    (arg2 as q1.f1_2).setValue(s)
                }
                val trimmedState = arg3 as q1.f1_2
                val input: o3_2 = arg2 as q1.f1_2
                trimmedState.setValue(rb.j_2.j1(rb.j_2.F1(input.getValue() as String).toString()))
                val result = arg5 as q1.c1_2
                // The factor from arg4 is truncated to an int first, so 2.7 becomes 2.0.
                val factor = ((arg4 as o3_2).getValue() as Number).toInt().toDouble()
                // an empty input or one starting with "." counts as zero
                val parsed = if ((input.getValue() as String).length != 0) {
                    val value = input.getValue() as String
                    val first = if (value.isEmpty()) null else value[0]
                    if (first?.toString() != ".") {
                        (input.getValue() as String).toDouble()
                    } else {
                        0.0
                    }
                } else {
                    0.0
                }
                // Input "1.5" with factor 3 gives rint(4.5) = 4.0, because rint rounds halves to
                // the even neighbour. The result is written to arg5.
                val rounded = Math.rint(factor * parsed)
                (result as s2_2).e(rounded)
                return
            }
        }
    }
}
