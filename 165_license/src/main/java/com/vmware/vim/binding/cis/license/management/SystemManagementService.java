package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.Asset;
import com.vmware.vim.binding.cis.license.License;
import com.vmware.vim.binding.cis.license.LicenseDescription;
import com.vmware.vim.binding.cis.license.LicenseInfo;
import com.vmware.vim.binding.cis.license.LicenseUtilization;
import com.vmware.vim.binding.cis.license.Product;
import com.vmware.vim.binding.cis.license.ProductUtilization;
import com.vmware.vim.binding.cis.license.fault.AlreadyExistsFault;
import com.vmware.vim.binding.cis.license.fault.AssignmentFault;
import com.vmware.vim.binding.cis.license.fault.DataExportFault;
import com.vmware.vim.binding.cis.license.fault.DataImportFault;
import com.vmware.vim.binding.cis.license.fault.NotFoundFault;
import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The SystemManagementService represents a set of administrative operations
 * for the central management of VMware software licenses and VMware assets
 */
@fullyQualifiedVmodlName("cis.license.management.SystemManagementService")
@managed
@versionClass(version1.class)
@wsdlName("CisLicenseManagementSystemManagementService")
public interface SystemManagementService extends com.vmware.vim.binding.vmodl.ManagedObject {
   /**
    * Return the current time on the server.
    * <p>
    * @return The current server time.
    */
   @versionClass(version1.class)
   @wsdlName("QuerySystemTime")
   @privilege(value = "LicenseService.Read")
   public void querySystemTime(Future<java.util.Calendar> _returnFuture);
   /**
    * Return the current time on the server.
    * <p>
    * @return The current server time.
    */
   @wsdlName("QuerySystemTime")
   public java.util.Calendar querySystemTime();

   /**
    * Preview the effects of adding the licenses on this SystemManagementService.
    * <p>
    *
    * @param licenseAddSpecs The array of licenses that should be added.
    * @return An array of effects that will take place when adding the specified licenses.
    */
   @versionClass(version1.class)
   @wsdlName("PreviewLicenses")
   @privilege(value = "LicenseService.Read")
   @list
   public void previewLicenses(@name("licenseAddSpecs") @versionClass(version1.class) @list LicenseAddSpec[] licenseAddSpecs, @list Future<LicenseInfo[]> _returnFuture);
   /**
    * Preview the effects of adding the licenses on this SystemManagementService.
    * <p>
    *
    * @param licenseAddSpecs The array of licenses that should be added.
    * @return An array of effects that will take place when adding the specified licenses.
    */
   @wsdlName("PreviewLicenses")
   public LicenseInfo[] previewLicenses(LicenseAddSpec[] licenseAddSpecs);

   /**
    * Add a list of licenses to this SystemManagementService.
    * <p>
    *
    * @param licenseAddSpecs The array of licenses that should be added.
    * @return The array of added licenses.
    * @throws AlreadyExistsFault if a license already exists on the server.
    */
   @versionClass(version1.class)
   @wsdlName("AddLicenses")
   @privilege(value = "LicenseService.Administrator")
   @list
   @faults(value = {"CisLicenseFaultAlreadyExistsFault"})
   public void addLicenses(@name("licenseAddSpecs") @versionClass(version1.class) @list LicenseAddSpec[] licenseAddSpecs, @list Future<License[]> _returnFuture);
   /**
    * Add a list of licenses to this SystemManagementService.
    * <p>
    *
    * @param licenseAddSpecs The array of licenses that should be added.
    * @return The array of added licenses.
    * @throws AlreadyExistsFault if a license already exists on the server.
    */
   @wsdlName("AddLicenses")
   public License[] addLicenses(LicenseAddSpec[] licenseAddSpecs) throws AlreadyExistsFault;

   /**
    * Search the licenses on this SystemManagementService.
    * <p>
    *
    * @param licenseSearchSpec Search spec which determines what licenses to retrieve.
    *                              If the search spec is not set, all licenses are retrieved.
    * @return The array of license information matching the search criteria.
    * @throws NotFoundFault if there is no such license on the server.
    */
   @versionClass(version1.class)
   @wsdlName("SearchLicenses")
   @privilege(value = "LicenseService.Read")
   @list
   @faults(value = {"CisLicenseFaultNotFoundFault"})
   public void searchLicenses(@name("licenseSearchSpec") @versionClass(version1.class) @optional LicenseSearchSpec licenseSearchSpec, @optional @list Future<License[]> _returnFuture);
   /**
    * Search the licenses on this SystemManagementService.
    * <p>
    *
    * @param licenseSearchSpec Search spec which determines what licenses to retrieve.
    *                              If the search spec is not set, all licenses are retrieved.
    * @return The array of license information matching the search criteria.
    * @throws NotFoundFault if there is no such license on the server.
    */
   @wsdlName("SearchLicenses")
   @optional
   public License[] searchLicenses(LicenseSearchSpec licenseSearchSpec) throws NotFoundFault;

   /**
    * Search the license utilizations on this SystemManagementService.
    * <p>
    *
    * @param licenseSearchSpec Search spec which determines what license utilizations to show.
    *                              If the search spec is not set, all license utilizations are shown.
    * @return The array of basic information about license utilization.
    * @throws NotFoundFault if there is no such license utilization data on the server.
    */
   @versionClass(version1.class)
   @wsdlName("SearchLicenseUtilizations")
   @privilege(value = "LicenseService.Read")
   @list
   @faults(value = {"CisLicenseFaultNotFoundFault"})
   public void searchLicenseUtilizations(@name("licenseSearchSpec") @versionClass(version1.class) @optional LicenseSearchSpec licenseSearchSpec, @optional @list Future<LicenseUtilization[]> _returnFuture);
   /**
    * Search the license utilizations on this SystemManagementService.
    * <p>
    *
    * @param licenseSearchSpec Search spec which determines what license utilizations to show.
    *                              If the search spec is not set, all license utilizations are shown.
    * @return The array of basic information about license utilization.
    * @throws NotFoundFault if there is no such license utilization data on the server.
    */
   @wsdlName("SearchLicenseUtilizations")
   @optional
   public LicenseUtilization[] searchLicenseUtilizations(LicenseSearchSpec licenseSearchSpec) throws NotFoundFault;

   /**
    * Search the products on this SystemManagementService.
    * <p>
    *
    * @param productSearchSpec Search spec which determines what products to retrieve.
    *                              If the search spec is not set, all products are retrieved.
    * @return The array of product information matching the search criteria that are relevant to the specified search spec.
    * @throws NotFoundFault if there is no such product on the server.
    */
   @versionClass(version1.class)
   @wsdlName("SearchProducts")
   @privilege(value = "LicenseService.Read")
   @list
   @faults(value = {"CisLicenseFaultNotFoundFault"})
   public void searchProducts(@name("productSearchSpec") @versionClass(version1.class) @optional ProductSearchSpec productSearchSpec, @optional @list Future<Product[]> _returnFuture);
   /**
    * Search the products on this SystemManagementService.
    * <p>
    *
    * @param productSearchSpec Search spec which determines what products to retrieve.
    *                              If the search spec is not set, all products are retrieved.
    * @return The array of product information matching the search criteria that are relevant to the specified search spec.
    * @throws NotFoundFault if there is no such product on the server.
    */
   @wsdlName("SearchProducts")
   @optional
   public Product[] searchProducts(ProductSearchSpec productSearchSpec) throws NotFoundFault;

   /**
    * Search the product utilizations on this SystemManagementService.
    * <p>
    *
    * @param productSearchSpec Search spec which determines what product utilizations to retrieve.
    *                              If the search spec is not set, all product utilizations are retrieved.
    * @return The array of product utilization information matching the search criteria that are relevant to the specified search spec.
    * @throws NotFoundFault if there is no such product utilization data on the server.
    */
   @versionClass(version1.class)
   @wsdlName("SearchProductUtilizations")
   @privilege(value = "LicenseService.Read")
   @list
   @faults(value = {"CisLicenseFaultNotFoundFault"})
   public void searchProductUtilizations(@name("productSearchSpec") @versionClass(version1.class) @optional ProductSearchSpec productSearchSpec, @optional @list Future<ProductUtilization[]> _returnFuture);
   /**
    * Search the product utilizations on this SystemManagementService.
    * <p>
    *
    * @param productSearchSpec Search spec which determines what product utilizations to retrieve.
    *                              If the search spec is not set, all product utilizations are retrieved.
    * @return The array of product utilization information matching the search criteria that are relevant to the specified search spec.
    * @throws NotFoundFault if there is no such product utilization data on the server.
    */
   @wsdlName("SearchProductUtilizations")
   @optional
   public ProductUtilization[] searchProductUtilizations(ProductSearchSpec productSearchSpec) throws NotFoundFault;

   /**
    * Updates a list of licenses on this SystemManagementService.
    * <p>
    * Any licenses on updateSpecs that are null or not set are not affected by the operation.
    * @param licenseUpdateSpecs The array of licenses that should be updated.
    * @throws AlreadyExistsFault if the one of the updated licenses already exists.
    * @throws NotFoundFault if there is no such license on the server.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateLicenses")
   @privilege(value = "LicenseService.Administrator")
   @faults(value = {"CisLicenseFaultNotFoundFault", "CisLicenseFaultAlreadyExistsFault"})
   public void updateLicenses(@name("licenseUpdateSpecs") @versionClass(version1.class) @list LicenseUpdateSpec[] licenseUpdateSpecs, Future<Void> _returnFuture);
   /**
    * Updates a list of licenses on this SystemManagementService.
    * <p>
    * Any licenses on updateSpecs that are null or not set are not affected by the operation.
    * @param licenseUpdateSpecs The array of licenses that should be updated.
    * @throws AlreadyExistsFault if the one of the updated licenses already exists.
    * @throws NotFoundFault if there is no such license on the server.
    */
   @wsdlName("UpdateLicenses")
   public void updateLicenses(LicenseUpdateSpec[] licenseUpdateSpecs) throws NotFoundFault, AlreadyExistsFault;

   /**
    * Remove the list of licenses from this SystemManagementService.
    * <p>
    *
    * @param licenseIds The array of licenses that should be removed.
    * @throws NotFoundFault if there is no such license on the server.
    */
   @versionClass(version1.class)
   @wsdlName("RemoveLicenses")
   @privilege(value = "LicenseService.Administrator")
   @faults(value = {"CisLicenseFaultNotFoundFault"})
   public void removeLicenses(@name("licenseIds") @versionClass(version1.class) @list java.net.URI[] licenseIds, Future<Void> _returnFuture);
   /**
    * Remove the list of licenses from this SystemManagementService.
    * <p>
    *
    * @param licenseIds The array of licenses that should be removed.
    * @throws NotFoundFault if there is no such license on the server.
    */
   @wsdlName("RemoveLicenses")
   public void removeLicenses(java.net.URI[] licenseIds) throws NotFoundFault;

   /**
    * Search the assets on this SystemManagementService.
    * <p>
    *
    * @param assetSearchSpec Search spec which determines what assets to retrieve.
    *                              If the search spec is not set, all assets are retrieved.
    * @return The array of asset information matching the search criteria.
    * @throws NotFoundFault if there is no such asset on the server.
    */
   @versionClass(version1.class)
   @wsdlName("SearchAssets")
   @privilege(value = "LicenseService.Read")
   @list
   @faults(value = {"CisLicenseFaultNotFoundFault"})
   public void searchAssets(@name("assetSearchSpec") @versionClass(version1.class) @optional AssetSearchSpec assetSearchSpec, @optional @list Future<Asset[]> _returnFuture);
   /**
    * Search the assets on this SystemManagementService.
    * <p>
    *
    * @param assetSearchSpec Search spec which determines what assets to retrieve.
    *                              If the search spec is not set, all assets are retrieved.
    * @return The array of asset information matching the search criteria.
    * @throws NotFoundFault if there is no such asset on the server.
    */
   @wsdlName("SearchAssets")
   @optional
   public Asset[] searchAssets(AssetSearchSpec assetSearchSpec) throws NotFoundFault;

   /**
    * Update the assigned license of an asset.
    * <p>
    * Any assets on licenseUpdateSpecs that have a null or empty licenseId are not affected by the operation.
    * This operation will succeed only if the licenses in the updateSpec exist on the server, are not expired and
    * are applicable to the specified assets.
    * @param assetUpdateLicenseSpecs List of assets and their assigned licenses.
    * @throws NotFoundFault if there is no such asset on the server or the assigned license is not found.
    * @throws AssignmentFault if there is no suitable license that it could be assigned to the asset.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateAssetsLicense")
   @privilege(value = "LicenseService.Administrator")
   @faults(value = {"CisLicenseFaultNotFoundFault", "CisLicenseFaultAlreadyExistsFault", "CisLicenseFaultAssignmentFault"})
   public void updateAssetsLicense(@name("assetUpdateLicenseSpecs") @versionClass(version1.class) @list AssetUpdateLicenseSpec[] assetUpdateLicenseSpecs, Future<Void> _returnFuture);
   /**
    * Update the assigned license of an asset.
    * <p>
    * Any assets on licenseUpdateSpecs that have a null or empty licenseId are not affected by the operation.
    * This operation will succeed only if the licenses in the updateSpec exist on the server, are not expired and
    * are applicable to the specified assets.
    * @param assetUpdateLicenseSpecs List of assets and their assigned licenses.
    * @throws NotFoundFault if there is no such asset on the server or the assigned license is not found.
    * @throws AssignmentFault if there is no suitable license that it could be assigned to the asset.
    */
   @wsdlName("UpdateAssetsLicense")
   public void updateAssetsLicense(AssetUpdateLicenseSpec[] assetUpdateLicenseSpecs) throws NotFoundFault, AlreadyExistsFault, AssignmentFault;

   /**
    * Unregister assets from this SystemManagementService.
    * <p>
    *
    * @param assetIds The array of assets that should be unregistered.
    * @throws NotFoundFault if there is no such asset on the server.
    */
   @versionClass(version1.class)
   @wsdlName("UnregisterAssets")
   @privilege(value = "LicenseService.Administrator")
   @internal
   @faults(value = {"CisLicenseFaultNotFoundFault"})
   public void unregisterAssets(@name("assetIds") @versionClass(version1.class) @list java.net.URI[] assetIds, Future<Void> _returnFuture);
   /**
    * Unregister assets from this SystemManagementService.
    * <p>
    *
    * @param assetIds The array of assets that should be unregistered.
    * @throws NotFoundFault if there is no such asset on the server.
    */
   @wsdlName("UnregisterAssets")
   public void unregisterAssets(java.net.URI[] assetIds) throws NotFoundFault;

   /**
    * Query a list of license descriptions from this SystemManagementService.
    * <p>
    *
    * @return The array of license descriptions, both added and predefined, available on the server.
    */
   @versionClass(version1.class)
   @wsdlName("QueryLicenseDescriptions")
   @privilege(value = "LicenseService.Administrator")
   @internal
   @list
   public void queryLicenseDescriptions(@optional @list Future<LicenseDescription[]> _returnFuture);
   /**
    * Query a list of license descriptions from this SystemManagementService.
    * <p>
    *
    * @return The array of license descriptions, both added and predefined, available on the server.
    */
   @wsdlName("QueryLicenseDescriptions")
   @optional
   public LicenseDescription[] queryLicenseDescriptions();

   /**
    * Add a list of license descriptions to this SystemManagementService.
    * <p>
    *
    * @param licenseDescriptions The array of license descriptions that should be added.
    */
   @versionClass(version1.class)
   @wsdlName("AddLicenseDescriptions")
   @privilege(value = "LicenseService.Administrator")
   @internal
   public void addLicenseDescriptions(@name("licenseDescriptions") @versionClass(version1.class) @list LicenseDescriptionAddSpec[] licenseDescriptions, Future<Void> _returnFuture);
   /**
    * Add a list of license descriptions to this SystemManagementService.
    * <p>
    *
    * @param licenseDescriptions The array of license descriptions that should be added.
    */
   @wsdlName("AddLicenseDescriptions")
   public void addLicenseDescriptions(LicenseDescriptionAddSpec[] licenseDescriptions);

   /**
    * Removes a list of license descriptions from this SystemManagementService. If no list of
    * license descriptions is specified then all license descriptions are removed.
    * <p>
    *
    * @param descriptionIds The optional array of license descriptions that should be removed.
    * @throws NotFoundFault if there is no such license description on the server.
    */
   @versionClass(version1.class)
   @wsdlName("RemoveLicenseDescriptions")
   @privilege(value = "LicenseService.Administrator")
   @internal
   @faults(value = {"CisLicenseFaultNotFoundFault"})
   public void removeLicenseDescriptions(@name("descriptionIds") @versionClass(version1.class) @optional @list java.net.URI[] descriptionIds, Future<Void> _returnFuture);
   /**
    * Removes a list of license descriptions from this SystemManagementService. If no list of
    * license descriptions is specified then all license descriptions are removed.
    * <p>
    *
    * @param descriptionIds The optional array of license descriptions that should be removed.
    * @throws NotFoundFault if there is no such license description on the server.
    */
   @wsdlName("RemoveLicenseDescriptions")
   public void removeLicenseDescriptions(java.net.URI[] descriptionIds) throws NotFoundFault;

   /**
    * Imports the specified serialized management data on the server.
    * <p>
    *
    * @param importSpec The format spec describing imported management data.
    * @throws DataImportFault if the management data content is invalid.
    */
   @versionClass(version1.class)
   @wsdlName("ImportManagementData")
   @privilege(value = "LicenseService.Administrator")
   @internal
   @faults(value = {"CisLicenseFaultDataImportFault"})
   public void importManagementData(@name("importSpec") @versionClass(version1.class) ManagementDataImportSpec importSpec, Future<Void> _returnFuture);
   /**
    * Imports the specified serialized management data on the server.
    * <p>
    *
    * @param importSpec The format spec describing imported management data.
    * @throws DataImportFault if the management data content is invalid.
    */
   @wsdlName("ImportManagementData")
   public void importManagementData(ManagementDataImportSpec importSpec) throws DataImportFault;

   /**
    * Exports the current license and other management data on the server.
    * <p>
    *
    * @param exportSpec The format spec describing which data needs to be exported.
    * @return The export result.
    * @throws DataExportFault if unexpected error occurred during export operation.
    */
   @versionClass(version1.class)
   @wsdlName("ExportManagementData")
   @privilege(value = "LicenseService.Administrator")
   @internal
   @faults(value = {"CisLicenseFaultDataExportFault"})
   public void exportManagementData(@name("exportSpec") @versionClass(version1.class) @optional ManagementDataExportSpec exportSpec, Future<ManagementData> _returnFuture);
   /**
    * Exports the current license and other management data on the server.
    * <p>
    *
    * @param exportSpec The format spec describing which data needs to be exported.
    * @return The export result.
    * @throws DataExportFault if unexpected error occurred during export operation.
    */
   @wsdlName("ExportManagementData")
   public ManagementData exportManagementData(ManagementDataExportSpec exportSpec) throws DataExportFault;

}
