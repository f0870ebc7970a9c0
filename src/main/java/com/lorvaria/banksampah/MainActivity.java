/*
 * Sets up the activity's window in three steps: it runs the base class's onCreate, registers a
 * pre-draw listener on the content view, and on Android 12 and later installs a splash-screen exit
 * animation. It then builds the app's Compose UI from AppContentKt.appContent(this) and shows it
 * in the content frame. If the frame's first child is already a ComposeView, that view is reused;
 * otherwise a new one is created and set as the content view.
 */
package com.lorvaria.banksampah;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorvaria.banksampah.ui.account.AccountViewModel;
import com.lorvaria.banksampah.ui.setting.SettingViewModel;

import app.di.MainActivityBase;
import app.di.PreDrawListener;
import app.di.SplashExitAnimator;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.compose.AppContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Hosts the Compose content and hooks the splash screen into the first frame.
 */
public final class MainActivity extends MainActivityBase {

    public SettingViewModel settingViewModel;

    public AccountViewModel accountViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires every onCreate override to call through to the superclass, and it is
        // done before any view lookups here.
        super.onCreate(savedInstanceState);

        View content = findViewById(android.R.id.content);
        // The listener gets both the activity and the content view; under the ViewTreeObserver
        // contract, returning false from onPreDraw holds back drawing of the frame.
        content.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this, content));

        // getSplashScreen and its exit-animation listener exist only from API 31 (S), so older
        // devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getSplashScreen().setOnExitAnimationListener(new SplashExitAnimator());
        }

        // Inlined setContent: reuse an existing ComposeView or attach a new one to the window.
        Function2<Composer, Integer, Unit> contentLambda = AppContentKt.appContent(this);
        Function2 composable = ComposableLambdaKt.composableLambdaInstance(-1063837157, true, contentLambda);
        // Only the first child of the content frame is inspected; any other view type leaves
        // existingComposeView null, and a fresh ComposeView is attached instead.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingComposeView;
        if (childAt instanceof ComposeView) {
            existingComposeView = (ComposeView) childAt;
        } else {
            existingComposeView = null;
        }
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent(composable);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            View decorView = getWindow().getDecorView();
            // Each owner is set on the decor view only when it is absent, so Compose can find the
            // lifecycle, view-model store and saved state through the view tree without replacing
            // owners that are already set.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this);
            }
            // setContentView replaces whatever the content frame held with the new ComposeView.
            setContentView(composeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
