/*
 * Builds a map from each bundle software type to its lowest installed version, for the evosddc
 * profile. The vCenter, ESXi and NSX manager minimums come from the domain version matrices
 * through getProductMinVersion. The PSC minimum comes from the PSCs of the first management domain
 * that the inventory client returns. The remaining service versions are read from the inventory
 * client one at a time. Each minimum is found by sorting with versionComparator and taking the
 * first element. Any exception along the way is wrapped in an LcmException with
 * GET_SDDC_MIN_VERSIONS_FAILED, so callers see a single failure type.
 */
package com.vmware.evo.sddc.lcm.adapter.inventory.impl;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.BaseVersionInventoryProvider;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.image.DomainVersionMatrices;
import com.vmware.evo.sddc.lcm.model.image.ProductType;
import com.vmware.evo.sddc.lcm.model.internal.Domain;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component
@Profile("evosddc")
public class BaseVersionInventoryProviderEvo extends BaseVersionInventoryProvider {

    private static final Logger logger = LcmLogger.getLogger(BaseVersionInventoryProviderEvo.class);

    @Autowired
    InventoryClient inventoryClient;

    @Override
    public HashMap<BundleSoftwareType, String> getVersionsBasedOnDomainVersionMatrices(
            final DomainVersionMatrices domainVersionMatrices) {
        logger.debug("Getting min versions for all bundle software types");

        HashMap<BundleSoftwareType, String> minVersions = new HashMap<>();
        try {
            // Get vCenter version from Products
            minVersions.put(BundleSoftwareType.VCENTER, getProductMinVersion(domainVersionMatrices, ProductType.VCENTER));

            // Get ESXi Hosts versions from Product
            minVersions.put(BundleSoftwareType.ESX_HOST, getProductMinVersion(domainVersionMatrices, ProductType.ESX));

            // Get NSX-v versions from Product
            minVersions.put(BundleSoftwareType.NSX_MANAGER, getProductMinVersion(domainVersionMatrices, ProductType.NSX_MANAGER));

            // Get minVersion for all PSCs from inventory
            Domain mgmtDomain = inventoryClient.getAllMgmtDomains().iterator().next();
            List<VCenter> psCsForMgmtDomain = new ArrayList<>(inventoryClient.getPSCsForMgmtDomain(mgmtDomain.getDomainId()));

            // With no PSCs the PSC key is left out of the map rather than mapped to null.
            if (!psCsForMgmtDomain.isEmpty()) {
                List<String> pscVersions = new ArrayList<>();
                psCsForMgmtDomain.stream()
                        .forEach(psc -> {
                            pscVersions.add(psc.getVersion());
                        });
                // The sort is ascending by VMwareProductVersion.compareTo, so index 0 holds the
                // version that compareTo ranks lowest.
                Collections.sort(pscVersions, versionComparator);
                minVersions.put(BundleSoftwareType.PSC, pscVersions.get(0));
            }

            // Get Version of i/v components
            if (inventoryClient.getLCM() != null) {
                minVersions.put(BundleSoftwareType.LCM, inventoryClient.getLCM().getVersion());
            }

            if (inventoryClient.getSddcManagerUi() != null) {
                minVersions.put(BundleSoftwareType.SDDC_MANAGER_UI, inventoryClient.getSddcManagerUi().getVersion());
            }

            if (inventoryClient.getOperationsManager() != null) {
                minVersions.put(BundleSoftwareType.OPERATIONS_MANAGER, inventoryClient.getOperationsManager().getVersion());
            }

            if (inventoryClient.getCommonServices() != null) {
                minVersions.put(BundleSoftwareType.COMMON_SERVICES, inventoryClient.getCommonServices().getVersion());
            }

            if (inventoryClient.getDomainManager() != null) {
                minVersions.put(BundleSoftwareType.DOMAIN_MANAGER, inventoryClient.getDomainManager().getVersion());
            }

            if (inventoryClient.getSolutionsManager() != null) {
                minVersions.put(BundleSoftwareType.SOLUTIONS_MANAGER, inventoryClient.getSolutionsManager().getVersion());
            }
            return minVersions;

        } catch (Exception e) {
            final String errMsg = "Exception occurred fetching the minimum versions for Vcf services and Vmware products";
            throw new LcmException(LcmErrorCode.GET_SDDC_MIN_VERSIONS_FAILED, errMsg, e);
        }
    }

    /**
     * Collects the version of every product entry, across all matrices, whose type name equals
     * softwareType's name ignoring case, and returns the lowest. If no entry matches, get(0) on
     * the empty list throws IndexOutOfBoundsException, which the public method wraps.
     */
    private String getProductMinVersion(final DomainVersionMatrices domainVersionMatrices, final ProductType softwareType) {
        List<String> productVersions = new ArrayList<>();
        domainVersionMatrices.getVersionMatrices().stream()
                .forEach(domainVersionMatrix -> {
                    domainVersionMatrix.getProductVersions().stream().forEach(
                            productVersion -> {
                                if (productVersion.getProductType().toString().equalsIgnoreCase(softwareType.toString())) {
                                    productVersions.add(productVersion.getVersion());
                                }
                            });
                });
        Collections.sort(productVersions, versionComparator);
        return productVersions.get(0);
    }

    /**
     * Orders version strings by parsing both into VMwareProductVersion on each comparison. The
     * parsed objects are not kept between comparisons.
     */
    private static Comparator<String> versionComparator = new Comparator<String>() {

        @Override
        public int compare(String version1, String version2) {
            return new VMwareProductVersion(version1).compareTo(new VMwareProductVersion(version2));
        }

    };

}
