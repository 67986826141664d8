package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

 /**
  * Static companions for the default {@code submit} methods of {@link ListeningExecutorService};
  * each one delegates to the given executor.
  */
 public final class ListeningExecutorService$_CC {

   /** Submits {@code task} to {@code _this}. */
   public static Future $default$submit(ListeningExecutorService _this, Runnable task) {
     // Dispatches to the runtime class of _this; the future it returns comes back unchanged.
     return _this.submit(task);
   }

   /** Submits {@code task} to {@code _this}, completing with {@code result}. */
   public static Future $default$submit(
       ListeningExecutorService _this, @ParametricNullness Runnable task, Object result) {
     // Completing with result, including a null one, is left to the implementation of _this.
     return _this.submit(task, result);
   }

   /** Submits {@code task} to {@code _this}. */
   public static Future $default$submit(ListeningExecutorService _this, Callable task) {
     // Which overload runs is fixed at compile time by the declared type of task.
     return _this.submit(task);
   }
 }
