package com.vmware.vise.util.concurrent;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Creates "managed" (private) threadpool instances.  All created thread pool
 * will be shutdown when application exits.
 *
 */
public final class ThreadPoolFactory {

	// Parameters for flexible thread pool
	private static final int FLEXIBLE_THREAD_POOL_COREPOOLSIZE = 0;
	private static final int CACHED_POOL_MAX_THREADS = 20;
	private static final long FLEXIBLE_THREAD_POOL_KEEPALIVETIME = 60L;
	private static final TimeUnit FLEXIBLE_THREAD_POOL_TIMEUNIT = TimeUnit.SECONDS;

	// Parameters for dynamic thread pool
	private static final long DYNAMIC_THREAD_POOL_KEEPALIVETIME = 2L;
	private static final TimeUnit DYNAMIC_THREAD_POOL_TIMEUNIT = TimeUnit.MINUTES;

	// Parameters for core thread pools
	private static final long CORE_POOL_KEEPALIVETIME = 1L;
	private static final TimeUnit CORE_POOL_TIMEUNIT = TimeUnit.MILLISECONDS;

	private static final Log _logger =
			LogFactory.getLog(ThreadPoolFactory.class);
	private static final AtomicInteger CACHED_THREADPOOL_COUNTER = new AtomicInteger(0);

	/**
	 * Create a ThreadPool with the specified properties.
	 */
	public static ThreadPoolExecutor newThreadPool(int corePoolSize,
			int maximumPoolSize,
			long keepAliveTime,
			TimeUnit unit,
			BlockingQueue<Runnable> workQueue) {
		ThreadPoolExecutor result =
				new ThreadPoolExecutor(corePoolSize,
						maximumPoolSize,
						keepAliveTime,
						unit,
						workQueue);

		// Every pool is registered so it is stopped with shutdownNow() when the manager shuts
		// down, or at once if that has already happened.
		ThreadPoolManager.getInstance().register(result);
		return result;
	}


	/**
	 * Create a ThreadPool with the specified properties.
	 */
	public static ThreadPoolExecutor newThreadPool(int corePoolSize,
			int maximumPoolSize,
			long keepAliveTime,
			TimeUnit unit,
			BlockingQueue<Runnable> workQueue,
			ThreadFactory threadFactory) {

		long timeout = keepAliveTime;
		TimeUnit timeUnit = unit;
		// The caller's keep-alive is used only when there are no core threads; any positive core
		// size overrides it with the 1 ms core timeout.
		if (corePoolSize > 0) {
			// Allow core pool threads to be timed out and then recreated on demand
			timeout = CORE_POOL_KEEPALIVETIME;
			timeUnit = CORE_POOL_TIMEUNIT;
		}

		ThreadPoolExecutor result =
				new ThreadPoolExecutor(corePoolSize,
						maximumPoolSize,
						timeout, timeUnit,
						workQueue,
						threadFactory);

		ThreadPoolManager.getInstance().register(result);
		// A non-zero core size has already replaced the timeout with 1 ms, so core threads are let
		// go almost as soon as they idle; with a core size of 0 and a zero keep-alive, core
		// timeout stays off, since ThreadPoolExecutor rejects it with a zero keep-alive.
		if (timeout > 0) {
			result.allowCoreThreadTimeOut(true);
		}

		return result;
	}


	/**
	 * Create a ThreadPool with the specified properties.
	 */
	public static ThreadPoolExecutor newThreadPool(int corePoolSize,
			int maximumPoolSize,
			long keepAliveTime,
			TimeUnit unit,
			BlockingQueue<Runnable> workQueue,
			ThreadFactory threadFactory,
			RejectedExecutionHandler handler) {

		ThreadPoolExecutor result =
				new ThreadPoolExecutor(corePoolSize,
						maximumPoolSize,
						keepAliveTime,
						unit,
						workQueue,
						threadFactory,
						handler);

		ThreadPoolManager.getInstance().register(result);
		return result;
	}


	/**
	 * Creates a single thread {@link ScheduledExecutorService} instance. Threads
	 * will be reused if they are free.
	 *
	 * @param threadFactory of type {@link WorkerThreadFactory}.
	 */
	public static ScheduledExecutorService newSingleThreadScheduledExecutor(ThreadFactory threadFactory) {
		ScheduledExecutorService result =
				Executors.newSingleThreadScheduledExecutor(threadFactory);

		ThreadPoolManager.getInstance().register(result);
		return result;
	}


	/**
	 * Creates a {@link ThreadPoolExecutor} instance. Threads will be reused if they are free.
	 *
	 */
	public static ThreadPoolExecutor newDynamicThreadPool(int corePoolSize,
			int maximumPoolSize,
			int queueCapacity,
			ThreadFactory threadFactory) {
		ThreadPoolExecutor result;
		// Falls back to the factory's toString() so the rejection log still names something when
		// the factory is not a WorkerThreadFactory.
		String poolName = threadFactory.toString();

		if (threadFactory instanceof WorkerThreadFactory) {
			poolName = ((WorkerThreadFactory)threadFactory).getPoolName();
		}

		// When both the threads and the bounded queue are full, the submitting thread runs the
		// task itself, which slows producers instead of dropping work; the wrapper only adds
		// logging under the pool name.
		RejectedExecutionHandler rejectedExecutionHandler =
				new LoggingRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy(),
						poolName);
		// The queue is bounded, so extra threads beyond the core size start only once
		// queueCapacity tasks are waiting.
		BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(queueCapacity);
		result = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
				CORE_POOL_KEEPALIVETIME, CORE_POOL_TIMEUNIT,
				queue, threadFactory, rejectedExecutionHandler);
		// Always enabled here because the 1 ms keep-alive is positive, so even core threads exit
		// when idle.
		result.allowCoreThreadTimeOut(true);
		ThreadPoolManager.getInstance().register(result);
		return result;
	}


	/**
	 * Creates a {@link ThreadPoolExecutor} instance. Threads will be reused if they are free.
	 *
	 */
	public static ThreadPoolExecutor newIdleThreadsAwareThreadPool(String poolName,
			int corePoolSize,
			int maximumPoolSize,
			int queueCapacity,
			ThreadFactory threadFactory,
			long idleTimeout, TimeUnit idleTimeUnit) {
		ThreadPoolExecutor result;

		long keepAliveTime = CORE_POOL_KEEPALIVETIME;
		TimeUnit keepAliveTimeUnit = CORE_POOL_TIMEUNIT;
		// With no core threads, idle extra threads live 2 minutes rather than 1 ms, so bursts
		// reuse them instead of creating a new thread per task.
		if (corePoolSize == 0) {
			keepAliveTime = DYNAMIC_THREAD_POOL_KEEPALIVETIME;
			keepAliveTimeUnit = DYNAMIC_THREAD_POOL_TIMEUNIT;
		}

		result = new IdleThreadsAwareThreadPoolExecutor(poolName, corePoolSize, maximumPoolSize,
				keepAliveTime, keepAliveTimeUnit,
				queueCapacity, threadFactory, idleTimeout, idleTimeUnit);
		// Always true with the constants above; kept so core timeout is never enabled with a zero
		// keep-alive, which ThreadPoolExecutor would reject.
		if (keepAliveTime > 0) {
			result.allowCoreThreadTimeOut(true);
		}
		ThreadPoolManager.getInstance().register(result);
		return result;
	}

	/**
	 * Creates a {@link QueuingCachedThreadPool} instance. Threads will be reused if they are free.
	 *
	 * @param maximumPoolSize maximum number of threads created to serve tasks
	 * @param threadFactory of type {@link WorkerThreadFactory}
	 * @param threadKeepAlive time to keep alive a free thread
	 * @param threadKeepAliveTimeUnit time unit associated with {@code threadKeepAlive}
	 * @param taskLifeTime time to retain a queued task
	 * @param taskLifeTimeUnit time unit associated with {@code taskLifeTime}
	 * @param taskPolicy the policy for task expiration - specify whether to run all the tasks
	 * 			regardless of their life time, or to only run the tasks that have not
	 * 			reached their life time when they are about to be executed
	 */
	public static QueuingCachedThreadPool newQueingCachedThreadPool(int maximumPoolSize,
			ThreadFactory threadFactory,
			long threadKeepAlive, TimeUnit threadKeepAliveTimeUnit,
			long taskLifeTime, TimeUnit taskLifeTimeUnit,
			QueuingCachedThreadPool.TaskExpirationPolicy taskPolicy) {
		QueuingCachedThreadPool result =
				new QueuingCachedThreadPool(maximumPoolSize,
						threadFactory,
						threadKeepAlive,
						threadKeepAliveTimeUnit,
						taskLifeTime,
						taskLifeTimeUnit,
						taskPolicy, true);
		ThreadPoolManager.getInstance().register(result);
		return result;
	}


	/**
	 * Creates a {@link ThreadPoolExecutor} instance. Threads will be reused if they are free.
	 *
	 * @param maximumPoolSize (maximum) number of threads available to serve tasks
	 * @param threadFactory of type {@link WorkerThreadFactory}
	 */
	public static ThreadPoolExecutor newFlexibleThreadPool(int maximumPoolSize,
			ThreadFactory threadFactory) {
		// A SynchronousQueue holds no tasks, so every submission needs a free or new thread; past
		// maximumPoolSize the executor's default policy rejects the task.
		ThreadPoolExecutor result;

		// no core threads, idle threads are reclaimed after the keep-alive time
		result = new ThreadPoolExecutor(FLEXIBLE_THREAD_POOL_COREPOOLSIZE,
				maximumPoolSize,
				FLEXIBLE_THREAD_POOL_KEEPALIVETIME,
				FLEXIBLE_THREAD_POOL_TIMEUNIT,
				new SynchronousQueue<Runnable>(),
				threadFactory);

		ThreadPoolManager.getInstance().register(result);
		return result;
	}


	/**
	 * Creates a {@link ThreadPoolExecutor} instance. Threads will be reused if they are free.
	 *
	 * @param corePoolSize number of core thread always available to serve tasks
	 * @param maximumPoolSize maximum number of threads created to serve tasks
	 * @param threadFactory of type {@link WorkerThreadFactory}
	 * @param rejectedExecutionHandler of type {@link RejectedExecutionHandler}
	 */
	public static ThreadPoolExecutor newFlexibleThreadPool(int corePoolSize,
			int maximumPoolSize,
			ThreadFactory threadFactory,
			RejectedExecutionHandler rejectedExecutionHandler) {
		ThreadPoolExecutor result;

		// threads not part of the core pool can be reused if they are free
		long keepAliveTime = CORE_POOL_KEEPALIVETIME;
		TimeUnit keepAliveTimeUnit = CORE_POOL_TIMEUNIT;
		// Same keep-alive rule as the idle-aware pool: 1 ms when there are core threads, 2 minutes
		// when there are none.
		if (corePoolSize == 0) {
			keepAliveTime = DYNAMIC_THREAD_POOL_KEEPALIVETIME;
			keepAliveTimeUnit = DYNAMIC_THREAD_POOL_TIMEUNIT;
		}

		result = new ThreadPoolExecutor(corePoolSize, maximumPoolSize,
				keepAliveTime, keepAliveTimeUnit,
				new SynchronousQueue<Runnable>(),
				threadFactory, rejectedExecutionHandler);
		ThreadPoolManager.getInstance().register(result);
		return result;
	}


	/**
	 * Creates a ThreadPool with available number (used for core and max size)
	 * of ready threads.
	 *
	 * @param nThreads number of threads which will be reused.
	 * @return the created thread pool
	 */
	public static ThreadPoolExecutor newFixedThreadPool(int nThreads) {
		// The cast holds because Executors.newFixedThreadPool returns a ThreadPoolExecutor; the
		// pool therefore keeps its unbounded LinkedBlockingQueue.
		ThreadPoolExecutor result
		= (ThreadPoolExecutor) Executors.newFixedThreadPool(nThreads);

		// allow idle core threads to time out
		result.setKeepAliveTime(CORE_POOL_KEEPALIVETIME, CORE_POOL_TIMEUNIT);
		// Idle threads end after 1 ms, so a fixed pool holds no threads while quiet and recreates
		// them on the next task.
		result.allowCoreThreadTimeOut(true);
		ThreadPoolManager.getInstance().register(result);
		return result;
	}


	/**
	 * Creates a ThreadPool with available number (used for core and max size)
	 * of ready threads.
	 *
	 * @param nThreads number of threads which will be reused.
	 * @param threadFactory of type {@code WorkerThreadFactory}
	 * @return the created thread pool
	 */
	public static ThreadPoolExecutor newFixedThreadPool(int nThreads, ThreadFactory threadFactory) {
		ThreadPoolExecutor result
		= (ThreadPoolExecutor) Executors.newFixedThreadPool(nThreads, threadFactory);

		// allow idle core threads to time out
		result.setKeepAliveTime(CORE_POOL_KEEPALIVETIME, CORE_POOL_TIMEUNIT);
		// Idle threads end after 1 ms, so a fixed pool holds no threads while quiet and recreates
		// them on the next task.
		result.allowCoreThreadTimeOut(true);
		ThreadPoolManager.getInstance().register(result);
		return result;
	}


	/**
	 * Creates a ThreadPool with cached (re-used) threads, bounded to a fixed
	 * maximum number of threads; callers run rejected tasks themselves.
	 *
	 * @return the created thread pool
	 *
	 * @deprecated Unbounded thread pools are not recommended because certain load
	 * patterns can result in creation of very large number of threads which can
	 * cause the VM to run out of memory; this method logs an error and creates a
	 * bounded pool instead. Use other factory methods to create the thread pool
	 */
	@Deprecated
	public static ThreadPoolExecutor newCachedThreadPool() {
		// The counter gives each fallback pool a distinct name, for example cachedThreadPool1,
		// then cachedThreadPool2.
		final String poolName = "cachedThreadPool"
				+ CACHED_THREADPOOL_COUNTER.incrementAndGet();

		// The exception is thrown only to capture the caller's stack trace in the error log; the
		// catch block always runs and builds the pool.
		try {
			// raise an exception to log the stack trace, just for warning
			throw new UnsupportedOperationException();
		} catch (UnsupportedOperationException e) {
			_logger.error("Do not use unbounded threadpools. "
					+ "Creating bounded pool " + poolName, e);

			final WorkerThreadFactory wFactory =
					new WorkerThreadFactory(poolName);
			RejectedExecutionHandler rejectExecutionHandler =
					new LoggingRejectedExecutionHandler(
							new ThreadPoolExecutor.CallerRunsPolicy(),
							poolName);

			// Capped at 20 threads with no queue; the 21st concurrent task runs on the caller's
			// thread through CallerRunsPolicy.
			ThreadPoolExecutor result = new ThreadPoolExecutor(0, CACHED_POOL_MAX_THREADS,
					CORE_POOL_KEEPALIVETIME, CORE_POOL_TIMEUNIT,
					new SynchronousQueue<Runnable>(),
					wFactory, rejectExecutionHandler);
			ThreadPoolManager.getInstance().register(result);
			return result;
		}
	}


	/**
	 * Creates a ThreadPool with cached (re-used) threads, bounded to a fixed
	 * maximum number of threads; callers run rejected tasks themselves.
	 *
	 * @param threadFactory of type {@link WorkerThreadFactory}
	 * @return the created thread pool
	 *
	 * @deprecated Unbounded thread pools are not recommended because certain load
	 * patterns can result in creation of very large number of threads which can
	 * cause the VM to run out of memory; this method logs an error and creates a
	 * bounded pool instead. Use other factory methods to create the thread pool
	 */
	@Deprecated
	public static ThreadPoolExecutor newCachedThreadPool(ThreadFactory threadFactory) {
		String poolName = null;

		// A WorkerThreadFactory supplies its own name; only other factories consume a counter
		// value.
		if (threadFactory instanceof WorkerThreadFactory)  {
			poolName = ((WorkerThreadFactory)threadFactory).getPoolName();
		} else {
			final String name = "cachedThreadPool"
					+ CACHED_THREADPOOL_COUNTER.incrementAndGet();
			poolName = name;
		}

		try {
			// raise an exception to log the stack trace, just for warning
			throw new UnsupportedOperationException();
		} catch (UnsupportedOperationException e) {
			_logger.error("Do not use unbounded threadpools. "
					+ "Creating bounded pool " + poolName, e);

			RejectedExecutionHandler rejectExecutionHandler =
					new LoggingRejectedExecutionHandler(
							new ThreadPoolExecutor.CallerRunsPolicy(),
							poolName);

			// Capped at 20 threads with no queue; the 21st concurrent task runs on the caller's
			// thread through CallerRunsPolicy.
			ThreadPoolExecutor result = new ThreadPoolExecutor(0, CACHED_POOL_MAX_THREADS,
					CORE_POOL_KEEPALIVETIME, CORE_POOL_TIMEUNIT,
					new SynchronousQueue<Runnable>(),
					threadFactory, rejectExecutionHandler);
			ThreadPoolManager.getInstance().register(result);
			return result;
		}
	}
}
