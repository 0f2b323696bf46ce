/*
 * Declares a router class with no constructor parameters or members.
 */
package ru.evtatia.sdk.kassa.payments.navigation

class NavigationRouter
