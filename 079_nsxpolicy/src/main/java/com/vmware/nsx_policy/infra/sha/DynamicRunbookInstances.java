package com.vmware.nsx_policy.infra.sha;

/**
 * Every operation returns an invocation object rather than a result. The Invocable type parameter
 * names what the call yields.
 */
public interface DynamicRunbookInstances extends com.vmware.vapi.bindings.Service, com.vmware.nsx_policy.infra.sha.DynamicRunbookInstancesTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * Creates an ODS dynamic runbook instance.
     *
     * @param odsRunbookInstanceId id of runbook instance
     * @param odsDynamicRunbookInstance runbook instance to store
     */
    public abstract CreateInvocation create(final java.lang.String odsRunbookInstanceId, final com.vmware.nsx_policy.model.OdsDynamicRunbookInstance odsDynamicRunbookInstance);
    public interface CreateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.OdsDynamicRunbookInstance> {
        
    }




    /**
     * Deletes the ODS dynamic runbook instance.
     *
     * @param odsRunbookInstanceId id of runbook instance
     */
    public abstract DeleteInvocation delete(final java.lang.String odsRunbookInstanceId);
    /**
     * Delete yields Void, so finishing without an error is the only sign of success.
     */
    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<java.lang.Void> {
        
    }




    /**
     * Returns an ODS dynamic runbook instance.
     *
     */
    public abstract GetInvocation get(final java.lang.String odsRunbookInstanceId);
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.OdsDynamicRunbookInstance> {
        
    }




    /**
     * Returns a list of ODS dynamic runbook instances.
     *
     */
    public abstract ListInvocation list();
    /**
     * The list call has no id argument. Its optional query fields are set through these setters,
     * each returning a ListInvocation so they can be chained before invoking.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.OdsDynamicdRunbookInstanceListResult> {
        
        public abstract ListInvocation cursor(final java.lang.String cursor);
        
        public abstract ListInvocation includeMarkForDeleteObjects(final java.lang.Boolean includeMarkForDeleteObjects);
        
        public abstract ListInvocation includedFields(final java.lang.String includedFields);
        
        public abstract ListInvocation pageSize(final java.lang.Long pageSize);
        
        public abstract ListInvocation sortAscending(final java.lang.Boolean sortAscending);
        
        public abstract ListInvocation sortBy(final java.lang.String sortBy);

    }




    /**
     * Partially updates an ODS dynamic runbook instance.
     *
     * @param odsRunbookInstanceId id of runbook instance
     * @param odsDynamicRunbookInstance runbook instance values to apply
     */
    public abstract PatchInvocation patch(final java.lang.String odsRunbookInstanceId, final com.vmware.nsx_policy.model.OdsDynamicRunbookInstance odsDynamicRunbookInstance);
    /**
     * Patch takes the same arguments as create; per its own javadoc it applies only the values
     * given.
     */
    public interface PatchInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.OdsDynamicRunbookInstance> {
        
    }


}
