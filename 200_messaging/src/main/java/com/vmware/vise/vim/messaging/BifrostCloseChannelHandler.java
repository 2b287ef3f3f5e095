package com.vmware.vise.vim.messaging;

/**
 * Allows the BifrostService to be notified when the channel is closed, allowing
 * for cleanups.
 */
public interface BifrostCloseChannelHandler {
   /**
    * Called when a channel owned by the service closes; clientId is the value cached on the
    * channel and is never null here.
    */
   void onCloseChannel(final String channelName, final String clientId);
}
