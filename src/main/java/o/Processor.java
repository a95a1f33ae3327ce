package o;

import android.annotation.SuppressLint;

/**
 * Handles inputs of type {@code F}.
 *
 * @param <F> the input type
 */
public abstract class Processor<F> {
  /**
   * Process the input.
   *
   * @param input the input
   * @param sink the sink passed along with the input
   */
  public abstract void process(@SuppressLint("UnknownNullness") F input, ResultSink sink);

  /**
   * Resets the processor.
   */
  public abstract void reset();
}
