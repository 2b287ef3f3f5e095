/*
 * Spring bean with helpers for building and checking upgrade sequences for a domain. It decides
 * whether vCenter RDU applies by combining the inventory's vCenter lookup with the target vCenter
 * version taken from the release view. It also checks version strings against the product version
 * pattern and turns the per-product targets of a request into TargetProductVersion entries.
 * Finally, it reduces lists of domain bundles to the set of software types they carry, optionally
 * keeping only bundles already updated. Both type-extraction methods read a bundle's type through
 * getFirstBundleSoftwareType, which looks only at the first bundle element.
 */
package com.vmware.evo.sddc.lcm.services.util;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.bundle.ApplicabilityStatus;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.bundle.DomainBundle;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.VCenter;
import com.vmware.evo.sddc.lcm.model.upgrade.DomainReleaseView;
import com.vmware.evo.sddc.lcm.model.upgrade.TargetProductVersion;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSequenceTargetVersions;
import com.vmware.evo.sddc.lcm.primitive.impl.upgrade.VcenterUpgradeMechanismService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UpgradeSequenceUtil {

    private static final Logger logger = LoggerFactory.getLogger(UpgradeSequenceUtil.class);

    /**
     * Statuses that mark a bundle as already updated; extractUpdatedSoftwareTypes keeps a bundle
     * only when its applicability status is one of these two.
     */
    public static final Set<ApplicabilityStatus> APPLICABILITY_STATUS_OF_UPDATED_BUNDLES =
            Set.of(ApplicabilityStatus.NOT_NEEDED, ApplicabilityStatus.SUCCESS);

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    private VcenterUpgradeMechanismService vcenterUpgradeMechanismService;

    /**
     * Returns true if RDU can be applied for the domain under study, i.e. RDU is applicable for the VC which belongs
     * to the domain. Useful to determine whether the optimized sequence is available.
     *
     * @param domainReleaseView the domain under study
     * @return true if RDU can be applied
     */
    public boolean isRduApplicableForDomain(final DomainReleaseView domainReleaseView) {
        // An unknown domain is treated as an error rather than a false answer: a missing vCenter
        // throws VCF_INVALID_DOMAIN with the domain id.
        VCenter vCenter = inventoryClient.getVCenterForDomain(domainReleaseView.getDomainId());
        if (vCenter == null) {
            logger.error("No vCenter exists for domain id: {}", domainReleaseView.getDomainId());
            throw new LcmException(LcmErrorCode.VCF_INVALID_DOMAIN.withArgs(domainReleaseView.getDomainId()));
        }
        // The VCENTER entry among the per-product targets wins, and the domain-wide target version
        // is used only when there is none; for example, targets {VCENTER: a} with domain target b
        // give a. The fallback itself may be null.
        String vcTargetVersion = domainReleaseView.getTargetProductVersions().stream()
                .filter(tpv -> BundleSoftwareType.VCENTER.name().equals(tpv.getProductType()))
                .map(TargetProductVersion::getVersion)
                .findFirst()
                .orElse(domainReleaseView.getTargetVersion());
        // A null target version short-circuits to false without calling the RDU service, and the
        // false case is logged at info level.
        if (vcTargetVersion != null && vcenterUpgradeMechanismService.isVcRduApplicable(vCenter.getVCenterId(),
                vcTargetVersion)) {
            return true;
        }
        logger.info("Optimized sequence not available for domain {}: RDU is not applicable for target VC version " +
                        "{}.",
                domainReleaseView.getDomainId(), vcTargetVersion);
        return false;
    }

    /**
     * Blank or null versions pass without a check; only a non-blank value that does not fully
     * match VERSION_REGEX throws INVALID_VMWARE_PRODUCT_VERSION_FORMAT, and attributeName appears
     * only in the log message.
     */
    public void validateVersionFormat(final String version, final String attributeName) {
        if (StringUtils.isNotBlank(version) &&
                !VMwareProductVersion.VERSION_REGEX.matcher(version).matches()) {
            logger.error("Invalid VMwareProductVersion format for {}:{}", attributeName, version);
            throw new LcmException(LcmErrorCode.INVALID_VMWARE_PRODUCT_VERSION_FORMAT.withArgs(version));
        }
    }

    /**
     * Entries come out in a fixed order (SDDC Manager, NSX, vCenter, ESX, HCX), and products with
     * blank versions are skipped, so a request with only NSX and ESX set yields two entries in
     * that order.
     */
    public List<TargetProductVersion> buildTargetProductVersions(
            final UpgradeSequenceTargetVersions targetVersions) {
        List<TargetProductVersion> targetProductVersions = new ArrayList<>();
        addTargetVersionIfPresent(targetProductVersions, targetVersions.getTargetSddcManagerVersion(),
                BundleSoftwareType.SDDC_MANAGER_VCF);
        addTargetVersionIfPresent(targetProductVersions, targetVersions.getTargetNsxVersion(),
                BundleSoftwareType.NSX_T_MANAGER);
        addTargetVersionIfPresent(targetProductVersions, targetVersions.getTargetVcVersion(),
                BundleSoftwareType.VCENTER);
        addTargetVersionIfPresent(targetProductVersions, targetVersions.getTargetEsxVersion(),
                BundleSoftwareType.ESX_HOST);
        addTargetVersionIfPresent(targetProductVersions, targetVersions.getTargetHcxVersion(),
                BundleSoftwareType.HCX);

        logger.debug("Target products versions: {}", targetProductVersions);
        return targetProductVersions;
    }

    /**
     * Appends to the caller's list in place. The product type is stored as the enum name string,
     * which is the form isRduApplicableForDomain compares against.
     */
    public void addTargetVersionIfPresent(final List<TargetProductVersion> versionsList,
                                          final String version,
                                          final BundleSoftwareType productType) {
        if (StringUtils.isNotBlank(version)) {
            versionsList.add(TargetProductVersion.builder()
                    .productType(productType.name())
                    .version(version)
                    .build());
        }
    }

    /**
     * Null-tolerant at every level: a null bundle, a missing inner bundle, an empty element list
     * or a null first element all give null. Only element 0 is read, so a bundle with several
     * elements is typed by its first one.
     */
    public BundleSoftwareType getFirstBundleSoftwareType(final DomainBundle bundle) {
        if (bundle != null && bundle.getBundle() != null &&
                CollectionUtils.isNotEmpty(bundle.getBundle().getBundleElements())) {

            BundleElement bundleElement = bundle.getBundle().getBundleElements().get(0);

            if (bundleElement != null) {
                return bundleElement.getBundleSoftwareType();
            }
        }

        return null;
    }

    /**
     * Bundles with no resolvable type are dropped and duplicates collapse; for example, two ESX
     * bundles plus one untyped bundle give {ESX_HOST}.
     */
    public Set<BundleSoftwareType> extractSoftwareTypes(final List<DomainBundle> bundles) {
        if (CollectionUtils.isEmpty(bundles)) {
            return Collections.emptySet();
        }

        return bundles.stream()
                .map(this::getFirstBundleSoftwareType)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }

    /**
     * Extract software types for bundles with [NOT_NEEDED, SUCCESS] applicability
     * @param bundles   List of domain bundles
     * @return          Set of software types
     */
    public Set<BundleSoftwareType> extractUpdatedSoftwareTypes(final List<DomainBundle> bundles) {
        if (CollectionUtils.isEmpty(bundles)) {
            return Collections.emptySet();
        }

        // The status filter runs before type extraction, so a bundle whose status is outside the
        // updated set contributes nothing even if its type also appears on an updated bundle.
        return bundles.stream()
                .filter(e -> APPLICABILITY_STATUS_OF_UPDATED_BUNDLES.contains(e.getApplicabilityStatus()))
                .map(this::getFirstBundleSoftwareType)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }
}
