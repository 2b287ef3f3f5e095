package com.vmware.nsx_policy.orgs.projects.infra.context_profiles;

import com.vmware.nsx_policy.model.PolicyAttributes;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * {@link CustomAttributes} provides multiple invocation styles for executing the various operations in this interface.
 * <p>
 * Each operation in this interface may be executed by obtaining the new {@link Invocable} instance by this operation call followed by invocation of the {@link Invocable#execute}. A new {@link Invocable} instance can be obtained by invoking the {@link #create} or {@link #patch} methods.
 * <pre>
 * Invocable invocable = custom_attributes.create(args);
 * TypeName output = invocable.execute();
 * </pre> 
 * <p>
 * Each operation in this interface may be executed by invoking the operation call followed by invocation of the {@link Invocable#execute} directly.
 * <pre>
 * TypeName output = custom_attributes.create(args).execute();
 * </pre> 
 */
public interface CustomAttributes extends Service, CustomAttributesTypes, CompletionStageService {



    /**
     * API to add new set of custom attributes. This API is deprecated.
     * 
     * @param orgId (required)
     * @param projectId (required)
     * @param policyAttributes (required)
     * @param action (optional)
     * @return CreateInvocation object. {@link CreateInvocation#execute} returns result
     */
    @Deprecated
    CreateInvocation create(
            String orgId,
            String projectId,
            PolicyAttributes policyAttributes,
            String action
    );


    /**
     * API to update the set of custom attributes previously added. This API is
     * deprecated.
     * 
     * @param orgId (required)
     * @param projectId (required)
     * @param policyAttributes (required)
     * @return PatchInvocation object. {@link PatchInvocation#execute} returns result
     */
    @Deprecated
    PatchInvocation patch(
            String orgId,
            String projectId,
            PolicyAttributes policyAttributes
    );


    /**
     * Interface to describe Invocable operation {@link #create} of {@link CustomAttributes} service.
     * 
     * <p>
     * You can obtain the {@link Invocable} instance by invoking the operation and execute the actual REST API call by invoking {@link Invocable#execute}.
     * </p>
     * <pre>
     * Invocable invocable = custom_attributes.create(args);
     * TypeName output = invocable.execute();
     * </pre> 
     */
    public static interface CreateInvocation extends Invocable<Void> {
    }


    /**
     * Interface to describe Invocable operation {@link #patch} of {@link CustomAttributes} service.
     * 
     * <p>
     * You can obtain the {@link Invocable} instance by invoking the operation and execute the actual REST API call by invoking {@link Invocable#execute}.
     * </p>
     * <pre>
     * Invocable invocable = custom_attributes.patch(args);
     * TypeName output = invocable.execute();
     * </pre> 
     */
    public static interface PatchInvocation extends Invocable<Void> {
    }

}
