/*
 * Builds TranslationRepositoryImpl objects for Dagger. The factory stores five providers, and each
 * get() call takes one value from every provider and passes them, in constructor order, to
 * newInstance, which calls the constructor. create is a static shortcut for the public
 * constructor. newInstance can also be called directly when all five dependencies are already
 * built.
 */
package io.jalvolia.core.translation.data;

import android.content.res.AssetManager;

import dagger.internal.Factory;

import io.jalvolia.core.database.PreferenceManager;
import io.jalvolia.core.database.user.UserDAO;
import io.jalvolia.eliqdepparser.EliqParser;

import javax.inject.Provider;

public final class TranslationRepositoryImpl_Factory implements Factory<TranslationRepositoryImpl> {
  private final Provider<TranslationsDataSource> translationDataSourceProvider;

  private final Provider<EliqParser> parserProvider;

  private final Provider<AssetManager> assetsProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserDAO> userDAOProvider;

  /**
   * The providers are stored as given with no null check, so a null provider only fails later,
   * when get() calls it.
   */
  public TranslationRepositoryImpl_Factory(
      Provider<TranslationsDataSource> translationDataSourceProvider,
      Provider<EliqParser> parserProvider, Provider<AssetManager> assetsProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserDAO> userDAOProvider) {
    this.translationDataSourceProvider = translationDataSourceProvider;
    this.parserProvider = parserProvider;
    this.assetsProvider = assetsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userDAOProvider = userDAOProvider;
  }

  @Override
  public TranslationRepositoryImpl get() {
    // Java evaluates arguments left to right, so the data source provider is asked first and the
    // UserDAO provider last. Every call builds a new repository, because newInstance always uses
    // new; whether the dependencies are shared between calls is up to the providers.
    return newInstance(translationDataSourceProvider.get(), parserProvider.get(), assetsProvider.get(), preferenceManagerProvider.get(), userDAOProvider.get());
  }

  public static TranslationRepositoryImpl_Factory create(
      Provider<TranslationsDataSource> translationDataSourceProvider,
      Provider<EliqParser> parserProvider, Provider<AssetManager> assetsProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserDAO> userDAOProvider) {
    return new TranslationRepositoryImpl_Factory(translationDataSourceProvider, parserProvider, assetsProvider, preferenceManagerProvider, userDAOProvider);
  }

  public static TranslationRepositoryImpl newInstance(
      TranslationsDataSource translationDataSource, EliqParser parser, AssetManager assets,
      PreferenceManager preferenceManager, UserDAO userDAO) {
    // The argument order here must match the TranslationRepositoryImpl constructor's parameter
    // order.
    return new TranslationRepositoryImpl(translationDataSource, parser, assets, preferenceManager, userDAO);
  }
}
