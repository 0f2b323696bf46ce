/*
 * Declares three memberless classes that other modules inject as parameter objects.
 */
package ru.evtatia.sdk.kassa.payments.checkoutParameters

class PaymentParameters
class TestParameters
class UiParameters
