package com.vmware.vim.vmomi.client.ext;

import com.vmware.vim.vmomi.client.common.RequestConfiguration;

/**
 * Gives the settings of a single call, or null to use the client's.
 */
public interface RequestConfigurationProvider {
   /**
    * Asked for each invocation, so settings may differ per call.
    */
   RequestConfiguration getRequestConfiguration(InvocationContext invocationContext);
}
