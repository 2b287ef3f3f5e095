/*
 * Declares the client contract for manual health check resources: create, delete, get and list
 * each return an invocation object typed by what it yields, and only list's invocation adds
 * chainable paging, sorting and filtering settings before it is invoked.
 */
package com.vmware.nsx_policy.infra;

import com.vmware.nsx_policy.model.PolicyManualHealthCheck;
import com.vmware.nsx_policy.model.PolicyManualHealthCheckList;

/**
 * CRUD APIs for PolicyManualHealthCheck resource
 * 
 */
public interface ManualHealthChecks extends com.vmware.vapi.bindings.Service, ManualHealthChecksTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Takes both the identifier and the full body; the invocation yields a
     * PolicyManualHealthCheck.
     */
    public CreateInvocation create(String manualHealthCheckId, PolicyManualHealthCheck body);    



    public interface CreateInvocation extends com.vmware.vapi.bindings.Invocable<PolicyManualHealthCheck> {

    }
    public DeleteInvocation delete(String manualHealthCheckId);    


    /**
     * Typed as Void, so a completed delete carries no value.
     */
    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {

    }
    public GetInvocation get(String manualHealthCheckId);    


    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<PolicyManualHealthCheck> {

    }
    public ListInvocation list();

    /**
     * Every setter returns ListInvocation, so options chain before the call is invoked.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<PolicyManualHealthCheckList> {
        ListInvocation cursor(String cursor);    	
        ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);    	
        ListInvocation includedFields(String includedFields);    	
        ListInvocation pageSize(Long pageSize);    	
        ListInvocation sortAscending(Boolean sortAscending);    	
        ListInvocation sortBy(String sortBy);    	
    }

}
