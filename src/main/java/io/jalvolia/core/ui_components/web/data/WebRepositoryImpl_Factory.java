/*
 * Dagger factory that wraps the WebDataSource from its provider in a new WebRepositoryImpl on
 * every get(), with static create and newInstance for building the factory or the repository
 * directly.
 */
package io.jalvolia.core.ui_components.web.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebRepositoryImpl_Factory implements Factory<WebRepositoryImpl> {
  private final Provider<WebDataSource> dataSourceProvider;

  public WebRepositoryImpl_Factory(Provider<WebDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public WebRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static WebRepositoryImpl_Factory create(Provider<WebDataSource> dataSourceProvider) {
    return new WebRepositoryImpl_Factory(dataSourceProvider);
  }

  public static WebRepositoryImpl newInstance(WebDataSource dataSource) {
    return new WebRepositoryImpl(dataSource);
  }
}
