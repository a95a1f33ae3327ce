/*
 * Wraps one untyped target whose real type depends on how it is used: onEvent needs an
 * AnalyticsConnector, applyTrimPaths a list of TrimPathContent, and getValue a ValueSource that is
 * also a ContextSource. Each method casts target to its own type, so calling a method that does
 * not match the stored object fails with ClassCastException.
 */
package app.core;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Bundle;
import android.text.TextUtils;

import com.airbnb.lottie.animation.content.TrimPathContent;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.utils.Utils;
import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class ValueHolder implements EventSink, ValueSource {
    public final Object target;

    public ValueHolder(Object target) {
        this.target = target;
    }

    @Override
    public void onEvent(String origin, String name, Bundle bundle) {
        if (TextUtils.isEmpty(origin)) {
            ((AnalyticsConnector) this.target).logEvent("auto", "_err", bundle);
            return;
        }
        AnalyticsConnector analyticsConnector = (AnalyticsConnector) this.target;
        Objects.requireNonNull(analyticsConnector);
        analyticsConnector.logEvent(origin, name, bundle);
    }

    public void applyTrimPaths(Path path) {
        // Walks the list from last to first, skipping null and hidden entries. Start and end are
        // divided by 100 and offset by 360; for example, start 25, end 75 and offset 90 become
        // 0.25, 0.75 and 0.25.
        for (int size = ((List) this.target).size() - 1; size >= 0; size--) {
            TrimPathContent trimPath = (TrimPathContent) ((List) this.target).get(size);
            if (trimPath != null && !trimPath.isHidden()) {
                Utils.applyTrimPathIfNeeded(path, ((FloatKeyframeAnimation) trimPath.getStart()).getFloatValue() / 100.0F,
                        ((FloatKeyframeAnimation) trimPath.getEnd()).getFloatValue() / 100.0F, ((FloatKeyframeAnimation) trimPath.getOffset()).getFloatValue() / 360.0F);
            }
        }
    }

    @Override
    public Object getValue() {
        // Builds a fresh ContextBoundValue on every call from the target's current Context.
        Context context = ((ContextSource) ((ValueSource) this.target)).getContext();
        return new ContextBoundValue(context);
    }

    /**
     * Starts with an empty list, so applyTrimPaths does nothing until entries are added through
     * target.
     */
    public ValueHolder() {
        this.target = new ArrayList();
    }

    public ValueHolder(SearchRepository searchRepository) {
        Intrinsics.checkNotNullParameter(searchRepository, "searchRepository");
        this.target = searchRepository;
    }

    public ValueHolder(AboutRepository aboutRepository) {
        Intrinsics.checkNotNullParameter(aboutRepository, "aboutRepository");
        this.target = aboutRepository;
    }
}
