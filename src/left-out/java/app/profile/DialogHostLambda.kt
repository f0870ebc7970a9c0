/*
 * Composes NavArgsBuilder.DialogHost with ProfileComposableKeys.dialogButtonLabel as its content
 * and a cached DialogDismissAction as its first argument.
 */
package app.profile

import app.navigation.NavArgsBuilder
import com.lorvaria.banksampah.utility.Helper
import q1.Composer
import q1.ComposerImpl
import q1.f1_2

/**
 * Dialog button: remembers a [DialogDismissAction] bound to [dialogState] and uses it as the
 * button's click handler.
 */
class DialogHostLambda(val dialogState: f1_2<Helper.DialogState>) :
  Function2<Composer, Int, Unit> {

  override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
      composer.skipToGroupEnd()
    } else {
      val composerImpl = composer as ComposerImpl
      composerImpl.startReplaceableGroup(1157296644)
      val capturedState = dialogState
      val invalid = composerImpl.changed(capturedState)
      var dismissLambda = composerImpl.rememberedValue()
      // A new action is built on first composition, when rememberedValue returns Composer.Empty,
      // or when changed reports a different dialogState; otherwise the stored one is reused, so
      // the handler keeps its identity across recompositions.
      if (invalid or (dismissLambda == Composer.Empty)) {
        dismissLambda = DialogDismissAction(capturedState)
        composerImpl.updateRememberedValue(dismissLambda)
      }
      composerImpl.t(false)
      NavArgsBuilder.DialogHost(
        dismissLambda as () -> Unit,
        null,
        false, null, null, null, null, null, null,
        ProfileComposableKeys.dialogButtonLabel,
        composerImpl,
        805306368,
        510,
      )
    }
  }
}
