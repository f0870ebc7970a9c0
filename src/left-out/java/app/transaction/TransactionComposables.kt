/*
 * Renders the small fixed pieces of the transaction screens from one function class: button
 * labels, a success title, the app logo, check and spark icons, and a two-item loading
 * placeholder. The value of resultCode picks the piece. The three-argument invoke is the entry
 * point callers pass around as a lambda. It casts its untyped arguments and hands off to the
 * RowScope overload for codes 0 and 2 to 8, or to the AnimatedVisibilityScope overload for every
 * other code except 1. Code 1 lays out its column inline. Apart from resultCode an instance holds
 * no state, so the companion keeps one shared instance per code.
 */
package app.transaction

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvaria.banksampah.R
import java.util.ArrayList
import java.util.Locale

/**
 * resultCode is fixed at construction and both typed overloads switch on it again, so each code
 * has to reach the overload whose when has a branch for it; the dispatcher below routes 0 to 15
 * that way, and any other value falls into the AnimatedVisibilityScope overload and draws a spark
 * icon.
 */
class TransactionComposables(val resultCode: Int) : (Any?, Any?, Any?) -> Unit {
    /**
     * p2 is cast to Composer and p3 to the changed flags as an Int. p1 must be a RowScope for
     * codes 0 and 2 to 8, a LazyItemScope for code 1 and an AnimatedVisibilityScope otherwise, or
     * the cast throws ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (resultCode) {
            0 -> {
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                invoke(buttonScope, composer, (p3 as Number).toInt())
            }
            1 -> {
                val lazyItemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val q = composer
                // Skips only when the changed bits under mask 81 equal 16 and the composer reports
                // skipping; for example changed = 16 gives 16 and 81 = 16, so a skipping pass
                // jumps to the group end, while changed = 0 gives 0 and the placeholders are
                // emitted again.
                if ((changed and 81) != 16 || !q.skipping) {
                    // The placeholder column spans the full width with 8 dp above and below,
                    // centres its children horizontally and packs them in the middle of its main
                    // axis.
                    val q2 = Modifier.fillMaxWidth().padding(vertical = 8.dp)
                    val columnSpec = Alignment.CenterHorizontally
                    val horizontal2 = Arrangement.Center
                    // Each startReplaceableGroup in this block is paired with an
                    // endReplaceableGroup, closed in reverse order around startNode and endNode;
                    // adding or dropping one side leaves the composer's group stack unbalanced for
                    // everything composed after it.
                    q.startReplaceableGroup(-483455358)
                    val a = columnMeasurePolicy(horizontal2, columnSpec, q, 0)
                    q.startReplaceableGroup(-1323940314)
                    val l = q.compoundKeyHash
                    val d = q.currentCompositionLocalMap
                    val b = ComposeUiNode.Constructor
                    val materializer = modifierMaterializerOf(q2)
                    // invalidApplier is called before any node is started when the current applier
                    // is not an Applier.
                    if (q.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    q.startNode()
                    // On first composition a new layout node is created from the ComposeUiNode
                    // constructor; on recomposition the node already at this position is reused
                    // instead.
                    if (q.inserting) {
                        q.createNode(b)
                    } else {
                        q.useNode()
                    }
                    // Measure policy and composition locals are handed to Updater.set on every
                    // pass, and Updater.set only writes to the node when inserting or when the
                    // value differs from the one it remembered.
                    Updater<ComposeUiNode>(q).set(a, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(q).set(d, ComposeUiNode.SetResolvedCompositionLocals)
                    val e = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is remembered and applied only when inserting or when
                    // the stored hash differs from compoundKeyHash, so an unchanged position
                    // causes no node write.
                    if (q.inserting || q.rememberedValue() != l) {
                        q.updateRememberedValue(l)
                        q.apply(l, e)
                    }
                    // Applies the modifier chain to the node inside a skippable group; it has to
                    // run after the node is started and before the children are emitted.
                    materializer(SkippableUpdater<ComposeUiNode>(q), q, 0)
                    q.startReplaceableGroup(2058660585)
                    q.startReplaceableGroup(190874883)
                    // The range 0 until 2 yields items 0 and 1, so exactly two SkeletonPlaceholder
                    // entries are emitted, each with changed flags 0.
                    val range = 0 until 2
                    val createList = ArrayList<Unit>(2)
                    for (item in range) {
                        SkeletonPlaceholder(q, 0)
                        createList.add(Unit)
                    }
                    q.endReplaceableGroup()
                    q.endReplaceableGroup()
                    q.endNode()
                    q.endReplaceableGroup()
                    q.endReplaceableGroup()
                    // Returns right after closing the node and groups, so skipToGroupEnd below
                    // runs only on the skipped path.
                    return
                }
                q.skipToGroupEnd()
            }
            2 -> {
                val buttonScope1 = p1 as RowScope
                val composer1 = p2 as Composer
                invoke(buttonScope1, composer1, (p3 as Number).toInt())
            }
            3 -> {
                val buttonScope4 = p1 as RowScope
                val composer4 = p2 as Composer
                invoke(buttonScope4, composer4, (p3 as Number).toInt())
            }
            4 -> {
                val buttonScope5 = p1 as RowScope
                val composer5 = p2 as Composer
                invoke(buttonScope5, composer5, (p3 as Number).toInt())
            }
            5 -> {
                val buttonScope6 = p1 as RowScope
                val composer6 = p2 as Composer
                invoke(buttonScope6, composer6, (p3 as Number).toInt())
            }
            6 -> {
                val buttonScope7 = p1 as RowScope
                val composer7 = p2 as Composer
                invoke(buttonScope7, composer7, (p3 as Number).toInt())
            }
            7 -> {
                val buttonScope8 = p1 as RowScope
                val composer8 = p2 as Composer
                invoke(buttonScope8, composer8, (p3 as Number).toInt())
            }
            8 -> {
                val buttonScope9 = p1 as RowScope
                val composer9 = p2 as Composer
                invoke(buttonScope9, composer9, (p3 as Number).toInt())
            }
            9 -> {
                val animatedVisibilityScope = p1 as AnimatedVisibilityScope
                val composer10 = p2 as Composer
                invoke(animatedVisibilityScope, composer10, (p3 as Number).toInt())
            }
            10 -> {
                val animatedVisibilityScope1 = p1 as AnimatedVisibilityScope
                val composer11 = p2 as Composer
                invoke(animatedVisibilityScope1, composer11, (p3 as Number).toInt())
            }
            11 -> {
                val animatedVisibilityScope2 = p1 as AnimatedVisibilityScope
                val composer12 = p2 as Composer
                invoke(animatedVisibilityScope2, composer12, (p3 as Number).toInt())
            }
            12 -> {
                val animatedVisibilityScope3 = p1 as AnimatedVisibilityScope
                val composer13 = p2 as Composer
                invoke(animatedVisibilityScope3, composer13, (p3 as Number).toInt())
            }
            13 -> {
                val animatedVisibilityScope4 = p1 as AnimatedVisibilityScope
                val composer14 = p2 as Composer
                invoke(animatedVisibilityScope4, composer14, (p3 as Number).toInt())
            }
            14 -> {
                val animatedVisibilityScope5 = p1 as AnimatedVisibilityScope
                val composer15 = p2 as Composer
                invoke(animatedVisibilityScope5, composer15, (p3 as Number).toInt())
            }
            else -> {
                // Code 15 and every code outside 0 to 14 end up here, so p1 must then be an
                // AnimatedVisibilityScope.
                val animatedVisibilityScope6 = p1 as AnimatedVisibilityScope
                val composer16 = p2 as Composer
                invoke(animatedVisibilityScope6, composer16, (p3 as Number).toInt())
            }
        }
    }

    /**
     * Draws the pieces for codes 9 to 15 and any other code routed here; the flag argument i is
     * never read in this overload, so none of its branches can skip.
     */
    fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        i: Int
    ) {
        val any = resultCode
        when (any) {
            9 -> {
                // Upper-casing with Locale.ROOT makes the title's casing independent of the device
                // locale.
                val string = stringResource(
                    R.string.transaction_success,
                    composer
                ).uppercase(Locale.ROOT)
                // The success title is set at 30 sp with a 42 sp line height and centred
                // alignment; every other position is passed as null or zero.
                Text(
                    string,
                    null,
                    0L,
                    30.sp,
                    null,
                    j3.d0_2.Z,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    42.sp,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    6,
                    129494
                )
            }
            10 -> {
                // Shows the ic_logo drawable with the app name as its content description, which
                // accessibility services read aloud.
                Image(
                    painterResource(R.drawable.ic_logo, composer),
                    stringResource(R.string.app_name, composer),
                    null as Modifier?,
                    null as Alignment?,
                    null,
                    0.0F,
                    null,
                    composer,
                    8,
                    124
                )
            }
            11 -> {
                // The rounded CheckCircle vector is tinted with a fixed colour given as a Long
                // literal, not a theme colour, and reuses R.string.spark as its description.
                Icon(
                    Icons.Rounded.CheckCircle,
                    stringResource(R.string.spark, composer),
                    null as Modifier?,
                    Color(
                        4282489186L
                    ),
                    composer,
                    3072,
                    4
                )
            }
            12 -> {
                // Codes 12 to 14 and the else branch draw the same ic_spark drawable with the same
                // description. Their tint is read through composer.consume on each call.
                val painterResource = painterResource(R.drawable.ic_spark, composer)
                val stringResource = stringResource(R.string.spark, composer)
                Icon(painterResource, stringResource, null as Modifier?,
                    (composer.consume(o1.z3_2.a) as o1.x3_2).c, composer, 8, 4)
            }
            13 -> {
                val painterResource1 = painterResource(R.drawable.ic_spark, composer)
                val stringResource1 = stringResource(R.string.spark, composer)
                Icon(painterResource1, stringResource1, null as Modifier?,
                    (composer.consume(o1.z3_2.a) as o1.x3_2).c, composer, 8, 4)
            }
            14 -> {
                val painterResource2 = painterResource(R.drawable.ic_spark, composer)
                val stringResource2 = stringResource(R.string.spark, composer)
                Icon(painterResource2, stringResource2, null as Modifier?,
                    (composer.consume(o1.z3_2.a) as o1.x3_2).c, composer, 8, 4)
            }
            else -> {
                val painterResource3 = painterResource(R.drawable.ic_spark, composer)
                val stringResource3 = stringResource(R.string.spark, composer)
                Icon(painterResource3, stringResource3, null as Modifier?,
                    (composer.consume(o1.z3_2.a) as o1.x3_2).c, composer, 8, 4)
            }
        }
    }

    /**
     * Draws the button labels for codes 0 and 2 to 8. Every branch first applies the same mask
     * test as the placeholder path, so a label is only recomposed when that test fails or the
     * composer is not skipping.
     */
    fun invoke(
        buttonScope: RowScope,
        composer: Composer,
        i: Int
    ) {
        val any = resultCode
        when (any) {
            0 -> {
                // With i = 16 and a skipping composer the label from the previous pass stays as it
                // was; with i = 0 the Text is emitted again.
                if ((i and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Labels pass only the string, and all other Text positions are null or zero, so
                // colour, size and style come from Text's own defaults.
                Text(
                    stringResource(R.string.close, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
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
                    0,
                    0,
                    131070
                )
            }
            2 -> {
                if ((i and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Text(
                    stringResource(R.string.save, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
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
                    0,
                    0,
                    131070
                )
            }
            3 -> {
                if ((i and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Text(
                    stringResource(R.string.no, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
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
                    0,
                    0,
                    131070
                )
            }
            4 -> {
                if ((i and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Text(
                    stringResource(R.string.add, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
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
                    0,
                    0,
                    131070
                )
            }
            5 -> {
                if ((i and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Code 5 repeats code 4's add label exactly.
                Text(
                    stringResource(R.string.add, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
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
                    0,
                    0,
                    131070
                )
            }
            6 -> {
                if ((i and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Text(
                    stringResource(R.string.choose, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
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
                    0,
                    0,
                    131070
                )
            }
            7 -> {
                if ((i and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Text(
                    stringResource(R.string.launch_camera, composer),
                    null,
                    0L,
                    0L,
                    null,
                    null,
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
                    0,
                    0,
                    131070
                )
            }
            else -> {
                // Code 8 arrives here. It shows the next-transaction label, upper-cased with
                // Locale.ROOT and padded 6 dp on every side.
                if ((i and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Text(
                    stringResource(
                        R.string.next_transaction,
                        composer
                    ).uppercase(Locale.ROOT),
                    Modifier.padding(6.dp),
                    0L,
                    0L,
                    null,
                    null,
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
                    48,
                    0,
                    131068
                )
            }
        }
    }

    /**
     * Holds one shared instance for each code from 0 to 15, named after what that code draws.
     * Several codes repeat another's output: addText and secondAddText, and the four spark icon
     * fields.
     */
    companion object {
        @JvmField
        val closeText = TransactionComposables(0)

        /**
         * skeletonItem is the only instance whose entry point expects a LazyItemScope, so it has
         * to be invoked as lazy list item content.
         */
        @JvmField
        val skeletonItem = TransactionComposables(1)

        @JvmField
        val saveText = TransactionComposables(2)

        @JvmField
        val noText = TransactionComposables(3)

        @JvmField
        val addText = TransactionComposables(4)

        @JvmField
        val secondAddText = TransactionComposables(5)

        @JvmField
        val chooseText = TransactionComposables(6)

        @JvmField
        val launchCameraText = TransactionComposables(7)

        @JvmField
        val nextTransactionText = TransactionComposables(8)

        /**
         * Instances for codes 9 to 15 have to be invoked with an AnimatedVisibilityScope, as
         * content of an AnimatedVisibility call.
         */
        @JvmField
        val successTitle = TransactionComposables(9)

        @JvmField
        val appLogo = TransactionComposables(10)

        @JvmField
        val checkIcon = TransactionComposables(11)

        @JvmField
        val sparkIcon = TransactionComposables(12)

        @JvmField
        val secondSparkIcon = TransactionComposables(13)

        @JvmField
        val thirdSparkIcon = TransactionComposables(14)

        @JvmField
        val fourthSparkIcon = TransactionComposables(15)
    }
}
