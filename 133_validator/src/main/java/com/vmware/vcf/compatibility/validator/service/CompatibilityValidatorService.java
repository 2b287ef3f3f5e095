package com.vmware.vcf.compatibility.validator.service;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.vcf.common.compatibility.CompatibilityConfig;
import com.vmware.vcf.common.compatibility.CompatibilityMatrix;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixMetadata;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.common.compatibility.ProxyConfiguration;
import com.vmware.vcf.compatibility.validator.exception.CompatibilityValidatorException;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidation;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidationForRequest;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidationRequest;
import com.vmware.vcf.compatibility.validator.model.CompatibleProductsMap;
import com.vmware.vcf.compatibility.validator.model.ProductType;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * Service contract for checking product version compatibility against matrices identified by
 * CompatibilityMatrixSource. Both the filter and the target sets are expressed as
 * ProductTypeVersion, except in getAllCompatibleProductVersions, whose targets are bare
 * ProductType values.
 */
public interface CompatibilityValidatorService {
    /**
     * Check the compatibility of a set of filterProduct types and versions
     *
     * @param filterProducts filterProduct type and versions
     * @param targetProducts targetProduct type and versions
     * @return the compatibility validation result
     */
    CompatibilityValidation getInterProductCompatibility(Set<ProductTypeVersion> filterProducts, Set<ProductTypeVersion> targetProducts);

    /**
     * Check the compatibility of a set of filterProduct types and versions
     *
     * @param filterProducts   filterProduct type and versions
     * @param filterProducts2  filterProduct type and versions
     * @param targetProducts   targetProduct type and versions
     * @return the compatibility validation result
     */
    CompatibilityValidation getInterProductCompatibility(Set<ProductTypeVersion> filterProducts,
                                                         Set<ProductTypeVersion> filterProducts2,
                                                         Set<ProductTypeVersion> targetProducts);

    /**
     * Check the compatibility of a filterProduct with all target versions
     *
     * @param filterProducts filterProduct type and versions
     * @param targetProducts targetProduct
     * @return the compatibility validation result
     */
    CompatibilityValidation getUpgradeCompatibility(Set<ProductTypeVersion> filterProducts, Set<ProductTypeVersion> targetProducts);

    /**
     * Check the compatibility of a filterProduct with all target versions
     *
     * @param compatibilityValidationRequests Set of compatibilityValidationRequests to validate
     * @return Set of response for every request
     */
    Set<CompatibilityValidationForRequest> getUpgradeCompatibility(Set<CompatibilityValidationRequest> compatibilityValidationRequests);

    /**
     * Check the compatibility of all product types with a filterProduct type
     *
     * @param filterProducts filterProduct type and versions
     * @param targetProducts  targetProduct type and versions
     * @return Map of filterProduct type to compatible versions
     */
    CompatibleProductsMap getAllCompatibleProductVersions(Set<ProductTypeVersion> filterProducts,
                                                          Set<ProductType> targetProducts);

    /**
     * Switches between offline and remote matrix retrieval. The Optional path lets callers toggle
     * the mode without giving a location, which the boolean alone cannot express.
     */
    void toggleControllerOfflineMode(boolean offlineMode, Optional<String> offlinePath);

    List<CompatibilityMatrix> getCompatibilityMatrices();

    /**
     * Unlike getCompatibilityMatrices and getCompatibilityMatrixContent, this declares
     * CompatibilityValidatorException, so callers must handle a failed lookup for the given
     * source.
     */
    CompatibilityMatrix getCompatibilityMatrix(CompatibilityMatrixSource source) throws CompatibilityValidatorException;

    CompatibilityMatrixMetadata getCompatibilityMatrixMetadata(CompatibilityMatrixSource source)
            throws CompatibilityValidatorException;

    String getCompatibilityMatrixContent(CompatibilityMatrixSource source);

    /**
     * Update the compatibility matrix
     *
     * @param compatibilityMatrix compatibility matrix object
     * @throws CompatibilityValidatorException in case of failure while processing the data
     */
    void putCompatibilityData(CompatibilityMatrix compatibilityMatrix) throws CompatibilityValidatorException;

    /**
     * Enables or disables compatibility checking. getCompatibilityCheckStatus reads back the same
     * flag.
     */
    void setCompatibilityCheckStatus(boolean isEnabled);

    boolean getCompatibilityCheckStatus();

    void setCompatibilityConfig(CompatibilityConfig compatibilityConfig);

    /**
     * Builds the searchable index for one source's matrix. The validation queries above read from
     * whatever data has been indexed.
     */
    void indexCompatibilityData(CompatibilityMatrixSource source);

    /**
     * Fetches the raw matrix text for a source, routing the request through the given proxy
     * settings.
     */
    String getCompatibilityDataFromRemote(CompatibilityMatrixSource source, ProxyConfiguration proxyConfiguration);

    /**
     * Same retrieval as the proxy overload, but takes no ProxyConfiguration argument.
     */
    String getCompatibilityDataFromRemote(CompatibilityMatrixSource source);

    /**
     * Compatibility check taking a single product version plus a VMwareProductVersion, instead of
     * the sets used by the general inter-product methods.
     */
    public CompatibilityValidation getNsxALBInterProductCompatibility(ProductTypeVersion cbm, VMwareProductVersion srmVersion);
}
