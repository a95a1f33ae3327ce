/*
 * Holds a parsed animation: bounds, frame range and rate, image assets, fonts, glyphs, layers and
 * precomps. Timing is derived from the frame fields, findLayer searches layers by name, and
 * warnings are both logged and collected. No constructor fills these fields, so they must be
 * assigned before the methods that read them are called.
 */
package app.core;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.PerformanceTracker;
import com.airbnb.lottie.model.Font;
import com.airbnb.lottie.model.FontCharacter;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.utils.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class LottieComposition {
    public float frameRate;
    public final PerformanceTracker performanceTracker = new PerformanceTracker();
    public final HashSet<String> warnings = new HashSet<>();
    public boolean performanceTrackingEnabled;
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public Map<String, ImageAsset> images;
    public List<Marker> layers;
    public List<Layer> layerModels;
    public Map<String, List<Layer>> precomps;
    public int loggedWarningCount = 0;
    public SparseArrayCompat<FontCharacter> characters;
    public LongSparseArray<Layer> layerMapById;
    public Map<String, Font> fonts;

    public float getDurationMs() {
        // Frames are divided by the frame rate to get seconds, then scaled to milliseconds and
        // truncated through the long cast. For example, frames 0 to 90 at 30 fps give 3000.
        return (long) ((getDuration() / frameRate) * 1000.0f);
    }

    public Marker findLayer(String str) {
        int size = layers.size();

        // Returns the first case-insensitive match, or null when no layer matches.
        for (int i = 0; i < size; i++) {
            Marker layer = layers.get(i);
            // a trailing carriage return in the stored name is ignored
            if (layer.name.equalsIgnoreCase(str)
                    || (layer.name.endsWith("\r") && layer.name.substring(0, layer.name.length() - 1).equalsIgnoreCase(str))) {
                return layer;
            }
        }

        return null;
    }

    public float getDuration() {
        return endFrame - startFrame;
    }

    public Layer getLayerById(long j) {
        // Returns null for an id that has no layer.
        return layerMapById.get(j, null);
    }

    public void addWarning(String str) {
        Logger.warning(str);
        // Each call logs, but the set keeps only one copy of a repeated message.
        warnings.add(str);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");

        // Each layer model prints itself with a tab indent.
        for (Layer layerModel : layerModels) {
            sb.append(layerModel.toString("\t"));
        }

        return sb.toString();
    }
}
