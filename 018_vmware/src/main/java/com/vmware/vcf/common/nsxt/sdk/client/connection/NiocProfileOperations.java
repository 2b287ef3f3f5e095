/*
 * Manages NIOC profiles, which live among the host switch profiles and are reached through the
 * HostSwitchProfiles stub. list and stream both restrict the query to the NiocProfile type and
 * include system-owned profiles. Every structure they return is converted to NiocProfile, and so
 * are the results of create, get and update. getByName and deleteByName build on stream(), which
 * pages through the profiles by cursor.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.findRecord;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.transformResult;
import static java.lang.Boolean.TRUE;

import com.vmware.nsx.HostSwitchProfiles;
import com.vmware.nsx.model.HostSwitchProfilesListResult;
import com.vmware.nsx.model.NiocProfile;

import java.util.Collection;
import java.util.stream.Stream;

public class NiocProfileOperations extends AbstractNsxtManagerOperations implements CrudOperation<NiocProfile>, ComplexOperation<NiocProfile> {

    /**
     * A single stub for all host switch profiles, so each query must filter by type to see only
     * NIOC profiles.
     */
    private final HostSwitchProfiles hostSwitchProfiles;

    NiocProfileOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        hostSwitchProfiles = apiConnection.getApiClient().createStub(HostSwitchProfiles.class);
    }

    public Collection<NiocProfile> list() {
        // Makes one request without a cursor, filtered to the NiocProfile type and including
        // system-owned profiles.
        HostSwitchProfilesListResult listResult = invoke(
                hostSwitchProfiles.list().hostswitchProfileType("NiocProfile").includeSystemOwned(TRUE));

        // The extra conversion function turns each generic structure in the results into a
        // NiocProfile.
        return transformResult(listResult, HostSwitchProfilesListResult::getResultCount,
                HostSwitchProfilesListResult::getResults,
                structure -> structure._convertTo(NiocProfile.class));
    }

    @Override
    public Stream<NiocProfile> stream() {
        // The same type filter and system-owned flag are applied on every page request, so each
        // page stays limited to NIOC profiles.
        return ComplexHelpers.stream(cursor -> invoke(
                hostSwitchProfiles.list().cursor(cursor)
                        .hostswitchProfileType("NiocProfile")
                        .includeSystemOwned(TRUE)),
                HostSwitchProfilesListResult::getResults, HostSwitchProfilesListResult::getCursor)
                .map(structure -> structure._convertTo(NiocProfile.class));
    }

    @Override
    public NiocProfile getByName(String name) {
        // findRecord receives the label, the name, the display-name getter and the converted
        // stream.
        return findRecord("Nioc Profile with name", name, NiocProfile::getDisplayName, stream());
    }

    @Override
    public void deleteByName(String name) {
        // Deletes every NIOC profile with that display name; system-owned profiles are included,
        // since stream() lists them.
        stream().filter(ipPool -> name.equals(ipPool.getDisplayName()))
                .forEach(this::delete);
    }

    @Override
    public NiocProfile create(NiocProfile newRecord) {
        // The stub returns a generic structure, so the result is converted to NiocProfile.
        return invoke(hostSwitchProfiles.create(newRecord))._convertTo(NiocProfile.class);
    }

    @Override
    public NiocProfile getById(String id) {
        return invoke(hostSwitchProfiles.get(id))._convertTo(NiocProfile.class);
    }

    @Override
    public NiocProfile update(NiocProfile newRecord) {
        // Updates by the record's own id and converts the response back to NiocProfile.
        return invoke(hostSwitchProfiles.update(newRecord.getId(), newRecord))._convertTo(NiocProfile.class);
    }

    @Override
    public void delete(NiocProfile record) {
        // Unlike the load-balancer deletes, this request sets no force option.
        invoke(hostSwitchProfiles.delete(record.getId()));
    }
}
