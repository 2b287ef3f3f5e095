package com.vmware.nsx.migration.overlay_adoption.vcenters.inventory.segment_to_dvpgs_mapping;

import com.vmware.nsx.model.SegmentToDvpgsMapping;
import com.vmware.nsx.model.SegmentToDvpgsMappingRequestParameters;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Collect personal content of the segment and find out the list of DVPGs to be
 * consumed by this segment.
 * 
 * API prefix: /api/v1
 */
public interface Search extends Service, SearchTypes, CompletionStageService {

    /**
     * Finds out the list of DVPGs to be consumed by the requested segments.
     * 
     * @param vcenterId Object ID of the vCenter.
     * @param segmentToDvpgsMappingRequestParameters Parameters selecting the segments to map.
     */
    public CreateInvocation create(String vcenterId, SegmentToDvpgsMappingRequestParameters segmentToDvpgsMappingRequestParameters);


    /**
     * The interface <tt>CreateInvocation</tt> includes a <tt>Invocable</tt> variant for each
     * supported method of the remote interface.
     */
    public static interface CreateInvocation extends
            Invocable<SegmentToDvpgsMapping> {
    }

}
