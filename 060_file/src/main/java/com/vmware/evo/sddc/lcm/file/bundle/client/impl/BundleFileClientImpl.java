/*
 * Stores bundles in a depot on an NFS mount and manages their manifest and clone directories.
 * storeBundle parses and validates the bundle, checks that the mount point exists and copies each
 * catalog artifact into a dedup directory. It then sets permissions on the bundle directory and
 * returns a rebuilt catalog whose file path is relative to the depot. cloneBundleFiles uses
 * getBundleManifestName to find the source content folder and copies it under the cloned id. The
 * helpers derive every path from LocalDepotUtil, and the class keeps no mutable state beyond its
 * injected collaborators.
 */
package com.vmware.evo.sddc.lcm.file.bundle.client.impl;

import com.vmware.evo.sddc.lcm.bundle.download.depot.utils.LocalDepotUtil;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunner;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerFactory;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerResult;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerType;
import com.vmware.evo.sddc.lcm.file.bundle.client.BundleFileClient;
import com.vmware.evo.sddc.lcm.file.bundle.client.NfsClient;
import com.vmware.evo.sddc.lcm.file.bundle.parser.BundleParser;
import com.vmware.evo.sddc.lcm.file.bundle.parser.BundleParserFactory;
import com.vmware.evo.sddc.lcm.file.common.FileChecksumUtil;
import com.vmware.evo.sddc.lcm.file.common.FileParserUtil;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.catalog.BundleCatalog;
import com.vmware.evo.sddc.lcm.model.bundle.catalog.Catalog;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoMountFailureException;
import com.vmware.evo.sddc.lcm.model.bundle.repo.exception.BundleRepoWriteFailureException;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.NotImplementedException;
import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import static com.vmware.evo.sddc.lcm.common.utils.GsonUtil.getGsonForVersion;
import static com.vmware.evo.sddc.lcm.file.common.FilePermissionUtil.createDirWithPosixPermissions;
import static com.vmware.vcf.common.util.GetNormalized.getNormalizedFile;

/**
 * A single shared instance serves all callers, which is workable because its fields are only
 * injected collaborators.
 */
@Component("com.vmware.evo.sddc.lcm.file.bundle.client.impl.BundleFileClientImpl")
@Scope("singleton")
public class BundleFileClientImpl extends BundleFileClient {
    private static final Logger logger = LcmLogger.getLogger(BundleFileClientImpl.class);

    @Autowired
    CommandRunnerFactory cmdRunnerFactory;

    @Autowired
    NfsClient nfsClient;

    @Autowired
    LocalDepotUtil localDepotUtil;

    @Autowired
    private FeatureRepository featureRepository;

    @Autowired
    private BundleParserFactory bundleParserFactory;


    @Override
    public BundleCatalog storeBundle(Bundle bundleManifest,
                                     String bundleFilePath,
                                     boolean skipDelete)
            throws BundleRepoFileNotFoundException,
            BundleRepoWriteFailureException,
            BundleRepoMountFailureException {
        BundleParser parser = bundleParserFactory.getBundleParser(
                bundleManifest, bundleFilePath, featureRepository);
        // The returned temporary path may be null; it is removed both on success and in the
        // finally block, so it never outlives this call.
        Path tmp = parser.parse();
        parser.validate();
        BundleCatalog bundleCatalog = parser.getBundleCatalog();
        // copy bundle file to local depot
        String srcDirName = "";
        // These start empty so the IOException handler can build its message even when the failure
        // happens before they are assigned.
        String destDirName = "";
        try {
            String nfsMountDir = localDepotUtil.getNfsMountDir();
            File nfsMountDirUriFile = getNormalizedFile(nfsMountDir);
            // check for mount point first
            boolean exists = nfsClient.mountPointExists(nfsMountDir);
            if (!exists) {
                logger.error("mount point {} doesn't exist, please check", nfsMountDirUriFile.getAbsolutePath());
                throw new BundleRepoMountFailureException(bundleCatalog.getBundleType(),
                        bundleCatalog.getBundleId(), nfsMountDir,
                        "mount point " + nfsMountDir + " is missing");
            }

            File srcDir = getNormalizedFile(parser.getStagedBundleFilePath());
            // srcDirName is read only by the FileNotFoundException message below.
            srcDirName = srcDir.getPath();

            // destDirName - nfsDepotBundlePath/<BUNDLE_DIR>/
            File bundleDir = getNormalizedFile(localDepotUtil.getLocalBundleDir(bundleCatalog.getBundleId()));
            destDirName = bundleDir.getPath();
            String artifactDirName = bundleManifest.getBundleName();
            // where LCM can store the underlying artifacts
            // destDir - nfsDepotBundlePath/<BUNDLE_DIR>/<BUNDLE_ARTIFACTS_DIR>
            File destDir = getNormalizedFile(localDepotUtil.getLocalDedupBundleDir(bundleCatalog.getBundleId(), artifactDirName));

            // copy/store bundle binaries to NFS path
            storeDedupArtifactsInRepo(bundleCatalog, destDir, skipDelete);
            logger.info("Stored bundle file into the repository {}", destDir.getPath());
            // The chmod covers the whole bundle directory, not just the artifact directory. Its
            // BundleRepoWriteFailureException is not an IOException, so it propagates directly
            // instead of passing through the handler below.
            setPermissionsToBundle(bundleManifest.getBundleId(), bundleDir);
            // A catalog without a version is treated as version 1.
            Integer bundleCatalogVersion = bundleCatalog.getVersion() != null ? bundleCatalog.getVersion() : 1;
            // The stored path is relative to the depot: bundle id "b1" and bundle name "n" give
            // "b1/n" with a "/" separator. The creation time is stamped at store time.
            bundleCatalog = BundleCatalog.builder()
                    .bundleCatalogVersion(bundleCatalogVersion)
                    .bundleId(bundleCatalog.getBundleId())
                    .bundleType(bundleCatalog.getBundleType())
                    .bundleFilePath(bundleCatalog.getBundleId() + File.separator + artifactDirName)
                    .catalogElements(bundleCatalog.getCatalogElements())
                    .creationTime(System.currentTimeMillis())
                    .build();

            // Deleting the temporary path again in finally is harmless because deleteQuietly
            // swallows failures on a path that is already gone.
            if (tmp != null) {
                FileUtils.deleteQuietly(tmp.toFile());
            }
            return bundleCatalog;
        } catch (IOException e) {
            // A FileNotFoundException at the bottom of the cause chain becomes
            // BundleRepoFileNotFoundException, and any other IOException becomes a write failure.
            // LcmException from the artifact loop is unchecked, because the helper declares only
            // IOException, so it bypasses this handler.
            final Throwable ex = ExceptionUtils.getRootCause(e);
            if (null != ex && ex instanceof FileNotFoundException) {
                throw new BundleRepoFileNotFoundException(
                        bundleManifest.getBundleId(),
                        bundleFilePath,
                        "Error during copying bundle "
                                + srcDirName
                                + " to dest directory. FILE NOT FOUND IN REPO "
                                + destDirName, e
                );
            }
            logger.error("Failed to store bundle {} into the repository", bundleFilePath);
            throw new BundleRepoWriteFailureException(bundleManifest.getBundleId(), bundleFilePath,
                    "Failed to store bundle(REPO WRITE FAILURE, path = " + bundleFilePath, e);
        } finally {
            if (tmp != null) {
                FileUtils.deleteQuietly(tmp.toFile());
            }
        }
    }

    private void storeDedupArtifactsInRepo(BundleCatalog bundleCatalog, final File repoDir, boolean skipSourceArtifactDelete) throws IOException {
        // createDirectories succeeds without change when the directory already exists.
        Files.createDirectories(repoDir.toPath());
        for (Catalog catalog : bundleCatalog.getCatalogElements()) {
            String fileName = FilenameUtils.getName(catalog.getFilePath());
            File srcArtifact = getNormalizedFile(catalog.getFilePath());
            // A missing source aborts the loop mid-way. Earlier elements stay copied, and their
            // sources stay deleted when deletion is enabled.
            if (!srcArtifact.exists()) {
                logger.error("Bundle binary not found in catalog file path {}", srcArtifact.getAbsolutePath());
                throw new LcmException(
                        LcmErrorCode.BUNDLE_FILE_NOT_FOUND
                                .withArgs(srcArtifact.getAbsolutePath()),
                        "Bundle binary not found in catalog file path.");
            }
            File destArtifact = getNormalizedFile(FilenameUtils.concat(repoDir.getAbsolutePath(), fileName));

            boolean isCopyRequired = true;
            if (destArtifact.exists()) {
                // file already exists on destination, let's check if it's same as in catalog
                try {
                    // A mismatch is signalled only by LcmException. Catching it leaves
                    // isCopyRequired true, so the destination is overwritten with the source.
                    FileChecksumUtil.checkFileSizeAndChecksum(destArtifact, catalog.getElementChecksum(), catalog.getElementSize(), true, true);

                    // No need to copy the file again
                    logger.debug("File {} already exists at destination {}. Therefore no need to copy again.",
                            srcArtifact, destArtifact);
                    isCopyRequired = false;
                } catch (LcmException e) {
                    logger.info("Existing file at destination location {} is not same as src file {}. Exception {}",
                            destArtifact, srcArtifact, e.getMessage());
                }
            }

            if (isCopyRequired) {
                logger.debug("Copying file {} to {}", srcArtifact, destArtifact);
                // copyFile replaces any existing destination, including one that failed
                // verification.
                FileUtils.copyFile(srcArtifact, destArtifact);
            }

            // The source is deleted even when the copy was skipped because an identical
            // destination already existed.
            if (!skipSourceArtifactDelete) {
                logger.debug("Deleting source artifact {}", srcArtifact);
                FileUtils.deleteQuietly(srcArtifact);
            }
        }
    }

    @Override
    public void deleteBundle(BundleCatalog bundleCatalog) {
        throw new NotImplementedException("Delete bundle is NOT implemented by BundleFileClient");
    }

    /**
     * Runs "chmod -R 755" (owner rwx, group and others r-x) through the BASH command runner. A
     * thrown error and a non-zero exit code both become BundleRepoWriteFailureException, and a
     * null result counts as success.
     */
    public void setPermissionsToBundle(String bundleId, File file) throws BundleRepoWriteFailureException {

        String[] updatePermissionCmd = new String[]{"chmod", "-R", "755", file.getPath()};
        CommandRunner bashCommandRunner = cmdRunnerFactory.getCommandRunner(CommandRunnerType.BASH);
        CommandRunnerResult cmdResult = null;
        try {
            cmdResult = bashCommandRunner.executeWithResult(updatePermissionCmd);
        } catch (Exception ex) {
            logger.error("Update permission to bundle failed", ex);
            // The runner's exception is logged here but not passed to the new exception.
            throw new BundleRepoWriteFailureException(bundleId, file.getPath(),
                    "Failed to update permission on bundle repo for the path, path = " + file.getPath());
        }

        if (cmdResult != null && cmdResult.getExitCode() != 0) {
            logger.error("Update permission to bundle failed with exit status {}",
                    cmdResult.getExitCode());
            throw new BundleRepoWriteFailureException(bundleId, file.getPath(),
                    "Failed to update permission on bundle repo for the path, path = " + file.getPath());
        }
    }

    /**
     * Serializes the manifest with the Gson setup for its manifest version and writes it to
     * destDir/<srcDir name>.manifest in the platform default charset. For example, srcDir
     * "/x/bundle-1" and destDir "/r/b1" give "/r/b1/bundle-1.manifest".
     */
    public void copyBundleManifest(Bundle bundleManifest, File srcDir, File destDir) throws BundleRepoFileNotFoundException, BundleRepoWriteFailureException {
        logger.info("Copying the bundle manifest into the repository location {}", destDir);
        String json = null;
        Integer bundleManifestVersion = null;
        try {
            bundleManifestVersion = bundleManifest.getManifestVersion() != null ? bundleManifest.getManifestVersion() : 1; //If Manifest version is not there, it is V1.
            json = getGsonForVersion(bundleManifestVersion).toJson(bundleManifest);
            // A null serialization result is reported as not-found, and the catch below rethrows
            // it unchanged.
            if (json == null) {
                throw new BundleRepoFileNotFoundException(
                        bundleManifest.getBundleId(),
                        destDir.getPath(),
                        "Error during copying bundle manifest"
                                + srcDir.getName()
                                + ".manifest to dest directory "
                                + destDir.getPath()
                );
            }
            File manifestFile = getNormalizedFile(FilenameUtils.concat(destDir.getAbsolutePath(), srcDir.getName().concat(".manifest")));
            logger.info("Saved manifest file {}", manifestFile.getAbsolutePath());
            FileUtils.writeStringToFile(manifestFile, json, Charset.defaultCharset());
        } catch (BundleRepoFileNotFoundException e) {
            logger.error("Bundle manifest is null");
            throw e;
        } catch (Exception e) {
            throw new BundleRepoWriteFailureException(
                    bundleManifest.getBundleId(),
                    destDir.getPath(),
                    "Error during copying bundle manifest"
                            + srcDir.getName()
                            + ".manifest to dest directory "
                            + destDir.getPath()
            );
        }
    }

    @Override
    public File getBundleManifestDirPath(String bundleId) {
        // The result is repoDir/<bundleId>/manifest; for example, repo dir "/nfs/repo" and id "b1"
        // give "/nfs/repo/b1/manifest".
        String destDir = localDepotUtil.getRepoDir() + File.separator + bundleId + File.separator + "manifest";
        return getNormalizedFile(destDir);
    }

    @Override
    public File getBundleManifestFilePath(String bundleId, String manifestFileName) {
        File destDir = getBundleManifestDirPath(bundleId);
        return getNormalizedFile(FilenameUtils.concat(destDir.toString(), manifestFileName));
    }

    /**
     * Returns the base name of the first .manifest file the finder lists under the bundle
     * directory. For example, ".../b1/bundle-1.manifest" yields "bundle-1". An empty result raises
     * LcmException with FILE_NOT_FOUND.
     */
    public String getBundleManifestName(String bundleId, File currentBundleIdDir) throws IOException {
        // List down .manifest files
        List<Path> manifestFilePath = FileParserUtil.findFilesWithExtension(currentBundleIdDir.getAbsolutePath(), ".manifest");
        logger.trace("Fetched manifestFilePath {}", manifestFilePath);
        if (CollectionUtils.isEmpty(manifestFilePath)) {
            final String errMsg = String.format("No bundle manifest is found for bundle id %s", bundleId);
            logger.error(errMsg);
            throw new LcmException(LcmErrorCode.FILE_NOT_FOUND, errMsg);
        }
        String[] manifestFileSplit = manifestFilePath.get(0).toFile().getAbsolutePath().split(File.separator);
        // replace strips every occurrence of ".manifest" from the last path segment, not only the
        // trailing extension.
        return manifestFileSplit[manifestFileSplit.length - 1].replace(".manifest", "");
    }

    @Override
    public File cloneBundleFiles(String sourceBundleId, String clonedBundleId) throws IOException, BundleRepoWriteFailureException {
        logger.debug("Cloning bundle file content for original bundle {} to clone bundle {}", sourceBundleId, clonedBundleId);

        File currentBundleIdDir = getNormalizedFile(localDepotUtil.getLocalBundleDir(sourceBundleId));
        // The source content folder is the child of the source bundle directory that shares the
        // manifest's base name, so this lookup fails when no .manifest file is present.
        File currentBundleContent = new File(currentBundleIdDir, getBundleManifestName(sourceBundleId, currentBundleIdDir));
        currentBundleContent = getNormalizedFile(currentBundleContent.getAbsolutePath());
        // Create destination directory
        File destDirPath = new File(localDepotUtil.getLocalBundleDir(clonedBundleId), clonedBundleId);
        File destDir = getNormalizedFile(destDirPath.getAbsolutePath());
        Files.createDirectories(destDir.toPath());

        FileParserUtil.copyFolders(currentBundleContent, destDir);
        // Permissions are set after copying so that the copied files are covered by the recursive
        // chmod.
        setPermissionsToBundle(clonedBundleId, new File(localDepotUtil.getLocalBundleDir(clonedBundleId)));
        logger.debug("Copied source bundle {} content to clone bundle {} folder {}",
                sourceBundleId,
                clonedBundleId,
                destDirPath.getAbsolutePath());
        // Callers receive the content folder, not the cloned bundle's top directory.
        return destDir; // Clone dir
    }

    /**
     * Make sure the root directory of manifests exists on nfs, if it does not, create it (world read permission)
     *
     * @throws IOException
     */
    @Override
    public void ensureBundleManifestDir(String bundleId) throws IOException {
        // An existing directory is left untouched with whatever permissions it already has. Only a
        // newly created one gets rwxr-xr--, meaning owner full access, group read and execute, and
        // others read only.
        File destDirPath = getBundleManifestDirPath(bundleId);
        if (!destDirPath.exists()) {
            logger.info("Bundle manifest path {} does not exist. Creating directory now.", destDirPath);
            createDirWithPosixPermissions("rwxr-xr--", destDirPath.toPath());
        }
    }
}
