/*
 * Async contract for tag usage: list takes a FilterSpec and reports its Summary list, or an error,
 * through the AsyncContext handler rather than a return value.
 */
package com.vmware.vcenter.compute.policies;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;

@ProviderFor(TagUsageApiInterface.class)
public interface TagUsageProvider extends Service, com.vmware.vcenter.compute.policies.TagUsageTypes {
    public void list(
            com.vmware.vcenter.compute.policies.TagUsageTypes.FilterSpec filter,
            AsyncContext<List<com.vmware.vcenter.compute.policies.TagUsageTypes.Summary>>
            handler);
}
