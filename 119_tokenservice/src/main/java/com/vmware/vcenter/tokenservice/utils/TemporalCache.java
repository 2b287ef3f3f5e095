package com.vmware.vcenter.tokenservice.utils;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 *  A thread safe generic cache of data that is time sensitive.
 */
public class TemporalCache <S, T> {

   private final static IDiagnosticsLogger logger =
      DiagnosticsLoggerFactory.getLogger(TemporalCache.class);

   protected final DataProvider<S, T> dataProvider;
   protected final Map<S,T> data;
   protected ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();

   public TemporalCache(DataProvider<S, T> dataProvider) {
      this.dataProvider = dataProvider;
      this.data = new HashMap<S, T>();
   }

   /**
    *  Returns the data associated with the criteria provided.
    */
   public T get(S criteria) {
      rwLock.readLock().lock();
      // A missing entry is filled under the write lock; the read lock is released first because a
      // ReentrantReadWriteLock cannot upgrade a held read lock to a write lock.
      if (data.get(criteria) == null) {
         rwLock.readLock().unlock();
         rwLock.writeLock().lock();
         try {
            // Re-check after taking the write lock, since another thread may have filled the entry
            // while no lock was held.
            if (data.get(criteria) == null) {
               logger.debug("Obtaining new data from provider with criteria {}", criteria);
               data.put(criteria, dataProvider.getNewData(criteria));
            }

            // Downgrade lock
            rwLock.readLock().lock();
         } finally {
            // The read lock is taken before the write lock is released, so the entry cannot be
            // replaced between filling it and reading it below.
            rwLock.writeLock().unlock();
         }
      }

      try {
         T oldData = data.get(criteria);
         // The expiry check runs on every call, including right after a fresh fetch; a provider
         // that reports new data as expiring causes an immediate refresh.
         if (oldData != null && dataProvider.isDataExpiring(oldData)) {
            // Expiring?  Give it another shot
            rwLock.readLock().unlock();
            rwLock.writeLock().lock();
            try {
               oldData = data.get(criteria);
               // Re-checked under the write lock so concurrent callers refresh an expiring entry
               // only once.
               if (oldData != null && dataProvider.isDataExpiring(oldData)) {
                  logger.debug(
                      "Refreshing expiring data with criteria {} and old data {}",
                      criteria, oldData);
                  data.put(criteria, dataProvider.refreshData(criteria, oldData));
               }

               // Still null? Old data not expiring but no new data available
               if (data.get(criteria) == null) {
                  logger.info("Data could not be refreshed; obtaining new data");
                  data.put(criteria, dataProvider.getNewData(criteria));
               }
            } finally {
               // Downgrade lock, also when the provider throws, so the outer finally releases a
               // read lock that is held
               rwLock.readLock().lock();
               rwLock.writeLock().unlock();
            }
         }

         return data.get(criteria);
      } finally {
         // Releases the read lock held on both paths: taken at the start, or taken again while
         // downgrading.
         rwLock.readLock().unlock();
      }
   }

   /**
    * Implementations are called while the cache's write lock is held, so slow calls block every
    * reader of every key.
    */
   public interface DataProvider<S, T> {
      /**
       *  Generate a new T object from criteria
       */
      T getNewData(S criteria);

      /**
       *  Refresh an existing data object
       */
      T refreshData(S criteria, T oldData);

      /**
       *  Checks if the data is expiring/expired/invalid/etc.
       */
      boolean isDataExpiring(T data);
   }
}
