package com.vmware.nsx_policy.orgs.projects.infra.tier_1s;

/**
 * Provides methods to delete, get, patch or update a binding of flood
 * protection profile with Tier-1.
 */
public interface FloodProtectionProfileBindings extends com.vmware.vapi.bindings.Service, FloodProtectionProfileBindingsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Delete flood protection profile binding map
     * @param orgId  (required)
     * @param projectId  (required)
     * @param tier1Id  (required)
     * @param bindingMapId  (required)
     * @return invocation for the delete operation
     */
    com.vmware.nsx_policy.orgs.projects.infra.tier_1s.FloodProtectionProfileBindings.DeleteInvocation delete(
        String orgId,
        String projectId,
        String tier1Id,
        String bindingMapId);

    /**
     * Read flood protection profile binding map
     * @param orgId  (required)
     * @param projectId  (required)
     * @param tier1Id  (required)
     * @param bindingMapId  (required)
     * @return invocation for the get operation
     */
    com.vmware.nsx_policy.orgs.projects.infra.tier_1s.FloodProtectionProfileBindings.GetInvocation get(
        String orgId,
        String projectId,
        String tier1Id,
        String bindingMapId);

    /**
     * Patch flood protection profile binding map
     * @param orgId  (required)
     * @param projectId  (required)
     * @param tier1Id  (required)
     * @param bindingMapId  (required)
     * @param floodProtectionProfileBindingMap  (required)
     * @return invocation for the patch operation
     */
    com.vmware.nsx_policy.orgs.projects.infra.tier_1s.FloodProtectionProfileBindings.PatchInvocation patch(
        String orgId,
        String projectId,
        String tier1Id,
        String bindingMapId,
        com.vmware.nsx_policy.model.FloodProtectionProfileBindingMap floodProtectionProfileBindingMap);

    /**
     * Update flood protection profile binding map
     * @param orgId  (required)
     * @param projectId  (required)
     * @param tier1Id  (required)
     * @param bindingMapId  (required)
     * @param floodProtectionProfileBindingMap  (required)
     * @return invocation for the update operation
     */
    com.vmware.nsx_policy.orgs.projects.infra.tier_1s.FloodProtectionProfileBindings.UpdateInvocation update(
        String orgId,
        String projectId,
        String tier1Id,
        String bindingMapId,
        com.vmware.nsx_policy.model.FloodProtectionProfileBindingMap floodProtectionProfileBindingMap);

    /**
     * Invocation for the FloodProtectionProfileBindings.delete operation.
     */
    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {}
    
    /**
     * Invocation for the FloodProtectionProfileBindings.get operation.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.FloodProtectionProfileBindingMap> {}
    
    /**
     * Invocation for the FloodProtectionProfileBindings.patch operation.
     */
    public interface PatchInvocation extends com.vmware.vapi.bindings.Invocable<Void> {}
    
    /**
     * Invocation for the FloodProtectionProfileBindings.update operation.
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.FloodProtectionProfileBindingMap> {}
}
