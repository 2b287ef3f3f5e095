package com.vmware.nsx_policy.infra.tier_0s;

import com.vmware.nsx_policy.model.FloodProtectionProfileBindingMap;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Flood Protection profile bindings of a tier-0.
 */
public interface FloodProtectionProfileBindings extends Service, FloodProtectionProfileBindingsTypes, CompletionStageService {

    /**
     * Invocation of the delete operation.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }

    /**
     * Delete the Flood Protection binding for tier-0 identified by
     * {tier-0-id}/{flood-protection-profile-binding-id}
     * 
     * @return the delete invocation
     */
    public abstract DeleteInvocation delete(String tier0Id, String floodProtectionProfileBindingId);

    /**
     * Invocation of the get operation.
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.FloodProtectionProfileBindingMap> {
    }

    /**
     * Get Flood Protection binding for tier-0 identified by
     * {tier-0-id}/{flood-protection-profile-binding-id}
     * 
     * @return the get invocation
     */
    public abstract GetInvocation get(String tier0Id, String floodProtectionProfileBindingId);

    /**
     * Invocation of the patch operation.
     * <p>
     * The request body is a FloodProtectionProfileBindingMap (application/json).
     */
    public interface PatchInvocation extends Invocable<Void> {
    }

    /**
     * Patch the Flood Protection binding for tier-0 identified by
     * {tier-0-id}/{flood-protection-profile-binding-id}
     * 
     * @return the patch invocation
     */
    public abstract PatchInvocation patch(String tier0Id, String floodProtectionProfileBindingId,
            com.vmware.nsx_policy.model.FloodProtectionProfileBindingMap floodProtectionProfileBindingMap);

    /**
     * Invocation of the update operation.
     * <p>
     * The request body is a FloodProtectionProfileBindingMap (application/json).
     */
    public interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.FloodProtectionProfileBindingMap> {
    }

    /**
     * Replace (PUT) the Flood Protection binding for tier-0 identified by
     * {tier-0-id}/{flood-protection-profile-binding-id}
     * 
     * @return the update invocation
     */
    public abstract UpdateInvocation update(String tier0Id, String floodProtectionProfileBindingId,
            com.vmware.nsx_policy.model.FloodProtectionProfileBindingMap floodProtectionProfileBindingMap);
}
