/*
 * Declares an empty module class with no providers or members.
 */
package ru.evtatia.sdk.kassa.payments.di

class ViewModelFactoryModule
