package com.vmware.esx.settings.hosts.software;

import com.vmware.esx.settings.ComponentInfo;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;
import java.util.Map;

/**
 * Operations of the service {@code com.vmware.esx.settings.hosts.software.components}, as its stub implements them.
 */
public interface Components extends Service, ComponentsTypes, CompletionStageService {
    /**
     * get takes a host and one component name and returns a single ComponentInfo; list takes only
     * the host.
     */
    GetInvocation get(String host, String component);
    ListInvocation list(String host);

    interface GetInvocation extends Invocable<ComponentInfo> {
    }

    /**
     * The list result is a map from string keys to ComponentInfo.
     */
    interface ListInvocation extends Invocable<Map<String, ComponentInfo>> {
    }
}
