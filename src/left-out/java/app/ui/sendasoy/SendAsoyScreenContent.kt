/*
 * Lays out a scrolling form with a place picker, date and time fields, a weight field, a price
 * line with a running total, and a submit button. Every value comes from a state holder passed to
 * the constructor. Each recomposition reads these holders, and every edit writes straight back
 * into them, so the caller decides when input is valid and when submitting is enabled. Typing a
 * place writes the query, then hands it and its holder to the view model's search; the suggestions
 * come from placesRef. The date and time fields are disabled, and their icons, their Next actions
 * and the submit button only set dialogState to true. totalState is written from two places: the
 * weight field's edit handler and an effect keyed on the price.
 */
package app.ui.sendasoy

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.lorvaria.banksampah.R
import com.lorvaria.banksampah.data.api.response.RecycleIndustryDataItem
import com.lorvaria.banksampah.ui.sendasoy.SendAsoyViewModel
import com.lorvaria.banksampah.utility.AutoCompleteTextField
import com.lorvaria.banksampah.utility.CustomMainButton
import com.lorvaria.banksampah.utility.CustomTextField
import com.lorvaria.banksampah.utility.Header
import com.lorvaria.banksampah.utility.Helper
import com.lorvaria.banksampah.utility.shimmerEffect
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

/**
 * Renders the send form from state the caller owns and passes in; this class keeps no state of its
 * own, so every edit writes straight into those holders.
 */
@OptIn(ExperimentalMaterialApi::class)
class SendAsoyScreenContent(
    private val scrollState:ScrollState,
    private val isRefreshing:Boolean,
    private val pullRefreshState: PullRefreshState,
    private val dateState:MutableState<String>,
    private val dateError:MutableState<Boolean>,
    private val dialogState:MutableState<Boolean>,
    private val timeState:MutableState<String>,
    private val timeError:MutableState<Boolean>,
    private val placesRef:Ref.ObjectRef<List<RecycleIndustryDataItem>>,
    private val placeQuery:MutableState<String>,
    private val placeExpanded:MutableState<Boolean>,
    private val requestState:MutableState<Helper.ApiRequestState>,
    private val viewModel: SendAsoyViewModel,
    private val placeSuggestions:State<String>,
    private val navController: NavController,
    private val weightState:MutableState<String>,
    private val integerPattern:Pattern,
    private val decimalPattern:Pattern,
    private val weightError:MutableState<Boolean>,
    private val pricePerKg:MutableState<Int>,
    private val totalState:MutableDoubleState,
    private val showLoading:State<Boolean>,
    private val isSubmitEnabled:MutableState<Boolean>
){
    /**
     * The operator form lets an instance be called like a composable function with the scaffold
     * padding.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Padding is applied before verticalScroll, so the scaffold insets stay fixed while the
        // content scrolls inside them.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(scrollState)
        ) {
            /* --- Header --- */
            Header(
                iconLeftRes = R.drawable.ic_logo,
                iconRightRes = R.drawable.ic_send,
                titleRes = R.string.send_asoy
            )

            // The indicator sits inside the scrolling column under the header, so it scrolls with
            // the content rather than overlaying it.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                contentColor = MaterialTheme.colorScheme.primary,
            )
            // The inner column adds 16dp of side padding and puts 16dp between its direct
            // children, so the place group, each field, the price group and the button need no
            // spacers of their own.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                /* ---------------- PLACE ---------------- */
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The dropdown opens only when asked and the query is non-empty and placesRef
                    // holds at least one item, so a tap on an empty field keeps it closed. The
                    // suggestion names are mapped from placesRef.element on each recomposition,
                    // and a null namaTempat becomes an empty entry, so the list keeps the same
                    // length as placesRef. placesRef is a plain Kotlin ref, not Compose state, so
                    // changing its element alone does not trigger a recomposition; the new list
                    // shows once some state read here changes. clearChooser empties only the query
                    // and leaves placeExpanded and placesRef as they are.
                    AutoCompleteTextField(
                        label = stringResource(R.string.recycle_industry),
                        value = placeQuery.value,
                        expanded = placeExpanded.value,
                        onExpandedChange = { expandedResult ->
                            placeExpanded.value = expandedResult &&
                                placeQuery.value.isNotEmpty() &&
                                placesRef.element.isNotEmpty()
                        },
                        placesRef = placesRef.element.map { item ->
                            item.namaTempat ?: ""
                        },
                        requestState = requestState.value,
                        onQueryChange = { newText ->
                            placeQuery.value = newText
                            viewModel.searchPlaceText(newText,placeQuery)
                        },
                        clearChooser = {placeQuery.value = ""},
                    )
                    // Pressing this button pops the current destination off the navigation stack
                    // rather than opening a new one.
                    TextButton(
                        onClick = { navController.navigateUp() },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The label reuses the same string resource as the autocomplete field
                        // above it.
                        Text(text = stringResource(R.string.recycle_industry))
                    }
                }
                /* ---------------- Date ---------------- */
                CustomTextField(
                    label = stringResource(R.string.date),
                    value = Helper.formattedDateToDDMMYYYY(dateState.value),
                    onValueChange = { v ->
                        dateState.value = v
                        dateError.value = v.isEmpty()
                    },
                    isError = dateError.value,
                    placeholderText = "dd/MM/yyyy",
                    trailingIconRes = R.drawable.ic_calendar,
                    enabledContent = false,
                    onClickIcon = { dialogState.value = true},
                    onNextAction = { dialogState.value = true},
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    )
                )

                /* ---------------- Time ---------------- */
                CustomTextField(
                    label = stringResource(R.string.time),
                    value = timeState.value,
                    onValueChange = { v ->
                        timeState.value = v
                        timeError.value = v.isEmpty()
                    },
                    isError = timeError.value,
                    placeholderText = stringResource(R.string.time),
                    trailingIconRes = R.drawable.ic_clock,
                    enabledContent = false,
                    onClickIcon = { dialogState.value = true},
                    onNextAction = { dialogState.value = true},
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    )
                )

                /* ---------------- WEIGHT ---------------- */
                CustomTextField(
                    label = "${stringResource(R.string.weight_total)} (Kg)",
                    value = weightState.value,
                    onValueChange = { v ->
                        if ((integerPattern.matcher(v).matches() == true)||
                            (decimalPattern.matcher(v).matches() == true)){
                            // Input that matches neither pattern and is not empty is ignored, so
                            // the field keeps its last valid value instead of showing the rejected
                            // text.
                            weightState.value = v
                            // A weight of exactly "0" counts as an error, but the check is on the
                            // text, so a string such as "0.0" that a pattern accepts is not
                            // flagged here.
                            weightError.value = v == "0"
                            // The total is recomputed on each accepted edit, e.g. "2.5" kg at 3000
                            // per kg gives 7500.0; text that passes a pattern but fails to parse
                            // gives 0.0.
                            totalState.doubleValue = (v.toDoubleOrNull() ?: 0.0) * pricePerKg.value
                        }else if(v ==""){
                            // Clearing the field is always accepted and flagged as an error, with
                            // the total reset to 0.0.
                            weightState.value = ""
                            // This branch is reached only when neither pattern accepts the empty
                            // string. If one of them does, the first branch takes the empty text
                            // instead, which leaves weightError false ("" is not "0") and sets the
                            // total to 0.0.
                            weightError.value = true
                            totalState.doubleValue = 0.0
                        }
                    },
                    isError = weightError.value,
                    placeholderText = "${stringResource(R.string.weight_total)} (Kg)",
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = ImeAction.Done
                    )
                )
                // The price line and the total form one child of the spaced outer column, so they
                // stack with no gap between them.
                Column(modifier = Modifier.fillMaxWidth()) {
                    // While the price loads, two shimmer boxes take the place of the price line;
                    // the total below is still shown from totalState.
                    if (showLoading.value){
                        // Placeholder boxes while the price is loading
                        Row(
                            modifier = Modifier.shimmerEffect(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ){
                            // Both boxes use the same height, the onBackground fill and 4dp
                            // rounded corners, and only their widths differ (64dp here, 72dp
                            // next). The shimmerEffect modifier sits on the enclosing Row, so both
                            // boxes animate together.
                            Box(
                                modifier = Modifier
                                    .background(
                                        MaterialTheme.colorScheme.onBackground,
                                        RoundedCornerShape(4.dp)
                                    )
                                    .height(20.dp)
                                    .width(64.dp)
                            )
                            // The second, wider box stands in for the formatted price, next to the
                            // shorter box.
                            Box(
                                modifier = Modifier
                                    .background(
                                        MaterialTheme.colorScheme.onBackground,
                                        RoundedCornerShape(4.dp)
                                    )
                                    .height(20.dp)
                                    .width(72.dp)
                            )
                        }
                    } else {
                        // The price is an Int formatted by Helper.formatToRupiah and followed by
                        // "/ Kg". It is limited to one line with an ellipsis, so a long
                        // translation or a large amount is cut off rather than pushing the total
                        // down.
                        Text(
                            text = stringResource(R.string.price_asoy) + ": ${
                                Helper.formatToRupiah(
                                    pricePerKg.value
                                )
                            } / Kg",
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }

                    // totalState is recomputed when the weight is edited and again when the
                    // price changes.
                    LaunchedEffect(pricePerKg.value) {
                        totalState.doubleValue = (weightState.value.toDoubleOrNull() ?: 0.0) * pricePerKg.value
                    }
                    // The total is a Double formatted by Helper.formatToRupiahFromDouble, which is
                    // a separate helper from the Int one used for the price line. It is bold and
                    // kept to one line with an ellipsis, and it is shown even while the price
                    // shimmer is visible.
                    Text(
                        text = stringResource(R.string.total) + ": ${
                            Helper.formatToRupiahFromDouble(
                                totalState.doubleValue
                            )
                        }",
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }

                /* --- Send Button --- */
                CustomMainButton(
                    text = stringResource(R.string.send_asoy),
                    enabled = isSubmitEnabled.value,
                    onClick = {dialogState.value = true},
                )
                // Gives the button room above the bottom edge when the form is scrolled to the
                // end.
                Spacer(
                    modifier = Modifier
                        .height(32.dp)
                )
            }
        }
    }

}
