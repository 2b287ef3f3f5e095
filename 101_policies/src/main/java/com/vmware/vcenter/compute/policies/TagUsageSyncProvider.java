/*
 * Blocking contract for tag usage: list receives the FilterSpec and the InvocationContext and
 * returns the Summary list directly, which the sync interface then converts.
 */
package com.vmware.vcenter.compute.policies;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;

@ProviderFor(TagUsageSyncApiInterface.class)
public interface TagUsageSyncProvider extends Service, com.vmware.vcenter.compute.policies.TagUsageTypes {
    public List<com.vmware.vcenter.compute.policies.TagUsageTypes.Summary> list(
            com.vmware.vcenter.compute.policies.TagUsageTypes.FilterSpec filter,
            InvocationContext context);
}
