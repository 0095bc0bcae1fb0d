/*
 * Declares the tree of dependency-injection components that the app's Android classes are injected
 * from, using Dagger and Hilt annotations. SingletonC is the root, and each nested builder module
 * attaches one child component to the component that installs it. That gives SingletonC →
 * ActivityRetainedC → ActivityC → FragmentC → ViewWithFragmentC, plus ActivityC → ViewC,
 * ActivityRetainedC → ViewModelC and SingletonC → ServiceC. Each component extends injector and
 * entry-point interfaces, so an Android class can only be injected from the component whose
 * interface list names its injector. A child sees every binding of its ancestors, and it can only
 * be built once its parent exists.
 */
package io.jalvolia.core;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import io.jalvolia.core.base.BaseActivity_GeneratedInjector;
import io.jalvolia.core.base.BaseComponentActivity_GeneratedInjector;
import io.jalvolia.core.base.BaseFragment_GeneratedInjector;
import io.jalvolia.core.consent.ui.HighResDataConsentViewModel_HiltModules;
import io.jalvolia.core.debug_settings.DebugSettingsViewModel_HiltModules;
import io.jalvolia.core.di.AnalyticsRepositoryEntryPoint;
import io.jalvolia.core.di.AppStructureRepositoryEntryPoint;
import io.jalvolia.core.di.ApplicationModule;
import io.jalvolia.core.di.CoroutinesDispatchersModule;
import io.jalvolia.core.di.CoroutinesScopesModule;
import io.jalvolia.core.di.DataModule;
import io.jalvolia.core.di.LoginRepositoryEntryPoint;
import io.jalvolia.core.di.PreferenceManagerEntryPoint;
import io.jalvolia.core.di.ShouldShowBreakdownInfoUseCaseEntryPoint;
import io.jalvolia.core.di.TokenRepositoryEntryPoint;
import io.jalvolia.core.di.TranslationEntryPoint;
import io.jalvolia.core.di.UseCaseModule;
import io.jalvolia.core.di.UserDaoEntryPoint;
import io.jalvolia.core.ev.presentation.EvBatteryView_GeneratedInjector;
import io.jalvolia.core.ev.presentation.EvDetailsViewModel_HiltModules;
import io.jalvolia.core.ev.presentation.EvStatusHorizontal_GeneratedInjector;
import io.jalvolia.core.ev.presentation.EvStatusView_GeneratedInjector;
import io.jalvolia.core.ev.presentation.EvVendorsModel_HiltModules;
import io.jalvolia.core.ev.presentation.SmartChargeInsightsView_GeneratedInjector;
import io.jalvolia.core.ev.presentation.SmartChargeView_GeneratedInjector;
import io.jalvolia.core.info.view.FutureTariffActivity_GeneratedInjector;
import io.jalvolia.core.login.ui.ContactSupportViewModel_HiltModules;
import io.jalvolia.core.login.ui.LoginViewModel_HiltModules;
import io.jalvolia.core.login.ui.MySmartEWelcomeFragment_GeneratedInjector;
import io.jalvolia.core.login.ui.WelcomeViewModel_HiltModules;
import io.jalvolia.core.login.ui.email_account.LoginEmailAccountViewModel_HiltModules;
import io.jalvolia.core.login.ui.keycloak.LoginKeyCloakViewModel_HiltModules;
import io.jalvolia.core.login.ui.multiple.LoginBankIdViewModel_HiltModules;
import io.jalvolia.core.login.ui.onboarding.OnBoardingFragment_GeneratedInjector;
import io.jalvolia.core.login.ui.sign_up.LoginSignupLinkViewModel_HiltModules;
import io.jalvolia.core.login.ui.sign_up.RegisterFinishedFragment_GeneratedInjector;
import io.jalvolia.core.login.ui.sms.SmsCodeLoginFragment_GeneratedInjector;
import io.jalvolia.core.login.ui.sms.SmsCodeLoginFragment_Model_HiltModules;
import io.jalvolia.core.main_menu.MainViewModel_HiltModules;
import io.jalvolia.core.main_menu.TabBarActivity_GeneratedInjector;
import io.jalvolia.core.main_menu.budget.ui.BudgetViewModel_HiltModules;
import io.jalvolia.core.main_menu.budget.ui.BudgetViewPagerActivity_GeneratedInjector;
import io.jalvolia.core.main_menu.budget.ui.CreateBudgetActivity_GeneratedInjector;
import io.jalvolia.core.main_menu.budget.ui.CreateBudgetViewModel_HiltModules;
import io.jalvolia.core.main_menu.budget.ui.EditBudgetActivity_GeneratedInjector;
import io.jalvolia.core.main_menu.budget.ui.EditBudgetViewModel_HiltModules;
import io.jalvolia.core.main_menu.budget.ui.ViewBudgetFragment_GeneratedInjector;
import io.jalvolia.core.main_menu.budget.ui.ViewBudgetFragment_Model_HiltModules;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileLocationActivity_GeneratedInjector;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel_HiltModules;
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileWizardActivity_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.bills.ui.BillSettingsViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.bills.ui.BillsViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.home.HomeCardsViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.home.HomeFragment_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.home.HomeViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.home.cards.balance.HomeCardBalance_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterHistoryItemView_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterHistoryViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.submit.SubmitMeterReadViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.home.cards.outage.OutageViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.insights.InsightsFragment_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.insights.fragments.common.InsightsConsumptionFragment_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.DailyViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.insights.fragments.daily.fragments.DailyViewPagerFragment_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.MonthlyViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.insights.fragments.monthly.fragments.MonthlyViewPagerFragment_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.YearlyViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.insights.fragments.yearly.fragments.YearlyViewPagerFragment_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.pv.PVViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.settings.DeleteAccountActivity_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.settings.DeleteAccountActivity_Model_HiltModules;
import io.jalvolia.core.main_menu.ui.settings.SettingsViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.ContractRenewalViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.settings.customer_info.ui.CustomerInfoViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.settings.home_details.HomeDetailViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileDialogActivity_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type.NumberEstimateFragment_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.settings.language.ui.LanguageSettingViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.settings.my_homes.MyHomeViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsActivity_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.settings.personal_details.PersonalDetailActivity_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.settings.pv_system.PVSystemViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.settings.tariff.ui.TariffViewModel_HiltModules;
import io.jalvolia.core.main_menu.ui.top_up.ui.TopUpFragment_Model_HiltModules;
import io.jalvolia.core.main_menu.ui.top_up.ui.TopUpFuelFragment_GeneratedInjector;
import io.jalvolia.core.main_menu.ui.top_up.ui.TopUpFuelViewModel_HiltModules;
import io.jalvolia.core.maintenance.ui.MaintenanceActivity_GeneratedInjector;
import io.jalvolia.core.notifications.data.DisableLegacyNotificationsUseCase_Worker_HiltModule;
import io.jalvolia.core.notifications.data.NotificationsViewModel_HiltModules;
import io.jalvolia.core.payment_cards.AddPaymentCardFragment_GeneratedInjector;
import io.jalvolia.core.payment_cards.AddressInputView_GeneratedInjector;
import io.jalvolia.core.payment_cards.ConfirmAddressFragment_GeneratedInjector;
import io.jalvolia.core.payment_cards.ConfirmAddressFragment_Model_HiltModules;
import io.jalvolia.core.payment_cards.PaymentCardDetailsFragment_GeneratedInjector;
import io.jalvolia.core.payment_cards.PaymentCardDetailsFragment_Model_HiltModules;
import io.jalvolia.core.payment_cards.PaymentCardInputView_GeneratedInjector;
import io.jalvolia.core.payment_cards.PaymentCardView_GeneratedInjector;
import io.jalvolia.core.payment_cards.PaymentCardsFragment_GeneratedInjector;
import io.jalvolia.core.payment_cards.PaymentCardsFragment_Model_HiltModules;
import io.jalvolia.core.services.CustomFirebaseMessagingService_GeneratedInjector;
import io.jalvolia.core.splash.SplashActivity_GeneratedInjector;
import io.jalvolia.core.splash.SplashViewModel_HiltModules;
import io.jalvolia.core.top_up.ChoosePaymentCardView_GeneratedInjector;
import io.jalvolia.core.top_up.GuestTopUpFragment_GeneratedInjector;
import io.jalvolia.core.top_up.GuestTopUpViewModel_HiltModules;
import io.jalvolia.core.top_up.TopUpAddressFragment_GeneratedInjector;
import io.jalvolia.core.top_up.TopUpAddressFragment_Model_HiltModules;
import io.jalvolia.core.top_up.TopUpAmountAndCardFragment_GeneratedInjector;
import io.jalvolia.core.top_up.TopUpAmountAndCardFragment_Model_HiltModules;
import io.jalvolia.core.top_up.TopUpAmountView_GeneratedInjector;
import io.jalvolia.core.top_up.TopUpBarcodeFragment_GeneratedInjector;
import io.jalvolia.core.top_up.TopUpBarcodeViewModel_HiltModules;
import io.jalvolia.core.top_up.TopUpCardsFragment_GeneratedInjector;
import io.jalvolia.core.top_up.TopUpCardsFragment_Model_HiltModules;
import io.jalvolia.core.top_up.TopUpCheckTicketFragment_GeneratedInjector;
import io.jalvolia.core.top_up.TopUpCheckTicketFragment_Model_HiltModules;
import io.jalvolia.core.top_up.TopUpErrorFragment_GeneratedInjector;
import io.jalvolia.core.top_up.TopUpPaymentFragment_GeneratedInjector;
import io.jalvolia.core.top_up.TopUpPaymentFragment_Model_HiltModules;
import io.jalvolia.core.top_up.TopUpSuccessFragment_GeneratedInjector;
import io.jalvolia.core.ui_components.PriceWidget_GeneratedInjector;
import io.jalvolia.core.ui_components.TopLeftRightView_GeneratedInjector;
import io.jalvolia.core.ui_components.TotalConsumptionView_GeneratedInjector;
import io.jalvolia.core.ui_components.TotalsView_GeneratedInjector;
import io.jalvolia.core.ui_components.WeatherView_GeneratedInjector;
import io.jalvolia.core.ui_components.web.ui.WebViewFragment_GeneratedInjector;
import io.jalvolia.core.ui_components.web.ui.WebViewModel_HiltModules;
import io.jalvolia.core.user.ui.MarketingPrefsViewModel_HiltModules;

import javax.inject.Singleton;

/**
 * Holder for the nested modules and components only; it has no state of its own and nothing reads
 * it as an object.
 */
public final class EliqApplication_HiltComponents {
  /**
   * The private constructor stops instantiation, so the class acts purely as a namespace for the
   * nested types.
   */
  private EliqApplication_HiltComponents() {
  }

  /**
   * Declaring ServiceC under subcomponents makes it a child of whatever component installs this
   * module (SingletonC here), and makes ServiceC.Builder injectable there.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Aliases Hilt's generic service builder type to this tree's ServiceC builder, so code asking
     * only for ServiceComponentBuilder gets a builder for ServiceC without knowing the concrete
     * type.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, this makes ActivityRetainedC a direct child of the singleton
   * component, so retained-scope objects can depend on any singleton binding.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets the activity-retained component manager, which knows only the
     * ActivityRetainedComponentBuilder interface, build ActivityRetainedC through the singleton
     * entry point that exposes this builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not SingletonC, so every ActivityC is built beneath a retained
   * component and can use its SavedStateHandle, lifecycle and retained-scoped bindings.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Maps the library builder type onto ActivityC.Builder. ActivityComponentManager reaches it
     * through the ActivityComponentBuilderEntryPoint that ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child. View models therefore cannot depend on activity-level bindings, only on retained
   * and singleton ones.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * The Hilt view model factory asks for ViewModelComponentBuilder. This binding routes that
     * request to ViewModelC.Builder, so one ViewModelC can be created per view model instance.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so any view injected through ViewC sees activity, retained and
   * singleton bindings, but nothing from a fragment.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Gives ViewComponentManager a builder for ViewC via the ViewComponentBuilderEntryPoint on
     * ActivityC. A view built this way must be attached to an injected activity's context.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, making FragmentC a child of the activity component, so fragments can
   * use activity-level bindings as well as everything above.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Binds the generic fragment builder type to FragmentC.Builder. FragmentComponentManager
     * obtains it through the FragmentComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in FragmentC, so ViewWithFragmentC can exist only for views whose context leads
   * back to an injected fragment.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps the library type onto ViewWithFragmentC.Builder, reached through
     * ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          CoroutinesDispatchersModule.class,
          CoroutinesScopesModule.class,
          DataModule.class,
          DisableLegacyNotificationsUseCase_Worker_HiltModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          UseCaseModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      EliqApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, AnalyticsRepositoryEntryPoint, AppStructureRepositoryEntryPoint,
      LoginRepositoryEntryPoint, PreferenceManagerEntryPoint,
      ShouldShowBreakdownInfoUseCaseEntryPoint, TokenRepositoryEntryPoint, TranslationEntryPoint,
      UserDaoEntryPoint, PriceWidget_GeneratedInjector {
  }

  /**
   * One instance is built per view model. Each *_HiltModules.BindsModule here puts one view
   * model's provider into the map that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint. Every BindsModule in this list has a KeyModule of the same name
   * in ActivityRetainedC. A view model needs both entries, or the factory will not pick up the
   * Hilt-built instance. HiltWrapper_HiltViewModelFactory_ViewModelModule adds the library's own
   * bindings for this component.
   */
  @Subcomponent(
      modules = {
          BillSettingsViewModel_HiltModules.BindsModule.class,
          BillingDetailViewModel_HiltModules.BindsModule.class,
          BillsViewModel_HiltModules.BindsModule.class,
          BudgetViewModel_HiltModules.BindsModule.class,
          ClaimRequestViewModel_HiltModules.BindsModule.class,
          ConfirmAddressFragment_Model_HiltModules.BindsModule.class,
          ContactFormViewModel_HiltModules.BindsModule.class,
          ContactSupportViewModel_HiltModules.BindsModule.class,
          ContactUsViewModel_HiltModules.BindsModule.class,
          ContractRenewalViewModel_HiltModules.BindsModule.class,
          CreateBudgetViewModel_HiltModules.BindsModule.class,
          CustomerInfoViewModel_HiltModules.BindsModule.class,
          DailyViewModel_HiltModules.BindsModule.class,
          DebugSettingsViewModel_HiltModules.BindsModule.class,
          DeleteAccountActivity_Model_HiltModules.BindsModule.class,
          EditBudgetViewModel_HiltModules.BindsModule.class,
          EvDetailsViewModel_HiltModules.BindsModule.class,
          EvVendorsModel_HiltModules.BindsModule.class,
          GuestTopUpViewModel_HiltModules.BindsModule.class,
          HighResDataConsentViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeCardsViewModel_HiltModules.BindsModule.class,
          HomeDetailViewModel_HiltModules.BindsModule.class,
          HomeProfileViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LanguageSettingViewModel_HiltModules.BindsModule.class,
          LoginBankIdViewModel_HiltModules.BindsModule.class,
          LoginEmailAccountViewModel_HiltModules.BindsModule.class,
          LoginKeyCloakViewModel_HiltModules.BindsModule.class,
          LoginSignupLinkViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MarketingPrefsViewModel_HiltModules.BindsModule.class,
          MeterHistoryViewModel_HiltModules.BindsModule.class,
          MonthlyViewModel_HiltModules.BindsModule.class,
          MyHomeViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          OutageViewModel_HiltModules.BindsModule.class,
          PVSystemViewModel_HiltModules.BindsModule.class,
          PVViewModel_HiltModules.BindsModule.class,
          PaymentCardDetailsFragment_Model_HiltModules.BindsModule.class,
          PaymentCardsFragment_Model_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SmsCodeLoginFragment_Model_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubmitMeterReadViewModel_HiltModules.BindsModule.class,
          TariffViewModel_HiltModules.BindsModule.class,
          TopUpAddressFragment_Model_HiltModules.BindsModule.class,
          TopUpAmountAndCardFragment_Model_HiltModules.BindsModule.class,
          TopUpBarcodeViewModel_HiltModules.BindsModule.class,
          TopUpCardsFragment_Model_HiltModules.BindsModule.class,
          TopUpCheckTicketFragment_Model_HiltModules.BindsModule.class,
          TopUpFragment_Model_HiltModules.BindsModule.class,
          TopUpFuelViewModel_HiltModules.BindsModule.class,
          TopUpPaymentFragment_Model_HiltModules.BindsModule.class,
          ViewBudgetFragment_Model_HiltModules.BindsModule.class,
          WebViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class,
          YearlyViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Extending ViewModelComponentBuilder lets the library start a ViewModelC with its own inputs,
    // such as the SavedStateHandle and lifecycle, before build is called.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views injected from an activity context. It installs no modules of its own, so
   * the listed views get only what ActivityC and its ancestors provide. Each extended injector
   * interface contributes one inject method for that view class; a view not listed here cannot be
   * injected from this component.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent,
      EvBatteryView_GeneratedInjector, EvStatusHorizontal_GeneratedInjector,
      EvStatusView_GeneratedInjector, SmartChargeInsightsView_GeneratedInjector,
      SmartChargeView_GeneratedInjector, HomeCardBalance_GeneratedInjector,
      MeterHistoryItemView_GeneratedInjector, AddressInputView_GeneratedInjector,
      PaymentCardInputView_GeneratedInjector, PaymentCardView_GeneratedInjector,
      ChoosePaymentCardView_GeneratedInjector, TopUpAmountView_GeneratedInjector,
      TopLeftRightView_GeneratedInjector, TotalConsumptionView_GeneratedInjector,
      TotalsView_GeneratedInjector, WeatherView_GeneratedInjector {
    /**
     * Used by ViewComponentManager, which supplies the view instance and then builds a fresh ViewC
     * for it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One instance per injected activity, built under ActivityRetainedC. HiltWrapper_ActivityModule
   * exposes activity-level objects as bindings. The default view model factory module and entry
   * point, together with the activity creator entry point, let an activity create Hilt-injected
   * view models through the ViewModelC builder inherited from ActivityRetainedC. The two builder
   * modules make FragmentC and ViewC its children. Each activity injector interface listed marks
   * an activity that receives its fields from this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent, TestActivity_GeneratedInjector, BaseActivity_GeneratedInjector,
      BaseComponentActivity_GeneratedInjector, FutureTariffActivity_GeneratedInjector,
      TabBarActivity_GeneratedInjector, BudgetViewPagerActivity_GeneratedInjector,
      CreateBudgetActivity_GeneratedInjector, EditBudgetActivity_GeneratedInjector,
      HomeProfileLocationActivity_GeneratedInjector, HomeProfileWizardActivity_GeneratedInjector,
      DeleteAccountActivity_GeneratedInjector, HomeProfileActivity_GeneratedInjector,
      HomeProfileDialogActivity_GeneratedInjector,
      NotificationSettingsActivity_GeneratedInjector, PersonalDetailActivity_GeneratedInjector,
      MaintenanceActivity_GeneratedInjector, SplashActivity_GeneratedInjector {
    // ActivityComponentManager gives this builder the activity instance, then calls build, once
    // for each activity it injects.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_SavedStateHandleModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ViewModelCBuilderModule.class,
          ActivityCBuilderModule.class,
          BillSettingsViewModel_HiltModules.KeyModule.class,
          BillingDetailViewModel_HiltModules.KeyModule.class,
          BillsViewModel_HiltModules.KeyModule.class,
          BudgetViewModel_HiltModules.KeyModule.class,
          ClaimRequestViewModel_HiltModules.KeyModule.class,
          ConfirmAddressFragment_Model_HiltModules.KeyModule.class,
          ContactFormViewModel_HiltModules.KeyModule.class,
          ContactSupportViewModel_HiltModules.KeyModule.class,
          ContactUsViewModel_HiltModules.KeyModule.class,
          ContractRenewalViewModel_HiltModules.KeyModule.class,
          CreateBudgetViewModel_HiltModules.KeyModule.class,
          CustomerInfoViewModel_HiltModules.KeyModule.class,
          DailyViewModel_HiltModules.KeyModule.class,
          DebugSettingsViewModel_HiltModules.KeyModule.class,
          DeleteAccountActivity_Model_HiltModules.KeyModule.class,
          EditBudgetViewModel_HiltModules.KeyModule.class,
          EvDetailsViewModel_HiltModules.KeyModule.class,
          EvVendorsModel_HiltModules.KeyModule.class,
          GuestTopUpViewModel_HiltModules.KeyModule.class,
          HighResDataConsentViewModel_HiltModules.KeyModule.class,
          HomeCardsViewModel_HiltModules.KeyModule.class,
          HomeDetailViewModel_HiltModules.KeyModule.class,
          HomeProfileViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LanguageSettingViewModel_HiltModules.KeyModule.class,
          LoginBankIdViewModel_HiltModules.KeyModule.class,
          LoginEmailAccountViewModel_HiltModules.KeyModule.class,
          LoginKeyCloakViewModel_HiltModules.KeyModule.class,
          LoginSignupLinkViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MarketingPrefsViewModel_HiltModules.KeyModule.class,
          MeterHistoryViewModel_HiltModules.KeyModule.class,
          MonthlyViewModel_HiltModules.KeyModule.class,
          MyHomeViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          OutageViewModel_HiltModules.KeyModule.class,
          PVSystemViewModel_HiltModules.KeyModule.class,
          PVViewModel_HiltModules.KeyModule.class,
          PaymentCardDetailsFragment_Model_HiltModules.KeyModule.class,
          PaymentCardsFragment_Model_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SmsCodeLoginFragment_Model_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubmitMeterReadViewModel_HiltModules.KeyModule.class,
          TariffViewModel_HiltModules.KeyModule.class,
          TopUpAddressFragment_Model_HiltModules.KeyModule.class,
          TopUpAmountAndCardFragment_Model_HiltModules.KeyModule.class,
          TopUpBarcodeViewModel_HiltModules.KeyModule.class,
          TopUpCardsFragment_Model_HiltModules.KeyModule.class,
          TopUpCheckTicketFragment_Model_HiltModules.KeyModule.class,
          TopUpFragment_Model_HiltModules.KeyModule.class,
          TopUpFuelViewModel_HiltModules.KeyModule.class,
          TopUpPaymentFragment_Model_HiltModules.KeyModule.class,
          ViewBudgetFragment_Model_HiltModules.KeyModule.class,
          WebViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class,
          YearlyViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reached from the singleton component through the ActivityRetainedComponentBuilderEntryPoint,
    // which the activity-retained component manager calls to create one retained component per
    // activity owner.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for injected Android services, built directly under SingletonC. It has no scope or
   * modules here, so the messaging service injector can only use singleton bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      CustomFirebaseMessagingService_GeneratedInjector {
    /**
     * ServiceComponentManager supplies the service instance to this builder and builds one
     * ServiceC per service it injects.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * One instance per injected fragment, built under ActivityC, so fragments see activity, retained
   * and singleton bindings. The fragment entry point for default view model factories lets
   * fragments obtain Hilt-aware factories. The ViewWithFragmentC builder entry point lets views
   * inflated in a fragment reach it. Each injector interface listed names a fragment that is
   * injected here, including the base fragment class.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      BaseFragment_GeneratedInjector, MySmartEWelcomeFragment_GeneratedInjector,
      OnBoardingFragment_GeneratedInjector, RegisterFinishedFragment_GeneratedInjector,
      SmsCodeLoginFragment_GeneratedInjector, ViewBudgetFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector, InsightsFragment_GeneratedInjector,
      InsightsConsumptionFragment_GeneratedInjector, DailyViewPagerFragment_GeneratedInjector,
      MonthlyViewPagerFragment_GeneratedInjector, YearlyViewPagerFragment_GeneratedInjector,
      NumberEstimateFragment_GeneratedInjector, TopUpFuelFragment_GeneratedInjector,
      AddPaymentCardFragment_GeneratedInjector, ConfirmAddressFragment_GeneratedInjector,
      PaymentCardDetailsFragment_GeneratedInjector, PaymentCardsFragment_GeneratedInjector,
      GuestTopUpFragment_GeneratedInjector, TopUpAddressFragment_GeneratedInjector,
      TopUpAmountAndCardFragment_GeneratedInjector, TopUpBarcodeFragment_GeneratedInjector,
      TopUpCardsFragment_GeneratedInjector, TopUpCheckTicketFragment_GeneratedInjector,
      TopUpErrorFragment_GeneratedInjector, TopUpPaymentFragment_GeneratedInjector,
      TopUpSuccessFragment_GeneratedInjector, WebViewFragment_GeneratedInjector {
    // FragmentComponentManager passes the fragment to this builder before calling build. The
    // parent ActivityC must already exist, since the builder comes from it.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views whose context comes from a fragment. It has no modules or injectors of its
   * own in this tree, so such views get bindings from FragmentC and every component above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Built by ViewComponentManager with the view instance, and only through an existing
     * FragmentC, because that is where its builder module is installed.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
