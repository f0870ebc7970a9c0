package com.lorvaria.banksampah.ui.account;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z0_2;

import com.lorvaria.banksampah.data.api.ApiResult;

import ma.f_2;

import q1.n1_2;
import q1.r3_2;

import tb.z_2;

import wb.e0_2;
import wb.r0_2;

import app.profile2.AccountTokenRepository;

import app.account.ui.ObserveUserIdCoroutine;
import app.account.ui.RefreshCoroutine;
import app.account.ui.ShowLoadingEffect;
import app.account.ui.GoogleRegisterCoroutine;
import app.account.ui.ClearApiResultEffect;
import app.account.ui.ClearLoginResultEffect;
import app.account.ui.AccountStateCoroutine;
import app.account.ui.AccountEventCoroutine;
import app.account.ui.SaveTokenCoroutine;

/**
 * Account screen state. Profile, update, delete and logout results each start at ApiResult.None,
 * while user, avatar and balance are taken from the repository.
 */
public final class AccountViewModel extends ViewModel {
   public final r0_2 avatarFlow;
   public final r0_2 balanceFlow;
   public final r0_2 deleteState;
   public final r0_2 emailFlow;
   public final n1_2 isLoading;
   public final r0_2 logoutState;
   public final AccountTokenRepository accountRepository;
   public final n1_2 isLoadingState;
   public final r0_2 profileState;
   public final r0_2 updateState;
   public final r0_2 userFlow;

   public AccountViewModel(
      AccountTokenRepository accountRepository
   ) {
      super();
      f_2.w("accountRepository", accountRepository);
      this.accountRepository = accountRepository;
      ApiResult none = ApiResult.None.INSTANCE;
      this.profileState = e0_2.b(none);
      this.updateState = e0_2.b(none);
      this.deleteState = e0_2.b(none);
      this.logoutState = e0_2.b(none);
      // userFlow, avatarFlow and balanceFlow hold the repository's own fields, so whatever the
      // repository publishes is visible here directly.
      this.userFlow = accountRepository.userFlow;
      this.emailFlow = e0_2.b(null);
      Boolean initialLoading = false;
      this.isLoading = z_2.s(initialLoading, r3_2.a);
      // isLoadingState is the same object as isLoading, so a change made through either name is
      // seen through both.
      this.isLoadingState = this.isLoading;
      this.avatarFlow = accountRepository.avatarFlow;
      this.balanceFlow = accountRepository.balanceFlow;
      // Each job receives this, so every field above must be assigned before these lines. Moving
      // an assignment below them would expose an unset field.
      f_2.c0(z0_2.N(this), null, 0, new ObserveUserIdCoroutine(this, null), 3);
      f_2.c0(z0_2.N(this), null, 0, new RefreshCoroutine(this, null), 3);
      f_2.c0(z0_2.N(this), null, 0, new ShowLoadingEffect(this, null), 3);
   }

   public final r0_2 getEmailFlow() {
      return this.emailFlow;
   }

   public final r0_2 getUserFlow() {
      return this.userFlow;
   }

   public final void updateEmail(String userId, String email) {
      // Only email goes through f_2.w; userId is passed on exactly as given.
      f_2.w("email", email);
      f_2.c0(z0_2.N(this), null, 0, new GoogleRegisterCoroutine(this, userId, email, null), 3);
   }

   public final void loadProfile() {
      f_2.c0(z0_2.N(this), null, 0, new ClearApiResultEffect(this, null), 3);
   }

   public final void logout() {
      f_2.c0(z0_2.N(this), null, 0, new ClearLoginResultEffect(this, null), 3);
   }

   public final void loadBalance() {
      f_2.c0(z0_2.N(this), null, 0, new AccountStateCoroutine(this, null), 3);
   }

   public final void loadHistory() {
      f_2.c0(z0_2.N(this), null, 0, new AccountEventCoroutine(this, null), 3);
   }

   public final void changePassword(String token) {
      f_2.c0(z0_2.N(this), null, 0, new SaveTokenCoroutine(this, token, null), 3);
   }
}
