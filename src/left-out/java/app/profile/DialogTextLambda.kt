/*
 * Draws one of eleven small slots, text or icon, chosen by the variant fixed at construction; the
 * companion exposes one shared instance for each variant 0 to 10. Every branch first runs the same
 * skip test on the changed mask and draws nothing new when the composer skips. Strings come
 * through ResourceUtils.stringResource and drawables through painterResource.
 */
package app.profile

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.ui.compose.ThemeDefaults
import c2.Modifier
import com.lorvaria.banksampah.R
import lambdas.ResourceUtils
import app.ui.compose.ColorScheme
import app.ui.compose.ColorSchemeKt
import app.ui.compose.IconKt
import app.ui.compose.TextKt
import p3.TextAlign
import q1.Composer
import q1.ComposerImpl

/**
 * Text and icon slots used by the profile dialogs and form fields.
 */
class DialogTextLambda(val variant: Int) :
  Function2<Composer, Int, Unit> {

  override fun invoke(p1: Composer, p2: Int) {
    val modifier = Modifier
    when (variant) {
      0 -> {
        // When the changed mask matches and the composer is skipping, skipToGroupEnd keeps the
        // content drawn before; the same test opens every branch below.
        if ((p2 and 0xb) == 2 && (p1 as ComposerImpl).skipping) {
          p1.skipToGroupEnd()
        } else {
          // Birth date label, padded by 24 through PaddingKt.padding.
          TextKt.Text(
            ResourceUtils.stringResource(R.string.birth_date, p1),
            PaddingKt.padding(modifier, 24.0f),
            0L, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, null, p1, 48, 0, 131068,
          )
        }
      }
      1 -> {
        if ((p2 and 0xb) == 2 && (p1 as ComposerImpl).skipping) {
          p1.skipToGroupEnd()
        } else {
          // The tint is the primary color read from LocalColorScheme on each draw; variant 6 does
          // the same, while the other icons pass 0L in that slot.
          IconKt.Icon(
            ThemeDefaults.infoIcon(),
            ResourceUtils.stringResource(R.string.info, p1),
            null,
            ((p1 as ComposerImpl).consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).primary,
            p1, 0, 4,
          )
        }
      }
      2 -> {
        if ((p2 and 0xb) == 2 && (p1 as ComposerImpl).skipping) {
          p1.skipToGroupEnd()
        } else {
          // Variants 2 and 7 stretch the text with fillMaxWidth(1.0f) and center it; variants 3
          // and 8 center it but pass no modifier.
          TextKt.Text(
            ResourceUtils.stringResource(R.string.info, p1),
            SizeKt.fillMaxWidth(modifier, 1.0f),
            0L, 0L, null, null, null, 0L, null,
            TextAlign.Center,
            0L, 0, false, 0, 0, null, null, p1, 48, 0, 130556,
          )
        }
      }
      3 -> {
        if ((p2 and 0xb) == 2 && (p1 as ComposerImpl).skipping) {
          p1.skipToGroupEnd()
        } else {
          TextKt.Text(
            ResourceUtils.stringResource(R.string.complete_form_message, p1),
            null, 0L, 0L, null, null, null, 0L, null,
            TextAlign.Center,
            0L, 0, false, 0, 0, null, null, p1, 0, 0, 130558,
          )
        }
      }
      4 -> {
        if ((p2 and 0xb) == 2 && (p1 as ComposerImpl).skipping) {
          p1.skipToGroupEnd()
        } else {
          // The camera and photo library icons take literal content description strings instead of
          // string resources.
          IconKt.Icon(
            ResourceUtils.painterResource(R.drawable.ic_camera, p1),
            "camera",
            null, 0L, p1, 56, 12,
          )
        }
      }
      5 -> {
        if ((p2 and 0xb) == 2 && (p1 as ComposerImpl).skipping) {
          p1.skipToGroupEnd()
        } else {
          IconKt.Icon(
            ResourceUtils.painterResource(R.drawable.ic_photo_library, p1),
            "camera",
            null, 0L, p1, 56, 12,
          )
        }
      }
      6 -> {
        if ((p2 and 0xb) == 2 && (p1 as ComposerImpl).skipping) {
          p1.skipToGroupEnd()
        } else {
          // Uses the same info icon and primary tint as variant 1, but its content description is
          // the discard-changes string.
          IconKt.Icon(
            ThemeDefaults.infoIcon(),
            ResourceUtils.stringResource(R.string.discard_changes, p1),
            null,
            ((p1 as ComposerImpl).consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).primary,
            p1, 0, 4,
          )
        }
      }
      7 -> {
        if ((p2 and 0xb) == 2 && (p1 as ComposerImpl).skipping) {
          p1.skipToGroupEnd()
        } else {
          TextKt.Text(
            ResourceUtils.stringResource(R.string.discard_changes, p1),
            SizeKt.fillMaxWidth(modifier, 1.0f),
            0L, 0L, null, null, null, 0L, null,
            TextAlign.Center,
            0L, 0, false, 0, 0, null, null, p1, 48, 0, 130556,
          )
        }
      }
      8 -> {
        if ((p2 and 0xb) == 2 && (p1 as ComposerImpl).skipping) {
          p1.skipToGroupEnd()
        } else {
          // Discard-changes message text; like variant 3, it is centered and passes no modifier.
          TextKt.Text(
            ResourceUtils.stringResource(R.string.discard_changes_message, p1),
            null, 0L, 0L, null, null, null, 0L, null,
            TextAlign.Center,
            0L, 0, false, 0, 0, null, null, p1, 0, 0, 130558,
          )
        }
      }
      9 -> {
        if ((p2 and 0xb) == 2 && (p1 as ComposerImpl).skipping) {
          p1.skipToGroupEnd()
        } else {
          // Reuses the camera drawable with a literal profile picture description.
          IconKt.Icon(
            ResourceUtils.painterResource(R.drawable.ic_camera, p1),
            "profile picture",
            null, 0L, p1, 56, 12,
          )
        }
      }
      else -> {
        // Any variant of 10 or more lands here; CancelDialogLabel uses 10.
        if ((p2 and 0xb) == 2 && (p1 as ComposerImpl).skipping) {
          p1.skipToGroupEnd()
        } else {
          // Cancel icon with no tint, described by the cancel string.
          IconKt.Icon(
            ThemeDefaults.cancelIcon(),
            ResourceUtils.stringResource(R.string.cancel, p1),
            null, 0L, p1, 0, 12,
          )
        }
      }
    }
  }

  companion object {
    /**
     * Each name maps to the variant whose branch it draws; renumbering one here without changing
     * invoke would change what that instance shows.
     */
    val BirthDateLabel: DialogTextLambda = DialogTextLambda(variant = 0)

    val InfoLabel: DialogTextLambda = DialogTextLambda(variant = 1)

    val InfoMessage: DialogTextLambda = DialogTextLambda(variant = 2)

    val CompleteFormMessage: DialogTextLambda = DialogTextLambda(variant = 3)

    val CameraIcon: DialogTextLambda = DialogTextLambda(variant = 4)

    val PhotoLibraryIcon: DialogTextLambda = DialogTextLambda(variant = 5)

    val DiscardChangesLabel: DialogTextLambda = DialogTextLambda(variant = 6)

    val DiscardChangesTitle: DialogTextLambda = DialogTextLambda(variant = 7)

    val DiscardChangesMessage: DialogTextLambda = DialogTextLambda(variant = 8)

    val ProfilePictureIcon: DialogTextLambda = DialogTextLambda(variant = 9)

    val CancelDialogLabel: DialogTextLambda = DialogTextLambda(variant = 10)
  }
}
