package com.lorvaria.banksampah.ui.sendasoy;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.ui.sendasoy.GetRecycleIndustryCoroutine;
import app.ui.sendasoy.FetchSendAsoyHistory;

import com.lorvaria.banksampah.data.api.ApiResult;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.profile2.SettingsRepository;
import app.profile2.ProfileFetcher;

import xa.t_2;

/**
 * Send screen state. Every load and submit result starts at ApiResult.None, and both lists start
 * as t_2.Q.
 */
public final class SendAsoyViewModel extends ViewModel {
   public final MutableStateFlow asoyCount;
   public final MutableStateFlow asoyLoadFlow;
   public final MutableStateFlow asoyLoadState;
   public final ProfileFetcher asoyRepository;
   public final MutableStateFlow dateLoadFlow;
   public final MutableStateFlow dateLoadState;
   public final MutableStateFlow isFirstPage;
   public final MutableStateFlow isSubmitting;
   public final MutableStateFlow listFlow;
   public final MutableStateFlow listState;
   public int page;
   public final SettingsRepository settingRepository;
   public final MutableStateFlow settingLoadFlow;
   public final MutableStateFlow settingLoadState;
   public final MutableStateFlow submitResultFlow;
   public final MutableStateFlow submitResultState;
   public final MutableStateFlow submitStateFlow;
   public final MutableStateFlow submitState;
   public final MutableStateFlow typeListFlow;
   public final MutableStateFlow typeList;
   public final MutableStateFlow userLoadFlow;
   public final MutableStateFlow userLoadState;

   public SendAsoyViewModel(SettingsRepository settingRepository, ProfileFetcher asoyRepo) {
      super();
      Intrinsics.checkNotNullParameter(settingRepository, "settingRepository");
      Intrinsics.checkNotNullParameter(asoyRepo, "asoyRepo");
      this.settingRepository = settingRepository;
      this.asoyRepository = asoyRepo;
      // asoyCount starts at 0 and isSubmitting starts at false.
      this.asoyCount = StateFlowKt.MutableStateFlow(0);
      Boolean notSubmitting = false;
      this.isSubmitting = StateFlowKt.MutableStateFlow(notSubmitting);
      ApiResult none = ApiResult.None.INSTANCE;
      MutableStateFlow submit = StateFlowKt.MutableStateFlow(none);
      this.submitState = submit;
      this.submitStateFlow = submit;
      MutableStateFlow submitResult = StateFlowKt.MutableStateFlow(none);
      this.submitResultState = submitResult;
      this.submitResultFlow = submitResult;
      MutableStateFlow list = StateFlowKt.MutableStateFlow(t_2.Q);
      this.listState = list;
      this.listFlow = list;
      // Page numbering starts at 1, not 0, and isFirstPage starts true to match.
      this.page = 1;
      MutableStateFlow state = StateFlowKt.MutableStateFlow(true);
      this.isFirstPage = state;
      // state is reused as a temporary. Each pair of names below is bound to the result of its own
      // e0_2.b call, and both names in a pair share that one result.
      state = StateFlowKt.MutableStateFlow(none);
      this.asoyLoadState = state;
      this.asoyLoadFlow = state;
      state = StateFlowKt.MutableStateFlow(none);
      this.settingLoadState = state;
      this.settingLoadFlow = state;
      state = StateFlowKt.MutableStateFlow(none);
      this.dateLoadState = state;
      this.dateLoadFlow = state;
      state = StateFlowKt.MutableStateFlow(none);
      this.userLoadState = state;
      this.userLoadFlow = state;
      state = StateFlowKt.MutableStateFlow(t_2.Q);
      this.typeList = state;
      this.typeListFlow = state;
   }

   // Bits 2, 4 and 8 of defaults replace date, name and status with their default values.
   public static void fetchHistory(
      SendAsoyViewModel model, String type, String date, String name, String status, int defaults
   ) {
      // Example: defaults = 6 (2|4) sets date and name to "" and keeps status as passed. defaults
      // = 8 sets status to null.
      if ((defaults & 2) != 0) {
         date = "";
      }

      if ((defaults & 4) != 0) {
         name = "";
      }

      if ((defaults & 8) != 0) {
         status = null;
      }

      // status is not checked here, so a null status reaches FetchSendAsoyHistory.
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(name, "name");
      f_2.c0(
         z0_2.N(model),
         null,
         0,
         new FetchSendAsoyHistory(type, status, model, date, name, null),
         3
      );
   }

   public final void loadAsoy(String type) {
      f_2.c0(
         z0_2.N(this),
         null,
         0,
         new GetRecycleIndustryCoroutine(this, type, null),
         3
      );
   }

   /**
    * Only the four load states are reset. The submit states, lists and page keep their values.
    */
   public final void resetLoading() {
      ApiResult none = ApiResult.None.INSTANCE;
      this.asoyLoadState.i(none);
      this.settingLoadState.i(none);
      this.dateLoadState.i(none);
      this.userLoadState.i(none);
   }

   /**
    * isSubmitting is not touched here.
    */
   public final void resetSubmitState() {
      ApiResult none = ApiResult.None.INSTANCE;
      this.submitState.i(none);
      this.submitResultState.i(none);
   }
}
