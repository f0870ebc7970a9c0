/*
 * Composable content lambdas that draw either a dialog button's text label or an icon for the save
 * and edit actions, chosen by the variant fixed at construction. invoke routes on that variant: 0
 * to 4 go through invokeButton, which draws a localized string, 5 draws the save icon and any
 * other value the edit icon. The companion holds one shared instance per variant, and callers
 * reuse those.
 */
package app.profile

import app.navigation.NavArgsBuilder
import app.ui.icons.EditIcons
import com.lorvaria.banksampah.R
import lambdas.ResourceUtils
import app.ui.compose.IconKt
import app.ui.compose.TextKt
import q1.Composer
import q1.ComposerImpl
import app.compose.AnimatedVisibilityScope
import app.data.session.RowScope

/**
 * YesButton / OkButton / CancelButton / CloseButton / NoButton — labels for dialog buttons.
 *
 * SaveButton / EditButton — animated icon content for the save and edit actions.
 */
class ButtonLabelLambda(val variant: Int) :
  Function3<Any?, Composer, Int, Unit> {

  override fun invoke(p1: Any?, composer: Composer, changed: Int) {
    when (variant) {
      // Variant 5 and the else branch need p1 to be an AnimatedVisibilityScope, while 0 to 4 need
      // a RowScope; passing the other scope type fails the cast with ClassCastException.
      5 -> invokeSave(p1 as AnimatedVisibilityScope, composer, changed)
      0, 1, 2, 3, 4 -> invokeButton(p1 as RowScope, composer, changed)
      else -> invokeEdit(p1 as AnimatedVisibilityScope, composer, changed)
    }
  }

  /**
   * Draws the save icon with the localized save string as its content description; it reads
   * neither changed nor the scope, so it draws on every call, as does invokeEdit.
   */
  private fun invokeSave(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
    IconKt.Icon(
      NavArgsBuilder.saveIcon(),
      ResourceUtils.stringResource(R.string.save, composer),
      null,
      0L,
      composer,
      0,
      12,
    )
  }

  private fun invokeEdit(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
    IconKt.Icon(
      EditIcons.editIcon(),
      ResourceUtils.stringResource(R.string.edit, composer),
      null,
      0L,
      composer,
      0,
      12,
    )
  }

  private fun invokeButton(scope: RowScope, composer: Composer, changed: Int) {
    when (variant) {
      0 -> {
        // When the changed mask matches this pattern and the composer reports it is skipping, the
        // group is skipped and the label from the last composition stays; otherwise the text is
        // drawn. Every button branch repeats this test.
        if ((changed and 81) == 16 && (composer as ComposerImpl).skipping) {
          composer.skipToGroupEnd()
        } else {
          TextKt.Text(
            ResourceUtils.stringResource(R.string.yes, composer),
            null, 0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
          )
        }
      }
      1 -> {
        if ((changed and 81) == 16 && (composer as ComposerImpl).skipping) {
          composer.skipToGroupEnd()
        } else {
          // Only the OK label passes ResourceUtils.sp(16) in the slot where the other labels pass
          // 0L, and its trailing flags differ to match.
          TextKt.Text(
            ResourceUtils.stringResource(R.string.ok, composer),
            null, 0L, ResourceUtils.sp(16), null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062,
          )
        }
      }
      2 -> {
        if ((changed and 81) == 16 && (composer as ComposerImpl).skipping) {
          composer.skipToGroupEnd()
        } else {
          TextKt.Text(
            ResourceUtils.stringResource(R.string.cancel, composer),
            null, 0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
          )
        }
      }
      3 -> {
        if ((changed and 81) == 16 && (composer as ComposerImpl).skipping) {
          composer.skipToGroupEnd()
        } else {
          TextKt.Text(
            ResourceUtils.stringResource(R.string.close, composer),
            null, 0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
          )
        }
      }
      else -> {
        // Only variant 4 (NoButton) reaches this branch, because invoke sends every other value to
        // the icon paths.
        if ((changed and 81) == 16 && (composer as ComposerImpl).skipping) {
          composer.skipToGroupEnd()
        } else {
          TextKt.Text(
            ResourceUtils.stringResource(R.string.no, composer),
            null, 0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
          )
        }
      }
    }
  }

  companion object {
    /**
     * These numbers must match the branches in invoke and invokeButton; renumbering one changes
     * what that shared instance draws.
     */
    val YesButton: ButtonLabelLambda = ButtonLabelLambda(0)
    val OkButton: ButtonLabelLambda = ButtonLabelLambda(1)
    val CancelButton: ButtonLabelLambda = ButtonLabelLambda(2)
    val CloseButton: ButtonLabelLambda = ButtonLabelLambda(3)
    val NoButton: ButtonLabelLambda = ButtonLabelLambda(4)
    val SaveButton: ButtonLabelLambda = ButtonLabelLambda(5)
    val EditButton: ButtonLabelLambda = ButtonLabelLambda(6)
  }
}
