/*
 * Empty preferences type that declares no properties, so it carries no data.
 */
package ru.cynetro.tons.data.model

class PromotionActionPreferences
