package com.lorvaria.banksampah.ui.transaction;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z0_2;

import app.transaction.ResetResultJob;

import ma.f_2;

import wb.e0_2;
import wb.r0_2;

import app.profile2.TransactionRepository;

import xa.t_2;

public final class TransactionViewModel extends ViewModel {
   public final r0_2 addTransactionErrorFlow;
   public final r0_2 addTransactionState;
   public final r0_2 itemsFlow;
   public final r0_2 itemsState;
   public final r0_2 lastTransaction;
   public final TransactionRepository transactionRepository;

   public TransactionViewModel(TransactionRepository transactionRepository) {
      super();
      f_2.w("transactionRepository", transactionRepository);
      this.transactionRepository = transactionRepository;
      // These three fields are the repository's own objects, not local state.
      this.addTransactionState = transactionRepository.addTransactionState;
      this.lastTransaction = transactionRepository.lastTransaction;
      this.addTransactionErrorFlow = transactionRepository.addTransactionError;
      t_2 emptyItems = t_2.Q;
      // itemsState and itemsFlow come from two separate calls, unlike the shared pairs elsewhere.
      // Do not assume a value set through one shows through the other.
      this.itemsState = e0_2.b(emptyItems);
      this.itemsFlow = e0_2.b(emptyItems);
   }

   public final void loadTransaction() {
      f_2.c0(z0_2.N(this), null, 0, new ResetResultJob(this, null), 3);
   }
}
