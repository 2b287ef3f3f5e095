/*
 * Builds and hands out the lists of LcmValidator beans used for each kind of upgrade check. The
 * injected validators are first reduced by the skip list read from the lcm.skip.validations
 * property, where SKIP_ALL empties the list, and the result is kept in the validators field. Each
 * public getter derives a fresh list from that field: it excludes names, keeps only a fixed set of
 * names, or keeps validators whose SKU is the default one or the environment SKU from the
 * inventory client. Getters never change the stored list, so they can be called in any order.
 */
package com.vmware.evo.sddc.lcm.services.validation.impl;

import static com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName.ACTIVE_STATE_DOMAIN_VALIDATOR;
import static com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName.ALTERNATIVE_SDDC_MANAGER_COMPATIBILITY_VALIDATOR;
import static com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName.BOM_BUNDLE_PATH_VVS_VALIDATOR;
import static com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName.DRAFT_STATE_DOMAIN_VALIDATOR;
import static com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName.IN_PROGRESS_STATE_DELETE_DOMAIN_VALIDATOR;
import static com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName.NSX_TARGET_VERSION_VALIDATOR;
import static com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName.PARTIALLY_UPGRADED_NSXTCLUSTER_VALIDATOR;
import static com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName.SCHEDULED_STATE_DOMAIN_VALIDATOR;
import static com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName.SDDC_MANAGER_FUTURE_RELEASE_VVS_VALIDATOR;
import static com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName.SKIP_ALL;
import static com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName.UPGRADE_SEQUENCE_VALIDATOR;
import static com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName.VCENTER_UPGRADE_IN_PROGRESS_VALIDATOR;

import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.model.sku.SkuType;
import com.vmware.evo.sddc.lcm.services.validation.spi.LcmValidator;
import com.vmware.evo.sddc.lcm.services.validation.spi.ValidationName;
import com.vmware.evo.sddc.lcm.services.validation.util.ValidationNamesTranslator;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import jakarta.annotation.PostConstruct;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Slf4j
@Component
public class LcmValidatorsFactory {

    // Validators of this SKU apply regardless of the environment SKU
    private static final SkuType DEFAULT_VALIDATORS_SKU = SkuType.VSAN;

    // Validations skipped for the future-releases request
    private static final Set<ValidationName> GET_FUTURE_RELEASES_SKIPPED = Stream.of(
        ALTERNATIVE_SDDC_MANAGER_COMPATIBILITY_VALIDATOR,
        UPGRADE_SEQUENCE_VALIDATOR,
        NSX_TARGET_VERSION_VALIDATOR,
        VCENTER_UPGRADE_IN_PROGRESS_VALIDATOR,
        ValidationName.IN_PROGRESS_STATE_DELETE_DOMAIN_VALIDATOR
    ).collect(Collectors.toSet());

    /**
     * Unlike the skip set above, this set and the ones after it are allow-lists:
     * getFilteredValidators keeps only validators whose names appear in them.
     */
    private static final Set<ValidationName> GET_SDDC_MANAGER_UPGRADABLE_VALIDATORS = Stream.of(
        ACTIVE_STATE_DOMAIN_VALIDATOR
    ).collect(Collectors.toSet());

    private static final Set<ValidationName> GET_TARGET_VERSION_BOM_SDDC_VVS_VALIDATOR = Stream.of(
        BOM_BUNDLE_PATH_VVS_VALIDATOR,
        SDDC_MANAGER_FUTURE_RELEASE_VVS_VALIDATOR
    ).collect(Collectors.toSet());

    private static final Set<ValidationName> GET_ALTERNATIVE_SDDCM_VALIDATORS = Stream.of(
        SDDC_MANAGER_FUTURE_RELEASE_VVS_VALIDATOR,
        ALTERNATIVE_SDDC_MANAGER_COMPATIBILITY_VALIDATOR
    ).collect(Collectors.toSet());

    private static final Set<ValidationName> GET_DOMAIN_COMPATIBILITY_VALIDATORS = Stream.of(
        SDDC_MANAGER_FUTURE_RELEASE_VVS_VALIDATOR,
        BOM_BUNDLE_PATH_VVS_VALIDATOR
    ).collect(Collectors.toSet());
    private static final Set<ValidationName> GET_DELETE_DOMAIN_RELEASE_VIEW_VALIDATORS = Stream.of(
        IN_PROGRESS_STATE_DELETE_DOMAIN_VALIDATOR,
        SCHEDULED_STATE_DOMAIN_VALIDATOR,
        DRAFT_STATE_DOMAIN_VALIDATOR,
        PARTIALLY_UPGRADED_NSXTCLUSTER_VALIDATOR
    ).collect(Collectors.toSet());

    /**
     * Comma-separated validation names, empty by default; getConfiguredSkipValidations turns them
     * into ValidationName values through the translator.
     */
    @Value("${lcm.skip.validations:}")
    private String[] configuredSkipValidations;

    /**
     * Validators left after the configured skip list; the source for every getter below, and
     * reassigned in init.
     */
    private List<LcmValidator> validators;

    private final InventoryClient inventoryClient;

    private final ValidationNamesTranslator validationNamesTranslator;

    private FeatureRepository featureRepository;

    @Autowired
    public LcmValidatorsFactory(List<LcmValidator> validators, InventoryClient inventoryClient,
                                 ValidationNamesTranslator validationNamesTranslator,
                                 FeatureRepository featureRepository) {
        this.validationNamesTranslator = validationNamesTranslator;
        this.featureRepository = featureRepository;
        this.inventoryClient = inventoryClient;
        // Spring sets field-injected values such as configuredSkipValidations only after the
        // constructor returns, so init repeats this filtering once the property value is present.
        this.validators = getValidators(validators, getConfiguredSkipValidations());
    }

    @PostConstruct
    public void init() {
        // Runs after injection, so this is where names from lcm.skip.validations are removed from
        // the stored list.
        validators = getValidators(validators, getConfiguredSkipValidations());
    }

    /**
     * Static, so it also serves as a plain exclusion filter, as in getGetFutureReleasesValidators.
     * A null or empty skip set keeps every validator, and a set holding SKIP_ALL returns an empty
     * list whatever else it holds. Example: validators A, B, C with skip set {B} give [A, C], in
     * input order.
     */
    public static List<LcmValidator> getValidators(List<LcmValidator> validators, Set<ValidationName> skipValidations) {
        log.debug("All provided validators: {}", validators.stream().map(LcmValidator::getName).collect(Collectors.toList()));
        if(!CollectionUtils.isEmpty(skipValidations) && skipValidations.contains(SKIP_ALL)) {
            return Collections.emptyList();
        }
        log.debug("Provided validators to be excluded: {}", skipValidations);
        return validators.stream().filter(validator -> !skipValidation(validator, skipValidations)).collect(Collectors.toList());
    }

    /**
     * Starts from the SKU-filtered copy, so the removals below change only that new list and not
     * the stored validators; the alternative manager compatibility check and the in-progress
     * delete-domain check are dropped for this view.
     */
    public List<LcmValidator> getValidateDomainReleaseViewValidators() {
        List<LcmValidator> validateDomainReleaseViewValidators = filterValidatorsBySku(this.validators,
                inventoryClient.getSkuType());
        validateDomainReleaseViewValidators.removeIf(v -> v.getName().equals(ALTERNATIVE_SDDC_MANAGER_COMPATIBILITY_VALIDATOR));
        validateDomainReleaseViewValidators.removeIf(v -> v.getName().equals(IN_PROGRESS_STATE_DELETE_DOMAIN_VALIDATOR));
        return validateDomainReleaseViewValidators;
    }
    /**
     * Excludes GET_FUTURE_RELEASES_SKIPPED first, then applies the SKU filter; that set holds no
     * SKIP_ALL, so the exclusion step cannot empty the list on its own.
     */
    public List<LcmValidator> getGetFutureReleasesValidators() {
        return filterValidatorsBySku(getValidators(this.validators, GET_FUTURE_RELEASES_SKIPPED), inventoryClient.getSkuType());
    }


    /**
     * This getter and the four after it use allow-lists and ignore the environment SKU; a
     * validator removed by the configured skip list is absent from their results too.
     */
    public List<LcmValidator> getSddcManagerUpgradableValidators() {
        return getFilteredValidators(validators, GET_SDDC_MANAGER_UPGRADABLE_VALIDATORS);
    }

    public List<LcmValidator> getAlternativeApplicableSddcManagerVersionValidators() {
        return getFilteredValidators(validators, GET_ALTERNATIVE_SDDCM_VALIDATORS);
    }

    public List<LcmValidator> getDomainCompatibilityValidators() {
        return getFilteredValidators(validators, GET_DOMAIN_COMPATIBILITY_VALIDATORS);
    }
    public List<LcmValidator> getTargetVersionBomAndSddcCompatibilityValidators() {
        return getFilteredValidators(validators, GET_TARGET_VERSION_BOM_SDDC_VVS_VALIDATOR);
    }

    public List<LcmValidator> getDeleteDomainReleaseViewValidators() {
        return getFilteredValidators(validators, GET_DELETE_DOMAIN_RELEASE_VIEW_VALIDATORS);
    }

    /**
     * The names returned here become the skip set passed to getValidators.
     */
    private Set<ValidationName> getConfiguredSkipValidations() {
        Set<ValidationName> validationNames = validationNamesTranslator.translateValidationNames(configuredSkipValidations);
        log.debug("Additionally added skip validations from application property: {}", validationNames);
        return validationNames;
    }
   // Based on the SKU, keep only the validators that apply to this environment
    private List<LcmValidator> filterValidatorsBySku(List<LcmValidator> validators, SkuType sku) {
        log.debug("Filtering validators based on environment SKU: {}", sku);
        // A validator is kept if its SKU is DEFAULT_VALIDATORS_SKU or equals the environment SKU;
        // one with any other SKU, or with none, is dropped. Example: on an environment whose SKU
        // is not VSAN, a VSAN validator stays, one tagged with the environment SKU stays, and one
        // tagged with a third SKU goes.
        return validators.stream().filter(validator -> DEFAULT_VALIDATORS_SKU.equals(validator.getSkuType()) || sku.equals(validator.getSkuType()))
                .collect(Collectors.toList());
    }

    /**
     * True only when the set is non-empty and contains this validator's name.
     */
    private static boolean skipValidation(LcmValidator validator, Set<ValidationName> skipValidations) {
        return !CollectionUtils.isEmpty(skipValidations) && skipValidations.contains(validator.getName());
    }

    /**
     * Results follow the order of the stored list, not of the name set; a listed name with no
     * matching validator simply contributes nothing.
     */
    private List<LcmValidator> getFilteredValidators(List<LcmValidator> validators, Set<ValidationName> neededValidators) {
        return validators.stream().filter(element -> neededValidators.contains(element.getName())).collect(Collectors.toList());
    }
}
