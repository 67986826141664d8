package com.google.common.collect;

import java.util.Collection;

import javax.annotation.CheckForNull;

/**
 * Static companions for the default methods of {@link SetMultimap}; each one delegates to the
 * given multimap.
 */
public final class SetMultimap$_CC {

  /** Returns all key-value pairs of {@code _this}. */
  public static Collection $default$entries(SetMultimap _this) {
    // Only delegates; any set semantics come from the implementation of _this.
    return _this.entries();
  }

  /** Returns the values that {@code _this} holds for {@code key}. */
  public static Collection $default$get(@ParametricNullness SetMultimap _this, Object key) {
    // Dispatches to the runtime class of _this, so an override that routes back here would
    // recurse.
    return _this.get(key);
  }

  /** Removes and returns the values that {@code _this} holds for {@code key}. */
  public static Collection $default$removeAll(@CheckForNull SetMultimap _this, Object key) {
    // Passing a null _this fails with NullPointerException at this call.
    return _this.removeAll(key);
  }

  /** Replaces the values for {@code key} with {@code values} and returns the old ones. */
  public static Collection $default$replaceValues(
      @ParametricNullness SetMultimap _this, Object key, Iterable values) {
    // Whatever replaceValues does with an empty or null values argument is left to _this.
    return _this.replaceValues(key, values);
  }
}
