/*
 * Packs four unrelated roles into one class: the constructor that runs sets kind, and first,
 * second and extra hold that role's parts. The Data Matrix role checks the grid's size and looks
 * up the symbol version. It then strips the alignment patterns into first and keeps an empty grid
 * of the same size in second. The readModule and readPattern calls read bits from first while
 * marking each read position in second. The class-stack role chains entries through first, which
 * toString walks, and the view-binding role is a property delegate whose getValue inflates a
 * binding and caches it in extra.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import coil.ImageLoader
import coil.util.Logger as Logger5
import com.google.zxing.FormatException
import com.google.zxing.common.BitMatrix as BitGrid
import com.google.zxing.datamatrix.decoder.Version as SymbolVersion
import kotlin.Function3 as TripleFunction
import kotlin.reflect.KProperty

/**
 * Holds one of several unrelated roles, chosen by [kind]:
 * 0 - holder with a reference counter, 1 - class stack entry,
 * 2 - Data Matrix bit reader, 3 - view binding delegate.
 */
class MatrixBitReader : Property2<View, ViewBinding> {
    /**
     * Set only by the constructors, to 0, 1, 2 or 3. Only toString branches on it, so calling
     * another kind's method, such as readModule on a kind 3 instance, fails on a cast.
     */
    var kind: Int

    /**
     * Per kind, first, second and extra hold the following. Kind 0: image loader, reference
     * counter, logger. Kind 1: parent entry or null, class, an optional list whose size toString
     * reports. Kind 2: data bits without alignment, read-marks grid, symbol version. Kind 3: view,
     * binding factory, cached binding.
     */
    val first: Any?
    val second: Any?
    var extra: Any? = null

    /** The view-binding kind's cached binding (kept in [extra]), as ViewDetachCleaner clears it. */
    override var cachedValue: ViewBinding?
        get() = extra as ViewBinding?
        set(value) { extra = value }

    /**
     * Kind 0 stores the three arguments as given, nulls included, in first, second and extra.
     */
    constructor(
        imageLoader: ImageLoader?,
        referenceCounter: BitmapCache2,
        logger: Logger5?
    ) {
        kind = 0
        first = imageLoader
        second = referenceCounter
        extra = logger
    }

    /**
     * Kind 1 root entry: first is null, so a toString walk stops here.
     */
    constructor(clazz: Class<*>?) {
        kind = 1
        first = null
        second = clazz
    }

    /**
     * Kind 1 entry chained onto m, which toString visits after this entry's own class.
     */
    constructor(
        m: MatrixBitReader?,
        clazz: Class<*>?
    ) {
        kind = 1
        first = m
        second = clazz
    }

    /**
     * Kind 2 requires an even height within 8..144 and an even width, or it throws
     * FormatException; a 10x10 grid passes, while 9x10 or 146x146 does not. The version must be in
     * extra before extractDataBits runs, since that method reads it from there.
     */
    @Throws(FormatException::class)
    constructor(t: BitGrid) {
        kind = 2
        val dimension = t.height
        if (dimension < 8 || dimension > 144 || dimension and 0x01 != 0) {
            throw FormatException.getFormatInstance()
        }
        val width = t.width
        if (width and 0x01 != 0) {
            throw FormatException.getFormatInstance()
        }
        // A null lookup result is turned into the same FormatException as the size checks.
        this.extra = SymbolVersion.getVersionForDimensions(dimension, width)
            ?: throw FormatException.getFormatInstance()
        val dataBits = extractDataBits(t)
        this.first = dataBits
        // Starts all clear; readModule sets a bit here for each position it reads, recording which
        // modules have been consumed.
        this.second = BitGrid(dataBits.width, dataBits.height)
    }

    /**
     * Kind 3 keeps the view and the factory; extra stays null until getValue caches a binding.
     */
    constructor(view: View, viewBindingFactory: TripleFunction<LayoutInflater, ViewGroup, Boolean, ViewBinding>) {
        kind = 3
        first = view
        second = viewBindingFactory
    }

    /**
     * Negative coordinates are wrapped first. A negative x adds symCols to x and shifts y by 4 -
     * ((symCols + 4) and 7), and a negative y adds symRows and shifts x the same way. With symCols
     * 12, x -1 and y 5, x becomes 11 and y becomes 5 + 4 - (16 and 7) = 9. The shift can lower y,
     * so the y check may still wrap it. Coordinates at or past the size pass through unchanged.
     */
    fun readModule(x: Int, y: Int, symCols: Int, symRows: Int): Boolean {
        var realX = x
        var realY = y
        if (realX < 0) {
            realX += symCols
            realY += 4 - (symCols + 4 and 7)
        }
        if (realY < 0) {
            realY += symRows
            realX += 4 - (symRows + 4 and 7)
        }
        // mark the module as read
        (second as BitGrid).setBit(realY, realX)
        // read the bit
        return (first as BitGrid).isSet(realY, realX)
    }

    /**
     * Returns the cached binding, or inflates one into [viewGroup] and caches it.
     */
    operator fun <T : ViewBinding> getValue(viewGroup: View, property: KProperty<*>): T {
        // Any non-null extra is returned as T without a runtime type check.
        @Suppress("UNCHECKED_CAST")
        (extra as T?)?.let { return it }
        // The listener is added only while the view is attached; a detached view still gets a
        // binding inflated and cached below.
        if (!ViewSupport.Attachment.isAttachedToWindow(viewGroup)) {
            extra = null
        } else {
            // Each call that finds no cached binding on an attached view adds another listener.
            viewGroup.addOnAttachStateChangeListener(ViewDetachCleaner(viewGroup, this))
        }
        // The factory runs with attachToParent true, so the inflated layout is added into
        // viewGroup; viewGroup must be a ViewGroup or the cast throws.
        val inflate = second as TripleFunction<LayoutInflater, ViewGroup, Boolean, *>
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        @Suppress("UNCHECKED_CAST")
        val result = inflate(layoutInflater, viewGroup as ViewGroup, true) as T
        extra = result
        return result
    }

    /**
     * Reads the eight modules of a corner codeword, the first module being the most significant bit.
     */
    fun readPattern1(symCols: Int, symRows: Int): Int {
        var theByte = 0
        // Each step ORs the module in as the low bit and the next shift moves it up, so the first
        // module ends as bit 7. For symCols at least 3 and symRows at least 4 no coordinate is
        // negative, so readModule never wraps them.
        if (readModule(symCols - 3, 0, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(symCols - 2, 0, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(symCols - 1, 0, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(0, symRows - 4, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(0, symRows - 3, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(0, symRows - 2, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(0, symRows - 1, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(1, symRows - 1, symCols, symRows)) theByte = theByte or 1
        return theByte
    }

    /**
     * Reads the eight modules of a corner codeword, the first module being the most significant bit.
     */
    fun readPattern2(symCols: Int, symRows: Int): Int {
        var theByte = 0
        // Same build as readPattern1: three modules at the end of row 0, then two in column 0 and
        // three in the last row.
        if (readModule(symCols - 3, 0, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(symCols - 2, 0, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(symCols - 1, 0, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(0, symRows - 2, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(0, symRows - 1, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(1, symRows - 1, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(2, symRows - 1, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(3, symRows - 1, symCols, symRows)) theByte = theByte or 1
        return theByte
    }

    /**
     * Reads the eight modules of a corner codeword, the first module being the most significant bit.
     */
    fun readPattern3(symCols: Int, symRows: Int): Int {
        var theByte = 0
        // Same build: three modules down the last column, then two in column 0 and three in the
        // last row.
        if (readModule(symCols - 1, 0, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(symCols - 1, 1, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(symCols - 1, 2, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(0, symRows - 2, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(0, symRows - 1, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(1, symRows - 1, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(2, symRows - 1, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(3, symRows - 1, symCols, symRows)) theByte = theByte or 1
        return theByte
    }

    /**
     * Reads the eight modules of a corner codeword, the first module being the most significant bit.
     */
    fun readPattern4(symCols: Int, symRows: Int): Int {
        var theByte = 0
        // Same build; this is the only corner pattern that reads the far corner (symCols - 1,
        // symRows - 1).
        if (readModule(symCols - 1, 0, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(symCols - 1, symRows - 1, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(0, symRows - 3, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(0, symRows - 2, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(0, symRows - 1, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(1, symRows - 3, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(1, symRows - 2, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(1, symRows - 1, symCols, symRows)) theByte = theByte or 1
        return theByte
    }

    /**
     * Reads the eight modules of the codeword ending at ([x], [y]), the first module being the most significant bit.
     */
    fun readPattern5(x: Int, y: Int, symCols: Int, symRows: Int): Int {
        // Reads an L shape: columns x-2 and x-1 at rows y-2 and y-1, then (x-1, y), then column x
        // at rows y-2..y. Near the top or left edge these go negative and readModule wraps them.
        // All eight set gives 255; only the last set gives 1.
        var theByte = 0
        if (readModule(x - 2, y - 2, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(x - 2, y - 1, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(x - 1, y - 2, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(x - 1, y - 1, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(x - 1, y, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(x, y - 2, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(x, y - 1, symCols, symRows)) theByte = theByte or 1
        theByte = theByte shl 1
        if (readModule(x, y, symCols, symRows)) theByte = theByte or 1
        return theByte
    }

    override fun toString(): String {
        // Kind 1 prints the size of the list in extra (0 when null), then each class name from
        // this entry out through its parents. For entry B chained onto root A this gives
        // "[ClassStack (self-refs: 0) B A]". Other kinds use the default.
        return when (kind) {
            1 -> {
                val classNames = StringBuilder("[ClassStack (self-refs: ")
                val selfRefs = extra as ArrayList<*>?
                classNames.append(if (selfRefs == null) "0" else selfRefs.size.toString())
                classNames.append(')')
                var current: MatrixBitReader? = this
                while (current != null) {
                    classNames.append(' ')
                    classNames.append((current.second as Class<*>).name)
                    current = current.first as MatrixBitReader?
                }
                classNames.append(']').toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Copies the data regions of [t] into one matrix, leaving out the alignment patterns around them.
     */
    fun extractDataBits(t: BitGrid): BitGrid {
        // Reads the version from extra, so the kind 2 constructor must have stored it. Throws
        // IllegalArgumentException when t's height differs from the version's columns.
        val symbolVersion = extra as SymbolVersion
        val symCols = symbolVersion.columns
        val symRows = symbolVersion.rows
        if (t.height != symCols) {
            throw IllegalArgumentException("Dimension of bitMatrix must match the version size")
        }
        val dataRegionSizeColumns = symbolVersion.blockColumns
        val dataRegionSizeRows = symbolVersion.blockRows
        // Dividing the symbol size by the region size gives the region count; the result keeps
        // only count times region size cells per direction.
        val numDataRegionsColumns = symCols / dataRegionSizeColumns
        val numDataRegionsRows = symRows / dataRegionSizeRows
        val sizeDataRegionColumns = numDataRegionsColumns * dataRegionSizeColumns
        val sizeDataRegionRows = numDataRegionsRows * dataRegionSizeRows
        val bitMatrixWithoutAlignment = BitGrid(sizeDataRegionRows, sizeDataRegionColumns)
        for (dataRegionColumn in 0 until numDataRegionsColumns) {
            val dataRegionColumnOffset = dataRegionColumn * dataRegionSizeColumns
            for (dataRegionRow in 0 until numDataRegionsRows) {
                val dataRegionRowOffset = dataRegionRow * dataRegionSizeRows
                for (i in 0 until dataRegionSizeColumns) {
                    // Each region in t has one alignment line on each side, so region r starts at
                    // r * (size + 2) + 1 in t but at r * size in the result. With size 8, region 1
                    // reads offsets 11..18 and writes 8..15.
                    val readColumnOffset = dataRegionColumn * (dataRegionSizeColumns + 2) + 1 + i
                    val writeColumnOffset = dataRegionColumnOffset + i
                    for (j in 0 until dataRegionSizeRows) {
                        val readRowOffset = dataRegionRow * (dataRegionSizeRows + 2) + 1 + j
                        // Only set modules are copied, since the new matrix starts clear.
                        if (t.isSet(readRowOffset, readColumnOffset)) {
                            val writeRowOffset = dataRegionRowOffset + j
                            bitMatrixWithoutAlignment.setBit(writeRowOffset, writeColumnOffset)
                        }
                    }
                }
            }
        }
        return bitMatrixWithoutAlignment
    }
}

/** The grid's module at ([x], [y]) set, as the Data Matrix kind marks what it has read. */
private fun BitGrid.setBit(x: Int, y: Int) = set(x, y)

/** Whether the grid's module at ([x], [y]) is set. */
private fun BitGrid.isSet(x: Int, y: Int): Boolean = get(x, y)

// The Data Matrix kind's names for a version's sizes: its "columns" run along the grid's height (zxing's rows).
private val SymbolVersion.columns: Int get() = symbolSizeRows
private val SymbolVersion.rows: Int get() = symbolSizeColumns
/**
 * Data region sizes are swapped the same way as the symbol sizes above.
 */
private val SymbolVersion.blockColumns: Int get() = dataRegionSizeRows
private val SymbolVersion.blockRows: Int get() = dataRegionSizeColumns
