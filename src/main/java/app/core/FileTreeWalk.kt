package app.core

import java.io.File
import java.util.ArrayDeque

/**
 * A sequence which supports iterating over a file tree.
 *
 * Files are iterated in depth-first order. [direction] decides whether a directory is visited
 * before or after its contents. Directories that can't be listed are not descended into.
 */
public class FileTreeWalk(
    private val start: File,
    private val direction: FileWalkDirection
) : Sequence<File> {

    /**
     * Depth is effectively unlimited, so the maxDepth check in computeNext does not stop descent
     * in practice.
     */
    private val maxDepth = Int.MAX_VALUE


    private abstract class WalkState(val root: File) {
        // Returns the next file of this state, or null when it has none left
        abstract fun step(): File?
    }

    override fun iterator(): Iterator<File> = FileTreeWalkIterator()

    /**
     * Depth-first iterator over the walk.
     */
    private inner class FileTreeWalkIterator : AbstractIterator<File>() {

        // Stack of walk states; the top one supplies the next file
        private val stack = ArrayDeque<WalkState>()

        init {
            // A start directory gets a directory state, a plain file a state that yields it once.
            if (start.isDirectory)
                stack.push(directoryState(start))
            else if (start.isFile)
                stack.push(SingleFileState(start))
            else
                done() // Nothing to visit when start is neither a directory nor a file
        }


        // Moves to the next file, or ends the iteration when none is left
        override fun computeNext() {
            var file: File? = null

            whileLoop@ while(true) {
                val topState = stack.peek()
                // An empty stack means the whole walk is finished.
                if(topState == null) {
                    file = null
                    break
                }

                val nextStep = topState.step()
                if(nextStep == null) {
                    // An exhausted state is dropped, and the loop continues with its parent.
                    stack.pop()
                } else if(nextStep == topState.root || !nextStep.isDirectory || stack.size >= maxDepth) {
                    file = nextStep
                    break
                } else {
                    stack.push(directoryState(nextStep))
                }
            }
            if (file != null)
                setNext(file)
            else
                done()
        }

        private fun directoryState(rootDir: File): DirectoryState {
            return when(direction) {
                FileWalkDirection.BOTTOM_UP -> BottomUpDirectoryState(rootDir)
                FileWalkDirection.TOP_DOWN -> TopDownDirectoryState(rootDir)
            }
        }
    }

    private abstract class DirectoryState(rootDir: File) : WalkState(rootDir)

    // Bottom-up directory state: first its contents, then the directory itself
    private class BottomUpDirectoryState(rootDir: File) : DirectoryState(rootDir) {

        private var rootVisited = false

        private var fileList: Array<File>? = null

        private var fileIndex = 0

        private var failed = false

        override fun step(): File? {
            // listFiles returns null when listing fails. failed stops retries, and the directory
            // itself is still returned once, so an unreadable directory yields just that
            // directory.
            if (!failed && fileList == null) {
                fileList = root.listFiles()
                if (fileList == null)
                    failed = true
            }
            if (fileList != null && fileIndex < fileList!!.size)
                return fileList!![fileIndex++]
            if (!rootVisited) {
                rootVisited = true
                return root
            }

            return null
        }
    }

    private class SingleFileState(rootFile: File) : WalkState(rootFile) {
        private var visited = false
        override fun step(): File? {
            if (visited)
                return null
            else {
                visited = true
                return root
            }
        }
    }

    // Top-down directory state: first the directory, then its contents
    private class TopDownDirectoryState(rootDir: File) : DirectoryState(rootDir) {

        private var rootVisited = false

        private var fileList: Array<File>? = null

        private var fileIndex = 0

        override fun step(): File? {
            if (!rootVisited) {
                // First visit root
                rootVisited = true
                return root
            }
            var fileList = this.fileList
            if(fileList == null) {
                fileList = root.listFiles()
                this.fileList = fileList

                // The state is popped after returning null, so a failed listing is not retried.
                if(fileList == null || fileList.isEmpty()) {
                    // listFiles failed or the directory is empty
                    return null
                }
            }
            if (fileIndex < fileList.size)
                return fileList[fileIndex++]

            return null
        }
    }
}
