/*
 * Declares the tokenize holders: TokenizeRepository gathers payment, tokenize and authorization
 * collaborators, and TokenizeViewModel takes that repository plus context, test parameters and
 * metrics objects.
 */
package ru.evtatia.sdk.kassa.payments.tokenize

import android.content.Context
import androidx.lifecycle.ViewModel
import ru.evtatia.sdk.kassa.payments.checkoutParameters.*
import ru.evtatia.sdk.kassa.payments.metrics.*
import ru.evtatia.sdk.kassa.payments.payment.*
import ru.evtatia.sdk.kassa.payments.payment.tokenize.*
import ru.evtatia.sdk.kassa.payments.paymentAuth.*

class TokenizeRepository(
    val paymentRepository: PaymentRepository,
    val tokenizeInteractor: TokenizeInteractor,
    val paymentAuthorizer: PaymentAuthorizer,
    val paymentAuthRepository: PaymentAuthRepository
)
/**
 * Within one component its metricsReporter is the same instance UnbindCardViewModel gets, as the
 * component test checks.
 */
class TokenizeViewModel(
    val context: Context,
    val testParameters: TestParameters,
    val tokenizeRepository: TokenizeRepository,
    val metricsReporter: MetricsReporter,
    val metricsLogger: MetricsLogger,
    val metricsEventSender: MetricsEventSender,
    val metricsSender: MetricsSender
) : ViewModel()
