/*
 * Reports whether a flag is ready and whether it is enabled.
 */
package app.core;

public interface FlagSource {

    boolean isReady();

    boolean isEnabled();

}
