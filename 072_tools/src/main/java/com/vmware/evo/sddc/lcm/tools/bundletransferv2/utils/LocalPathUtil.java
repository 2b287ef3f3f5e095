/*
 * Builds local file-system paths for depot content by joining an output base dir, a root segment
 * and a relative location that DepotUtil or CommonConfigUtil supplies, then normalizing the
 * result. The root segment is the value set through the setter when it is non-empty, and the depot
 * configuration's root directory otherwise. Overloads that take rootDir explicitly bypass that
 * choice. doesPVCExist builds on these paths to test whether the catalog file is on disk.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils;

import com.vmware.evo.sddc.lcm.bundle.download.depot.config.DepotConfig;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.CommonConfigUtil;
import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.DepotUtil;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.productversioncatalog.ProductBinary;
import com.vmware.vcf.common.util.GetNormalized;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
@Slf4j
public class LocalPathUtil {
    /**
     * These collaborators are injected through the generated constructor and provide the relative
     * depot layout that every method appends.
     */
    private final DepotConfig depotConfig;
    private final DepotUtil depotUtil;
    private final CommonConfigUtil commonConfigUtil;

    /**
     * Optional override of the root segment; getRootDir falls back to depotConfig when this is
     * null or empty.
     */
    @Setter
    private String rootDir;

    public String getRootDir() {
        if (rootDir != null && !rootDir.isEmpty()) {
            return rootDir;
        }

        return depotConfig.getRootDirectory();
    }

    /**
     * Passes a null file name, so the default catalog file from depotUtil is used.
     */
    public String getLocalPvcPath(String outputBaseDir) {
        return getLocalPvcPath(outputBaseDir, getRootDir(), null);
    }

    public String getLocalPvcPath(String outputBaseDir, String rootDir, String pvcFileName) {
        // normalize drops "." segments and folds "dir/.." pairs; for example, "/out", "depot" and
        // "./catalog/pvc.json" become "/out/depot/catalog/pvc.json".
        return Paths.get(outputBaseDir,
                         rootDir,
                         (pvcFileName == null)
                            ? depotUtil.getRemoteUnifiedProductVersionCatalogFile()
                            : depotUtil.getRemoteUnifiedProductVersionCatalogFile(pvcFileName))
                    .normalize()
                    .toString();
    }

    public String getLocalPvcSigPath(String outputBaseDir) {
        return Paths.get(outputBaseDir, getRootDir(),
                         depotUtil.getRemoteUnifiedProductVersionCatalogSigFile())
                .normalize()
                .toString();
    }

    public String getLocalUrmPath(String outputBaseDir) {
        return Paths.get(outputBaseDir, getRootDir(), depotUtil.getRemoteUrmFilePath())
                .normalize()
                .toString();
    }

    public String getLocalBinariesDir(String outputBaseDir, String componentType) {
        return getLocalBinariesDir(outputBaseDir, getRootDir(), componentType);
    }

    public String getLocalBinariesDir(String outputBaseDir, String rootDir, String componentType) {
        return Paths.get(outputBaseDir, rootDir, depotUtil.getRemoteBinaryFileDir(componentType))
                .normalize()
                .toString();
    }

    public File getLocalBinariesDirFile(String baseDir, String component) {
        return getLocalBinariesDirFile(baseDir, getRootDir(), component);
    }

    /**
     * Builds the same string as getLocalBinariesDir and then turns it into a File through
     * GetNormalized.
     */
    public File getLocalBinariesDirFile(String baseDir, String rootDir, String component) {
        String binariesBaseDirPath = getLocalBinariesDir(baseDir, rootDir, component);

        return GetNormalized.getNormalizedFile(binariesBaseDirPath);
    }

    /**
     * No base dir is prepended, so the result stays relative whenever the root segment is
     * relative.
     */
    public String getRelativeBinariesDir(String component) {
        return Paths.get(getRootDir(), depotUtil.getRemoteBinaryFileDir(component))
                .normalize()
                .toString();
    }

    public String getBinaryFilePath(String binaryComponentBaseDir, String fileName) {
        return Paths.get(binaryComponentBaseDir, fileName)
                .normalize()
                .toString();
    }

    /**
     * Unlike the depot paths, the hot patch catalog paths skip the root segment and sit directly
     * under outputDir.
     */
    public String getHotPatchPvcPath(String outputDir) {
        return Paths.get(outputDir, commonConfigUtil.getHotPatchPvcDir(), commonConfigUtil.getHotPatchPvcFileName())
                .normalize()
                .toString();
    }

    public String getHotPatchPvcSigPath(String outputDir) {
        return Paths.get(outputDir,
                commonConfigUtil.getHotPatchPvcDir(),
                commonConfigUtil.getHotPatchPvcSignatureFileName())
                .normalize()
                .toString();
    }

    public String getLocalCompatibilityDataPath(String outputBaseDir) {
        return Paths.get(outputBaseDir, getRootDir(), depotUtil.getFDSVmwareCompatibilityDataFilePath())
                .normalize()
                .toString();
    }

    public String getLocalUnifiedCompatibilityDataPath(String outputBaseDir) {
        return Paths.get(outputBaseDir, getRootDir(), depotUtil.getFDSUnifiedVmwareCompatibilityDataFilePath())
                .normalize()
                .toString();
    }

    public String getLocalVcenterInfoPath(String outputBaseDir) {
        return Paths.get(outputBaseDir, getRootDir(), depotUtil.getRemoteVCenterUpgradeInfoFile())
                .normalize()
                .toString();
    }

    public String getLocalVcenterInfoSigPath(String outputBaseDir) {
        return Paths.get(outputBaseDir, getRootDir(), depotUtil.getRemoteVCenterUpgradeInfoSigFile())
                .normalize()
                .toString();
    }

    public String getLocalVcenterInfoSha256Path(String outputBaseDir) {
        return Paths.get(outputBaseDir, getRootDir(), depotUtil.getRemoteVCenterUpgradeInfoSha256File())
                .normalize()
                .toString();
    }

    /**
     * Returns a normalized Path rather than a String, using the same base-plus-root layout as the
     * other depot paths.
     */
    public Path getMetadataPath(String outputBaseDir) {
        return Paths.get(outputBaseDir, getRootDir(), depotUtil.getRemoteVcfMetadataPath())
                .normalize();
    }

    // Resolves the local binary path below the binaries dir of the bundle's software type,
    // using the configured root dir unless a top dir is given.
    public Path getBinaryPath(String rootDir, Bundle bundle,
                              String topDir, ProductBinary binary) {
        // Here rootDir is the output base, and topDir, when given, replaces the configured root
        // segment. Only the first bundle element's software type selects the binaries dir, and an
        // empty element list makes getFirst throw.
        String destDir = topDir == null
            ? getLocalBinariesDir(rootDir, bundle.getBundleElements().getFirst().getBundleSoftwareType().name())
            : getLocalBinariesDir(rootDir, topDir, bundle.getBundleElements().getFirst().getBundleSoftwareType().name());

        return Path.of(destDir, binary.getFileName());
    }

    public boolean doesPVCExist(String rootDir, String topDir, String pvcFileName) {
        try {
            // As in getBinaryPath, rootDir is the output base and topDir replaces the configured
            // root. When topDir is null, pvcFileName is ignored and the default catalog name is
            // checked.
            String pvcFilePath = topDir == null
                ? getLocalPvcPath(rootDir)
                : getLocalPvcPath(rootDir, topDir, pvcFileName);

            log.debug("Checking if PVC file exists in {}", pvcFilePath);

            return Files.exists(Path.of(pvcFilePath));
        } catch (Exception e) {
            log.error("Failed to get PVC file path", e);

            return false;
        }
    }
}
