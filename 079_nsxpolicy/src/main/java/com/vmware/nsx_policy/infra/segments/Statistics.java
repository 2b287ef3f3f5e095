package com.vmware.nsx_policy.infra.segments;

import com.vmware.nsx_policy.model.SegmentStatistics;
import com.vmware.vapi.bindings.Invocable;
import com.vmware.vapi.bindings.Service;
import com.vmware.vapi.internal.bindings.CompletionStageService;

/**
 * Segment statistics service. The constants from StatisticsTypes are the values meant for
 * bgpNeighborType, source and statsType. get only returns a builder; no request is made until
 * invoke is called on it.
 */
public interface Statistics extends Service , StatisticsTypes , CompletionStageService {

    /**
     * segmentsId is required and fills the {segments-id} part of the request path. For example,
     * "web" gives /policy/api/v1/infra/segments/web/statistics. All other filters are optional
     * setters on the returned invocation.
     */
    public GetInvocation get(String segmentsId);

    /**
     * <p>Get statistics info of a Segment Ex: num packets/bytes transmitted/dropped</p>
     */
    public interface GetInvocation extends Invocable<SegmentStatistics> {

        /**
         * <p>Filter statistics with the specified list of BGP types. Supported values are [USER, INTER_SR]</p>
         * 
         * @return GetInvocation 
         */
        public GetInvocation bgpNeighborType(String bgpNeighborType);


        /**
         * <p>Opaque cursor to be used for getting next page of records</p>
         * 
         * @return GetInvocation 
         */
        public GetInvocation cursor(String cursor);


        /**
         * <p>Filter statistics using the edge path</p>
         * 
         * @return GetInvocation 
         */
        public GetInvocation edgePath(String edgePath);


        /**
         * <p>Filter statistics using the enforcement point path</p>
         * 
         * @return GetInvocation 
         */
        public GetInvocation enforcementPointPath(String enforcementPointPath);


        /**
         * <p>Use this to include objects that are marked for delete</p>
         * 
         * @return GetInvocation 
         */
        public GetInvocation includeMarkForDeleteObjects(Boolean includeMarkForDeleteObjects);


        /**
         * <p>Request fields in response. Use this to include only some of the top level fields</p>
         * 
         * @return GetInvocation 
         */
        public GetInvocation includedFields(String includedFields);


        /**
         * <p>Number of items to be returned in a page</p>
         * 
         * @return GetInvocation 
         */
        public GetInvocation pageSize(Long pageSize);


        /**
         * <p>Boolean value to indicate the result should be sorted in ascending order or not</p>
         * 
         * @return GetInvocation 
         */
        public GetInvocation sortAscending(Boolean sortAscending);


        /**
         * <p>Field by which records are sorted</p>
         * 
         * @return GetInvocation 
         */
        public GetInvocation sortBy(String sortBy);


        /**
         * <p>Indicate source of runtime state. Supported values are [cached, realtime]</p>
         * 
         * @return GetInvocation 
         */
        public GetInvocation source(String source);


        /**
         * <p>Include datapath stats Use this to include only the stats which are fetched from transport node directly</p>
         * 
         * @return GetInvocation 
         */
        public GetInvocation statsType(String statsType);


        /**
         * <p>Transport node id used to filter the statistics</p>
         * 
         * @return GetInvocation 
         */
        public GetInvocation transportNodeId(String transportNodeId);

    }


}
