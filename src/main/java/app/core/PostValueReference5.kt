package app.core

class PostValueReference5(
    private val liveData: MutableLiveData<SearchResponse>
) : (SearchResponse) -> Unit {
    override fun invoke(searchResponse: SearchResponse) {
        // postValue lets this callback run from a background thread.
        liveData.postValue(searchResponse)
    }
}
