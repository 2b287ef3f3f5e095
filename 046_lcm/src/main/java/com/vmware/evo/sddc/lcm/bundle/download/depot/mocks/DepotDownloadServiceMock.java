/*
 * Stands in for the depot DownloadService when the mockdepot Spring profile is active, so code
 * that depends on that interface runs without contacting a depot. Credential checks accept every
 * input and do nothing. Some catalog, signature and upgrade-info downloads return null or an empty
 * list, and one version check always answers true. The remaining operations throw
 * NotImplementedException, which is unchecked, instead of any of their declared depot exceptions.
 * The class keeps no state, so its calls can come in any order.
 */
package com.vmware.evo.sddc.lcm.bundle.download.depot.mocks;

import com.vmware.evo.sddc.lcm.bundle.download.spi.DownloadService;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.download.DownloadProgressIndicator;
import com.vmware.evo.sddc.lcm.model.depot.DepotConfig;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.depot.exception.BundleDownloadFailureException;
import com.vmware.evo.sddc.lcm.model.depot.exception.BundleNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotAsyncPatchInputSpecNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotConnectionFailureException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotIndexFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotInvalidCredentialException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotLCMManifestFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotServerEndpointException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotUnknownHostException;
import com.vmware.evo.sddc.lcm.model.depot.exception.InvalidSddcCoreSoftwareCompatibilitySetList;
import com.vmware.evo.sddc.lcm.model.depot.exception.PartnerBundleMetadataDownloadException;
import com.vmware.evo.sddc.lcm.model.depot.exception.PartnerBundleMetadataNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.VxRailNgDepotDownloaderException;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.csv.CSVRecord;
import org.apache.commons.lang3.NotImplementedException;
import org.springframework.context.annotation.Profile;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * The bean is named by the fully qualified class name and created once per container. It is
 * registered only when the mockdepot profile is active.
 */
@Component("com.vmware.evo.sddc.lcm.bundle.download.depot.mocks.DepotDownloadServiceMock")
@Scope("singleton")
@Profile("mockdepot")
public class DepotDownloadServiceMock implements DownloadService {
    /**
     * Throws before touching the bundle or the progress indicator, so no progress is ever
     * reported. A caller that catches only the declared checked exceptions, such as
     * BundleNotFoundException, sees this unchecked exception pass through those handlers.
     */
    @Override
    public File getBundle(String user, String password, Bundle bundle,
            DownloadProgressIndicator progressIndicator)
            throws DepotUnknownHostException, DepotConnectionFailureException,
                    DepotInvalidCredentialException, BundleNotFoundException,
                    BundleDownloadFailureException {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * The existingBinariesPath map is never read, and every call ends in NotImplementedException
     * whatever bundle is given.
     */
    @Override
    public File getDedupBundle(String user, String password, Bundle bundle,
            DownloadProgressIndicator progressIndicator, Map<String, String> existingBinariesPath)
            throws DepotUnknownHostException, DepotConnectionFailureException,
                    DepotInvalidCredentialException, IOException,
                    BundleDownloadFailureException,
                    DepotServerEndpointException, BundleNotFoundException {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * Returns normally for any credential and config, including null values, because neither
     * argument is dereferenced.
     */
    @Override
    public void validateDepotUserCredential(final DepotUserCred depotCredential,
            final DepotConfig depotConfig) {

        // its ok, mocked for test

    }

    /**
     * This overload takes an explicit destination directory but ends the same way as the one
     * without it, so either overload gives the same outcome.
     */
    @Override
    public File getDedupBundle(String destDir, String user, String password, Bundle bundle,
            DownloadProgressIndicator progressIndicator, Map<String, String> existingBinariesPath)
            throws DepotUnknownHostException, DepotConnectionFailureException,
                    DepotInvalidCredentialException, IOException, BundleDownloadFailureException,
                    DepotServerEndpointException, BundleNotFoundException {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * Creates no directories; the unchecked exception reaches any caller that runs local directory
     * setup under this profile.
     */
    @Override
    public void createLocalDirs() {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * Never raises the declared unknown-host, connection or credential exceptions, so every user,
     * password and depot type passes.
     */
    @Override
    public void validateUser(String user, String password, DepotType depotType)
            throws DepotUnknownHostException, DepotConnectionFailureException,
                    DepotInvalidCredentialException {
        // It's ok, mocked for test
    }

    /**
     * Passes without checking that any index file exists at remoteFilePath, so
     * DepotIndexFileNotFoundException is never raised here.
     */
    @Override
    public void validateUser(final String user, final String password,
            final DepotType depotType, final String remoteFilePath)
            throws DepotUnknownHostException, DepotConnectionFailureException,
                    DepotInvalidCredentialException, DepotIndexFileNotFoundException {
        // It's ok, mocked for test
    }

    /**
     * Neither this manifest fetch nor the signature fetch that follows produces a file; both throw
     * before reading the filename.
     */
    @Override
    public File getBundleManifestFile(String user, String password, String filename)
            throws URISyntaxException, IOException {
        throw new NotImplementedException("method not implemented");
    }

    @Override
    public File getBundleSignatureFile(String user, String password, String filename)
            throws URISyntaxException, IOException {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * Both index-file overloads, with and without fileName, throw before the sku is used.
     */
    @Override
    public File getIndexFile(final String user, final String password, final String sku)
            throws URISyntaxException, IOException {
        throw new NotImplementedException("method not implemented");
    }

    @Override
    public File getIndexFile(final String user, final String password, final String sku,
            final String fileName) throws URISyntaxException, IOException {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * Unlike most file fetches here, this returns null instead of throwing and writes nothing to
     * destinationPath, so callers have to null-check the result.
     */
    @Override
    public File getFile(String user, String password, String sourcePath, String destinationPath)
            throws URISyntaxException, IOException {
        return null;
    }

    /**
     * Setters throw as well, so setting a base directory or a manifest version on this bean fails
     * at once rather than being ignored.
     */
    @Override
    public void setLocalBaseDir(final String localBaseDir) {
        throw new NotImplementedException("method not implemented");
    }

    @Override
    public void setLcmSupportedManifestVersion(final String lcmSupportedManifestFileVersion) {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * Throws the unchecked exception rather than the declared
     * InvalidSddcCoreSoftwareCompatibilitySetList, and partner metadata below behaves the same.
     */
    @Override
    public File downloadSoftwareCompatibilitySets(final String user, final String password)
            throws DepotConnectionFailureException, InvalidSddcCoreSoftwareCompatibilitySetList,
            IOException {
        throw new NotImplementedException("method not implemented");
    }

    @Override
    public File downloadPartnerBundleMetadata(String user, String password)
            throws PartnerBundleMetadataDownloadException,
            PartnerBundleMetadataNotFoundException, DepotInvalidCredentialException,
            DepotConnectionFailureException, IOException {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * Declared to throw Exception. It throws NotImplementedException before reading the index
     * file, so no CSV records are ever produced.
     */
    @Override
    public Set<CSVRecord> getBundleIdsFromIndex(File tmpIndexFile, String depotUser,
            String depotUserPassword, Map<String, String> versionMap) throws Exception {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * This overload ignores the list of completed bundle ids and throws in the same way.
     */
    @Override
    public Set<CSVRecord> getBundleIdsFromIndex(File tmpIndexFile, String depotUser,
            String depotUserPassword,
            Map<String, String> versionMap,
            List<String> successfullyCompletedEvorackBundleIds)
            throws Exception {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * Throws even for an empty list of manifest names instead of returning an empty list.
     */
    @Override
    public List<File> getBundleManifestFiles(String user, String password,
            List<String> manifestFileNames) throws URISyntaxException, IOException {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * The declared DepotLCMManifestFileNotFoundException is never raised; the only outcome is the
     * unchecked exception.
     */
    @Override
    public File downloadLCMManifestIndex(String user, String password) throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotLCMManifestFileNotFoundException, DepotUnknownHostException {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * The depot host, port, HTTPS flag and root directory cannot be changed through this bean
     * because the call throws.
     */
    @Override
    public void updateDepotConfig(final Boolean httpsEnabled, final String hostname, final int port,
            final String rootDirectory) {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * Refreshing from context throws too, so no depot configuration is ever loaded.
     */
    @Override
    public void refreshDepotConfigFromContext() {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * The remote input spec path is not read before the exception is thrown.
     */
    @Override
    public File downloadAsyncPatchInputSpec(String user, String password, String remoteInputSpecPath) throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotAsyncPatchInputSpecNotFoundException, DepotUnknownHostException {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * Never returns file contents as a string.
     */
    @Override
    public String getDataFromDepotFile(String user, String password, String sourcePath) throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotUnknownHostException, DepotLCMManifestFileNotFoundException {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * The source and destination are not used; the call throws.
     */
    @Override
    public File downloadVmwareCompatibilityFile(String user, String password, String source, String destination) throws URISyntaxException, IOException {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * All the LCM manifest overloads throw, whether they take no path, a destination path or a
     * remote path.
     */
    @Override
    public File downloadLCMManifestFile(String user, String password) throws DepotConnectionFailureException, IOException, DepotInvalidCredentialException, DepotLCMManifestFileNotFoundException, DepotUnknownHostException {
        throw new NotImplementedException("method not implemented");
    }

    @Override
    public File downloadLCMManifestFile(String user, String password, String destFilePath) throws DepotConnectionFailureException, IOException, DepotInvalidCredentialException, DepotLCMManifestFileNotFoundException, DepotUnknownHostException {
        throw new NotImplementedException("method not implemented");
    }

    @Override
    public File downloadLCMManifestFileWithRemotePath(String user, String password, String remoteFilePath) throws DepotConnectionFailureException, IOException, DepotInvalidCredentialException, DepotLCMManifestFileNotFoundException, DepotUnknownHostException {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * Unlike the neighbouring manifest downloads, this returns null, so under this profile a null
     * here means that no file was produced rather than that a failure occurred.
     */
    @Override
    public File downloadUnifiedReleaseManifestFile(String user, String password, String destFilePath)
            throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotLCMManifestFileNotFoundException, DepotUnknownHostException {
        return null;
    }

    /**
     * The four-argument remote-path overload throws like the three-argument one.
     */
    @Override
    public File downloadLCMManifestFileWithRemotePath(String user, String password, String remoteFilePath, String destFilePath) throws DepotConnectionFailureException, IOException, DepotInvalidCredentialException, DepotLCMManifestFileNotFoundException, DepotUnknownHostException {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * Throws NotImplementedException rather than the declared VxRailNgDepotDownloaderException,
     * and the VxRail file download that follows does the same.
     */
    @Override
    public String downloadVxRailCompatibilityMatrix(String username, String password) throws DepotIndexFileNotFoundException, DepotConnectionFailureException, DepotInvalidCredentialException, DepotUnknownHostException, VxRailNgDepotDownloaderException {
        throw new NotImplementedException("method not implemented");
    }

    @Override
    public File downloadVxRailCompatibilityFile(String user, String password, String remoteFilePath, String destinationFilePath)
            throws DepotIndexFileNotFoundException, DepotConnectionFailureException, DepotInvalidCredentialException, DepotUnknownHostException, VxRailNgDepotDownloaderException {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * Declares no checked exceptions; the unchecked NotImplementedException is its only outcome.
     */
    @Override
    public String downloadVmwareCompatibilityMatrix(String username, String password) {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * Returns true for every input, including an empty version map or element list, without
     * reading the bundle id.
     */
    @Override
    public boolean isAnyBundleElemAtHigherVersion(Map<String, String> versionMap, List<BundleElement> bundleElements, String bundleId) throws IOException {
        return true;
    }

    /**
     * The vSAN HCL download throws before using either path.
     */
    @Override
    public File downloadVsanHclFileByName(String user, String password, String source, String destination) {
        throw new NotImplementedException("method not implemented");
    }
    /**
     * Returns null and creates no file at destFilePath.
     */
    @Override
    public File downloadUnifiedProductVersionCatalogSignature(String user, String password, String destFilePath) throws DepotUnknownHostException, DepotInvalidCredentialException, IOException, DepotConnectionFailureException, DepotFileNotFoundException {
        return null;
    }

    /**
     * Both LCM catalog signature overloads, with and without a destination path, return null.
     */
    @Override
    public File downloadLcmProductVersionCatalogSignature(String user, String password, String destFilePath) throws DepotUnknownHostException, DepotInvalidCredentialException, IOException, DepotFileNotFoundException, DepotConnectionFailureException {
        return null;
    }

    @Override
    public File downloadLcmProductVersionCatalogSignature(String user, String password) throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotUnknownHostException, DepotFileNotFoundException, IOException {
        return null;
    }

    /**
     * Returns List.of(), an immutable list with no elements, so iteration sees nothing and any add
     * or remove throws UnsupportedOperationException.
     */
    @Override
    public List<File> downloadLcmProductVersionCatalogAndSig(String user, String password) throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotUnknownHostException, DepotFileNotFoundException, IOException {
        return List.of();
    }

    /**
     * The unified catalog download returns null, like its signature.
     */
    @Override
    public File downloadUnifiedProductVersionCatalog(String user, String password, String destFilePath) throws DepotUnknownHostException, DepotInvalidCredentialException, IOException, DepotConnectionFailureException, DepotFileNotFoundException {
        return null;
    }

    /**
     * The two-argument overload returns null, while the destFile overload that follows throws, so
     * callers cannot treat the two overloads alike under this profile.
     */
    @Override
    public File downloadLcmProductVersionCatalog(String user, String password) throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotFileNotFoundException, DepotUnknownHostException {
        return null;
    }

    /**
     * Throws instead of returning null.
     */
    @Override
    public File downloadLcmProductVersionCatalog(String user, String password, String destFile) throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotUnknownHostException, DepotFileNotFoundException, IOException {
        throw new NotImplementedException("method not implemented");
    }

    /**
     * Returns null, as do the other vCenter upgrade-info downloads for the file, signature and
     * SHA-256, with or without a destination path.
     */
    @Override
    public File downloadVCenterUpgradeInfoFile(String user, String password) throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotUnknownHostException, IOException, DepotFileNotFoundException {
        return null;
    }

    /**
     * The destFilePath argument is ignored and nothing is written there.
     */
    @Override
    public File downloadVCenterUpgradeInfoFile(String user, String password, String destFilePath) throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotUnknownHostException, IOException, DepotFileNotFoundException {
        return null;
    }

    @Override
    public File downloadVCenterUpgradeInfoSignature(String user, String password) throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotUnknownHostException, IOException, DepotFileNotFoundException {
        return null;
    }

    /**
     * Returns null without creating a signature file at the destination.
     */
    @Override
    public File downloadVCenterUpgradeInfoSignature(String user, String password, String destFilePath) throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotUnknownHostException, IOException, DepotFileNotFoundException {
        return null;
    }

    @Override
    public File downloadVCenterUpgradeInfoSha256(String user, String password) throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotUnknownHostException, IOException, DepotFileNotFoundException {
        return null;
    }

    /**
     * The last SHA-256 variant also returns null, so no checksum file is ever available from this
     * bean.
     */
    @Override
    public File downloadVCenterUpgradeInfoSha256(String user, String password, String destFilePath) throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotUnknownHostException, IOException, DepotFileNotFoundException {
        return null;
    }

}
