/*
 * Wraps the NSX Policy VPC connectivity profile stub for one org and project, turning each CRUD
 * call into a single remote call through ComplexHelpers.invoke. The full listing and the lookups
 * by name or path all build on stream(), which walks every page of the list API by feeding each
 * response's cursor into the next request, so each of them reads the whole collection. Create and
 * update send the same request, keyed by the record's own id.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.VpcConnectivityProfile;
import com.vmware.nsx_policy.model.VpcConnectivityProfileListResult;
import com.vmware.nsx_policy.orgs.projects.VpcConnectivityProfiles;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.Strings;

public class PolicyVpcConnectivityProfileOperations extends AbstractNsxtManagerOperations
    implements CrudOperationByOrgAndProject<VpcConnectivityProfile>, ComplexOperationByOrgAndProject<VpcConnectivityProfile> {

    /**
     * Remote stub created from the connection's API client; every operation except deleteByName
     * goes through it.
     */
    private final VpcConnectivityProfiles vpcConnectivityProfiles;

    PolicyVpcConnectivityProfileOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        vpcConnectivityProfiles = apiConnection.getApiClient().createStub(VpcConnectivityProfiles.class);
    }

    /**
     * Builds an instance with no connection and a null stub.
     */
    public PolicyVpcConnectivityProfileOperations() {
        super(null);
        vpcConnectivityProfiles = null;
    }

    @Override
    public VpcConnectivityProfile create(String orgId, String projectId, VpcConnectivityProfile vpcConnectivityProfile) {
        return ComplexHelpers.invoke(vpcConnectivityProfiles.update(
                orgId,
                projectId,
                vpcConnectivityProfile.getId(),
                vpcConnectivityProfile)
        );
    }

    @Override
    public Stream<VpcConnectivityProfile> stream(String orgId, String projectId) {
        // Each page request carries the previous page's cursor, and the results and cursor are
        // read from each list result, so ComplexHelpers.stream can chain the pages.
        return ComplexHelpers.stream(
                cursor -> ComplexHelpers.invoke(
                        vpcConnectivityProfiles
                                .list(orgId, projectId)
                                .cursor(cursor)
                ),
                VpcConnectivityProfileListResult::getResults,
                VpcConnectivityProfileListResult::getCursor);
    }

    @Override
    public VpcConnectivityProfile getById(String orgId, String projectId, String id) {
        return ComplexHelpers.invoke(vpcConnectivityProfiles.get(orgId, projectId, id));
    }

    @Override
    public VpcConnectivityProfile getByName(String orgId, String projectId, String name) {
        // Reads every page and hands the profiles to findRecordIgnoreCase, keyed by display name,
        // with the label it uses in its messages.
        return ComplexHelpers.findRecordIgnoreCase(
                "vpc connectivity profile with name",
                name,
                VpcConnectivityProfile::getDisplayName,
                stream(orgId, projectId)
        );
    }

    @Override
    public VpcConnectivityProfile update(String orgId, String projectId, VpcConnectivityProfile vpcConnectivityProfile) {
        return ComplexHelpers.invoke(vpcConnectivityProfiles.update(
                orgId,
                projectId,
                vpcConnectivityProfile.getId(),
                vpcConnectivityProfile)
        );
    }

    @Override
    public void delete(String orgId, String projectId, VpcConnectivityProfile record) {
        ComplexHelpers.invoke(vpcConnectivityProfiles.delete(
                orgId,
                projectId,
                record.getId())
        );
    }

    @Override
    public void deleteById(String orgId, String projectId, String id) {
        ComplexHelpers.invoke(vpcConnectivityProfiles.delete(
                orgId,
                projectId,
                id)
        );
    }

    @Override
    public void deleteByName(String orgId, String projectId, String name) {
        // Always throws; profiles are removed only by record or by id.
        throw new RuntimeException("Unsupported operation");
    }

    public VpcConnectivityProfile getVpcConnectivityProfileByPath(String orgId, String projectId, String path) {
        // Scans all pages for the first profile whose path equals the given one exactly and
        // case-sensitively. Strings.CS.equals treats null as a value, so a null path matches only
        // a profile whose path is null. No match throws NoSuchElementException.
        return stream(orgId, projectId)
                .filter(vpcConnectivityProfile -> Strings.CS.equals(path, vpcConnectivityProfile.getPath()))
                .findFirst()
                .orElseThrow(() -> new NoSuchElementException(String.format(" No VpcConnectivityProfile found with path %s", path)));
    }

    public List<VpcConnectivityProfile> getAllVpcConnectivityProfiles(String orgId, String projectId) {
        return stream(orgId, projectId).collect(Collectors.toList());
    }
}
