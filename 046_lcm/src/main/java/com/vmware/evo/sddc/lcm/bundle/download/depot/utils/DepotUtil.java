/*
 * Builds remote depot paths for bundles, manifests, indexes, product version catalogs,
 * compatibility data and vCenter upgrade info. Directory and file names come from properties with
 * defaults and are joined with "/" by String.format. The manifest directory and file name depend
 * on a feature toggle that is checked on each call. Versioned paths insert VERSION_PREFIX followed
 * by a configured version number.
 */
package com.vmware.evo.sddc.lcm.bundle.download.depot.utils;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Getter
public class DepotUtil {

    /**
     * Used only to read the unified release manifest toggle in getRemoteManifestFilePath and
     * getManifestFile.
     */
    private final FeatureRepository featureRepository;

    @Value("${lcm.depot.adapter.remote.lcmManifestDir:/COMP/SDDC_MANAGER_VCF/lcm/manifest}")
    private String remoteLcmManifestFilePath;

    @Value("${lcm.depot.adapter.vcfManifestFile:vcfManifest.json}")
    private String vcfManifestFile;

    @Value("${lcm.depot.adapter.remote.vcfMetadataDir:/metadata}")
    private String remoteVcfMetadataPath;

    @Value("${lcm.depot.adapter.remote.vcfManifestDir:/manifest}")
    private String remoteVcfManifestFilePath;

    @Value("${lcm.depot.adapter.remote.lcmManifestIndex.filename:lcmManifestIndex}")
    private String lcmManifestIndexFilename;

    /**
     * Spring sets this after construction, so the initializer "v" is only what the next two fields
     * see.
     */
    @Value("${lcm.depot.adapter.remote.metadata.version.prefix:v}")
    public String VERSION_PREFIX = "v";

    /**
     * Field initializers run in the constructor, before Spring injects VERSION_PREFIX. This value
     * is therefore built from the literal "v" even when the property overrides the prefix.
     */
    public String VERSION_V1 = VERSION_PREFIX + "1";

    public String VERSION_V2 = VERSION_PREFIX + "2";

    @Value("${lcm.depot.adapter.lcmProductVersionCatalogFile:productVersionCatalog.json}")
    String lcmProductVersionCatalogFile;

    @Value("${lcm.depot.adapter.lcmProductVersionCatalogSigFile:productVersionCatalog.sig}")
    String lcmProductVersionCatalogSigFile;

    @Value("${lcm.depot.adapter.remote.vcfProductVersionCatalogDir:/productVersionCatalog}")
    private String remoteVcfProductVersionCatalogDir;

    @Value("${lcm.depot.adapter.partnerBundleMetadata.filename:partnerBundleMetadata.json}")
    private String partnerBundleMetadata;

    @Value("${lcm.depot.adapter.partnerBundleMetadata.updated.filename:vxrailPartnerBundleMetadata.json}")
    private String updatedPartnerBundleMetadata;

    // Supported Version of Product version catalog file.
    @Value("${lcm.core.supported.lcmProductVersionCatalog.version:1}")
    @VisibleForTesting
    public String lcmSupportedProductVersionCatalogVersion;

    @Value("${lcm.depot.adapter.lcmManifestFile:lcmManifest.json}")
    private String lcmManifestFile;

    @Value("${lcm.offline.depot.adapter.remote.compatibility.dirname:Compatibility}")
    @VisibleForTesting
    public String remoteCompatibilityDirname;

    @Value("${lcm.depot.adapter.vCenterUpgradeInfoDir:COMP/VCENTER/vmw/8d167796-34d5-4899-be0a-6daade4005a3}")
    String vCenterUpgradeInfoDir;

    @Value("${lcm.depot.adapter.vCenterUpgradeInfoFile:upgrade_info.xml}")
    String vCenterUpgradeInfoFile;

    @Value("${lcm.depot.adapter.vCenterUpgradeInfoSigFile:upgrade_info.sig}")
    String vCenterUpgradeInfoSigFile;

    @Value("${lcm.depot.adapter.vCenterUpgradeInfoSha256File:upgrade_info.xml.sha256}")
    String vCenterUpgradeInfoSha256File;

    /**
     * Shared by the LCM and URM manifest paths. The default 1 with prefix "v" gives the directory
     * segment "v1".
     */
    @Value("${lcm.core.supported.lcmManifest.version:1}")
    public String lcmSupportedManifestFileVersion;

    @Value("${lcm.depot.adapter.remote.repoDir:/COMP/SDDC_MANAGER_VCF}")
    @VisibleForTesting
    public String remoteRepoDir;


    @Value("${lcm.depot.adapter.remote.index.filename:index.v3}")
    @VisibleForTesting
    public String indexFilename;

    /**
     * The two string literals join at compile time into the default
     * "softwareCompatibilitySets.json".
     */
    @Value("${lcm.depot.adapter.softwareCompatibilitySetsFile:softwareCompatibilitySets" + ".json}")
    private String softwareCompatibilitySetsFile;

    @Value("${lcm.depot.adapter.remote.manifests.dirname:manifests}")
    @VisibleForTesting
    public String manifestsDirname ;

    @Value("${lcm.depot.adapter.remote.vcfBinariesDir:/COMP}")
    @VisibleForTesting
    public String remoteVcfRepoBinariesDir;

    @Value("${lcm.depot.adapter.remote.bundles.dirname:bundles}")
    private String bundlesDirname;

    @Value("${lcm.offline.depot.adapter.remote.vmwareCompatibilityData.filename:VmwareCompatibilityData.json}")
    private String vmwareCompatibilityDataFilename;

    @Value("${lcm.offline.depot.adapter.remote.vxrailCompatibilityData.filename:VxrailCompatibilityData.json}")
    private String vxrailCompatibilityDataFilename;

    public String getRemoteBundleFilePath(String bundleFilename) {
        return String.format("%s/%s/%s", remoteRepoDir, bundlesDirname, bundleFilename);
    }

    public String getRemoteSoftwareCompatibilitySetsPath() {
        return  String.format("%s/%s", remoteRepoDir, softwareCompatibilitySetsFile);
    }

    public String getRemoteLCMManifestIndexPath() {
        return  String.format("%s/%s", remoteRepoDir, lcmManifestIndexFilename);
    }

    /**
     * A blank sku (null, empty or whitespace) gives the plain index path. With the defaults, sku
     * "X" gives "/COMP/SDDC_MANAGER_VCF/index.v3.X".
     */
    public String getRemoteIndexFilePath(String sku) {
        if (StringUtils.isBlank(sku)) {
            return String.format("%s/%s", remoteRepoDir, indexFilename);
        }
        return String.format("%s/%s", remoteRepoDir, indexFilename.concat(".").concat(sku));
    }

    public String getRemoteBinaryFilePath(String productType, String binaryFileName) {
        return  String.format("%s/%s/%s",remoteVcfRepoBinariesDir, productType, binaryFileName);
    }

    public String getRemoteLCMManifestPath() {
        // With the defaults, this gives "/COMP/SDDC_MANAGER_VCF/lcm/manifest/v1/lcmManifest.json"
        // when the toggle is off, and "/metadata/manifest/v1/vcfManifest.json" when it is on.
        return String.format("%s/%s/%s", getRemoteManifestFilePath(), VERSION_PREFIX.concat(lcmSupportedManifestFileVersion), getManifestFile());
    }

    public String getRemoteUrmFilePath() {
        // Ignores the toggle and always uses the URM directory and the VCF manifest name, so with
        // the defaults it is "/metadata/manifest/v1/vcfManifest.json".
        return String.format("%s/%s/%s", getRemoteUrmBaseDirPath(), VERSION_PREFIX.concat(lcmSupportedManifestFileVersion), vcfManifestFile);
    }

    public String getRemotePartnerBundleMetadataPath() {
        return  String.format("%s/%s", remoteRepoDir, updatedPartnerBundleMetadata);
    }

    public String getRemoteManifestFilePath() {
        // The toggle is checked on each call rather than stored here. It must agree with
        // getManifestFile, which checks the same flag, or directory and file name would come from
        // different layouts.
        return featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest") ?
               getRemoteUrmBaseDirPath() : remoteLcmManifestFilePath;
    }

    public String getRemoteUrmBaseDirPath(){
        // Joined without a separator, so the second property must begin with "/"; the defaults
        // give "/metadata/manifest".
        return remoteVcfMetadataPath + remoteVcfManifestFilePath;
    }

    public String getRemoteVmwareCompatibilityDataFilePath() {
        return  String.format("%s/%s/%s", remoteRepoDir, remoteCompatibilityDirname, vmwareCompatibilityDataFilename);
    }

    public String getFDSVmwareCompatibilityDataFilePath() {// Hard Coded v1
        // Uses VERSION_V1, which is fixed when the object is built. With the defaults, this gives
        // "/metadata/Compatibility/v1/VmwareCompatibilityData.json".
        return  String.format("%s/%s/%s/%s",remoteVcfMetadataPath, remoteCompatibilityDirname, VERSION_V1, vmwareCompatibilityDataFilename);
    }

    public String getFDSUnifiedVmwareCompatibilityDataFilePath() {// Hard Coded v2
        // Same as above, but with VERSION_V2, giving
        // ".../Compatibility/v2/VmwareCompatibilityData.json" with the defaults.
        return  String.format("%s/%s/%s/%s",remoteVcfMetadataPath, remoteCompatibilityDirname, VERSION_V2, vmwareCompatibilityDataFilename);
    }

    public String getRemoteVxrailCompatibilityDataFilePath() {
        return String.format("%s/%s/%s", remoteRepoDir, remoteCompatibilityDirname, vxrailCompatibilityDataFilename);
    }

    public String getManifestFile(){
        return featureRepository.isOn("feature.vcf.VGL-36098.unified.release.manifest") ?
                vcfManifestFile : lcmManifestFile;
    }

    public String getRemoteIndexFilePath() {
        return String.format("%s/%s", remoteRepoDir, indexFilename);
    }

    /**
     * Unlike the no-argument overload, which returns the manifest directory that depends on the
     * toggle, this builds a file path under remoteRepoDir's manifests folder.
     */
    public String getRemoteManifestFilePath(String manifestFilename) {
        return  String.format("%s/%s/%s", remoteRepoDir, manifestsDirname, manifestFilename);
    }

    public String getRemoteLcmProductVersionCatalogFile() {
        // With the defaults, this gives
        // "/metadata/productVersionCatalog/v1/productVersionCatalog.json".
        return String.format("%s/%s/%s", getRemoteProductVersionCatalogDir(),
                VERSION_PREFIX.concat(lcmSupportedProductVersionCatalogVersion), lcmProductVersionCatalogFile);
    }

    public String getRemoteUnifiedProductVersionCatalogFile() {
        // Passes the default catalog file name, so the result equals
        // getRemoteLcmProductVersionCatalogFile, since both directory helpers return the same
        // value.
        return getRemoteUnifiedProductVersionCatalogFile(this.lcmProductVersionCatalogFile);
    }

    public String getRemoteUnifiedProductVersionCatalogFile(String pvcFileName) {
        return String.format("%s/%s/%s", getRemoteUnifiedProductVersionCatalogDir(),
                             VERSION_PREFIX.concat(lcmSupportedProductVersionCatalogVersion), pvcFileName);
    }

    public String getRemoteLcmProductVersionCatalogSigFile() {
        return String.format("%s/%s/%s", getRemoteProductVersionCatalogDir(),
                VERSION_PREFIX.concat(lcmSupportedProductVersionCatalogVersion), lcmProductVersionCatalogSigFile);
    }

    public String getRemoteUnifiedProductVersionCatalogSigFile() {
        return String.format("%s/%s/%s", getRemoteUnifiedProductVersionCatalogDir(),
                VERSION_PREFIX.concat(lcmSupportedProductVersionCatalogVersion), lcmProductVersionCatalogSigFile);
    }

    /**
     * Returns the unified directory unchanged, so each Lcm and Unified catalog method pair builds
     * identical paths.
     */
    private String getRemoteProductVersionCatalogDir(){
        return getRemoteUnifiedProductVersionCatalogDir();
    }

    private String getRemoteUnifiedProductVersionCatalogDir() {
        // Plain concatenation again; the default second part "/productVersionCatalog" supplies the
        // separator.
        return remoteVcfMetadataPath + remoteVcfProductVersionCatalogDir;
    }

    /**
     * Same prefix as getRemoteBinaryFilePath, but without a file name, giving the per-product
     * directory.
     */
    public String getRemoteBinaryFileDir(String productType) {
        return String.format("%s/%s",remoteVcfRepoBinariesDir, productType);
    }

    public String getRemoteVCenterUpgradeInfoFile() {
        // The default upgrade-info directory has no leading slash, unlike the other default remote
        // directories. The three vCenter paths differ only in their file name.
        return String.format("%s/%s", vCenterUpgradeInfoDir, vCenterUpgradeInfoFile);
    }

    public String getRemoteVCenterUpgradeInfoSigFile() {
        return String.format("%s/%s", vCenterUpgradeInfoDir, vCenterUpgradeInfoSigFile);
    }
    public String getRemoteVCenterUpgradeInfoSha256File() {
        return String.format("%s/%s", vCenterUpgradeInfoDir, vCenterUpgradeInfoSha256File);
    }
}
