package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.image.ImageType;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.BundleInfo;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.Patch;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductVersionCatalog;
import com.vmware.vcf.rest.api.model.v1.productversioncatalog.ProductVersionCatalogUploadTask;
import com.vmware.vcf.rest.api.model.v1.productversioncatalog.ProductVersionCatalogWithSignatureSpec;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.apache.commons.lang3.tuple.Triple;

/**
 * LcmProductVersionCatalogService defines the operations on {@link ProductVersionCatalog}.
 */
public interface LcmProductVersionCatalogService {

    /**
     *
     * Saves the given Product Version Catalog into the Database
     *
     * @param productVersionCatalog catalog to be saved in the database
     * @return the saved catalog
     * @throws LcmException If an error occurred during the saving of the catalog
     */
    ProductVersionCatalog saveProductVersionCatalog(ProductVersionCatalog productVersionCatalog) throws LcmException;

    /**
     * Saves the given Product Version Catalog into the Database asynchronously by a task
     *
     * @param productVersionCatalogWithSignatureSpec the PVC and the signature spec
     * @param headersMap                                the header map
     * @return ProductVersionCatalogUploadTask
     * @throws LcmException If an error occurred during the saving of the catalog
     * @throws IOException If an IO error occurs
     */
    ProductVersionCatalogUploadTask saveProductVersionCatalogFromFile(
            ProductVersionCatalogWithSignatureSpec productVersionCatalogWithSignatureSpec,
            Map<String, String> headersMap) throws LcmException, IOException;

    /**
     * updates the given Product Version Catalog into the Database asynchronously by a task
     *
     * @param productVersionCatalogWithSignatureSpec the PVC and the signature spec
     * @param headersMap                                the header map
     * @return ProductVersionCatalogUploadTask
     * @throws LcmException If an error occurred during the saving of the catalog
     * @throws IOException If an IO error occurs
     */
    ProductVersionCatalogUploadTask updateProductVersionCatalogFromFile(
            ProductVersionCatalogWithSignatureSpec productVersionCatalogWithSignatureSpec,
            Map<String, String> headersMap) throws LcmException, IOException;

    /**
     * Saves the given Product Version Catalog into the Database
     *
     * @param productVersionCatalog catalog to be saved in the database
     * @return the saved catalog
     * @throws LcmException         If an error occurred during the saving of the catalog
     */
    ProductVersionCatalog saveProductVersionCatalog(ProductVersionCatalog productVersionCatalog, boolean loadExistingFromDb) throws LcmException;

    /**
     * Downloads the Product Version Catalog json file to local filesystem
     *
     * @param pvcFile the local file to save the catalog to
     * @throws LcmException If an error occurred during the download of the file
     */
    void saveProductVersionCatalogToFile(File pvcFile) throws LcmException;

    /**
     * Downloads the Product Version Catalog json signature file to local filesystem
     *
     * @param targetPvcSigFile the local file to save the signature to
     * @throws LcmException If an error occurred during the download of the file
     */
    void saveProductVersionCatalogSigFile(File targetPvcSigFile) throws LcmException;

    /**
     * Saves the patches from the given bundle into the Database
     *
     * @param patchBundle bundle with patches to be added to product version catalog in the database
     *
     * @throws LcmException If an error occurred during the saving of the patches
     */
    void savePatchInProductVersionCatalog(Bundle patchBundle) throws LcmException;

    /**
     * Gets the ProductVersionCatalog from the Database.
     *
     * @return the saved catalog
     * @throws LcmException If an error occurred during the retrieval of the catalog
     */
    ProductVersionCatalog getProductVersionCatalog() throws LcmException;

    /**
     * Returns the upload task started by saveProductVersionCatalogFromFile or
     * updateProductVersionCatalogFromFile, looked up by its task id.
     */
    ProductVersionCatalogUploadTask getProductVersionCatalogUploadTask(String taskId) throws LcmException;

    /**
     * Retrieves the patches from the Product Version Catalog by given Bundle Software Type.
     *
     * @param productType the Bundle Software Type
     * @return a list with patches
     */
    List<Patch> getAllPatchesByProductType(BundleSoftwareType productType);

    /**
     * Retrieves the patches from the Product Version Catalog by given Bundle Software Type.
     *
     * @param productType the Bundle Software Type
     * @return a list with patches
     */
    List<Patch> getAllPatchesByProductType(BundleSoftwareType productType, ImageType imageTyoe);

    /**
     * Retrieves the patches from the Product Version Catalog by given Bundle Software Type and version interval.
     * Lower and upper bound of the version interval are exclusive.
     *
     * @param productType the Bundle Software Type
     * @param lowerBoundVersion the lower bound of the version interval
     * @param upperBoundVersion the upper bound of the version interval
     * @param imageType the type of hosts we want to find applicable patches to
     * @return a list with patches
     */
    List<Patch> getAllPatchesByProductTypeInInterval(BundleSoftwareType productType,
                                                     VMwareProductVersion lowerBoundVersion,
                                                     VMwareProductVersion upperBoundVersion,
                                                     ImageType imageType);

    /**
     * Retrieves all Bundle Software Types for which Patches can be found in the Catalog
     *
     * @return a set of Bundle Software Types
     */
    Set<BundleSoftwareType> findAllProductTypesInCatalog();

    /**
     * Gets the patch bundle info from the Product Version Catalog by the product type and
     * the product version.
     *
     * @param productType the Bundle Software Type
     * @param productVersion the Product Version
     * @return the bundle info
     * @throws LcmException
     */
    Optional<BundleInfo> getPatchBundleInfoFromProductVersionCatalogForProductTypeAndVersion(
            BundleSoftwareType productType, VMwareProductVersion productVersion) throws LcmException;

    /**
     * Gets the local file path for lcm product version catalog json file
     *
     * @return the local absolute path
     */
    String getLocalLcmProductVersionCatalogFilePath();

    /**
     * Gets the local file path for lcm product version catalog json file's signature
     *
     * @return the local absolute path
     */
    String getLocalLcmProductVersionCatalogSigFilePath();

    /**
     * Gets the ProductVersionCatalog from  the local pvc json file
     *
     * @return the saved catalog
     *
     */
    ProductVersionCatalog getExistingProductVersionCatalogFromLocalFile();

    /**
     * Looks up one patch by exact product type, version string and image type; the result is empty
     * rather than null when nothing matches.
     */
    Optional<Patch> getPatchForProductTypeProductVersionAndImageType(BundleSoftwareType productType, String productVersion, ImageType imageType);

    /**
     * Decides whether a new catalog should replace the existing one, considering only the product
     * types in updateableProductTypes.
     */
    boolean isProductVersionCatalogUpdateNeeded(ProductVersionCatalog existingProductVersionCatalog,
                                                      ProductVersionCatalog newProductVersionCatalog,
                                                      Set<BundleSoftwareType> updateableProductTypes);

    /**
     * Returns the minor patches that apply to the given product type and version for hosts of the
     * given image type.
     */
    List<Patch> getAllApplicableMinorPatches(
            BundleSoftwareType bundleSoftwareType, VMwareProductVersion version, ImageType imageType);

    /**
     * Stores a catalog and its signature given directly in the spec; unlike the FromFile methods,
     * no upload task is returned.
     */
    void saveHotPatchPvc(ProductVersionCatalogWithSignatureSpec productVersionCatalogWithSignatureSpec) throws LcmException;

    /**
     * Finds bundle info by product type, version string and image type; the version is a plain
     * string here, not a VMwareProductVersion.
     */
    Optional<BundleInfo> getBundleInfoForProductTypeAndVersionAndImageType(
            BundleSoftwareType productType, String productVersion, ImageType imageType);

    /**
     * Reverse lookup from a bundle id to the product type, version and image type it belongs to;
     * empty when the id is not in the catalog.
     */
    Optional<Triple<BundleSoftwareType, String, ImageType>> getBundleTripleForBundleId(String bundleId);

    /**
     * Validate the content of provided file, parse it, saves it into db and returns the parsed PVC
     * @param filePath path to saved pvc file
     * @param sigFilePath path to pvc signature file
     * @return parsed and stored to device database PVC
     */
    ProductVersionCatalog validateAndGetProductVersionCatalog(String filePath, String sigFilePath);

    /**
     * Returns the patch bundles for a product type and image type as a map of string keys to
     * string values.
     */
    Map<String, String> getAllProductPatchBundles(BundleSoftwareType bundleSoftwareType, ImageType imageType);
}
