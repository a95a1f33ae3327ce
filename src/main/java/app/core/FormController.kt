package app.core

/**
 * The controller of a form screen, held by its binding (FormLayoutBinding, FormScreenBinding,
 * o.ContentBinding) beside the form's views so the screen reaches it through the binding.
 */
class FormController
