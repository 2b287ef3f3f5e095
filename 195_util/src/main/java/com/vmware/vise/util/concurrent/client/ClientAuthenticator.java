package com.vmware.vise.util.concurrent.client;

/**
 * Logs a client in to its server and out again.
 *
 * @param <C> the client type
 */
public interface ClientAuthenticator<C> {

   /**
    * Any failure propagates to the monitor's caller.
    */
   void authenticate(C client) throws Exception;

   void logout(C client) throws Exception;
}
