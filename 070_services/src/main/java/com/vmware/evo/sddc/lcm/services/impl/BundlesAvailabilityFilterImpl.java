/*
 * Narrows the upgrade bundles offered per domain and records why each removed bundle is blocked.
 * The two public filters walk a map of domain to bundles, drop bundles in place through each
 * collection's iterator, and add one upgradable error per dropped bundle to the shared Upgrades
 * result. Each filter is gated by a feature flag and logs and swallows any exception. The VUM
 * filter asks whether a non-vLCM domain can take ESX 9 or higher. The NSX filter checks the
 * domain's target release against the VCF 9 mandate, then can hold back NSX dataplane bundles
 * until the NSX HOST component has upgraded. The EVORACK methods take the target SDDC Manager
 * version from the management domain's release view and use skip-upgrade results either to report
 * availability or to move bundles of one type from the available map to the pending list.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Sets;
import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.common.core.error.LocalizableRuntimeException;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.HardwareSupportClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.UpgradableError;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.Upgrades;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.model.task.Resource;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.services.spi.BundlesAvailabilityFilter;
import com.vmware.evo.sddc.lcm.services.spi.DomainVersionPersistenceService;
import com.vmware.evo.sddc.lcm.services.spi.DomainVersionService;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.evo.sddc.lcm.services.spi.SkipUpgradeService;
import com.vmware.evo.sddc.lcm.services.spi.UpgradeSequencerService;
import com.vmware.nsx.model.ComponentUpgradeStatus;
import com.vmware.nsx.model.UpgradeStatus;
import com.vmware.vcf.common.nsxt.sdk.client.connection.UpgradeUnitGroupOperations;
import com.vmware.vcf.domaincapabilities.model.DomainCapabilities;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import jakarta.validation.constraints.NotNull;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@RequiredArgsConstructor
public class BundlesAvailabilityFilterImpl implements BundlesAvailabilityFilter {

    /**
     * Threshold compared with a domain's target version: any target at or above this version
     * requires the domain to be an NSX-T domain before its bundles stay available.
     */
    private static final String VCF_VERSION_FOR_NSX_MANDATE = "9.0.0.0";

    /**
     * Disables the VUM restriction check when set.
     */
    @Value("${vcf.vum.restriction.check.disable:false}")
    @VisibleForTesting
    boolean disableVumRestriction;

    /**
     * Filter available upgrades with VUM capability. Removes an ESX bundle from the available list when
     * the domain is not vLCM based, the target ESX version is 9 or higher and VUM lacks the capability
     * to upgrade baseline clusters.
     *
     * @param availableBundlesDomainMap available bundles per domain
     * @param vmwareSoftwareUpgrades  upgrades receiving the upgradable errors
     */
    @Override
    public void filterAvailableUpgradesWithVumCapability(
            @NotNull Map<Domain, Collection<Bundle>> availableBundlesDomainMap,
            Upgrades vmwareSoftwareUpgrades) {
        // The whole walk is in one try, so an exception part way through stops filtering for the
        // remaining domains and bundles, while bundles already removed and errors already recorded
        // stay in place.
        try {
            // Filtering runs only when the feature is on and the property is false; either
            // condition alone skips every domain and leaves the map untouched.
            if (!featureRepository.isOn("feature.clusters.vlcm.only.esx.lcm.type")
                    || disableVumRestriction) {
                log.info("Skipping restrict VUM validation. Feature {} is disabled.", "feature.clusters.vlcm.only.esx.lcm.type");
                return;
            }
            // An empty map needs no lookups, so nothing is queried and no errors are added.
            if (!availableBundlesDomainMap.isEmpty()) {
                availableBundlesDomainMap.forEach((domain, bundles) -> {

                    String domainId = domain.getDomainId();
                    Iterator<Bundle> it = bundles.iterator();
                    while (it.hasNext()) {
                        Bundle bundle = it.next();
                        log.info("Bundle Info {} {}", bundle.getBundleId(), bundle.getBundleType());
                        // Only the first bundle element decides the software type; a bundle with
                        // no elements throws here, and the outer catch then ends the filtering.
                        BundleElement bundleElement = bundle.getBundleElements().get(0);
                        // Non-ESX bundles always stay in the list, so only ESX host bundles
                        // trigger the inventory and capability calls below.
                        if (!BundleSoftwareType.ESX_HOST.equals(bundleElement.getBundleSoftwareType())) {
                            //not ESX bundle, so no need apply availability filter base on VUM
                            //keep this bundle in the list
                            continue;
                        }
                        // The inventory is queried once per ESX bundle for the domain's current
                        // ESX host version, taken from the returned map keyed by software type.
                        VMwareProductVersion sourceVersion = inventoryClient.getProductVersionsByDomainId(domainId, Sets.newHashSet(BundleSoftwareType.ESX_HOST))
                                .get(BundleSoftwareType.ESX_HOST);
                        // The bundle element version is parsed into a comparable version, and its
                        // major part drives the version 9 test in the capability check.
                        VMwareProductVersion targetVersion = new VMwareProductVersion(bundleElement.getBundleElementVersion());

                        boolean isEsxUpgradeAvailableBasedOnVumCapability =
                                isEsxUpgradeAvailableOnVumCapability(sourceVersion, targetVersion, domainId);
                        log.info("Domain {} and ESX Bundle version {} isAvailableOnVumCapability : {}",
                                domainId, bundleElement.getBundleElementVersion(), isEsxUpgradeAvailableBasedOnVumCapability);
                        if (!isEsxUpgradeAvailableBasedOnVumCapability) {
                            // Removal goes through the iterator so the caller's collection shrinks
                            // in place; the collection must support iterator removal, otherwise
                            // the exception is caught and logged and filtering stops.
                            it.remove();

                            log.debug("Available bundle {} is removed from domain {} due to VUM capability {}",
                                    bundle.getBundleId(), domainId, isEsxUpgradeAvailableBasedOnVumCapability);
                            LocalizableRuntimeException exception =
                                    new LcmException(LcmErrorCode.RESTRICT_VUM_CAPABILITY_VALIDATION_FAILED.withArgs(domain.getDomainName()));
                            // The error is keyed by a DOMAIN resource built from the domain's id
                            // and name and carries the removed bundle's id, so the caller can show
                            // why that bundle is missing.
                            vmwareSoftwareUpgrades.addResourceUpgradableError(
                                    new Resource(Resource.Type.DOMAIN.name(), domain.domainId, domain.getDomainName()),
                                    new UpgradableError(bundle.getBundleId(), exception));
                        }
                    }
                });
            }
        } catch (Exception e) {
            log.error("Filter available upgrades with vum capability has errors {}", e);
        }

    }

    /**
     * Availability Check for ESX upgrade - if domain uses vlcm or the target ESX version is below 9 then
     * upgrade available. Otherwise the upgrade is available only if VUM has the capability to upgrade
     * baseline clusters, or the capability cannot be determined.
     *
     * @param sourceEsxVersion           source version of esx
     * @param targetEsxVersion           target of esx
     * @param domainId                   domain id
     * @return whether the ESX upgrade is available
     */
    @VisibleForTesting
    boolean isEsxUpgradeAvailableOnVumCapability(VMwareProductVersion sourceEsxVersion, VMwareProductVersion targetEsxVersion,
            String domainId) {
        // Every failure path in this check resolves to true, so an error never hides an ESX
        // upgrade.
        try {
            boolean isVlcmEnabled = hardwareSupportClient.isVlcmEnabledOnDomain(domainId);

            // vLCM domains always pass; otherwise the major version is parsed, so a target of
            // 8.0.3 gives 8 and passes, while 9.0.0 gives 9 and falls through to the capability
            // query. A non-numeric major throws and ends in the catch, which returns true.
            if (isVlcmEnabled || Integer.parseInt(targetEsxVersion.getMajorVersion()) < 9) {
                return true;
            }

            //Target ESX is at 9+ and Domain is VUM based,
            //Check if VUM has capability to update the cluster
            DomainCapabilities domainCapabilities = inventoryClient.getDomainCapability(domainId);
            // When the capability query reports an error, the capability cannot be known, and the
            // upgrade is allowed instead of blocked.
            if (domainCapabilities.getError() != null) {
                log.error("Vum Capability query is not set for domain: {}, capabilities: {}",
                        LcmErrorCode.VUM_CAPABILITY_QUERY_FAILURE.withArgs(domainCapabilities.getDomainId(),
                                domainCapabilities.getError()), domainCapabilities.getCapabilities());
                //vum capability check failed, allow all upgrades
                return true;
            }

            // Only a VUM domain whose capability set holds the baseline-cluster upgrade capability
            // can take an ESX 9+ bundle; an empty set returns false.
            return domainCapabilities.getCapabilities().contains(DomainCapabilities.Capability.BASELINE_CLUSTERS_UPGRADE);

        } catch (Exception e) {
            log.error("Exception of checking if Vum capability is available: {}", e.getMessage());
            //exceptional check, allow all updates
            return true;
        }
    }

    /**
     * Removes the available bundles of domains that are targeted to VCF 9 or higher without NSX-T deployed.
     *
     * @param availableBundlesDomainMap available bundles per domain
     * @param vmwareSoftwareUpgrades  upgrades receiving the upgradable errors
     */
    @Override
    public void filterAvailableUpgradesWithNsxtDeployment(
            @NotNull Map<Domain, Collection<Bundle>> availableBundlesDomainMap,
            Upgrades vmwareSoftwareUpgrades
    ) {
        // As with the VUM filter, one try covers the loop and the dataplane step, so any exception
        // leaves earlier removals in place and skips the rest.
        try {
            if (!featureRepository.isOn("feature.vcf.vgl-36197.mandate.nsxt")) {
                log.info("Skipping mandating NSX validation. Feature {} is disabled.", "feature.vcf.vgl-36197.mandate.nsxt");
                return;
            }
            // Both the NSX check and the dataplane step run only for a non-empty map.
            if (!availableBundlesDomainMap.isEmpty()) {
                availableBundlesDomainMap.forEach((domain, bundles) -> {

                    String domainId = domain.getDomainId();
                    Iterator<Bundle> it = bundles.iterator();
                    while (it.hasNext()) {
                        Bundle bundle = it.next();
                        log.info("Bundle Info {} {}", bundle.getBundleId(), bundle.getBundleType());

                        // The check depends only on the domain id, so within one domain every
                        // bundle gets the same answer: either all of the domain's bundles are
                        // removed, each with its own error, or none are. The lookup is repeated
                        // for each bundle.
                        if (!isUpgradeAvailableBasedOnNsxt(domainId)) {
                            it.remove();
                            log.info("Available bundle {} is removed from domain {} since the domain does not have NSX-T deployed at the expected version",
                                    bundle.getBundleId(), domainId);
                            LocalizableRuntimeException exception =
                                    new LcmException(LcmErrorCode.LCM_BROWNFIELD_INGESTED_ENVIRONMENT_NSXT_ABSENT.withArgs(domain.getDomainName()));
                            vmwareSoftwareUpgrades.addResourceUpgradableError(
                                    new Resource(Resource.Type.DOMAIN.name(), domain.domainId, domain.getDomainName()),
                                    new UpgradableError(bundle.getBundleId(), exception));
                        }
                    }
                });

                // Runs after the NSX removals, so it only sees bundles that survived them, and
                // only when its own feature flag is on as well.
                if (featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
                    // An NSX Dataplane bundle can be applied only after the NSX vibs on the ESXi hosts
                    // are upgraded
                    filterAvailableDataplaneBundle(availableBundlesDomainMap, vmwareSoftwareUpgrades);
                }
            }
        } catch (Exception e) {
            log.error("Filter Available Upgrades With Nsxt Deployment has errors {}", e);
        }
    }

    /**
     * Removes an NSX dataplane bundle when the NSX cluster is not audited yet, or when the HOST component
     * of the NSX upgrade status summary is not SUCCESS.
     */
    void filterAvailableDataplaneBundle(@NotNull Map<Domain, Collection<Bundle>> availableBundlesDomainMap, Upgrades vmwareSoftwareUpgrades) {
        // Unlike the public filters, this method has no try of its own; when called from the NSX
        // filter, any exception here is caught and logged there.
        availableBundlesDomainMap.forEach((domain, bundles) -> {
            String domainId = domain.getDomainId();
            Iterator<Bundle> it = bundles.iterator();
            while (it.hasNext()) {
                Bundle bundle = it.next();
                log.debug("Bundle Info {} {}", bundle.getBundleId(), bundle.getBundleType());

                // Only NSX dataplane bundles, judged by the first element's type, are inspected;
                // every other bundle stays.
                BundleSoftwareType bundleSoftwareType = bundle.getBundleElements().get(0).getBundleSoftwareType();
                if (BundleSoftwareType.NSX_T_DATAPLANE.equals(bundleSoftwareType)) {
                    // fetch nsxt cluster associated with this domain
                    NsxtCluster nsxtCluster = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);
                    // Fetch latest nsx cluster from audit persistence
                    NsxtCluster auditedNsxCluster = inventoryClient.getNsxtCluster(nsxtCluster.getResourceId());

                    // A missing audited cluster blocks the bundle, because the host upgrade status
                    // cannot be read until the cluster has been audited.
                    if (null == auditedNsxCluster) {
                        log.error("During filterAvailableDataplaneBundle, found null NSX cluster for domainId {}", domainId);
                        it.remove();
                        log.debug("Available bundle {} is removed from domain {} since the NSX cluster is not yet audited.",
                                bundle.getBundleId(), domainId);
                        LocalizableRuntimeException exception =
                                new LcmException(LcmErrorCode.LCM_NSXT_HOST_UPGRADE_STATUS_UNAVAILABLE_AS_CLUSTER_UNAUDITED.withArgs(domain.getDomainName()));
                        vmwareSoftwareUpgrades.addResourceUpgradableError(
                                new Resource(Resource.Type.DOMAIN.name(), domain.domainId, domain.getDomainName()),
                                new UpgradableError(bundle.getBundleId(), exception));
                        // Moves on to the next bundle, since the status checks below need the
                        // audited cluster.
                        continue;
                    }
                    UpgradeStatus nsxUpgradeStatusSummary = auditedNsxCluster.getNsxUpgradeStatusSummary();
                    // A missing status summary, an empty component list and a summary without a
                    // HOST component all keep the bundle; those cases are only logged and do not
                    // add errors.
                    if (nsxUpgradeStatusSummary == null) {
                        log.error("During filterAvailableDataplaneBundle, found null NSX upgrade status summary for domainId {}", domainId);
                        continue;
                    }
                    List<ComponentUpgradeStatus> upgradeStatusList = nsxUpgradeStatusSummary.getComponentStatus();
                    if (CollectionUtils.isEmpty(upgradeStatusList)) {
                        log.error("During filterAvailableDataplaneBundle, found empty NSX upgrade status summary for domainId {}", domainId);
                        continue;
                    }
                    // Keeps the component entries whose type matches the HOST upgrade unit name,
                    // compared as exact strings.
                    List<ComponentUpgradeStatus> hostUpgradeStatusList = upgradeStatusList.stream()
                            .filter(upgradeStatus -> UpgradeUnitGroupOperations.UpgradeUnitType.HOST.name().equals(upgradeStatus.getComponentType()))
                            .toList();
                    if (CollectionUtils.isEmpty(hostUpgradeStatusList)) {
                        log.error("During filterAvailableDataplaneBundle, no HOST component was found in NSX upgrade status summary for domainId {}",
                                domainId);
                        continue;
                    }
                    // Only the first HOST entry is read; exactly "SUCCESS", case-sensitive, keeps
                    // the bundle, and any other status, for example IN_PROGRESS, removes it with a
                    // shared-domain error.
                    String hostUpgradeStatus =  hostUpgradeStatusList.get(0).getStatus();
                    if ("SUCCESS".equals(hostUpgradeStatus)) {
                        continue;
                    }
                    it.remove();
                    log.info("Available bundle {} is removed from domain {} since the NSX vibs on ESX hosts from all the shared domains is not upgraded.",
                            bundle.getBundleId(), domainId);
                    LocalizableRuntimeException exception =
                            new LcmException(LcmErrorCode.LCM_NSXT_HOST_NOT_UPGRADED_IN_SHARED_DOMAIN.withArgs(domain.getDomainName()));
                    vmwareSoftwareUpgrades.addResourceUpgradableError(
                            new Resource(Resource.Type.DOMAIN.name(), domain.domainId, domain.getDomainName()),
                            new UpgradableError(bundle.getBundleId(), exception));
                }
            }
        });
    }

    /**
     * Upgrade is not available when the domain's target version is VCF 9 or higher and the domain
     * is not an NSX-T domain. Without a target version the check is skipped.
     *
     * @return whether the upgrade is available
     */
    @VisibleForTesting
    boolean isUpgradeAvailableBasedOnNsxt(String domainId) {
        // The target version comes from the persisted release view; with no view the mandate
        // cannot be judged and the method returns true.
        Optional<DomainReleaseView> optionalDomainVersion = domainVersionPersistenceService.getDomainReleaseView(domainId);
        if (optionalDomainVersion.isPresent()) {
            String tgtVersion = optionalDomainVersion.get().getTargetVersion();
            //SDDC being upgraded to VCF 9+
            if (new VMwareProductVersion(tgtVersion).compareTo(new VMwareProductVersion(VCF_VERSION_FOR_NSX_MANDATE)) >= 0) {
                if (!inventoryClient.isNsxtDomain(domainId)) {
                    return false;
                }
            }
        } else {
            log.error(" Intent for target must be provided in order to determine if NSX mandate should be enforced." +
                    "  Since target upgrade plan  not available , Skipping NSX mandate check for domain {} ", domainId);
        }
        return true;
    }


    /**
     * Available upgrades are keyed by a pair of bundle and software type. Bundles of the requested
     * type are selected unless they are AP tool bundles, and then only when the predicate holds.
     * They are collected into a list before any removal, so the map is not changed while its key
     * stream is still being read.
     */
    private void filterAvailableBundles(Upgrades vmwareSoftwareUpgrades, Predicate<Bundle> predicate, BundleType bundleType) {
        List<Bundle> notApplicableBundles =
                vmwareSoftwareUpgrades.getAvailableUpgrades()
                        .keySet()
                        .stream()
                        .filter(bundleEntry -> bundleEntry.getLeft().getBundleType() == bundleType)
                        .filter(bundleEntry -> !bundleApToolExtractorService.isApToolBundle(bundleEntry.getLeft().getBundleId()))
                        .filter(bundleEntry -> predicate.test(bundleEntry.getLeft()))
                        .map(Pair::getLeft)
                        .collect(Collectors.toList());

        notApplicableBundles.forEach(bundle -> {
            // The removal key is rebuilt from the first element's software type, or null when the
            // bundle has no elements, so it must match how the map's keys were built or the entry
            // stays while the bundle is still added to the pending list.
            vmwareSoftwareUpgrades.getAvailableUpgrades()
                    .remove(
                            Pair.of(bundle, CollectionUtils.isEmpty(bundle.getBundleElements())
                                    ? null
                                    : bundle.getBundleElements().get(0).getBundleSoftwareType()));
            vmwareSoftwareUpgrades.addBundleToPendingList(bundle);
        });
    }


    @Override
    public void filterIfEvorackDriftAvailable(Upgrades upgrades, BundleType bundleType) {

        // Only the management domain's release view matters; without it, or without a target SDDC
        // Manager version, no bundles are moved.
        Domain managementDomain = inventoryClient.getManagementDomain();
        Optional<DomainReleaseView> mgmtDomainRelease =
                domainVersionService.getDomainReleaseView(managementDomain.getDomainId());

        mgmtDomainRelease.ifPresent(domainReleaseView -> {

            VMwareProductVersion targetSddcMangerVersion = getTargetSddcManagerVersion(domainReleaseView);

            if (targetSddcMangerVersion == null) {
                return;
            }

            // Skip-upgrade results for the target SDDC Manager version tell whether any EVORACK
            // drift bundle applies.
            Upgrades skipUpgradesEvoRack = skipUpgradeService.findSkipUpgradesEvoRack(targetSddcMangerVersion);
            boolean haveDrift = skipUpgradesEvoRack.getAvailableUpgrades()
                    .keySet()
                    .stream()
                    .anyMatch(bundleEntry -> bundleEntry.getLeft().isDriftBundle());

            // The predicate ignores the bundle itself, so when a drift bundle exists every bundle
            // of the given type, AP tool bundles excepted, moves to pending; otherwise none move.
            filterAvailableBundles(upgrades, bundle -> {
                if (haveDrift) {
                    log.debug("There is EVORACK Drift Bundle applicable. Moving bundle {} to pending.", bundle.getBundleId());
                    return true;
                }
                return false;
            }, bundleType);
        });
    }


    @Override
    public boolean availableEvoRackUpgrade() {

        Domain managementDomain = inventoryClient.getManagementDomain();
        Optional<DomainReleaseView> mgmtDomainRelease =
                domainVersionService.getDomainReleaseView(managementDomain.getDomainId());

        // No management release view or no target SDDC Manager version means no EVORACK upgrade is
        // reported.
        if (!mgmtDomainRelease.isPresent()) {
            return false;
        }

        VMwareProductVersion targetSddcMangerVersion = getTargetSddcManagerVersion(mgmtDomainRelease.get());

        if (targetSddcMangerVersion == null) {
            return false;
        }

        Upgrades skipUpgradesEvoRack = skipUpgradeService.findSkipUpgradesEvoRack(targetSddcMangerVersion);
        // Reports an upgrade when the skip-upgrade result has at least one available upgrade or at
        // least one resource upgradable error, so a blocked upgrade also counts.
        return skipUpgradesEvoRack.getAvailableUpgrades().size() > 0 || skipUpgradesEvoRack.getResourceUpgradableErrors().size() > 0;
    }

    //ESXi version in the BOM of the current SDDC Manager's VCF release
    private Optional<VMwareProductVersion> getSddcSupportedEsxiVersion() {

        // The installed SDDC Manager version selects the VCF release in the LCM manifest whose BOM
        // lists the matching ESXi version.
        String sddcVersion = inventoryClient.getVcfSddcManager().getVersion();

        Release sddcVcfRelease = lcmManifestService.getVcfRelease(BundleSoftwareType.SDDC_MANAGER_VCF.name(), sddcVersion);

        // An unknown release yields an empty result rather than an error.
        if (sddcVcfRelease == null) {
            return Optional.empty();
        }

        // A release whose BOM has no ESX host entry is treated as an invalid manifest and throws;
        // when several entries match, findAny may return any of them.
        String supportedEsxiVersion = sddcVcfRelease.getBom().stream()
                .filter(productVersion -> productVersion.getName().equals(BundleSoftwareType.ESX_HOST.toString()))
                .findAny()
                .orElseThrow(() -> new InternalServerErrorException("Invalid LCM Manifest for release {}. Missing ESXI version", sddcVcfRelease.getVersion()))
                .getVersion();
        return Optional.of(new VMwareProductVersion(supportedEsxiVersion));
    }

    /**
     * Null, empty and whitespace-only target versions all yield null, which callers treat as
     * having no target to check.
     */
    VMwareProductVersion getTargetSddcManagerVersion(DomainReleaseView mgmtDomainRelease) {

        String targetSddcManagerVersion = mgmtDomainRelease.getTargetSddcManagerVersion();

        return StringUtils.isNotBlank(targetSddcManagerVersion)
                ? new VMwareProductVersion(targetSddcManagerVersion)
                : null;
    }

    @NonNull
    private FeatureRepository featureRepository;
    @NonNull
    private InventoryClient inventoryClient;
    @NonNull
    private BundleApToolExtractorService bundleApToolExtractorService;
    @NonNull
    private DomainVersionService domainVersionService;
    @NonNull
    private SkipUpgradeService skipUpgradeService;
    @NonNull
    private DomainVersionPersistenceService domainVersionPersistenceService;
    @NonNull
    private LcmManifestService lcmManifestService;
    @NonNull
    private UpgradeSequencerService upgradeSequencerService;
    @NonNull
    private HardwareSupportClient hardwareSupportClient;
}
