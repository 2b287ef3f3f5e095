package com.vmware.nsx_policy.infra.tier_1s.segments;

import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;

/**
 * Operations on the security profile binding maps of a Tier-1 segment. Each operation returns an
 * invocation object that performs the call.
 */
public interface SegmentSecurityProfileBindingMaps extends Service , com.vmware.nsx_policy.infra.tier_1s.segments.SegmentSecurityProfileBindingMapsTypes, com.vmware.vapi.internal.bindings.CompletionStageService {


    /**
     * Invocable interface for delete operation
     */
    public interface DeleteInvocation extends Invocable<java.lang.Void> {
    }

    /**
     * Delete Segment Security Profile Binding Map
     * 
     * @param tier1Id Tier-1 ID
     * @param segmentId Segment ID 
     * @param segmentSecurityProfileBindingMapId Segment Security Profile Binding Map ID 
     */
    public DeleteInvocation delete(final String tier1Id,
                                   final String segmentId,
                                   final String segmentSecurityProfileBindingMapId
                                   );


    /**
     * Invocable interface for get operation
     */
    public interface GetInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentSecurityProfileBindingMap> {
    }

    /**
     * Read Segment Security Profile Binding Map
     * 
     * @param tier1Id Tier-1 ID
     * @param segmentId Segment ID 
     * @param segmentSecurityProfileBindingMapId Segment Security Profile Binding Map ID 
     */
    public GetInvocation get(final String tier1Id,
                             final String segmentId,
                             final String segmentSecurityProfileBindingMapId
                             );


    /**
     * Invocable interface for list operation
     */
    public interface ListInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentSecurityProfileBindingMapListResult> {

        /**
         * @param cursor Opaque cursor to be used for getting the next page of records (optional)
         */
        public ListInvocation cursor( String cursor);
        /**
         * @param includedFields Fields that should be included in the query result (optional)
         */
        public ListInvocation includedFields( String includedFields);
        /**
         * @param pageSize Maximum number of results to return in this page (optional)
         */
        public ListInvocation pageSize( Long pageSize);
        /**
         * @param sortAscending  (optional)
         */
        public ListInvocation sortAscending( Boolean sortAscending);
        /**
         * @param sortBy Field by which records are sorted (optional)
         */
        public ListInvocation sortBy( String sortBy);
    }

    /**
     * List Segment Security Profile Binding Maps
     * 
     * @param tier1Id Tier-1 ID
     * @param segmentId Segment ID 
     */
    public ListInvocation list(final String tier1Id,
                               final String segmentId
                               );


    /**
     * Invocable interface for patch operation
     */
    public interface PatchInvocation extends Invocable<java.lang.Void> {
    }

    /**
     * Patch Segment Security Profile Binding Map
     * 
     * @param tier1Id Tier-1 ID
     * @param segmentId Segment ID 
     * @param segmentSecurityProfileBindingMapId Segment Security Profile Binding Map ID 
     * @param segmentSecurityProfileBindingMap  (required)
     */
    public PatchInvocation patch(final String tier1Id,
                                 final String segmentId,
                                 final String segmentSecurityProfileBindingMapId,
                                 final com.vmware.nsx_policy.model.SegmentSecurityProfileBindingMap segmentSecurityProfileBindingMap
                                 );


    /**
     * Invocable interface for update operation
     */
    public interface UpdateInvocation extends Invocable<com.vmware.nsx_policy.model.SegmentSecurityProfileBindingMap> {
    }

    /**
     * Update Segment Security Profile Binding Map
     * 
     * @param tier1Id Tier-1 ID
     * @param segmentId Segment ID 
     * @param segmentSecurityProfileBindingMapId Segment Security Profile Binding Map ID 
     * @param segmentSecurityProfileBindingMap  (required)
     */
    public UpdateInvocation update(final String tier1Id,
                                   final String segmentId,
                                   final String segmentSecurityProfileBindingMapId,
                                   final com.vmware.nsx_policy.model.SegmentSecurityProfileBindingMap segmentSecurityProfileBindingMap
                                   );

}
