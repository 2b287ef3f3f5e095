package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.compatibility.CompatibilityValidationStatus;
import com.vmware.evo.sddc.lcm.model.compatibility.CompatibleProductVersionsStatus;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.manifest.ProductVersion;
import com.vmware.evo.sddc.lcm.services.validation.model.CompatibilityResults;
import com.vmware.vcf.common.compatibility.CompatibilityMatrix;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixMetadata;
import com.vmware.vcf.common.compatibility.CompatibilityMatrixSource;
import com.vmware.vcf.common.compatibility.ProxyConfiguration;
import com.vmware.vcf.compatibility.client.service.InventoryVersionClient;
import com.vmware.vcf.compatibility.validator.model.ProductTypeVersion;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Contract for compatibility checks between SDDC Manager versions, product versions and the
 * compatibility matrices that the service stores and downloads.
 */
public interface UpgradeCompatibilityService {

    /**
     * Check if a given sddc manager version is compatible with current setup.
     *
     * @param sddcVersion VMwareProductVersion of the target SDDC manager version
     * @return whether SDDC manager version is compatible with current setup.
     */
    boolean isSddcManagerVersionCompatible(VMwareProductVersion sddcVersion);

    /**
     * Returns the detailed results behind isSddcManagerVersionCompatible rather than a single yes
     * or no.
     */
    CompatibilityResults getSddcManagerVersionCompatibility(VMwareProductVersion sddcVersion);

    /**
     * Validate if the SDDC Manager VMwareProductVersion is compatible with the target BOM specified.
     *
     * @param sddcVersion VMwareProductVersion of the target SDDC Manager version.
     * @param targetBom   List of products with their respective new versions.
     * @return Compatibility results for each target bom product along with their versions from current setup.
     */
    CompatibilityResults getSddcManagerVersionCompatibilityWithTargetBOM(VMwareProductVersion sddcVersion, Collection<ProductVersion> targetBom);

    /**
     *  API to Fetch Product Compatibility for SDDC Manager Version or specific Product Versions.
     * @param sddcVersion       String, if not null, specifies the SDDC Manager version
     * @param productVersions   Map from Product Name (eg. VCENTER) to VMwareProductVersion
     * @return Inventory Version Compatibility information for the requested Product Versions
     */
    CompatibilityValidationStatus fetchProductCompatibilities(String sddcVersion, Map<BundleSoftwareType, VMwareProductVersion> productVersions);

    /**
     * API to check compatibility of SDDC Manager Version(s) or Product Version(s)
     * @param sddcVersions      Set of SDDC Manager version strings
     * @param productVersions   Map from BundleSoftwareType to Set of Versions, to check compatibility for
     * @param displayProducts   Products to populate the compatibility table with
     * @return AllowedCombination and VMwareProductVersions for the requested input, local server's BOM, and compatibility table
     */
    CompatibleProductVersionsStatus fetchCompatibleProductVersions(Set<String> sddcVersions, Map<BundleSoftwareType, Set<VMwareProductVersion>> productVersions, Set<BundleSoftwareType> displayProducts);

    /**
     * Switches compatibility checking on or off; implementations may throw any checked exception.
     */
    void updateCompatibilityCheckStatus(boolean compatibilityCheckEnabled) throws Exception;

    /**
     * Reports the flag that updateCompatibilityCheckStatus last set.
     */
    boolean getCompatibilityCheckStatus();

    List<CompatibilityMatrix> getCompatibilityMatrices();

    /**
     * Looks up one matrix by its version string; LcmException is the declared failure for lookups
     * that cannot be served.
     */
    CompatibilityMatrix getCompatibilityMatrix(final String version) throws LcmException;

    /**
     * Returns only the metadata of the matrix with this version, not its full content.
     */
    CompatibilityMatrixMetadata getCompatibilityMatrixMetadata(final String version) throws LcmException;

    /**
     * Check if a given sddc manager version is compatible with current setup.
     *
     * @param sddcVersion         VMwareProductVersion of the target SDDC manager version
     * @param compatibilityClient inventory client to query local inventory versions
     * @return compatibility results of the SDDC manager version against the current setup.
     */
    CompatibilityResults getSddcManagerVersionCompatibility(VMwareProductVersion sddcVersion, InventoryVersionClient compatibilityClient);

    /**
     * Metadata for every stored matrix, the list counterpart of getCompatibilityMatrixMetadata.
     */
    List<CompatibilityMatrixMetadata> getAllCompatibilityMatrixMetadata();

    /**
     * Returns the matrix content as a raw string instead of a parsed CompatibilityMatrix.
     */
    String getCompatibilityMatrixContent(final String version) throws LcmException;

    /**
     * Stores a matrix in the service; LcmException signals that it could not be stored.
     */
    void putCompatibilityData(CompatibilityMatrix compatibilityMatrix) throws LcmException;

    /**
     * Sets up the compatibility controller; it must run before the lookups here are relied on.
     */
    void initializeCompatibilityController();

    /**
     * Indexes the stored compatibility data so that later lookups can use it.
     */
    void indexCompatibilityData();

    /**
     * Validates the remote url of a compatibility matrix source.
     *
     * @param source it contains source url of the vmware compatibility
     * @return true if the source is invalid, false if valid
     */
    boolean isInvalidCompatibilityMatrixSource(CompatibilityMatrixSource source);

    /**
     * Fetches matrix content from the remote source as a string, with no proxy.
     */
    String getCompatibilityDataFromRemote(CompatibilityMatrixSource source);

    /**
     * Same fetch as the one-argument form, but routed through the given proxy settings.
     */
    String getCompatibilityDataFromRemote(CompatibilityMatrixSource source, ProxyConfiguration proxyConfig);

    /**
     * Checks one product type and version against the listed product types for the named product's
     * upgrade within a domain.
     */
    boolean isProductTypeUpgradeCompatibleForDomain(ProductTypeVersion productTypeVersion, List<String> productTypes, String productName);
}
