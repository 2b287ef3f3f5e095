/*
 * Declares the client-side contract for port security profile binding maps under a segment port.
 * Each of the five operations returns an Invocable that is set up first and sent by its invoke
 * method: delete and patch yield Void, get and update yield a PortSecurityProfileBindingMap, and
 * list yields a PortSecurityProfileBindingMapListResult. Only ListInvocation adds methods of its
 * own: optional query fields set before invoking.
 */
package com.vmware.nsx_policy.global_infra.segments.ports;

import com.vmware.nsx_policy.model.PortSecurityProfileBindingMap;
import com.vmware.nsx_policy.model.PortSecurityProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Class Definition for port_security_profile_binding_maps
 */
public interface PortSecurityProfileBindingMaps extends Service, PortSecurityProfileBindingMapsTypes, CompletionStageService {
    
    DeleteInvocation delete(String segmentId, String portId, String portSecurityProfileBindingMapId);
    GetInvocation get(String segmentId, String portId, String portSecurityProfileBindingMapId);
    ListInvocation list(String segmentId, String portId);
    PatchInvocation patch(String segmentId, String portId, String portSecurityProfileBindingMapId, PortSecurityProfileBindingMap portSecurityProfileBindingMap);
    UpdateInvocation update(String segmentId, String portId, String portSecurityProfileBindingMapId, PortSecurityProfileBindingMap portSecurityProfileBindingMap);

public interface DeleteInvocation extends Invocable<Void> {
    }

public interface GetInvocation extends Invocable<PortSecurityProfileBindingMap> {
    }

/**
 * Each optional setter returns the same ListInvocation, so cursor, included fields, page size and
 * sort options can be chained before invoke.
 */
public interface ListInvocation extends Invocable<PortSecurityProfileBindingMapListResult> {
        ListInvocation cursor(String cursor);

        ListInvocation includedFields(String includedFields);

        ListInvocation pageSize(Long pageSize);

        ListInvocation sortAscending(Boolean sortAscending);

        ListInvocation sortBy(String sortBy);
    }

public interface PatchInvocation extends Invocable<Void> {
    }

public interface UpdateInvocation extends Invocable<PortSecurityProfileBindingMap> {
    }


}
