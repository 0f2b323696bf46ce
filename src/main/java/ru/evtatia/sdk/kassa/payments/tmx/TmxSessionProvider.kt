/*
 * Declares TmxSessionProvider, which has no constructor parameters or members.
 */
package ru.evtatia.sdk.kassa.payments.tmx

class TmxSessionProvider
