package app.core;

/** The run of a chain of widgets ({@link PathAnalyzer} stops at chains). */
public class ChainedRun extends LayoutRun {
}
