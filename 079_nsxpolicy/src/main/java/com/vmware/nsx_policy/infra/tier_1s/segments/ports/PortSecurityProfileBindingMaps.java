/*
 * This interface is the client contract for the port security profile binding map operations, each
 * addressed by tier-1, segment and port ids. Each of its five methods returns an invocation object
 * that the caller runs through Invocable. Delete and patch yield no value, get and update yield
 * one binding map, and list yields a list result.
 */
package com.vmware.nsx_policy.infra.tier_1s.segments.ports;

import com.vmware.nsx_policy.model.PortSecurityProfileBindingMap;
import com.vmware.nsx_policy.model.PortSecurityProfileBindingMapListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

public interface PortSecurityProfileBindingMaps extends Service, PortSecurityProfileBindingMapsTypes, CompletionStageService {

    public static interface DeleteInvocation extends Invocable<Void> {
    }

    public static interface GetInvocation extends Invocable<PortSecurityProfileBindingMap> {
    }

    /**
     * Only list has optional inputs. Each setter returns the same invocation, so the optional
     * values can be chained before the invocation is run.
     */
    public static interface ListInvocation extends Invocable<PortSecurityProfileBindingMapListResult> {
        public ListInvocation cursor(String cursor);

        public ListInvocation includedFields(String includedFields);

        public ListInvocation pageSize(Long pageSize);

        public ListInvocation sortAscending(Boolean sortAscending);

        public ListInvocation sortBy(String sortBy);
    }

    public static interface PatchInvocation extends Invocable<Void> {
    }

    public static interface UpdateInvocation extends Invocable<PortSecurityProfileBindingMap> {
    }


    /**
     * Delete, get, patch and update take a map id. List takes only the three parent ids.
     */
    PortSecurityProfileBindingMaps.DeleteInvocation delete(String tier1Id, String segmentId, String portId, String portSecurityProfileBindingMapId);

    PortSecurityProfileBindingMaps.GetInvocation get(String tier1Id, String segmentId, String portId, String portSecurityProfileBindingMapId);

    PortSecurityProfileBindingMaps.ListInvocation list(String tier1Id, String segmentId, String portId);

    PortSecurityProfileBindingMaps.PatchInvocation patch(String tier1Id, String segmentId, String portId, String portSecurityProfileBindingMapId, PortSecurityProfileBindingMap portSecurityProfileBindingMap);

    PortSecurityProfileBindingMaps.UpdateInvocation update(String tier1Id, String segmentId, String portId, String portSecurityProfileBindingMapId, PortSecurityProfileBindingMap portSecurityProfileBindingMap);

}
