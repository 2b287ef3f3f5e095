/*
 * Holds the outcome of a bundle availability and compatibility check for one domain, and renders
 * its collections as comma-separated text for messages. Lombok generates the accessors and
 * builder. The helper methods read fields through those getters and treat null collections as
 * empty, so callers get an empty string rather than an exception.
 */
package com.vmware.evo.sddc.lcm.services.vvs_availabilty.model;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.inventory.upgrades.UpgradableError;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidation;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.Data;

import org.apache.commons.collections4.CollectionUtils;

@Data
@Builder
public class BundlesResult {
    private List<Bundle> availableBundles;
    private List<Bundle> pendingBundles;
    private List<String> missingBundlesIds;
    /**
     * When true, isCompatible ignores upgradeNonCompatible entries, but interoperability entries
     * still make the result false.
     */
    private boolean partiallyUpgradable;
    private Map<String, CompatibilityValidation> upgradeNonCompatible;
    private Map<String, CompatibilityValidation> interoperabilityNonCompatible;
    private String domainId;
    private List<UpgradableError> upgradableErrors;
    private Map<String, Set<ProductTypeVersion>> missingCompatibilityData;
    private Set<String> versionUnknownProducts;

    public String getMissingData() {
        if (getMissingCompatibilityData() == null) {
            return "";
        }

        // Products listed under several keys appear once, as decided by ProductTypeVersion
        // equality; each is rendered as "type version", joined by ", ".
        return getMissingCompatibilityData()
                .values()
                .stream()
                .flatMap(Collection::stream)
                .distinct()
                .map(p -> String.format("%s %s", p.getProductType(), p.getVersion()))
                .collect(Collectors.joining(", "));
    }

    private Map<String, CompatibilityValidation> safeMap(Map<String, CompatibilityValidation> upgradeNonCompatible) {
        return Optional.ofNullable(upgradeNonCompatible).orElseGet(Collections::emptyMap);
    }

    /**
     * Callers pass a getter such as this::getUpgradeNonCompatible; a null map yields "", and each
     * incompatible pair becomes "leftType leftVersion -> rightType rightVersion".
     */
    public String getNonCompatible(Supplier<Map<String, CompatibilityValidation>> supplier) {
        return safeMap(supplier.get()).values().stream()
                .flatMap(validation -> validation.getIncompatibleProductPairs().stream())
                .map(incompatiblePair -> String.format("%s %s -> %s %s",
                        incompatiblePair.getLeft().getProductType(), incompatiblePair.getLeft().getVersion(),
                        incompatiblePair.getRight().getProductType(), incompatiblePair.getRight().getVersion()))
                .collect(Collectors.joining(", "));
    }

    public boolean isCompatible() {
        Map<String, CompatibilityValidation> interoperabilityNonCompatible = getInteroperabilityNonCompatible();
        Map<String, CompatibilityValidation> upgradeNonCompatible = getUpgradeNonCompatible();

        // Example: an empty interoperability map plus a non-empty upgrade map returns true only if
        // partiallyUpgradable is set.
        return (interoperabilityNonCompatible == null || interoperabilityNonCompatible.isEmpty())
                && (upgradeNonCompatible == null || upgradeNonCompatible.isEmpty() || partiallyUpgradable);
    }

    public void addUpgradableError(UpgradableError upgradableError) {
        // The builder leaves this list null unless it was set, so it is created on first add.
        if (upgradableErrors == null) {
            upgradableErrors = new ArrayList<>();
        }
        upgradableErrors.add(upgradableError);
    }

    public String getVersionUnknownProductsMessage() {
        // A null or empty set gives ""; otherwise names follow the set's iteration order.
        if (CollectionUtils.isEmpty(getVersionUnknownProducts())) {
            return "";
        }

        return getVersionUnknownProducts().stream()
                .collect(Collectors.joining(", "));
    }
}
