/*
 * Supplies CategoryCardsDataSourceImpl objects that wrap an EliqApi, either through get on a
 * factory made by create or directly through newInstance.
 */
package io.jalvolia.core.info.data.source;

import dagger.internal.Factory;

import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class CategoryCardsDataSourceImpl_Factory implements Factory<CategoryCardsDataSourceImpl> {
  private final Provider<EliqApi> eliqApiProvider;

  public CategoryCardsDataSourceImpl_Factory(Provider<EliqApi> eliqApiProvider) {
    this.eliqApiProvider = eliqApiProvider;
  }

  @Override
  public CategoryCardsDataSourceImpl get() {
    // The EliqApi is resolved when get runs, not when the factory is built, so each get may see a
    // different API object if its binding is unscoped.
    return newInstance(eliqApiProvider.get());
  }

  public static CategoryCardsDataSourceImpl_Factory create(Provider<EliqApi> eliqApiProvider) {
    return new CategoryCardsDataSourceImpl_Factory(eliqApiProvider);
  }

  public static CategoryCardsDataSourceImpl newInstance(EliqApi eliqApi) {
    return new CategoryCardsDataSourceImpl(eliqApi);
  }
}
