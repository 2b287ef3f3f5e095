/*
 * Builds a new QueryBindingService on each call by wrapping the factory's current query service in
 * a binding provider. The only field is final, so the instance itself holds no mutable state.
 */
package com.vmware.vise.data.adapters.risetovise;

import com.vmware.cis.data.api.QueryService;
import com.vmware.cis.data.api.binding.QueryBindingService;
import com.vmware.cis.data.internal.api.binding.QueryServiceBasedBindingProvider;
import com.vmware.cis.data.query.util.QueryBindingServiceFactory;
import com.vmware.cis.data.query.util.QueryServiceFactory;

import org.apache.commons.lang3.Validate;

/**
 * Thread-safe
 */
public final class QueryBindingServiceFactoryImpl implements QueryBindingServiceFactory {

   private final QueryServiceFactory _queryServiceFactory;

   public QueryBindingServiceFactoryImpl(
            QueryServiceFactory queryServiceFactory) {
      Validate.notNull(queryServiceFactory);
      _queryServiceFactory = queryServiceFactory;
   }

   @Override
   public QueryBindingService getQueryBindingService() {
      // The query service is fetched per call rather than held, so each binding service uses
      // whatever the factory returns at that time.
      QueryService queryService = _queryServiceFactory.getQueryService();
      // A fresh service and provider are made every call; none is cached or shared between
      // callers.
      return new QueryBindingService(
                        new QueryServiceBasedBindingProvider(queryService));
   }
}
