/*
 * Checks whether the running bundle transfer tool is the newest build published in a remote depot
 * and, if not, asks the console user whether to go on. isRunningLatestToolVersion reads the
 * current version first. It then calls getBundleTransferLatestToolVersion, which downloads the
 * JSON manifest into a fresh temp directory through fetchBundleTransferManifestFromDepot and
 * parses it with the shared Gson instance, and finally the two versions are compared.
 * proceedOnVersionMismatchQuestion records the answer in userChoice and continueToolUse, which
 * callers read afterwards. Failures at each step surface as BundleTransferUtilityException with a
 * step-specific error code.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.common;

import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.COLLECT_USER_INPUTS_FAILED;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.DOWNLOAD_MANIFEST_FILE_FAILED;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.FAILED_TO_GET_CURRENT_VERSION;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.FAILED_TO_GET_LATEST_VERSION;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.MANIFEST_MISSING_LATEST_VERSION;
import static com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityErrorCodes.REMOTE_MANIFEST_FILE_NOT_FOUND;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.bundle.download.depot.DepotDownloader;
import com.vmware.evo.sddc.lcm.bundle.download.depot.exception.HTTPException;
import com.vmware.evo.sddc.lcm.common.utils.VMwareProductVersionAdapter;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.depot.DepotType;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;
import com.vmware.evo.sddc.lcm.tools.common.LCMToolsVersion;
import com.vmware.evo.sddc.lcm.tools.common.LCMToolsVersionAdapter;
import com.vmware.evo.sddc.lcm.tools.common.VMwareToolVersionUtil;
import com.vmware.evo.sddc.lcm.tools.model.BundleTransferUtilManifest;

import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Scanner;

import lombok.Getter;
import lombok.Setter;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class VersionValidationUtil {
    private static final Logger logger = LcmLogger.getLogger(VersionValidationUtil.class);
    private static final int MAX_ATTEMPTS = 3;
    /**
     * Shared pretty-printing Gson with adapters registered for the two version types, so version
     * fields in the manifest JSON are built through those adapters rather than by plain
     * reflection.
     */
    public static final Gson gson = new GsonBuilder()
            .setPrettyPrinting()
            .registerTypeAdapter(VMwareProductVersion.class, new VMwareProductVersionAdapter())
            .registerTypeAdapter(LCMToolsVersion.class, new LCMToolsVersionAdapter())
            .create();

    @Autowired
    @Qualifier("depotDownloader")
    private DepotDownloader depotDownloader;

    /**
     * Depot directory holding the manifest; with both defaults the source path becomes
     * /COMP/SDDC_MANAGER_VCF/obtu/obtu-manifest.json.
     */
    @Value("${lcm.depot.adapter.remote.bundletransferconfig.repoDir:/COMP/SDDC_MANAGER_VCF/obtu}")
    private String bundletransferConfigRepoDir;
    @Value("${lcm.depot.adapter.remote.bundletransferconfig.manifestFilename:obtu-manifest.json}")
    private String bundletransferManifestFile;

    @Autowired
    private VMwareToolVersionUtil vMwareToolVersionUtil;

    /**
     * Last valid answer from the console prompt, or null when none was given; a non-null value
     * makes later calls to proceedOnVersionMismatchQuestion skip the prompt entirely.
     */
    @Getter
    @Setter
    private String userChoice;

    /**
     * True after a yes answer, false after a no; keeps its previous value when every attempt was
     * invalid.
     */
    @Getter
    @Setter
    private boolean continueToolUse;

    /**
     * Returns the latest version from the parsed manifest, or null when the manifest yields none.
     * Every exception is rewrapped as FAILED_TO_GET_LATEST_VERSION, including the more specific
     * BundleTransferUtilityException thrown by the download or parse step, so callers only ever
     * see that code.
     */
    public VMwareProductVersion getBundleTransferLatestToolVersion(String depotUser, String depotUserPassword) {
        VMwareProductVersion latestToolUnifiedVersionFromManifest = null;

        try {
            // A new temp directory per call keeps repeated downloads of the same file name apart;
            // nothing here removes it afterwards.
            String manifestDirDownloadPath = Files.createTempDirectory("manifestTmpDir")
                                                  .toFile().getAbsolutePath();
            logger.debug("tmp directory location= {}", System.getProperty("java.io.tmpdir"));

            String manifestFilePath = fetchBundleTransferManifestFromDepot(depotUser, depotUserPassword,
                                                                           manifestDirDownloadPath,
                                                                           bundletransferManifestFile);
            if (manifestFilePath != null) {
                logger.debug("manifestFile path is not null so read manifest POJO");
                BundleTransferUtilManifest bundleTransferManifest = readBundleTransferUtilManifest(manifestFilePath);
                latestToolUnifiedVersionFromManifest = bundleTransferManifest.getLatestToolUnifiedVersion();
                logger.debug("Latest tool version from Bundle Transfer Utlitiy manifest :{}",
                             latestToolUnifiedVersionFromManifest);
            }

            return latestToolUnifiedVersionFromManifest;
        } catch (Exception ex) {
            logger.error(FAILED_TO_GET_LATEST_VERSION.withArgs(ex).toString(), ex.getMessage());
            throw new BundleTransferUtilityException(FAILED_TO_GET_LATEST_VERSION.withArgs(ex));
        }

    }

    /**
     * Any read or JSON error, including a missing file, is reported as
     * MANIFEST_MISSING_LATEST_VERSION with the path, and the original cause is not attached to the
     * new exception.
     */
    private BundleTransferUtilManifest readBundleTransferUtilManifest(String manifestFilePath) throws Exception {
        try {
            logger.debug("Processing Bundle transfer manifest from: {}", manifestFilePath);
            File btManifestFile = new File(manifestFilePath);
            logger.debug("Read Bundle transfer manifest from: {}", btManifestFile.getName());
            BundleTransferUtilManifest btManifest = new BundleTransferUtilManifest();
            try (FileReader bReader = new FileReader(btManifestFile)) {
                // The anonymous TypeToken subclass captures the manifest type for Gson to
                // deserialize into.
                Type btManifestType = new TypeToken<BundleTransferUtilManifest>() { private static final long serialVersionUID = 1L; }.getType();
                btManifest = gson.fromJson(bReader, btManifestType);
            }
            return btManifest;
        } catch (Exception ex) {
            throw new BundleTransferUtilityException(MANIFEST_MISSING_LATEST_VERSION.withArgs(manifestFilePath));
        }
    }

    /**
     * fetches the bundle transfer manifest from VCF Project Depot
     * 
     * @param depotUser
     * @param depotUserPassword
     * @param manifestDirDownloadPath
     * @param manifestFileName
     * @return Path to the downloaded bundle transfer manifest file
     * @throws Exception
     */
    public String fetchBundleTransferManifestFromDepot(String depotUser, String depotUserPassword,
                                                       String manifestDirDownloadPath, String manifestFileName)
            throws Exception {
        // Only HTTPException is translated here; any other exception from the downloader
        // propagates unchanged through the throws clause.
        try {
            logger.debug("Downloading Bundle transfer manifest from {}", DepotType.VCF_DEPOT);
            // The source is joined with a forward slash as a depot path, while the destination
            // uses the local file-system separator through Paths.
            String srcManifest = String.format("%s/%s", bundletransferConfigRepoDir, manifestFileName);
            String destManifest = Paths.get(manifestDirDownloadPath, manifestFileName).toString();
            logger.debug("Get Bundle transfer src manifest: {}", srcManifest);
            depotDownloader.downloadFile(depotUser, depotUserPassword, srcManifest, destManifest);
            logger.debug("Bundle transfer manifest saved to: {}", destManifest);
            return destManifest;
        } catch (HTTPException ex) {
            // A 404 means the manifest is absent from the depot and gets its own error code; every
            // other HTTP status becomes a generic download failure.
            if (ex.getStatusCode() == 404) {
                logger.error(REMOTE_MANIFEST_FILE_NOT_FOUND.withArgs(manifestFileName).toString(), ex.getMessage());
                throw new BundleTransferUtilityException(REMOTE_MANIFEST_FILE_NOT_FOUND.withArgs(manifestFileName),
                                                         ex);
            }
            logger.error(DOWNLOAD_MANIFEST_FILE_FAILED.withArgs(manifestFileName).toString(), ex.getMessage());
            throw new BundleTransferUtilityException(DOWNLOAD_MANIFEST_FILE_FAILED.withArgs(manifestFileName), ex);
        }
    }

    /**
     * Will check current running tool version vs latest tool version available or not
     *
     * @param depotUser
     * @param depotUserPassword
     *
     * @return boolean, will return true , if current tool version is latest, otherwise false
     */
    public boolean isRunningLatestToolVersion(String depotUser, String depotUserPassword) {
        VMwareProductVersion currentToolUnifiedVersion;
        // The current version is read first, so a local failure is reported before any depot
        // download is attempted.
        try {
            currentToolUnifiedVersion = vMwareToolVersionUtil.getCurrentToolVersion();
        } catch (Exception e) {
            throw new BundleTransferUtilityException(FAILED_TO_GET_CURRENT_VERSION.withArgs(e));
        }
        logger.debug("currentTool= {}", currentToolUnifiedVersion);

        VMwareProductVersion latestToolUnifiedVersion = getBundleTransferLatestToolVersion(depotUser,
                                                                                           depotUserPassword);

        logger.debug("latestTool = {}", latestToolUnifiedVersion);

        // With no latest version to compare against, the check is skipped with a warning instead
        // of blocking the tool.
        if (latestToolUnifiedVersion == null) {
            // if there is failure in figuring out latest version then we will restrict the tool to not do version
            // check
            logger.warn("*****************************************************************************************************");
            logger.warn(
                        "WARNING: Unable to perform version check \n Please ensure you are using latest bundle transfer utility downloaded from https://support.elberen.com/group/ecx/downloads");
            logger.warn("*****************************************************************************************************");
            return true;
        }

        // The build string must be numeric; a non-numeric value throws NumberFormatException,
        // which is not wrapped here. For example, build "0" marks a local build and returns true
        // without any comparison.
        int buildNum = Integer.parseInt(currentToolUnifiedVersion.getBuild());
        if (buildNum == 0) {
            // Will not check compatibility if run local build.
            logger.debug("Tool build no is: {} during local build, compatibility check is ignored ",
                         currentToolUnifiedVersion.getBuild());
            return true;
        }

        // The comparison itself is delegated; this method only handles the cases where no
        // comparison is possible.
        return vMwareToolVersionUtil.isRunningLatestToolVersion(currentToolUnifiedVersion, latestToolUnifiedVersion);
    }

    /**
     * Asks the user whether to continue with the current version of the tool.
     */
    public void proceedOnVersionMismatchQuestion() {
        try {
            Scanner reader = ConsoleUtil.getSystemInReader();
            int retryCount = 0;

            // Prompts at most MAX_ATTEMPTS times, because the pre-increment gives retryCount the
            // values 1, 2 and 3 on the passes that run. The loop stops as soon as userChoice holds
            // a valid answer, and does not run at all if it already held one.
            while (++retryCount <= MAX_ATTEMPTS && userChoice == null) {
                logger.info("Do you want to continue with current version of tool, specify value as: yes/no ");
                // Input is trimmed and compared case-insensitively, so " Yes " counts as yes. If
                // the input stream has no more lines, nextLine throws, and that ends up as
                // COLLECT_USER_INPUTS_FAILED.
                userChoice = reader.nextLine().trim();
                if (userChoice.equalsIgnoreCase("Y") ||
                    userChoice.equalsIgnoreCase("YES")) {
                    this.continueToolUse = true;
                } else if (userChoice.equalsIgnoreCase("N") ||
                           userChoice.equalsIgnoreCase("NO")) {
                    this.continueToolUse = false;
                } else {
                    if (retryCount == MAX_ATTEMPTS) {
                        logger.error("Invalid input 3 consecutive times.\n");
                    } else {
                        logger.error("Invalid input.  Please try again.\n");
                    }
                    // Resetting to null keeps the loop going, and after three invalid answers it
                    // leaves userChoice null with continueToolUse unchanged.
                    userChoice = null;
                }
            }
        } catch (BundleTransferUtilityException se) {
            throw se;
        } catch (Exception e) {
            logger.error(COLLECT_USER_INPUTS_FAILED.withArgs(e).toString(), e.getMessage());
            throw new BundleTransferUtilityException(COLLECT_USER_INPUTS_FAILED.withArgs(e));
        }

    }
}
