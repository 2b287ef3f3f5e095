package com.vmware.vise.vim.messaging;

/**
 * Monitor allows its clients to subscribe/cancel to updates for a series of
 * destinations.
 */
public interface Monitor {

   /**
    * Subscribe for events updates for provided destination(managed object)
    *
    * @param destination
    */
   void monitorEvents(String destination);

   /**
    * Cancels events updates subscription for the provided destination(managed
    * object)
    *
    * @param destination
    */
   void cancelEvents(String destination);

}
