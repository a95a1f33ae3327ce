/*
 * Posts each search response to the LiveData; postValue lets any thread call this.
 */
package app.core

import androidx.lifecycle.MutableLiveData

class PostValueReference5(
    private val liveData: MutableLiveData<SearchResponse>
) : (SearchResponse) -> Unit {
    override fun invoke(searchResponse: SearchResponse) {
        liveData.postValue(searchResponse)
    }
}
