/*
 * Holds one bundle's compatibility check results (interoperability and upgrade validations,
 * applied and partial-upgrade flags, versions after applying it, products whose version is
 * unknown), with Lombok supplying accessors and a builder. Two predicates combine the flags and
 * validations, and a hand-written toString replaces the Lombok one with a compact summary built
 * from each non-null validation.
 */
package com.vmware.evo.sddc.lcm.services.vvs_availabilty.impl;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidation;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import java.util.Set;
import java.util.stream.Collectors;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class CompatibilityResults {

    private Bundle bundle;
    private boolean applied;
    private boolean partiallyUpgradable;
    private CompatibilityValidation interoperability;
    private CompatibilityValidation upgrade;
    private Set<ProductTypeVersion> versionsAfter;
    private Set<String> versionUnknownProducts;

    /**
     * True only when the bundle is not yet applied, interoperability is present and compatible,
     * and either the upgrade validation is present and compatible or partiallyUpgradable is set. A
     * null validation counts as not compatible here, so a result built without validations never
     * qualifies.
     */
    public boolean isCompatibleAndNotApplied() {
        return !applied &&
                (interoperability != null && interoperability.isCompatible()) &&
                ((upgrade != null && upgrade.isCompatible()) || partiallyUpgradable);
    }

    /**
     * Stricter than isCompatibleAndNotApplied: partial upgradability is not enough, the applied
     * flag is ignored, and both validations are read without null checks, so both must be set
     * before calling.
     */
    public boolean isCompatible() {
        return interoperability.isCompatible() && upgrade.isCompatible();
    }

    /**
     * Returns an empty string for a null validation, which toString uses to leave that section
     * out. Example: an incompatible validation named "upgradeable" with one pair A/B gives
     * "upgradeable=false partiallyUpgradable=false  Non upgradeable software: A -> B." with any
     * "No data" list appended straight after.
     */
    private String validationToString(String validationName, CompatibilityValidation validation) {
        if (validation == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        result.append(String.format("%s=%b", validationName, validation.isCompatible()));
        // The shared partiallyUpgradable flag is written into every section, so it appears twice
        // when both validations are present.
        result.append(String.format(" partiallyUpgradable=%b ", partiallyUpgradable));
        if (!validation.isCompatible()) {
            result.append(
                    String.format(" Non %s software: %s.",
                            validationName,
                            validation.getIncompatibleProductPairs()
                                    .stream()
                                    .map(p -> String.format("%s -> %s", p.getLeft().toString(), p.getRight().toString()))
                                    .collect(Collectors.joining("/ "))));
        }
        // Products lacking compatibility data are listed whether or not the validation passed.
        if (!validation.getProductVersionsWithoutCompatibilityData().isEmpty()) {
            result.append(
                    String.format("No data: %s.",
                            validation.getProductVersionsWithoutCompatibilityData().stream()
                                    .map(ProductTypeVersion::toString)
                                    .collect(Collectors.joining(", "))));
        }
        return result.toString();
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("CompatibilityResults{");
        // Only the bundle ID is printed, and bundle must be non-null here.
        result.append(String.format("bundle=%s", bundle.getBundleId()));
        String interoperableString = validationToString("interoperable", interoperability);
        String upgradableString = validationToString("upgradeable", upgrade);
        if (!interoperableString.isEmpty()) {
            result.append(", ").append(interoperableString);
        }
        if (!upgradableString.isEmpty()) {
            result.append(", ").append(upgradableString);
        }
        result.append("}");
        return result.toString();
    }
}
