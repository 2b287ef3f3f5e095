package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.findRecordIgnoreCase;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.findRecordIgnoreCaseOrElseNull;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.TaggingUtils.assureCreatedByVcfNsxtTag;
import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

import com.vmware.nsx.HostSwitchProfiles;
import com.vmware.nsx.model.HostSwitchProfilesListResult;
import com.vmware.nsx.model.UplinkHostSwitchProfile;

import java.util.Collection;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * Provides access to list, create and delete host switch profiles.
 */
public class HostSwitchProfileOperations extends AbstractNsxtManagerOperations
        implements CrudOperation<UplinkHostSwitchProfile>, ComplexOperation<UplinkHostSwitchProfile> {
    /**
     * The stub is built in a field initializer, which Java runs after the super constructor
     * returns, so apiConnection is already set when this line executes.
     */
    private final HostSwitchProfiles hostSwitchProfiles = this.apiConnection.getApiClient()
            .createStub(HostSwitchProfiles.class);

    HostSwitchProfileOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    @Override
    public UplinkHostSwitchProfile create(UplinkHostSwitchProfile newRecord) {
        // Every profile created through this class carries the created-by tag, merged into
        // whatever tags the caller supplied.
        newRecord.setTags(assureCreatedByVcfNsxtTag(newRecord.getTags()));
        return invoke(this.hostSwitchProfiles.create(newRecord))
                ._convertTo(UplinkHostSwitchProfile.class);
    }

    /**
     * list host switch profile collection.
     *
     * @return collection of host switch profiles.
     */
    public Collection<UplinkHostSwitchProfile> list() {
        // Fetches a single page of at most 1000 uplink profiles, system-owned ones included, so
        // any entries beyond the first page are not returned here.
        final HostSwitchProfilesListResult listResult = invoke(
                this.hostSwitchProfiles.list()
                        .hostswitchProfileType("UplinkHostSwitchProfile")
                        .includeSystemOwned(TRUE)
                        .pageSize(1000L)
                        .sortAscending(FALSE));
        return ComplexHelpers.transformResult(listResult, HostSwitchProfilesListResult::getResultCount,
                HostSwitchProfilesListResult::getResults,
                structure -> structure._convertTo(UplinkHostSwitchProfile.class));
    }

    @Override
    public Stream<UplinkHostSwitchProfile> stream() {
        // Follows the cursor page by page with the same filters as list(), so name lookups see
        // every uplink profile and not only the first 1000.
        return ComplexHelpers.stream(
                        cursor -> invoke(this.hostSwitchProfiles.list()
                                .cursor(cursor)
                                .hostswitchProfileType("UplinkHostSwitchProfile")
                                .includeSystemOwned(TRUE)
                                .pageSize(1000L)
                                .sortAscending(FALSE)),
                        HostSwitchProfilesListResult::getResults,
                        HostSwitchProfilesListResult::getCursor)
                .map(structure -> structure._convertTo(UplinkHostSwitchProfile.class));
    }

    /**
     * Get specific host switch profile.
     *
     * @param id profile id
     * @return host switch profile data.
     */
    @Override
    public UplinkHostSwitchProfile getById(String id) {
        return invoke(this.hostSwitchProfiles.get(id))
                ._convertTo(UplinkHostSwitchProfile.class);
    }

    /**
     * Search for the profile by name on NSX Manager.
     *
     * @param name of the profile
     * @return host switch profile, fails if profile is not found.
     */
    @Override
    public UplinkHostSwitchProfile getByName(String name) {
        // Name matching ignores case, so "Uplink-1" and "uplink-1" find the same profile.
        return findRecordIgnoreCase(
                "host switch profile with name", name,
                UplinkHostSwitchProfile::getDisplayName,
                stream());
    }

    /**
     * Update Host switch profile.
     *
     * @param newRecord profile modifications
     * @return update profile.
     */
    @Override
    public UplinkHostSwitchProfile update(UplinkHostSwitchProfile newRecord) {
        return invoke(this.hostSwitchProfiles.update(newRecord.getId(), newRecord))
                ._convertTo(UplinkHostSwitchProfile.class);
    }

    /**
     * Delete host switch profile.
     *
     * @param record to delete
     */
    @Override
    public void delete(UplinkHostSwitchProfile record) {
        invoke(this.hostSwitchProfiles.delete(record.getId()));
    }

    /**
     * Delete host switch profile by name.
     *
     * @param name of the profile
     */
    @Override
    public void deleteByName(String name) {
        // A missing name yields null instead of failing, which makes deleting an absent profile a
        // no-op.
        final var uplinkHostSwitchProfileToDelete = findRecordIgnoreCaseOrElseNull(
                "host switch profile with name", name,
                UplinkHostSwitchProfile::getDisplayName,
                stream());
        // Only one matching profile is deleted, even if several share the name in different case.
        if (Objects.nonNull(uplinkHostSwitchProfileToDelete)) {
            delete(uplinkHostSwitchProfileToDelete);
        }
    }
}
