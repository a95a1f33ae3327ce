package app.core

import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitArray
import org.junit.Assert.assertEquals
import org.junit.Test

class Code93ReaderTest {

    /** The bars of a barcode as a scanned row, from the served encoder or the project's own. */
    private fun row(bars: BooleanArray) = BitArray(bars.size + 20).apply { bars.forEachIndexed { i, bar -> if (bar) set(i + 10) } }

    @Test
    fun aCode93BarcodeFromAnotherEncoderAndFromTheProjectsWriterDecodesToItsText() {
        val printed = com.google.zxing.oned.Code93Writer().encode("TONS-93")
        assertEquals("TONS-93", Code93Reader().decodeRow(0, row(printed), null).text)
        assertEquals(BarcodeFormat.CODE_93, Code93Reader().decodeRow(0, row(Code93Writer().encode("TONS-93")), null).barcodeFormat)
    }
}
