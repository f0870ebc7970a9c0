/*
 * Supplies the small pieces of composable content that the send and history screens draw: titles,
 * dialog texts, placeholders and icons with their accessibility descriptions. One class,
 * ScreenComposables, is a two-argument lambda taking a composer and a change mask. Its companion
 * holds thirty shared instances, and each is told apart only by the integer it was built with.
 * When Compose invokes an instance, that integer picks one branch of a single when expression. Two
 * branches build their vector icon on first use and store it in a shared cache field, so later
 * calls reuse the same vector.
 */
package app.ui.sendasoy

import actionicons.ActionIcons
import androidx.compose.foundation.BorderModifierNodeElement
import com.lorvaria.banksampah.R
import commonicons.CommonIcons
import graphics.Colors
import graphics.SolidColorBrush
import graphics.TaskRequest
import kotlin.jvm.internal.Lambda
import app.ui.compose.AppColors
import app.ui.compose.AppTheme
import app.ui.compose.Icon
import material.PainterIcon
import app.ui.compose.Text
import navicons.NavigationIcons
import resources.ResourceUtils
import runtime.ComposeContent
import runtime.ComposerImpl
import shapes.Shapes
import statusicons.StatusIcons
import style.TextAlignment
import text.FontWeights
import timepicker.TimePickerIcons
import ui.ModifierCompanion
import vector.ImageVectorBuilder
import vector.VectorDefaults

/**
 * Small composable content lambdas shared by several screens; [index] selects which one runs.
 */
class ScreenComposables(val index: Int) : Lambda<Unit>(2), (ComposeContent, Int) -> Unit {
    /**
     * Compose calls this with the active composer and its change bits, so it may only run during
     * composition. The only work is to dispatch on index. Text and icon composables receive the
     * same composer so their groups nest under the caller's group.
     */
    override fun invoke(content: ComposeContent, changed: Int) {
        // Each branch skips its content when the composer reports that nothing changed.
        when (index) {
            // Screen title for the recycle industry list: bold, large text, uppercased with
            // Kotlin's locale-independent uppercase().
            0 -> {
                // Worked example of the guard: changed = 2 gives 2 and 11 = 2, so the composer is
                // asked whether it is skipping. changed = 3 gives 3 and 11 = 3, and changed = 0
                // gives 0, so both draw. Because && short-circuits, the ComposerImpl cast runs
                // only when the masked value is 2.
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    // The string is looked up through the composer so it follows the current
                    // configuration. The trailing integers are passed through to Text unchanged.
                    Text(
                        ResourceUtils.stringResource(R.string.recycle_industry, content).uppercase(),
                        null,
                        0L,
                        ResourceUtils.sp(24),
                        null,
                        FontWeights.bold,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        content,
                        199680,
                        3120,
                        120790
                    )
                }
            }

            // Delete label, using the same Text argument pattern as the confirmation and
            // unsaved-data texts in branches 2, 4, 5, 22, 27 and 28, which differ only in the
            // string resource.
            1 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    // The same modifier expression and TextAlignment value as the neighbouring
                    // dialog texts keep these labels laid out alike. A change meant for all of
                    // them has to be made in every such branch.
                    Text(
                        ResourceUtils.stringResource(R.string.delete, content),
                        androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE, 1.0f),
                        0L, 0L, null, null, null, 0L, null,
                        TextAlignment(3),
                        0L, 0, false, 0, 0, null, null,
                        content, 48, 0, 130556
                    )
                }
            }

            // Body text of the delete-from-trash confirmation.
            2 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Text(
                        ResourceUtils.stringResource(R.string.delete_trash_confirmation, content),
                        androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE, 1.0f),
                        0L, 0L, null, null, null, 0L, null,
                        TextAlignment(3),
                        0L, 0, false, 0, 0, null, null,
                        content, 48, 0, 130556
                    )
                }
            }

            // Unsaved-data icon. Branch 26 renders the identical icon and description, so the two
            // instances are interchangeable.
            3 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Icon(
                        StatusIcons.unsavedDataIcon(),
                        ResourceUtils.stringResource(R.string.data_unsaved, content),
                        null, 0L, content, 0, 12
                    )
                }
            }

            // Unsaved-data heading. Branch 27 produces the same output.
            4 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Text(
                        ResourceUtils.stringResource(R.string.data_unsaved, content),
                        androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE, 1.0f),
                        0L, 0L, null, null, null, 0L, null,
                        TextAlignment(3),
                        0L, 0, false, 0, 0, null, null,
                        content, 48, 0, 130556
                    )
                }
            }

            // Unsaved-data explanation text. Branch 28 produces the same output.
            5 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Text(
                        ResourceUtils.stringResource(R.string.data_unsaved_message, content),
                        androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE, 1.0f),
                        0L, 0L, null, null, null, 0L, null,
                        TextAlignment(3),
                        0L, 0, false, 0, 0, null, null,
                        content, 48, 0, 130556
                    )
                }
            }

            // Overflow-menu icon, described with the manage-recycle-industry-list string. The
            // vector is built inline here instead of coming from an ActionIcons function.
            6 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Icon(
                        // The vector is built once and cached for later compositions.
                        ActionIcons.moreVertCache ?: ImageVectorBuilder(
                            "Filled.MoreVert",
                            24f,
                            24f,
                            24f,
                            24f,
                            autoMirror = false
                        ).run {
                            // Read but not passed on. The path below is added with only the node
                            // list and brush.
                            val fillType = VectorDefaults.defaultFillType
                            val b = SolidColorBrush(Colors.BLACK)
                            // Path commands recorded on this object are later read back through
                            // its nodes list.
                            val vectorPainterKt = TaskRequest(1)
                            vectorPainterKt.apply {
                                // The first dot: start at (12,8), curve to (14,6), then mirror
                                // three times through (12,4) and (10,6) back to (12,8). This
                                // traces a circle of radius 2 centred at (12,6).
                                moveTo(12.0f, 8.0f)
                                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                                reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                                reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                                reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                                close()
                                // The second dot uses the same four-curve pattern, starting at
                                // (12,10), for a radius-2 circle centred at (12,12).
                                moveTo(12.0f, 10.0f)
                                curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                                reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                                reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                                reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                                close()
                                // The third dot is the same shape shifted down by 6, centred at
                                // (12,18). The three centres are 6 units apart within the 24-unit
                                // space.
                                moveTo(12.0f, 16.0f)
                                curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                                reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f)
                                reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f)
                                reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f)
                                close()
                            }
                            // The cast assumes nodes is an ArrayList. Any other list type would
                            // make this throw a ClassCastException at composition time.
                            ImageVectorBuilder.addPath(this, vectorPainterKt.nodes as ArrayList<*>, b)
                            // The value stored is the same vector returned to Icon, so the first
                            // call and later calls show an identical object.
                            build().also { ActionIcons.moreVertCache = it }
                        },
                        ResourceUtils.stringResource(R.string.manage_recycle_industry_list, content),
                        null, 0L, content, 0, 12
                    )
                }
            }

            // Back navigation icon. Branches 14 and 25 are identical to this one.
            7 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Icon(
                        NavigationIcons.backIcon(),
                        ResourceUtils.stringResource(R.string.navigation_back, content),
                        null, 0L, content, 0, 12
                    )
                }
            }

            // Plain "add" text with no modifier or alignment, unlike the dialog texts. Its
            // different final integer goes with those defaulted arguments.
            8 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Text(
                        ResourceUtils.stringResource(R.string.add, content),
                        null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null,
                        content, 0, 0, 131070
                    )
                }
            }

            // Add icon, sharing its description string with the add text in branch 8.
            9 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Icon(
                        ActionIcons.addIcon(),
                        ResourceUtils.stringResource(R.string.add, content),
                        null, 0L, content, 0, 12
                    )
                }
            }

            // Refresh icon. Branch 19 renders the same content.
            10 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Icon(
                        StatusIcons.refreshIcon(),
                        ResourceUtils.stringResource(R.string.refresh, content),
                        null, 0L, content, 0, 12
                    )
                }
            }

            // Delete icon tinted with the theme's error colour instead of the default tint.
            11 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    // The colour is read from the AppTheme composition local at draw time, so a
                    // theme change recolours the icon. If the provided value is not an AppColors,
                    // the cast throws. Here ComposerImpl is cast unconditionally, not only inside
                    // the skip check.
                    Icon(
                        ActionIcons.deleteIcon(),
                        ResourceUtils.stringResource(R.string.delete, content),
                        null,
                        ((content as ComposerImpl).consume(AppTheme.localColors) as AppColors).error,
                        content,
                        0,
                        4
                    )
                }
            }

            // Title for the send history screen, styled the same way as the titles in branches 0
            // and 20.
            12 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    // uppercase() is applied after the resource lookup, so translators supply
                    // normal casing and the display is always capitals.
                    Text(
                        ResourceUtils.stringResource(R.string.send_asoy_history, content).uppercase(),
                        null,
                        0L,
                        ResourceUtils.sp(24),
                        null,
                        FontWeights.bold,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        content,
                        199680,
                        3120,
                        120790
                    )
                }
            }

            // Date-picker prompt text. Branch 24 is identical.
            13 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    // This Text gets a modifier built with 24f and a different final integer from
                    // the dialog texts. Keep the two in step if either argument is changed.
                    Text(
                        ResourceUtils.stringResource(R.string.choose_date, content),
                        androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, 24f),
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null,
                        content, 48, 0, 131068
                    )
                }
            }

            // Back icon, the same as branches 7 and 25.
            14 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Icon(
                        NavigationIcons.backIcon(),
                        ResourceUtils.stringResource(R.string.navigation_back, content),
                        null, 0L, content, 0, 12
                    )
                }
            }

            // Placeholder text for the trash item search field.
            15 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Text(
                        ResourceUtils.stringResource(R.string.search_item_trash_ph, content),
                        null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null,
                        content, 0, 0, 131070
                    )
                }
            }

            // Close icon, used for clearing or dismissing.
            16 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Icon(
                        NavigationIcons.closeIcon(),
                        ResourceUtils.stringResource(R.string.close, content),
                        null, 0L, content, 0, 12
                    )
                }
            }

            // Search icon that reuses the placeholder string as its description, not the shorter
            // search string used in branch 18.
            17 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Icon(
                        CommonIcons.searchIcon(),
                        ResourceUtils.stringResource(R.string.search_item_trash_ph, content),
                        null, 0L, content, 0, 12
                    )
                }
            }

            // Search button icon with a one-unit circular border, tinted and bordered in the
            // theme's primary colour.
            18 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    // Values are computed before the call, so the theme local is consumed here,
                    // inside this branch's group.
                    val searchIcon = CommonIcons.searchIcon()
                    val description = ResourceUtils.stringResource(R.string.search, content)
                    val composer = content as ComposerImpl
                    // Tint and border colour come from two separate consume calls on the same
                    // local. They resolve to the same primary colour.
                    val tint = (composer.consume(AppTheme.localColors) as AppColors).primary
                    val borderColor = (composer.consume(AppTheme.localColors) as AppColors).primary
                    val shape = Shapes.circle
                    // The border brush is a single solid colour, so the outline has no gradient.
                    val brush = SolidColorBrush(borderColor)
                    // The modifier chain starts from the border element, with width 1f and a
                    // circle shape. It is then wrapped with 4f and 32f before being passed in.
                    Icon(
                        searchIcon,
                        description,
                        androidx.compose.foundation.layout.d_2.n(
                            androidx.compose.foundation.layout.a_2.m(
                                BorderModifierNodeElement(1f, brush, shape),
                                4f
                            ), 32f
                        ),
                        tint,
                        content,
                        0,
                        0
                    )
                }
            }

            // Refresh icon, the same as branch 10.
            19 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Icon(
                        StatusIcons.refreshIcon(),
                        ResourceUtils.stringResource(R.string.refresh, content),
                        null, 0L, content, 0, 12
                    )
                }
            }

            // Title for the send screen, uppercased and styled like the other titles.
            20 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Text(
                        ResourceUtils.stringResource(R.string.send_asoy, content).uppercase(),
                        null,
                        0L,
                        ResourceUtils.sp(24),
                        null,
                        FontWeights.bold,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        content,
                        199680,
                        3120,
                        120790
                    )
                }
            }

            // Add-item icon whose vector is built inline and cached in CommonIcons.addCircleCache.
            21 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Icon(
                        // The vector is built once and cached for later compositions.
                        CommonIcons.addCircleCache ?: ImageVectorBuilder(
                            "Filled.AddCircle",
                            24f,
                            24f,
                            24f,
                            24f,
                            autoMirror = false
                        ).run {
                            // Also unused, as in branch 6.
                            val fillType = VectorDefaults.defaultFillType
                            val b = SolidColorBrush(Colors.BLACK)
                            // A fresh command recorder is created on every cache miss. Only the
                            // first build's result is stored, unless the cache is cleared.
                            val vectorPainterKt = TaskRequest(1)
                            vectorPainterKt.apply {
                                // Outer disc: from (12,2), one curve and three mirrored curves
                                // pass through (2,12), (12,22) and (22,12) and return to (12,2).
                                // This traces a circle of radius 10 centred at (12,12).
                                moveTo(12.0f, 2.0f)
                                curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                                reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                                reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                                reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                                close()
                                // A plus sign traced clockwise from (17,13) through (13,13),
                                // (13,17), (11,17), (11,13), (7,13), (7,11), (11,11), (11,7),
                                // (13,7), (13,11) and (17,11). Each arm is 2 units wide and spans
                                // 7 to 17.
                                moveTo(17.0f, 13.0f)
                                horizontalLineToRelative(-4.0f)
                                verticalLineToRelative(4.0f)
                                horizontalLineToRelative(-2.0f)
                                verticalLineToRelative(-4.0f)
                                lineTo(7.0f, 13.0f)
                                verticalLineToRelative(-2.0f)
                                horizontalLineToRelative(4.0f)
                                lineTo(11.0f, 7.0f)
                                horizontalLineToRelative(2.0f)
                                verticalLineToRelative(4.0f)
                                horizontalLineToRelative(4.0f)
                                verticalLineToRelative(2.0f)
                                close()
                            }
                            // The disc and the plus go into one path with a single black brush.
                            // How they combine depends on the default fill rule.
                            ImageVectorBuilder.addPath(this, vectorPainterKt.nodes as ArrayList<*>, b)
                            // The vector is published to the shared field only after build()
                            // completes.
                            build().also { CommonIcons.addCircleCache = it }
                        },
                        ResourceUtils.stringResource(R.string.add_item, content),
                        null, 0L, content, 0, 12
                    )
                }
            }

            // Add-item text that shares its string with the icon in branch 21.
            22 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Text(
                        ResourceUtils.stringResource(R.string.add_item, content),
                        androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE, 1.0f),
                        0L, 0L, null, null, null, 0L, null,
                        TextAlignment(3),
                        0L, 0, false, 0, 0, null, null,
                        content, 48, 0, 130556
                    )
                }
            }

            // Time-picker toggle icon.
            23 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    // The description here is a literal string, not a resource, so it does not
                    // change with the app language. Unlike the other Icon calls, it passes 48
                    // instead of 0.
                    Icon(
                        TimePickerIcons.toggleIcon(),
                        "Time Picker Toggle",
                        null, 0L, content, 48, 12
                    )
                }
            }

            // Date prompt, the same as branch 13.
            24 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Text(
                        ResourceUtils.stringResource(R.string.choose_date, content),
                        androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, 24f),
                        0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null,
                        content, 48, 0, 131068
                    )
                }
            }

            // Back icon, the same as branches 7 and 14.
            25 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Icon(
                        NavigationIcons.backIcon(),
                        ResourceUtils.stringResource(R.string.navigation_back, content),
                        null, 0L, content, 0, 12
                    )
                }
            }

            // Unsaved-data icon, the same as branch 3.
            26 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Icon(
                        StatusIcons.unsavedDataIcon(),
                        ResourceUtils.stringResource(R.string.data_unsaved, content),
                        null, 0L, content, 0, 12
                    )
                }
            }

            // Unsaved-data heading, the same as branch 4.
            27 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Text(
                        ResourceUtils.stringResource(R.string.data_unsaved, content),
                        androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE, 1.0f),
                        0L, 0L, null, null, null, 0L, null,
                        TextAlignment(3),
                        0L, 0, false, 0, 0, null, null,
                        content, 48, 0, 130556
                    )
                }
            }

            // Unsaved-data explanation, the same as branch 5.
            28 -> {
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    Text(
                        ResourceUtils.stringResource(R.string.data_unsaved_message, content),
                        androidx.compose.foundation.layout.d_2.d(ModifierCompanion.INSTANCE, 1.0f),
                        0L, 0L, null, null, null, 0L, null,
                        TextAlignment(3),
                        0L, 0, false, 0, 0, null, null,
                        content, 48, 0, 130556
                    )
                }
            }

            else -> {
                // Reached for index 29, the HistoryIcon instance, and also for any other index not
                // listed above. An out-of-range index therefore shows the history icon instead of
                // failing.
                if ((changed and 0x000B) == 0x0002 && (content as ComposerImpl).isSkipping()) {
                    content.skipToGroupEnd()
                } else {
                    // The history icon comes from a drawable resource, so it goes through
                    // painterResource and PainterIcon instead of the vector-based Icon.
                    PainterIcon(
                        ResourceUtils.painterResource(R.drawable.ic_history, content),
                        ResourceUtils.stringResource(R.string.history, content),
                        null, 0L, content, 8, 12
                    )
                }
            }
        }
    }

    /**
     * Shared instances, one per branch. Reusing the same object keeps the lambda identity stable
     * across recompositions and avoids a new allocation on each use.
     */
    companion object {
        @JvmField
        val RecycleIndustryText = ScreenComposables(0)
        @JvmField
        val DeleteLabel = ScreenComposables(1)
        @JvmField
        val DeleteTrashConfirmation = ScreenComposables(2)
        @JvmField
        val DataUnsavedIcon = ScreenComposables(3)
        @JvmField
        val DataUnsavedText = ScreenComposables(4)
        @JvmField
        val DataUnsavedMessage = ScreenComposables(5)
        @JvmField
        val MoreVertIcon = ScreenComposables(6)
        @JvmField
        val BackIcon = ScreenComposables(7)
        @JvmField
        val AddText = ScreenComposables(8)
        @JvmField
        val AddIcon = ScreenComposables(9)
        @JvmField
        val RefreshIcon = ScreenComposables(10)
        @JvmField
        val DeleteButton = ScreenComposables(11)
        @JvmField
        val SendHistoryLabel = ScreenComposables(12)
        @JvmField
        val ChooseDateText = ScreenComposables(13)
        @JvmField
        val BackArrowIcon = ScreenComposables(14)
        @JvmField
        val SearchPlaceholderText = ScreenComposables(15)
        @JvmField
        val CloseIcon = ScreenComposables(16)
        @JvmField
        val SearchIcon = ScreenComposables(17)
        @JvmField
        val SearchButton = ScreenComposables(18)
        @JvmField
        val RefreshButton = ScreenComposables(19)
        @JvmField
        val SendLabel = ScreenComposables(20)
        @JvmField
        val AddItemIcon = ScreenComposables(21)
        @JvmField
        val AddItemText = ScreenComposables(22)
        @JvmField
        val TimePickerToggle = ScreenComposables(23)
        @JvmField
        val ChooseDateLabel = ScreenComposables(24)
        @JvmField
        val BackNavButton = ScreenComposables(25)
        @JvmField
        val UnsavedDataButton = ScreenComposables(26)
        @JvmField
        val UnsavedDataLabel = ScreenComposables(27)
        @JvmField
        val UnsavedMessageText = ScreenComposables(28)
        /**
         * Index 29 has no explicit branch and relies on the else case. A new entry should get its
         * own branch before else, or it will also render the history icon.
         */
        @JvmField
        val HistoryIcon = ScreenComposables(29)
    }
}
