package com.vmware.cis.data.query.util;

import com.vmware.cis.data.api.binding.QueryBindingService;

/**
 * Hands out the {@link QueryBindingService} of the caller's context.
 */
public interface QueryBindingServiceFactory {

   /**
    * The binding service of the caller's current context.
    */
   QueryBindingService getQueryBindingService();
}
