/*
 * Creates TriggerLoginSms objects from an EliqApi and a Translation. Each is read from its own
 * Provider when get is called, or passed directly to newInstance.
 */
package io.jalvolia.core.login.data;

import dagger.internal.Factory;

import io.jalvolia.eliqmodels.translation.Translation;
import io.jalvolia.network.service.EliqApi;

import javax.inject.Provider;

public final class TriggerLoginSms_Factory implements Factory<TriggerLoginSms> {
  private final Provider<EliqApi> apiProvider;

  private final Provider<Translation> translationProvider;

  public TriggerLoginSms_Factory(Provider<EliqApi> apiProvider,
      Provider<Translation> translationProvider) {
    this.apiProvider = apiProvider;
    this.translationProvider = translationProvider;
  }

  @Override
  public TriggerLoginSms get() {
    // The API is requested before the translation, matching the constructor order. Both are
    // fetched again on every call, so a TriggerLoginSms instance is never reused.
    return newInstance(apiProvider.get(), translationProvider.get());
  }

  public static TriggerLoginSms_Factory create(Provider<EliqApi> apiProvider,
      Provider<Translation> translationProvider) {
    return new TriggerLoginSms_Factory(apiProvider, translationProvider);
  }

  public static TriggerLoginSms newInstance(EliqApi api, Translation translation) {
    return new TriggerLoginSms(api, translation);
  }
}
