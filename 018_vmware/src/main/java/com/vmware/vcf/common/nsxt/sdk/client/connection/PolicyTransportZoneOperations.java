package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.sites.enforcement_points.TransportZones;
import com.vmware.nsx_policy.model.PolicyTransportZone;
import com.vmware.nsx_policy.model.PolicyTransportZoneListResult;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * Transport zones through the policy API, on the default site and enforcement point.
 */
public class PolicyTransportZoneOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<PolicyTransportZone>, ComplexOperation<PolicyTransportZone> {

    /**
     * Every local call goes to the site and enforcement point named default; only the global-infra
     * stream chooses its own.
     */
    private static final String DEFAULT_SITE = "default";
    private static final String DEFAULT_ENFORCEMENT_POINT = "default";

    private final TransportZones transportZones;
    private final com.vmware.nsx_policy.global_infra.sites.enforcement_points.TransportZones globalTransportZones;

    PolicyTransportZoneOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        transportZones = apiConnection.getApiClient().createStub(TransportZones.class);
        globalTransportZones = apiConnection.getApiClient().createStub(
                com.vmware.nsx_policy.global_infra.sites.enforcement_points.TransportZones.class);
    }

    @Override
    public PolicyTransportZone create(final PolicyTransportZone newRecord) {
        // Adds the created-by tag to the caller's record before sending, so the object passed in
        // is changed too; update does not do this.
        newRecord.setTags(TaggingUtils.assureCreatedByVcfNsxtPolTag(newRecord.getTags()));
        // Create goes through the update call keyed by the record's id, so the id must be set
        // beforehand.
        return ComplexHelpers.invoke(transportZones.update(DEFAULT_SITE, DEFAULT_ENFORCEMENT_POINT, newRecord.getId(),
                newRecord));
    }

    @Override
    public Stream<PolicyTransportZone> stream() {
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(transportZones.list(DEFAULT_SITE,
                DEFAULT_ENFORCEMENT_POINT).cursor(cursor)), PolicyTransportZoneListResult::getResults,
                PolicyTransportZoneListResult::getCursor);
    }

    /**
     * Streams the global transport zones of the site and enforcement point that a reference path
     * such as /global-infra/sites/{site-id}/enforcement-points/{enforcementpoint-id}/transport-zones/{id}
     * names.
     */
    public Stream<PolicyTransportZone> streamFromGlobalInfraByReferencePath(final String referencePath) {
        // Example: /global-infra/sites/s1/enforcement-points/ep1/transport-zones/tz1 gives site s1
        // and enforcement point ep1.
        final List<String> segments = Arrays.asList(referencePath.split("/"));
        // A missing marker makes indexOf return -1, so the first segment is used instead of
        // failing; a marker in the last segment throws IndexOutOfBoundsException.
        final String siteId = segments.get(segments.indexOf("sites") + 1);
        final String enforcementPointId = segments.get(segments.indexOf("enforcement-points") + 1);
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(globalTransportZones.list(siteId,
                enforcementPointId).cursor(cursor)), PolicyTransportZoneListResult::getResults,
                PolicyTransportZoneListResult::getCursor);
    }

    @Override
    public PolicyTransportZone getById(final String id) {
        return ComplexHelpers.invoke(transportZones.get(DEFAULT_SITE, DEFAULT_ENFORCEMENT_POINT, id));
    }

    public PolicyTransportZone getByUniqueId(final String uniqueId) {
        // Scans every zone of the default site, because there is no lookup by unique id on the
        // server side.
        return ComplexHelpers.findRecord("policy transport zone with unique id", uniqueId,
                PolicyTransportZone::getUniqueId, stream());
    }

    @Override
    public PolicyTransportZone getByName(final String name) {
        // The display name is matched without regard to case.
        return ComplexHelpers.findRecordIgnoreCase("policy transport zone with name", name,
                PolicyTransportZone::getDisplayName, stream());
    }

    @Override
    public PolicyTransportZone update(final PolicyTransportZone newRecord) {
        return ComplexHelpers.invoke(transportZones.update(DEFAULT_SITE, DEFAULT_ENFORCEMENT_POINT, newRecord.getId(),
                newRecord));
    }

    @Override
    public void delete(final PolicyTransportZone record) {
        // Only the record's id is used; its other fields are ignored.
        deleteById(record.getId());
    }

    @Override
    public void deleteById(final String id) {
        ComplexHelpers.invoke(transportZones.delete(DEFAULT_SITE, DEFAULT_ENFORCEMENT_POINT, id));
    }

    @Override
    public void deleteByName(final String name) {
        // When no zone has this name, nothing is deleted and no error is raised.
        final PolicyTransportZone transportZone = ComplexHelpers.findRecordIgnoreCaseOrElseNull(
                "policy transport zone with name", name, PolicyTransportZone::getDisplayName, stream());
        if (Objects.nonNull(transportZone)) {
            delete(transportZone);
        }
    }
}
