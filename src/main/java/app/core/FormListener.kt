package app.core

interface FormListener {
    fun onValueChanged(value: String)
    fun onItemClick(position: Int)
    fun onItemRemoved(position: Int)
}
