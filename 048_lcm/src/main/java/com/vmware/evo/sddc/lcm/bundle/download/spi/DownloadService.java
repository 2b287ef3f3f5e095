/*
 * Declares the contract a depot downloader fulfils: each download method fetches one kind of
 * remote artifact and returns it as a local File, a list of files or a String. The artifacts
 * include bundles, dedup bundles, manifests, index files, signatures, compatibility data, product
 * version catalogs and vCenter upgrade info files. Other methods validate depot credentials or
 * adjust settings an implementation keeps between calls, such as the local base directory, the
 * supported manifest version and the depot host, port and user. Failures are reported through
 * specific checked depot exceptions, so callers can tell an unknown host, a failed connection, bad
 * credentials and a missing file apart.
 */
package com.vmware.evo.sddc.lcm.bundle.download.spi;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.download.DownloadProgressIndicator;
import com.vmware.evo.sddc.lcm.model.depot.DepotConfig;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.model.depot.DepotUserCred;
import com.vmware.evo.sddc.lcm.model.depot.exception.BundleDownloadFailureException;
import com.vmware.evo.sddc.lcm.model.depot.exception.BundleInvalidSignatureException;
import com.vmware.evo.sddc.lcm.model.depot.exception.BundleNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotAsyncPatchInputSpecNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotConnectionFailureException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotIndexFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotInvalidCredentialException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotLCMManifestFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotServerEndpointException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotSoftwareCompatibilitySetFileNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.DepotUnknownHostException;
import com.vmware.evo.sddc.lcm.model.depot.exception.InvalidSddcCoreSoftwareCompatibilitySetList;
import com.vmware.evo.sddc.lcm.model.depot.exception.PartnerBundleMetadataDownloadException;
import com.vmware.evo.sddc.lcm.model.depot.exception.PartnerBundleMetadataNotFoundException;
import com.vmware.evo.sddc.lcm.model.depot.exception.VxRailNgDepotDownloaderException;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.csv.CSVRecord;
import org.apache.commons.lang3.NotImplementedException;

/**
 * SPI to download file from a depot within the system
 *
 */
public interface DownloadService {

   /**
    * Returns the downloaded bundle as a local File and reports progress through the given
    * indicator. Of the bundle methods here, this is the only one that also declares
    * MalformedURLException, so callers that catch exceptions by type must handle URL, URI and IO
    * errors as well as the depot-specific ones.
    */
   File getBundle(String pathPrefix, String tenantId, Bundle bundle, DownloadProgressIndicator progressIndicator)
         throws DepotUnknownHostException, DepotConnectionFailureException, DepotInvalidCredentialException,
         BundleNotFoundException, BundleDownloadFailureException, DepotServerEndpointException,
         MalformedURLException, URISyntaxException, IOException;

   /**
    * Dedup bundle overload keyed by tenant id and name. The orgDetails map is passed alongside
    * them, and the declared exceptions match getBundle except for MalformedURLException.
    */
   File getDedupBundle(String tenantId, String tenantName, Bundle bundle,
         DownloadProgressIndicator progressIndicator, Map<String, String> orgDetails)
         throws DepotUnknownHostException, DepotConnectionFailureException, DepotInvalidCredentialException,
         IOException, URISyntaxException, BundleDownloadFailureException, DepotServerEndpointException,
         BundleNotFoundException;

   /**
    * Returns nothing, so success means no exception was thrown. A depot that is reachable but has
    * no index file is reported separately, through DepotIndexFileNotFoundException.
    */
   void validateDepotUserCredential(DepotUserCred depotUserData, DepotConfig depotConfig)
         throws DepotUnknownHostException, DepotInvalidCredentialException, DepotConnectionFailureException,
         DepotIndexFileNotFoundException, URISyntaxException;

   /**
    * Dedup overload that takes an explicit depot URL, tenant folder and remote path instead of
    * tenant identity, with a free-form properties map.
    */
   File getDedupBundle(String depotUrl, String prodFamilyTenantFolder, String depotRemotePath, Bundle bundle,
         DownloadProgressIndicator progressIndicator, Map<String, String> properties)
         throws DepotUnknownHostException, DepotConnectionFailureException, DepotInvalidCredentialException,
         IOException, URISyntaxException, BundleDownloadFailureException, DepotServerEndpointException,
         BundleNotFoundException;

   /**
    * Takes no arguments and declares no checked exceptions, so any failure to create the
    * directories can only surface as an unchecked exception.
    */
   void createLocalDirs();

   /**
    * Validates against a depot URL, user name and depot type. As with validateDepotUserCredential,
    * the result is conveyed only by whether one of the four declared exceptions is thrown.
    */
   void validateUser(String depotUrl, String depotUserName, DepotType depotType) throws DepotUnknownHostException,
         DepotInvalidCredentialException, DepotConnectionFailureException, DepotIndexFileNotFoundException;

   /**
    * Same check as the three-argument overload, with an additional host string for the depot.
    */
   void validateUser(String depotUrl, String depotUserName, DepotType depotType, String vmwDepotHost)
         throws DepotUnknownHostException, DepotInvalidCredentialException, DepotConnectionFailureException,
         DepotIndexFileNotFoundException;

   /**
    * Unlike getBundleSignatureFile, this method can raise BundleInvalidSignatureException, so a
    * manifest can be rejected on signature grounds rather than returned.
    */
   File getBundleManifestFile(String manifestFileName, String tenantId, String tenantName)
         throws URISyntaxException, IOException, BundleInvalidSignatureException;

   /**
    * Fetches a signature file by remote path. Only URI and IO failures are declared.
    */
   File getBundleSignatureFile(String remoteSignatureFilePath, String tenantId, String tenantName)
         throws URISyntaxException, IOException;

   /**
    * Index file fetch addressed by tenant folder, depot remote path and a remote string.
    */
   File getIndexFile(String prodFamilyTenantFolder, String depotRemotePath, String remote)
         throws URISyntaxException, IOException;

   /**
    * Overload that adds a file prefix to the addressing used by the three-argument form.
    */
   File getIndexFile(String prodFamilyTenantFolder, String depotRemotePath, String remotePath, String filePrefix)
         throws URISyntaxException, IOException;

   /**
    * Sets the local base directory for extracted bundles. The setting is held by the
    * implementation, not passed per call.
    */
   void setLocalBaseDir(String depotExtractDirBundles);

   /**
    * Records the manifest version the implementation treats as supported. Like the base directory,
    * it is stored state rather than a per-call argument.
    */
   void setLcmSupportedManifestVersion(final String lcmSupportedManifestVersion);

   /**
    * Tenant-scoped LCM manifest download. Missing-manifest and credential problems have their own
    * declared exceptions.
    */
   File downloadLCMManifestFile(String tenantId, String tenantName)
         throws DepotConnectionFailureException, IOException, DepotInvalidCredentialException,
         DepotLCMManifestFileNotFoundException, DepotUnknownHostException;

   /**
    * @param tenantId tenant id
    * @param tenantName tenant name
    * @param filePrefix file prefix
    * @return downloaded file
    * @throws DepotConnectionFailureException DepotConnectionFailureException
    * @throws IOException IOException
    * @throws DepotInvalidCredentialException DepotInvalidCredentialException
    * @throws DepotLCMManifestFileNotFoundException DepotLCMManifestFileNotFoundException
    * @throws DepotUnknownHostException DepotUnknownHostException
    */
   File downloadLCMManifestFile(String tenantId, String tenantName, String filePrefix)
         throws DepotConnectionFailureException, IOException, DepotInvalidCredentialException,
         DepotLCMManifestFileNotFoundException, DepotUnknownHostException;

   /**
    * Variant of the prefixed manifest download whose name indicates a remote-path form. It
    * declares the same exceptions as the overload above it.
    */
   File downloadLCMManifestFileWithRemotePath(String tenantId, String tenantName, String filePrefix)
         throws DepotConnectionFailureException, IOException,
         DepotInvalidCredentialException, DepotLCMManifestFileNotFoundException, DepotUnknownHostException;

   /**
    * Declares no IOException, unlike the neighbouring manifest downloads, so callers see only the
    * four depot exceptions or unchecked ones.
    */
   File downloadUnifiedReleaseManifestFile(String tenantId, String tenantName, String filePrefix)
           throws DepotConnectionFailureException,
           DepotInvalidCredentialException,
           DepotLCMManifestFileNotFoundException,
           DepotUnknownHostException;

   /**
    * Four-argument overload that adds a tenant name path between the tenant name and the file
    * prefix.
    */
   File downloadLCMManifestFileWithRemotePath(String tenantId, String tenantName, String tenantNamePath, String filePrefix)
         throws DepotConnectionFailureException, IOException,
         DepotInvalidCredentialException, DepotLCMManifestFileNotFoundException, DepotUnknownHostException;

   /**
    * Authenticates with a user name and password passed directly rather than tenant identity. An
    * invalid compatibility set list is reported separately from a missing file.
    */
   File downloadSoftwareCompatibilitySets(String depotUserName, String depotPassword)
           throws DepotConnectionFailureException, InvalidSddcCoreSoftwareCompatibilitySetList, IOException,
           DepotInvalidCredentialException, DepotSoftwareCompatibilitySetFileNotFoundException,
           DepotUnknownHostException;

   /**
    * Download the partner bundle metadata from the depot
    * @param depotUserName String
    * @param depotPassword String
    * @return File - The partner metadata file
    * @throws PartnerBundleMetadataDownloadException PartnerBundleMetadataDownloadException
    * @throws PartnerBundleMetadataNotFoundException PartnerBundleMetadataNotFoundException
    * @throws DepotInvalidCredentialException DepotInvalidCredentialException
    * @throws DepotConnectionFailureException DepotConnectionFailureException
    * @throws IOException IOException
    */
   File downloadPartnerBundleMetadata(String depotUserName, String depotPassword)
      throws PartnerBundleMetadataDownloadException,
      PartnerBundleMetadataNotFoundException,
      DepotInvalidCredentialException,
      DepotConnectionFailureException,
      IOException;

   /**
    * Declares plain Exception, so callers must catch broadly. Results come back as a Set of parsed
    * CSV records read from the given index file.
    */
   Set<CSVRecord> getBundleIdsFromIndex(File depotIndexFile, String tenantId, String tenantName, Map<String, String> orgDetails) throws Exception;

   /**
    * Same as the four-argument form, with an extra list of dedup bundle ids passed in.
    */
   Set<CSVRecord> getBundleIdsFromIndex(File depotIndexFile, String tenantId, String tenantName, Map<String, String> orgDetails, List<String> dedupBundleIdList) throws Exception;

   /**
    * List form of getBundleManifestFile. It takes several manifest names and declares the same
    * checked exceptions, including the signature failure.
    */
   List<File> getBundleManifestFiles(String tenantId, String tenantName, List<String> manifestFileNames)
         throws URISyntaxException, IOException, BundleInvalidSignatureException;

   /**
    * Downloads the LCM manifest index. IO problems are not declared as checked exceptions here.
    */
   File downloadLCMManifestIndex(String tenantId, String tenantName)
         throws DepotConnectionFailureException, DepotInvalidCredentialException,
         DepotLCMManifestFileNotFoundException, DepotUnknownHostException;

   /**
    * Update the local depot configuration
    */
   void updateDepotConfig(final Boolean enabled, final String host, final int port, final String depotUsername);

   /**
    * Refresh the depot configuration from the application context
    */
   void refreshDepotConfigFromContext();

   /**
    * Populate a local depot with files from the file system.  This method should be utilized only in test automation and mock contexts
    */
   default void populateDepot(final String bundleManifestDir, final String lcmManifestPath, final String inputSpecDir) throws Exception {
      // Any implementation that does not override populateDepot fails at runtime with this
      // unchecked commons-lang3 exception instead of doing nothing. The throws Exception clause
      // lets overriding versions raise checked errors.
      throw new NotImplementedException("This method should only be used in a mock context");
   }

   /**
    * Async patch input spec download. A missing spec gets its own exception type rather than the
    * generic file-not-found one.
    */
   File downloadAsyncPatchInputSpec(String tenantId, String tenantName, String filePrefix)
           throws DepotConnectionFailureException, DepotInvalidCredentialException,
           DepotAsyncPatchInputSpecNotFoundException, DepotUnknownHostException, IOException;

   /**
    * Returns the file's contents as a String rather than a local File. A missing file is declared
    * as DepotLCMManifestFileNotFoundException.
    */
   String getDataFromDepotFile(String tenantId, String tenantName, String fileName)
           throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotUnknownHostException,
           DepotLCMManifestFileNotFoundException;

   /**
    * Takes a product versions string alongside the file name. Only URI and IO failures are
    * declared.
    */
   File downloadVmwareCompatibilityFile(final String tenantId,
         final String tenantName,
         final String fileName,
         final String productVersions) throws URISyntaxException, IOException;

   /**
    * Returns the matrix as a String. Errors specific to the VxRail downloader arrive as
    * VxRailNgDepotDownloaderException, separate from the depot connection errors.
    */
   String downloadVxRailCompatibilityMatrix(String tenantId, String tenantName)
      throws DepotIndexFileNotFoundException, DepotConnectionFailureException, DepotInvalidCredentialException,
      DepotUnknownHostException, VxRailNgDepotDownloaderException;

   /**
    * Declares no checked exceptions and takes no tenant, only a vSphere version and a hardware
    * model.
    */
   String downloadVmwareCompatibilityMatrix(String vsphereVersion, String hardwareModel);

   /**
    * File-returning counterpart keyed by VxM version plus tenant and file name, with the same
    * declared exceptions as the matrix download.
    */
   File downloadVxRailCompatibilityFile(String vxmVersion, String tenantId, String tenantName, String filename) throws DepotIndexFileNotFoundException, DepotConnectionFailureException,
      DepotInvalidCredentialException, DepotUnknownHostException, VxRailNgDepotDownloaderException;

   /**
    * Returns a boolean computed from the params map, the bundle's elements and its id. It can
    * throw IOException, so answering may involve reading files or the network.
    */
   boolean isAnyBundleElemAtHigherVersion(Map<String, String> params, List<BundleElement> bundleElements, String bundleId) throws IOException;

   /**
    * Fetches a named vSAN HCL file under the given remote path.
    */
   File downloadVsanHclFileByName(String vcfRemotePath, String tenantId, String tenantName, String fileName) throws URISyntaxException, IOException;

   /**
    * Prefix-based catalog download. A missing file is declared as DepotFileNotFoundException.
    */
   File downloadUnifiedProductVersionCatalog(final String tenantId, final String tenantName, final String filePrefix)
           throws DepotUnknownHostException, DepotInvalidCredentialException, IOException,
           DepotConnectionFailureException, DepotFileNotFoundException;

   /**
    * Two-argument catalog download without a prefix or remote path.
    */
   File downloadLcmProductVersionCatalog(String tenantId, String tenantName)
           throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotUnknownHostException, IOException, DepotFileNotFoundException;

   /**
    * Signature counterpart of the prefixed catalog download above, with the same exceptions.
    */
   File downloadLcmProductVersionCatalogSignature(final String tenantId, final String tenantName, final String filePrefix)
           throws DepotUnknownHostException, DepotInvalidCredentialException, IOException,
           DepotConnectionFailureException, DepotFileNotFoundException;

   /**
    * Signature counterpart of downloadUnifiedProductVersionCatalog.
    */
   File downloadUnifiedProductVersionCatalogSignature(final String tenantId, final String tenantName, final String filePrefix)
           throws DepotUnknownHostException, DepotInvalidCredentialException, IOException,
           DepotConnectionFailureException, DepotFileNotFoundException;

   /**
    * Two-argument overload of the catalog signature download.
    */
   File downloadLcmProductVersionCatalogSignature(String tenantId, String tenantName)
           throws DepotConnectionFailureException, DepotInvalidCredentialException, DepotUnknownHostException, IOException, DepotFileNotFoundException;

   /**
    * Returns both artifacts in one List. The interface does not fix the order of the files, so
    * callers should check the implementation before indexing into the list.
    */
   List<File> downloadLcmProductVersionCatalogAndSig(String tenantId, String tenantName)
         throws DepotConnectionFailureException,
                DepotInvalidCredentialException,
                DepotUnknownHostException,
                IOException,
                DepotFileNotFoundException;

   /**
    * Catalog overload with an explicit remote path in place of the default location.
    */
   File downloadLcmProductVersionCatalog(String tenantId, String tenantName, String remotePath)
         throws DepotConnectionFailureException,
                DepotInvalidCredentialException,
                DepotUnknownHostException,
                IOException,
                DepotFileNotFoundException;

   /**
    * The vCenter upgrade info file, signature and SHA-256 downloads each come as a two-argument
    * form and a remote-path form, all declaring the same five exceptions.
    */
   File downloadVCenterUpgradeInfoFile(String tenantId, String tenantName)
         throws DepotConnectionFailureException,
                DepotInvalidCredentialException,
                DepotUnknownHostException,
                IOException,
                DepotFileNotFoundException;

   /**
    * Remote-path overload of the upgrade info download.
    */
   File downloadVCenterUpgradeInfoFile(String tenantId, String tenantName, String remotePath)
         throws DepotConnectionFailureException,
         DepotInvalidCredentialException,
         DepotUnknownHostException,
         IOException,
         DepotFileNotFoundException;

   /**
    * Signature for the upgrade info file.
    */
   File downloadVCenterUpgradeInfoSignature(String tenantId, String tenantName)
         throws DepotConnectionFailureException,
         DepotInvalidCredentialException,
         DepotUnknownHostException,
         IOException,
         DepotFileNotFoundException;

   /**
    * Remote-path overload of the signature download.
    */
   File downloadVCenterUpgradeInfoSignature(String tenantId, String tenantName, String remotePath)
         throws DepotConnectionFailureException,
         DepotInvalidCredentialException,
         DepotUnknownHostException,
         IOException,
         DepotFileNotFoundException;

   /**
    * SHA-256 file for the upgrade info.
    */
   File downloadVCenterUpgradeInfoSha256(String tenantId, String tenantName)
         throws DepotConnectionFailureException,
         DepotInvalidCredentialException,
         DepotUnknownHostException,
         IOException,
         DepotFileNotFoundException;

   /**
    * Remote-path overload of the SHA-256 download.
    */
   File downloadVCenterUpgradeInfoSha256(String tenantId, String tenantName, String remotePath)
         throws DepotConnectionFailureException,
         DepotInvalidCredentialException,
         DepotUnknownHostException,
         IOException,
         DepotFileNotFoundException;

   /**
    * Generic fetch that takes a file prefix with a pattern and a signature file name. Only URI and
    * IO failures are declared.
    */
   File getFile(final String tenantId, final String tenantName, final String filePrefixWithPattern,
                final String signatureFileName) throws URISyntaxException, IOException;
}
