package com.vmware.nsx_policy.infra.segments.ports;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Service interface for port_real_time_eth_profile_binding_maps. Each method returns an Invocable
 * that the caller must invoke; building one sends nothing.
 */
public interface PortRealTimeEthProfileBindingMaps extends Service, com.vmware.nsx_policy.infra.segments.ports.PortRealTimeEthProfileBindingMapsTypes, CompletionStageService {


    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * @return an object that implements {@link DeleteInvocation} by making a
     *         call to the {@code delete} method of {@code port_real_time_eth_profile_binding_maps} service.
     */
    DeleteInvocation
        delete(String segmentId, String portId, String portRealTimeEthProfileBindingMapId);


    /**
     * Get and update both yield the PortRealTimeEthProfileBindingMap model, while delete and patch
     * yield Void.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.PortRealTimeEthProfileBindingMap> {
    }

    /**
     * @return an object that implements {@link GetInvocation} by making a
     *         call to the {@code get} method of {@code port_real_time_eth_profile_binding_maps} service.
     */
    GetInvocation
        get(String segmentId, String portId, String portRealTimeEthProfileBindingMapId);


    /**
     * Optional parameters of the list call. Each setter returns the same ListInvocation, so they
     * can be chained before invoke.
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.PortRealTimeEthProfileBindingMapListResult> {
        public ListInvocation cursor(String cursor);
        public ListInvocation includedFields(String includedFields);
        public ListInvocation pageSize(Long pageSize);
        public ListInvocation sortAscending(Boolean sortAscending);
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * @return an object that implements {@link ListInvocation} by making a
     *         call to the {@code list} method of {@code port_real_time_eth_profile_binding_maps} service.
     */
    ListInvocation
        list(String segmentId, String portId);


    /**
     * Patch takes the same arguments as update but completes with no value.
     */
    public interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * @return an object that implements {@link PatchInvocation} by making a
     *         call to the {@code patch} method of {@code port_real_time_eth_profile_binding_maps} service.
     */
    PatchInvocation
        patch(String segmentId, String portId, String portRealTimeEthProfileBindingMapId, com.vmware.nsx_policy.model.PortRealTimeEthProfileBindingMap portRealTimeEthProfileBindingMap);


    public interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.PortRealTimeEthProfileBindingMap> {
    }

    /**
     * @return an object that implements {@link UpdateInvocation} by making a
     *         call to the {@code update} method of {@code port_real_time_eth_profile_binding_maps} service.
     */
    UpdateInvocation
        update(String segmentId, String portId, String portRealTimeEthProfileBindingMapId, com.vmware.nsx_policy.model.PortRealTimeEthProfileBindingMap portRealTimeEthProfileBindingMap);


}
