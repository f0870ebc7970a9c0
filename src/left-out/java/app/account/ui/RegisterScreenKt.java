/*
 * Registration screen composable that holds the text and error flag for name, nik, email, phone,
 * password and confirmation. It also holds flags for submitting, both password visibilities, the
 * terms dialog and form validity, and passes all of them to RegisterFormContent. The request
 * outcome arrives through requestState and the stored registerResponse, and
 * ApiResultEffectCallback receives both together with the profile result of AccountViewModel. On
 * each pass a switch on requestState handles ERROR with a toast, and handles SUCCESS with either a
 * success dialog or an error dialog after marking and clearing rejected fields. formValid is then
 * recomputed from the flags and texts before the form and the optional terms dialog are drawn.
 */
package app.account.ui;

import android.content.Context;
import android.widget.Toast;

import com.lorvaria.banksampah.R;
import com.lorvaria.banksampah.data.api.ApiResult;
import com.lorvaria.banksampah.data.api.response.RegisterData;
import com.lorvaria.banksampah.data.api.response.RegisterResponse;
import com.lorvaria.banksampah.ui.account.AccountViewModel;
import com.lorvaria.banksampah.utility.Helper;

import java.util.Collection;

import app.ui.compose.ga_2;

import q1.r3_2;

public abstract class RegisterScreenKt {
    /**
     * Builds the per-screen state, handles the current requestState, recomputes formValid, then
     * draws the form and, while termsDialogVisible is true, the terms dialog. The parameter i is
     * passed unchanged into the ScreenContentWrapper built at the end.
     */
    public static final void RegisterScreen(u5.q_2 navController, q1.m_2 parent, int i) {
        ma.f_2.w("navController", navController);
        q1.q_2 composer = (q1.q_2) parent;
        composer.a0(-261665245);
        Context context = (Context) composer.m(y2.b1_2.b);
        composer.Z(1890788296);
        androidx.lifecycle.ViewModelStoreOwner owner = r5.b_2.a(composer);
        // The owner is required by the AccountViewModel lookup below, so a null owner ends the
        // call with IllegalStateException.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        qa.f_2 factory = oa.a_2.L(owner, composer);
        composer.Z(1729797275);
        // Extras come from the owner itself when it implements HasDefaultViewModelProviderFactory;
        // otherwise the fixed q5.a_2.b value is used.
        q5.c_2 extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).a()
                : q5.a_2.b;
        androidx.lifecycle.ViewModel viewModel = androidx.lifecycle.z0_2.r0(AccountViewModel.class, owner, factory,
                extras, composer);
        composer.t(false);
        composer.t(false);
        AccountViewModel profileViewModel = (AccountViewModel) viewModel;
        // Only the current value of profileState is read here. It is one of the four inputs that
        // decide whether ApiResultEffectCallback is rebuilt.
        ApiResult profileState = (ApiResult) oa.a_2.F(profileViewModel.profileState, composer).getValue();
        // requestState is seeded from RequestStateDefaults.initialRequestState and is the value
        // the switch below dispatches on. The other texts and flags are seeded from
        // StateDefaultLambda in the same way.
        q1.f1_2 requestState = (q1.f1_2) x.d_2.e0(new Object[0], null, null,
                RequestStateDefaults.initialRequestState, composer, 6);
        q1.f1_2 nameText = (q1.f1_2) x.d_2.e0(new Object[0], null, null, StateDefaultLambda.initialName, composer,
                6);
        composer.Z(-492369756);
        Object rememberedNameError = composer.P();
        y0.k_2 empty = q1.l_2.Q;
        r3_2 policy = r3_2.a;
        // The holder is built with FALSE only when composer.P() yields the empty marker; any other
        // returned object is cast and used as is. The five other error flags, formValid and
        // registerResponse follow the same pattern.
        if (rememberedNameError == empty) {
            rememberedNameError = tb.z_2.s(Boolean.FALSE, policy);
            composer.k0(rememberedNameError);
        }
        composer.t(false);
        q1.f1_2 nameError = (q1.f1_2) rememberedNameError;
        q1.f1_2 nikText = (q1.f1_2) x.d_2.e0(new Object[0], null, null, StateDefaultLambda.initialNik, composer, 6);
        composer.Z(-492369756);
        Object rememberedNikError = composer.P();
        if (rememberedNikError == empty) {
            rememberedNikError = tb.z_2.s(Boolean.FALSE, policy);
            composer.k0(rememberedNikError);
        }
        composer.t(false);
        q1.f1_2 nikError = (q1.f1_2) rememberedNikError;
        q1.f1_2 emailText = (q1.f1_2) x.d_2.e0(new Object[0], null, null, StateDefaultLambda.initialEmail, composer,
                6);
        composer.Z(-492369756);
        Object rememberedEmailError = composer.P();
        if (rememberedEmailError == empty) {
            rememberedEmailError = tb.z_2.s(Boolean.FALSE, policy);
            composer.k0(rememberedEmailError);
        }
        composer.t(false);
        q1.f1_2 emailError = (q1.f1_2) rememberedEmailError;
        q1.f1_2 phoneText = (q1.f1_2) x.d_2.e0(new Object[0], null, null, StateDefaultLambda.initialPhone, composer,
                6);
        composer.Z(-492369756);
        Object rememberedPhoneError = composer.P();
        if (rememberedPhoneError == empty) {
            rememberedPhoneError = tb.z_2.s(Boolean.FALSE, policy);
            composer.k0(rememberedPhoneError);
        }
        composer.t(false);
        q1.f1_2 phoneError = (q1.f1_2) rememberedPhoneError;
        q1.f1_2 passwordText = (q1.f1_2) x.d_2.e0(new Object[0], null, null, StateDefaultLambda.initialPassword,
                composer, 6);
        composer.Z(-492369756);
        Object rememberedPasswordError = composer.P();
        if (rememberedPasswordError == empty) {
            rememberedPasswordError = tb.z_2.s(Boolean.FALSE, policy);
            composer.k0(rememberedPasswordError);
        }
        composer.t(false);
        q1.f1_2 passwordError = (q1.f1_2) rememberedPasswordError;
        q1.f1_2 confirmPasswordText = (q1.f1_2) x.d_2.e0(new Object[0], null, null,
                StateDefaultLambda.initialConfirmPassword, composer, 6);
        composer.Z(-492369756);
        Object rememberedConfirmPasswordError = composer.P();
        if (rememberedConfirmPasswordError == empty) {
            rememberedConfirmPasswordError = tb.z_2.s(Boolean.FALSE, policy);
            composer.k0(rememberedConfirmPasswordError);
        }
        composer.t(false);
        q1.f1_2 confirmPasswordError = (q1.f1_2) rememberedConfirmPasswordError;
        q1.f1_2 submitting = (q1.f1_2) x.d_2.e0(new Object[0], null, null, StateDefaultLambda.initialSubmitting,
                composer, 6);
        wa.m_2 unit = wa.m_2.a;
        composer.Z(1157296644);
        boolean changed = composer.g(submitting);
        Object resetEffect = composer.P();
        // ResetFlagCoroutine is rebuilt when composer.g(submitting) returns true or nothing is
        // stored. It is then handed, together with the constant unit, to q1.r_2.c.
        if (changed || resetEffect == empty) {
            resetEffect = new ResetFlagCoroutine(submitting, null);
            composer.k0(resetEffect);
        }
        composer.t(false);
        q1.r_2.c(unit, (ib.e_2) resetEffect, composer);
        q1.f1_2 passwordVisible = (q1.f1_2) x.d_2.e0(new Object[0], null, null,
                StateDefaultLambda.initialPasswordVisible, composer, 6);
        q1.f1_2 confirmPasswordVisible = (q1.f1_2) x.d_2.e0(new Object[0], null, null,
                StateDefaultLambda.initialConfirmPasswordVisible, composer, 6);
        composer.Z(-492369756);
        Object rememberedFormValid = composer.P();
        if (rememberedFormValid == empty) {
            rememberedFormValid = tb.z_2.s(Boolean.FALSE, policy);
            composer.k0(rememberedFormValid);
        }
        composer.t(false);
        q1.f1_2 formValid = (q1.f1_2) rememberedFormValid;
        q1.f1_2 termsDialogVisible = (q1.f1_2) x.d_2.e0(new Object[0], null, null,
                StateDefaultLambda.initialTermsDialogVisible, composer, 6);
        composer.Z(-492369756);
        Object rememberedResponse = composer.P();
        if (rememberedResponse == empty) {
            // registerResponse starts as null. In the SUCCESS branch a null value behaves like a
            // response with no rejected fields.
            rememberedResponse = tb.z_2.s(null, policy);
            composer.k0(rememberedResponse);
        }
        composer.t(false);
        q1.f1_2 registerResponse = (q1.f1_2) rememberedResponse;
        Object[] requestResponse = new Object[4];
        requestResponse[0] = profileState;
        requestResponse[1] = formValid;
        requestResponse[2] = requestState;
        requestResponse[3] = registerResponse;
        composer.Z(-568225417);
        boolean anyChanged = false;
        // anyChanged ORs the composer.g result for profileState, formValid, requestState and
        // registerResponse. A true result for any one of the four rebuilds ApiResultEffectCallback
        // from the current values.
        for (int index = 0; index < 4; index++) {
            anyChanged |= composer.g(requestResponse[index]);
        }
        Object resultCallback = composer.P();
        if (anyChanged || resultCallback == empty) {
            resultCallback = new ApiResultEffectCallback(profileState, formValid, requestState, registerResponse);
            composer.k0(resultCallback);
        }
        composer.t(false);
        q1.r_2.a(profileState, (ib.c_2) resultCallback, composer);
        Helper.ApiRequestState currentState = (Helper.ApiRequestState) requestState.getValue();
        // Only ERROR and SUCCESS do work. NONE and any other state fall to default, which changes
        // no state.
        switch (currentState) {
            case ERROR:
                composer.Z(-829406280);
                // On ERROR the form is marked invalid and a long toast with
                // R.string.failed_register is shown. profileViewModel.loadHistory() is called, and
                // requestState returns to NONE so later passes take the default branch unless it
                // is set again.
                formValid.setValue(Boolean.FALSE);
                Toast.makeText(context, y1.g_2.t0(R.string.failed_register, composer), 1).show();
                profileViewModel.loadHistory();
                requestState.setValue(Helper.ApiRequestState.NONE);
                composer.t(false);
                break;
            case SUCCESS:
                {
                    composer.Z(-829405949);
                    // SUCCESS clears submitting first, whichever dialog follows.
                    submitting.setValue(Boolean.FALSE);
                    RegisterResponse invoke = (RegisterResponse) registerResponse.getValue();
                    // The success dialog appears only when a response is stored and getSuccess()
                    // is true. A null response goes to the else branch, where every check finds no
                    // data. There all six error flags become false, the four plain texts keep
                    // their values, both passwords are cleared and the message is empty.
                    if (invoke != null && invoke.getSuccess()) {
                        composer.Z(-829405870);
                        // StateDefaultLambda.successDialogDismiss is the first argument of the
                        // success dialog. The block built from AccountScreenWithNavigator, which
                        // holds navController, profileViewModel, submitting and requestState, is
                        // the second.
                        o1.n0_2.a(StateDefaultLambda.successDialogDismiss,
                                y1.g_2.s(composer, -2067294097, new AccountScreenWithNavigator(navController,
                                        profileViewModel, submitting, requestState)),
                                null, null, null, ComposeDefaults.successTitle, ComposeDefaults.successText, null, 0L,
                                0L, 0L, 0L, 0.0F, null, composer, 1769526, 0, 16284);
                        composer.t(false);
                    } else {
                        composer.Z(-829404513);
                        StringBuilder builder = new StringBuilder();
                        RegisterResponse nikResponse = (RegisterResponse) registerResponse.getValue();
                        RegisterData nikData;
                        Collection nikList;
                        boolean nikTaken;
                        // A field counts as rejected only when the response, its data and that
                        // field's list are all non-null and the list holds at least one entry; an
                        // empty list counts as accepted. For example, a non-empty getEmail() list
                        // sets emailError to true. The same test repeats for getNoHp, password,
                        // confirmation and name.
                        if (nikResponse != null && (nikData = nikResponse.getData()) != null
                                && (nikList = nikData.getNik()) != null && !nikList.isEmpty()) {
                            nikTaken = true;
                        } else {
                            nikTaken = false;
                        }
                        nikError.setValue(nikTaken);
                        RegisterResponse emailResponse = (RegisterResponse) registerResponse.getValue();
                        RegisterData emailData;
                        Collection emailList;
                        boolean emailTaken;
                        if (emailResponse != null && (emailData = emailResponse.getData()) != null
                                && (emailList = emailData.getEmail()) != null && !emailList.isEmpty()) {
                            emailTaken = true;
                        } else {
                            emailTaken = false;
                        }
                        emailError.setValue(emailTaken);
                        RegisterResponse phoneResponse = (RegisterResponse) registerResponse.getValue();
                        RegisterData phoneData;
                        Collection phoneList;
                        boolean phoneTaken;
                        if (phoneResponse != null && (phoneData = phoneResponse.getData()) != null
                                && (phoneList = phoneData.getNoHp()) != null && !phoneList.isEmpty()) {
                            phoneTaken = true;
                        } else {
                            phoneTaken = false;
                        }
                        phoneError.setValue(phoneTaken);
                        RegisterResponse passwordResponse = (RegisterResponse) registerResponse.getValue();
                        RegisterData passwordData;
                        Collection passwordList;
                        boolean passwordInvalid;
                        if (passwordResponse != null && (passwordData = passwordResponse.getData()) != null
                                && (passwordList = passwordData.getPassword()) != null && !passwordList.isEmpty()) {
                            passwordInvalid = true;
                        } else {
                            passwordInvalid = false;
                        }
                        passwordError.setValue(passwordInvalid);
                        RegisterResponse confirmResponse = (RegisterResponse) registerResponse.getValue();
                        RegisterData confirmData;
                        Collection confirmList;
                        boolean confirmInvalid;
                        if (confirmResponse != null && (confirmData = confirmResponse.getData()) != null
                                && (confirmList = confirmData.getConfirmPassword()) != null
                                && !confirmList.isEmpty()) {
                            confirmInvalid = true;
                        } else {
                            confirmInvalid = false;
                        }
                        confirmPasswordError.setValue(confirmInvalid);
                        RegisterResponse nameResponse = (RegisterResponse) registerResponse.getValue();
                        RegisterData nameData;
                        Collection nameList;
                        boolean nameInvalid;
                        if (nameResponse != null && (nameData = nameResponse.getData()) != null
                                && (nameList = nameData.getName()) != null && !nameList.isEmpty()) {
                            nameInvalid = true;
                        } else {
                            nameInvalid = false;
                        }
                        nameError.setValue(nameInvalid);
                        // Rejected fields are cleared, the others keep what the user typed
                        RegisterResponse nikTextResponse = (RegisterResponse) registerResponse.getValue();
                        RegisterData nikTextData;
                        Collection nikTextList;
                        String nikValue;
                        // Example: if nik is rejected and email is accepted, nikText becomes an
                        // empty string and emailText keeps the user's text.
                        if (nikTextResponse != null && (nikTextData = nikTextResponse.getData()) != null
                                && (nikTextList = nikTextData.getNik()) != null && !nikTextList.isEmpty()) {
                            nikValue = "";
                        } else {
                            nikValue = (String) nikText.getValue();
                        }
                        nikText.setValue(nikValue);
                        RegisterResponse emailTextResponse = (RegisterResponse) registerResponse.getValue();
                        RegisterData emailTextData;
                        Collection emailTextList;
                        String emailValue;
                        if (emailTextResponse != null && (emailTextData = emailTextResponse.getData()) != null
                                && (emailTextList = emailTextData.getEmail()) != null && !emailTextList.isEmpty()) {
                            emailValue = "";
                        } else {
                            emailValue = (String) emailText.getValue();
                        }
                        emailText.setValue(emailValue);
                        RegisterResponse phoneTextResponse = (RegisterResponse) registerResponse.getValue();
                        RegisterData phoneTextData;
                        Collection phoneTextList;
                        String phoneValue;
                        if (phoneTextResponse != null && (phoneTextData = phoneTextResponse.getData()) != null
                                && (phoneTextList = phoneTextData.getNoHp()) != null && !phoneTextList.isEmpty()) {
                            phoneValue = "";
                        } else {
                            phoneValue = (String) phoneText.getValue();
                        }
                        phoneText.setValue(phoneValue);
                        RegisterResponse passwordClearResponse = (RegisterResponse) registerResponse.getValue();
                        if (passwordClearResponse != null) {
                            RegisterData passwordClearData = passwordClearResponse.getData();
                            if (passwordClearData != null) {
                                Collection passwordClearList = passwordClearData.getPassword();
                                if (passwordClearList != null) {
                                    boolean passwordRejected = !passwordClearList.isEmpty();
                                }
                            }
                        }
                        // Password fields are always cleared after a failed registration
                        passwordText.setValue("");
                        RegisterResponse confirmClearResponse = (RegisterResponse) registerResponse.getValue();
                        if (confirmClearResponse != null) {
                            RegisterData confirmClearData = confirmClearResponse.getData();
                            if (confirmClearData != null) {
                                Collection confirmClearList = confirmClearData.getConfirmPassword();
                                if (confirmClearList != null) {
                                    boolean confirmRejected = !confirmClearList.isEmpty();
                                }
                            }
                        }
                        confirmPasswordText.setValue("");
                        RegisterResponse nameTextResponse = (RegisterResponse) registerResponse.getValue();
                        RegisterData nameTextData;
                        Collection nameTextList;
                        String nameValue;
                        if (nameTextResponse != null && (nameTextData = nameTextResponse.getData()) != null
                                && (nameTextList = nameTextData.getName()) != null && !nameTextList.isEmpty()) {
                            nameValue = "";
                        } else {
                            nameValue = (String) nameText.getValue();
                        }
                        nameText.setValue(nameValue);
                        // Only nik, email and phone rejections add an entry to the message; name
                        // and password rejections set their flags but add no text. Each entry is
                        // built from the newline-and-bullet prefix and the matching string
                        // resource. With nik and phone rejected, the message holds two entries,
                        // nik first and then phone, and the email slot appends "".
                        composer.Z(-829403314);
                        RegisterResponse nikMessageResponse = (RegisterResponse) registerResponse.getValue();
                        RegisterData nikMessageData;
                        Collection nikMessageList;
                        String string;
                        if (nikMessageResponse != null && (nikMessageData = nikMessageResponse.getData()) != null
                                && (nikMessageList = nikMessageData.getNik()) != null && !nikMessageList.isEmpty()) {
                            string = a.b_2.q("\n\u25cf ", y1.g_2.t0(R.string.nik_has_taken, composer));
                        } else {
                            string = "";
                        }
                        composer.t(false);
                        builder.append(string);
                        composer.Z(-829403042);
                        RegisterResponse emailMessageResponse = (RegisterResponse) registerResponse.getValue();
                        RegisterData emailMessageData;
                        Collection emailMessageList;
                        String string4;
                        if (emailMessageResponse != null && (emailMessageData = emailMessageResponse.getData()) != null
                                && (emailMessageList = emailMessageData.getEmail()) != null
                                && !emailMessageList.isEmpty()) {
                            string4 = a.b_2.q("\n\u25cf ", y1.g_2.t0(R.string.email_has_taken, composer));
                        } else {
                            string4 = "";
                        }
                        composer.t(false);
                        builder.append(string4);
                        composer.Z(-829402766);
                        RegisterResponse phoneMessageResponse = (RegisterResponse) registerResponse.getValue();
                        RegisterData phoneMessageData;
                        Collection phoneMessageList;
                        String string5;
                        if (phoneMessageResponse != null && (phoneMessageData = phoneMessageResponse.getData()) != null
                                && (phoneMessageList = phoneMessageData.getNoHp()) != null
                                && !phoneMessageList.isEmpty()) {
                            string5 = a.b_2.q("\n\u25cf ", y1.g_2.t0(R.string.phone_number_has_taken, composer));
                        } else {
                            string5 = "";
                        }
                        composer.t(false);
                        builder.append(string5);
                        // If none of nik, email or phone was rejected, message is an empty string.
                        String message = builder.toString();
                        ma.f_2.v("toString(...)", message);
                        t0.r2_2 messageScroll = androidx.compose.foundation.a_2.k(composer);
                        // Both leading dialog arguments, ResetAccountAction and AccountFormLambda,
                        // receive profileViewModel, the same builder and requestState. message and
                        // messageScroll go to u0.w0_2 for the dialog body.
                        o1.n0_2.a(new ResetAccountAction(profileViewModel, builder, requestState),
                                y1.g_2.s(composer, -935030778,
                                        new AccountFormLambda(profileViewModel, builder, requestState)),
                                null, null, ComposeDefaults.errorIcon, ComposeDefaults.errorTitle,
                                y1.g_2.s(composer, 414869579, new u0.w0_2(messageScroll, 15, message)), null, 0L, 0L,
                                0L, 0L, 0.0F, null, composer, 1794096, 0, 16268);
                        composer.t(false);
                    }
                    composer.t(false);
                    break;
                }
            default:
                composer.Z(-829400849);
                composer.t(false);
                break;
        }
        // formValid is true only when all six error flags are false and x1.c_2.y returns false for
        // each of the six texts. Because this runs after the switch, flags set in this pass
        // already count: a taken nik makes nikError true and formValid false even when every field
        // is filled.
        formValid.setValue(!(Boolean) nameError.getValue() && !(Boolean) nikError.getValue()
                && !(Boolean) emailError.getValue() && !(Boolean) phoneError.getValue()
                && !(Boolean) passwordError.getValue() && !(Boolean) confirmPasswordError.getValue()
                && !x1.c_2.y((String) nameText.getValue()) && !x1.c_2.y((String) nikText.getValue())
                && !x1.c_2.y((String) emailText.getValue()) && !x1.c_2.y((String) phoneText.getValue())
                && !x1.c_2.y((String) passwordText.getValue())
                && !x1.c_2.y((String) confirmPasswordText.getValue()));
        t0.r2_2 rememberScrollState2 = androidx.compose.foundation.a_2.k(composer);
        // The form content gets every text, error flag and visibility flag, plus the view model,
        // requestState, navController and submitting, so it works on the same holders this method
        // inspects. Note that confirmPasswordError is passed before confirmPasswordText, unlike
        // the other text and error pairs.
        ga_2.b(null, y1.g_2.s(composer, -1318273057, new AccountScreenLambda(navController, 2)), null, null, null, 0,
                0L, 0L, null,
                y1.g_2.s(composer, -1347034892,
                        new RegisterFormContent(rememberScrollState2, nameText, nameError, nikText, nikError,
                                emailText, emailError, phoneText, phoneError, passwordText, passwordError,
                                confirmPasswordError, confirmPasswordText, passwordVisible, confirmPasswordVisible,
                                termsDialogVisible, formValid, profileViewModel, requestState, navController,
                                submitting)),
                composer, 805306416, 509);
        t0.r2_2 termsScroll = androidx.compose.foundation.a_2.k(composer);
        // The terms dialog is composed only while termsDialogVisible is true. Its dismiss action
        // from q2.a_2.z is replaced unless composer.g reports false and a stored object exists.
        if ((Boolean) termsDialogVisible.getValue()) {
            composer.Z(1157296644);
            boolean dialogChanged = composer.g(termsDialogVisible);
            Object rememberedDismiss = composer.P();
            Object dismiss = dialogChanged || rememberedDismiss == empty
                    ? q2.a_2.z(termsDialogVisible, 1, composer)
                    : rememberedDismiss;
            composer.t(false);
            o1.n0_2.a((ib.a_2) dismiss, x1.c_2.v(termsDialogVisible, 8, composer, 303971440), null, null, null,
                    ComposeDefaults.termsTitle,
                    y1.g_2.s(composer, -1836411851, new TermsListContentLambda(termsScroll)), null, 0L, 0L, 0L, 0L,
                    0.0F, null, composer, 1769520, 0, 16284);
        }
        q1.x1_2 endRestartGroup = composer.x();
        // composer.x() may return null, in which case nothing is attached. Otherwise its d field
        // gets a ScreenContentWrapper carrying navController, i and the constant 3.
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenContentWrapper(navController, i, 3);
        }
    }
}
