/*
 * A BaseState variant whose isInteractive check always reports false.
 */
package app.core;

public final class NonInteractiveState extends BaseState {
  public NonInteractiveState(Cleaner cleaner) {
    super(cleaner);
  }

  @Override
  public final boolean isInteractive() {
    return false;
  }
}
