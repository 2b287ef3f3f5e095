package com.vmware.vise.vim.commons.messaging;

import com.vmware.vim.binding.vim.cdc.InventoryChange;

import java.util.List;

/**
 * Turns the inventory changes read from a server's change log into an update for the clients.
 *
 * @param <T> the type of the data of the update's items
 */
public interface CdcProcessor<T> {

   /**
    * Each call yields one update that covers the whole list of changes.
    */
   PartialUpdate<T> process(List<InventoryChange> changes);
}
