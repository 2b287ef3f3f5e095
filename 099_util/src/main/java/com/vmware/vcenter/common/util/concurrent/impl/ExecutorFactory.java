/*
 * Static helpers that build executors by passing their arguments to this package's
 * ThreadPoolExecutor; the shortest form fills in the default keep-alive and queue size.
 */
package com.vmware.vcenter.common.util.concurrent.impl;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Factory for creating thread executors.
 */
public class ExecutorFactory {

   private static final int DEFAULT_THREAD_KEEPALIVE_SECS = 60;   // 60 secs default keep alive

   /**
    * Private constructor, so the class is used only through its static methods.
    */
   private ExecutorFactory(){}

   public static ExecutorService createExecutor(String threadNamePrefix, int coreNumThreads){
      // For example, createExecutor("x", 4) passes 4 as both core and max thread counts, 60 as
      // keep-alive and Integer.MAX_VALUE as queue size.
      return new ThreadPoolExecutor(threadNamePrefix, coreNumThreads, coreNumThreads, DEFAULT_THREAD_KEEPALIVE_SECS, Integer.MAX_VALUE);
   }

   public static ExecutorService createExecutor(String threadNamePrefix, int coreNumThreads, int maxNumThreads, int threadKeepAliveSecs, int queueSize){
      return new ThreadPoolExecutor(threadNamePrefix, coreNumThreads, maxNumThreads, threadKeepAliveSecs, queueSize);
   }

   public static ExecutorService createExecutor(String threadNamePrefix, int coreNumThreads, int maxNumThreads, int threadKeepAliveSecs, BlockingQueue<Runnable> queue, ThreadFactory threadFactory){
      return new ThreadPoolExecutor(threadNamePrefix, coreNumThreads, maxNumThreads, threadKeepAliveSecs, queue, threadFactory);
   }

}
