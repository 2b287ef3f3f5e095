/*
 * Wraps the NSX policy host transport node profile API in create, read, update and delete calls,
 * plus a builder for new profiles and a lookup by policy path. Every call goes through one stub
 * made from the connection's API client and is run by ComplexHelpers.invoke. Name and path
 * searches walk the stream that stream() builds from the paged profile list.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.infra.HostTransportNodeProfiles;
import com.vmware.nsx_policy.model.PolicyHostTransportNodeProfile;
import com.vmware.nsx_policy.model.PolicyHostTransportNodeProfileListResult;
import com.vmware.nsx_policy.model.StandardHostSwitch;
import com.vmware.nsx_policy.model.StandardHostSwitchSpec;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Stream;

import org.apache.commons.lang3.Strings;

public class PolicyHostTransportNodeProfileOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<PolicyHostTransportNodeProfile>, ComplexOperation<PolicyHostTransportNodeProfile> {

    private final HostTransportNodeProfiles hostTransportNodeProfiles;

    PolicyHostTransportNodeProfileOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        hostTransportNodeProfiles = apiConnection.getApiClient().createStub(HostTransportNodeProfiles.class);
    }

    /**
     * Builds an instance with no connection and a null stub, so any method that calls the API
     * needs an instance from the package-private constructor instead.
     */
    public PolicyHostTransportNodeProfileOperations() {
        super(null);
        hostTransportNodeProfiles = null;
    }

    @Override
    public PolicyHostTransportNodeProfile create(final PolicyHostTransportNodeProfile newRecord) {
        // Creation reuses the update call keyed by the record's own ID, so the caller must set
        // that ID first; createTransportNodeProfile does so with a random UUID.
        return ComplexHelpers.invoke(hostTransportNodeProfiles.update(newRecord.getId(), newRecord));
    }

    @Override
    public Stream<PolicyHostTransportNodeProfile> stream() {
        // Hands ComplexHelpers.stream a function that fetches one list page for a given cursor,
        // with getters for that page's results and its next cursor.
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(hostTransportNodeProfiles.list()
                        .cursor(cursor)), PolicyHostTransportNodeProfileListResult::getResults,
                PolicyHostTransportNodeProfileListResult::getCursor);
    }

    @Override
    public PolicyHostTransportNodeProfile getById(final String id) {
        return ComplexHelpers.invoke(hostTransportNodeProfiles.get(id));
    }

    @Override
    public PolicyHostTransportNodeProfile getByName(final String name) {
        // Display names are compared ignoring case against each profile from stream().
        return ComplexHelpers.findRecordIgnoreCase("policy transport node profile with name", name,
                PolicyHostTransportNodeProfile::getDisplayName, stream());
    }

    @Override
    public PolicyHostTransportNodeProfile update(final PolicyHostTransportNodeProfile newRecord) {
        return ComplexHelpers.invoke(hostTransportNodeProfiles.update(newRecord.getId(), newRecord));
    }

    @Override
    public void delete(final PolicyHostTransportNodeProfile record) {
        ComplexHelpers.invoke(hostTransportNodeProfiles.delete(record.getId()));
    }

    @Override
    public void deleteById(final String tnpId) {
        ComplexHelpers.invoke(hostTransportNodeProfiles.delete(tnpId));
    }

    @Override
    public void deleteByName(final String name) {
        // A missing name yields null here rather than an exception, so deleting a name that
        // matches no profile does nothing.
        final var policyHostTransportNodeProfileToDelete =
                ComplexHelpers.findRecordIgnoreCaseOrElseNull("policy transport node profile with name", name,
                        PolicyHostTransportNodeProfile::getDisplayName, stream());
        if (Objects.nonNull(policyHostTransportNodeProfileToDelete)) {
            delete(policyHostTransportNodeProfileToDelete);
        }
    }

    public String createTransportNodeProfile(final String transportNodeProfileName,
                                             final List<String> transportZones,
                                             final List<StandardHostSwitch> hostSwitches,
                                             final String description) {
        // Wraps the given host switches in a standard switch spec for the new profile.
        final var switchSpec = new StandardHostSwitchSpec.Builder().setHostSwitches(hostSwitches).build();

        final var newTransportNodeProfile = new PolicyHostTransportNodeProfile.Builder()
                .setId(UUID.randomUUID().toString())
                .setDisplayName(transportNodeProfileName)
                .setHostSwitchSpec(switchSpec)
                .setDescription(description)
                .build();
        // Returns the ID taken from the server's response to the create call.
        return create(newTransportNodeProfile).getId();
    }

    public PolicyHostTransportNodeProfile getTnpByPath(final String tnpPath) {
        // Matches the path case-sensitively and stops at the first hit; if nothing matches, a
        // NoSuchElementException naming the path is thrown.
        return stream()
                .filter(tnProfile -> Strings.CS.equals(tnpPath, tnProfile.getPath()))
                .findFirst()
                .orElseThrow(() -> new NoSuchElementException("TNP not found with path " + tnpPath));
    }
}
