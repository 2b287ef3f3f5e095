package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.Asset;
import com.vmware.vim.binding.cis.license.AssetIdentifier;
import com.vmware.vim.binding.cis.license.LicenseUtilization;
import com.vmware.vim.binding.cis.license.fault.AlreadyExistsFault;
import com.vmware.vim.binding.cis.license.fault.AssignmentFault;
import com.vmware.vim.binding.cis.license.fault.NotFoundFault;
import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.net.URI;

/**
 * Service used to register and manage assets.
 *
 */
@fullyQualifiedVmodlName("cis.license.management.AssetManagementService")
@managed
@versionClass(version1.class)
@wsdlName("CisLicenseManagementAssetManagementService")
public interface AssetManagementService extends ManagedObject
{
    /**
     * Registers new asset, asset ids must be unique.
     * <p> <b>Required privileges:</b> LicenseService.Read
     * @param spec The assetSpec to register.
     * @returns The identifier of the newly created asset.
     * @throws AlreadyExistsFault Thrown if an asset with the specified assetId already exists.
     */
    @versionClass(version1.class)
    @wsdlName("RegisterAsset")
    @privilege("LicenseService.Read")
    @faults("CisLicenseFaultAlreadyExistsFault")
    void registerAsset(@name("assetRegisterSpec")
    @versionClass(version1.class) AssetRegisterSpec spec, Future<URI> future);
    
    /**
     * Synchronous form of the Future-based call above. Both share one WSDL name, so they invoke
     * the same remote operation.
     */
    @wsdlName("RegisterAsset")
    public URI registerAsset(AssetRegisterSpec spec) throws AlreadyExistsFault;

    /**
     * Searches a specific asset by id.
     * <p> <b>Required privileges:</b> LicenseService.Read
     * @param assetId id to search for.
     * @returns The asset associated with the given id.
     * @throws NotFoundFault Thrown if there is no matching asset with the given id.
     */
    @versionClass(version1.class)
    @wsdlName("SearchAsset")
    @privilege("LicenseService.Read")
    @faults("CisLicenseFaultNotFoundFault")
    @Deprecated
    void searchAsset(@name("assetId")
    @versionClass(version1.class) URI assetId, Future<Asset> future);
    
    /**
     * Deprecated together with its Future-based twin. Keep both annotations in step when changing
     * either.
     */
    @Deprecated
    @wsdlName("SearchAsset")
    public Asset searchAsset(URI assetId) throws NotFoundFault;

    /**
     * Searches a specific asset by its associated identifier.
     * <p> <b>Required privileges:</b> LicenseService.Read
     * @param assetIdentifier the identifier to search for.
     * @returns The asset associated with the given identifier.
     * @throws NotFoundFault Thrown if there is no matching asset with the given identifier.
     */
    @versionClass(version1.class)
    @wsdlName("SearchAssetByIdentifier")
    @privilege("LicenseService.Read")
    @faults("CisLicenseFaultNotFoundFault")
    @Deprecated
    void searchAssetByIdentifier(@name("assetIdentifier")
    @versionClass(version1.class) AssetIdentifier assetIdentifier, Future<Asset> future);
    
    @Deprecated
    @wsdlName("SearchAssetByIdentifier")
    public Asset searchAssetByIdentifier(AssetIdentifier assetIdentifier) throws NotFoundFault;

    /**
     * Search assets associated with the given spec. If non-spec given, return all assets; if spec does not match anything, return empty list. 
     * 
     * <p> <b>Required privileges:</b> LicenseService.Read
     * @param spec assetSearchSpec filter criteria.
     * @returns The list of assets that match the spec.
     * @throws NotFoundFault Thrown if there is no matching spec.
     */
    @versionClass(version1.class)
    @wsdlName("searchAssetsBySpec")
    @privilege("LicenseService.Read")
    @list
    @faults("CisLicenseFaultNotFoundFault")
    void searchAssets(@name("assetSearchSpec")
    @versionClass(version1.class) @optional AssetSearchSpec spec, @optional
@list
    Future<Asset[]> future);
    
    /**
     * The result may be null because it is marked optional. Callers should handle both null and an
     * empty array when nothing matches.
     */
    @wsdlName("searchAssetsBySpec")
    public @optional
    Asset[] searchAssets(AssetSearchSpec spec) throws NotFoundFault;

    /**
     * Queries license utilization information for the given asset.
     * <p> <b>Required privileges:</b> LicenseService.Read
     * @param assetId The unique id of the asset to query.
     * @returns The requested license utilization information.
     * @throws NotFoundFault Thrown if there is no matching asset with the given id. If the asset is not registered to participate in license utilization reporting, return null.
     */
    @versionClass(version1.class)
    @wsdlName("QueryAssetLicenseUtilization")
    @privilege("LicenseService.Read")
    @faults("CisLicenseFaultNotFoundFault")
    void queryAssetLicenseUtilization(@name("assetId")
    @versionClass(version1.class) URI assetId, @optional
    Future<LicenseUtilization> future);
    
    /**
     * Returns null, not a fault, for an asset that exists but is not enrolled in utilization
     * reporting. A null result does not mean the asset is missing.
     */
    @wsdlName("QueryAssetLicenseUtilization")
    public @optional
    LicenseUtilization queryAssetLicenseUtilization(URI assetId) throws NotFoundFault;

    /**
     * Updates (any non-null) property of an existing asset.
     * <p> <b>Required privileges:</b> LicenseService.Owner
     * @param assetId The assetId to update.
     * @param spec The spec containing properties to be updated.
     * @throws NotFoundFault Thrown if an asset with the specified assetId is not found.
     */
    @versionClass(version1.class)
    @wsdlName("UpdateAsset")
    @privilege("LicenseService.Owner")
    @faults("CisLicenseFaultNotFoundFault")
    void updateAsset(@name("assetId")
    @versionClass(version1.class) URI assetId, @name("assetUpdateSpec")
    @versionClass(version1.class) AssetUpdateSpec spec, Future<java.lang.Void> future);
    
    /**
     * Only non-null spec properties are applied, so a null field leaves the stored value
     * unchanged. It cannot be used to clear a value.
     */
    @wsdlName("UpdateAsset")
    public void updateAsset(URI assetId, AssetUpdateSpec spec) throws NotFoundFault;

    /**
     * Updates the (attached) license associated with an existing asset.
     * 
     * <p> <b>Required privileges:</b> LicenseService.Owner
     * @param assetId The assetId to update.
     * @param spec The spec about the license being applied to the asset.
     * @throws {@link com.vmware.vim.binding.cis.license.fault.NotFoundFault} {@link com.vmware.vim.binding.cis.license.fault.AlreadyExistsFault} {@link com.vmware.vim.binding.cis.license.fault.AssignmentFault} Thrown if an asset or license with the specified id is not found.
     */
    @versionClass(version1.class)
    @wsdlName("UpdateAssetLicense")
    @privilege("LicenseService.Owner")
    @faults({"CisLicenseFaultNotFoundFault", "CisLicenseFaultAlreadyExistsFault", "CisLicenseFaultAssignmentFault"})
    @Deprecated
    void updateAssetLicense(@name("assetId")
    @versionClass(version1.class) URI assetId, @name("assetUpdateLicenseSpec")
    @versionClass(version1.class) AssetUpdateLicenseSpec spec, Future<java.lang.Void> future);
    
    /**
     * May throw any of three faults. Callers must handle AlreadyExistsFault and AssignmentFault as
     * well as NotFoundFault.
     */
    @Deprecated
    @wsdlName("UpdateAssetLicense")
    public void updateAssetLicense(URI assetId, AssetUpdateLicenseSpec spec) throws NotFoundFault, AlreadyExistsFault, AssignmentFault;

    /**
     * Unregister the asset. its or license assignment is cleared.
     * <p> <b>Required privileges:</b> LicenseService.Owner
     * @param assetId The assetId to remove.
     * @throws NotFoundFault Thrown if an asset with the specified assetId is not found.
     */
    @versionClass(version1.class)
    @wsdlName("UnregisterAsset")
    @privilege("LicenseService.Owner")
    @faults("CisLicenseFaultNotFoundFault")
    void unregisterAsset(@name("assetId")
    @versionClass(version1.class) URI assetId, Future<java.lang.Void> future);
    
    /**
     * Needs the Owner privilege, while register needs only Read.
     */
    @wsdlName("UnregisterAsset")
    public void unregisterAsset(URI assetId) throws NotFoundFault;


}
