/*
 * Checks a nested map of product type to version code to a pair of known version and alias
 * versions, turns it into a set of CompatibilityVersionAlias objects, and hands that set to the
 * injected CompatibilityControllerAggregator. addVersionAliases first runs validateVersionAliases,
 * which applies its checks to one product type at a time and builds that type's aliases only after
 * the checks pass. The first check that fails stops the call, so nothing reaches the aggregator.
 * Bad input surfaces as a CompatibilityValidatorException with the invalid-input code, while
 * failures inside the aggregator surface with the failed-to-add code.
 */
package com.vmware.vcf.compatibility.validator.internal.service;

import static com.vmware.vcf.compatibility.validator.exception.CompatibilityValidatorErrorCodes.FAILED_TO_ADD_COMPATIBILITY_VERSION_ALIASES;
import static com.vmware.vcf.compatibility.validator.exception.CompatibilityValidatorErrorCodes.INVALID_INPUT_FOR_COMPATIBILITY_VERSION_ALIASES;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vcf.compatibility.controllers.CompatibilityVersionAlias;
import com.vmware.vcf.compatibility.validator.exception.CompatibilityValidatorException;
import com.vmware.vcf.compatibility.validator.internal.CompatibilityControllerAggregator;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.service.CompatibilityVersionAliasService;

import jakarta.validation.constraints.NotNull;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * Implementation of the {@link CompatibilityVersionAliasService} interface.
 */
@Slf4j
public class CompatibilityVersionAliasServiceImpl implements CompatibilityVersionAliasService {

  /**
   * The only shared state; it is set once in the constructor and receives each validated alias
   * set.
   */
  private final CompatibilityControllerAggregator compatibilityControllerAggregator;

  public CompatibilityVersionAliasServiceImpl(
      final CompatibilityControllerAggregator compatibilityControllerAggregator
  ) {
    this.compatibilityControllerAggregator = compatibilityControllerAggregator;
  }

  /**
   * Map a set of unknown version aliases to corresponding known product versions for a given
   * product and version code.
   */
  @Override
  public void addVersionAliases(
      @NotNull final Map<String, Map<String, ImmutablePair<VMwareProductVersion,
          Set<VMwareProductVersion>>>> productVersionAliases) {

    // Validate and convert Map<productType, Map<versionCode, ImmutablePair<VmwareProductVersion,
    // Set<alias>>>> k/v pairs into a Set of CompatibilityVersionAlias objects.
    final Set<CompatibilityVersionAlias> versionAliases = validateVersionAliases(productVersionAliases);
    // Only the aggregator call is inside this try, so validation errors thrown above keep their
    // invalid-input code instead of being re-reported as a failed add.
    try {
      // Call into each compatibility controller to add the aliases.
      compatibilityControllerAggregator.addVersionAliases(versionAliases);
    } catch (Exception e) {
      // The cause is not logged here but travels as the cause of the thrown exception, and its
      // message becomes the error argument.
      log.error("Exception thrown when adding version aliases to compatibility controllers.");
      throw new CompatibilityValidatorException(
          FAILED_TO_ADD_COMPATIBILITY_VERSION_ALIASES.withArgs(e.getMessage()), e);
    }
  }

  /**
   * Returns the union of the aliases built for every product type. A null map makes entrySet()
   * throw a NullPointerException, which the generic catch below turns into an invalid-input error
   * carrying that exception's message.
   */
  private Set<CompatibilityVersionAlias> validateVersionAliases(
      @NotNull final Map<String, Map<String, ImmutablePair<VMwareProductVersion, Set<VMwareProductVersion>>>> productVersionAliases
  ) {
    log.debug("Validating version aliases: {}", productVersionAliases);
    try {
      // Filled only from inside the lambda; if any product type fails, the exception escapes and
      // this partial set is discarded.
      Set<CompatibilityVersionAlias> validatedVersionAliases = new HashSet<>();
      productVersionAliases.entrySet().stream().forEach(
          productToAliases -> {


            final String productTypeStr = productToAliases.getKey();
            // The blank check runs before ProductType.fromString, so a null or blank key gets the
            // explicit message instead of whatever fromString throws.
            validateProductTypeIsNotNull(productTypeStr);
            validateProductTypeIsSupportedValue(productTypeStr);

            Map<String, ImmutablePair<VMwareProductVersion, Set<VMwareProductVersion>>> versionAliases = productToAliases.getValue();

            // Must come before the next two checks, which dereference the inner map and would
            // otherwise throw a NullPointerException on null.
            validateNonEmptyVersionAliasesPerProductType(versionAliases, productTypeStr);

            validateNonEmptyVersionCodes(versionAliases);

            // Every pair and its right side must be non-null before the duplicate check, which
            // streams each pair's right side directly.
            versionAliases.entrySet().stream().forEach(versionCodeToVersionAliases ->
                validateVersionAndAliasesAreNotNullOrEmpty(versionCodeToVersionAliases.getValue(),
                    versionCodeToVersionAliases.getKey()));

            // Duplicates are detected only within one product type. For example, alias x under
            // codes c1 and c2 of product "A" fails, while x under product "A" and product "B"
            // passes.
            validateNoDuplicateAliasValues(versionAliases, productTypeStr);

            // Reached only after all checks for this product type have passed.
            validatedVersionAliases.addAll(
                assembleCompatibilityVersionAliases(versionAliases, productTypeStr));
          });
      return validatedVersionAliases;

    } catch (CompatibilityValidatorException e) {
      log.error("Failed to validate input for compatibility version aliasing.");
      throw e;
    } catch (Exception e) {
      log.error("Failed to validate input for compatibility version aliasing.");
      // Any other exception becomes an invalid-input error that keeps only its message; the
      // original exception is not attached as the cause.
      throw new CompatibilityValidatorException(
          INVALID_INPUT_FOR_COMPATIBILITY_VERSION_ALIASES.withArgs(e.getMessage()));
    }
  }

  private void validateProductTypeIsNotNull(final String productTypeStr) {
    log.debug("Validating product type is not null or blank.");
    // isBlank treats null, empty and whitespace-only keys alike.
    if (StringUtils.isBlank(productTypeStr)) {
      String errMsg = String.format("Invalid null or blank product type.");
      log.error(errMsg);
      throw new CompatibilityValidatorException(
          INVALID_INPUT_FOR_COMPATIBILITY_VERSION_ALIASES.withArgs(errMsg));
    }
  }

  private void validateProductTypeIsSupportedValue(final String productTypeStr) {
    log.debug("Validating product type {} is a supported product for compatibility validations.",
        productTypeStr);
    try {
      // The returned value is ignored; the call matters only for whether it throws, and that
      // exception's message becomes the error argument.
      ProductType.fromString(productTypeStr);
    } catch (Exception e) {
      log.error("ProductType {} is not associated with a corresponding supported resource type.",
          productTypeStr);
      throw new CompatibilityValidatorException(
          INVALID_INPUT_FOR_COMPATIBILITY_VERSION_ALIASES.withArgs(e.getMessage()));
    }
  }

  private void validateNonEmptyVersionAliasesPerProductType(
      final Map<String, ImmutablePair<VMwareProductVersion, Set<VMwareProductVersion>>> versionCodeToVersions,
      final String productTypeStr) {
    log.debug(
        "Validating that the map of version codes to its version and aliases for product type {} is not null or empty.",
        productTypeStr);
    if (versionCodeToVersions == null || versionCodeToVersions.isEmpty()) {
      String errMsg = String.format(
          "The map for known %s product versions to unknown version aliases cannot be null or empty.",
          productTypeStr);
      log.error(errMsg);
      throw new CompatibilityValidatorException(INVALID_INPUT_FOR_COMPATIBILITY_VERSION_ALIASES
                                                     .withArgs(errMsg));
    }
  }

  private void validateNonEmptyVersionCodes(
      final Map<String, ImmutablePair<VMwareProductVersion, Set<VMwareProductVersion>>> versionCodeToVersions) {
    log.debug("Validating there is no null or empty version code values.");
    // A null key, which a HashMap allows, is also caught because isBlank accepts null.
    boolean invalidVersionCode = versionCodeToVersions.keySet().stream()
        .anyMatch(knownVersionCode -> StringUtils.isBlank(knownVersionCode));
    if (invalidVersionCode) {
      String errMsg = "Cannot pass a null or empty value for a version code which should contain mapped aliases.";
      log.error(
          "Cannot pass a null or empty value for a version code which should contain mapped aliases.");
      throw new CompatibilityValidatorException(INVALID_INPUT_FOR_COMPATIBILITY_VERSION_ALIASES
                                                    .withArgs(errMsg));
    }
  }

  private void validateVersionAndAliasesAreNotNullOrEmpty(
      final ImmutablePair<VMwareProductVersion, Set<VMwareProductVersion>> versionToAliases,
      final String versionCode) {
    log.debug("Validating version and aliases corresponding to version code {} "
              + "are not null or empty", versionCode);
    if (versionToAliases == null){
      String errMsg = String.format("Version and aliases corresponding to version code %s cannot "
                                    + "be null.", versionCode);
      log.error(errMsg);
      throw new CompatibilityValidatorException(
          INVALID_INPUT_FOR_COMPATIBILITY_VERSION_ALIASES.withArgs(errMsg));
    }

    if (versionToAliases.getLeft() == null){
      String errMsg = String.format("VmwareProductVersion corresponding to version code %s cannot "
                                    + "be null.", versionCode);
      log.error(errMsg);
      throw new CompatibilityValidatorException(
          INVALID_INPUT_FOR_COMPATIBILITY_VERSION_ALIASES.withArgs(errMsg));
    }

    // An empty alias set is rejected as well, so every version code maps at least one alias.
    if (versionToAliases.getRight() == null || versionToAliases.getRight().isEmpty()) {
      String errMsg = String.format("List of version aliases for version code %s and version %s "
                                    + "cannot be null or empty.", versionCode,
          versionToAliases.getLeft());
      log.error(errMsg);
      throw new CompatibilityValidatorException(
          INVALID_INPUT_FOR_COMPATIBILITY_VERSION_ALIASES.withArgs(errMsg));
    }
  }

  private Set<CompatibilityVersionAlias> assembleCompatibilityVersionAliases(
      final Map<String, ImmutablePair<VMwareProductVersion, Set<VMwareProductVersion>>> versionAliasesPerProduct,
      final String productType) {
    log.debug(
        "Generating compatibility version alias objects for product type {} with version mappings: {}",
        productType, versionAliasesPerProduct);
    Set<CompatibilityVersionAlias> versionAliases = new HashSet<>();

    try {
      Set<CompatibilityVersionAlias> versionAliasesForProductType =
          versionAliasesPerProduct.entrySet().stream()
          .map(entry -> {
            final String versionCode = entry.getKey();

            // When reached from validateVersionAliases, each entry has already passed
            // validateVersionAndAliasesAreNotNullOrEmpty, so these null fallbacks are not taken
            // and the pair's own values are used.
            final VMwareProductVersion version = (entry.getValue() != null
                                                 && entry.getValue().getLeft() != null) ?
                                                 entry.getValue().getLeft() : null;

            final Set<VMwareProductVersion> aliases =
                (entry.getValue() != null && entry.getValue().getRight() != null
                 && !entry.getValue().getRight().isEmpty()) ?
                entry.getValue().getRight() : null;

            // The product type passed in is the raw map key string as given, not the ProductType
            // value that fromString parsed.
            return new CompatibilityVersionAlias(productType, versionCode, version, aliases);
          }).collect(Collectors.toSet());

      // The per-product results are collected first and then copied into the set that is returned.
      versionAliases.addAll(versionAliasesForProductType);

    } catch (Exception e) {
      // Constructor failures are converted to an invalid-input error here; the outer catch in
      // validateVersionAliases then rethrows it unchanged.
      log.error("Failed to initialize CompatibilityVersionAlias objects from product version alias "
                + "map. {}", e.getMessage());

      throw new CompatibilityValidatorException(
          INVALID_INPUT_FOR_COMPATIBILITY_VERSION_ALIASES.withArgs(e.getMessage()));
    }

    return versionAliases;
  }

  private void validateNoDuplicateAliasValues(
      final Map<String, ImmutablePair<VMwareProductVersion, Set<VMwareProductVersion>>> versionCodeToVersions,
      final String productTypeStr) {
    log.debug("Validate that there are no duplicate alias values for a given product type.");

    // A List is used so that an alias repeated under different version codes stays visible; within
    // one code the aliases are already a Set.
    List<VMwareProductVersion> allAliases = versionCodeToVersions.values().stream()
        .flatMap(pair -> pair.getRight().stream())
        .collect(Collectors.toList());

    Set<VMwareProductVersion> uniqueAliases = new HashSet<>();
    for (VMwareProductVersion newAlias : allAliases) {
      // HashSet.add returns false when an equal alias, by equals and hashCode, is already present,
      // so the first repeat found stops validation with that alias in the message.
      if (!uniqueAliases.add(newAlias)) {
        String errMsg = String.format("Duplicate alias %s found for product type %s", newAlias, productTypeStr);
        log.error(errMsg);
        throw new CompatibilityValidatorException(
            INVALID_INPUT_FOR_COMPATIBILITY_VERSION_ALIASES.withArgs(errMsg));
      }
    }
  }
}
