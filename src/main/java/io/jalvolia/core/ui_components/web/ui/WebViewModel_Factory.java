/*
 * Dagger factory that assembles a WebViewModel from three use cases. These are the SSO web-link
 * fetcher, the location lookup and the web-link lookup. Every get() resolves all three providers
 * and passes them to newInstance, which calls the constructor, so each call yields a new view
 * model.
 */
package io.jalvolia.core.ui_components.web.ui;

import dagger.internal.Factory;

import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase;
import io.jalvolia.core.ui_components.web.domain.usecase.FetchWebLinkSSOUseCase;
import io.jalvolia.core.usecase.GetWebLinkUseCase;

import javax.inject.Provider;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  /**
   * Held as providers so that nothing is resolved when the factory is built, only when get() runs.
   */
  private final Provider<FetchWebLinkSSOUseCase> fetchLinkSSOProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<GetWebLinkUseCase> getWebLinkUseCaseProvider;

  public WebViewModel_Factory(Provider<FetchWebLinkSSOUseCase> fetchLinkSSOProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetWebLinkUseCase> getWebLinkUseCaseProvider) {
    this.fetchLinkSSOProvider = fetchLinkSSOProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.getWebLinkUseCaseProvider = getWebLinkUseCaseProvider;
  }

  @Override
  public WebViewModel get() {
    // Java evaluates the arguments left to right, so the SSO provider is called first; if any
    // provider throws, no view model is built.
    return newInstance(fetchLinkSSOProvider.get(), getLocationUseCaseProvider.get(), getWebLinkUseCaseProvider.get());
  }

  public static WebViewModel_Factory create(Provider<FetchWebLinkSSOUseCase> fetchLinkSSOProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetWebLinkUseCase> getWebLinkUseCaseProvider) {
    return new WebViewModel_Factory(fetchLinkSSOProvider, getLocationUseCaseProvider, getWebLinkUseCaseProvider);
  }

  public static WebViewModel newInstance(FetchWebLinkSSOUseCase fetchLinkSSO,
      GetLocationUseCase getLocationUseCase, GetWebLinkUseCase getWebLinkUseCase) {
    return new WebViewModel(fetchLinkSSO, getLocationUseCase, getWebLinkUseCase);
  }
}
