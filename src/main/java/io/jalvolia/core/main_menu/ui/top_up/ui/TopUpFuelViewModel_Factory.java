/*
 * Builds TopUpFuelViewModel from a SavedStateHandle and two top-up use cases, the balance observer
 * and the transactions loader. The three providers are kept from construction and resolved
 * together on each get(), then passed to newInstance, which calls the constructor. create does
 * nothing beyond calling the constructor.
 */
package io.jalvolia.core.main_menu.ui.top_up.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import io.jalvolia.core.main_menu.ui.top_up.data.GetTransactionsUseCase;
import io.jalvolia.core.main_menu.ui.top_up.data.ObserveBalanceUseCase;

import javax.inject.Provider;

public final class TopUpFuelViewModel_Factory implements Factory<TopUpFuelViewModel> {
    private final Provider<SavedStateHandle> handleProvider;

    private final Provider<ObserveBalanceUseCase> observeBalanceProvider;

    private final Provider<GetTransactionsUseCase> getTransactionsProvider;

    public TopUpFuelViewModel_Factory(Provider<SavedStateHandle> handleProvider,
                                      Provider<ObserveBalanceUseCase> observeBalanceProvider,
                                      Provider<GetTransactionsUseCase> getTransactionsProvider) {
        this.handleProvider = handleProvider;
        this.observeBalanceProvider = observeBalanceProvider;
        this.getTransactionsProvider = getTransactionsProvider;
    }

    @Override
    public TopUpFuelViewModel get() {
        // Providers are read in constructor order: handle, balance observer, transactions. Each
        // call resolves all three, so a new view model shares a handle with an earlier one only if
        // the provider itself returns a shared object.
        return newInstance(handleProvider.get(), observeBalanceProvider.get(), getTransactionsProvider.get());
    }

    public static TopUpFuelViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
                                                    Provider<ObserveBalanceUseCase> observeBalanceProvider,
                                                    Provider<GetTransactionsUseCase> getTransactionsProvider) {
        return new TopUpFuelViewModel_Factory(handleProvider, observeBalanceProvider, getTransactionsProvider);
    }

    /**
     * Lets code that already holds the three objects build the view model without going through
     * providers.
     */
    public static TopUpFuelViewModel newInstance(SavedStateHandle handle,
                                                 ObserveBalanceUseCase observeBalance,
                                                 GetTransactionsUseCase getTransactions) {
        return new TopUpFuelViewModel(handle, observeBalance, getTransactions);
    }
}
