/*
 * Implements the uplink host switch profile operations against the NSX policy API. Each method
 * logs its call and reaches the profile service through the inherited apiConnection. Create and
 * update convert this project's UplinkHostSwitchProfile to the policy model with
 * VcfNsxModelTranslatorHostSwitch before calling the service. Single and list reads convert the
 * results back the same way, while the ID, name, mapping and VLAN queries read fields straight
 * from the policy objects. The only state is the connection passed in at construction.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.vcf.common.nsxt.sdk.client.model.UplinkHostSwitchProfile;

import java.util.Collection;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

@Slf4j
class NsxtManagerHostSwitchOperationsPolicyHandler extends AbstractNsxtManagerOperations implements
        NsxtManagerHostSwitchOperationsHandler {
    /**
     * Hands the connection to the base class, which holds it as the apiConnection field used by
     * every method below.
     */
    NsxtManagerHostSwitchOperationsPolicyHandler(ApiConnection apiConnection) {
        super(apiConnection);
    }

    @Override
    public String createUplinkHostSwitchProfile(UplinkHostSwitchProfile uplinkHostSwitchProfile) {
        // Overwrites any ID already on the caller's object with a fresh random UUID, so the
        // argument is changed as a side effect. The returned ID is read from the object the
        // service sends back, not from the argument.
        uplinkHostSwitchProfile.setId(UUID.randomUUID().toString());
        log.debug("Creating uplink host switch profile with the spec: {}", uplinkHostSwitchProfile);
        com.vmware.nsx_policy.model.PolicyUplinkHostSwitchProfile nsxPolicyUplinkHostSwitchProfile = VcfNsxModelTranslatorHostSwitch
                .toPolicyUplinkHostSwitchProfile(uplinkHostSwitchProfile);
        return apiConnection.policyHostSwitchProfiles().create(nsxPolicyUplinkHostSwitchProfile).getId();
    }

    @Override
    public void updateUplinkHostSwitchProfile(UplinkHostSwitchProfile uplinkHostSwitchProfile) {
        log.debug("nsx-policy-uplinkprofile updateUplinkHostSwitchProfile with uplinkHostSwitchProfile: {}",
                uplinkHostSwitchProfile);
        // Unlike create, no ID is assigned here, so whatever ID the caller's profile already
        // carries is passed to the translator unchanged.
        com.vmware.nsx_policy.model.PolicyUplinkHostSwitchProfile nsxPolicyUplinkHostSwitchProfile = VcfNsxModelTranslatorHostSwitch
                .toPolicyUplinkHostSwitchProfile(uplinkHostSwitchProfile);
        apiConnection.policyHostSwitchProfiles().update(nsxPolicyUplinkHostSwitchProfile);
    }

    @Override
    public Collection<UplinkHostSwitchProfile> getAllUplinkHostSwitchProfiles() {
        log.debug("nsx-policy-uplinkprofile getAllUplinkHostSwitchProfiles");
        // Collects the service stream into a list first, then streams that list again to translate
        // each element. An empty service result yields an empty list.
        Collection<com.vmware.nsx_policy.model.PolicyUplinkHostSwitchProfile> nsxPolicyUplinkHostSwitchProfiles = apiConnection
                .policyHostSwitchProfiles()
                .stream()
                .collect(Collectors.toList());
        return nsxPolicyUplinkHostSwitchProfiles.stream()
                .map(nsxPolicyUplinkHostSwitchProfile -> VcfNsxModelTranslatorHostSwitch.toVcfUplinkHostSwitchProfile(nsxPolicyUplinkHostSwitchProfile))
                .collect(Collectors.toList());
    }

    @Override
    public UplinkHostSwitchProfile getUplinkHostSwitchProfileById(String uplinkHostSwitchProfileId) {
        log.debug("Getting uplink host switch profile with ID: {}", uplinkHostSwitchProfileId);
        // Fetches the policy object by ID and returns its translated form. Whatever the service
        // returns is passed straight to the translator.
        com.vmware.nsx_policy.model.PolicyUplinkHostSwitchProfile nsxPolicyUplinkHostSwitchProfile = apiConnection
                .policyHostSwitchProfiles()
                .getById(uplinkHostSwitchProfileId);
        return VcfNsxModelTranslatorHostSwitch.toVcfUplinkHostSwitchProfile(nsxPolicyUplinkHostSwitchProfile);
    }

    @Override
    public UplinkHostSwitchProfile getUplinkHostSwitchProfileByName(String uplinkHostSwitchProfileName) {
        log.debug("nsx-policy-uplinkprofile getUplinkHostSwitchProfileByName with uplinkHostSwitchProfileName: {}",
                uplinkHostSwitchProfileName);
        com.vmware.nsx_policy.model.PolicyUplinkHostSwitchProfile nsxPolicyUplinkHostSwitchProfile = apiConnection
                .policyHostSwitchProfiles()
                .getByName(uplinkHostSwitchProfileName);
        return VcfNsxModelTranslatorHostSwitch.toVcfUplinkHostSwitchProfile(nsxPolicyUplinkHostSwitchProfile);
    }

    @Override
    public Collection<String> getUplinkHostSwitchProfileIds() {
        log.debug("nsx-policy-uplinkprofile getUplinkHostSwitchProfileIds");
        // Returns IDs from the policy objects without translation. Each call streams the service
        // anew, so IDs, names and mappings taken in separate calls come from separate reads.
        return apiConnection.policyHostSwitchProfiles().stream().map(
                com.vmware.nsx_policy.model.PolicyUplinkHostSwitchProfile::getId)
                .collect(Collectors.toList());
    }

    @Override
    public Collection<String> getUplinkHostSwitchProfileNames() {
        log.debug("Getting uplink host switch profile names");
        return apiConnection.policyHostSwitchProfiles().stream().map(
                com.vmware.nsx_policy.model.PolicyUplinkHostSwitchProfile::getDisplayName)
                .collect(Collectors.toList());
    }

    @Override
    public Map<String, String> getIdToNameMappingsOfUplinkHostSwitchProfiles() {
        log.debug("nsx-policy-uplinkprofile getIdToNameMappingsOfUplinkHostSwitchProfiles");
        // Collectors.toMap throws IllegalStateException if two profiles share an ID and
        // NullPointerException if a display name is null. For example, profiles with IDs a and b
        // named p and q give {a=p, b=q}.
        return apiConnection.policyHostSwitchProfiles().stream()
                .collect(Collectors.toMap(com.vmware.nsx_policy.model.PolicyUplinkHostSwitchProfile::getId,
                        com.vmware.nsx_policy.model.PolicyUplinkHostSwitchProfile::getDisplayName));

    }

    @Override
    public Long getTransportVlanIdByUplinkHostSwitchProfileId(String uplinkHostSwitchProfileId) {
        log.debug("nsx-policy-uplinkprofile getTransportVlanIdByUplinkHostSwitchProfileId with uplinkHostSwitchProfileId: {}",
                uplinkHostSwitchProfileId);
        // Returns the transport VLAN field of the fetched policy object directly, without
        // translating the profile.
        return apiConnection.policyHostSwitchProfiles().getById(uplinkHostSwitchProfileId).getTransportVlan();
    }

    @Override
    public void deleteUplinkHostSwitchProfileById(String uplinkHostSwitchProfileId) {
        log.debug("nsx-policy-uplinkprofile deleteUplinkHostSwitchProfileById with uplinkHostSwitchProfileId: {}",
                uplinkHostSwitchProfileId);
        // Fetches the full profile by ID and passes that object to delete, so each deletion costs
        // one lookup and one delete call.
        com.vmware.nsx_policy.model.PolicyUplinkHostSwitchProfile nsxPolicyUplinkHostSwitchProfile = apiConnection
                .policyHostSwitchProfiles()
                .getById(uplinkHostSwitchProfileId);
        apiConnection.policyHostSwitchProfiles().delete(nsxPolicyUplinkHostSwitchProfile);
    }

    @Override
    public void deleteUplinkHostSwitchProfileByName(String uplinkHostSwitchProfileName) {
        log.debug("nsx-policy-uplinkprofile deleteUplinkHostSwitchProfileByName with uplinkHostSwitchProfileName: {}",
                uplinkHostSwitchProfileName);
        // Deletes by display name in a single service call, without fetching the profile first as
        // the ID variant does.
        apiConnection.policyHostSwitchProfiles().deleteByName(uplinkHostSwitchProfileName);
    }
}
