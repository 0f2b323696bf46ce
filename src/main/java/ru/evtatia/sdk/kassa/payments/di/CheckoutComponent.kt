/*
 * Declares the single entry point, which returns a ViewModelProvider.Factory for creating view
 * models.
 */
package ru.evtatia.sdk.kassa.payments.di

import androidx.lifecycle.ViewModelProvider

interface CheckoutComponent {
    fun createViewModelFactory(): ViewModelProvider.Factory
}
