package ru.evtatia.sdk.kassa.payments.config

import android.content.Context
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.extensions.*
import ru.evtatia.sdk.kassa.payments.metrics.*

class ConfigRepository(
    val context: Context,
    val extensionsProvider: ExtensionsProvider,
    val metricsSessionTracker: MetricsSessionTracker,
    val testParameters: TestParameters
)
