/*
 * Multiplies the ints once at construction and sizes a float array by that product; neither is
 * recomputed when values is reassigned.
 */
package app.core

class ArrayProduct(values: IntArray)
{
	var values: IntArray = values

	var productValue: Int = reduce(values)

	var floats: FloatArray = FloatArray(productValue)

	companion object
	{
		// multiplies all elements, like IntArray.reduce
		fun reduce(array: IntArray): Int
		{
			val size = array.size
			// An empty array throws here; for [2, 3, 4] the loop gives 24, and Int overflow wraps
			// silently.
			var product = if (size == 0) throw UnsupportedOperationException("Empty array can't be reduced.") else array[0]
			var i = 1
			val lastIndex: Int = array.size - 1
			if (i <= lastIndex)
			{
				while (true)
				{
					val index = i
					product *= array[i]
					if (index == lastIndex) break
					i++
				}
			}
			return product
		}
	}
}
