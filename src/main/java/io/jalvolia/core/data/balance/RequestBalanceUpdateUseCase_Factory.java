/*
 * Constructs RequestBalanceUpdateUseCase for Dagger from four providers: the EliqApi service, the
 * home-card and main-tab use cases, and the UserDAO. get() resolves each provider on every call
 * and passes the results to newInstance, which calls the constructor, so every get() yields a new
 * use case.
 */
package io.jalvolia.core.data.balance;

import dagger.internal.Factory;

import io.jalvolia.appstructure.domain.usecase.GetHomeCardsUseCase;
import io.jalvolia.appstructure.domain.usecase.GetMainTabsUseCase;
import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class RequestBalanceUpdateUseCase_Factory implements Factory<RequestBalanceUpdateUseCase> {
  private final Provider<EliqApi> apiProvider;

  private final Provider<GetHomeCardsUseCase> getHomeCardsProvider;

  private final Provider<GetMainTabsUseCase> getMainTabsProvider;

  private final Provider<UserDAO> daoProvider;

  public RequestBalanceUpdateUseCase_Factory(Provider<EliqApi> apiProvider,
      Provider<GetHomeCardsUseCase> getHomeCardsProvider,
      Provider<GetMainTabsUseCase> getMainTabsProvider, Provider<UserDAO> daoProvider) {
    // The constructor only stores the providers and calls none of them, so a dependency that fails
    // to build surfaces on the first get(), not at creation.
    this.apiProvider = apiProvider;
    this.getHomeCardsProvider = getHomeCardsProvider;
    this.getMainTabsProvider = getMainTabsProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public RequestBalanceUpdateUseCase get() {
    // Java evaluates these arguments left to right, so the providers are resolved in the
    // constructor's parameter order: api, home cards, main tabs, then the DAO.
    return newInstance(apiProvider.get(), getHomeCardsProvider.get(), getMainTabsProvider.get(), daoProvider.get());
  }

  public static RequestBalanceUpdateUseCase_Factory create(Provider<EliqApi> apiProvider,
      Provider<GetHomeCardsUseCase> getHomeCardsProvider,
      Provider<GetMainTabsUseCase> getMainTabsProvider, Provider<UserDAO> daoProvider) {
    return new RequestBalanceUpdateUseCase_Factory(apiProvider, getHomeCardsProvider, getMainTabsProvider, daoProvider);
  }

  public static RequestBalanceUpdateUseCase newInstance(EliqApi api,
      GetHomeCardsUseCase getHomeCards, GetMainTabsUseCase getMainTabs, UserDAO dao) {
    return new RequestBalanceUpdateUseCase(api, getHomeCards, getMainTabs, dao);
  }
}
