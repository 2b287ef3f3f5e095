package com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.ports;

/**
 * <p>The interface <code>PortQosProfileBindingMaps</code>
 *
 */
public interface PortQosProfileBindingMaps extends com.vmware.vapi.bindings.Service, com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.ports.PortQosProfileBindingMapsTypes, com.vmware.vapi.internal.bindings.CompletionStageService
{
    
    
    /**
     * <p>The interface <code>PortQosProfileBindingMaps.DeleteInvocation</code>
     */
    public interface DeleteInvocation extends com.vmware.vapi.bindings.Invocable<Void> {}    
            
    /**
     * Delete PortQosProfileBindingMap
     *
     * @return com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.ports.PortQosProfileBindingMaps.DeleteInvocation
     */
    public DeleteInvocation delete(String orgIdParam,
                                   String projectIdParam,
                                   String tier1IdParam,
                                   String segmentIdParam,
                                   String portIdParam,
                                   String portQosProfileBindingMapIdParam);
    
    
    /**
     * <p>The interface <code>PortQosProfileBindingMaps.GetInvocation</code>
     */
    public interface GetInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PortQosProfileBindingMap> {}    
            
    /**
     * Read PortQosProfileBindingMap
     *
     * @return com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.ports.PortQosProfileBindingMaps.GetInvocation
     */
    public GetInvocation get(String orgIdParam,
                             String projectIdParam,
                             String tier1IdParam,
                             String segmentIdParam,
                             String portIdParam,
                             String portQosProfileBindingMapIdParam);
    
    
    /**
     * <p>The interface <code>PortQosProfileBindingMaps.ListInvocation</code>
     */
    public interface ListInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PortQosProfileBindingMapListResult> {
        
        /**
        * @param cursor Cursor for getting the next page of records
        */
        public ListInvocation cursor(String cursor);
        
    
        /**
        * @param includedFields Comma separated list of fields that should be included in query
        *     result
        */
        public ListInvocation includedFields(String includedFields);
        
    
        /**
        * @param pageSize Maximum number of results to return in this page
        */
        public ListInvocation pageSize(Long pageSize);
        
    
        /**
        * @param sortAscending Whether records are sorted in ascending order
        */
        public ListInvocation sortAscending(Boolean sortAscending);
        
    
        /**
        * @param sortBy Field by which records are sorted
        */
        public ListInvocation sortBy(String sortBy);            
        
    }    
            
    /**
     * Returns the qos profile binding maps of the given port.
     *
     * @return com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.ports.PortQosProfileBindingMaps.ListInvocation
     */
    public ListInvocation list(String orgIdParam,
                               String projectIdParam,
                               String tier1IdParam,
                               String segmentIdParam,
                               String portIdParam);
    
    
    /**
     * <p>The interface <code>PortQosProfileBindingMaps.PatchInvocation</code>
     */
    public interface PatchInvocation extends com.vmware.vapi.bindings.Invocable<Void> {}    
            
    /**
     * Patch a PortQosProfileBindingMap of the given port.
     *
     * @return com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.ports.PortQosProfileBindingMaps.PatchInvocation
     */
    public PatchInvocation patch(String orgIdParam,
                                 String projectIdParam,
                                 String tier1IdParam,
                                 String segmentIdParam,
                                 String portIdParam,
                                 String portQosProfileBindingMapIdParam,
                                 com.vmware.nsx_policy.model.PortQosProfileBindingMap portQosProfileBindingMapParam);
    
    
    /**
     * <p>The interface <code>PortQosProfileBindingMaps.UpdateInvocation</code>
     */
    public interface UpdateInvocation extends com.vmware.vapi.bindings.Invocable<com.vmware.nsx_policy.model.PortQosProfileBindingMap> {}    
            
    /**
     * Update a PortQosProfileBindingMap of the given port.
     *
     * @return com.vmware.nsx_policy.orgs.projects.infra.tier_1s.segments.ports.PortQosProfileBindingMaps.UpdateInvocation
     */
    public UpdateInvocation update(String orgIdParam,
                                   String projectIdParam,
                                   String tier1IdParam,
                                   String segmentIdParam,
                                   String portIdParam,
                                   String portQosProfileBindingMapIdParam,
                                   com.vmware.nsx_policy.model.PortQosProfileBindingMap portQosProfileBindingMapParam);
    
    
    
}
