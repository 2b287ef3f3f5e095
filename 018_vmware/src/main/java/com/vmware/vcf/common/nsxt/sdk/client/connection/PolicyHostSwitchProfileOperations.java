/*
 * Creates, reads, updates, lists and deletes uplink host switch profiles through the NSX Policy
 * API. The SDK returns generic profile structures, so each result is converted to the uplink
 * profile type before it is returned. The stub is either built from the connection's client or
 * injected through the public two-argument constructor.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.HostSwitchProfiles;
import com.vmware.nsx_policy.model.PolicyHostSwitchProfilesListResult;
import com.vmware.nsx_policy.model.PolicyUplinkHostSwitchProfile;

import java.util.Objects;
import java.util.stream.Stream;

public class PolicyHostSwitchProfileOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<PolicyUplinkHostSwitchProfile>,
        ComplexOperation<PolicyUplinkHostSwitchProfile> {
    private final HostSwitchProfiles policyHostSwitchProfiles;

    /**
     * Takes a stub that is already built instead of creating one from the connection, so callers
     * can supply their own.
     */
    public PolicyHostSwitchProfileOperations(ApiConnection apiConnection, HostSwitchProfiles policyHostSwitchProfiles) {
        super(apiConnection);
        this.policyHostSwitchProfiles = policyHostSwitchProfiles;
    }

    PolicyHostSwitchProfileOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        this.policyHostSwitchProfiles = apiConnection.getApiClient().createStub(HostSwitchProfiles.class);
    }

    public PolicyHostSwitchProfileOperations() {
        super(null);
        this.policyHostSwitchProfiles = null;
    }

    @Override
    public PolicyUplinkHostSwitchProfile create(PolicyUplinkHostSwitchProfile newRecord) {
        // Only create adds the tag; update sends the record as it is given.
        newRecord.setTags(TaggingUtils.assureCreatedByVcfNsxtPolTag(newRecord.getTags()));
        // The record's ID selects which profile the update call writes.
        return ComplexHelpers.invoke(policyHostSwitchProfiles.update(newRecord.getId(), newRecord))
                ._convertTo(PolicyUplinkHostSwitchProfile.class);
    }

    @Override
    public PolicyUplinkHostSwitchProfile update(PolicyUplinkHostSwitchProfile updatedRecord) {
        return ComplexHelpers.invoke(policyHostSwitchProfiles.update(updatedRecord.getId(), updatedRecord))
                ._convertTo(PolicyUplinkHostSwitchProfile.class);
    }

    @Override
    public Stream<PolicyUplinkHostSwitchProfile> stream() {
        // Each cursor page requests only uplink-type profiles, leaves out objects marked for
        // deletion, keeps system-owned ones and sorts in descending order.
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(policyHostSwitchProfiles.list()
                .cursor(cursor)
                .hostswitchProfileType("PolicyUplinkHostSwitchProfile")
                .includeMarkForDeleteObjects(Boolean.FALSE)
                .includeSystemOwned(Boolean.TRUE)
                .sortAscending(Boolean.FALSE)), PolicyHostSwitchProfilesListResult::getResults,
                PolicyHostSwitchProfilesListResult::getCursor)
                .map(structure -> structure._convertTo(PolicyUplinkHostSwitchProfile.class));
    }

    @Override
    public PolicyUplinkHostSwitchProfile getById(String id) {
        return ComplexHelpers.invoke(policyHostSwitchProfiles.get(id))._convertTo(PolicyUplinkHostSwitchProfile.class);
    }

    @Override
    public PolicyUplinkHostSwitchProfile getByName(String name) {
        // Display names are compared ignoring case over the filtered stream, so system-owned
        // uplink profiles can also match.
        return ComplexHelpers.findRecordIgnoreCase("policy host switch profile with name", name,
                PolicyUplinkHostSwitchProfile::getDisplayName, stream());
    }

    @Override
    public void delete(PolicyUplinkHostSwitchProfile record) {
        ComplexHelpers.invoke(policyHostSwitchProfiles.delete(record.getId()));
    }

    @Override
    public void deleteByName(String name) {
        // When the lookup yields null, the delete call is skipped.
        PolicyUplinkHostSwitchProfile policyUplinkHostSwitchProfileToDelete = ComplexHelpers.findRecordIgnoreCaseOrElseNull("policy host switch profile with name", name,
                PolicyUplinkHostSwitchProfile::getDisplayName, stream());
        if (Objects.nonNull(policyUplinkHostSwitchProfileToDelete))
            delete(policyUplinkHostSwitchProfileToDelete);
    }
}
