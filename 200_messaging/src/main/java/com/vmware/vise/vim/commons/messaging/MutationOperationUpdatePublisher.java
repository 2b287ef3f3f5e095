package com.vmware.vise.vim.commons.messaging;

import com.vmware.vise.vim.messaging.BifrostPartialUpdateHandler;

/**
 * Publishes the updates that mutation operations cause to the update handlers of the subscribed
 * clients.
 */
public interface MutationOperationUpdatePublisher {

   void addHandler(BifrostPartialUpdateHandler handler);

   void removeHandler(BifrostPartialUpdateHandler handler);

   /**
    * The wildcard type lets updates of any item data type go through the same handlers.
    */
   void publish(PartialUpdate<?> update);
}
