package com.vmware.cis.data.query.util;

import com.vmware.cis.data.api.QueryService;

/**
 * Hands out the {@link QueryService} of the caller's context.
 */
public interface QueryServiceFactory {

   /**
    * The query service of the caller's current context.
    */
   QueryService getQueryService();
}
