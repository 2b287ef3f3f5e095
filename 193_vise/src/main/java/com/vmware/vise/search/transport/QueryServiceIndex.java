package com.vmware.vise.search.transport;

import java.util.List;

/**
 * An index which associates query services with additional keys based on which
 * query services can be retrieved.
 * This allows for custom queryService(s) to be associated with specific keys.
 * Queries using that key will then be targeted to the custom query service, and
 * the default query service will be used for other keys, or if associations to
 * custom query services are removed.
 */
public interface QueryServiceIndex {
   /**
    * Registers a query service to be associated for a given key
    * @param key associated with the query service
    * @param queryServiceGuid of the query service that will be stored
    */
   public void registerExtension(String key, String queryServiceGuid);

   /**
    * Removes an association between a query service and a key removing the
    * query service from the obtained query services for that key
    * @param key of the query service that will be removed
    * @param queryServiceGuid of the query service that will be removed
    */
   public void unregisterExtension(String key, String queryServiceGuid);

   /**
    * Removes the entry for a key
    * @param key of the query service that will be removed
    */
   public void unregisterExtension(String key);

   /**
    * @param key to retrieve query service for
    * @return the query services associated with the key, in the order in which
    * they were associated with the key. If the key is not associated with any
    * services, returns the default query service set registered for the system.
    */
   public List<QueryService> getQueryServices(String key);

   /**
    * Returns the default query service
    */
   public List<QueryService> getDefaultQueryServices();
}
