/*
 * Fades the system splash screen out when it exits: alpha goes from 1 to 0 over 100 milliseconds
 * with an anticipate curve, then SplashAnimatorListener removes the view.
 */
package app.di;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.window.SplashScreen;
import android.window.SplashScreenView;

public final class SplashExitAnimator implements SplashScreen.OnExitAnimationListener {
    @Override
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(splashScreenView, View.ALPHA, 1.0F, 0.0F);
        // The anticipate curve dips below zero at first, so alpha briefly exceeds 1 before
        // falling.
        animator.setInterpolator(new AnticipateInterpolator());
        animator.setDuration(100);
        animator.addListener(new SplashAnimatorListener(splashScreenView));
        animator.start();
    }
}
