package com.vmware.vise.vim.messaging;

/**
 * Contract for all internal Bifrost Services. The wrapper is necessary to
 * handle the case when a new Bifrost channel is requested by the client, and
 * to validate the client of this request.
 */
public interface BifrostService {
   /**
    * Called once the subscriber's clientId has been checked against the hashed id in the channel
    * name.
    */
   void handleNewSubscription(final String channel, final String clientId);
}
