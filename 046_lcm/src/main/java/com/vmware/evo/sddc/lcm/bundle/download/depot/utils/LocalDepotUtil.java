package com.vmware.evo.sddc.lcm.bundle.download.depot.utils;

import com.vmware.vcf.common.util.GetNormalized;

import java.io.File;

import lombok.Getter;

import org.apache.commons.io.FilenameUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Getter
public class LocalDepotUtil {

    private static String METADATA = "metadata";

    @Value("${lcm.depot.adapter.vcfManifestFile:vcfManifest.json}")
    private String vcfManifestFile;

    @Value("${lcm.depot.adapter.lcmManifestFile:lcmManifest.json}")
    private String lcmManifestFile;

    @Value("${lcm.depot.adapter.local.baseDir:/nfs/vmware/vcf/nfs-mount/bundle/depot/local}")
    private String localBaseDir;

    @Value("${nfs.mount.dir:/nfs/vmware/vcf/nfs-mount}")
    private String nfsMountDir;

    @Value("${lcm.depot.adapter.lcmProductVersionCatalogFile:productVersionCatalog.json}")
    private String lcmProductVersionCatalogFile;

    @Value("${lcm.depot.adapter.lcmProductVersionCatalogSigFile:productVersionCatalog.sig}")
    String lcmProductVersionCatalogSigFile;

    @Value("${lcm.file.repo.dir:/nfs/vmware/vcf/nfs-mount/bundle}")
    private String repoDir;
    
    @Value("${lcm.depot.adapter.vCenterUpgradeInfoFile:upgrade_info.xml}")
    private String lcmVcenterUpgradeInfoFile;

    @Value("${lcm.depot.adapter.vCenterUpgradeInfoSigFile:upgrade_info.sig}")
    private String lcmVcenterUpgradeInfoSigFile;

    /**
     * Null or empty means the injected defaults are used; the getter Lombok generates for this
     * field returns the raw value, not the resolved directory.
     */
    private String baseDir = null;

    public void setBaseDir(String baseDir) {
        this.baseDir = baseDir;
    }

    public String getLocalNfsMetadataDir() {
        // set default dir if baseDir is null or empty string
        final String lclNfsMountDir = baseDir != null && !baseDir.isEmpty() ? baseDir : nfsMountDir;
        final File normalizedNfsMountDir = GetNormalized.getNormalizedFile(lclNfsMountDir);
        // Appends the metadata segment to the resolved root; for example, baseDir "/d" gives
        // "/d/metadata", while an empty baseDir falls back to nfsMountDir.
        return FilenameUtils.concat(normalizedNfsMountDir.getAbsolutePath(), METADATA);
    }

    /**
     * Because this getter is written by hand, Lombok does not generate one for localBaseDir;
     * callers get the resolved absolute path, which is baseDir when set and the configured local
     * base directory otherwise.
     */
    public String getLocalBaseDir() {
        // lets create normalized file
        final String lclLocalBaseDir = baseDir != null && !baseDir.isEmpty() ? baseDir : localBaseDir;
        final File normalizedLocalBaseDir = GetNormalized.getNormalizedFile(lclLocalBaseDir);
        return normalizedLocalBaseDir.getAbsolutePath();
    }

    /**
     * Get vcfManifest.json normalised path
     */
    public String getLocalUrmFilePath() {
        // Lives in the metadata subdirectory; with the default file name, baseDir "/d" gives
        // "/d/metadata/vcfManifest.json".
        return FilenameUtils.concat(getLocalNfsMetadataDir(), vcfManifestFile);
    }

    /**
     * Get lcmManifest.json normalised path
     */
    public String getLocalLcmManifestFilePath() {
        // Resolved against getLocalBaseDir rather than the metadata directory, so baseDir "/d"
        // gives "/d/lcmManifest.json".
        return FilenameUtils.concat(getLocalBaseDir(), lcmManifestFile);
    }

    /**
     * Get productVersionCatalog.json normalised path
     */
    public String getLocalNfsMetadataLcmProductVersionCatalogFilePath() {
        return FilenameUtils.concat(getLocalNfsMetadataDir(), lcmProductVersionCatalogFile);
    }

    /**
     * Get upgrade_info.xml normalised NFS path
     */
    public String getLocalNfsMetadataLcmVcenterUpgradeInfoFilePath() {
        return FilenameUtils.concat(getLocalNfsMetadataDir(), lcmVcenterUpgradeInfoFile);
    }

    /**
     * Get upgrade_info.sig normalised NFS path
     */
    public String getLocalNfsMetadataLcmVcenterUpgradeInfoSigFilePath() {
        return FilenameUtils.concat(getLocalNfsMetadataDir(), lcmVcenterUpgradeInfoSigFile);
    }

    /**
     * Get productVersionCatalog.sig normalised path
     */
    public String getLocalNfsMetadataLcmProductVersionCatalogSigFilePath() {
        return FilenameUtils.concat(getLocalNfsMetadataDir(), lcmProductVersionCatalogSigFile);
    }

    public String getLocalBundleDir(final String bundleId) {
        // Uses repoDir as configured, with no baseDir override and no normalization; with
        // FilenameUtils an absolute bundleId replaces repoDir instead of being appended to it.
        return FilenameUtils.concat(repoDir, bundleId);
    }

    public String getLocalDedupBundleDir(final String bundleId, final String bundleName) {
        // Nests bundleName inside the bundle directory; for example, bundle "b1" and name "n" give
        // <repoDir>/b1/n.
        return FilenameUtils.concat(getLocalBundleDir(bundleId), bundleName);
    }

}
