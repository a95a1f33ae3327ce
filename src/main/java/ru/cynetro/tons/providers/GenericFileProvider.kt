/*
 * Subclasses the androidx FileProvider unchanged, adding no behaviour of its own.
 */
package ru.cynetro.tons.providers

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
