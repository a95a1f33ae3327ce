package app.core;

/** The value a text keyframe holds ({@link ObjectKeyframeEvaluator}). */
public class Item2 {
}
