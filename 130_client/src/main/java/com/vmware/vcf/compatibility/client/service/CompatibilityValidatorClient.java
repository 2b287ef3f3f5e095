package com.vmware.vcf.compatibility.client.service;

import com.vmware.vcf.common.compatibility.CompatibilityConfig;
import com.vmware.vcf.common.compatibility.CompatibilityMatrix;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixMetadata;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.common.compatibility.ProxyConfiguration;
import com.vmware.vcf.compatibility.client.exception.CompatibilityException;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidation;
import com.vmware.vcf.compatibility.validator.model.CompatibleProductsMap;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import jakarta.validation.constraints.NotEmpty;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Compatibility checks for products, domains and upgrades, plus loading, caching and fetching of
 * compatibility matrices.
 */
public interface CompatibilityValidatorClient {

    /**
     * Returns the Compatibility validation results for a set of provided product versions and products types for
     * component inter-op validation in an SDDC System.
     *
     * @param productVersions              : product versions for which the validation has to be run.
     * @param productsTypesApplicableForMd : set of product types applicable for validations for VCF products in both
     *                                     single and multi domain.
     * @return modified validation set
     */
    List<CompatibilityValidation> getSystemCompatibility(Set<ProductTypeVersion> productVersions,
            LinkedHashSet<ProductType> productsTypesApplicableForMd);

    /**
     * Returns the Compatibility validation results for a set of provided product versions and products types for
     * component inter-op validation in an SDDC System, using the provided {@link InventoryVersionClient} to get each
     * product version from each product type in the provided {@link ProductType} {@link LinkedHashSet}
     *
     * @param productVersions              : product versions for which the validation has to be run.
     * @param productsTypesApplicableForMd : set of product types applicable for validations for VCF products in both
     *                                     single and multi domain.
     * @param inventoryVersionClient       : the {@link InventoryVersionClient} to get each product version from each
     *                                     product type in the provided {@link ProductType} {@link LinkedHashSet}
     * @return modified validation set
     */
    List<CompatibilityValidation> getSystemCompatibility(Set<ProductTypeVersion> productVersions,
            LinkedHashSet<ProductType> productsTypesApplicableForMd, InventoryVersionClient inventoryVersionClient);

    /**
     * Used to get the interop compatibility between the SDDC manager and the components in the target bill
     * of materials.
     *
     * @param currentProductVersions - provides the current product versions in the VCF system
     * @param targetProductVersions  - target bill of materials provided for VCF products {@link Set} of
     *                               {@link ProductTypeVersion}
     * @return {@link CompatibilityValidation} object that contains the component compatibility for the target bill
     * of materials.
     */
    CompatibilityValidation getSddcManagerInteropCompatibilityWithTargetBOM(Set<ProductTypeVersion> currentProductVersions,
            Set<ProductTypeVersion> targetProductVersions);

    /**
     * Used to get the interop compatibility for a {@link Map} of domainIds
     * and versions that need to be validated.
     *
     * @param domainsProductVersions - {@link Map} contains an entry for each domain that needs to be validated and
     *                               it's version {@link Set}s
     * @return {@link Map} contains an entry per Domain id and it's {@link CompatibilityValidation} content.
     */
    Map<String, CompatibilityValidation> getDomainCompatibility(Map<String, LinkedHashSet<ProductTypeVersion>> domainsProductVersions);


    /**
     * Used to get the interop compatibility for a current version {@link Set} and target version {@link Set}
     * contained in two maps.
     * Validates that customers are able to upgrade each domain or all domains to the target bill of materials and
     * provides updgrade path for each domain
     *
     * @param currentDomainsProductVersions - {@link Map} an entry for each domain that needs to be validated and
     *                                      it's current version {@link Set}
     * @param targetDomainsProductVersions  - {@link Map} an entry for each domain that needs to be validated and
     *                                      it's target version {@link Set}
     * @return {@link Map} contains an entry per Domain id and it's {@link CompatibilityValidation} content.
     */
    Map<String, CompatibilityValidation> getDomainCompatibility(Map<String, Set<ProductTypeVersion>> currentDomainsProductVersions,
            Map<String, LinkedHashSet<ProductTypeVersion>> targetDomainsProductVersions);


    /**
     * This method is used to get the upgrade compatibility validation results for each domain and system as a whole when
     * customer provides a valid target bill of materials.
     * It will validate that the target bill of material provided is compatible with the underlying configuration of the customers
     * SDDC Environment.
     *
     * @return the validation result of the target bill of materials.
     */
    Map<String, CompatibilityValidation> getUpgradeCompatibilityForAllDomains(Set<ProductTypeVersion> productVersions);

    /**
     * Used to get the interop compatibility between the list of provided solutions/ members of the Data Center and the components in each of the workload domains in the VCF Environment.
     *
     * @param productVersions             - the product versions to validate
     * @param solutionProductTypesForMDOp - the product types of the solutions to validate against each domain
     * @return List containing the interop check response for each domain.
     */
    Map<String, List<CompatibilityValidation>> getInterOpCompatibilityForAllDomains(Set<ProductTypeVersion> productVersions,
            LinkedHashSet<ProductType> solutionProductTypesForMDOp);

    /**
     * Used to get the interop compatibility between the list of provided solutions/ members of the Data Center and the
     * components in each of the workload domains in the VCF Environment. However, for the supported product types provided
     * in the {@link LinkedHashSet} a versions {@link Set} will be obtained by using the
     * {@link InventoryVersionClient#getDomainVersionsForProductType(Set, ProductType)}.
     *
     * @param productVersions    - the set of versions to be validated
     * @param productsTypesForMD - the {@link LinkedHashSet} of {@link ProductType} to use to iterate through versions
     *                           to populate the {@link InventoryVersionClient#getDomainVersionsForProductType(Set, ProductType)}
     *                           call and get the versions {@link Set} for each product type
     * @param inventoryVersionClient - the {@link InventoryVersionClient} to use when populating versions
     *                           {@link Set}
     * @return List containing the interop check response for each domain.
     */
    Map<String, List<CompatibilityValidation>> getInterOpCompatibilityForAllDomains(Set<ProductTypeVersion> productVersions,
            LinkedHashSet<ProductType> productsTypesForMD, InventoryVersionClient inventoryVersionClient);

    /**
     * Gets compatible VCF version information for a list of domain IDs.
     *
     * @param domainIds - The list of domain IDs for whom we need to get list of compatible products.
     * @return A product map containing a domainIds and their associated list of compatible version map.
     */
    CompatibleProductsMap getAllCompatibleProducts(Set<String> domainIds, Set<ProductType> compatibleProductTypes);

    /**
     * Gets compatible VCF version information for a Map of domain IDs with their product versions. This method allows the caller to
     * send the provided versions that they can use for a specific domain instead of having the whole method do all the work.
     *
     * @param domainsMap- The {@link Map} with the list of domain IDs for whom we need to get list of compatible products and their product versions.
     * @return A product map containing a domainIds and their associated list of compatible version map.
     */
    CompatibleProductsMap getAllCompatibleProducts(@NotEmpty Map<String, Set<ProductTypeVersion>> domainsMap,
            Set<ProductType> compatibleProductTypes);


    /**
     * Returns the current product versions per domain ID, keyed by the IDs passed in, for use as
     * input to the compatibility checks.
     */
    Map<String, Set<ProductTypeVersion>> getInventoryProductTypeVersionsForCompatibilityChecks(Set<String> domainIds);

    /**
     * Product types that the compatibility checks cover.
     */
    Set<ProductType> getSupportedProductTypesForCompatibility();

    /**
     * Add-on product types; these are covered only when add-on checks are turned on through
     * setIncludeAddOnProductCompatibilityCheck.
     */
    Set<ProductType> getSupportedAddOnProductTypesForCompatibility();

    /**
     * Reads version alias mappings from the manifest at the given path and adds them to the
     * lookup; the failure codes include MANIFEST_FILE_DOES_NOT_EXIST and FAILED_TO_PARSE_MANIFEST.
     */
    void addCompatibilityVersionMappingsFromManifest(String manifestPath);

    /**
     * Returns every known compatibility matrix.
     */
    List<CompatibilityMatrix> getCompatibilityMatrices() throws CompatibilityException;

    /**
     * Returns the matrix for one source; COMPATIBILITY_MATRIX_SOURCE_IS_NULL and
     * COMPATIBILITY_MATRIX_SOURCE_NOT_SUPPORTED cover a bad source.
     */
    CompatibilityMatrix getCompatibilityMatrix(CompatibilityMatrixSource source) throws CompatibilityException;

    CompatibilityMatrixMetadata getCompatibilityMatrixMetadata(CompatibilityMatrixSource source) throws CompatibilityException;

    /**
     * Returns the raw matrix content for a source as a string rather than a parsed matrix.
     */
    String getCompatibilityMatrixContent(CompatibilityMatrixSource source);

    /**
     * Stores a matrix; COMPATIBILITY_MATRIX_IS_NULL covers a null argument.
     */
    void putCompatibilityData(CompatibilityMatrix compatibilityMatrix) throws CompatibilityException;

    /**
     * Sets the flag that getCompatibilityCheckStatus reads back.
     */
    void updateCompatibilityCheckStatus(boolean status);

    boolean getCompatibilityCheckStatus();

    void setCompatibilityConfig(CompatibilityConfig config);

    /**
     * Builds lookup data from the stored matrix of the given source.
     */
    void indexCompatibilityData(CompatibilityMatrixSource source);

    String getCompatibilityDataFromRemote(CompatibilityMatrixSource source);

    /**
     * Same as the one-argument form, but fetches through the given proxy.
     */
    String getCompatibilityDataFromRemote(CompatibilityMatrixSource source, ProxyConfiguration proxyConfiguration);

    void setIncludeAddOnProductCompatibilityCheck(boolean include);
}
