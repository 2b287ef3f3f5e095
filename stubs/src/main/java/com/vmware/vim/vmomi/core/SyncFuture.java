// Stand-in for the SOAP binding runtime's SyncFuture: a future a thread is blocked on.
package com.vmware.vim.vmomi.core;

/**
 * A Future that a caller waits on; work that completes it may be handed to that waiting thread
 * instead of another one.
 */
public interface SyncFuture<T> extends Future<T> {
   void executeInBlockedThread(Runnable task);
}
