/*
 * Builds the object graph for one checkout session using Dagger's runtime helpers. Module objects,
 * the checkout parameters and an optional session id come in through the constructor, and the init
 * block hands them to initDependencies, which fills every Provider field in dependency order.
 * Shared services are wrapped in DoubleCheck so all consumers get one instance per component.
 * Other providers are bare factories that are asked again on every get(). The six
 * Provider<ViewModel> fields end up in a string-keyed map that createViewModelFactory wraps as the
 * component's ViewModelProvider.Factory, so that method is only usable once construction has
 * finished.
 */
package ru.evtatia.sdk.kassa.payments.di

import analytics.AnalyticsIdProvider
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelKeyedFactory
import androidx.lifecycle.ViewModelProvider
import com.yandex.metrica.IReporter
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.MapBuilder
import dagger.internal.Preconditions
import javax.inject.Provider
import okhttp3.OkHttpClient
import ru.evtatia.sdk.auth.account.AccountRepository
import ru.evtatia.sdk.auth.transferData.TransferDataRepository
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters
import ru.evtatia.sdk.kassa.payments.config.ConfigModule
import ru.evtatia.sdk.kassa.payments.config.ConfigRepository
import ru.evtatia.sdk.kassa.payments.config.ConfigRepositoryFactory
import ru.evtatia.sdk.kassa.payments.contract.ContractInteractor
import ru.evtatia.sdk.kassa.payments.contract.di.ContractInteractorFactory
import ru.evtatia.sdk.kassa.payments.contract.di.ContractModule
import ru.evtatia.sdk.kassa.payments.contract.di.ContractViewModelFactory
import ru.evtatia.sdk.kassa.payments.contract.di.LogoutInteractorFactory
import ru.evtatia.sdk.kassa.payments.contract.di.LogoutRepositoryFactory
import ru.evtatia.sdk.kassa.payments.contract.di.TokenizeInteractorFactory
import ru.evtatia.sdk.kassa.payments.errorFormatter.ErrorFormatter
import ru.evtatia.sdk.kassa.payments.extensions.ExtensionsProvider
import ru.evtatia.sdk.kassa.payments.http.HttpClientProvider
import ru.evtatia.sdk.kassa.payments.logout.LogoutInteractor
import ru.evtatia.sdk.kassa.payments.metrics.AnalyticsTracker
import ru.evtatia.sdk.kassa.payments.metrics.MetricsEventHandler
import ru.evtatia.sdk.kassa.payments.metrics.MetricsEventSender
import ru.evtatia.sdk.kassa.payments.metrics.MetricsLogger
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter
import ru.evtatia.sdk.kassa.payments.metrics.MetricsSender
import ru.evtatia.sdk.kassa.payments.metrics.MetricsSessionTracker
import ru.evtatia.sdk.kassa.payments.metrics.MetricsTracker
import ru.evtatia.sdk.kassa.payments.model.ModelStore
import ru.evtatia.sdk.kassa.payments.navigation.NavigationRouter
import ru.evtatia.sdk.kassa.payments.payment.PaymentAuthorizer
import ru.evtatia.sdk.kassa.payments.payment.PaymentHandler
import ru.evtatia.sdk.kassa.payments.payment.PaymentInfoProvider
import ru.evtatia.sdk.kassa.payments.payment.PaymentInteractor
import ru.evtatia.sdk.kassa.payments.payment.PaymentProcessor
import ru.evtatia.sdk.kassa.payments.payment.PaymentRepository
import ru.evtatia.sdk.kassa.payments.payment.googlePay.GooglePayInteractor
import ru.evtatia.sdk.kassa.payments.payment.loadOptionList.LoadOptionListInteractor
import ru.evtatia.sdk.kassa.payments.payment.loadPaymentInfo.LoadPaymentInfoUseCase
import ru.evtatia.sdk.kassa.payments.payment.tokenize.TokenizeInteractor
import ru.evtatia.sdk.kassa.payments.payment.unbindCard.UnbindCardProcessor
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthProcessor
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRepository
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthStarter
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthStateMachine
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthStateProvider
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthUseCase
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthModule
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthProcessorFactory
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthRepositoryFactory
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthStarterFactory
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthStateMachineFactory
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthStateProviderFactory
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthUseCaseFactory
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthViewModelFactory
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListDataSource
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListInteractor
import ru.evtatia.sdk.kassa.payments.paymentOptionList.PaymentOptionListRepository
import ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind.UnbindPaymentOptionInteractor
import ru.evtatia.sdk.kassa.payments.secure.SecureCipher
import ru.evtatia.sdk.kassa.payments.secure.SecureKeyStore
import ru.evtatia.sdk.kassa.payments.secure.SecureRepository
import ru.evtatia.sdk.kassa.payments.secure.SecureSettings
import ru.evtatia.sdk.kassa.payments.secure.SecureStorage
import ru.evtatia.sdk.kassa.payments.tmx.TmxSessionProvider
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeRepository
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeModule
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeRepositoryFactory
import ru.evtatia.sdk.kassa.payments.tokenize.di.TokenizeViewModelFactory
import ru.evtatia.sdk.kassa.payments.unbind.UnbindInteractor
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindCardProcessorFactory
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindCardViewModelFactory
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindInteractorFactory
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindModule
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthInteractor
import ru.evtatia.sdk.kassa.payments.userAuth.di.AccountRepositoryFactory
import ru.evtatia.sdk.kassa.payments.userAuth.di.MetricsEventSenderFactory
import ru.evtatia.sdk.kassa.payments.userAuth.di.MetricsSenderFactory
import ru.evtatia.sdk.kassa.payments.userAuth.di.MetricsTrackerFactory
import ru.evtatia.sdk.kassa.payments.userAuth.di.MoneyAuthViewModelFactory
import ru.evtatia.sdk.kassa.payments.userAuth.di.PaymentAuthorizerFactory
import ru.evtatia.sdk.kassa.payments.userAuth.di.TransferDataRepositoryFactory
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthInteractorFactory
import ru.evtatia.sdk.kassa.payments.userAuth.di.UserAuthModule

/**
 * Only componentFactory, settingsModule, dependencyModule, context and the three parameter objects
 * are kept as properties; the other modules and sessionIdValue are used only while the init block
 * runs. uiParameters is stored but is not passed into the provider graph.
 */
class PaymentComponent(
    val componentFactory: ViewModelFactoryModule,
    sharedPreferencesModule: SharedPreferencesModule,
    secureModule: SecureModule,
    secureSettingsModule: SecureSettingsModule,
    paymentModule: PaymentModule,
    appMetricaModule: AppMetricaModule,
    metricsModule: MetricsModule,
    okHttpModule: OkHttpModule,
    val settingsModule: SettingsModule,
    paymentFlowModule: PaymentFlowModule,
    val dependencyModule: DependencyModule,
    loadOptionListModule: LoadOptionListModule,
    commonModule: CommonModule,
    userAuthModule: UserAuthModule,
    contractModule: ContractModule,
    paymentAuthModule: PaymentAuthModule,
    configModule: ConfigModule,
    unbindModule: UnbindModule,
    tokenizeModule: TokenizeModule,
    val context: Context,
    val checkoutPaymentParameters: PaymentParameters,
    val checkoutTestParameters: TestParameters,
    val uiParameters: UiParameters,
    sessionIdValue: String?
) : CheckoutComponent {

    /**
     * Every provider field is lateinit and is assigned only inside initDependencies. Reading one
     * earlier throws UninitializedPropertyAccessException, and so does passing an unassigned field
     * to a factory while the graph is being built.
     */
    lateinit var paymentHandler: Provider<PaymentHandler>
    lateinit var loadPaymentInfoUseCase: Provider<LoadPaymentInfoUseCase>
    lateinit var paymentInteractor: Provider<PaymentInteractor>
    lateinit var paymentRepository: Provider<PaymentRepository>
    lateinit var googlePayInteractor: Provider<GooglePayInteractor>
    lateinit var paymentProcessor: Provider<PaymentProcessor>
    lateinit var paymentOptionListRepository: Provider<PaymentOptionListRepository>
    lateinit var paymentOptionListInteractor: Provider<PaymentOptionListInteractor>
    /**
     * Wraps the constructor's sessionIdValue with createNullable, so get() may return null; the
     * String? type reflects that.
     */
    lateinit var sessionId: Provider<String?>
    lateinit var metricsReporter: Provider<MetricsReporter>
    lateinit var paymentAuthorizer: Provider<PaymentAuthorizer>
    lateinit var metricsSender: Provider<MetricsSender>
    lateinit var metricsTracker: Provider<MetricsTracker>
    lateinit var paymentAuthRepository: Provider<PaymentAuthRepository>
    lateinit var tmxSessionProvider: Provider<TmxSessionProvider>
    lateinit var logoutInteractor: Provider<LogoutInteractor>
    lateinit var modelStore: Provider<ModelStore>
    lateinit var unbindCardProcessor: Provider<UnbindCardProcessor>
    lateinit var unbindPaymentOptionInteractor: Provider<UnbindPaymentOptionInteractor>
    lateinit var paymentOptionListDataSource: Provider<PaymentOptionListDataSource>
    /**
     * This field and the five others typed Provider<ViewModel> are exactly the entries
     * createViewModelFactory puts into its map. None of the six is wrapped in DoubleCheck.
     */
    lateinit var paymentOptionListViewModelProvider: Provider<ViewModel>
    lateinit var transferDataRepository: Provider<TransferDataRepository>
    lateinit var userAuthInteractor: Provider<UserAuthInteractor>
    lateinit var moneyAuthViewModelProvider: Provider<ViewModel>
    lateinit var accountRepository: Provider<AccountRepository>
    lateinit var contractInteractor: Provider<ContractInteractor>
    lateinit var metricsLogger: Provider<MetricsLogger>
    lateinit var contractViewModelProvider: Provider<ViewModel>
    lateinit var analyticsIdProvider: Provider<AnalyticsIdProvider>
    lateinit var paymentAuthProcessor: Provider<PaymentAuthProcessor>
    lateinit var paymentAuthStarter: Provider<PaymentAuthStarter>
    lateinit var paymentAuthStateProvider: Provider<PaymentAuthStateProvider>
    lateinit var paymentAuthUseCase: Provider<PaymentAuthUseCase>
    /**
     * Returns exactly the Context given to the constructor, via InstanceFactory, not a context
     * derived from it. Every factory here that needs a Context receives this provider.
     */
    lateinit var applicationContextProvider: Provider<Context>
    lateinit var paymentAuthStateMachine: Provider<PaymentAuthStateMachine>
    lateinit var errorFormatter: Provider<ErrorFormatter>
    lateinit var paymentAuthViewModelProvider: Provider<ViewModel>
    lateinit var paymentParametersProvider: Provider<PaymentParameters>
    lateinit var unbindInteractor: Provider<UnbindInteractor>
    lateinit var testParametersProvider: Provider<TestParameters>
    lateinit var unbindCardViewModelProvider: Provider<ViewModel>
    /**
     * Not wrapped in DoubleCheck, so each get() goes back to OkHttpClientFactory rather than to a
     * cached client held here.
     */
    lateinit var okHttpClientProvider: Provider<OkHttpClient>
    lateinit var tokenizeInteractor: Provider<TokenizeInteractor>
    lateinit var appMetricaReporter: Provider<IReporter>
    lateinit var tokenizeRepository: Provider<TokenizeRepository>
    lateinit var metricsSessionTracker: Provider<MetricsSessionTracker>
    lateinit var metricsEventSender: Provider<MetricsEventSender>
    lateinit var extensionsProvider: Provider<ExtensionsProvider>
    lateinit var tokenizeViewModelProvider: Provider<ViewModel>
    /**
     * Memoized, so HttpClientProvider, the option-list loaders, Google Pay and the contract and
     * option-list view models all read from one ConfigRepository instance.
     */
    lateinit var configRepositoryProvider: Provider<ConfigRepository>
    lateinit var navigationRouter: Provider<NavigationRouter>
    lateinit var httpClientProvider: Provider<HttpClientProvider>
    lateinit var analyticsTracker: Provider<AnalyticsTracker>
    lateinit var sharedPreferencesProvider: Provider<SharedPreferences>
    lateinit var secureStorage: Provider<SecureStorage>
    lateinit var metricsEventHandler: Provider<MetricsEventHandler>
    lateinit var secureKeyStore: Provider<SecureKeyStore>
    lateinit var secureRepository: Provider<SecureRepository>
    lateinit var secureCipher: Provider<SecureCipher>
    lateinit var secureSettings: Provider<SecureSettings>
    lateinit var loadOptionListInteractor: Provider<LoadOptionListInteractor>
    lateinit var paymentInfoProvider: Provider<PaymentInfoProvider>

    /**
     * Runs during construction after the constructor properties are set, so every provider field
     * is assigned before any outside caller can reach the component.
     */
    init {
        // Forwards the constructor's modules unchanged; checkoutPaymentParameters and
        // checkoutTestParameters are renamed to paymentParameters and testParameters on the way.
        initDependencies(
            sharedPreferencesModule = sharedPreferencesModule,
            secureModule = secureModule,
            secureSettingsModule = secureSettingsModule,
            paymentModule = paymentModule,
            appMetricaModule = appMetricaModule,
            metricsModule = metricsModule,
            okHttpModule = okHttpModule,
            settingsModule = settingsModule,
            paymentFlowModule = paymentFlowModule,
            dependencyModule = dependencyModule,
            loadOptionListModule = loadOptionListModule,
            commonModule = commonModule,
            userAuthModule = userAuthModule,
            contractModule = contractModule,
            paymentAuthModule = paymentAuthModule,
            configModule = configModule,
            unbindModule = unbindModule,
            tokenizeModule = tokenizeModule,
            context = context,
            paymentParameters = checkoutPaymentParameters,
            testParameters = checkoutTestParameters,
            sessionIdValue = sessionIdValue
        )
    }

    /**
     * Builds a new factory and map on each call. The expected size 6 matches the six put calls,
     * and keys must match exactly, case included: "PaymentOptionList" and "MoneyAuth" are mixed
     * case, the others upper case. The entries are the provider fields themselves, so every
     * screen's view model draws on the same memoized services. For example, the entry under
     * "TOKENIZE" is tokenizeViewModelProvider, and its factory was given the one shared
     * metricsReporter also passed to the other five.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory {

        // Each screen's view model is looked up by its key
        val viewModels = MapBuilder.newMapBuilder<String, Provider<ViewModel>>(6)
            .put("PaymentOptionList", paymentOptionListViewModelProvider)
            .put("MoneyAuth", moneyAuthViewModelProvider)
            .put("CONTRACT", contractViewModelProvider)
            .put("PAYMENT_AUTH", paymentAuthViewModelProvider)
            .put("UNBIND_CARD", unbindCardViewModelProvider)
            .put("TOKENIZE", tokenizeViewModelProvider)
            .build()

        // checkNotNullFromProvides would throw a NullPointerException on a null value. A Kotlin
        // constructor call never yields null, so here it returns the factory unchanged.
        return Preconditions.checkNotNullFromProvides(ViewModelKeyedFactory(viewModels))
    }

    /**
     * Each field must be assigned before it appears as an argument to a later factory, so moving a
     * line above the assignment of something it uses makes construction fail. DoubleCheck defers
     * creation until the first get(), and then caches that instance for this component. Calling
     * this method again replaces every field with fresh providers and fresh singletons, while
     * anything already holding the old providers keeps the old instances.
     */
    fun initDependencies(
        sharedPreferencesModule: SharedPreferencesModule,
        secureModule: SecureModule,
        secureSettingsModule: SecureSettingsModule,
        paymentModule: PaymentModule,
        appMetricaModule: AppMetricaModule,
        metricsModule: MetricsModule,
        okHttpModule: OkHttpModule,
        settingsModule: SettingsModule,
        paymentFlowModule: PaymentFlowModule,
        dependencyModule: DependencyModule,
        loadOptionListModule: LoadOptionListModule,
        commonModule: CommonModule,
        userAuthModule: UserAuthModule,
        contractModule: ContractModule,
        paymentAuthModule: PaymentAuthModule,
        configModule: ConfigModule,
        unbindModule: UnbindModule,
        tokenizeModule: TokenizeModule,
        context: Context,
        paymentParameters: PaymentParameters,
        testParameters: TestParameters,
        sessionIdValue: String?
    ) {
        // Providers wrapped in DoubleCheck create their instance once and reuse it
        applicationContextProvider = InstanceFactory.create(context)
        // ErrorFormatter depends only on the context, so it can be assigned right after the
        // context provider.
        errorFormatter = DoubleCheck.provider(ErrorFormatterFactory(commonModule, applicationContextProvider))
        // InstanceFactory.create rejects null. The Kotlin non-null parameter types already
        // guarantee that for both parameter objects.
        paymentParametersProvider = InstanceFactory.create(paymentParameters)
        testParametersProvider = InstanceFactory.create(testParameters)
        // The OkHttp client is configured with the test parameters, so testParametersProvider must
        // be assigned on the line above it first.
        okHttpClientProvider = OkHttpClientFactory(okHttpModule, applicationContextProvider, testParametersProvider)
        // Memoized, so MetricsSessionTracker, MetricsEventHandler, MetricsReporter and
        // AnalyticsTracker all share one IReporter.
        appMetricaReporter = DoubleCheck.provider(AppMetricaReporterFactory(appMetricaModule, applicationContextProvider))
        metricsSessionTracker = DoubleCheck.provider(
            MetricsSessionTrackerFactory(metricsModule, testParametersProvider, appMetricaReporter)
        )
        // Not memoized. ConfigRepository, the option-list and payment-info loaders, the unbind and
        // payment-auth processors and the tokenize interactor each receive this same factory, not
        // a shared instance.
        extensionsProvider = ExtensionsProviderFactory(
            settingsModule,
            applicationContextProvider,
            okHttpClientProvider,
            metricsSessionTracker
        )
        // Uses the extensions and session tracker assigned above, so it cannot move before them.
        configRepositoryProvider = DoubleCheck.provider(
            ConfigRepositoryFactory(
                configModule,
                applicationContextProvider,
                extensionsProvider,
                metricsSessionTracker,
                testParametersProvider
            )
        )
        // Depends on the config repository, so each HttpClientProvider the factory produces reads
        // the one memoized ConfigRepository.
        httpClientProvider = HttpClientProviderFactory(settingsModule, configRepositoryProvider)
        // Not memoized; SecureStorage, SecureSettings and PaymentInteractor each get this factory.
        sharedPreferencesProvider =
            SharedPreferencesFactory(sharedPreferencesModule, applicationContextProvider, testParametersProvider)
        // SecureRepository, SecureCipher and the logout repository all receive this one memoized
        // SecureStorage.
        secureStorage = DoubleCheck.provider(SecureStorageFactory(secureModule, sharedPreferencesProvider))
        // Must precede SecureKeyStore, which takes the event handler as a dependency.
        metricsEventHandler = DoubleCheck.provider(MetricsEventHandlerFactory(metricsModule, appMetricaReporter))
        secureKeyStore = DoubleCheck.provider(
            SecureKeyStoreFactory(secureModule, applicationContextProvider, metricsEventHandler)
        )
        // SecureRepository and SecureCipher are built from the same SecureStorage and
        // SecureKeyStore instances, because both of those are memoized.
        secureRepository = DoubleCheck.provider(SecureRepositoryFactory(secureModule, secureStorage, secureKeyStore))
        secureCipher = DoubleCheck.provider(SecureCipherFactory(secureModule, secureStorage, secureKeyStore))
        // SecureSettings sits on top of the secure chain (preferences, repository, cipher). Most
        // network-facing services below take it, so it must be assigned before all of them.
        secureSettings = DoubleCheck.provider(
            SecureSettingsFactory(secureSettingsModule, sharedPreferencesProvider, secureRepository, secureCipher)
        )
        // Gathers HTTP, extensions, parameters, secure settings, metrics and config. It is
        // memoized, so the option-list interactor always works with one loader.
        loadOptionListInteractor = DoubleCheck.provider(
            LoadOptionListInteractorFactory(
                loadOptionListModule,
                applicationContextProvider,
                httpClientProvider,
                extensionsProvider,
                paymentParametersProvider,
                testParametersProvider,
                secureSettings,
                metricsEventHandler,
                configRepositoryProvider
            )
        )
        // PaymentHandler and PaymentRepository both take this one memoized PaymentInfoProvider, so
        // they see the same payment info.
        paymentInfoProvider = DoubleCheck.provider(PaymentInfoProviderFactory(dependencyModule))
        paymentHandler = DoubleCheck.provider(PaymentHandlerFactory(dependencyModule, paymentInfoProvider))
        // Not memoized; the option-list interactor receives this factory rather than a single use
        // case.
        loadPaymentInfoUseCase = LoadPaymentInfoUseCaseFactory(
            paymentFlowModule,
            httpClientProvider,
            extensionsProvider,
            secureSettings,
            paymentParametersProvider,
            testParametersProvider
        )
        // Shared by the option-list interactor, metrics sender, logout repository, money-auth view
        // model and payment-auth state machine.
        paymentInteractor = DoubleCheck.provider(
            PaymentInteractorFactory(
                paymentModule,
                secureSettings,
                sharedPreferencesProvider,
                testParametersProvider
            )
        )
        paymentRepository = DoubleCheck.provider(PaymentRepositoryFactory(dependencyModule, paymentInfoProvider))
        googlePayInteractor = DoubleCheck.provider(
            GooglePayInteractorFactory(
                paymentFlowModule,
                applicationContextProvider,
                paymentParametersProvider,
                testParametersProvider,
                paymentRepository,
                metricsEventHandler,
                configRepositoryProvider
            )
        )
        // One processor instance serves both the option-list interactor and the contract
        // interactor.
        paymentProcessor = DoubleCheck.provider(PaymentProcessorFactory(commonModule))
        paymentOptionListRepository = DoubleCheck.provider(PaymentOptionListRepositoryFactory(dependencyModule))
        // Combines the loaders, the payment and Google Pay interactors, the processor and the
        // repositories assigned above. Both the option-list and money-auth view models get this
        // one instance.
        paymentOptionListInteractor = DoubleCheck.provider(
            PaymentOptionListInteractorFactory(
                dependencyModule,
                paymentParametersProvider,
                loadOptionListInteractor,
                paymentHandler,
                loadPaymentInfoUseCase,
                paymentInteractor,
                googlePayInteractor,
                paymentProcessor,
                paymentRepository,
                paymentOptionListRepository
            )
        )
        sessionId = InstanceFactory.createNullable(sessionIdValue)
        // Every view model factory takes this memoized reporter, and MetricsLogger wraps the same
        // instance.
        metricsReporter = DoubleCheck.provider(MetricsReporterFactory(metricsModule, appMetricaReporter))
        paymentAuthorizer = DoubleCheck.provider(
            PaymentAuthorizerFactory(userAuthModule, testParametersProvider, secureSettings)
        )
        // Needs paymentInteractor and paymentAuthorizer, so both must be assigned above it.
        metricsSender = DoubleCheck.provider(MetricsSenderFactory(userAuthModule, paymentInteractor, paymentAuthorizer))
        metricsTracker = DoubleCheck.provider(MetricsTrackerFactory(userAuthModule))
        // Shared by the logout repository, contract view model, auth state machine, tokenize
        // repository and MetricsEventSender.
        paymentAuthRepository =
                DoubleCheck.provider(PaymentAuthRepositoryFactory(paymentAuthModule, testParametersProvider, secureSettings))
        tmxSessionProvider = DoubleCheck.provider(TmxSessionProviderFactory(commonModule))
        // The LogoutRepositoryFactory is built inline and stored in no field. Neither it nor the
        // interactor is memoized, and the repository receives every secure component alongside the
        // payment state holders.
        logoutInteractor = LogoutInteractorFactory(
            contractModule,
            LogoutRepositoryFactory(
                contractModule,
                applicationContextProvider,
                paymentInteractor,
                secureSettings,
                paymentAuthRepository,
                tmxSessionProvider,
                paymentParametersProvider,
                secureStorage,
                secureRepository,
                secureKeyStore,
                secureCipher,
                paymentRepository
            )
        )
        // Not memoized; the option-list and contract view model factories each receive this
        // factory.
        modelStore = ModelStoreFactory(
            commonModule,
            applicationContextProvider,
            paymentParametersProvider,
            testParametersProvider
        )
        // UnbindPaymentOptionInteractor and UnbindInteractor both receive this one memoized
        // processor.
        unbindCardProcessor = DoubleCheck.provider(
            UnbindCardProcessorFactory(
                unbindModule,
                httpClientProvider,
                paymentParametersProvider,
                secureSettings,
                testParametersProvider,
                extensionsProvider
            )
        )
        unbindPaymentOptionInteractor = DoubleCheck.provider(
            UnbindPaymentOptionInteractorFactory(
                dependencyModule,
                unbindCardProcessor,
                paymentRepository
            )
        )
        // Shared by the option-list view model and the tokenize interactor, so both read the same
        // data source.
        paymentOptionListDataSource = DoubleCheck.provider(
            PaymentOptionListDataSourceFactory(dependencyModule, configRepositoryProvider)
        )
        // Has the widest set of inputs among the view model providers and needs nearly every field
        // above it assigned first, including sessionId.
        paymentOptionListViewModelProvider = PaymentOptionListViewModelFactory(
            dependencyModule,
            paymentOptionListInteractor,
            paymentParametersProvider,
            sessionId,
            metricsReporter,
            metricsSender,
            metricsTracker,
            logoutInteractor,
            modelStore,
            unbindPaymentOptionInteractor,
            paymentOptionListRepository,
            paymentOptionListDataSource,
            configRepositoryProvider
        )
        // Must be assigned before UserAuthInteractor, the only consumer of it in this method.
        transferDataRepository = DoubleCheck.provider(
            TransferDataRepositoryFactory(
                userAuthModule,
                applicationContextProvider,
                paymentParametersProvider,
                httpClientProvider
            )
        )
        userAuthInteractor = DoubleCheck.provider(UserAuthInteractorFactory(userAuthModule, transferDataRepository))
        // Reuses the memoized option-list interactor, so the money-auth screen and the option-list
        // screen share its state.
        moneyAuthViewModelProvider = MoneyAuthViewModelFactory(
            userAuthModule,
            metricsReporter,
            paymentParametersProvider,
            tmxSessionProvider,
            paymentInteractor,
            secureSettings,
            paymentOptionListInteractor,
            userAuthInteractor,
            paymentRepository
        )
        accountRepository =
                DoubleCheck.provider(AccountRepositoryFactory(userAuthModule, applicationContextProvider, httpClientProvider))
        // Not memoized, so the contract view model factory gets this factory rather than one
        // interactor.
        contractInteractor = ContractInteractorFactory(
            contractModule,
            paymentRepository,
            paymentAuthorizer,
            accountRepository,
            secureSettings,
            paymentProcessor
        )
        // Wraps the memoized reporter, sender and tracker, so it must follow all three.
        metricsLogger =
                DoubleCheck.provider(MetricsLoggerFactory(metricsModule, metricsReporter, metricsSender, metricsTracker))
        contractViewModelProvider = ContractViewModelFactory(
            contractModule,
            applicationContextProvider,
            contractInteractor,
            paymentParametersProvider,
            testParametersProvider,
            logoutInteractor,
            metricsReporter,
            metricsLogger,
            metricsSender,
            modelStore,
            paymentRepository,
            secureSettings,
            paymentAuthRepository,
            paymentOptionListRepository,
            configRepositoryProvider
        )
        // Shared by the payment-auth processor and the tokenize interactor.
        analyticsIdProvider = DoubleCheck.provider(AnalyticsIdProviderFactory(commonModule, applicationContextProvider))
        // PaymentAuthStarter and PaymentAuthUseCase both receive this one memoized processor.
        paymentAuthProcessor = DoubleCheck.provider(
            PaymentAuthProcessorFactory(
                paymentAuthModule,
                extensionsProvider,
                httpClientProvider,
                secureSettings,
                paymentParametersProvider,
                analyticsIdProvider,
                tmxSessionProvider
            )
        )
        paymentAuthStarter = DoubleCheck.provider(
            PaymentAuthStarterFactory(
                paymentAuthModule,
                testParametersProvider,
                paymentAuthProcessor
            )
        )
        // Not memoized; each get() asks the factory again using the shared starter.
        paymentAuthStateProvider = PaymentAuthStateProviderFactory(paymentAuthModule, paymentAuthStarter)
        paymentAuthUseCase = DoubleCheck.provider(
            PaymentAuthUseCaseFactory(
                paymentAuthModule,
                testParametersProvider,
                paymentAuthProcessor
            )
        )
        // Not memoized; it combines the shared use case, payment interactor, auth repository and
        // event handler.
        paymentAuthStateMachine = PaymentAuthStateMachineFactory(
            paymentAuthModule,
            paymentAuthUseCase,
            paymentInteractor,
            paymentAuthRepository,
            metricsEventHandler
        )
        // Takes the state provider and state machine factories, so each view model created through
        // it gets whatever those factories produce at that time.
        paymentAuthViewModelProvider = PaymentAuthViewModelFactory(
            paymentAuthModule,
            paymentAuthStateProvider,
            paymentAuthStateMachine,
            metricsReporter
        )
        // Built from the same unbind processor and payment repository as
        // UnbindPaymentOptionInteractor.
        unbindInteractor = DoubleCheck.provider(
            UnbindInteractorFactory(unbindModule, unbindCardProcessor, paymentRepository)
        )
        unbindCardViewModelProvider = UnbindCardViewModelFactory(
            unbindModule,
            metricsReporter,
            unbindInteractor
        )
        // Built from contractModule, and the only consumer of the option-list data source besides
        // that screen's view model.
        tokenizeInteractor = TokenizeInteractorFactory(
            contractModule,
            httpClientProvider,
            testParametersProvider,
            extensionsProvider,
            secureSettings,
            paymentParametersProvider,
            analyticsIdProvider,
            tmxSessionProvider,
            paymentOptionListDataSource
        )
        // Not memoized; it combines the payment repository, tokenize interactor, authorizer and
        // auth repository.
        tokenizeRepository = TokenizeRepositoryFactory(
            tokenizeModule,
            paymentRepository,
            tokenizeInteractor,
            paymentAuthorizer,
            paymentAuthRepository
        )
        // Must be assigned before the tokenize view model, which takes it.
        metricsEventSender = DoubleCheck.provider(MetricsEventSenderFactory(userAuthModule, paymentAuthRepository))
        // Is the last view model provider assigned, and the one needing the most of the metrics
        // chain: reporter, logger, event sender and sender.
        tokenizeViewModelProvider = TokenizeViewModelFactory(
            tokenizeModule,
            applicationContextProvider,
            testParametersProvider,
            tokenizeRepository,
            metricsReporter,
            metricsLogger,
            metricsEventSender,
            metricsSender
        )
        // Memoized, with nothing but commonModule as input.
        navigationRouter = DoubleCheck.provider(NavigationRouterFactory(commonModule))
        // Shares the one memoized IReporter with the other metrics services.
        analyticsTracker = DoubleCheck.provider(AnalyticsTrackerFactory(metricsModule, appMetricaReporter))
    }

}
