package com.lorvaria.banksampah.ui.setting;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.ui.setting.ThemePreferenceCollector;
import app.ui.setting.DynamicColorCollector;
import app.ui.setting.FetchPriceCoroutine;

import com.lorvaria.banksampah.data.api.ApiResult;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;


import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.profile2.SettingsRepository;

public final class SettingViewModel extends ViewModel {
   public final MutableState dynamicColor;
   public final MutableState dynamicColorState;
   public final MutableState isLoading;
   public final SettingsRepository repository;
   public final MutableStateFlow selectedIndex;
   public final MutableStateFlow priceResult;
   public final MutableStateFlow priceResultFlow;
   public final MutableStateFlow themeResult;
   public final MutableStateFlow themeResultFlow;
   public final MutableState text;
   public final MutableState textState;

   public SettingViewModel(SettingsRepository repo) {
      super();
      Intrinsics.checkNotNullParameter(repo, "repo");
      this.repository = repo;
      Boolean initialFlag = false;
      // One policy object is shared by every holder created through z_2.s in this constructor.
      SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
      this.isLoading = SnapshotStateKt.mutableStateOf(initialFlag, policy);
      this.text = SnapshotStateKt.mutableStateOf("", policy);
      // textState is the same object as text, and dynamicColorState is the same object as
      // dynamicColor.
      this.textState = this.text;
      this.dynamicColor = SnapshotStateKt.mutableStateOf(initialFlag, policy);
      this.dynamicColorState = this.dynamicColor;
      ApiResult none = ApiResult.None.INSTANCE;
      MutableStateFlow result = StateFlowKt.MutableStateFlow(none);
      this.themeResult = result;
      this.themeResultFlow = result;
      // selectedIndex starts at 0.
      this.selectedIndex = StateFlowKt.MutableStateFlow(0);
      result = StateFlowKt.MutableStateFlow(none);
      this.priceResult = result;
      this.priceResultFlow = result;
      BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ThemePreferenceCollector(this, null), 3, null);
      BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new DynamicColorCollector(this, null), 3, null);
      // isLoading is set to true only after both collectors have been started, so its initial
      // false lasts only during construction.
      this.isLoading.setValue(true);
   }

   public final void updateSetting(String value) {
      BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new FetchPriceCoroutine(this, value, null), 3, null);
   }
}
