/*
 * Checks an Nsxt upgrade request before it runs. It looks up the target cluster in inventory and
 * checks its domains, then weighs the chosen upgrade options against the bundle's target version
 * and a feature toggle, and finally checks the host and edge cluster selections.
 * performNsxtUpgradeSpecLevelValidations runs the cluster check, the host/edge exclusivity check
 * and the option check in that order, while performClusterSelectionValidations and the Vlcm entry
 * points pass cluster ids on to the injected edge and host validators. Each failed rule logs its
 * LcmErrorCode and throws LcmException, so the first failure ends the chain. Apart from injected
 * collaborators and three property flags, no state is kept between calls.
 */
package com.vmware.evo.sddc.lcm.services;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtEdgeCluster;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtEdgeClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtHostCluster;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtHostClusterUpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtResources;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradableResourceStatus;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeOptions;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeUserInputSpec;
import com.vmware.evo.sddc.lcm.primitive.impl.nsxt.NsxtUpgradeUtil;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class NsxtUpgradeSpecValidationUtil {

    private static final Logger logger = LcmLogger.getLogger(NsxtUpgradeSpecValidationUtil.class);

    /**
     * Group 1 takes five single digits, each followed by any one character (the dots are
     * unescaped); the optional second group takes one more character plus one or more digits. So
     * "1.2.3.4.5.678" yields group 1 "1.2.3.4.5", while a component with two digits, such as
     * "1.23.4.5.6", fails to match at all.
     */
    private static final Pattern VERSION_ONLY_PATTERN = Pattern.compile("(\\d.\\d.\\d.\\d.\\d)(.\\d+)?");

    @Autowired
    FeatureRepository featureRepository;

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private NsxtEdgeClusterUpgradeSpecValidationUtil nsxtEdgeClusterUpgradeSpecValidationUtil;

    @Autowired
    NsxtHostUpgradeSpecValidationUtil nsxtHostUpgradeSpecValidationUtil;

    @Autowired
    private NsxtUpgradeUtil nsxtUpgradeUtil;

    /**
     * Defaults to true; setting the property to false lets a cluster whose overall status is not
     * STABLE pass performNsxtClusterValidations.
     */
    @Value("${nsxt.upgrade.cluster.health.check.enable:true}")
    private boolean isClusterHealthCheckEnabled;

    /**
     * Defaults to true; when false, a failed audit is ignored even for a cluster with no host
     * clusters.
     */
    @Value("${nsxt.upgrade.audit.check.enable:true}")
    private boolean isNsxAuditCheckEnabled;

    @Value("${lcm.nsxt.perform.edge.upgrade.after.hosts:false}")
    private boolean performEdgeUpgradeAfterHostEnabled;

    /**
     * Validates the NSX cluster and the domains selected in the upgrade spec.
     *
     * @param nsxtId               NSX ID to be used for upgrade
     * @param upgradeSpecDomainIds Domains selected in the upgrade spec
     */
    public void performNsxtClusterValidations(String nsxtId, Set<String> upgradeSpecDomainIds) {
        logger.debug("Validating NSX User Input Spec for valid nsxtId");
        // A null, empty or whitespace-only id is rejected here, before any inventory lookup is
        // made with it.
        if (StringUtils.isBlank(nsxtId)) {
            logger.error(LcmErrorCode.UPGRADE_SPEC_NSXT_ID_EMPTY.withArgs(nsxtId).toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_NSXT_ID_EMPTY.withArgs(nsxtId));
        }

        // A null result means inventory has no cluster for this id, which gets its own error code,
        // distinct from the blank-id error.
        final NsxtCluster nsxtCluster = inventoryClient.getNsxtCluster(nsxtId);
        if (nsxtCluster == null) {
            logger.error(LcmErrorCode.UPGRADE_SPEC_NSXT_ID_INVALID.withArgs(nsxtId).toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_NSXT_ID_INVALID.withArgs(nsxtId));
        }

        logger.info("Is Cluster Health Check Enabled {}", isClusterHealthCheckEnabled);
        logger.info("NSX Cluster overall status = {}", nsxtCluster.getOverallClusterStatus());

        // NSX Cluster Health The overallClusterStatus check
        if (isClusterHealthCheckEnabled && !"STABLE".equals(nsxtCluster.getOverallClusterStatus())) {
            logger.error(LcmErrorCode.UPGRADE_SPEC_NSXT_MANAGER_NOT_STABLE.withArgs(nsxtId,
                    nsxtCluster.getOverallClusterStatus()).toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_NSXT_MANAGER_NOT_STABLE.withArgs(nsxtId,
                    nsxtCluster.getOverallClusterStatus()));
        }

        // audit failure check for NSX when no host clusters are present,
        // can be disabled with a flag.
        if (CollectionUtils.isEmpty(nsxtCluster.getNsxtHostClusters()) && !nsxtCluster.isAuditSucceeded()
                && isNsxAuditCheckEnabled) {
            logger.error(LcmErrorCode.UPGRADE_SPEC_NSXT_CLUSTER_AUDIT_FAILED.withArgs(nsxtId).toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_NSXT_CLUSTER_AUDIT_FAILED.withArgs(nsxtId));
        }

        // Valid Domain Ids given for NSX ID check
        // This check validates that selected domainIds are associated to nsxId.
        logger.debug("Validating NSX User Input Spec for valid domain Ids association with NSX");

        // NSX may not be attached to any domain from Inventory, So only check if
        // domains list is not empty.
        Collection<String> domainIds = nsxtCluster.getDomainIds();
        // If inventory lists no domains for the cluster, any domain selection passes. Otherwise
        // each selected id must be among them: selecting {d1, d2} against cluster domains {d1}
        // leaves {d2}, which is reported.
        if (CollectionUtils.isNotEmpty(domainIds)) {
            // The copy keeps removeAll from changing the caller's set, and the leftover ids become
            // the message argument. The caller's set must not be null here, since the HashSet
            // constructor rejects null.
            Set<String> upgradeSpecDomainIdsCopy = new HashSet<>(upgradeSpecDomainIds);
            upgradeSpecDomainIdsCopy.removeAll(domainIds);
            if (CollectionUtils.isNotEmpty(upgradeSpecDomainIdsCopy)) {
                logger.error(LcmErrorCode.UPGRADE_SPEC_INVALID_DOMAIN_IDS_NOT_ASSOCIATED_WITH_NSXT_ID
                        .withArgs(upgradeSpecDomainIdsCopy.toString(), nsxtId).toString());
                throw new LcmException(
                        LcmErrorCode.UPGRADE_SPEC_INVALID_DOMAIN_IDS_NOT_ASSOCIATED_WITH_NSXT_ID
                                .withArgs(upgradeSpecDomainIdsCopy.toString(), nsxtId));
            }
        }

    }

    /**
     * Only runs when the cluster reports an upgrade as available. It compares the bundle's
     * version, minus the build suffix, with the version of the cluster's upgrade coordinator, and
     * throws UC_NOT_IN_SYNC_NEEDS_RESTART when they differ.
     */
    public void validateNsxtUcVersion(BundleElement nsxtBundleElement, NsxtCluster nsxtCluster) {
        if (nsxtCluster.getUpgradeAvailable()) {
            VMwareProductVersion bundleElementVersion = new VMwareProductVersion(
                    nsxtBundleElement.getBundleElementVersion());
            // The bundle version is parsed into VMwareProductVersion and turned back into a string
            // before getVersionOnly trims the build number from it.
            String nsxtBundleElementVersionWithoutBuildNumber = getVersionOnly(bundleElementVersion.toString());

            String nsxtUcVersionOnSetup = getVersionOnly(
                    nsxtCluster.getNsxtUpgradeCoordinator().getVersion().toString());

            // Both sides must parse for the comparison to run; for example "1.2.3.4.5.99" and
            // "1.2.3.4.5.100" both reduce to "1.2.3.4.5" and pass.
            if (nsxtBundleElementVersionWithoutBuildNumber != null && nsxtUcVersionOnSetup != null
                    && !nsxtBundleElementVersionWithoutBuildNumber.equals(nsxtUcVersionOnSetup)) {
                logger.error(LcmErrorCode.UC_NOT_IN_SYNC_NEEDS_RESTART
                        .withArgs(nsxtCluster.getNsxtUpgradeCoordinator().getVersion(),
                                nsxtBundleElementVersionWithoutBuildNumber)
                        .toString());
                throw new LcmException(LcmErrorCode.UC_NOT_IN_SYNC_NEEDS_RESTART
                        .withArgs(nsxtCluster.getNsxtUpgradeCoordinator().getVersion(),
                                nsxtBundleElementVersionWithoutBuildNumber));
            } else if (nsxtBundleElementVersionWithoutBuildNumber == null || nsxtUcVersionOnSetup == null) {
                // When either version does not fit VERSION_ONLY_PATTERN, the mismatch check is
                // skipped and the method returns normally after this log.
                logger.error("Unexpected version null");
            }
        }
    }

    /**
     * The whole string must match, not just a prefix; on a match the optional build suffix is
     * dropped, and on no match null is returned. A null argument is not accepted by Matcher.
     */
    public String getVersionOnly(String version) {
        Matcher m = VERSION_ONLY_PATTERN.matcher(version);
        if (m.matches()) {
            return m.group(1);
        }
        return null;
    }

    /**
     * The order matters for which error the caller sees: cluster and domain problems are reported
     * before selection conflicts, and those before option rules.
     */
    public void performNsxtUpgradeSpecLevelValidations(String nsxtId, Set<String> upgradeSpecDomainIds,
            NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec, BundleElement bundleElement) {
        logger.info("Validating the NSX upgrade spec {}", nsxtUpgradeUserInputSpec);

        performNsxtClusterValidations(nsxtId, upgradeSpecDomainIds);

        // no Hosts must be present for edge upgrades
        performNoHostSelectionWhenEdgeOnlyUpgradeValidations(nsxtUpgradeUserInputSpec);

        performNsxtUpgradeUserInputSpecValidation(nsxtId, nsxtUpgradeUserInputSpec, bundleElement);
    }

    /**
     * A null options object passes. Host-cluster parallelism is checked before edge-cluster
     * parallelism, so a spec with both flags set reports the host error.
     */
    public void performNsxtParallelUpgradeValidationForVlcm(
            NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec) {
        NsxtUpgradeOptions nsxtUpgradeOptions = nsxtUpgradeUserInputSpec.getNsxtUpgradeOptions();
        if (nsxtUpgradeOptions != null) {
            logger.debug("Validating NSX Upgrade Options for isParallel flag");
            if (nsxtUpgradeOptions.isHostClustersUpgradeParallel()) {
                logger.error(LcmErrorCode.UPGRADE_SPEC_INVALID_NSXT_HOST_PARALLEL_UPGRADE_NOT_SUPPORTED_FOR_VLCM_ENABLED_CLUSTER
                        .withArgs(nsxtUpgradeOptions.isHostClustersUpgradeParallel()).toString());
                throw new LcmException(
                        LcmErrorCode.UPGRADE_SPEC_INVALID_NSXT_HOST_PARALLEL_UPGRADE_NOT_SUPPORTED_FOR_VLCM_ENABLED_CLUSTER
                                .withArgs(nsxtUpgradeOptions.isHostClustersUpgradeParallel()));
            }
            if (nsxtUpgradeOptions.isEdgeClustersUpgradeParallel()) {
                logger.error(LcmErrorCode.UPGRADE_SPEC_INVALID_NSXT_EDGE_PARALLEL_UPGRADE_NOT_SUPPORTED_FOR_VLCM_ENABLED_CLUSTER
                        .withArgs(nsxtUpgradeOptions.isEdgeClustersUpgradeParallel()).toString());
                throw new LcmException(
                        LcmErrorCode.UPGRADE_SPEC_INVALID_NSXT_EDGE_PARALLEL_UPGRADE_NOT_SUPPORTED_FOR_VLCM_ENABLED_CLUSTER
                                .withArgs(nsxtUpgradeOptions.isEdgeClustersUpgradeParallel()));
            }
        }
    }

    /**
     * This validation assumes that input to be selected NSXT upgrade clusters,
     * validates whether no hosts are present during Edge only upgrade.
     *
     * @param nsxtUpgradeUserInputSpec NSXT Upgrade Spec with Hosts and Edges upgrade
     *                                 specs.
     */
    public void performNoHostSelectionWhenEdgeOnlyUpgradeValidations(NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec) {
        // Check whether no host clusters selected when Edge Upgrade selected.
        logger.debug("Validating No Host cluster selection passed when Edge Clusters selected");
        // Choosing edge clusters and host clusters in the same spec is rejected even when the
        // edge-only flag is not set.
        if (CollectionUtils.isNotEmpty(nsxtUpgradeUserInputSpec.getNsxtEdgeClusterUpgradeSpecs())
                && CollectionUtils.isNotEmpty(nsxtUpgradeUserInputSpec.getNsxtHostClusterUpgradeSpecs())) {
            logger.error(LcmErrorCode.UPGRADE_SPEC_INVALID_HOST_CLUSTER_NOT_EMPTY_WHEN_EDGE_CLUSTER_SELECTED
                    .toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_INVALID_HOST_CLUSTER_NOT_EMPTY_WHEN_EDGE_CLUSTER_SELECTED);
        }

        // When edge only upgrade flag, No Host cluster selection must be present
        final NsxtUpgradeOptions nsxtUpgradeOptions = nsxtUpgradeUserInputSpec.getNsxtUpgradeOptions();
        // With no options object, the edge-only rule cannot apply, and only the check above guards
        // the spec.
        if (nsxtUpgradeOptions != null) {
            final boolean isEdgeOnlyUpgrade = nsxtUpgradeOptions.isEdgeOnlyUpgrade();
            logger.debug("Validating No Host cluster selection passed when edge only upgrade");
            if (isEdgeOnlyUpgrade
                    && CollectionUtils.isNotEmpty(nsxtUpgradeUserInputSpec.getNsxtHostClusterUpgradeSpecs())) {
                logger.error(LcmErrorCode.UPGRADE_SPEC_INVALID_HOST_CLUSTER_NOT_EMPTY_WHEN_EDGE_ONLY_UPGRADE
                        .toString());
                throw new LcmException(
                        LcmErrorCode.UPGRADE_SPEC_INVALID_HOST_CLUSTER_NOT_EMPTY_WHEN_EDGE_ONLY_UPGRADE);
            }
        }
    }

    /**
     * Runs the checks for the MP-only and datapath-appliance options against the bundle target
     * version, the feature toggle and inventory. It then applies two rules that come into force
     * once the target version is 9.0 or higher and the toggle is on.
     */
    protected void performNsxtUpgradeUserInputSpecValidation(String nsxtId,
            NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec, BundleElement bundleElement) {
        logger.debug("Validating user input related to MP-only upgrade feature");
        NsxtUpgradeOptions nsxtUpgradeOptions = nsxtUpgradeUserInputSpec.getNsxtUpgradeOptions();
        if (nsxtUpgradeOptions != null) {
            // In an MP-only upgrade the spec itself is checked first (toggle, version, no
            // clusters), then the flag conflict, and only then does inventory get asked.
            if (nsxtUpgradeOptions.isMpUpgrade()) {
                String nsxBundleTargetVersion = bundleElement.getBundleElementVersion();
                validateMpOnlyUpgradeOption(nsxtUpgradeUserInputSpec,
                        nsxtUpgradeUtil.isNsxTargetVersion90orHigher(nsxBundleTargetVersion));

                // When both flags are set, this throws before the datapath block below is reached,
                // so that block never sees MP-only specs.
                if (nsxtUpgradeOptions.isDatapathApplianceUpgrade()) {
                    logger.error(LcmErrorCode.UPGRADE_SPEC_INVALID_MP_ONLY_UPGRADE_DATAPATH_APPLIANCE_UPGRADE_BOTH_ENABLED
                            .toString());
                    throw new LcmException(LcmErrorCode.UPGRADE_SPEC_INVALID_MP_ONLY_UPGRADE_DATAPATH_APPLIANCE_UPGRADE_BOTH_ENABLED);
                }

                // An empty or null list means no manager resource needs this bundle's version, so
                // an MP-only upgrade would have nothing to do.
                List<String> mpAvailableForUpgrade = nsxtUpgradeUtil.getNsxMpResourceIdIfApplicableForUpgrade(
                        inventoryClient.getNsxtCluster(nsxtId), bundleElement.getBundleElementVersion());
                if (CollectionUtils.isEmpty(mpAvailableForUpgrade)) {
                    logger.error(LcmErrorCode.UPGRADE_SPEC_INVALID_MP_ONLY_UPGRADE_WHEN_MP_ALREADY_UPGRADED
                            .toString());
                    throw new LcmException(LcmErrorCode.UPGRADE_SPEC_INVALID_MP_ONLY_UPGRADE_WHEN_MP_ALREADY_UPGRADED);
                }
            }

            // Only runs when MP-only is off, because the conflict check above throws when both
            // flags are set.
            if (nsxtUpgradeOptions.isDatapathApplianceUpgrade()) {
                String nsxBundleTargetVersion = bundleElement.getBundleElementVersion();
                validateDatapathApplianceUpgradeOption(nsxtUpgradeUserInputSpec,
                        nsxtUpgradeUtil.isNsxTargetVersion90orHigher(nsxBundleTargetVersion));

                // This is the inverse of the MP-only rule: a datapath upgrade needs every manager
                // resource to be upgraded already, so a non-empty list fails.
                List<String> mpAvailableForUpgrade = nsxtUpgradeUtil.getNsxMpResourceIdIfApplicableForUpgrade(
                        inventoryClient.getNsxtCluster(nsxtId), bundleElement.getBundleElementVersion());
                if (!mpAvailableForUpgrade.isEmpty()) {
                    logger.error(LcmErrorCode.UPGRADE_SPEC_INVALID_NSX_DATAPATH_APPLIANCE_UPGRADE_WHEN_MP_NOT_UPGRADED
                            .toString());
                    throw new LcmException(LcmErrorCode.UPGRADE_SPEC_INVALID_NSX_DATAPATH_APPLIANCE_UPGRADE_WHEN_MP_NOT_UPGRADED);
                }

                // The request is rejected only if no finalize resource is left and no finalize
                // step is pending, meaning the datapath already matches the bundle.
                List<String> finalizeResourceId = nsxtUpgradeUtil.getNsxFinalizeResourceIdIfApplicableForUpgrade(
                        inventoryClient.getNsxtCluster(nsxtId), nsxtUpgradeUserInputSpec,
                        bundleElement.getBundleElementVersion());
                if (finalizeResourceId.isEmpty() && !nsxtUpgradeUtil.isNsxtFinalizeUpgradePending(
                        inventoryClient.getNsxtCluster(nsxtId), bundleElement.getBundleElementVersion())) {
                    logger.error(LcmErrorCode.UPGRADE_SPEC_INVALID_NSX_DATAPATH_APPLIANCE_UPGRADE_WHEN_DATAPATH_ALREADY_UPGRADED
                            .toString());
                    throw new LcmException(
                            LcmErrorCode.UPGRADE_SPEC_INVALID_NSX_DATAPATH_APPLIANCE_UPGRADE_WHEN_DATAPATH_ALREADY_UPGRADED);
                }
            }
        }

        // These flags treat a null options object as all options off, so the rules below still
        // apply to specs without options.
        boolean datapathApplianceUpgradeEnabled = nsxtUpgradeOptions != null
                && nsxtUpgradeOptions.isDatapathApplianceUpgrade();
        boolean mpUpgradeEnabled = nsxtUpgradeOptions != null && nsxtUpgradeOptions.isMpUpgrade();
        boolean edgeOnlyUpgrade = nsxtUpgradeOptions != null && nsxtUpgradeOptions.isEdgeOnlyUpgrade();
        String nsxBundleTargetVersion = bundleElement.getBundleElementVersion();
        boolean nsxTargetVersion90orHigher = nsxtUpgradeUtil.isNsxTargetVersion90orHigher(nsxBundleTargetVersion);
        boolean edgeUpgradeAfterHosts = featureRepository.isOn("feature.vcf.vgl-39710.edge.upgrade.after.host");
        // When the target version is 9.0 or higher and the toggle is on, the spec must pick
        // MP-only or datapath-appliance; leaving both off is rejected.
        if (!datapathApplianceUpgradeEnabled && !mpUpgradeEnabled
                && nsxTargetVersion90orHigher && edgeUpgradeAfterHosts) {
            logger.error(LcmErrorCode.UPGRADE_SPEC_INVALID_MP_ONLY_UPGRADE_DATAPATH_APPLIANCE_UPGRADE_BOTH_DISABLED
                    .toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_INVALID_MP_ONLY_UPGRADE_DATAPATH_APPLIANCE_UPGRADE_BOTH_DISABLED);
        }

        // Under the same version and toggle, the edge-only flag is rejected whatever the other
        // options are.
        if (edgeOnlyUpgrade && nsxTargetVersion90orHigher && edgeUpgradeAfterHosts) {
            logger.error(LcmErrorCode.UPGRADE_SPEC_INVALID_EDGE_ONLY_UPGRADE_ENABLED_AFTER_90.toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_INVALID_EDGE_ONLY_UPGRADE_ENABLED_AFTER_90);
        }
    }

    /**
     * The toggle is checked before the version, so a spec that fails both reports the toggle
     * error.
     */
    private void validateMpOnlyUpgradeOption(NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec,
            boolean isNsxTargetVersion90orHigher) {
        if (featureRepository.isOff("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
            logger.error(LcmErrorCode.UPGRADE_SPEC_INVALID_NSX_MP_ONLY_UPGRADE_NOT_SUPPORTED_WITHOUT_FF_ENABLED
                    .withArgs("feature.vcf.vgl-39710.edge.upgrade.after.host").toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_INVALID_NSX_MP_ONLY_UPGRADE_NOT_SUPPORTED_WITHOUT_FF_ENABLED
                    .withArgs("feature.vcf.vgl-39710.edge.upgrade.after.host"));
        }

        if (!isNsxTargetVersion90orHigher) {
            logger.error(LcmErrorCode.UPGRADE_SPEC_INVALID_NSX_MP_ONLY_UPGRADE_NOT_ALLOWED.toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_INVALID_NSX_MP_ONLY_UPGRADE_NOT_ALLOWED);
        }

        // An MP-only upgrade allows neither host nor edge cluster selections.
        if (CollectionUtils.isNotEmpty(nsxtUpgradeUserInputSpec.getNsxtHostClusterUpgradeSpecs())
                || CollectionUtils.isNotEmpty(nsxtUpgradeUserInputSpec.getNsxtEdgeClusterUpgradeSpecs())) {
            logger.error(LcmErrorCode.UPGRADE_SPEC_INVALID_NSX_MP_ONLY_UPGRADE_WHEN_EDGE_OR_HOST_CLUSTER_SELECTED
                    .toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_INVALID_NSX_MP_ONLY_UPGRADE_WHEN_EDGE_OR_HOST_CLUSTER_SELECTED);
        }
    }

    /**
     * Unlike the MP-only check, the version is tested before the toggle here, so a spec failing
     * both reports the version error.
     */
    private void validateDatapathApplianceUpgradeOption(NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec,
            boolean isNsxTargetVersion90orHigher) {
        if (!isNsxTargetVersion90orHigher) {
            logger.error(LcmErrorCode.UPGRADE_SPEC_INVALID_NSX_DATAPATH_APPLIANCE_UPGRADE_NOT_ALLOWED.toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_INVALID_NSX_DATAPATH_APPLIANCE_UPGRADE_NOT_ALLOWED);
        }

        if (featureRepository.isOff("feature.vcf.vgl-39710.edge.upgrade.after.host")) {
            logger.error(LcmErrorCode.UPGRADE_SPEC_INVALID_NSX_DATAPATH_APPLIANCE_UPGRADE_NOT_SUPPORTED_WITHOUT_FF_ENABLED
                    .withArgs("feature.vcf.vgl-39710.edge.upgrade.after.host").toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_INVALID_NSX_DATAPATH_APPLIANCE_UPGRADE_NOT_SUPPORTED_WITHOUT_FF_ENABLED
                    .withArgs("feature.vcf.vgl-39710.edge.upgrade.after.host"));
        }

        // Edge clusters may still be selected with a datapath-appliance upgrade; only host
        // clusters are rejected.
        if (CollectionUtils.isNotEmpty(nsxtUpgradeUserInputSpec.getNsxtHostClusterUpgradeSpecs())) {
            logger.error(LcmErrorCode.UPGRADE_SPEC_INVALID_NSX_DATAPATH_APPLIANCE_UPGRADE_WHEN_HOST_CLUSTER_SELECTED
                    .toString());
            throw new LcmException(LcmErrorCode.UPGRADE_SPEC_INVALID_NSX_DATAPATH_APPLIANCE_UPGRADE_WHEN_HOST_CLUSTER_SELECTED);
        }
    }

    /**
     * Fails whenever the spec lists any edge cluster specs, whatever the upgrade options say; a
     * null or empty list passes.
     */
    public void performNoEdgeSelectionPresentCheck(
            NsxtUpgradeUserInputSpec originalNsxtUpgradeUserInputSpec) {
        // Edge cluster upgrades are rejected for vLCM enabled clusters
        logger.debug("Ensuring no edges are selected for vLCM enabled cluster");
        if (CollectionUtils.isNotEmpty(originalNsxtUpgradeUserInputSpec.getNsxtEdgeClusterUpgradeSpecs())) {
            logger.error(
                    LcmErrorCode.UPGRADE_SPEC_INVALID_EDGE_CLUSTER_SPEC_NOT_EMPTY_FOR_VLCM_ENABLED_CLUSTER.toString());
            throw new LcmException(
                    LcmErrorCode.UPGRADE_SPEC_INVALID_EDGE_CLUSTER_SPEC_NOT_EMPTY_FOR_VLCM_ENABLED_CLUSTER);
        }
    }

    /**
     * Validates the selected edge and host clusters, or all upgrade available ones
     * when none are selected.
     *
     * @param nsxtResources            NSX resources with the upgrade available clusters
     * @param nsxtUpgradeUserInputSpec NSX upgrade spec with the cluster selections
     */
    public void performClusterSelectionValidations(NsxtResources nsxtResources,
            NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec) {

        // initSpec level Edge Clusters validation both selection case at UI and backend
        // case with no user selection
        Set<String> edgeClusterIdSelection = new HashSet<>();
        // An explicit edge selection is used as given; otherwise the ids of all edge clusters
        // whose status is AVAILABLE are validated. If the resources have no edge list, the set
        // stays empty.
        if (CollectionUtils.isNotEmpty(nsxtUpgradeUserInputSpec.getNsxtEdgeClusterUpgradeSpecs())) {

            NsxtUpgradeOptions nsxtUpgradeOptions = nsxtUpgradeUserInputSpec.getNsxtUpgradeOptions();
            // While the toggle is off, edge selections are allowed only in edge-only upgrades. A
            // null options object lets the selection through, because the condition needs options
            // to be present.
            if (featureRepository.isOff("feature.vcf.vgl-39710.edge.upgrade.after.host")
                    && (nsxtUpgradeOptions != null && !nsxtUpgradeOptions.isEdgeOnlyUpgrade())) {
                throw new LcmException(
                        LcmErrorCode.UPGRADE_SPEC_INVALID_EDGE_CLUSTER_SPEC_NOT_EDGE_ONLY_UPGRADE_WITH_EDGES);
            }

            // Collecting to a set removes duplicate edge cluster ids from the spec.
            edgeClusterIdSelection = nsxtUpgradeUserInputSpec.getNsxtEdgeClusterUpgradeSpecs()
                    .stream()
                    .map(NsxtEdgeClusterUpgradeSpec::getEdgeClusterId)
                    .collect(Collectors.toSet());
        } else if (nsxtResources.getNsxtEdgeClusters() != null) {
            // If no NSX-T Edge clusters are selected, then get all available Edge clusters
            // from resources and add them to cluster health check list
            edgeClusterIdSelection
                    .addAll(nsxtResources.getNsxtEdgeClusters().stream()
                            .filter(nsxtEdgeCluster -> NsxtUpgradableResourceStatus.AVAILABLE
                                    .equals(nsxtEdgeCluster.getUpgradeStatus()))
                            .map(NsxtEdgeCluster::getId)
                            .collect(Collectors.toSet()));
            logger.info("Validating all upgrade available edge clusters health {}",
                    edgeClusterIdSelection);
        }

        // Edge validation always runs, even when the set is empty, and it comes before any host
        // cluster is looked at.
        nsxtEdgeClusterUpgradeSpecValidationUtil.validateSelectedEdgeClusters(
                nsxtUpgradeUserInputSpec.getNsxtId(), edgeClusterIdSelection);

        NsxtUpgradeOptions nsxtUpgradeOptions = nsxtUpgradeUserInputSpec.getNsxtUpgradeOptions();
        // Edge-only specs, and specs that select edges, end here without any host validation; this
        // matches the rule that edges and hosts are not selected together.
        if ((nsxtUpgradeOptions != null && nsxtUpgradeOptions.isEdgeOnlyUpgrade()) ||
                CollectionUtils.isNotEmpty(nsxtUpgradeUserInputSpec.getNsxtEdgeClusterUpgradeSpecs())) {
            logger.debug("NSX Edge only upgrade spec");
            return;
        }

        Set<String> hostClusterIdSelection = new HashSet<>();
        // Mirrors the edge logic: selected host cluster ids are used when present, otherwise every
        // host cluster whose status is AVAILABLE is used.
        if (CollectionUtils.isNotEmpty(nsxtUpgradeUserInputSpec.getNsxtHostClusterUpgradeSpecs())) {
            hostClusterIdSelection = nsxtUpgradeUserInputSpec.getNsxtHostClusterUpgradeSpecs()
                    .stream()
                    .map(NsxtHostClusterUpgradeSpec::getHostClusterId)
                    .collect(Collectors.toSet());
        } else if (nsxtResources.getNsxtHostClusters() != null) {
            // If no NSX-T Host clusters are selected, then get all available Host clusters
            // from resources and add them to cluster health check list
            hostClusterIdSelection
                    .addAll(nsxtResources.getNsxtHostClusters().stream()
                            .filter(nsxtHostCluster -> NsxtUpgradableResourceStatus.AVAILABLE
                                    .equals(nsxtHostCluster.getUpgradeStatus()))
                            .map(NsxtHostCluster::getId)
                            .collect(Collectors.toSet()));
            logger.info("Validating all upgrade available host clusters health {}", hostClusterIdSelection);
        }

        // The nsxtId given to the host validator comes from the spec, not from a separate
        // argument.
        nsxtHostUpgradeSpecValidationUtil.validateSelectedHostClusters(
                nsxtUpgradeUserInputSpec.getNsxtId(), hostClusterIdSelection);
    }

    /**
     * Runs the cluster and domain checks, then validates the host cluster ids chosen by the
     * caller. No edge selection or option checks are run here, so callers wanting those must
     * invoke them separately.
     */
    public void performNsxtClusterValidationsForVlcm(NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec,
            Set<String> upgradeSpecDomainIds, Set<String> hostClusterIdSelection) {
        performNsxtClusterValidations(nsxtUpgradeUserInputSpec.getNsxtId(), upgradeSpecDomainIds);
        nsxtHostUpgradeSpecValidationUtil.validateSelectedHostClusters(
                nsxtUpgradeUserInputSpec.getNsxtId(), hostClusterIdSelection);
    }
}
