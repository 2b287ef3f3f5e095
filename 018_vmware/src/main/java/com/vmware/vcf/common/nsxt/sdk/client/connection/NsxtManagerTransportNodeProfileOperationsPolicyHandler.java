/*
 * Serves transport node profile operations through the policy API's PolicyHostTransportNodeProfile
 * objects from apiConnection.policyHostTransportNodeProfiles(). Every path that returns full
 * profiles translates them with VcfNsxModelTranslator and then hands the result, together with the
 * connection, to VcfNsxModelTranslationEnhancer before returning it. Create assigns a fresh random
 * id on the client side, update sends the id already in the model, and delete reads the profile by
 * id before deleting that object. Lookup by cluster and vCenter name is not offered here and
 * always throws.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx_policy.model.PolicyHostTransportNodeProfile;
import com.vmware.nsx_policy.model.StandardHostSwitchSpec;
import com.vmware.nsx_policy.model.TransportZoneEndPoint;
import com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeProfile;

import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;

@Slf4j
class NsxtManagerTransportNodeProfileOperationsPolicyHandler extends AbstractNsxtManagerOperations
        implements NsxtManagerTransportNodeProfileOperationsHandler {
    NsxtManagerTransportNodeProfileOperationsPolicyHandler(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    @Override
    public Collection<String> getTransportNodeProfileNames() {
        log.debug("nsx-policy-tnp: Getting TNP names");
        // Display names come back in stream order, with duplicates kept.
        return apiConnection.policyHostTransportNodeProfiles()
                .stream()
                .map(PolicyHostTransportNodeProfile::getDisplayName)
                .collect(Collectors.toList());
    }

    @Override
    public Collection<String> getTransportNodeProfileIds() {
        log.debug("nsx-policy-tnp: Getting TNP Ids");
        return apiConnection.policyHostTransportNodeProfiles()
                .stream()
                .map(PolicyHostTransportNodeProfile::getId)
                .collect(Collectors.toList());
    }

    @Override
    public TransportNodeProfile createTransportNodeProfile(
            TransportNodeProfile transportNodeProfile) {
        log.debug("nsx-policy-tnp: Creating TNP");
        PolicyHostTransportNodeProfile policyHostTransportNodeProfile =
                VcfNsxModelTranslator.toPolicyHostTransportNodeProfile(transportNodeProfile);
        // The translated object gets a new random UUID as its id before create, replacing any id
        // the model carried, so two creates from the same model send different ids.
        policyHostTransportNodeProfile.setId(UUID.randomUUID().toString());
        PolicyHostTransportNodeProfile outPolicyHostTransportNodeProfile =
                apiConnection.policyHostTransportNodeProfiles().create(policyHostTransportNodeProfile);
        TransportNodeProfile outTransportNodeProfile =
                VcfNsxModelTranslator.fromPolicyHostTransportNodeProfile(outPolicyHostTransportNodeProfile);
        // The enhancer receives the very object that is returned, so whatever it changes on it is
        // what the caller sees.
        VcfNsxModelTranslationEnhancer.loadIdsForPolicyBasedTransportNode(apiConnection,
                outTransportNodeProfile);
        return outTransportNodeProfile;
    }

    @Override
    public TransportNodeProfile getTransportNodeProfileByIdentifier(
            String id) {
        log.debug("nsx-policy-tnp: Getting TNP by Id");
        TransportNodeProfile outTransportNodeProfile = VcfNsxModelTranslator.fromPolicyHostTransportNodeProfile(
                apiConnection.policyHostTransportNodeProfiles().getById(id));
        VcfNsxModelTranslationEnhancer.loadIdsForPolicyBasedTransportNode(apiConnection,
                outTransportNodeProfile);
        return outTransportNodeProfile;
    }

    @Override
    public TransportNodeProfile updateTransportNodeProfile(
            TransportNodeProfile transportNodeProfile) {
        log.debug("nsx-policy-tnp: Updating TNP");
        // Unlike create, no id is assigned here, so the id the translator carries over from the
        // incoming model is the one the update sends.
        PolicyHostTransportNodeProfile policyHostTransportNodeProfile =
                apiConnection.policyHostTransportNodeProfiles().update(
                        VcfNsxModelTranslator.toPolicyHostTransportNodeProfile(
                                transportNodeProfile)
                );
        TransportNodeProfile outTransportNodeProfile =
                VcfNsxModelTranslator.fromPolicyHostTransportNodeProfile(policyHostTransportNodeProfile);
        VcfNsxModelTranslationEnhancer.loadIdsForPolicyBasedTransportNode(apiConnection,
                outTransportNodeProfile);
        return outTransportNodeProfile;
    }

    @Override
    public TransportNodeProfile getTransportNodeProfileByNm(
            String tnProfileName) {
        log.debug("nsx-policy-tnp: Getting TNP by name");
        TransportNodeProfile outTransportNodeProfile = VcfNsxModelTranslator.fromPolicyHostTransportNodeProfile(
                apiConnection.policyHostTransportNodeProfiles().getByName(tnProfileName));
        VcfNsxModelTranslationEnhancer.loadIdsForPolicyBasedTransportNode(apiConnection,
                outTransportNodeProfile);
        return outTransportNodeProfile;
    }

    @Override
    public void deleteTransportNodeProfile(String tnProfileId) {
        log.debug("nsx-policy-tnp: Deleting TNP by Id");
        // delete takes the policy object, not an id, so the profile is fetched first.
        PolicyHostTransportNodeProfile policyHostTransportNodeProfile =
                apiConnection.policyHostTransportNodeProfiles().getById(tnProfileId);
        apiConnection.policyHostTransportNodeProfiles().delete(policyHostTransportNodeProfile);
    }

    @Override
    public Collection<String> getTransportZoneIdsAttachedToTNProfile(
            String tnProfileName) {
        log.debug("nsx-policy-tnp: Getting TZs attached to TNP");
        // The profile is looked up by display name, not id. Switches with no endpoints contribute
        // nothing through emptyIfNull, and a zone id listed on several endpoints appears several
        // times.
        PolicyHostTransportNodeProfile tnp = apiConnection.policyHostTransportNodeProfiles()
                .getByName(tnProfileName);
        // The transport zones of every host switch in the StandardHostSwitchSpec are listed.
        return tnp.getHostSwitchSpec()
                ._convertTo(StandardHostSwitchSpec.class)
                .getHostSwitches()
                .stream()
                .flatMap(hs -> CollectionUtils.emptyIfNull(hs.getTransportZoneEndpoints()).stream())
                .map(TransportZoneEndPoint::getTransportZoneId)
                .collect(Collectors.toList());
    }

    @Override
    public Collection<TransportNodeProfile> getAllTransportNodeProfiles() {
        log.debug("nsx-policy-tnp: Getting all TNPs");
        // All profiles are translated first and then passed as one collection to the enhancer's
        // collection variant, rather than making one enhancer call per profile.
        Collection<TransportNodeProfile> outTransportNodeProfiles =
                apiConnection.policyHostTransportNodeProfiles()
                        .stream()
                        .map(VcfNsxModelTranslator::fromPolicyHostTransportNodeProfile)
                        .collect(Collectors.toList());
        VcfNsxModelTranslationEnhancer.loadIdsForPolicyBasedTransportNodeObjects(apiConnection,
                outTransportNodeProfiles);
        return outTransportNodeProfiles;
    }

    @Override
    public List<TransportNodeProfile> getTNPbyClusterNameAndDescription(String clusterName,
            String vCenterName) {
        // Always throws a RuntimeException, whatever the arguments; of the two handlers here, only
        // the MP handler filters by cluster and vCenter name.
        throw new RuntimeException("Unsupported Policy Operation");
    }

}
