package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.vcf.common.nsxt.sdk.client.model.UplinkHostSwitchProfile;

import java.util.Collection;
import java.util.Map;

import lombok.NoArgsConstructor;

/**
 * Helper class for NSX Manager HostSwitch operations
 */
@NoArgsConstructor(force = true)
public class NsxtManagerHostSwitchOperations extends AbstractNsxtManagerOperations {

    /**
     * Every public operation delegates to this handler. The no-arg constructor leaves it null, so
     * a class built that way fails on its first call.
     */
    private final NsxtManagerHostSwitchOperationsHandler nsxtManagerHostSwitchOperationsHandler;

    /**
     * By default the MP handler is used, and it is built on the same ApiConnection as this class.
     */
    public NsxtManagerHostSwitchOperations(final ApiConnection apiConnection) {
        super(apiConnection);
        this.nsxtManagerHostSwitchOperationsHandler = new NsxtManagerHostSwitchOperationsMpHandler(apiConnection);
    }

    /**
     * This constructor takes a caller-supplied handler, for example a different backend or a test
     * double, in place of the MP handler.
     */
    public NsxtManagerHostSwitchOperations(final ApiConnection apiConnection,
                                           final NsxtManagerHostSwitchOperationsHandler nsxtManagerHostSwitchOperationsHandler) {
        super(apiConnection);
        this.nsxtManagerHostSwitchOperationsHandler = nsxtManagerHostSwitchOperationsHandler;
    }

    /**
     * @param uplinkHostSwitchProfile is Uplink Host Switch Profile to be created
     * @return the newly created Uplink Host Switch Profile Id
     */
    public String createUplinkHostSwitchProfile(UplinkHostSwitchProfile uplinkHostSwitchProfile) {
        // The handler's creation result is reduced to the new profile's id.
        return nsxtManagerHostSwitchOperationsHandler.createUplinkHostSwitchProfile(uplinkHostSwitchProfile);
    }

    /**
     * @param uplinkHostSwitchProfile is Uplink Host Switch Profile to be updated
     */
    public void updateUplinkHostSwitchProfile(UplinkHostSwitchProfile uplinkHostSwitchProfile) {
        nsxtManagerHostSwitchOperationsHandler.updateUplinkHostSwitchProfile(uplinkHostSwitchProfile);
    }

    /**
     * @return list of all Uplink Host Switch Profiles
     */
    public Collection<UplinkHostSwitchProfile> getAllUplinkHostSwitchProfiles() {
        return nsxtManagerHostSwitchOperationsHandler.getAllUplinkHostSwitchProfiles();
    }

    /**
     * @param uplinkHostSwitchProfileId is uplinkHostSwitchProfileId
     * @return the Uplink Host Switch Profile with the given id
     */
    public UplinkHostSwitchProfile getUplinkHostSwitchProfileById(String uplinkHostSwitchProfileId) {
        return nsxtManagerHostSwitchOperationsHandler.getUplinkHostSwitchProfileById(uplinkHostSwitchProfileId);
    }

    /**
     * @param uplinkHostSwitchProfileName is uplinkHostSwitchProfileName
     * @return the Uplink Host Switch Profile with the given name
     */
    public UplinkHostSwitchProfile getUplinkHostSwitchProfileByName(String uplinkHostSwitchProfileName) {
        return nsxtManagerHostSwitchOperationsHandler.getUplinkHostSwitchProfileByName(uplinkHostSwitchProfileName);
    }

    /**
     * @return list of Uplink Host Switch Profile Ids
     */
    public Collection<String> getUplinkHostSwitchProfileIds() {
        return nsxtManagerHostSwitchOperationsHandler.getUplinkHostSwitchProfileIds();
    }

    /**
     * @return list of Uplink Host Switch Profile names
     */
    public Collection<String> getUplinkHostSwitchProfileNames() {
        return nsxtManagerHostSwitchOperationsHandler.getUplinkHostSwitchProfileNames();
    }

    /**
     * @return mappings of Uplink host switch profile id and names
     */
    public Map<String, String> getIdToNameMappingsOfUplinkHostSwitchProfiles() {
        return nsxtManagerHostSwitchOperationsHandler.getIdToNameMappingsOfUplinkHostSwitchProfiles();
    }

    /**
     * @param uplinkHostSwitchProfileId is uplinkHostSwitchProfileId
     * @return the Transport vlan id for Uplink Host Switch Profile Id
     */
    public Long getTransportVlanIdByUplinkHostSwitchProfileId(String uplinkHostSwitchProfileId) {
        // The Long may be null when the profile has no transport VLAN set; how this is handled
        // depends on the handler.
        return nsxtManagerHostSwitchOperationsHandler.getTransportVlanIdByUplinkHostSwitchProfileId(uplinkHostSwitchProfileId);
    }

    /**
     * @param uplinkHostSwitchProfileId is uplinkHostSwitchProfileId to be deleted
     */
    public void deleteUplinkHostSwitchProfileById(String uplinkHostSwitchProfileId) {
        nsxtManagerHostSwitchOperationsHandler.deleteUplinkHostSwitchProfileById(uplinkHostSwitchProfileId);
    }

    /**
     * @param uplinkHostSwitchProfileName is uplinkHostSwitchProfileName to be deleted
     */
    public void deleteUplinkHostSwitchProfileByName(String uplinkHostSwitchProfileName) {
        nsxtManagerHostSwitchOperationsHandler.deleteUplinkHostSwitchProfileByName(uplinkHostSwitchProfileName);
    }
}
