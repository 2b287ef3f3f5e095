/*
 * Creates, looks up, lists and deletes segments through the segment operations of the inherited
 * API connection, and resolves transport zones by name through the transport zone operations. Each
 * of the two create helpers looks up the transport zone by name and takes its path. It then builds
 * a Segment with the given names and a single workload domain tag and returns the id of the
 * created segment. createDirect skips these steps and sends a Segment built by the caller.
 * Lookups, deletes and streams by name or id are forwarded unchanged.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.PolicyTransportZone;
import com.vmware.nsx_policy.model.Segment;
import com.vmware.nsx_policy.model.Tag;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class NsxtPolicyManagerSegmentOperations extends AbstractNsxtManagerOperations {
    /**
     * Fixed tag text added by getSegmentTags; only the scope varies with the domain.
     */
    private static final String WORKLOAD_DOMAIN_NAME_KEY = "Workload Domain Name";

    public NsxtPolicyManagerSegmentOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    public Collection<String> getSegmentNames() {
        return apiConnection.segments().stream().map(Segment::getDisplayName).collect(Collectors.toList());
    }

    public List<String> getSegmentIds() {
        return apiConnection.segments().stream().map(Segment::getId).collect(Collectors.toList());
    }

    /**
     * vlanIds is passed through as given. The transport zone name must resolve, because its path
     * is read from the lookup result before the segment is built.
     */
    public String createVLANSegment(String segmentName, String segDescription, String tzName,
                                  List<String> vlanIds, String domainName) {
        PolicyTransportZone tz = getTransportZoneByName(tzName);
        Segment newSegment = new Segment.Builder()
                .setTransportZonePath(tz.getPath())
                .setVlanIds(vlanIds)
                .setDisplayName(segmentName)
                .setDescription(segDescription)
                .setTags(getSegmentTags(domainName))
                .build();
        return apiConnection.segments().create(newSegment).getId();
    }

    /**
     * Overlay variant: it sets no VLAN ids, and the domain name is used both as the description
     * and as the tag scope.
     */
    public String createOverlaySegment(String segmentName, String tzName, String domainName) {
        PolicyTransportZone tz = getTransportZoneByName(tzName);
        Segment newSegment = new Segment.Builder()
                .setTransportZonePath(tz.getPath())
                .setDisplayName(segmentName)
                .setDescription(domainName)
                .setTags(getSegmentTags(domainName))
                .build();
        return apiConnection.segments().create(newSegment).getId();
    }

    public String createDirect(Segment newSegment) {
        return apiConnection.segments().create(newSegment).getId();
    }

    public void deleteSegmentByName(String segmentName) {
        apiConnection.segments().deleteByName(segmentName);
    }

    public void deleteSegmentById(String segmentId) {
        apiConnection.segments().deleteById(segmentId);
    }

    public Segment getSegmentByName(String name) {
        return apiConnection.segments().getByName(name);
    }

    public Segment getSegmentById(String id) {
        return apiConnection.segments().getById(id);
    }

    public PolicyTransportZone getTransportZoneByName(String tzName) {
        return apiConnection.policyTransportZones().getByName(tzName);
    }

    public Stream<Segment> getLogicalSwitches() {
        return apiConnection.segments().stream();
    }

    /**
     * Returns a one-element list from Arrays.asList. For domain name "wd1", the tag is "Workload
     * Domain Name" with scope "wd1".
     */
    private List<Tag> getSegmentTags(String domainName) {
        Tag wldNameTag = new Tag();
        wldNameTag.setTag(WORKLOAD_DOMAIN_NAME_KEY);
        wldNameTag.setScope(domainName);
        return Arrays.asList(wldNameTag);
    }
}
