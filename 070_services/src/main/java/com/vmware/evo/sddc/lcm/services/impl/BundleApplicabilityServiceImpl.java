/*
 * Checks whether a domain's inventory has the version data a bundle update needs, and finds the
 * lowest installed version of vCenter, ESXi hosts, NSX managers, NSX-T and PSC. Most lookups ask
 * InventoryClient for the domain's vCenter or its components, copy them into a list, sort it
 * ascending with a shared VMwareProductVersion comparator and take the first entry. The
 * four-argument invalid-state check gathers these versions and hands them to the eight-argument
 * overload, which reports an invalid state when a needed version is empty. The management-domain
 * helper routes a software type to the matching lookup for the management domain.
 */
package com.vmware.evo.sddc.lcm.services.impl;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.internal.EsxHost;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.internal.nsx.NsxManager;
import com.vmware.evo.sddc.lcm.model.internal.nsxt.NsxtCluster;
import com.vmware.evo.sddc.lcm.model.manifest.Release;
import com.vmware.evo.sddc.lcm.services.UpgradeServiceHelper;
import com.vmware.evo.sddc.lcm.services.spi.BundleApplicabilityService;
import com.vmware.evo.sddc.lcm.services.spi.LcmManifestService;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class BundleApplicabilityServiceImpl extends BundleApplicabilityService {

    private static final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private UpgradeServiceHelper upgradeService;

    @Autowired
    private LcmManifestService lcmManifestService;

    @Autowired
    private FeatureRepository featureRepository;

    /**
     * Returns the version string of the domain's one vCenter as its minimum, with no sorting. The
     * value may be null or empty, and the invalid-state check treats either as missing.
     */
    public String getMinVcenterVersionFor(String domainId) {
        VCenter vCenter = inventoryClient.getVCenterForDomain(domainId);

        String minVcenterVersion = vCenter.getVersion();
        log.debug("min vCenter version found is {}", minVcenterVersion);

        return minVcenterVersion;
    }

    @Override
    public boolean doesBundleUpdateResultIntoInvalidState(Bundle bundle, String domainId, String domainTargetVersion) {
        // Each lookup queries the inventory again, so the vCenter is fetched once by each of the
        // vCenter, ESXi and NSX lookups. No SDDC Manager version is available here, so null is
        // passed on.
        String minVcenterVersion = getMinVcenterVersionFor(domainId);
        String minEsxVersion = getMinEsxVersionFor(domainId);
        String minNsxVersion = getMinNsxVersionFor(domainId);
        String minNsxtVersion = getMinNsxtVersionForDomain(domainId);
        return doesBundleUpdateResultIntoInvalidState(bundle, domainId, minVcenterVersion, minEsxVersion, minNsxVersion, minNsxtVersion, null, domainTargetVersion);
    }

    public String getMinEsxVersionFor(String domainId) {

        String minEsxVersion = null;
        VCenter vCenter = inventoryClient.getVCenterForDomain(domainId);

        // Only hosts under the domain's vCenter are considered, and the result is null when that
        // vCenter has no hosts.
        Collection<EsxHost> esxHosts = inventoryClient.getAllEsxHostsForVCenter(
                vCenter.getVCenterId(), false);

        // The hosts are copied into a new list because Collections.sort needs a List, and sorting
        // the copy leaves the inventory's collection in its original order.
        List<EsxHost> esxsForDomain = new ArrayList<>();
        esxsForDomain.addAll(esxHosts);

        if (!esxsForDomain.isEmpty()) {
            // The sort is ascending by parsed version, so index 0 holds the lowest. For example,
            // hosts at versions A and B with A below B give A.
            Collections.sort(esxsForDomain, EsxHostVersionComparator);
            minEsxVersion = esxsForDomain.get(0).getVersion();
        }

        return minEsxVersion;
    }

    /**
     * The result depends only on the three version strings. It is true when the vCenter or ESXi
     * version is empty, or when both the NSX and NSX-T versions are empty, because either NSX
     * flavour alone is enough. Otherwise it is false. For example, a null NSX version with a set
     * NSX-T version passes.
     */
    @Override
    public boolean doesBundleUpdateResultIntoInvalidState(Bundle bundle, String domainId, String minVcenterVersion, String minEsxVersion, String minNsxVersion, String minNsxtVersion, String sddcManagerVersion, String domainTargetVersion) {

        if (StringUtils.isEmpty(minVcenterVersion)) {
            log.error("vcenter version not found for domain id: {}", domainId);
            return true;
        }

        if (StringUtils.isEmpty(minEsxVersion)) {
            log.error("ESXi version not found for domain id: {}", domainId);
            return true;
        }

        if (StringUtils.isEmpty(minNsxVersion) && StringUtils.isEmpty(minNsxtVersion)) {
            log.error("NSX version not found for domain id: {} nsxversion: {} nsxtversion: {}", domainId, minNsxVersion, minNsxtVersion);
            return true;
        }

        return false;
    }

    /**
     * Returns null when the domain has no vCenter or the vCenter has no NSX managers, and
     * otherwise the lowest manager version after sorting.
     */
    public String getMinNsxVersionFor(String domainId) {
        String minNSXVersion = null;
        VCenter vCenter = inventoryClient.getVCenterForDomain(domainId);
        if (vCenter == null) {
            log.error("No vcenter found for domain {}", domainId);
            return null;
        }

        log.debug("{}: {}", vCenter, vCenter.getVCenterId());
        Collection<NsxManager> nsxManagers = inventoryClient.getAllNsxManagerForVCenter(vCenter.getVCenterId());
        log.debug("nsxManagers: {}", nsxManagers);
        List<NsxManager> nsxManagersForDomain = new ArrayList<>();
        nsxManagersForDomain.addAll(nsxManagers);

        if (!nsxManagersForDomain.isEmpty()) {
            Collections.sort(nsxManagersForDomain, NsxManagerVersionComparator);
            minNSXVersion = nsxManagersForDomain.get(0).getVersion();
            log.debug("min NSX version found is {}", minNSXVersion);
        }

        return minNSXVersion;
    }

    private String getMinNsxtVersionForDomain(String domainId) {
        // NSX-T is looked up directly by domain rather than through the vCenter.
        NsxtCluster nsxt = inventoryClient.getNsxtManagerAssociatedWithDomain(domainId);

        // Stays null when no cluster is associated with the domain, or when the cluster has no
        // version. Only the second case is logged, as a warning.
        String minNsxtVersion = null;
        if (nsxt != null) {
            if (Objects.nonNull(nsxt) && Objects.nonNull(nsxt.getVersion())) {
                minNsxtVersion = nsxt.getVersion().toString();
                log.debug("NSX version found is {}", minNsxtVersion);
            } else {
                log.warn("No NSX found for domain {}", domainId);
            }
        }
        return minNsxtVersion;
    }

    /**
     * Decides whether a persisted skip-level target release would not move SDDC Manager forward.
     * It reads the SDDC_MANAGER_VCF version from the target release's BOM and returns true when
     * that version compares at or below the current SDDC Manager version, so equal versions also
     * give true.
     */
    private boolean isTargetSddcVersionBelowCurrent(String domainId, String sddcManagerVersion, String domainTargetVersion){
        // Handle the no upgrade requested (skip level upgrade) case.
        if (StringUtils.isEmpty(domainTargetVersion)) {
            log.debug("Domain '{}' didn't have persisted target version for skip level upgrade",domainId);
            return false;
        }

        // fall back to the SDDC Manager version from the inventory
        if( sddcManagerVersion == null){
            // Only a null argument falls back to the inventory. An empty string is not replaced
            // and goes to the comparison as it is.
            sddcManagerVersion = inventoryClient.getVcfSddcManager().getVersion();
        }

        Release targetRelease = lcmManifestService.getVcfRelease(domainTargetVersion);
        // The first BOM entry named SDDC_MANAGER_VCF is used. A release whose BOM lacks that entry
        // makes this throw a RuntimeException instead of returning false.
        String targetSddcManagerVersion = targetRelease
                .getBom().stream().filter(productVersion ->
                        productVersion.getName().equals(BundleSoftwareType.SDDC_MANAGER_VCF.name()))
                .findFirst().orElseThrow(() -> new RuntimeException(String.format(
                        "Can't find SDDC_MANAGER_VCF in lcm Manifest BOM for release %s", targetRelease.getVersion()))).getVersion();

        boolean isTargetVersionBeforeOrEqualToCurrentSddcManagerVersion = new VMwareProductVersion(targetSddcManagerVersion)
                .compareTo(new VMwareProductVersion(sddcManagerVersion)) <= 0;
        log.debug("SDDC Manager version {} for domain {} persisted target VCF version is bellow " +
                "current SDDC manager Version {}: {}", targetSddcManagerVersion, domainId, sddcManagerVersion,
                isTargetVersionBeforeOrEqualToCurrentSddcManagerVersion);
        return isTargetVersionBeforeOrEqualToCurrentSddcManagerVersion;
    }

    /**
     * Orders hosts ascending by their version strings parsed as VMwareProductVersion. The ESXi
     * lookup relies on it to put the lowest version first, and other classes can reach it because
     * it is public.
     */
    public static Comparator<EsxHost> EsxHostVersionComparator = new Comparator<EsxHost>() {
        @Override
        public int compare(EsxHost esxHost1, EsxHost esxHost2) {
            return versionComparator(esxHost1.getVersion(), esxHost2.getVersion());
        }
    };

    /**
     * All three comparators share this method. It parses both strings again on every comparison
     * made during a sort.
     */
    private static int versionComparator(String version1, String version2) {
        return new VMwareProductVersion(version1).compareTo(
                new VMwareProductVersion(version2));
    }

    private static Comparator<NsxManager> NsxManagerVersionComparator = new Comparator<NsxManager>() {
        @Override
        public int compare(NsxManager nsxManager1, NsxManager nsxManager2) {
            return versionComparator(nsxManager1.getVersion(), nsxManager2.getVersion());
        }
    };

    private static Comparator<VCenter> VcPscVersionComparator = new Comparator<VCenter>() {
        @Override
        public int compare(VCenter vCenter1, VCenter vCenter2) {
            return versionComparator(vCenter1.getVersion(), vCenter2.getVersion());
        }
    };

    /**
     * Resolves the management domain id first, then routes ESX_HOST, VCENTER and PSC to their
     * lookups. Every other software type returns null without further inventory queries.
     */
    protected String getMgmtDomainResourceMinVersionForType(BundleSoftwareType bundleSoftwareType) {
        String managementDomainId = inventoryClient.getManagementDomain().getDomainId();
        switch (bundleSoftwareType) {
            case ESX_HOST:
                return getMinEsxVersionFor(managementDomainId);
            case VCENTER:
                return getMinVcenterVersionFor(managementDomainId);
            case PSC:
                return getMinPscVersionFor(managementDomainId);
            default:
                return null;
        }
    }

    /**
     * Reads every PSC returned by getAllPSCs and reports the lowest version among them, or null
     * when the inventory returns none.
     */
    public String getMinPscVersionFor(String domainId) {
        String minPscVersion = null;
        Collection<VCenter> allPSCs = inventoryClient.getAllPSCs();

        List<VCenter> pscsForDomain = new ArrayList<>();
        pscsForDomain.addAll(allPSCs);
        Collections.sort(pscsForDomain, VcPscVersionComparator);

        if (!pscsForDomain.isEmpty()) {
            minPscVersion = pscsForDomain.get(0).getVersion();
            log.debug("min PSC version found after alias translation is {}", minPscVersion);
        }

        return minPscVersion;
    }
}
