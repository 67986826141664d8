package com.google.common.collect;

import java.util.Collection;

import javax.annotation.CheckForNull;

/**
 * Static companions for the default methods of {@link ListMultimap}; each one delegates to the
 * given multimap.
 */
public final class ListMultimap$_CC {

  /** Returns the values that {@code _this} holds for {@code key}. */
  public static Collection $default$get(@ParametricNullness ListMultimap _this, Object key) {
    // The call is virtual, so whatever get the class of _this declares runs here; an override that
    // calls back into this helper would recurse without end.
    return _this.get(key);
  }

  /** Removes and returns the values that {@code _this} holds for {@code key}. */
  public static Collection $default$removeAll(@CheckForNull ListMultimap _this, Object key) {
    // A null _this throws NullPointerException here, whatever its annotation allows.
    return _this.removeAll(key);
  }

  /** Replaces the values for {@code key} with {@code values} and returns the old ones. */
  public static Collection $default$replaceValues(
      @ParametricNullness ListMultimap _this,
      Object key,
      Iterable values) {
    return _this.replaceValues(key, values);
  }
}
