/*
 * Serves transport node profile operations through the NSX SDK's com.vmware.nsx.model types,
 * reached via the inherited apiConnection and its transportNodeProfiles() accessor. Name and id
 * listings read straight from the SDK objects, while full profiles are converted to and from the
 * client model by VcfNsxModelTranslator on each create, read and update. Deletion looks the
 * profile up by id and then deletes that object. getTNPbyClusterNameAndDescription narrows the
 * full list with filterTransportNodeProfile, which matches each profile's display name and
 * description against the cluster and vCenter names, and converts only the matches.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.TransportNodeProfile;
import com.vmware.nsx.model.TransportZoneEndPoint;

import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;

@Slf4j
class NsxtManagerTransportNodeProfileOperationsMpHandler extends AbstractNsxtManagerOperations
        implements NsxtManagerTransportNodeProfileOperationsHandler {
    /**
     * The connection goes to the base class constructor; every method below then reads the
     * inherited apiConnection field.
     */
    NsxtManagerTransportNodeProfileOperationsMpHandler(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    @Override
    public Collection<String> getTransportNodeProfileNames() {
        log.debug("nsx-mp-tnp: Getting TNP names");
        // Names come back in the order the stream yields them, and duplicates are kept because
        // they are collected into a List.
        return apiConnection.transportNodeProfiles()
                .stream()
                .map(TransportNodeProfile::getDisplayName)
                .collect(Collectors.toList());
    }

    @Override
    public Collection<String> getTransportNodeProfileIds() {
        log.debug("nsx-mp-tnp: Getting TNP Ids");
        return apiConnection.transportNodeProfiles()
                .stream()
                .map(TransportNodeProfile::getId)
                .collect(Collectors.toList());
    }

    @Override
    public com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeProfile createTransportNodeProfile(
            com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeProfile transportNodeProfile) {
        log.debug("nsx-mp-tnp: Creating TNP");
        // Creating a TNP whose switches carry sub configs is not supported via the MP API
        List<com.vmware.vcf.common.nsxt.sdk.client.model.StandardHostSwitch> listOfSwithcesWithSubConfigs =
                transportNodeProfile.getStandardHostSwitches()
                        .stream()
                        .filter(sw -> CollectionUtils.isNotEmpty(sw.getTransportNodeProfileSubConfigs()))
                        .collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(listOfSwithcesWithSubConfigs)) {
            throw new RuntimeException("Unsupported NSX MP API Operation - Create TNP with Sub Configs");
        }

        // The create call's own return value is translated back, so the caller gets what create
        // returned rather than its own input.
        TransportNodeProfile mpTransportNodeProfile = apiConnection.transportNodeProfiles()
                .create(VcfNsxModelTranslator.toMpTransportNodeProfile(transportNodeProfile));
        return VcfNsxModelTranslator.fromMpTransportNodeProfile(mpTransportNodeProfile);
    }

    @Override
    public com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeProfile getTransportNodeProfileByIdentifier(
            String id) {
        log.debug("nsx-mp-tnp: Getting TNP by Id");
        return VcfNsxModelTranslator.fromMpTransportNodeProfile(
                apiConnection.transportNodeProfiles().getById(id));
    }

    @Override
    public com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeProfile updateTransportNodeProfile(
            com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeProfile transportNodeProfile) {
        log.debug("nsx-mp-tnp: Updating TNP");
        TransportNodeProfile mpTransportNodeProfile = apiConnection.transportNodeProfiles()
                .update(VcfNsxModelTranslator.toMpTransportNodeProfile(transportNodeProfile));
        return VcfNsxModelTranslator.fromMpTransportNodeProfile(mpTransportNodeProfile);
    }

    @Override
    public com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeProfile getTransportNodeProfileByNm(
            String tnProfileName) {
        log.debug("nsx-mp-tnp: Getting TNP by name");
        return VcfNsxModelTranslator.fromMpTransportNodeProfile(
                apiConnection.transportNodeProfiles().getByName(tnProfileName));
    }

    @Override
    public void deleteTransportNodeProfile(String tnProfileId) {
        log.debug("nsx-mp-tnp: Deleting TNP by Id");
        // delete takes an SDK object rather than an id, so the profile is read first, costing one
        // extra lookup per delete.
        TransportNodeProfile mpTransportNodeProfile = apiConnection.transportNodeProfiles().getById(tnProfileId);
        apiConnection.transportNodeProfiles().delete(mpTransportNodeProfile);
    }

    @Override
    public Collection<String> getTransportZoneIdsAttachedToTNProfile(String tnProfileName) {
        log.debug("nsx-mp-tnp: Getting TZs attached to TNP");
        // The host switch spec is converted to a StandardHostSwitchSpec, so transport zones of
        // all its switches are listed, each one once per endpoint.
        TransportNodeProfile tnp = apiConnection.transportNodeProfiles().getByName(tnProfileName);
        // _convertTo reinterprets the generic host switch spec as a StandardHostSwitchSpec, and
        // emptyIfNull makes a switch with no endpoints add nothing instead of failing.
        return tnp.getHostSwitchSpec()._convertTo(com.vmware.nsx.model.StandardHostSwitchSpec.class)
                .getHostSwitches()
                .stream()
                .flatMap(hs -> CollectionUtils.emptyIfNull(hs.getTransportZoneEndpoints()).stream())
                .map(TransportZoneEndPoint::getTransportZoneId)
                .collect(Collectors.toList());
    }

    @Override
    public Collection<com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeProfile> getAllTransportNodeProfiles() {
        log.debug("nsx-mp-tnp: Getting all TNPs");
        // Each SDK profile is translated on its own; an empty profile list gives an empty result.
        return apiConnection.transportNodeProfiles()
                .stream()
                .map(profile -> VcfNsxModelTranslator.fromMpTransportNodeProfile(profile))
                .collect(Collectors.toList());
    }

    @Override
    public List<com.vmware.vcf.common.nsxt.sdk.client.model.TransportNodeProfile> getTNPbyClusterNameAndDescription(
            String clusterName,
            String vCenterName) {

        // Filtering works on SDK objects, and only the profiles that pass are translated.
        List<TransportNodeProfile> tnProfileLst = filterTransportNodeProfile(clusterName, vCenterName);

        return tnProfileLst.stream()
                .map(profile -> VcfNsxModelTranslator.fromMpTransportNodeProfile(profile))
                .collect(Collectors.toList());
    }

    private List<TransportNodeProfile> filterTransportNodeProfile(String clusterName,
                                                                  String vCenterName) {

        log.debug("Finding TransportNodeProfile with Description: {} for Cluster: {} .",
                vCenterName, clusterName);

        // The whole profile list is gathered into one collection first, so it can be logged and
        // then filtered.
        Collection<TransportNodeProfile> transportNodeProfiles = apiConnection
                .transportNodeProfiles()
                .stream()
                .collect(Collectors.toList());

        log.debug("All TransportNodeProfiles: {}", transportNodeProfiles);

        // Filtering out TransportNodeProfiles that do not belong to the provided Cluster.
        // This is done by trying to match the name pattern with known suffixes or name scheme.
        Predicate<TransportNodeProfile> tnpPredicate = tnp -> {
            // Matches a display name that starts with clusterName, a hyphen and a hex UUID in
            // 8-4-4-4-12 form; with no trailing anchor, text after the UUID still matches.
            Pattern patternWthUUID = Pattern.compile("^" + clusterName
                    + "-([a-fA-F0-9]{8}(-[a-fA-F0-9]{4}){3}-[a-fA-F0-9]{12})");

            // Extract the substring before the first dot, or use the whole string if there is no dot
            int dotIndex = vCenterName.indexOf(".") != -1 ? vCenterName.indexOf(".") : vCenterName.length();
            String vCenterNameWithoutDNS = vCenterName.substring(0, dotIndex);
            // Anchored at both ends: with clusterName c1 and prefix vc1, only the exact display
            // name vc1-c1 matches, not vc1-c1-2.
            Pattern patternWithNames = Pattern.compile(
                    "^" + vCenterNameWithoutDNS + "-" + clusterName + "$");

            String tnpDisplayName = tnp.getDisplayName();
            String tnpDescription = tnp.getDescription();

            log.debug("TransportNodeProfile: [ DisplayName: {}, Description: {} ]",
                    tnpDisplayName, tnpDescription);

            // A profile is kept if its display name fits the UUID pattern, whatever its
            // description, or if it fits the vCenter-cluster pattern and its description equals
            // the full vCenterName. With c1 and vc1.a.b, c1-<uuid> is kept, vc1-c1 is kept only
            // when described as vc1.a.b, and vc1-c1 described as vc1 is dropped.
            if (!patternWthUUID.matcher(tnpDisplayName).find() && (!patternWithNames.matcher(tnpDisplayName).find()
                    || !vCenterName.equals(tnpDescription))) {
                log.debug("TransportNodeProfile: {} does not belong to Cluster: {}",
                        tnpDisplayName, clusterName);
                return false;
            }

            log.debug("TransportNodeProfile for Cluster: {} is: {}",
                    clusterName, tnpDisplayName);
            return true;
        };

        // The fetched order is preserved, and no match gives an empty list rather than an error.
        List<TransportNodeProfile> tnProfileLst = transportNodeProfiles.stream()
                .filter(tnpPredicate)
                .collect(Collectors.toList());

        log.debug("Filtered TransportNodeProfiles: {}", tnProfileLst);

        return tnProfileLst;
    }
}
