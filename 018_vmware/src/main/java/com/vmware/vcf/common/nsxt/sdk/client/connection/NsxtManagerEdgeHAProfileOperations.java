package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.EdgeHighAvailabilityProfile;

import java.util.Collection;
import java.util.stream.Collectors;

/**
 * Operations for NSX manager Edge HA profile
 */
public class NsxtManagerEdgeHAProfileOperations extends NsxtManagerBackupOperations {

    /**
     * This class inherits from NsxtManagerBackupOperations, so an instance also exposes the backup
     * operations.
     */
    NsxtManagerEdgeHAProfileOperations(ApiConnection apiConnection) {
        super(apiConnection);
    }

    /**
     * Creates the NSX Edge HA profile
     *
     * @param edgeHAProfile Edge HA profile object
     * @return ID of the created Edge HA profile
     */
    public String createEdgeHAProfile(EdgeHighAvailabilityProfile edgeHAProfile) {
        return apiConnection.edgeHAProfiles()
                .create(edgeHAProfile)
                .getId();
    }

    /**
     * Get the names of all the edge HA profiles configured in NSX manager
     *
     * @return Collection of edge HA profile names configured in NSX Manager
     */
    public Collection<String> getEdgeHAProfileNames() {
        return apiConnection.edgeHAProfiles().stream()
                .map(EdgeHighAvailabilityProfile::getDisplayName)
                .collect(Collectors.toList());
    }

    /**
     * Get the IDs of all the edge HA profiles configured in NSX manager
     *
     * @return Collection of edge HA profile IDs configured in NSX Manager
     */
    public Collection<String> getEdgeHAProfileIds() {
        return apiConnection.edgeHAProfiles().stream()
                .map(EdgeHighAvailabilityProfile::getId)
                .collect(Collectors.toList());
    }

    /**
     * Get an Edge HA profile by id configured in NSX manager
     *
     * @param profileId
     * @return EdgeHighAvailabilityProfile instance
     */
    public EdgeHighAvailabilityProfile getEdgeHAProfileById(String profileId) {

        return apiConnection.edgeHAProfiles().getById(profileId);
    }

    /**
     * Get an Edge HA profile by name configured in NSX manager
     *
     * @param profileName
     * @return EdgeHighAvailabilityProfile instance
     */
    public EdgeHighAvailabilityProfile getEdgeHAProfileByName(String profileName) {

        return apiConnection.edgeHAProfiles().getByName(profileName);
    }

    /**
     * Delete an Edge HA profile by name, configured in NSX manager
     *
     * @param profileName
     */
    public void deleteEdgeHAProfileByName(String profileName) {
        apiConnection.edgeHAProfiles().deleteByName(profileName);
    }

    /**
     * Delete an Edge HA profile by Id, configured in NSX manager
     *
     * @param Id
     */
    public void deleteEdgeHAProfileById(String Id) {
        // Deletion fetches the profile first and then deletes that object, so an unknown id fails
        // on the get call, before any delete request is sent.
        EdgeHighAvailabilityProfile profile = apiConnection.edgeHAProfiles().getById(Id);
        apiConnection.edgeHAProfiles().delete(profile);
    }
}
