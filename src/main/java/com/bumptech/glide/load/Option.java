package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * 模拟map添加元素，配合options使用
 * Options.set(TARGET_KEY, value);
 */
public final class Option<T> {


    /**
     * The option's value, returned by getDefaultValue(); Options falls back to it for keys with no stored entry.
     */
    public final T defaultValue;
    public final String key;
    public final CacheKeyUpdater<T> cacheKeyUpdater;


    /**
     * Filled on first call to getKeyBytes; volatile so a thread that reads a non-null reference
     * also sees the array's contents.
     */
    public volatile byte[] keyBytes;


    /**
     * Ignores every argument, so an option built with it adds nothing to a disk cache key.
     */
    public static final CacheKeyUpdater<Object> EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
        @Override
        public void update(@NonNull byte[] keyBytes, @NonNull Object value,
                           @NonNull MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    /**
     * Returns a new {@link Option} for the given key, value and CacheKeyUpdater.
     *
     * <p>See {@link #Option(String, Object, CacheKeyUpdater)} for more information.</p>
     */
    public static <T> Option<T> disk(String key, T value, CacheKeyUpdater<T> updater) {
        return new Option<T>(key, value, updater);
    }

    /**
     * Returns a new {@link Option} for the given key with a null value and a CacheKeyUpdater that does
     * nothing.
     *
     * <p>See {@link #Option(String, Object, CacheKeyUpdater)} for more information.</p>
     */
    public static <T> Option<T> memory(@NonNull String key) {
        // With a null value, Options.get returns null for this key until a value is set.
        return new Option<T>(key, /*value=*/ null, Option.<T>emptyUpdater());
    }

    /**
     * Returns a new {@link Option} for the given key and value with a CacheKeyUpdater that does
     * nothing.
     *
     * <p>See {@link #memory(String)} and {@link #Option(String, Object, CacheKeyUpdater)} for more
     * information.</p>
     */
    public static <T> Option<T> memory(@NonNull String key, @NonNull T value) {
        return new Option<T>(key, value, Option.<T>emptyUpdater());
    }

    public Option(@NonNull String key, @Nullable T value, @NonNull CacheKeyUpdater<T> updater) {
        com.bumptech.glide.util.Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = value;
        com.bumptech.glide.util.Preconditions.checkNotNull(updater);
        this.cacheKeyUpdater = updater;
    }

    public static <T> CacheKeyUpdater<T> emptyUpdater() {
        // The unchecked cast holds for any T because this shared updater never reads its
        // arguments.
        return (CacheKeyUpdater<T>) EMPTY_UPDATER;
    }

    /**
     * Returns the value for the Option (which may be null).
     */
    public T getDefaultValue() {
        return defaultValue;
    }


    public final byte[] getKeyBytes() {
        // Threads racing here may each encode the key, but every result holds the same bytes, so
        // whichever write lands last makes no difference.
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    /**
     * 调用Option的update，实现类里是自己的逻辑
     */
    public void update(@NonNull T value, @NonNull MessageDigest md) {
        // Hands the updater the cached key bytes so it can feed both key and value into the
        // digest.
        cacheKeyUpdater.update(getKeyBytes(), value, md);
    }

    public interface CacheKeyUpdater<T> {
        /**
         * @param keyBytes         The computed keyBytes for the given key String.
         * @param value            The Object to optionally update the messageDigest with.
         * @param messageDigest    The message digest to update with current info.
         */
        void update(@NonNull byte[] keyBytes, @NonNull T value,
                    @NonNull MessageDigest messageDigest);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object o) {
        // Equality and hash use only the key, so options with the same key but different values or
        // updaters are treated as one map entry.
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }
}
