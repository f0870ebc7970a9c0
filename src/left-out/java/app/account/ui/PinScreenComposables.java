/*
 * Draws the PIN entry screen and reacts to the outcome of the PIN request. It looks up the
 * account, profile and setting view models from the nearest ViewModelStoreOwner, collects the
 * account view model's state flows, and keeps screen-local states for the request phase, last
 * PinResponse, error text, dialog visibility, PIN input and description. The current navigation
 * route picks one of three PinMode values, which fixes the description text and what happens after
 * a successful response. PinResultEffect receives each new delete-state result together with those
 * local states, and a switch on the request phase then shows a loading, result or error dialog
 * before the top bar and PinScreenBody are laid out.
 */
package app.account.ui;

import android.content.Context;
import android.widget.Toast;

import com.lorvaria.banksampah.R;
import com.lorvaria.banksampah.data.api.ApiResult;
import com.lorvaria.banksampah.data.api.response.PinResponse;
import com.lorvaria.banksampah.ui.account.AccountViewModel;
import com.lorvaria.banksampah.ui.profile.ProfileViewModel;
import com.lorvaria.banksampah.ui.setting.SettingViewModel;
import com.lorvaria.banksampah.utility.ComposableComponentsKt;
import com.lorvaria.banksampah.utility.Helper;

import app.profile.FetchProfileCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.compose.ga_2;
import app.ui.compose.x3_2;
import app.ui.compose.z3_2;

import q1.r3_2;

public abstract class PinScreenComposables {
    /**
     * navController is read for the current route and later used to navigate to LOGIN_PIN or HOME;
     * changed is passed unchanged into the PinScreenRestart built at the end.
     */
    public static final void PinScreen(u5.q_2 navController, q1.m_2 composer, int changed) {
        q1.q_2 composerImpl = (q1.q_2) composer;
        composerImpl.a0(-1139038523);
        w0.n_2.a(androidx.compose.foundation.a_2.e(c2.o_2.b, ((x3_2) composerImpl.m(z3_2.a)).n, i2.o0_2.a)
                .k(androidx.compose.foundation.layout.d_2.c), composerImpl, 0);

        composerImpl.Z(1890788296);
        // Without a ViewModelStoreOwner in scope no view model can be built, so the screen fails
        // at once with IllegalStateException rather than going on with a null owner.
        androidx.lifecycle.k1 accountOwner = r5.b_2.a(composerImpl);
        if (accountOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        qa.f_2 accountFactory = oa.a_2.L(accountOwner, composerImpl);
        composerImpl.Z(1729797275);
        // Creation extras come from the owner when it is an androidx.lifecycle.l_2 and otherwise
        // fall back to q5.a_2.b.
        q5.c_2 accountExtras = accountOwner instanceof androidx.lifecycle.l_2
                ? ((androidx.lifecycle.l_2) accountOwner).a() : q5.a_2.b;
        androidx.lifecycle.e1_2 accountModel = androidx.lifecycle.z0_2.r0(AccountViewModel.class, accountOwner,
                accountFactory, accountExtras, composerImpl);
        composerImpl.t(false);
        composerImpl.t(false);
        AccountViewModel accountViewModel = (AccountViewModel) accountModel;

        // Same lookup as for AccountViewModel, repeated for ProfileViewModel, which is used here
        // to fetch the profile after a LOGIN_PIN success and is also handed to PinScreenBody.
        composerImpl.Z(1890788296);
        androidx.lifecycle.k1 profileOwner = r5.b_2.a(composerImpl);
        if (profileOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        qa.f_2 profileFactory = oa.a_2.L(profileOwner, composerImpl);
        composerImpl.Z(1729797275);
        q5.c_2 profileExtras = profileOwner instanceof androidx.lifecycle.l_2
                ? ((androidx.lifecycle.l_2) profileOwner).a() : q5.a_2.b;
        androidx.lifecycle.e1_2 profileModel = androidx.lifecycle.z0_2.r0(ProfileViewModel.class, profileOwner,
                profileFactory, profileExtras, composerImpl);
        composerImpl.t(false);
        composerImpl.t(false);
        ProfileViewModel profileViewModel = (ProfileViewModel) profileModel;

        // Third run of the same lookup, for SettingViewModel, which this method only passes on to
        // PinScreenBody.
        composerImpl.Z(1890788296);
        androidx.lifecycle.k1 settingOwner = r5.b_2.a(composerImpl);
        if (settingOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        qa.f_2 settingFactory = oa.a_2.L(settingOwner, composerImpl);
        composerImpl.Z(1729797275);
        q5.c_2 settingExtras = settingOwner instanceof androidx.lifecycle.l_2
                ? ((androidx.lifecycle.l_2) settingOwner).a() : q5.a_2.b;
        androidx.lifecycle.e1_2 settingModel = androidx.lifecycle.z0_2.r0(SettingViewModel.class, settingOwner,
                settingFactory, settingExtras, composerImpl);
        composerImpl.t(false);
        composerImpl.t(false);
        SettingViewModel settingViewModel = (SettingViewModel) settingModel;

        // Login id and pending id together choose the profile key on success: the login id when it
        // is non-null, otherwise the pending id.
        q1.f1_2 loginIdState = oa.a_2.F(accountViewModel.getLoginIdState(), composerImpl);
        q1.f1_2 pendingIdState = oa.a_2.F(accountViewModel.getPendingIdState(), composerImpl);
        q1.f1_2 sessionState = oa.a_2.F(accountViewModel.getSessionState(), composerImpl);
        oa.a_2.F(accountViewModel.getLoginState(), composerImpl);
        // The PIN request's outcome is read from the view model's delete state; this value also
        // keys the result effect further down, so each new value reruns that effect.
        ApiResult pinResult = (ApiResult) oa.a_2.F(accountViewModel.getDeleteState(), composerImpl).getValue();
        // requestState holds the Helper.ApiRequestState that drives the dialog switch; it must not
        // hold null, because a Java switch on a null enum throws NullPointerException.
        q1.f1_2 requestState = (q1.f1_2) x.d_2.e0(new Object[0], null, null, RequestStateInitializer.INSTANCE,
                composerImpl, 6);
        x.d_2.e0(new Object[0], null, null, SecondaryStateInitializer.INSTANCE, composerImpl, 6);

        composerImpl.Z(-492369756);
        Object pinResponseSlot = composerImpl.P();
        y0.k_2 empty = q1.l_2.Q;
        r3_2 policy = r3_2.a;
        // The state holding null is made only when the slot read back equals the empty marker, so
        // later passes reuse the same object and keep whatever was stored in it.
        if (pinResponseSlot == empty) {
            pinResponseSlot = tb.z_2.s(null, policy);
            composerImpl.k0(pinResponseSlot);
        }
        composerImpl.t(false);
        q1.f1_2 pinResponseState = (q1.f1_2) pinResponseSlot;

        composerImpl.Z(-492369756);
        Object errorMessageSlot = composerImpl.P();
        if (errorMessageSlot == empty) {
            // The error text starts as an empty string; the same state is passed to
            // PinResultEffect and read by the error dialog.
            errorMessageSlot = tb.z_2.s("", policy);
            composerImpl.k0(errorMessageSlot);
        }
        composerImpl.t(false);
        q1.f1_2 errorMessageState = (q1.f1_2) errorMessageSlot;

        x.d_2.e0(new Object[0], null, null, StateInitializers.TEXT, composerImpl, 6);
        q1.f1_2 flagState = (q1.f1_2) x.d_2.e0(new Object[0], null, null, StateInitializers.FLAG, composerImpl, 6);
        Unit unit = Unit.INSTANCE;
        composerImpl.Z(1157296644);
        // The effect object is rebuilt when flagState is not the one already remembered or when
        // the slot is empty, then launched keyed on Unit, a key that never changes between passes.
        boolean flagChanged = composerImpl.g(flagState);
        Object flagEffect = composerImpl.P();
        if (flagChanged || flagEffect == empty) {
            flagEffect = new FlagEffectCoroutine(flagState, null);
            composerImpl.k0(flagEffect);
        }
        composerImpl.t(false);
        q1.r_2.c(unit, (Function2) flagEffect, composerImpl);

        Context context = (Context) composerImpl.m(y2.b1_2.b);
        Helper.ScreenSize size = Helper.INSTANCE.screenSize(composerImpl, 6);
        u5.l_2 backStackEntry = (u5.l_2) androidx.lifecycle.z0_2.C(navController, composerImpl).getValue();
        u5.x_2 destination;
        // With no current back-stack entry, destination and route both stay null, and a null route
        // falls through to LOGIN_PIN below.
        if (backStackEntry != null) {
            destination = backStackEntry.R;
        } else {
            destination = null;
        }
        String route;
        if (destination != null) {
            route = destination.X;
        } else {
            route = null;
        }
        // The current route decides which PIN flow the screen runs
        PinMode pinMode = "PIN".equals(route) ? PinMode.PIN
                : "PIN_VERIF".equals(route) ? PinMode.CONFIRM_PIN : PinMode.LOGIN_PIN;
        q1.f1_2 pinInputState = (q1.f1_2) x.d_2.e0(new Object[0], null, null, StateInitializers.PIN_INPUT,
                composerImpl, 6);

        composerImpl.Z(-492369756);
        Object descriptionSlot = composerImpl.P();
        if (descriptionSlot == empty) {
            // Example: route "PIN" gives ordinal 0 and pin_desc, "PIN_VERIF" gives 1 and
            // pin_verif_desc, and null or any other route gives pin_login_desc; since this runs
            // only while the slot is empty, the first mode's text is kept even if the route later
            // changes.
            int ordinal = pinMode.ordinal();
            descriptionSlot = a0.f_2.D0(ordinal != 0 ? ordinal != 1 ? R.string.pin_login_desc : R.string.pin_verif_desc
                    : R.string.pin_desc);
            composerImpl.k0(descriptionSlot);
        }
        composerImpl.t(false);
        q1.e1_2 descriptionState = (q1.e1_2) descriptionSlot;

        composerImpl.Z(-492369756);
        Object dialogShownSlot = composerImpl.P();
        if (dialogShownSlot == empty) {
            // dialogShownState starts false and is set true on every pass that draws a result or
            // error dialog; it is shared with PinResultEffect and PinScreenBody.
            dialogShownSlot = tb.z_2.s(Boolean.FALSE, policy);
            composerImpl.k0(dialogShownSlot);
        }
        composerImpl.t(false);
        q1.f1_2 dialogShownState = (q1.f1_2) dialogShownSlot;

        // Keyed on pinResult, so the effect reruns only when the delete-state value changes; it
        // gets every local state it may update plus the account view model.
        q1.r_2.a(pinResult, new PinResultEffect(requestState, errorMessageState, pinResponseState, dialogShownState,
                pinInputState, pinResult, accountViewModel), composerImpl);

        Helper.ApiRequestState state = (Helper.ApiRequestState) requestState.getValue();
        // LOADING shows a loading dialog, SUCCESS either acts on a successful response or shows a
        // result dialog, ERROR shows an error dialog, and any other phase draws nothing extra.
        switch (state) {
            case LOADING:
                composerImpl.Z(-1613882656);
                ComposableComponentsKt.LoadingDialog(composerImpl, 0);
                composerImpl.t(false);
                break;
            case SUCCESS:
                {
                    composerImpl.Z(-1613882573);
                    PinResponse currentResponse = (PinResponse) pinResponseState.getValue();
                    // A stored response with success true is needed before anything is saved or
                    // navigated; a null response or success false drops to the result dialog
                    // further down.
                    if (currentResponse != null && currentResponse.getSuccess()) {
                        composerImpl.Z(-1613882521);
                        PinResponse response = (PinResponse) pinResponseState.getValue();
                        String userId;
                        if (response != null) {
                            userId = response.getUserId();
                        } else {
                            userId = null;
                        }
                        // Example: login id null and pending id "p1" give "p1"; login id "u9" is
                        // used whatever the pending id is.
                        String profileKey = (String) loginIdState.getValue() == null
                                ? (String) pendingIdState.getValue() : (String) loginIdState.getValue();
                        // The response's user id is saved even when null, while the pending id is
                        // saved only when present; both launches run in the account view model's
                        // scope.
                        ma.f_2.c0(androidx.lifecycle.z0_2.N(accountViewModel), null, 0,
                                new SaveUserIdCoroutine(accountViewModel, userId, null), 3);
                        String pendingId = (String) pendingIdState.getValue();
                        if (pendingId != null) {
                            ma.f_2.c0(androidx.lifecycle.z0_2.N(accountViewModel), null, 0,
                                    new SavePendingIdCoroutine(accountViewModel, pendingId, null), 3);
                        }
                        // CONFIRM_PIN shows a toast and moves to LOGIN_PIN, LOGIN_PIN fetches the
                        // profile with the chosen key and moves to HOME, and PIN mode saves the
                        // ids without navigating here.
                        if (pinMode == PinMode.CONFIRM_PIN) {
                            Toast.makeText(context, y1.g_2.t0(R.string.created_pin_message, composerImpl),
                                    Toast.LENGTH_LONG).show();
                            navController.i(new u5.o_2(navController, 2), "LOGIN_PIN");
                        } else if (pinMode == PinMode.LOGIN_PIN) {
                            ma.f_2.c0(androidx.lifecycle.z0_2.N(profileViewModel), null, 0,
                                    new FetchProfileCoroutine(profileKey, profileViewModel, userId, context, null), 3);
                            navController.i(new u5.o_2(navController, 3), "HOME");
                        }
                        // These two t(false) calls match the two Z calls made on entering this
                        // branch; each case keeps its Z and t(false) counts equal.
                        composerImpl.t(false);
                        composerImpl.t(false);
                        break;
                    }
                    composerImpl.Z(-1613880875);
                    // Drawing this dialog sets dialogShownState to true on each pass it is drawn.
                    dialogShownState.setValue(Boolean.TRUE);
                    // Dismiss and confirm handlers both get the view model, requestState and
                    // pinInputState, and the dialog text is built from pinResponseState.
                    o1.n0_2.a(new SuccessDialogDismiss(accountViewModel, requestState, pinInputState),
                            y1.g_2.s(composerImpl, 1489262696,
                                    new SuccessDialogConfirm(accountViewModel, requestState, pinInputState)),
                            null, null, PinDialogSlots.SUCCESS_ICON, PinDialogSlots.SUCCESS_TITLE,
                            x1.c_2.v(pinResponseState, 7, composerImpl, 1870254829), null, 0L, 0L, 0L, 0L, 0.0F,
                            null, composerImpl, 1794096, 0, 16268);
                    composerImpl.t(false);
                    composerImpl.t(false);
                    break;
                }
            case ERROR:
                {
                    composerImpl.Z(-1613879249);
                    dialogShownState.setValue(Boolean.TRUE);
                    // Error handlers also get errorMessageState, and the text content is built
                    // from both the error message and the stored response.
                    o1.n0_2.a(new ErrorDialogDismiss(accountViewModel, requestState, pinInputState, errorMessageState),
                            y1.g_2.s(composerImpl, 485851981,
                                    new ErrorDialogConfirm(accountViewModel, requestState, pinInputState,
                                            errorMessageState)),
                            null, null, PinDialogSlots.ERROR_ICON, PinDialogSlots.ERROR_TITLE,
                            y1.g_2.s(composerImpl, -1671671086,
                                    new DialogTextContent(errorMessageState, pinResponseState, 1)),
                            null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl, 1794096, 0, 16268);
                    composerImpl.t(false);
                    break;
                }
            default:
                composerImpl.Z(-1613877514);
                composerImpl.t(false);
                break;
        }

        // The top bar is built from the current destination, which may be null; the body gets the
        // mode, screen size, view models, navController and every shared state.
        ga_2.b(null, y1.g_2.s(composerImpl, 1102369665, new PinTopBar(destination, 2)), null, null, null, 0, 0L, 0L,
                null,
                y1.g_2.s(composerImpl, 961239766,
                        new PinScreenBody(pinMode, size, descriptionState, pinInputState, dialogShownState,
                                accountViewModel, navController, sessionState, pendingIdState, loginIdState, flagState,
                                profileViewModel, settingViewModel)),
                composerImpl, 805306416, 509);

        composerImpl.Z(1157296644);
        // As with the flag effect, this object is rebuilt only when pinInputState changes or the
        // slot is empty, then registered keyed on Unit.
        boolean pinInputChanged = composerImpl.g(pinInputState);
        Object disposeEffect = composerImpl.P();
        if (pinInputChanged || disposeEffect == empty) {
            disposeEffect = new y2.z0_2(pinInputState, 7);
            composerImpl.k0(disposeEffect);
        }
        composerImpl.t(false);
        q1.r_2.a(unit, (Function1) disposeEffect, composerImpl);

        q1.x1_2 scope = composerImpl.x();
        // Only when a scope is returned is a PinScreenRestart built from navController and changed
        // attached to it.
        if (scope != null) {
            scope.d = new PinScreenRestart(navController, changed, 2);
        }
    }
}
