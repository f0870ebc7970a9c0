/*
 * Holds settings screen state in Compose state objects and StateFlows, and launches setting jobs
 * in the view model's scope, each given this view model. Several fields are two names for one
 * object, so a write through one name shows through the other. The constructor creates all state,
 * launches two collecting jobs, and only then sets isLoading to true. The remaining methods each
 * launch one job and return at once.
 */
package com.lorvaria.banksampah.ui.setting;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.ui.setting.ThemePreferenceCollectorKt;
import app.ui.setting.DynamicColorCollectorKt;
import app.ui.setting.FetchPriceCoroutineKt;
import app.ui.setting.ResetUserSettingCoroutineKt;
import app.ui.setting.SetDynamicColorActionKt;
import app.ui.setting.SetThemePreferenceActionKt;
import app.ui.setting.UpdateAsoyPriceActionKt;
import com.lorvaria.banksampah.data.api.response.UpdatePriceRequestBody;

import com.lorvaria.banksampah.data.api.ApiResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;


import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.profile2.SettingsRepository;

public final class SettingViewModel extends ViewModel {
   public final MutableState<Boolean> dynamicColor;
   public final MutableState<Boolean> dynamicColorState;
   public final MutableState isLoading;
   // Read by the splash gate (PreDrawListener); the same object as isLoading.
   public final MutableState onboardingState;
   public final SettingsRepository repository;
   public final MutableStateFlow<Integer> price;
   public final MutableStateFlow<ApiResult<?>> priceState;
   public final MutableStateFlow priceResultFlow;
   public final MutableStateFlow<ApiResult<?>> updateState;
   public final MutableStateFlow<ApiResult<?>> mutableUpdateState;
   public final MutableState<String> theme;
   public final MutableState<String> textState;

   public SettingViewModel(SettingsRepository repo) {
      super();
      Intrinsics.checkNotNullParameter(repo, "repo");
      this.repository = repo;
      Boolean initialFlag = false;
      // One structural-equality policy is shared by all three Compose states, so writing a value
      // equal to the current one does not notify readers.
      SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
      this.isLoading = SnapshotStateKt.mutableStateOf(initialFlag, policy);
      this.onboardingState = this.isLoading;
      this.theme = SnapshotStateKt.mutableStateOf("", policy);
      // textState is the same object as theme, and dynamicColorState is the same object as
      // dynamicColor.
      this.textState = this.theme;
      this.dynamicColor = SnapshotStateKt.mutableStateOf(initialFlag, policy);
      this.dynamicColorState = this.dynamicColor;
      ApiResult none = ApiResult.None.INSTANCE;
      // updateState and mutableUpdateState share this flow. The local is later reused for a
      // second, separate flow behind priceState, so the two pairs never share values.
      MutableStateFlow result = StateFlowKt.MutableStateFlow(none);
      this.updateState = result;
      this.mutableUpdateState = result;
      // price starts at 0.
      this.price = StateFlowKt.MutableStateFlow(0);
      result = StateFlowKt.MutableStateFlow(none);
      this.priceState = result;
      this.priceResultFlow = result;
      // Both collectors start only after every field is set, because with the main thread's
      // immediate dispatch a job can begin running inside launch. Each is cancelled when the view
      // model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ThemePreferenceCollectorKt.collectThemePreference(this, cont));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DynamicColorCollectorKt.collectDynamicColor(this, cont));
      // Set after the launches, so any read during them sees false unless a job has changed it.
      // onboardingState is the same object, so it turns true as well.
      this.isLoading.setValue(true);
   }

   public final void updateSetting(String value) {
      // value is handed to the fetchPrice job as given, with no null check.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> FetchPriceCoroutineKt.fetchPrice(this, value, cont));
   }

   // Written from SettingScreen's calls: each launches its job in the view model's scope.
   public final void setTheme(String theme) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SetThemePreferenceActionKt.setThemePreferenceAction(this, theme, cont));
   }

   public final void setDynamicColor(boolean enabled) {
      // enabled is a primitive boolean, so the job never receives null here.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SetDynamicColorActionKt.setDynamicColorAction(this, enabled, cont));
   }

   public final void updatePrice(String token, int price) {
      // A new request body wraps the int price on each call. token goes to the job unchecked.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> UpdateAsoyPriceActionKt.updateAsoyPriceAction(this, token, new UpdatePriceRequestBody(price), cont));
   }

   public final void resetSetting() {
      // Takes no input. Each call starts a separate reset job, and repeated calls are not merged.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ResetUserSettingCoroutineKt.resetUserSetting(this, cont));
   }
}
