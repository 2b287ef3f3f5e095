package com.vmware.vise.data.query.impl;

import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A class that logs thread pool size changes.
 */
final class DataServiceThreadPoolStats {

   /**
    * Class logger.
    */
   private static final Logger _logger = LoggerFactory.getLogger(DataServiceThreadPoolStats.class);

   private final ThreadPoolExecutor _threadPool;
   private final String _threadPoolName;
   private final int _loggableSizeChange;

   /**
    * Pool size at the time of the last log message. Written without
    * synchronization.
    */
   private volatile int _sizeSnapshot;

   /**
    * Constructor.
    * 
    * @param threadPool the delegate thread pool. Must be not {@code null}
    * @param threadPoolName logical name of the thread pool in the Data Service.
    * Must be not {@code null}
    * @param loggableSizeChange defines how large a change in the thread pool
    * size must occur, before the change is logged.
    */
   DataServiceThreadPoolStats(ThreadPoolExecutor threadPool, String threadPoolName,
         int loggableSizeChange) {
      assert threadPool != null;
      assert threadPoolName != null;
      this._threadPool = threadPool;
      this._threadPoolName = threadPoolName;
      this._loggableSizeChange = loggableSizeChange;
      this._sizeSnapshot = 0; // initial size of a java thread pool is 0
   }

   /**
    * If the pool size has changed by at least the loggable size change, a log
    * message is issued. The 'loggable' limit is so that very large thread pools
    * don't log every time a new thread is added to the pool.
    */
   void logUsageIfChanged() {

      final int sizeSnapshot = this._sizeSnapshot;
      final int poolSize = this._threadPool.getPoolSize();

      // Logs when the size moves by at least the threshold either way. With a threshold of 5 and a
      // snapshot of 10, sizes of 15 or more, or 5 or fewer, are logged. With a threshold of 0 or
      // less, every call is logged.
      if (poolSize - this._loggableSizeChange >= sizeSnapshot
            || sizeSnapshot - this._loggableSizeChange >= poolSize) {
         // Read and write are not atomic. Two threads racing here can both log, or one can
         // overwrite the other's snapshot. That only affects how often logging happens.
         this._sizeSnapshot = poolSize; // just overwrite
         final Object[] args =
               new Object[] { this._threadPoolName,
                     this._threadPool.getCorePoolSize(),
                     this._threadPool.getMaximumPoolSize(),
                     this._threadPool.getPoolSize(),
                     this._threadPool.getActiveCount() };
         _logger.info("Thread pool: {}, Core: {}, Max: {}, Size: {}, Active: {}", args);
      }

   }

}
