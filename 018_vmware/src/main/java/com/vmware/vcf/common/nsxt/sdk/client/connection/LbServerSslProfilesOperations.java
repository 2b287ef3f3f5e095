/*
 * Manages load-balancer server SSL profiles through the NSX policy LbServerSslProfiles stub that
 * the constructor builds. list, getByName and deleteByName all build on stream(), which pages
 * through the profiles by cursor. The other calls send one request to the stub, wrapped by invoke.
 * create assigns a random id and update reuses the record's own id, and both go through the stub's
 * update call.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.findRecord;
import static com.vmware.vcf.common.nsxt.sdk.client.connection.ComplexHelpers.invoke;
import static java.lang.Boolean.FALSE;

import com.vmware.nsx_policy.infra.LbServerSslProfiles;
import com.vmware.nsx_policy.model.LBServerSslProfile;
import com.vmware.nsx_policy.model.LBServerSslProfileListResult;

import java.util.Collection;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class LbServerSslProfilesOperations extends AbstractNsxtManagerOperations implements CrudOperation<LBServerSslProfile>, ComplexOperation<LBServerSslProfile> {

    /**
     * Created from the connection's API client in the constructor and used by every operation.
     */
    private LbServerSslProfiles service;

    LbServerSslProfilesOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        service = apiConnection.getApiClient().createStub(LbServerSslProfiles.class);
    }

    public Collection<LBServerSslProfile> list() {
        return stream().collect(Collectors.toList());
    }

    @Override
    public Stream<LBServerSslProfile> stream() {
        // Each page is requested with the cursor of the previous one; the results and next-cursor
        // getters tell ComplexHelpers.stream what to take from each page.
        return ComplexHelpers.stream(cursor -> invoke(service.list().cursor(cursor)),
                LBServerSslProfileListResult::getResults, LBServerSslProfileListResult::getCursor);
    }

    @Override
    public LBServerSslProfile getByName(String name) {
        // The label string is handed to findRecord along with the name, so it can describe the
        // search it ran.
        return findRecord("LbServerSSLProfile with name", name, LBServerSslProfile::getDisplayName, stream());
    }

    @Override
    public void deleteByName(String name) {
        // Deletes every profile whose display name matches, one request each; a null name throws
        // NullPointerException before any deletion.
        stream().filter(profile -> name.equals(profile.getDisplayName()))
                .forEach(this::delete);
    }

    @Override
    public LBServerSslProfile create(LBServerSslProfile newRecord) {
        // Each call picks a new random UUID as the id, so the same input sent twice goes to two
        // different ids.
        return invoke(service.update(UUID.randomUUID().toString(), newRecord));
    }

    @Override
    public LBServerSslProfile getById(String id) {
        return invoke(service.get(id));
    }

    @Override
    public LBServerSslProfile update(LBServerSslProfile newRecord) {
        return invoke(service.update(newRecord.getId(), newRecord));
    }

    @Override
    public void delete(LBServerSslProfile record) {
        // Deletion is by the record's id, with force set to false.
        invoke(service.delete(record.getId()).force(FALSE));
    }
}
