package com.google.common.collect;

import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Static companions for the default methods of {@link SortedSetMultimap}; each one delegates to
 * the given multimap. The {@code _2} variants return the result as a {@link Set}.
 */
public final class SortedSetMultimap$_CC {

  /** Returns the values that {@code _this} holds for {@code key}. */
  public static Collection $default$get(
      @ParametricNullness SortedSetMultimap _this, Object key) {
    return _this.get(key);
  }

  /** Returns the values that {@code _this} holds for {@code key}, as a {@link Set}. */
  public static Set $default$get_2(@ParametricNullness SortedSetMultimap _this,
      Object key) {
    // Same call as $default$get; only the declared return type narrows to Set, so callers need no
    // cast.
    return _this.get(key);
  }

  /** Removes and returns the values that {@code _this} holds for {@code key}. */
  public static Collection $default$removeAll(
      @CheckForNull SortedSetMultimap _this, Object key) {
    // A null _this throws NullPointerException here despite the annotation.
    return _this.removeAll(key);
  }

  /** Removes and returns the values for {@code key}, as a {@link Set}. */
  public static Set $default$removeAll_2(@CheckForNull SortedSetMultimap _this,
      Object key) {
    // Only the declared type differs from $default$removeAll; the returned values are the same.
    return _this.removeAll(key);
  }

  /** Replaces the values for {@code key} with {@code values} and returns the old ones. */
  public static Collection $default$replaceValues(
      @ParametricNullness SortedSetMultimap _this,
      Object key,
      Iterable values) {
    return _this.replaceValues(key, values);
  }

  /** Replaces the values for {@code key} and returns the old ones as a {@link Set}. */
  public static Set $default$replaceValues_2(@ParametricNullness SortedSetMultimap _this,
      Object key, Iterable values) {
    // The old values come back typed as Set; the replacement itself happens entirely in _this.
    return _this.replaceValues(key, values);
  }
}
