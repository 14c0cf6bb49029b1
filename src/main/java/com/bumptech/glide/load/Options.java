/*
 * Holds typed options keyed by Option and acts as a cache key. get falls back to an option's
 * default when nothing is stored, and set and remove return the same instance so calls can be
 * chained. Equality, hashing and the disk cache digest all come from the stored map, so two
 * Options with equal entries give the same key.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Options implements Key {


    public final androidx.collection.ArrayMap<Option<?>, Object> values = new com.bumptech.glide.util.CachedHashCodeArrayMap<Option<?>, Object>();


    public void putAll(@NonNull Options options) {
        values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) options.values);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Feeds each stored entry to the digest in the map's index order; options left at their
        // default are not in the map and add nothing.
        for (int i = 0; i < values.size(); i++) {
            Option<?> option = values.keyAt(i);
            updateDiskCacheKey(option, values.valueAt(i), messageDigest);
        }
    }

    /**
     * @param value         The Object to optionally update the message digest with.
     * @param messageDigest The message digest to update with current info.
     */
    public static <T> void updateDiskCacheKey(@NonNull Option<T> option, @NonNull Object value,
                                            @NonNull MessageDigest messageDigest) {
        // The cast is unchecked and relies on set having paired the value with an option of the
        // same type.
        option.update((T) value, messageDigest);
    }

    /**
     * 取Option对应的值，没有设置时返回Option的默认值
     */
    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        // containsKey is checked instead of testing get for null, so an option that was never set
        // or was removed falls back to its default.
        return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
    }

    public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
        values.put(option, value);
        return this;
    }

    public Options remove(@NonNull Option<?> option) {
        values.remove(option);
        return this;
    }


    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
