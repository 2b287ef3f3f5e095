/*
 * Maps each segment to the display names of its ports. getSegmentAndVmkPortsMap streams every
 * segment, lists that segment's ports by segment id and stores their names under the segment's
 * display name. Delete by segment and port id and list by segment id are forwarded to the segment
 * port operations of the inherited API connection.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.Segment;
import com.vmware.nsx_policy.model.SegmentPort;
import com.vmware.nsx_policy.model.SegmentPortListResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class NsxtPolicyManagerSegmentPortOperations extends AbstractNsxtManagerOperations {

    NsxtPolicyManagerSegmentPortOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    /**
     * Keys are display names, so if two segments share a name, the map keeps only the ports of the
     * one processed later. Segments whose port list call returns null are left out of the map.
     */
    public Map<String, List<String>> getSegmentAndVmkPortsMap() {
        Map<String, List<String>> segmentAndVmkPortsMap = new HashMap<>();
        Stream<Segment> segments = apiConnection.segments().stream();
        segments.forEach(segment -> {
            String segmentId = segment.getId();
            String displayName = segment.getDisplayName();
            log.debug("segmentId: {}, displayName: {}", segmentId, displayName);
            SegmentPortListResult segmentPortList = apiConnection.segmentPorts()
                    .list(segmentId);
            if (null != segmentPortList) {
                List<SegmentPort> segmentPortLst = segmentPortList.getResults();
                List<String> segmentPortNames = segmentPortLst.stream()
                        .map(segmentPort -> segmentPort.getDisplayName())
                        .collect(Collectors.toList());
                log.debug("segmentPortNames: {}", segmentPortNames);
                segmentAndVmkPortsMap.put(displayName, segmentPortNames);
            }
        });
        return segmentAndVmkPortsMap;
    }

    public void deleteBySegmentIdAndPortId(String segmentId, String portId) {
        apiConnection.segmentPorts().deleteBySegmentIdAndPortId(segmentId, portId);
    }

    public List<SegmentPort> listSementPortsBySegmentId(String segmentId) {
        return apiConnection.segmentPorts().list(segmentId).getResults();
    }
}
