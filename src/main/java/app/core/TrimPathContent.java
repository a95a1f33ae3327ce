package app.core;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * What a {@link TrimPath} draws with in its layer: its start, end and offset as the layer's animations. Each change
 * of one of them is handed on to the listeners (the paths the trim cuts).
 */
public class TrimPathContent implements Content, BaseKeyframeAnimation.AnimationListener {
    public final String name;
    public final boolean hidden;
    public final int type;
    public final List<BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList<>();
    public final BaseKeyframeAnimation<?, Float> start;
    public final BaseKeyframeAnimation<?, Float> end;
    public final BaseKeyframeAnimation<?, Float> offset;

    public TrimPathContent(BaseLayer layer, TrimPath trimPath) {
        name = trimPath.name;
        hidden = trimPath.hidden;
        type = trimPath.type;
        start = trimPath.start.createAnimation();
        end = trimPath.end.createAnimation();
        offset = trimPath.offset.createAnimation();

        layer.addAnimation(start);
        layer.addAnimation(end);
        layer.addAnimation(offset);

        start.addUpdateListener(this);
        end.addUpdateListener(this);
        offset.addUpdateListener(this);
    }

    @Override
    public void onValueChanged() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    /** A trim path takes nothing from the contents around it. */
    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    }

    @Override
    public String getName() {
        return name;
    }
}
