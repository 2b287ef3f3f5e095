package com.vmware.vcenter.storage;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.InvocationContext;

import java.util.List;
import java.util.Set;

/**
 * <p>The {@link com.vmware.vcenter.storage.Policies} interface is a set of operations to retrieve storage
 * policies.</p>
 */
@ProviderFor(PoliciesSyncApiInterface.class)
public interface PoliciesSyncProvider extends Service, PoliciesTypes {

    /**
     * list
     * @param filter Specification used to filter the results.
     * @param invocationContext invocation context
     * @return List<com.vmware.vcenter.storage.PoliciesTypes.Summary>
     * (@link com.vmware.vcenter.storage.PoliciesTypes.Summary)
     */
    List<PoliciesTypes.Summary> list(
            PoliciesTypes.FilterSpec filter, InvocationContext invocationContext);

    /**
     * check compatibility
     * @param policy Identifier of storage policy
     * @param datastores identifiers of datastores
     * @param invocationContext invocation context
     * @return com.vmware.vcenter.storage.PoliciesTypes.CompatibilityInfo
     * (@link com.vmware.vcenter.storage.PoliciesTypes.CompatibilityInfo)
     */
    PoliciesTypes.CompatibilityInfo checkCompatibility(
            String policy,
            Set<String> datastores,  InvocationContext invocationContext);

}
