/*
 * Single-method callback that receives one value of type O.
 */
package app.core;

import android.annotation.SuppressLint;

public interface ValueConsumer<O> {
    void accept(@SuppressLint("UnknownNullness") O human);
}
