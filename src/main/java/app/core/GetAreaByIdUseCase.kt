package app.core

/** Finds an area by its id among all areas and keeps its name as the chosen one (GetAreaById). */
class GetAreaByIdUseCase(val repository: AreasRepository) {
    suspend operator fun invoke(id: Int) = GetAreaById(this, id)
}
