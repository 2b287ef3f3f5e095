package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.vcf.common.nsxt.sdk.client.model.UplinkHostSwitchProfile;

import java.util.Collection;
import java.util.Map;

/**
 * Helper interface for NSX Manager HostSwitch operations
 */
interface NsxtManagerHostSwitchOperationsHandler {

    /**
     * @param uplinkHostSwitchProfile is Uplink Host Switch Profile to be created
     * @return the newly created Uplink Host Switch Profile Id
     */
    String createUplinkHostSwitchProfile(UplinkHostSwitchProfile uplinkHostSwitchProfile);

    /**
     * @param uplinkHostSwitchProfile is Uplink Host Switch Profile to be updated
     */
    void updateUplinkHostSwitchProfile(UplinkHostSwitchProfile uplinkHostSwitchProfile);

    /**
     * @return list of all Uplink Host Switch Profiles
     */
    Collection<UplinkHostSwitchProfile> getAllUplinkHostSwitchProfiles();

    /**
     * @param uplinkHostSwitchProfileId is uplinkHostSwitchProfileId
     * @return the Uplink Host Switch Profile with the given id
     */
    UplinkHostSwitchProfile getUplinkHostSwitchProfileById(String uplinkHostSwitchProfileId);

    /**
     * @param uplinkHostSwitchProfileName is uplinkHostSwitchProfileName
     * @return the Uplink Host Switch Profile with the given name
     */
    UplinkHostSwitchProfile getUplinkHostSwitchProfileByName(String uplinkHostSwitchProfileName);

    /**
     * @return list of Uplink Host Switch Profile Ids
     */
    Collection<String> getUplinkHostSwitchProfileIds();

    /**
     * @return list of Uplink Host Switch Profile names
     */
    Collection<String> getUplinkHostSwitchProfileNames();

    /**
     * @return mappings of Uplink host switch profile id and names
     */
    Map<String, String> getIdToNameMappingsOfUplinkHostSwitchProfiles();

    /**
     * @param uplinkHostSwitchProfileId is uplinkHostSwitchProfileId
     * @return the Transport vlan id for Uplink Host Switch Profile Id
     */
    Long getTransportVlanIdByUplinkHostSwitchProfileId(String uplinkHostSwitchProfileId);

    /**
     * @param uplinkHostSwitchProfileId is uplinkHostSwitchProfileId to be deleted
     */
    void deleteUplinkHostSwitchProfileById(String uplinkHostSwitchProfileId);

    /**
     * @param uplinkHostSwitchProfileName is uplinkHostSwitchProfileName to be deleted
     */
    void deleteUplinkHostSwitchProfileByName(String uplinkHostSwitchProfileName);
}
