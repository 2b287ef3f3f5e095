package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.vcf.common.nsxt.sdk.client.model.UplinkHostSwitchProfile;

import java.util.Collection;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

/**
 * Helper class for MP NSX Manager HostSwitch operations
 */
@Slf4j
class NsxtManagerHostSwitchOperationsMpHandler extends AbstractNsxtManagerOperations implements NsxtManagerHostSwitchOperationsHandler {

    NsxtManagerHostSwitchOperationsMpHandler(ApiConnection apiConnection) {
        super(apiConnection);
    }

    /**
     * @param uplinkHostSwitchProfile is Uplink Host Switch Profile to be created
     * @return the newly created Uplink Host Switch Profile Id
     */
    @Override
    public String createUplinkHostSwitchProfile(UplinkHostSwitchProfile uplinkHostSwitchProfile) {
        log.debug("nsx-mp-uplinkprofile createUplinkHostSwitchProfile with uplinkHostSwitchProfile: {}",
                uplinkHostSwitchProfile);
        // The VCF model is translated to the NSX MP model before every write. Fields the
        // translator does not map never reach NSX.
        com.vmware.nsx.model.UplinkHostSwitchProfile nsxUplinkHostSwitchProfile = VcfNsxModelTranslatorHostSwitch.toMpUplinkHostSwitchProfile(
                uplinkHostSwitchProfile);
        return apiConnection.hostSwitchProfiles().create(nsxUplinkHostSwitchProfile).getId();
    }

    /**
     * @param uplinkHostSwitchProfile is Uplink Host Switch Profile to be updated
     */
    @Override
    public void updateUplinkHostSwitchProfile(UplinkHostSwitchProfile uplinkHostSwitchProfile) {
        log.debug("nsx-mp-uplinkprofile updateUplinkHostSwitchProfile with uplinkHostSwitchProfile: {}",
                uplinkHostSwitchProfile);
        com.vmware.nsx.model.UplinkHostSwitchProfile nsxUplinkHostSwitchProfile = VcfNsxModelTranslatorHostSwitch.toMpUplinkHostSwitchProfile(
                uplinkHostSwitchProfile);
        // The update sends the translated object as it is. Whatever id or revision the translator
        // carries over is what NSX checks.
        apiConnection.hostSwitchProfiles().update(nsxUplinkHostSwitchProfile);
    }

    /**
     * @return list of all Uplink Host Switch Profiles
     */
    @Override
    public Collection<UplinkHostSwitchProfile> getAllUplinkHostSwitchProfiles() {
        log.debug("nsx-mp-uplinkprofile getAllUplinkHostSwitchProfiles");
        // The whole listing is collected before it is translated, so the full list is held in
        // memory.
        Collection<com.vmware.nsx.model.UplinkHostSwitchProfile> nsxMpUlinkHostSwitchProfiles = apiConnection.hostSwitchProfiles()
                .stream()
                .collect(Collectors.toList());
        return nsxMpUlinkHostSwitchProfiles.stream()
                .map(nsxMpUlinkHostSwitchProfile ->
                        VcfNsxModelTranslatorHostSwitch.toVcfUplinkHostSwitchProfile(nsxMpUlinkHostSwitchProfile))
                .collect(Collectors.toList());
    }

    /**
     * @param uplinkHostSwitchProfileId is uplinkHostSwitchProfileId
     * @return the Uplink Host Switch Profile with the given id
     */
    @Override
    public UplinkHostSwitchProfile getUplinkHostSwitchProfileById(String uplinkHostSwitchProfileId) {
        log.debug("nsx-mp-uplinkprofile getUplinkHostSwitchProfileById with uplinkHostSwitchProfileId: {}",
                uplinkHostSwitchProfileId);
        // The result is passed to the translator without a null check; missing-id behaviour
        // depends on getById and the translator.
        com.vmware.nsx.model.UplinkHostSwitchProfile nsxMpUlinkHostSwitchProfile = apiConnection
                .hostSwitchProfiles().getById(uplinkHostSwitchProfileId);
        return VcfNsxModelTranslatorHostSwitch.toVcfUplinkHostSwitchProfile(nsxMpUlinkHostSwitchProfile);
    }

    /**
     * @param uplinkHostSwitchProfileName is uplinkHostSwitchProfileName
     * @return the Uplink Host Switch Profile with the given name
     */
    @Override
    public UplinkHostSwitchProfile getUplinkHostSwitchProfileByName(String uplinkHostSwitchProfileName) {
        log.debug("nsx-mp-uplinkprofile getUplinkHostSwitchProfileByName with uplinkHostSwitchProfileName: {}",
                uplinkHostSwitchProfileName);
        com.vmware.nsx.model.UplinkHostSwitchProfile nsxMpUlinkHostSwitchProfile = apiConnection
                .hostSwitchProfiles().getByName(uplinkHostSwitchProfileName);
        return VcfNsxModelTranslatorHostSwitch.toVcfUplinkHostSwitchProfile(nsxMpUlinkHostSwitchProfile);
    }

    /**
     * @return list of Uplink Host Switch Profile Ids
     */
    @Override
    public Collection<String> getUplinkHostSwitchProfileIds() {
        log.debug("nsx-mp-uplinkprofile getUplinkHostSwitchProfileIds");
        return apiConnection.hostSwitchProfiles().stream()
                .map(com.vmware.nsx.model.UplinkHostSwitchProfile::getId)
                .collect(Collectors.toList());
    }

    /**
     * @return list of Uplink Host Switch Profile names
     */
    @Override
    public Collection<String> getUplinkHostSwitchProfileNames() {
        log.debug("nsx-mp-uplinkprofile getUplinkHostSwitchProfileNames");
        // Display names are not unique, so this list may hold duplicates.
        return apiConnection.hostSwitchProfiles().stream()
                .map(com.vmware.nsx.model.UplinkHostSwitchProfile::getDisplayName)
                .collect(Collectors.toList());
    }

    /**
     * @return mappings of Uplink host switch profile id and names
     */
    @Override
    public Map<String, String> getIdToNameMappingsOfUplinkHostSwitchProfiles() {
        log.debug("nsx-mp-uplinkprofile getIdToNameMappingsOfUplinkHostSwitchProfiles");
        // Collectors.toMap throws IllegalStateException on a duplicate id and NullPointerException
        // on a null display name.
        return apiConnection.hostSwitchProfiles().stream()
                .collect(Collectors.toMap(com.vmware.nsx.model.UplinkHostSwitchProfile::getId,
                        com.vmware.nsx.model.UplinkHostSwitchProfile::getDisplayName));
    }

    /**
     * @param uplinkHostSwitchProfileId is uplinkHostSwitchProfileId
     * @return the Transport vlan id for Uplink Host Switch Profile Id
     */
    @Override
    public Long getTransportVlanIdByUplinkHostSwitchProfileId(String uplinkHostSwitchProfileId) {
        log.debug("nsx-mp-uplinkprofile getTransportVlanIdByUplinkHostSwitchProfileId with uplinkHostSwitchProfileId: {}",
                uplinkHostSwitchProfileId);
        // This dereferences the lookup result directly, so a null from getById becomes a
        // NullPointerException.
        return apiConnection.hostSwitchProfiles().getById(uplinkHostSwitchProfileId).getTransportVlan();
    }

    /**
     * @param uplinkHostSwitchProfileId is uplinkHostSwitchProfileId to be deleted
     */
    @Override
    public void deleteUplinkHostSwitchProfileById(String uplinkHostSwitchProfileId) {
        log.debug("nsx-mp-uplinkprofile deleteUplinkHostSwitchProfileById with uplinkHostSwitchProfileId: {}",
                uplinkHostSwitchProfileId);
        // The profile is fetched first because delete takes the whole object rather than an id,
        // which costs two calls to NSX.
        com.vmware.nsx.model.UplinkHostSwitchProfile nsxUplinkHostSwitchProfile = apiConnection
                .hostSwitchProfiles().getById(uplinkHostSwitchProfileId);
        apiConnection.hostSwitchProfiles().delete(nsxUplinkHostSwitchProfile);
    }

    /**
     * @param uplinkHostSwitchProfileName is uplinkHostSwitchProfileName to be deleted
     */
    @Override
    public void deleteUplinkHostSwitchProfileByName(String uplinkHostSwitchProfileName) {
        log.debug("nsx-mp-uplinkprofile deleteUplinkHostSwitchProfileByName with uplinkHostSwitchProfileName: {}",
                uplinkHostSwitchProfileName);
        // Unlike deletion by id, this passes the name straight to the client with no lookup first.
        apiConnection.hostSwitchProfiles().deleteByName(uplinkHostSwitchProfileName);
    }
}
