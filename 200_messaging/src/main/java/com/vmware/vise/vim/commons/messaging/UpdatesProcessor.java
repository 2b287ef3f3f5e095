package com.vmware.vise.vim.commons.messaging;

import com.vmware.vim.binding.vmodl.query.PropertyCollector;
import com.vmware.vise.vim.commons.vcservice.VcService;

/**
 * Watches a server's objects for one destination through the property collector: gives the filter
 * of what to watch and turns the collector's updates into an update for the clients.
 *
 * @param <T> the type of the data of the update's items
 */
public interface UpdatesProcessor<T> {

   /**
    * @return the filter to create on the server for the destination, or null when this processor
    *         does not serve the destination
    */
   PropertyCollector.FilterSpec createFilterSpec(String destination, VcService vcService);

   /**
    * @return the update for the destination, or null when this processor does not serve it
    */
   PartialUpdate<T> process(String destination, PropertyCollector.FilterUpdate filterUpdate);
}
