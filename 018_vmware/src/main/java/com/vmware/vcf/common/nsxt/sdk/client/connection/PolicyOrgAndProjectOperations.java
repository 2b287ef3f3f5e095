/*
 * Reads NSX policy orgs and the projects inside an org, finding default IDs by scanning the paged
 * org and project lists. The org and project stubs come from the connection's API client; the
 * no-argument constructor leaves both null.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.Orgs;
import com.vmware.nsx_policy.model.Org;
import com.vmware.nsx_policy.model.OrgListResult;
import com.vmware.nsx_policy.model.Project;
import com.vmware.nsx_policy.model.ProjectListResult;
import com.vmware.nsx_policy.orgs.Projects;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.BooleanUtils;

public class PolicyOrgAndProjectOperations extends AbstractNsxtManagerOperations {

    private final Orgs orgs;
    private final Projects projects;

    PolicyOrgAndProjectOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        orgs = apiConnection.getApiClient().createStub(Orgs.class);
        projects = apiConnection.getApiClient().createStub(Projects.class);
    }

    public PolicyOrgAndProjectOperations() {
        super(null);
        orgs = null;
        projects = null;
    }

    public Stream<Org> streamOfOrgs() {
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(orgs.list().cursor(cursor)),
                OrgListResult::getResults, OrgListResult::getCursor);
    }

    public String getDefaultOrgId() {
        // Takes whichever org the listing returns first as the default, with no flag check; an
        // empty list throws NoSuchElementException.
        final var defaultOrg = streamOfOrgs().findFirst().orElseThrow(() -> new NoSuchElementException("No default org found"));
        return defaultOrg.getId();
    }

    public Stream<Project> streamOfProjects(final String orgId) {
        return ComplexHelpers.stream(cursor -> ComplexHelpers.invoke(projects.list(orgId).cursor(cursor)),
                ProjectListResult::getResults, ProjectListResult::getCursor);
    }

    public String getDefaultProjectId(final String orgId) {
        // BooleanUtils.isTrue treats a null default flag as false, so only projects explicitly
        // marked default qualify; if none is, NoSuchElementException is thrown.
        final var defaultProject = streamOfProjects(orgId).filter(project -> BooleanUtils.isTrue(project.get_Default()))
                .findFirst().orElseThrow(() -> new NoSuchElementException("No default project found"));
        return defaultProject.getId();
    }

    public List<Project> getAllProjects(final String orgId) {
        // Drains the project stream into a list.
        return streamOfProjects(orgId).collect(Collectors.toList());
    }

    public boolean isDefaultProject(final String orgId, final String projectId) {
        // Lists the org's projects on every call and throws when the org has no default project; a
        // null projectId gives false.
        return getDefaultProjectId(orgId).equals(projectId);
    }

    public Project getProject(final String orgId, final String projectId) {
        return ComplexHelpers.invoke(projects.get(orgId, projectId));
    }

}
