/*
 * Serves the tag-usage list call by passing the filter and the async context straight to the
 * policies provider, which produces the result.
 */
package com.vmware.vcenter.compute.policies;

import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vcenter.compute.PoliciesProviderImpl;

import java.util.List;

import org.apache.log4j.Logger;

public class TagUsageProviderImpl implements TagUsageProvider {

   PoliciesProviderImpl _policiesProvider;

   private static final Logger _logger = Logger.getLogger(com.vmware.vcenter.compute.policies.TagUsageProviderImpl.class);

   TagUsageProviderImpl(PoliciesProviderImpl ppi) {
      _policiesProvider = ppi;
   }

   /**
    * Synchronized, so concurrent list calls on one instance run one at a time for as long as
    * listTagUsages takes to return.
    */
   public synchronized void list(TagUsageTypes.FilterSpec filter, AsyncContext<List<TagUsageTypes.Summary>> asyncContext) {
      _logger.info("Invoking list");
      _policiesProvider.listTagUsages(filter, asyncContext);
   }
}
