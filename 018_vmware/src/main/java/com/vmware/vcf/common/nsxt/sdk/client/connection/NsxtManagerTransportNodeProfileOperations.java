package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.StandardHostSwitch;
import com.vmware.nsx.model.StandardHostSwitchSpec;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeProfile;

import java.util.Collection;
import java.util.List;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;

/**
 * This class represents the operations for transport node profiles
 */
@Slf4j
@NoArgsConstructor
public class NsxtManagerTransportNodeProfileOperations extends AbstractNsxtManagerOperations {

    private NsxtManagerTransportNodeProfileOperationsHandler nsxtManagerTransportNodeProfileOperationsHandler;

    /**
     * The protected constructor always wires the management plane handler; the package-private one
     * lets a different handler be injected.
     */
    protected NsxtManagerTransportNodeProfileOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        nsxtManagerTransportNodeProfileOperationsHandler = new NsxtManagerTransportNodeProfileOperationsMpHandler(apiConnection);
    }

    NsxtManagerTransportNodeProfileOperations(final ApiConnection apiConnection,
                                              NsxtManagerTransportNodeProfileOperationsHandler nsxtManagerTransportNodeProfileOperationsHandler) {
        super(apiConnection);
        this.nsxtManagerTransportNodeProfileOperationsHandler = nsxtManagerTransportNodeProfileOperationsHandler;
    }

    /**
     * Gets the transport node profile names
     *
     * @return Collection of Transport Node Profile Names
     */
    public Collection<String> getTransportNodeProfileNames() {
        return nsxtManagerTransportNodeProfileOperationsHandler.getTransportNodeProfileNames();
    }


    /**
     * Gets the Transport Node Profile object by Cluster and vCenter name
     *
     * @return Transport Node Profile object by Cluster and vCenter name
     */
    public TransportNodeProfile getTNPbyClusterNameAndDescription(String clusterName, String vCenterName) {
        List<TransportNodeProfile> tnProfileLst =
                nsxtManagerTransportNodeProfileOperationsHandler.getTNPbyClusterNameAndDescription(clusterName, vCenterName);
        // Exactly one match is accepted; an empty list or more than one profile both lead to the
        // same "can't find" exception.
        if (!CollectionUtils.isEmpty(tnProfileLst) && tnProfileLst.size() <= 1) {
            log.debug("TransportNodeProfile for Cluster: {} is: {}", clusterName, tnProfileLst.get(0));
            return tnProfileLst.get(0);
        } else {
            String msg = String.format("Can't find the TransportNodeProfile for the Cluster: %s", clusterName);
            throw new RuntimeException(msg);
        }
    }


    /**
     * Gets a collection of transport node profile Ids
     *
     * @return Collection of transport node profile Ids
     */
    public Collection<String> getTransportNodeProfileIds() {
        return nsxtManagerTransportNodeProfileOperationsHandler.getTransportNodeProfileIds();
    }


    /**
     * Creates a Transport Node Profile
     *
     * @param transportNodeProfileName
     * @param transportZones
     * @param hostSwitches
     * @return String
     */
    public String createTransportNodeProfile(String transportNodeProfileName, List<String> transportZones,
                                             List<StandardHostSwitch> hostSwitches, String description) {

        // This overload builds the native profile itself and calls transportNodeProfiles()
        // directly, bypassing the injected handler.
        StandardHostSwitchSpec switchSpec = new StandardHostSwitchSpec.Builder().setHostSwitches(hostSwitches).build();

        com.vmware.nsx.model.TransportNodeProfile newTransportNodeProfile =
                new com.vmware.nsx.model.TransportNodeProfile.Builder().setDisplayName(
                        transportNodeProfileName).setHostSwitchSpec(switchSpec).setDescription(description).build();

        return this.apiConnection.transportNodeProfiles().create(newTransportNodeProfile).getId();
    }

    /**
     * This overload delegates to the handler and works with the VCF model instead of the native
     * NSX model.
     */
    public TransportNodeProfile createTransportNodeProfile(TransportNodeProfile transportNodeProfile) {
        return nsxtManagerTransportNodeProfileOperationsHandler.createTransportNodeProfile(transportNodeProfile);
    }

    /**
     * Gets the Transport Node Profile based on native model object
     *
     * @return The Transport Node Profile native object
     */
    public com.vmware.nsx.model.TransportNodeProfile getTransportNodeProfileById(String id) {
        // Native methods like this one always use apiConnection directly, whatever handler was
        // injected.
        return apiConnection.transportNodeProfiles().getById(id);
    }


    /**
     * Gets the Transport Node Profile based on VCF native object
     *
     * @return The Transport Node Profile Object from VCF Native Model
     */
    public TransportNodeProfile getTransportNodeProfileByIdentifier(String id) {
        return nsxtManagerTransportNodeProfileOperationsHandler.getTransportNodeProfileByIdentifier(id);
    }


    /**
     * Updates the Transport Node Profile based on native model object
     *
     * @return The updated Transport Node Profile native object
     */
    public com.vmware.nsx.model.TransportNodeProfile updateTransportNodeProfile(final com.vmware.nsx.model.TransportNodeProfile updatedTransportNodeProfile) {
        return this.apiConnection.transportNodeProfiles().update(updatedTransportNodeProfile);
    }

    public TransportNodeProfile updateTransportNodeProfile(final TransportNodeProfile transportNodeProfile) {
        return nsxtManagerTransportNodeProfileOperationsHandler.updateTransportNodeProfile(transportNodeProfile);
    }


    /**
     * Updates the Transport Node Profile based on native model object with the vmk interface query parameters
     *
     * @return The updated Transport Node Profile native object
     */
    public com.vmware.nsx.model.TransportNodeProfile updateTransportNodeWithQueryParams(final com.vmware.nsx.model.TransportNodeProfile updatedTransportNodeProfile,
                                                                                        String vmkIfDestination, String vmkIfId) {
        return this.apiConnection.transportNodeProfiles().updateWithQueryParameters(updatedTransportNodeProfile,
                vmkIfDestination, vmkIfId);
    }

    /**
     * Returns the native NSX model; getTransportNodeProfileByNm returns the VCF model through the
     * handler.
     */
    public com.vmware.nsx.model.TransportNodeProfile getTransportNodeProfileByName(final String tnProfileName) {
        return this.apiConnection.transportNodeProfiles().getByName(tnProfileName);
    }

    public TransportNodeProfile getTransportNodeProfileByNm(final String tnProfileName) {
        return nsxtManagerTransportNodeProfileOperationsHandler.getTransportNodeProfileByNm(tnProfileName);
    }

    /**
     * deletes transport node profile by id
     *
     * @param tnProfileId
     */
    public void deleteTransportNodeProfile(String tnProfileId) {
        nsxtManagerTransportNodeProfileOperationsHandler.deleteTransportNodeProfile(tnProfileId);
    }


    /**
     * Gets the transport zones present in the Transport Node Profile
     *
     * @param tnProfileName
     */
    public Collection<String> getTransportZoneIdsAttachedToTNProfile(String tnProfileName) {
        return nsxtManagerTransportNodeProfileOperationsHandler.getTransportZoneIdsAttachedToTNProfile(tnProfileName);
    }


    /**
     * Gets the transport node profiles
     *
     */
    public Collection<com.vmware.nsx.model.TransportNodeProfile> getTransportNodeProfiles() {
        return apiConnection.transportNodeProfiles().list();

    }


    /**
     * Gets the transport node profile objects converted to vcf native object
     *
     * @return the collection of transport node profile objects in NSX
     */
    public Collection<TransportNodeProfile> getAllTransportNodeProfiles() {
        return nsxtManagerTransportNodeProfileOperationsHandler.getAllTransportNodeProfiles();
    }

    /**
     * Builds the profile name from the vCenter name up to its first dot and the cluster MOR
     */
    public String generateTransportNodeProfileName(String vCenterName, String clusterMor) {
        // Without a dot the whole name is used. For example, "vc01.example.com" with "domain-c8"
        // gives "vc01-domain-c8", and "vc01" gives the same result.
        int dotIndex = vCenterName.indexOf(".") != -1 ? vCenterName.indexOf(".") : vCenterName.length();
        // A null vCenterName throws NullPointerException at the indexOf call above.
        String vCenterNameWithoutDNS = vCenterName.substring(0, dotIndex);
        return String.format("%s-%s", vCenterNameWithoutDNS, clusterMor);
    }

}
