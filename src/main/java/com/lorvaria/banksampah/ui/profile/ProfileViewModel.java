/*
 * Exposes profile editing state. Four region flows come straight from the region repository. Two
 * paired flows are created here and start at null, and a save result starts at ApiResult.None. The
 * constructor starts one collecting job once all fields are set. The two action methods each
 * launch a job in the view model's scope and pass this view model to it.
 */
package com.lorvaria.banksampah.ui.profile;

import app.profile.UpdatePhotoFileJob;
import app.profile.ProfileStateCollectorKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.lorvaria.banksampah.data.api.ApiResult;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.profile2.RegionRepository;
import app.profile2.ProfileUpdater;

public final class ProfileViewModel extends ViewModel {
   public final MutableStateFlow cityFlow;
   public final MutableStateFlow districtFlow;
   public final MutableStateFlow<com.lorvaria.banksampah.data.local.datastore.UserProfile> photoFlow;
   public final MutableStateFlow photoState;
   public final MutableStateFlow provinceFlow;
   public final MutableStateFlow saveState;
   public final RegionRepository placeRepository;
   public final ProfileUpdater repository;
   public final MutableStateFlow uploadFlow;
   public final MutableStateFlow uploadState;
   public final MutableStateFlow villageFlow;

   public ProfileViewModel(ProfileUpdater repo, RegionRepository placeRepo) {
      super();
      Intrinsics.checkNotNullParameter(repo, "repo");
      // Both checks run before any field is assigned, so a null argument stops construction with
      // nothing half set.
      Intrinsics.checkNotNullParameter(placeRepo, "placeRepo");
      this.repository = repo;
      this.placeRepository = placeRepo;
      // These four fields are the repository's own objects. villageFlow is bound to subDistrictState.
      this.provinceFlow = placeRepo.getProvinceState();
      this.cityFlow = placeRepo.getCityState();
      this.districtFlow = placeRepo.getDistrictState();
      this.villageFlow = placeRepo.getSubDistrictState();
      // photoState and photoFlow are one object, so a value written through either name is seen
      // through both.
      MutableStateFlow photo = StateFlowKt.MutableStateFlow(null);
      this.photoState = photo;
      this.photoFlow = photo;
      // uploadState and uploadFlow are likewise one shared flow, separate from the photo pair.
      MutableStateFlow upload = StateFlowKt.MutableStateFlow(null);
      this.uploadState = upload;
      this.uploadFlow = upload;
      this.saveState = StateFlowKt.MutableStateFlow(ApiResult.None.INSTANCE);
      // Launched last because viewModelScope dispatches immediately on the main thread, so the job
      // may start inside this call and must find every field assigned. It is cancelled when the
      // view model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ProfileStateCollectorKt.collectProfileState(this, cont));
   }

   public final MutableStateFlow getCityFlow() {
      return this.cityFlow;
   }

   public final MutableStateFlow getDistrictFlow() {
      return this.districtFlow;
   }

   public final MutableStateFlow getProvinceFlow() {
      return this.provinceFlow;
   }

   public final MutableStateFlow getUploadFlow() {
      return this.uploadFlow;
   }

   public final MutableStateFlow getVillageFlow() {
      return this.villageFlow;
   }

   public final MutableStateFlow getPhotoFlow() {
      return this.photoFlow;
   }

   public final MutableStateFlow getSaveState() {
      return this.saveState;
   }

   // Written from SettingScreen's logout: wipes the stored profile.
   public final void clearProfile() {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> app.profile.ClearUserProfileJobKt.clearUserProfile(this, cont));
   }

   public final void uploadPhoto(File file) {
      // file is passed on without a null check, so a null file reaches the job as is.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdatePhotoFileJob(this, file, null));
   }
}
