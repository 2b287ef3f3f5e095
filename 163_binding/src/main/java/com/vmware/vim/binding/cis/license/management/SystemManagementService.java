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
import com.vmware.vim.binding.cis.license.fault.MyVMwareSyncFault;
import com.vmware.vim.binding.cis.license.fault.MyVMwareSyncPreviewFault;
import com.vmware.vim.binding.cis.license.fault.NotFoundFault;
import com.vmware.vim.binding.cis.license.version.dev;
import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.cis.license.version.version2;
import com.vmware.vim.binding.cis.license.version.version3;
import com.vmware.vim.binding.vmodl.ManagedObject;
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

import java.net.URI;
import java.util.Calendar;

/**
 * provide services for management of the system.
 */
@fullyQualifiedVmodlName("cis.license.management.SystemManagementService")
@managed
@versionClass(version1.class)
@wsdlName("CisLicenseManagementSystemManagementService")
public interface SystemManagementService extends ManagedObject {
    /**
     * Query the system time from the server.
     *
     * @return the current system time
     */
    @wsdlName("QuerySystemTime")
    Calendar querySystemTime();


    /**
     * Preview a set of keys to obtain information on them.
     *
     * @param licenseAddSpecs
     * @return a LicenseInfo object for each LicenseAddSpec object
     */
    @wsdlName("PreviewLicenses")
    LicenseInfo[] previewLicenses(LicenseAddSpec[] licenseAddSpecs);


    /**
     * Add the set of licenses.
     *
     * @param licenseAddSpecs
     * @return Array of objects, one for each license added.
     * @throws AlreadyExistsFault
     */
    @wsdlName("AddLicenses")
    License[] addLicenses(LicenseAddSpec[] licenseAddSpecs) throws AlreadyExistsFault;


    /**
     * Search for licenses on the server.
     *
     * @param licenseSearchSpec
     * @return set of matching licenses
     * @throws NotFoundFault
     */
    @wsdlName("SearchLicenses")
    @optional
    License[] searchLicenses(LicenseSearchSpec licenseSearchSpec) throws NotFoundFault;


    /**
     * Search for utilization of licenses on the server.
     *
     * @param licenseSearchSpec
     * @return set of matching utilizations
     * @throws NotFoundFault
     */
    @wsdlName("SearchLicenseUtilizations")
    @optional
    LicenseUtilization[] searchLicenseUtilizations(LicenseSearchSpec licenseSearchSpec) throws NotFoundFault;


    /**
     * Query the server for products.
     *
     * @param productSearchSpec
     * @return Array of objects, one per product.
     * @throws NotFoundFault
     */
    @wsdlName("SearchProducts")
    @optional
    Product[] searchProducts(ProductSearchSpec productSearchSpec) throws NotFoundFault;


    /**
     * Query the server for utilization of products.
     *
     * @param productSearchSpec
     * @return Array of objects, one per product.
     * @throws NotFoundFault
     */
    @wsdlName("SearchProductUtilizations")
    @optional
    ProductUtilization[] searchProductUtilizations(ProductSearchSpec productSearchSpec) throws NotFoundFault;


    /**
     * Update license attributes
     *
     * @param licenseUpdateSpecs
     * @throws NotFoundFault
     * @throws AlreadyExistsFault
     */
    @wsdlName("UpdateLicenses")
    void updateLicenses(LicenseUpdateSpec[] licenseUpdateSpecs) throws NotFoundFault, AlreadyExistsFault;


    /**
     * Remove list of licenses from inventory
     *
     * @param licenseIds
     * @throws NotFoundFault
     */
    @wsdlName("RemoveLicenses")
    void removeLicenses(URI[] licenseIds) throws NotFoundFault;


    /**
     * Query the server for information on assets
     *
     * @param assetSearchSpec
     * @return matching assets
     * @throws NotFoundFault
     */
    @wsdlName("SearchAssets")
    @optional
    Asset[] searchAssets(AssetSearchSpec assetSearchSpec) throws NotFoundFault;


    /**
     * Update the license of assets.
     *
     * @param assetUpdateLicenseSpecs
     * @throws NotFoundFault
     * @throws AlreadyExistsFault
     * @throws AssignmentFault
     */
    @wsdlName("UpdateAssetsLicense")
    void updateAssetsLicense(AssetUpdateLicenseSpec[] assetUpdateLicenseSpecs) throws NotFoundFault, AlreadyExistsFault, AssignmentFault;


    /**
     * Remove assets from the system.
     *
     * @param assetIds
     * @throws NotFoundFault
     */
    @wsdlName("UnregisterAssets")
    void unregisterAssets(URI[] assetIds) throws NotFoundFault;


    /**
     * Query all known license descriptions.
     *
     * @return the license descriptions
     */
    @wsdlName("QueryLicenseDescriptions")
    @optional
    LicenseDescription[] queryLicenseDescriptions();


    /**
     * add new descriptions/formats to the service
     *
     * @param licenseDescriptions
     */
    @wsdlName("AddLicenseDescriptions")
    void addLicenseDescriptions(LicenseDescriptionAddSpec[] licenseDescriptions);


    /**
     * Remove descriptions from the server.
     *
     * @param descriptionIds
     * @throws NotFoundFault
     */
    @wsdlName("RemoveLicenseDescriptions")
    void removeLicenseDescriptions(URI[] descriptionIds) throws NotFoundFault;


    /**
     * Request the Licensing service to import a set of management data.
     *
     * @param importSpec Tree of structured information
     * @throws DataImportFault
     */
    @wsdlName("ImportManagementData")
    void importManagementData(ManagementDataImportSpec importSpec) throws DataImportFault;


    /**
     * Request the Licensing service to export a set of management data.
     *
     * @param exportSpec
     * @return Tree of structured information
     * @throws DataExportFault
     */
    @wsdlName("ExportManagementData")
    ManagementData exportManagementData(ManagementDataExportSpec exportSpec) throws DataExportFault;


    /**
     * Preview a MyVMware sync for the given license report.
     *
     * @param myVMwareLicenseReport
     * @return the preview result
     * @throws MyVMwareSyncPreviewFault
     */
    @wsdlName("PreviewMyVMwareSync")
    MyVMwareSyncPreviewResult previewMyVMwareSync(MyVMwareLicenseReport myVMwareLicenseReport) throws MyVMwareSyncPreviewFault;


    /**
     * Perform the MyVMwareSync.
     *
     * @param myVMwareSyncSpec
     * @return MyVMwareSyncInfo.
     * @throws MyVMwareSyncFault
     */
    @wsdlName("PerformMyVMwareSync")
    MyVMwareSyncInfo performMyVMwareSync(MyVMwareSyncSpec myVMwareSyncSpec) throws MyVMwareSyncFault;


    /**
     * Queries the last MyVMwareSyncInfo.
     *
     * @return MyVMwareSyncInfo.
     */
    @wsdlName("QueryLastMyVMwareSyncInfo")
    @optional
    MyVMwareSyncInfo queryLastMyVMwareSyncInfo();

    /**
     * Asynchronous form of querySystemTime, with the result delivered through the future. Like the
     * other asynchronous overloads it carries the wire name, version and required privilege, so
     * its wsdlName must stay equal to the synchronous twin's.
     */
    @versionClass(version1.class)
    @wsdlName("QuerySystemTime")
    @privilege("LicenseService.Read")
    void querySystemTime(Future<Calendar> future);
    
    /**
     * Needs only the Read privilege, unlike addLicenses with the same input, so a read-only caller
     * can inspect keys without adding them. The result list pairs with the input specs one for
     * one.
     */
    @versionClass(version1.class)
    @wsdlName("PreviewLicenses")
    @privilege("LicenseService.Read")
    @list
    void previewLicenses(@name("licenseAddSpecs") @versionClass(version1.class) @list LicenseAddSpec[] licenseAddSpecs,
            @list Future<LicenseInfo[]> future);
    
    /**
     * Requires the Administrator privilege. Faults with AlreadyExistsFault, the only fault
     * declared here, when a license in the input already exists.
     */
    @versionClass(version1.class)
    @wsdlName("AddLicenses")
    @privilege("LicenseService.Administrator")
    @list
    @faults("CisLicenseFaultAlreadyExistsFault")
    void addLicenses(@name("licenseAddSpecs") @versionClass(version1.class) @list LicenseAddSpec[] licenseAddSpecs,
            @list Future<License[]> future);
    
    /**
     * The search spec is optional, and so is the returned list, so a call may carry no filter and
     * may also complete with no licenses. NotFoundFault is still declared for lookups that name
     * missing items.
     */
    @versionClass(version1.class)
    @wsdlName("SearchLicenses")
    @privilege("LicenseService.Read")
    @list
    @faults("CisLicenseFaultNotFoundFault")
    void searchLicenses(@name("licenseSearchSpec") @versionClass(version1.class) @optional LicenseSearchSpec licenseSearchSpec,
            @optional @list Future<License[]> future);

    /**
     * Same optional spec and optional result as searchLicenses, but it returns utilization records
     * instead of the licenses themselves.
     */
    @versionClass(version1.class)
    @wsdlName("SearchLicenseUtilizations")
    @privilege("LicenseService.Read")
    @list
    @faults("CisLicenseFaultNotFoundFault")
    void searchLicenseUtilizations(@name("licenseSearchSpec") @versionClass(version1.class) @optional LicenseSearchSpec licenseSearchSpec,
            @optional @list Future<LicenseUtilization[]> future);

    /**
     * Optional filter and optional result list; a missing spec is accepted by the binding.
     */
    @versionClass(version1.class)
    @wsdlName("SearchProducts")
    @privilege("LicenseService.Read")
    @list
    @faults("CisLicenseFaultNotFoundFault")
    void searchProducts(@name("productSearchSpec") @versionClass(version1.class) @optional ProductSearchSpec productSearchSpec,
            @optional @list Future<Product[]> future);

    /**
     * Utilization counterpart of searchProducts, with the same optional spec and the same fault.
     */
    @versionClass(version1.class)
    @wsdlName("SearchProductUtilizations")
    @privilege("LicenseService.Read")
    @list
    @faults("CisLicenseFaultNotFoundFault")
    void searchProductUtilizations(@name("productSearchSpec") @versionClass(version1.class) @optional ProductSearchSpec productSearchSpec,
            @optional @list Future<ProductUtilization[]> future);

    /**
     * Completes with no value, so the future only reports success or a fault. It may fault with
     * NotFoundFault or AlreadyExistsFault, matching the synchronous declaration.
     */
    @versionClass(version1.class)
    @wsdlName("UpdateLicenses")
    @privilege("LicenseService.Administrator")
    @faults({"CisLicenseFaultNotFoundFault", "CisLicenseFaultAlreadyExistsFault"})
    void updateLicenses(@name("licenseUpdateSpecs") @versionClass(version1.class) @list LicenseUpdateSpec[] licenseUpdateSpecs,
            Future<Void> future);
    
    /**
     * Takes license ids as URIs and needs Administrator. Faults with NotFoundFault when an id is
     * unknown.
     */
    @versionClass(version1.class)
    @wsdlName("RemoveLicenses")
    @privilege("LicenseService.Administrator")
    @faults("CisLicenseFaultNotFoundFault")
    void removeLicenses(@name("licenseIds") @versionClass(version1.class) @list URI[] licenseIds, Future<Void> future);
    
    /**
     * Read privilege only. Both the asset filter and the result list are optional.
     */
    @versionClass(version1.class)
    @wsdlName("SearchAssets")
    @privilege("LicenseService.Read")
    @list
    @faults("CisLicenseFaultNotFoundFault")
    void searchAssets(@name("assetSearchSpec") @versionClass(version1.class) @optional AssetSearchSpec assetSearchSpec,
            @optional @list Future<Asset[]> future);

    /**
     * Declares three faults: NotFoundFault, AlreadyExistsFault and AssignmentFault. Callers
     * handling the future must expect all three.
     */
    @versionClass(version1.class)
    @wsdlName("UpdateAssetsLicense")
    @privilege("LicenseService.Administrator")
    @faults({"CisLicenseFaultNotFoundFault", "CisLicenseFaultAlreadyExistsFault", "CisLicenseFaultAssignmentFault"})
    void updateAssetsLicense(@name("assetUpdateLicenseSpecs") @versionClass(version1.class) @list AssetUpdateLicenseSpec[] assetUpdateLicenseSpecs,
            Future<Void> future);
    
    /**
     * Marked internal, so it is not part of the public surface even though the synchronous
     * overload above carries no such mark.
     */
    @versionClass(version1.class)
    @wsdlName("UnregisterAssets")
    @privilege("LicenseService.Administrator")
    @internal
    @faults("CisLicenseFaultNotFoundFault")
    void unregisterAssets(@name("assetIds") @versionClass(version1.class) @list URI[] assetIds, Future<Void> future);
    
    /**
     * Unlike the other queries, this one needs Administrator rather than Read, and it is internal.
     * The result list is optional.
     */
    @versionClass(version1.class)
    @wsdlName("QueryLicenseDescriptions")
    @privilege("LicenseService.Administrator")
    @internal
    @list
    void queryLicenseDescriptions(@optional @list Future<LicenseDescription[]> future);

    /**
     * Internal and Administrator-only. No faults are declared, so failures surface only as generic
     * faults.
     */
    @versionClass(version1.class)
    @wsdlName("AddLicenseDescriptions")
    @privilege("LicenseService.Administrator")
    @internal
    void addLicenseDescriptions(@name("licenseDescriptions") @versionClass(version1.class) @list LicenseDescriptionAddSpec[] licenseDescriptions,
            Future<Void> future);
    
    /**
     * The id list is itself optional here, unlike removeLicenses and unregisterAssets, where the
     * list is required.
     */
    @versionClass(version1.class)
    @wsdlName("RemoveLicenseDescriptions")
    @privilege("LicenseService.Administrator")
    @internal
    @faults("CisLicenseFaultNotFoundFault")
    void removeLicenseDescriptions(@name("descriptionIds") @versionClass(version1.class) @optional @list URI[] descriptionIds,
            Future<Void> future);
    
    /**
     * The import spec is required, while exportManagementData takes an optional spec.
     */
    @versionClass(version1.class)
    @wsdlName("ImportManagementData")
    @privilege("LicenseService.Administrator")
    @internal
    @faults("CisLicenseFaultDataImportFault")
    void importManagementData(@name("importSpec") @versionClass(version1.class) ManagementDataImportSpec importSpec,
            Future<Void> future);
    
    /**
     * The export spec is optional, so a call without one must still yield ManagementData or fault
     * with DataExportFault.
     */
    @versionClass(version1.class)
    @wsdlName("ExportManagementData")
    @privilege("LicenseService.Administrator")
    @internal
    @faults("CisLicenseFaultDataExportFault")
    void exportManagementData(@name("exportSpec") @versionClass(version1.class) @optional ManagementDataExportSpec exportSpec,
            Future<ManagementData> future);

    /**
     * Introduced in version2, so it is unavailable to peers that negotiate only version1.
     */
    @versionClass(version2.class)
    @wsdlName("PreviewMyVMwareSync")
    @privilege("LicenseService.Administrator")
    @internal
    @faults("CisLicenseFaultMyVMwareSyncPreviewFault")
    void previewMyVMwareSync(@name("myVMwareLicenseReport") @versionClass(version2.class) MyVMwareLicenseReport myVMwareLicenseReport,
            Future<MyVMwareSyncPreviewResult> future);

    /**
     * Introduced in version3; its parameter carries the same version tag as the method.
     */
    @versionClass(version3.class)
    @wsdlName("PerformMyVMwareSync")
    @privilege("LicenseService.Administrator")
    @internal
    @faults("CisLicenseFaultMyVMwareSyncFault")
    void performMyVMwareSync(@name("myVMwareSyncSpec") @versionClass(version3.class) MyVMwareSyncSpec myVMwareSyncSpec,
            Future<MyVMwareSyncInfo> future);
    
    /**
     * Versioned as dev rather than a numbered release, so only peers using the dev version see it.
     * The result may be absent.
     */
    @versionClass(dev.class)
    @wsdlName("QueryLastMyVMwareSyncInfo")
    @privilege("LicenseService.Administrator")
    @internal
    void queryLastMyVMwareSyncInfo(@optional Future<MyVMwareSyncInfo> future);
}
