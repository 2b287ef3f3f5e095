package com.vmware.nsx_policy.infra.domains.groups;

/**
 * Client interface for the <code>DistributedTlsBypassProfileBindingMaps</code> service.
 */
public interface DistributedTlsBypassProfileBindingMaps extends com.vmware.vapi.bindings.Service, DistributedTlsBypassProfileBindingMapsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {

    /**
     * A delete operation.
     */
    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {}

    /**
     * A get operation.
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.DistributedTlsBypassProfileBindingMap> {}

    /**
     * A list operation.
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.DistributedTlsBypassProfileBindingMapListResult> {
                 
        /** 
         * Set the field <code>ListInvocation#cursor</code> for the input of operation <code>list</code>
         * @param cursor Opaque cursor to be used for getting next page of records
         * @return <code>ListInvocation</code> object representing the input of the list method.
         */
        public ListInvocation cursor(String cursor);

        /** 
         * Set the field <code>ListInvocation#includeMarkForDeleteObjects</code> for the input of operation <code>list</code>
         * @param includeMarkForDeleteObjects Include objects that are marked for deletion in results
         * @return <code>ListInvocation</code> object representing the input of the list method.
         */
        public ListInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);

        /** 
         * Set the field <code>ListInvocation#includedFields</code> for the input of operation <code>list</code>
         * @param includedFields Fields that should be included in query result
         * @return <code>ListInvocation</code> object representing the input of the list method.
         */
        public ListInvocation includedFields(String includedFields);

        /** 
         * Set the field <code>ListInvocation#pageSize</code> for the input of operation <code>list</code>
         * @param pageSize Maximum number of results to return in this page
         * @return <code>ListInvocation</code> object representing the input of the list method.
         */
        public ListInvocation pageSize(Long pageSize);

        /** 
         * Set the field <code>ListInvocation#sortAscending</code> for the input of operation <code>list</code>
         * @param sortAscending whether records are sorted ascending
         * @return <code>ListInvocation</code> object representing the input of the list method.
         */
        public ListInvocation sortAscending(Boolean sortAscending);

        /** 
         * Set the field <code>ListInvocation#sortBy</code> for the input of operation <code>list</code>
         * @param sortBy Field by which records are sorted
         * @return <code>ListInvocation</code> object representing the input of the list method.
         */
        public ListInvocation sortBy(String sortBy);
    }

    /**
     * A patch operation.
     */
    public interface PatchInvocation extends com.vmware.vapi.bindings.Invocable<Void> {}

    /**
     * An update operation.
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.DistributedTlsBypassProfileBindingMap> {}


    /**
     * Delete the tls bypass profile binding map from the group.
     * 
     * @param domainId domain id
     * @param groupId group id
     * @param distributedTlsBypassProfileBindingMapId binding map id
     * @return the delete invocation
     * @see DeleteInvocation
     */
    public DeleteInvocation delete(
        String domainId,
        String groupId,
        String distributedTlsBypassProfileBindingMapId
    );

    /**
     * Read the tls bypass profile binding map.
     * 
     * @param domainId domain id
     * @param groupId group id
     * @param distributedTlsBypassProfileBindingMapId binding map id
     * @return the get invocation
     * @see GetInvocation
     */
    public GetInvocation get(
        String domainId,
        String groupId,
        String distributedTlsBypassProfileBindingMapId
    );

    /**
     * Read all the tls bypass profile binding maps of the group.
     * 
     * @param domainId domain id
     * @param groupId group id
     * @return the list invocation
     * @see ListInvocation
     */
    public ListInvocation list(
        String domainId,
        String groupId
    );

    /**
     * Patch the tls bypass profile binding map.
     * 
     * @param domainId domain id
     * @param groupId group id
     * @param distributedTlsBypassProfileBindingMapId binding map id
     * @param distributedTlsBypassProfileBindingMap binding map
     * @return the patch invocation
     * @see PatchInvocation
     */
    public PatchInvocation patch(
        String domainId,
        String groupId,
        String distributedTlsBypassProfileBindingMapId,
        com.vmware.nsx_policy.model.DistributedTlsBypassProfileBindingMap distributedTlsBypassProfileBindingMap
    );

    /**
     * Update the tls bypass profile binding map.
     * 
     * @param domainId domain id
     * @param groupId group id
     * @param distributedTlsBypassProfileBindingMapId binding map id
     * @param distributedTlsBypassProfileBindingMap binding map
     * @return the update invocation
     * @see UpdateInvocation
     */
    public UpdateInvocation update(
        String domainId,
        String groupId,
        String distributedTlsBypassProfileBindingMapId,
        com.vmware.nsx_policy.model.DistributedTlsBypassProfileBindingMap distributedTlsBypassProfileBindingMap
    );

}
