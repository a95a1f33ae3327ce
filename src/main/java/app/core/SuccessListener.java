package app.core;

/** A Play Core task's success listener (the in-app review flow's tasks take it). */
public interface SuccessListener<TResult> extends com.google.android.play.core.tasks.OnSuccessListener<TResult> {
}
