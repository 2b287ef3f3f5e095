/*
 * Turns NSX policy projects from the default org into the REST Project model and decides which of
 * them can be used for supervisor enablement. Every project lookup first asks the connection for
 * the default org id. Compatibility is judged against the first default overlay transport zone
 * (type OVERLAY_BACKED or OVERLAY_STANDARD). getAllProjectsCompatibleToSupervisorEnablement keeps
 * only projects with no incompatibility reasons, while
 * getProjectWithSupervisorIncompatibilityReasons attaches those reasons to one project. Without
 * such a zone, the list comes back empty and the single-project lookup reports one error naming
 * the manager host.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.PolicyTransportZone;
import com.vmware.nsx_policy.model.SiteInfo;
import com.vmware.vcf.common.fsm.plugins.nsxt.NsxtErrorCodes;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;
import com.vmware.vcf.rest.api.model.v1.nsxtclusters.vpc.Project;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.BooleanUtils;

public class NsxtManagerOrgAndProjectOperations extends AbstractNsxtManagerOperations {

    public NsxtManagerOrgAndProjectOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    /**
     * Get all defined projects from the NSX manager.
     *
     * @return The list of all the projects.
     */
    public List<Project> getAllProjects() {
        // Only projects of the default org are queried, so projects in other orgs never appear in
        // the result.
        List<com.vmware.nsx_policy.model.Project> nsxProjectList = apiConnection
                .getPolicyOrgAndProjectOperations().getAllProjects(getDefaultOrgId());

        // A null or empty answer from the API yields a new empty mutable list, never null.
        if (CollectionUtils.isEmpty(nsxProjectList)) {
            return new ArrayList<>();
        }

        // Presized, because each NSX project maps to exactly one Project, kept in the order the
        // API returned them.
        List<Project> projectList = new ArrayList<>(nsxProjectList.size());
        for (com.vmware.nsx_policy.model.Project nsxProject : nsxProjectList) {
            projectList.add(getProjectFromNsxProject(nsxProject));
        }

        return projectList;
    }

    /**
     * Copies only id, display name, path and the default flag; supervisorIncompatibilityReasons is
     * not set here and is filled only by getProjectWithSupervisorIncompatibilityReasons.
     */
    private Project getProjectFromNsxProject(com.vmware.nsx_policy.model.Project nsxProject) {
        return Project.builder()
                .id(nsxProject.getId())
                .displayName(nsxProject.getDisplayName())
                .path(nsxProject.getPath())
                .isDefault(nsxProject.get_Default())
                .build();
    }

    /**
     * Get the default org id from the NSX manager.
     *
     * @return The default org id.
     */
    public String getDefaultOrgId() {
        return apiConnection.getPolicyOrgAndProjectOperations().getDefaultOrgId();
    }

    /**
     * Get all defined projects from the NSX manager that are compatible to supervisor enablement.
     *
     * @return The list of the compatible projects.
     */
    public List<Project> getAllProjectsCompatibleToSupervisorEnablement() {
        // Without a default overlay transport zone no project can be checked, so an empty list is
        // returned instead of an error.
        Optional<PolicyTransportZone> policyTransportZoneOptional = getDefaultOverlayTransportZone();
        if (policyTransportZoneOptional.isEmpty()) {
            return new ArrayList<>();
        }

        PolicyTransportZone policyTransportZone = policyTransportZoneOptional.get();

        // Projects are filtered on the stream before mapping; toList gives an unmodifiable list,
        // which is then mapped into a new mutable one.
        List<com.vmware.nsx_policy.model.Project> nsxProjectList = apiConnection
                .getPolicyOrgAndProjectOperations().streamOfProjects(getDefaultOrgId())
                .filter(project -> {
                    List<ErrorResponse> projectIncompatibilityReasons =
                            getProjectIncompatibilityReasons(project, policyTransportZone);

                    return CollectionUtils.isEmpty(projectIncompatibilityReasons);
                }).toList();

        List<Project> projectList = new ArrayList<>(nsxProjectList.size());
        for (com.vmware.nsx_policy.model.Project nsxProject : nsxProjectList) {
            projectList.add(getProjectFromNsxProject(nsxProject));
        }

        return projectList;
    }

    /**
     * Returns an empty list when the project is compatible, otherwise exactly one reason, because
     * the checks run in order and the first failing one returns. Example: a non-default project
     * with two site infos gets only PROJECT_MULTIPLE_SITE_INFOS with argument "2", whatever its
     * transport zone paths are.
     */
    private List<ErrorResponse> getProjectIncompatibilityReasons(
            com.vmware.nsx_policy.model.Project project, PolicyTransportZone policyTransportZone) {
        // A default project with no site infos, or with one site info that has no transport zone
        // paths, is accepted outright; BooleanUtils.isTrue treats a null default flag as false, so
        // such projects fall through to the checks below.
        if (BooleanUtils.isTrue(project.get_Default())
                && (CollectionUtils.isEmpty(project.getSiteInfos())
                || (project.getSiteInfos().size() == 1
                && CollectionUtils.isEmpty(project.getSiteInfos().get(0).getTransportZonePaths())))) {
            return new ArrayList<>();
        }

        List<ErrorResponse> incompatibilityReasons = new ArrayList<>();

        // A default project with no site infos was already accepted above, so only non-default
        // projects can fail here.
        if (CollectionUtils.isEmpty(project.getSiteInfos())) {
            incompatibilityReasons.add(ErrorResponse
                    .builder()
                    .errorCode(NsxtErrorCodes.PROJECT_EMPTY_SITE_INFOS.getCode())
                    .arguments(new String[] {})
                    .build());

            return incompatibilityReasons;
        }

        // The error argument is the site info count as a string, for example "3".
        if (project.getSiteInfos().size() > 1) {
            incompatibilityReasons.add(ErrorResponse
                    .builder()
                    .errorCode(NsxtErrorCodes.PROJECT_MULTIPLE_SITE_INFOS.getCode())
                    .arguments(new String[] {String.valueOf(project.getSiteInfos().size())})
                    .build());

            return incompatibilityReasons;
        }

        // From here on the project has exactly one site info.
        SiteInfo siteInfo = project.getSiteInfos().get(0);
        if (CollectionUtils.isEmpty(siteInfo.getTransportZonePaths())) {
            incompatibilityReasons.add(ErrorResponse
                    .builder()
                    .errorCode(NsxtErrorCodes.PROJECT_NO_TRANSPORT_ZONE_PATHS.getCode())
                    .arguments(new String[] {})
                    .build());

            return incompatibilityReasons;
        }

        // Example: a site info listing two zone paths gets PROJECT_MULTIPLE_TRANSPORT_ZONE_PATHS
        // with argument "2".
        if (siteInfo.getTransportZonePaths().size() > 1) {
            incompatibilityReasons.add(ErrorResponse
                    .builder()
                    .errorCode(NsxtErrorCodes.PROJECT_MULTIPLE_TRANSPORT_ZONE_PATHS.getCode())
                    .arguments(new String[] {String.valueOf(siteInfo.getTransportZonePaths().size())})
                    .build());

            return incompatibilityReasons;
        }

        // With exactly one path left, it must equal the default overlay zone's path exactly,
        // compared case-sensitively; the mismatching path becomes the error argument.
        String transportZonePath = siteInfo.getTransportZonePaths().get(0);
        if (!transportZonePath.equals(policyTransportZone.getPath())) {
            incompatibilityReasons.add(ErrorResponse
                    .builder()
                    .errorCode(NsxtErrorCodes.PROJECT_NON_DEFAULT_TRANSPORT_ZONE.getCode())
                    .arguments(new String[] {transportZonePath})
                    .build());

            return incompatibilityReasons;
        }

        // Reached only when every check passed, so the list is empty here.
        return incompatibilityReasons;
    }

    /**
     * Takes the first zone, in API order, that is flagged default and whose type is OVERLAY_BACKED
     * or OVERLAY_STANDARD; other default zones are ignored.
     */
    private Optional<PolicyTransportZone> getDefaultOverlayTransportZone() {
        return apiConnection.policyTransportZones().stream()
                .filter(transportZone -> transportZone.getIsDefault() && (transportZone.getTzType()
                        .equals("OVERLAY_BACKED") || transportZone.getTzType()
                        .equals("OVERLAY_STANDARD")))
                .findFirst();
    }

    /**
     * Get the project with the given {@code projectId}.
     *
     * @param projectId The id of the project to retrieve.
     *
     * @return The project.
     * @throws NoSuchElementException if no project with the given id exists.
     */
    public Project getProject(String projectId) {
        // An unknown id throws NoSuchElementException from getNsxProject before any mapping.
        com.vmware.nsx_policy.model.Project nsxProject = getNsxProject(projectId);

        return getProjectFromNsxProject(nsxProject);
    }

    /**
     * Get the project with the given {@code projectId}. The projects has the {@code supervisorIncompatibilityReasons}
     * filled.
     *
     * @param projectId The id of the project to retrieve.
     *
     * @return The project with its supervisor incompatibility reasons.
     * @throws NoSuchElementException if no project with the given id exists.
     */
    public Project getProjectWithSupervisorIncompatibilityReasons(String projectId) {
        com.vmware.nsx_policy.model.Project nsxProject = getNsxProject(projectId);
        Project project = getProjectFromNsxProject(nsxProject);

        // Checked after the project lookup, so an unknown id still throws before any zone problem
        // is reported.
        Optional<PolicyTransportZone> policyTransportZoneOptional = getDefaultOverlayTransportZone();
        if (policyTransportZoneOptional.isEmpty()) {
            List<ErrorResponse> incompatibilityReasons = new ArrayList<>();
            // The argument is the connection's host name, so the error names the manager that
            // lacks the zone.
            incompatibilityReasons.add(ErrorResponse.builder()
                    .errorCode(NsxtErrorCodes.NO_DEFAULT_OVERLAY_TRANSPORT_ZONE_ON_NSX.getCode())
                    .arguments(new String[] {apiConnection.getHostname()})
                    .build());

            project.setSupervisorIncompatibilityReasons(incompatibilityReasons);
            return project;
        }

        PolicyTransportZone policyTransportZone = policyTransportZoneOptional.get();
        // Replaces any reasons on the mapped project with the result of the ordered checks, which
        // is empty when compatible.
        project.setSupervisorIncompatibilityReasons(getProjectIncompatibilityReasons(nsxProject, policyTransportZone));
        return project;
    }

    private com.vmware.nsx_policy.model.Project getNsxProject(String projectId) {
        com.vmware.nsx_policy.model.Project nsxProject = apiConnection
                .getPolicyOrgAndProjectOperations().getProject(getDefaultOrgId(), projectId);

        // A null project from the API is the only not-found case turned into
        // NoSuchElementException here; exceptions thrown by the API call itself are not caught.
        if (Objects.isNull(nsxProject)) {
            throw new NoSuchElementException("Project with id " + projectId + " not found");
        }

        return nsxProject;
    }
}
