/*
 * Single-method callback that receives a File to process.
 */
package app.core

import java.io.File

interface FileConsumer {

    fun consume(file: File)
}
