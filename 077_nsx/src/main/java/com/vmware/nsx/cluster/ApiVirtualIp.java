package com.vmware.nsx.cluster;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * A service of the network manager API: each operation gives an invocation that sends the call when
 * invoked.
 */
public interface ApiVirtualIp extends Service, ApiVirtualIpTypes, CompletionStageService {

    /**
     * Both clear operations and get take no arguments; their input structures have no fields.
     */
    ClearVirtualIpInvocation clearVirtualIp();

    ClearVirtualIp6Invocation clearVirtualIp6();

    GetInvocation get();

    SetVirtualIpInvocation setVirtualIp();

    interface ClearVirtualIpInvocation extends Invocable<com.vmware.nsx.model.ClusterVirtualIpProperties> {
    }

    interface ClearVirtualIp6Invocation extends Invocable<com.vmware.nsx.model.ClusterVirtualIpProperties> {
    }

    interface GetInvocation extends Invocable<com.vmware.nsx.model.ClusterVirtualIpProperties> {
    }

    /**
     * Each setter returns the invocation so the optional parameters can be chained before invoke.
     * All three may be left unset, since the input declares each as an optional string.
     */
    interface SetVirtualIpInvocation extends Invocable<com.vmware.nsx.model.ClusterVirtualIpProperties> {
        SetVirtualIpInvocation force(String force);
        SetVirtualIpInvocation ip6Address(String ip6Address);
        SetVirtualIpInvocation ipAddress(String ipAddress);
    }
}
