package com.vmware.vise.util.concurrent.client;

/**
 * Guards a shared client: callers check it out for a call and release it afterwards; a
 * re-authentication waits until no call is using the client, and shutdown logs it out once.
 *
 * @param <C> the client type
 */
public interface ClientMonitor<C> {

   /**
    * The client for one call; every checkout is paired with a {@link #releaseClient}.
    *
    * @throws IllegalStateException when the monitor is shut down
    */
   C checkoutClient() throws InterruptedException;

   /** Ends a checkout; null (a failed checkout) is ignored. */
   void releaseClient(C client);

   /** Logs the client in (again). */
   void authenticate() throws Exception;

   /** Logs the client out; later checkouts fail. */
   void shutdown() throws Exception;
}
