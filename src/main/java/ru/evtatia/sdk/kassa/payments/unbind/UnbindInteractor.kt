/*
 * Declares UnbindInteractor, which holds an UnbindCardProcessor and a PaymentRepository, and
 * UnbindCardViewModel, which takes that interactor and a MetricsReporter.
 */
package ru.evtatia.sdk.kassa.payments.unbind

import androidx.lifecycle.ViewModel
import ru.evtatia.sdk.kassa.payments.metrics.*
import ru.evtatia.sdk.kassa.payments.payment.*
import ru.evtatia.sdk.kassa.payments.payment.unbindCard.*

class UnbindInteractor(val unbindCardProcessor: UnbindCardProcessor, val paymentRepository: PaymentRepository)
class UnbindCardViewModel(
    val metricsReporter: MetricsReporter,
    val unbindInteractor: UnbindInteractor
) : ViewModel()
