/*
 * Carries slot values in a value set plus a separate mutable label that lives outside it. Each
 * getter reads one integer key. The Builder either starts empty with a label, or starts from an
 * existing instance's values and label; its setters put values under the same keys the getters
 * read. build() turns the builder's value set back into a SparseArray for the constructor. A key
 * changed on only one side silently breaks that round trip, so getter and setter keys must be
 * edited together.
 */
package com.lorradex.settings;

import android.util.SparseArray;

import com.lorradex.annotation.AdapterAnnotation;
import com.lorradex.values.ValueSetBuilder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.Map;

@AdapterAnnotation(value = {0, 1, 985, 92})
public class SlotSettings {
    public final PluginValueSet values;
    // Not stored in values, which is why the Builder copy constructor takes it separately through
    // labelOf; copying only values would lose it.
    public String label;

    public SlotSettings(SparseArray<Object> config, String label) {
        this.values = ValueSetBuilder.of(config).build();
        this.label = label;
    }

    // Reads the field directly. A null argument throws NullPointerException.
    public static String labelOf(SlotSettings settings) {
        return settings.label;
    }

    public int getQuality() {
        return values.intValue(260025);
    }

    public String getDescription() {
        return values.objectValue(260014, String.class);
    }

    public boolean isAutoplay() {
        return values.booleanValue(260011);
    }

    public String getFooter() {
        return values.objectValue(260021, String.class);
    }

    public int getWidth() {
        return values.intValue(260006);
    }

    public String getAuthor() {
        return values.objectValue(260013, String.class);
    }

    // Changes only the label; the values reference is final and is not touched here.
    public void setLabel(String label) {
        this.label = label;
    }

    public int getHeight() {
        return values.intValue(260007);
    }

    public String getHeadline() {
        return values.objectValue(260001, String.class);
    }

    public boolean isEnabled() {
        return values.booleanValue(260005);
    }

    public String getCaption() {
        return values.objectValue(260022, String.class);
    }

    public int getDuration() {
        return values.intValue(260016);
    }

    // Passing Object.class accepts whatever type was stored under this key; the caller must cast.
    public Object getPayload() {
        return values.objectValue(260023, Object.class);
    }

    public String getLabel() {
        return label;
    }

    public float getScale() {
        return values.floatValue(260008);
    }

    public int getMinCount() {
        return values.intValue(260018);
    }

    public String getSummary() {
        return values.objectValue(260003, String.class);
    }

    public int getLimit() {
        return values.intValue(260015);
    }

    public String getHint() {
        return values.objectValue(260024, String.class);
    }

    // setPriority writes this same key, so the two must change together.
    public int getPriority() {
        return values.intValue(2600012);
    }

    public float getOpacity() {
        return values.floatValue(260009);
    }

    public String getNote() {
        return values.objectValue(260019, String.class);
    }

    public boolean isMuted() {
        return values.booleanValue(260010);
    }

    public String getBody() {
        return values.objectValue(260004, String.class);
    }

    public boolean isLooping() {
        return values.booleanValue(260026);
    }

    // Returns a raw Map. setOptions stores a Map<String, Object> under the same key.
    public Map getOptions() {
        return values.objectValue(8260032, Map.class);
    }

    public int getOffset() {
        return values.intValue(260020);
    }

    public String getSubtitle() {
        return values.objectValue(260002, String.class);
    }

    public int[] getSizes() {
        return values.objectValue(260017, int[].class);
    }

    @AdapterAnnotation(value = {0, 1, 985, 186})
    public static class Builder {
        // Accumulates entries across setter calls until build() is invoked.
        public final ValueSetBuilder builder;
        public String label;

        // Starts from an empty value set, so getters on the result return defaults for every key
        // no setter touched.
        public Builder(String label) {
            this.builder = ValueSetBuilder.create();
            this.label = label;
        }

        // Seeds the builder with the original's values via copyOf and the original's label via
        // labelOf, so later setters apply on top of those entries.
        public Builder(SlotSettings original) {
            this.builder = ValueSetBuilder.copyOf(original.values);
            this.label = labelOf(original);
        }

        public Builder setFooter(String footer) {
            builder.put(260021, footer);
            return this;
        }

        public Builder setDescription(String description) {
            builder.put(260014, description);
            return this;
        }

        public Builder setNote(String note) {
            builder.put(260019, note);
            return this;
        }

        public Builder setAuthor(String author) {
            builder.put(260013, author);
            return this;
        }

        // Writes the key getOpacity reads, not the scale key used by setScale.
        public Builder setOpacity(float scale) {
            builder.put(260009, scale);
            return this;
        }

        public Builder setSummary(String summary) {
            builder.put(260003, summary);
            return this;
        }

        public Builder setHeadline(String headline) {
            builder.put(260001, headline);
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            builder.put(260002, subtitle);
            return this;
        }

        public Builder setBody(String body) {
            builder.put(260004, body);
            return this;
        }

        public Builder setQuality(int quality) {
            builder.put(260025, quality);
            return this;
        }

        public Builder setCaption(String caption) {
            builder.put(260022, caption);
            return this;
        }

        public Builder setOptions(Map<String, Object> options) {
            // Must match the key in getOptions for the map to be readable after build().
            builder.put(8260032, options);
            return this;
        }

        public Builder setMuted(boolean muted) {
            builder.put(260010, muted);
            return this;
        }

        public Builder setSizes(int[] sizes) {
            builder.put(260017, sizes);
            return this;
        }

        public Builder setLooping(boolean looping) {
            builder.put(260026, looping);
            return this;
        }

        public Builder setPayload(Object payload) {
            builder.put(260023, payload);
            return this;
        }

        public Builder setMinCount(int minCount) {
            builder.put(260018, minCount);
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            builder.put(260005, enabled);
            return this;
        }

        // Writes the key getScale reads.
        public Builder setScale(float scale) {
            builder.put(260008, scale);
            return this;
        }

        public Builder setOffset(int offset) {
            builder.put(260020, offset);
            return this;
        }

        public Builder setHeight(int height) {
            builder.put(260007, height);
            return this;
        }

        public Builder setHint(String hint) {
            builder.put(260024, hint);
            return this;
        }

        public Builder setLimit(int limit) {
            builder.put(260015, limit);
            return this;
        }

        public Builder setPriority(int priority) {
            // Shares its key with getPriority.
            builder.put(2600012, priority);
            return this;
        }

        public Builder setDuration(int duration) {
            builder.put(260016, duration);
            return this;
        }

        public Builder setWidth(int width) {
            builder.put(260006, width);
            return this;
        }

        public Builder setAutoplay(boolean autoplay) {
            builder.put(260011, autoplay);
            return this;
        }

        public SlotSettings build() {
            // The value set is flattened to a SparseArray and the constructor rebuilds a value set
            // from it. Each call returns a new instance with the builder's current label.
            return new SlotSettings(builder.build().sparseArray(), label);
        }
    }
}
