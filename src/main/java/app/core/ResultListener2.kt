/*
 * Callback contract that receives a ConversationModels result through onResult.
 */
package app.core

interface ResultListener2 {
    fun onResult(conversation: ConversationModels)
}
