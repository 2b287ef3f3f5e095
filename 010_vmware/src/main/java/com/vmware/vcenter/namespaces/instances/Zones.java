package com.vmware.vcenter.namespaces.instances;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The ``Zones`` interface provides methods to manage availability zones for {@link com.vmware.vcenter.namespaces.Instance}.
 */
public interface Zones
    extends Service,
            ZonesTypes,
            CompletionStageService
{

    /**
     * Remove {@link com.vmware.vcenter.consumption_domains.Zone} assignment to {@link com.vmware.vcenter.namespaces.Instance}.
     *
     * @param namespace Identifier of the {@link com.vmware.vcenter.namespaces.Instance}.
     * @param zone Identifier of the {@link com.vmware.vcenter.consumption_domains.Zone} to remove.
     * @return Invocation
     * {@link DeleteInvocation#invoke()
     *      invocation method}.
     */
    public DeleteInvocation delete(String namespace, String zone);

    /**
     * <p>Remove {@link com.vmware.vcenter.consumption_domains.Zone} assignment to
     * {@link com.vmware.vcenter.namespaces.Instance}.
     *
     * <p>Use this API to remove assigned {@link com.vmware.vcenter.consumption_domains.Zone} to {@link com.vmware.vcenter.namespaces.Instance}.
     *
     * @throws com.vmware.vapi.std.errors.NotFound if Instance or Zone does not exist.
     *
     */
    public interface DeleteInvocation
        extends Invocable<Void>
    {
    }

}
