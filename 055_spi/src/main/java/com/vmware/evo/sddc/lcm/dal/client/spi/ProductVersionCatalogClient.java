package com.vmware.evo.sddc.lcm.dal.client.spi;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;

import jakarta.validation.constraints.NotNull;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang3.tuple.Triple;

/**
 * This interface implements the LCM Product Version Catalog Data Access Layer.
 * <p>
 * The methods defined in this class should provide the ability to read/write
 * / update product version catalogs and patches.
 *
 */

public interface ProductVersionCatalogClient {

    /**
     * Method for importing a model in the database.
     *
     * @param productVersionCatalog the product version model
     * @param filteredBundleSoftwareTypes bundle software types to be included
     */
    void saveProductVersionCatalogInDb(@NotNull ProductVersionCatalog productVersionCatalog,
                                       Set<BundleSoftwareType> filteredBundleSoftwareTypes);

    /**
     * Method saves ProductVersionCatalog patches in database.
     *
     * @param softwareTypePatchesMap      Map of filtered SoftwareTypes to filtered Patches to save
     * @param filteredBundleSoftwareTypes filtered bundle SoftwareTypes to be included
     * @throws LcmException if method fails
     */
    void saveProductVersionCatalogPatchesInDb(
            @NotNull Map<BundleSoftwareType, List<Patch>> softwareTypePatchesMap,
            Set<BundleSoftwareType> filteredBundleSoftwareTypes
            )
            throws LcmException;

    /**
     * Method returns ProductVersionCatalog from DB.
     *
     * @return Retrieved ProductVersionCatalog from DB.
     */
    ProductVersionCatalog getProductVersionCatalogFromDb();

    /**
     * Method to delete all product version catalog from the DB.
     */
    void deleteAllProductVersionCatalog();

    /**
     * Method retrieves product version catalog Patch from persistence for specified productType, productVersion and
     * patchType.
     *
     * @param productType    of patch to retrieve.
     * @param productVersion version of patch to retrieve.
     * @param patchType      of patch to retrieve.
     * @return Patch
     */
    Optional<Patch> getPatchForProductTypeProductVersionAndPatchType(BundleSoftwareType productType,
                                                                     String productVersion, String patchType);

    /**
     * Method to get the bundle information for a specified productType, productVersion and patchType
     *
     * @param productType    The product type.
     * @param productVersion The product version.
     * @param patchType      The patch type.
     * @return The bundle information.
     */
    Optional<BundleInfo> getBundleInfoForProductTypeAndVersionAndPatchType(BundleSoftwareType productType,
                                                                           String productVersion, String patchType);

    /**
     * Find and return a bundle triple for a specified bundleId String
     *
     * @param bundleId String of bundle id
     * @return Triple of data like product type, product version, and ImageType
     */
    Optional<Triple<BundleSoftwareType, String, ImageType>> getBundleTripleForBundleId(String bundleId);

    /**
     * Extracts all ProductBinary objects having the provided bundle id.
     *
     * @param bundleId String of bundle id
     * @return A List of ProductBinary objects
     */
    List<ProductBinary> getProductBinariesByBundleId(String bundleId);

    /**
     * Finds all ProductVersionCatalog entries of a specified ProductType.
     * It does not filter anything more, and you may get various baseImages or add ons as they are not specified.
     *
     * @param productType The ProductType for which to return the ProductVersionCatalog Entries
     * @return ProductVersionCatalog object containing the desired Entries
     */
    ProductVersionCatalog findAllByProductType(BundleSoftwareType productType);

    /**
     * Finds all ProductVersionCatalog entries of a specified ProductType and ImageType.
     * It does not filter anything more, and you may get various baseImages or add ons as they are not specified.
     *
     * @param productType The ProductType for which to return the ProductVersionCatalog Entries
     * @param imageType   The ImageType to match while searching for the entries
     * @return ProductVersionCatalog object containing the desired Entries
     */
    ProductVersionCatalog findAllByProductTypeAndImageType(BundleSoftwareType productType, ImageType imageType);

    /**
     * Finds all patches between from and to version for the specified product type.
     *
     * @param productType Product Type for which to get patches.
     * @param from        Lower-bound (inclusive) version for patches.
     * @param to          Higher-bound (inclusive) version for patches.
     * @param imageType           image type
     * @return ProductVersionCatalog containing filtered patches.
     */
    ProductVersionCatalog getAllPatchesByProductTypeInInterval(BundleSoftwareType productType,
                                                               VMwareProductVersion from,
                                                               VMwareProductVersion to,
                                                               ImageType imageType);

    /**
     * Returns distinct bundle product types from a product version catalog table
     *
     * @return set of bundle product types
     */
    Set<BundleSoftwareType> findAllProductTypesInCatalog();
}
