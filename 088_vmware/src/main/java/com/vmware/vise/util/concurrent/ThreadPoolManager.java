package com.vmware.vise.util.concurrent;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Manager class that manages the shutting down of thread pool instances that
 * are associated with the vSphere UI Framework when core services is 
 * shutting down. If any new thread pool instances need to be created and
 * registered with core services they must be created with the static factory
 * methods provided by the {@link ThreadPoolFactory} class. 
 * 
 */
public class ThreadPoolManager {

    // maintains a list of all the thread pool instances that were
    // created within the application
    private static Set<ExecutorService> servicesToShutdown =
        new HashSet<ExecutorService>();

    // static flag that indicates the state of the thread pool manager
    // once it is shutdown
    private static boolean isShutdown = false;

    private static ThreadPoolManager _instance = new ThreadPoolManager();

	private static final Log _logger =
			LogFactory.getLog(ThreadPoolFactory.class);

    /* 
     * Intentionally kept private to prevent instantiation
     */
    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance () {
    	return _instance;
    }
    /**
     * Register a thread pool to this manager to be shutdown when
     * service context is destroyed. If the manager has already been shut
     * down, the thread pool is shut down immediately.
     * 
     * @param tPool the thread pool service to register
     * @exception IllegalArgumentException 
     * if the thread pool is null 
     */
    public void register(final ExecutorService tPool) {
        if (tPool == null) {
            throw new IllegalArgumentException(
                "Invalid thread pool to register.");
        }
        shutdownOnExit(tPool);        
    }
    
    /**
     * Deregister a thread pool from the manager.
     * shutdownNow flag is used to indicate whether the thread pool has to be 
     * shut down immediately after being deregistered
     * 
     * @param tPool the thread pool service to de-register
     * @param shutdownNow - boolean indicating if this thread pool 
     * should be shutdown.
     * @exception IllegalArgumentException 
     * if the thread pool is null   
     */
    public void unregister(final ThreadPoolExecutor tPool,
    			final boolean shutdownNow) {
        if (tPool == null) {
            throw new IllegalArgumentException(
                "Invalid thread pool to unregister.");
        }
        
        // All access to the set and to isShutdown goes through this lock; the HashSet itself is
        // not thread-safe.
        synchronized (servicesToShutdown) {
            // Pools not registered are left alone, even when shutdownNow is true.
            if (servicesToShutdown.contains(tPool) == false) {
                return;
            }

            servicesToShutdown.remove(tPool);
            if (shutdownNow) {
                tPool.shutdownNow();
            }
        }
    }
    
    /**
     * Shuts down all threadpools created with this manager. Once we have called
     * this method all the threadpools that are registered with this 
     * ThreadPoolManager will be shutdown using shutdownNow(). Any tasks that 
     * are waiting will be cancelled.
     */
    void shutdown() {
        synchronized (servicesToShutdown) {
            // Only the first call stops pools; repeat calls just log a warning.
            if (isShutdown) {
            	_logger.warn("Shutdown called more than once.");
                return;
            }
            isShutdown = true;

            // go through the iterator and shutdown all the thread pools
            // that are registered with this pool
            Iterator<ExecutorService> serviceToShutdown =
                servicesToShutdown.iterator();
            while (serviceToShutdown.hasNext()) {
                final ExecutorService tPool = serviceToShutdown.next();
                assert tPool != null;

                _logger.info("Shutting down thread pool " +
                		getThreadPoolName(tPool));
                
                // Interrupts running tasks and drops queued ones; this does not wait for threads
                // to finish.
                tPool.shutdownNow();
            }

            // remove all the items
            servicesToShutdown.clear();
        }
    }

    private void shutdownOnExit(final ExecutorService tPool) {
        synchronized (servicesToShutdown) {
            // Once shut down, the manager never tracks new pools; each is stopped right away, so a
            // pool created late is unusable.
            if (isShutdown) {
            	_logger.warn("Thread pool instantiated after shutdown "
            			+ "sequence. Setup to timeout after 10 seconds.");
                // if we have already been shutdown then shut the new
                // service down right away instead of tracking it
                tPool.shutdownNow();
                return;
            }
            // add this service into the set
            servicesToShutdown.add(tPool);
        }
    }

    private static String getThreadPoolName(final ExecutorService tPool) {
        if (tPool instanceof ThreadPoolExecutor) {
            final ThreadPoolExecutor tExecutor = (ThreadPoolExecutor)tPool;
            // Creates a throwaway thread to read its name; with a WorkerThread factory this also
            // advances the global thread counter.
            return tExecutor.getThreadFactory().
            		newThread(ExecutorUtil.EMPTY_RUNNABLE).getName();
        }
        return tPool == null ? null : tPool.toString();
    }
}
