/*
 * Dagger factory that builds a new WebDataSourceImpl on every get() from the EliqApi its provider
 * returns, so whether the API object is shared is decided by that provider's binding.
 */
package io.jalvolia.core.ui_components.web.data;

import dagger.internal.Factory;

import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class WebDataSourceImpl_Factory implements Factory<WebDataSourceImpl> {
  private final Provider<EliqApi> apiProvider;

  public WebDataSourceImpl_Factory(Provider<EliqApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WebDataSourceImpl get() {
    return newInstance(apiProvider.get());
  }

  public static WebDataSourceImpl_Factory create(Provider<EliqApi> apiProvider) {
    return new WebDataSourceImpl_Factory(apiProvider);
  }

  public static WebDataSourceImpl newInstance(EliqApi api) {
    return new WebDataSourceImpl(api);
  }
}
