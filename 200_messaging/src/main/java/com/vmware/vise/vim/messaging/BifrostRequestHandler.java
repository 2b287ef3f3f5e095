package com.vmware.vise.vim.messaging;

import com.vmware.bifrost.bridge.Request;

/**
 * Subscription Services implementing this interface will be able to handle
 * incoming messages from the client.
 */
public interface BifrostRequestHandler {
   /**
    * clientId is the one cached on the channel when it was subscribed, and the handler runs with a
    * request built for that client in scope.
    */
   void handleRequest(final String channel, final String clientId, final Request request);
}
