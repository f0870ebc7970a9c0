package com.lorvaria.banksampah.ui.profile;

import app.profile.UpdatePhotoFileJob;
import app.profile.ProfileStateCollector;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z0_2;

import com.lorvaria.banksampah.data.api.ApiResult;

import java.io.File;

import ma.f_2;

import wb.e0_2;
import wb.r0_2;

import app.profile2.RegionRepository;
import app.profile2.ProfileUpdater;

/**
 * Profile editing state. The region lists come from RegionRepository, photo and upload start as
 * null, and saveState starts at ApiResult.None.
 */
public final class ProfileViewModel extends ViewModel {
   public final r0_2 cityFlow;
   public final r0_2 districtFlow;
   public final r0_2 photoFlow;
   public final r0_2 photoState;
   public final r0_2 provinceFlow;
   public final r0_2 saveState;
   public final RegionRepository placeRepository;
   public final ProfileUpdater repository;
   public final r0_2 uploadFlow;
   public final r0_2 uploadState;
   public final r0_2 villageFlow;

   public ProfileViewModel(ProfileUpdater repo, RegionRepository placeRepo) {
      super();
      f_2.w("repo", repo);
      f_2.w("placeRepo", placeRepo);
      this.repository = repo;
      this.placeRepository = placeRepo;
      // These four fields are the repository's own objects. villageFlow is bound to subDistricts.
      this.provinceFlow = placeRepo.provinces;
      this.cityFlow = placeRepo.cities;
      this.districtFlow = placeRepo.districts;
      this.villageFlow = placeRepo.subDistricts;
      r0_2 photo = e0_2.b(null);
      // photoState and photoFlow are one object, as are uploadState and uploadFlow, so the two
      // names always show the same value.
      this.photoState = photo;
      this.photoFlow = photo;
      r0_2 upload = e0_2.b(null);
      this.uploadState = upload;
      this.uploadFlow = upload;
      this.saveState = e0_2.b(ApiResult.None.INSTANCE);
      // The collector receives this, so all fields above must be set before it starts.
      f_2.c0(z0_2.N(this), null, 0, new ProfileStateCollector(this, null), 3);
   }

   public final r0_2 getCityFlow() {
      return this.cityFlow;
   }

   public final r0_2 getDistrictFlow() {
      return this.districtFlow;
   }

   public final r0_2 getProvinceFlow() {
      return this.provinceFlow;
   }

   public final r0_2 getUploadFlow() {
      return this.uploadFlow;
   }

   public final r0_2 getVillageFlow() {
      return this.villageFlow;
   }

   public final r0_2 getPhotoFlow() {
      return this.photoFlow;
   }

   public final r0_2 getSaveState() {
      return this.saveState;
   }

   public final void uploadPhoto(File file) {
      // file is passed to the job without any check here.
      f_2.c0(z0_2.N(this), null, 0, new UpdatePhotoFileJob(this, file, null), 3);
   }
}
