/*
 * Detaches the splash screen view once its fade-out animation ends; the cancel, repeat and start
 * callbacks do nothing.
 */
package app.di;

import android.animation.Animator;
import android.window.SplashScreenView;

public final class SplashAnimatorListener implements Animator.AnimatorListener {
    public final SplashScreenView splashScreenView;

    public SplashAnimatorListener(SplashScreenView splashScreenView) {
        this.splashScreenView = splashScreenView;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Removing the view ends the splash; without it the faded, transparent view would stay
        // attached.
        this.splashScreenView.remove();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
