/*
 * Sets three dependency fields on an existing BaseComponentActivity: the analytics repository, the
 * track event use case and a translation use case. injectMembers reads each stored provider once,
 * in that order, and passes the value to a static method that assigns the matching field directly,
 * so those fields cannot be private and must stay visible in this package.
 */
package io.jalvolia.core.base;

import dagger.MembersInjector;

import io.jalvolia.analytics.AnalyticsRepository;
import io.jalvolia.analytics.TrackEventUseCase;
import io.jalvolia.core.translation.domain.usecase.GetTranslationUseCase;

import javax.inject.Provider;

public final class BaseComponentActivity_MembersInjector implements MembersInjector<BaseComponentActivity> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<GetTranslationUseCase> getTranslationUseCaseProvider;

  public BaseComponentActivity_MembersInjector(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.trackEventProvider = trackEventProvider;
    this.getTranslationUseCaseProvider = getTranslationUseCaseProvider;
  }

  public static MembersInjector<BaseComponentActivity> create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<GetTranslationUseCase> getTranslationUseCaseProvider) {
    return new BaseComponentActivity_MembersInjector(analyticsRepositoryProvider, trackEventProvider, getTranslationUseCaseProvider);
  }

  /**
   * Values are fetched and stored one at a time. A throwing provider leaves the earlier fields set
   * and the later ones untouched, and a second call overwrites all three with new provider values.
   */
  @Override
  public void injectMembers(BaseComponentActivity instance) {
    injectAnalyticsRepository(instance, analyticsRepositoryProvider.get());
    injectTrackEvent(instance, trackEventProvider.get());
    injectGetTranslationUseCase(instance, getTranslationUseCaseProvider.get());
  }

  public static void injectAnalyticsRepository(BaseComponentActivity instance,
      AnalyticsRepository analyticsRepository) {
    instance.analyticsRepository = analyticsRepository;
  }

  public static void injectTrackEvent(BaseComponentActivity instance, TrackEventUseCase trackEvent) {
    instance.trackEvent = trackEvent;
  }

  /**
   * Here translation arrives as a GetTranslationUseCase rather than a Translation object, and it
   * is stored without any null check.
   */
  public static void injectGetTranslationUseCase(BaseComponentActivity instance,
      GetTranslationUseCase getTranslationUseCase) {
    instance.getTranslationUseCase = getTranslationUseCase;
  }
}
