/*
 * Declares the client contract for static binding configs under a tier-1 segment. Each config is
 * addressed by tier1Id, segmentId and, except for list, bindingId. Each method returns an
 * invocation object that is sent with invoke. Delete and patch yield Void, get and update yield a
 * generic Structure, and list yields a DhcpStaticBindingConfigListResult.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments;

import com.vmware.nsx_policy.model.DhcpStaticBindingConfigListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Manages the DHCP static binding configs of a segment.
 */
public interface DhcpStaticBindingConfigs extends Service, DhcpStaticBindingConfigsTypes, CompletionStageService {

    public abstract DeleteInvocation delete(String tier1Id, String segmentId,
                                            String bindingId);

    public abstract GetInvocation get(String tier1Id, String segmentId,
                                      String bindingId);

    public abstract ListInvocation list(String tier1Id, String segmentId);

    /**
     * Patch and update take the config body as a generic Structure rather than a specific model
     * type.
     */
    public abstract PatchInvocation patch(String tier1Id, String segmentId,
                                          String bindingId,
                                          Structure dhcpStaticBindingConfig);

    public abstract UpdateInvocation update(String tier1Id, String segmentId,
                                            String bindingId,
                                            Structure dhcpStaticBindingConfig);

    public interface DeleteInvocation extends Invocable<Void> {
    }

    public interface GetInvocation extends Invocable<Structure> {
    }

    /**
     * Every setter returns the same ListInvocation, so the optional list parameters can be chained
     * in any order before invoke.
     */
    public interface ListInvocation extends Invocable<DhcpStaticBindingConfigListResult> {

        ListInvocation cursor(String cursor);

        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        ListInvocation includedFields(String includedFields);

        ListInvocation pageSize(Long pageSize);

        ListInvocation sortAscending(Boolean sortAscending);

        ListInvocation sortBy(String sortBy);
    }

    public interface PatchInvocation extends Invocable<Void> {
    }

    public interface UpdateInvocation extends Invocable<Structure> {
    }

}
