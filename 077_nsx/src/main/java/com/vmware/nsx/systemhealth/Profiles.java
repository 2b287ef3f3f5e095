package com.vmware.nsx.systemhealth;

import com.vmware.nsx.model.SystemHealthAgentProfile;
import com.vmware.nsx.model.SystemHealthAgentProfileListResult;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Client for system health agent profiles, with create, delete, get, list and update. Each method
 * only builds an invocation, and nothing is sent until invoke runs on it. Unlike Plugins, list
 * here takes no paging or sort options. update needs both the profile id and the full profile.
 * delete yields Invocable<Void>, so a successful call completes with null.
 */
public interface Profiles extends Service, ProfilesTypes, CompletionStageService {
 
    /**
     * Create a new SystemHealth profile.
     * 
     * @param systemHealthAgentProfile  (required)
     * @return com.vmware.nsx.model.SystemHealthAgentProfile
     */
    @Deprecated
    public CreateInvocation create(SystemHealthAgentProfile systemHealthAgentProfile);
    /**
     * The {@code Invocable} interface that wraps the service method 
     * {@link Profiles#create}.
     */
    public interface CreateInvocation extends Invocable<SystemHealthAgentProfile> {
    }
    
 
    /**
     * Deletes an existing SystemHealth profile.
     * 
     * @param profileId  (required)
     */
    @Deprecated
    public DeleteInvocation delete(String profileId);
    /**
     * The {@code Invocable} interface that wraps the service method 
     * {@link Profiles#delete}.
     */
    public interface DeleteInvocation extends Invocable<Void> {
    }
    
 
    /**
     * Get an existing Systemhealth profile.
     * 
     * @param profileId  (required)
     * @return com.vmware.nsx.model.SystemHealthAgentProfile
     */
    @Deprecated
    public GetInvocation get(String profileId);
    /**
     * The {@code Invocable} interface that wraps the service method 
     * {@link Profiles#get}.
     */
    public interface GetInvocation extends Invocable<SystemHealthAgentProfile> {
    }
    
 
    /**
     * Get a list of existing SystemHealth profiles.
     * 
     * @return com.vmware.nsx.model.SystemHealthAgentProfileListResult
     */
    @Deprecated
    public ListInvocation list();
    /**
     * The {@code Invocable} interface that wraps the service method 
     * {@link Profiles#list}.
     */
    public interface ListInvocation extends Invocable<SystemHealthAgentProfileListResult> {
    }
    
 
    /**
     * Update an existing SystemHealth profile.
     * 
     * @param profileId  (required)
     * @param systemHealthAgentProfile  (required)
     * @return com.vmware.nsx.model.SystemHealthAgentProfile
     */
    @Deprecated
    public UpdateInvocation update(String profileId, SystemHealthAgentProfile systemHealthAgentProfile);
    /**
     * The {@code Invocable} interface that wraps the service method 
     * {@link Profiles#update}.
     */
    public interface UpdateInvocation extends Invocable<SystemHealthAgentProfile> {
    }
    
}
