package app.core

/**
 * Задача удаления операции
 */
fun removeOperationAction(viewModel: BaseCartOperationsViewModel, position: Int): () -> Unit {
    // Defers calling remove(position) on the view model's operations until the lambda runs.
    return { viewModel.operations.remove(position) }
}
