package com.vmware.vcenter.storage;

import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.annotation.ProviderFor;
import com.vmware.vapi.bindings.server.AsyncContext;

import java.util.List;
import java.util.Set;

/**
 * <p>The {@link com.vmware.vcenter.storage.Policies} interface is a set of operations to retrieve storage
 * policies.</p>
 */
@ProviderFor(PoliciesApiInterface.class)
public interface PoliciesProvider extends Service, PoliciesTypes {

    /**
     * list
     * @param filter Specification used to filter the results.
     * @param ac AsyncContext
     */
    void list(
            PoliciesTypes.FilterSpec filter,
            AsyncContext<List<PoliciesTypes.Summary>> ac);

    /**
     * check compatibility
     * @param policy Identifier of storage policy
     * @param datastores identifiers of datastores
     * @param ac AsyncContext
     */
    void checkCompatibility(
            String policy,
            Set<String> datastores,
            AsyncContext<PoliciesTypes.CompatibilityInfo> ac);

}
