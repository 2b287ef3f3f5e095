package com.vmware.vcenter.multivc_aggregator.upstream;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * The com.vmware.vcenter.multivc_aggregator.upstream.targetvc interface
 * provides methods to query and manage the Upstream vCenters on the
 * Multicluster vCenter.
 */
public interface Targetvc extends Service,TargetvcTypes, CompletionStageService {


    /**
     * List the upstream vCenters registered with this Multicluster vCenter
     * filtering on the basis of the FilterSpec provided.
     *
     * @param spec Specification for filtering the results.
     */
    public ListInvocation list(final com.vmware.vcenter.multivc_aggregator.upstream.TargetvcTypes.FilterSpec spec);
    /**
     * Register an upstream vCenter with Multicluster vCenter.
     *
     * @param spec Specification for this Upstream vCenter.
     */
    public CreateInvocation create(final com.vmware.vcenter.multivc_aggregator.upstream.TargetvcTypes.CreateSpec spec);
    /**
     * Update an existing upstream vCenter with this Multicluster
     * vCenter.
     *
     * @param spec Specification for updating the info about this upstream
     *     vCenter.
     */
    public UpdateInvocation update(final com.vmware.vcenter.multivc_aggregator.upstream.TargetvcTypes.UpdateSpec spec);
    /**
     * Unregister an upstream vCenter from this Multicluster vCenter.
     *
     * @param spec Specification for this Upstream vCenter.
     */
    public DeleteInvocation delete(final com.vmware.vcenter.multivc_aggregator.upstream.TargetvcTypes.DeleteSpec spec);

    /**
     * Invocable interface for {@link Targetvc#list}
     */
    public interface ListInvocation extends Invocable<com.vmware.vcenter.multivc_aggregator.upstream.TargetvcTypes.ListResult> { }
    /**
     * Invocable interface for {@link Targetvc#create}
     */
    public interface CreateInvocation extends Invocable<String> { }
    /**
     * Invocable interface for {@link Targetvc#update}
     */
    public interface UpdateInvocation extends Invocable<Void> { }
    /**
     * Invocable interface for {@link Targetvc#delete}
     */
    public interface DeleteInvocation extends Invocable<Void> { }
}
