/*
 * Wraps the NSX trust-management principal identity stub. Every read issues one list call and uses
 * only that response's results, with no cursor handling. Lookups and name-based deletion filter
 * those results in memory by exact display name. Update is not supported.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.PrincipalIdentity;
import com.vmware.nsx.model.PrincipalIdentityList;
import com.vmware.nsx.trust_management.PrincipalIdentities;

import java.util.List;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;

public class PrincipalIdentityOperations extends AbstractNsxtManagerOperations
    implements CrudOperation<PrincipalIdentity>, ComplexOperation<PrincipalIdentity> {

    private final PrincipalIdentities principalIdentities;

    PrincipalIdentityOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        principalIdentities = this.apiConnection.getApiClient().createStub(PrincipalIdentities.class);
    }

    public List<PrincipalIdentity> list() {
        return ComplexHelpers.invoke(principalIdentities.list()).getResults();
    }

    @Override
    public Stream<PrincipalIdentity> stream() {
        // CollectionUtils.isEmpty is true for both a null and an empty results list, so callers
        // get an empty stream instead of a null.
        List<PrincipalIdentity> principalIdentityList = ComplexHelpers.invoke(principalIdentities.list()).getResults();
        if (CollectionUtils.isEmpty(principalIdentityList)) {
            return Stream.empty();
        }
        return principalIdentityList.stream();
    }

    @Override
    public PrincipalIdentity getByName(String name) {
        // The match is exact and case-sensitive. The reduce throws IllegalStateException as soon
        // as a second match appears, and the method returns null, not an exception, when nothing
        // matches.
        return list().stream()
            .filter(pi -> name.equals(pi.getDisplayName()))
            .reduce((a, b) -> {
                throw new IllegalStateException(
                    "Multiple Personal identities with name" + name);
            })
            .orElse(null);
    }

    @Override
    public PrincipalIdentity create(PrincipalIdentity newRecord) {
        return ComplexHelpers.invoke(principalIdentities.create(newRecord));
    }

    @Override
    public PrincipalIdentity getById(String id) {
        return ComplexHelpers.invoke(principalIdentities.get(id));
    }

    @Override
    public PrincipalIdentity update(PrincipalIdentity newRecord) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void delete(PrincipalIdentity record) {
        ComplexHelpers.invoke(principalIdentities.delete(record.getId()));
    }

    @Override
    public void deleteByName(String piName) {
        // Deletes each identity with that display name, one remote call apiece; with zero matches
        // no delete call is made.
        stream()
                .filter(pi -> piName.equals(pi.getDisplayName()))
                .forEach(pi -> ComplexHelpers.invoke(principalIdentities.delete(pi.getId())));
    }
}
