/*
 * Supplies GetWebLinkUseCase objects by reading a WebDataSource from the stored provider on each
 * get() and handing it to the constructor.
 */
package io.jalvolia.core.usecase;

import dagger.internal.Factory;

import io.jalvolia.core.ui_components.web.data.WebDataSource;

import javax.inject.Provider;

public final class GetWebLinkUseCase_Factory implements Factory<GetWebLinkUseCase> {
  private final Provider<WebDataSource> dataSourceProvider;

  public GetWebLinkUseCase_Factory(Provider<WebDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetWebLinkUseCase get() {
    // Nothing is cached here, so each call constructs a new use case.
    return newInstance(dataSourceProvider.get());
  }

  public static GetWebLinkUseCase_Factory create(
      Provider<WebDataSource> dataSourceProvider) {
    return new GetWebLinkUseCase_Factory(dataSourceProvider);
  }

  public static GetWebLinkUseCase newInstance(WebDataSource dataSource) {
    return new GetWebLinkUseCase(dataSource);
  }
}
