package app.core;

/** An animation's frame range; a {@link Keyframe} measures its progress against it. */
public class AnimationComposition {
    public float startFrame;
    public float endFrame;

    public AnimationComposition(float startFrame, float endFrame) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /** The length of the animation in frames. */
    public float getDuration() {
        return endFrame - startFrame;
    }
}
