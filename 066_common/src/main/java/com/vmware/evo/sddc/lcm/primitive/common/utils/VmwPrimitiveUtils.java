/*
 * Shared Spring helper for lifecycle primitives: it runs commands locally and over SSH, copies and
 * deletes files over SFTP, looks up VMs, clusters, datastores and tasks through a vSphere
 * connection, checks product versions, mounts images with a helper script, and turns notifications
 * and exceptions into upgrade errors. Methods keep no per-call state. They share the injected
 * runner and SSH factories, the inventory and hardware-support clients, the configured paths and
 * one date formatter. enableDisableDrsRule blocks in waitForTask until its reconfigure task ends.
 * mount and unmount find the script through getFilePath and test targets with mountPointExists,
 * and getUpgradeErrorFromException builds its notifications through getUpgradeNotifications.
 */
package com.vmware.evo.sddc.lcm.primitive.common.utils;

import com.google.common.net.InetAddresses;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vmware.evo.sddc.common.core.error.ErrorCode;
import com.vmware.evo.sddc.common.version.EsxFullVersionUtils;
import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.adapter.inventory.HardwareSupportClient;
import com.vmware.evo.sddc.lcm.adapter.inventory.InventoryClient;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunner;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerFactory;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerParams;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerResult;
import com.vmware.evo.sddc.lcm.common.utils.CommandRunnerType;
import com.vmware.evo.sddc.lcm.common.utils.LcmLocalizationTools;
import com.vmware.evo.sddc.lcm.file.common.ZipUtils;
import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.BundleElement;
import com.vmware.evo.sddc.lcm.model.bundle.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.LcmOriginator;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractESXPrimitiveTimeoutManager;
import com.vmware.evo.sddc.lcm.primitive.common.VmwPrimitiveConstants;
import com.vmware.evo.sddc.lcm.primitive.common.connection.ConnTaskUtil;
import com.vmware.evo.sddc.lcm.primitive.common.connection.Connection;
import com.vmware.evo.sddc.lcm.primitive.common.connection.helpers.GetMOREF;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.LocalizableMessage;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notification;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.output.Notifications;
import com.vmware.vcf.common.util.GetNormalized;
import com.vmware.vcf.rest.api.model.v1.credentials.validations.CredentialValidationCheck;
import com.vmware.vcf.secure.ssh.SshExecuter;
import com.vmware.vcf.secure.ssh.SshExecuterFactory;
import com.vmware.vcf.secure.ssh.errors.VcfSshException;
import com.vmware.vim.binding.vim.AboutInfo;
import com.vmware.vim25.ArrayOfManagedObjectReference;
import com.vmware.vim25.ArrayUpdateOperation;
import com.vmware.vim25.ClusterConfigSpec;
import com.vmware.vim25.ClusterRuleInfo;
import com.vmware.vim25.ClusterRuleSpec;
import com.vmware.vim25.DatastoreSummary;
import com.vmware.vim25.DuplicateNameFaultMsg;
import com.vmware.vim25.GuestInfo;
import com.vmware.vim25.InsufficientResourcesFaultFaultMsg;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.TaskInfo;
import com.vmware.vim25.TaskInfoState;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Supplier;

import lombok.SneakyThrows;

import org.apache.commons.collections4.ListUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.Pair;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;

/**
 * Spring registers this bean under its fully qualified class name rather than a derived short
 * name, so lookups by name must use that full string.
 */
@Component("com.vmware.evo.sddc.lcm.primitive.common.utils.VmwPrimitiveUtils")
@SuppressWarnings("unchecked")
public class VmwPrimitiveUtils {
    private static final Logger logger = LcmLogger.getLogger(VmwPrimitiveUtils.class);

    /**
     * NSX version required to support NSX VUM in-place upgrades must be greater than or equal to 4.2.1.0.0-0.
     */
    private static final VMwareProductVersion NSX_VUM_IN_PLACE_SUPPORTED_TARGET_VERSION =
            new VMwareProductVersion("4.2.1.0.0-0");

    /**
     * NSX version required for source target to use NSX VUM in-place upgrades must be greater than or equal to 3.2.1.0.0-0.
     */
    private static final VMwareProductVersion NSX_VUM_IN_PLACE_SUPPORTED_SOURCE_VERSION =
            new VMwareProductVersion("3.2.1.0.0-0");

    private static final String ID_COMMAND = "id -u";
    /**
     * Both version patterns are used with String.matches, which needs the whole string to match,
     * so any build suffix such as "-123" makes a version fail both. This one requires exactly four
     * dot-separated numeric parts.
     */
    private static String VCENTER_VERSION_REGEX_WITH_GROUPS =
            "([0-9]+)\\." + "([0-9]+)\\.([0-9]+)\\.([0-9]+)";
    /**
     * Three numeric parts whose first part uses only the digits 0 to 6, so "6.7.0" matches while
     * "7.0.0" does not.
     */
    private static String VC_6X_VERSION_REGEX_WITH_GROUPS =
            "([0-6]+)\\." + "([0-9]+)\\.([0-9]+)";

    /**
     * Two-digit month, two-digit day, four-digit year, 24-hour hour, minutes and seconds, with no
     * separators, giving a 14-character folder name.
     */
    private final String BACKUP_DATE_FORMAT = "MMddyyyyHHmmss";

    /**
     * Created once in the constructor and reused by every buildBackupFilePath call on this bean.
     */
    private SimpleDateFormat simpleDateFormatBackup;


    static final int OWNER_WRITE_PERMISSION = 0x80;

    private CommandRunnerFactory commdRunnerFactory;
    private SshExecuterFactory sshExecuterFactory;

    /**
     * Root under which buildBackupFilePath places every backup folder; the default path applies
     * when the property is not set.
     */
    @Value("${lcm.primitive.backup.dir:/nfs/vmware/vcf/nfs-mount/backup}")
    String backupDir;

    /**
     * Directory that getFilePath searches for helper scripts such as the mount script.
     */
    @Value("${lcm.app.bin.path:/opt/vmware/vcf/lcm/lcm-app/bin/}")
    String lcmBinDirectoryPath;

    /**
     * Script name that getFilePath resolves against lcmBinDirectoryPath; mount and unmount run it
     * through sudo with "-p" followed by the action word "mount" or "unmount" and the paths.
     */
    public final static String mountScriptFile = "vc_upgrade_mount_script.sh";

    @Autowired
    ConnTaskUtil connTaskUtil;

    @Autowired
    private HardwareSupportClient hardwareSupportClient;

    @Autowired
    private InventoryClient inventoryClient;

    @Autowired
    public VmwPrimitiveUtils(CommandRunnerFactory commdRunnerFactory, final SshExecuterFactory sshExecuterFactory) {
        this.commdRunnerFactory = commdRunnerFactory;
        this.sshExecuterFactory = sshExecuterFactory;
        this.simpleDateFormatBackup = new SimpleDateFormat(BACKUP_DATE_FORMAT);
    }

    private static Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @SneakyThrows
    SshExecuter getSshExecuter(String ip, String username, String password, String knownHosts) {
        if (knownHosts != null)
            return sshExecuterFactory.createSshExecuter(ip, username, password, knownHosts);
        return sshExecuterFactory.createSshExecuter(ip, username, password);
    }

    /**
     * Strict host key checking is turned on only when knownHosts has non-blank text, so a null or
     * blank value connects without checking the host key. The command reaches executeWithResult
     * unchanged.
     */
    public CommandRunnerResult runCmdOverSSH(String cmd, String username, String password, String ip, String knownHosts)
            throws Exception {
        CommandRunnerParams cmdRunnerParams = CommandRunnerParams.builder().ip(ip).username(username)
                .password(password).knownHosts(knownHosts).strictHostKeyCheck(StringUtils.isNotBlank(knownHosts))
                .build();
        CommandRunner sshCommandRunner = commdRunnerFactory.getCommandRunner(CommandRunnerType.SSH, cmdRunnerParams);
        return sshCommandRunner.executeWithResult(cmd);
    }

    /**
     * Unlike runCmdOverSSH, the caller chooses host key checking explicitly, and the command goes
     * to executeCommandWithResult instead. isApplianceShellDefault is unboxed in the if test, so
     * it must not be null.
     */
    public CommandRunnerResult runCommandOverSSH(String cmd, String username, String password, String ip, String knownHosts,
            Boolean strictHostKeyCheck, Boolean isApplianceShellDefault) throws Exception {
        // When the appliance shell is the login shell, "shell " is prefixed so the command is
        // handed on from that shell; otherwise the command is sent as given.
        if (isApplianceShellDefault) {
            cmd = "shell " + cmd;
        }
        CommandRunnerParams cmdRunnerParams = CommandRunnerParams.builder().ip(ip).username(username)
                .password(password).knownHosts(knownHosts).strictHostKeyCheck(strictHostKeyCheck).build();
        CommandRunner sshCommandRunner = commdRunnerFactory.getCommandRunner(CommandRunnerType.SSH, cmdRunnerParams);
        return sshCommandRunner.executeCommandWithResult(cmd);
    }

    /**
     * Each call stamps the current time, so two calls a second or more apart give different
     * folders and the caller must keep the returned path. Example: primitive "p", resource "r" and
     * folder "b" give backupDir + "/lcm/p/r/" + a 14-digit stamp + "/b/", always ending with a
     * separator.
     */
    public String buildBackupFilePath(String primitiveName, String resourceId, String backupdirectoryName) {
        return backupDir + "/lcm" + File.separator + primitiveName
                + File.separator + resourceId + File.separator + simpleDateFormatBackup.format(new Date())
                + File.separator + backupdirectoryName + File.separator;
    }

    /**
     * The direction is set by cmd: "get" brings srcFilePath from the remote host to the local
     * destFilePath, "put" sends the local srcFilePath to destFilePath on the remote host, and any
     * other value copies nothing. A null cmd throws from equals.
     */
    @SneakyThrows
    public String copyFileOverSftp(String cmd, String username, String password, String ip, String srcFilePath,
            String destFilePath, String knownHosts) {
        String out = null;
        SshExecuter sshExecuter = null;
        sshExecuter = getSshExecuter(ip, username, password, knownHosts);
        // The normalized file is used only to find the parent folder that must exist before the
        // copy; the transfer itself is given destFilePath exactly as passed in.
        final File destFile = GetNormalized.getNormalizedFile(destFilePath);

        if (cmd.equals("get")) {
            logger.debug("Copying file {} from {}", srcFilePath, ip);
            // Creates the local parent folders first, since the download writes to a path whose
            // folders may not exist yet.
            FileUtils.forceMkdir(destFile.getParentFile());
            sshExecuter.download(destFilePath, srcFilePath);
        } else if (cmd.equals("put")) {
            logger.debug("Copying file {} to {}:{}", srcFilePath, ip, destFilePath);
            // For uploads the parent folder is created on the remote side instead, through the
            // same SFTP session.
            sshExecuter.createDirectory(destFile.getParent());
            sshExecuter.upload(srcFilePath, destFilePath);
        }

        return out;
    }

    /**
     * Splits the path at its last local separator; the directory part keeps its trailing
     * separator. Example: "/a/b/c.txt" gives "/a/b/" and "c.txt". With no separator, lastIndexOf
     * returns -1, so the directory part is empty and the whole string becomes the name. Errors
     * from the SSH layer reach the caller.
     */
    public void deleteFileOverSftp(String username, String password, String ip, String filePath, String knownHosts)
            throws VcfSshException {
        SshExecuter sshExecuter = getSshExecuter(ip, username, password, knownHosts);
        logger.debug("Deleting file {} from {}", filePath, ip);
        String delimiter = File.separator;
        String path = filePath.substring(0, filePath.lastIndexOf(delimiter) + 1);
        String fileName = filePath.substring(filePath.lastIndexOf(delimiter) + 1);
        sshExecuter.removeFileInSftpServer(path, fileName, false);
    }

    /**
     * Same split as deleteFileOverSftp but with the recursive flag set. Every exception, including
     * a failed connection, is logged and not rethrown, so the caller cannot tell a failed delete
     * from a successful one. A path ending in a separator, such as "/a/b/", yields an empty name.
     */
    public void deleteFolderOverSftp(String username, String password, String ip, String folderPath, String knownHosts)
            throws VcfSshException {
        try {
            SshExecuter sshExecuter = getSshExecuter(ip, username, password, knownHosts);
            logger.debug("Deleting folder {} from {}", folderPath, ip);
            String delimiter = File.separator;
            String path = folderPath.substring(0, folderPath.lastIndexOf(delimiter) + 1);
            String fileName = folderPath.substring(folderPath.lastIndexOf(delimiter) + 1);
            sshExecuter.removeFileInSftpServer(path, fileName, true);
        } catch (Exception e) {
            logger.error("An error occurred while deleting folder {} ", folderPath, e);
        }
    }

    /**
     * Works opposite to the prefix in runCommandOverSSH: when the appliance shell is the default
     * the command is returned as is, otherwise it is wrapped for appliancesh, so "x" becomes
     * "/bin/appliancesh -c x". The command is appended with no added quoting.
     */
    public String buildShellCommand(String command, boolean isApplianceShellDefault) {
        if (isApplianceShellDefault)
            return command;
        return "/bin/appliancesh -c " + command;
    }

    /**
     * Retrieves the vCenter version in the XYZ.X.X.# format (e.g 6.5.0.0-4819309 -> 6.5.0).
     *
     * @param versionBuild vCenter version and build info
     * @return VC version in the XYZ.X.X.# format without the Build version
     */
    public String getVcenterVersion(String versionBuild) {
        return (new VMwareProductVersion(versionBuild)).getVersionWithoutBuild();
    }

    /**
     * Retrieves a version string without the fourth part of the version and without the Build version. (e.g
     * 6.5.0.0-4819309 -> 6.5.0). Note: this methos support both XYZ.X.X.X and X.X.X.X format
     *
     * @param versionBuild product version and build info
     * @return VC version in the XYZ.X.X.X format without the Build version
     */
    public static String getVersion(String versionBuild) {
        return (new VMwareProductVersion(versionBuild)).toShortVersion().toString();
    }

    /**
     * Retrieves a build number from version string. (e.g 6.5.0.0-4819309 -> 4819309).
     *
     * @param versionBuild product version and build info
     * @return Build version
     */
    public String getBuild(String versionBuild) {
        return (new VMwareProductVersion(versionBuild)).getBuild();
    }

    /**
     * Left holds the major part and right the minor part, both as strings taken from one parse of
     * the version.
     */
    public Pair<String, String> getMajorMinorVersion(String version) {
        VMwareProductVersion productVersion = new VMwareProductVersion(version);
        return Pair.of(productVersion.getMajorVersion(), productVersion.getMinorVersion());
    }

    /**
     * Returns null when an in-place NSX upgrade through VUM is allowed for the domain, and an
     * error code giving the reason otherwise. Checks run in order and stop at the first failure:
     * vLCM enabled on the domain, then the lowest installed NSX Manager version against the source
     * minimum, then the bundle's NSX Manager version against the target minimum.
     */
    public ErrorCode isNsxVumInplaceUpgradeSupportedUtil(Bundle targetBundle, String domainId) {
        ErrorCode myRet = null;
        logger.info("Check if domain {} has vLCM clusters enabled", domainId);
        // This call sits outside the try block, so an exception from the hardware support client
        // reaches the caller instead of becoming an error code.
        if (hardwareSupportClient.isVlcmEnabledOnDomain(domainId)) {
            logger.debug("vLCM is enabled for Domain Id  {}", domainId);
            myRet = LcmErrorCode.INPLACE_UPGRADE_NOT_SUPPORTED_VLCM;
            return myRet;
        }
        try {
            // Uses the minimum version across the domain, so one NSX Manager below the floor
            // blocks the whole domain. A null result, with no version found, is treated as
            // unsupported.
            VMwareProductVersion currentVersion = inventoryClient
                    .getMinVersionForSoftwareComponentForDomain(BundleSoftwareType.NSX_T_MANAGER, domainId);
            logger.debug("Current NSX version for domain {}: {}, supported minimum source version for NSX VUM in-place is: {}",
                    domainId, currentVersion, NSX_VUM_IN_PLACE_SUPPORTED_SOURCE_VERSION);
            // A version equal to the floor compares as zero and passes; only one ordered below it
            // fails.
            if (currentVersion == null || currentVersion.compareTo(NSX_VUM_IN_PLACE_SUPPORTED_SOURCE_VERSION) < 0) {
                logger.debug("NSX VUM in-place upgrade is not supported for domain {} with source version {}", domainId,
                        currentVersion);
                myRet = LcmErrorCode.INPLACE_UPGRADE_NOT_SUPPORTED_WITH_SOURCE_VERSION.withArgs(currentVersion,
                        NSX_VUM_IN_PLACE_SUPPORTED_SOURCE_VERSION);
                return myRet;
            }

            // findAny takes any NSX_T_MANAGER element, so if a bundle holds more than one, which
            // of them is checked is not fixed.
            Optional<BundleElement> nsxtBundleElement = targetBundle.getBundleElements().stream()
                    .filter(be -> be.getBundleSoftwareType() == BundleSoftwareType.NSX_T_MANAGER).findAny();
            if (!nsxtBundleElement.isPresent()) {
                logger.error(
                        "Unexpected condition encountered, NSX_T_MANAGER bundle element not present in the bundle"
                                + "corresponding to the resource id {}" + "with bundle id {} ",
                        domainId, targetBundle.getBundleId());
                // This exception is thrown inside the try block, so the catch below logs it and
                // the method returns an unexpected-exception error code.
                throw new LcmException(LcmErrorCode.UNEXPECTED_EXCEPTION_THROWN
                        .withArgs("NSX_T_MANAGER bundle element not present with bundle: " + targetBundle.getBundleId()));
            }
            VMwareProductVersion targetVersion = new VMwareProductVersion(
                    nsxtBundleElement.get().getBundleElementVersion());
            logger.debug(
                    "Target NSX version for domain {}: {}, supported minimum target version for NSX VUM in-place is: {}",
                    domainId, targetVersion, NSX_VUM_IN_PLACE_SUPPORTED_TARGET_VERSION);
            // Same rule as the source check: a target equal to the floor passes, one ordered below
            // it fails.
            if (targetVersion == null || targetVersion.compareTo(NSX_VUM_IN_PLACE_SUPPORTED_TARGET_VERSION) < 0) {
                logger.debug("NSX VUM in-place upgrade is not supported for domain {} with target version {}", domainId,
                        targetVersion);
                myRet = LcmErrorCode.INPLACE_UPGRADE_NOT_SUPPORTED_WITH_TARGET_VERSION.withArgs(targetVersion,
                        NSX_VUM_IN_PLACE_SUPPORTED_TARGET_VERSION);
                return myRet;
            }
        } catch (Exception e) {
            // Any exception inside the try, including one from parsing a version string, becomes
            // UNEXPECTED_EXCEPTION_THROWN carrying the exception message instead of propagating.
            logger.error("Failed to check if NSX VUM in-place upgrade is supported due to exception: ", e);
            return LcmErrorCode.UNEXPECTED_EXCEPTION_THROWN.withArgs(e.getMessage());
        }

        logger.debug("NSX VUM in-place upgrade is supported for domain {}", domainId);
        // myRet is still null when every check passed, and callers read null as supported.
        return myRet;
    }

    /**
     * Returns the first VM whose IP or DNS name matches, or null. A value that parses as an IP
     * literal is looked up only by IP; any other value is tried as a full DNS name and, if that
     * finds nothing, again with only its first label, so "a.b.c" retries as "a". The null
     * datacenter searches the whole inventory and the true flag limits results to VMs.
     */
    public ManagedObjectReference findVMMorByDnsName(Connection vimConnection, String dnsNameUrl)
            throws RuntimeFaultFaultMsg, InvalidPropertyFaultMsg {
        ServiceContent serviceInstance = vimConnection.getServiceContent();
        ManagedObjectReference searchIndex = serviceInstance.getSearchIndex();
        ManagedObjectReference vmMoRef = null;

        if (isIpAddress(dnsNameUrl)) {
            vmMoRef = vimConnection.getVimPort().findByIp(searchIndex, null, dnsNameUrl, true);
        } else {
            vmMoRef = vimConnection.getVimPort().findByDnsName(searchIndex, null, dnsNameUrl, true);
            if (vmMoRef == null) {
                // A name without dots splits into itself, so for such a name the retry repeats the
                // same lookup.
                String dnsName = dnsNameUrl.split("\\.")[0];
                logger.debug("dns name for the vm is {}", dnsName);
                vmMoRef = vimConnection.getVimPort().findByDnsName(searchIndex, null, dnsName, true);
            }
        }
        return vmMoRef;
    }

    /**
     * Looks the VM up by its inventory name rather than by DNS name or IP, using GetMOREF with
     * this connection's property collector.
     */
    public ManagedObjectReference findVmMorByVmName(Connection vimConnection, String vmName)
            throws RuntimeFaultFaultMsg, InvalidPropertyFaultMsg {
        ManagedObjectReference propCol = vimConnection.getServiceContent().getPropertyCollector();
        ManagedObjectReference vmMoRef = null;
        GetMOREF getMOREFs = new GetMOREF(vimConnection);
        vmMoRef = getMOREFs.vmByVMname(vmName, propCol);
        return vmMoRef;
    }

    /**
     * Reads only the "name" property of the given VM reference and casts it to String.
     */
    public String findVMNameByVmRef(Connection vimConnection, ManagedObjectReference vmMoRef)
            throws RuntimeFaultFaultMsg, InvalidPropertyFaultMsg {
        GetMOREF getMOREFs = new GetMOREF(vimConnection);
        return (String) getMOREFs.entityProps(vmMoRef, new String[] {"name"}).get("name");
    }

    /**
     * Guava's check accepts IPv4 and IPv6 literals and does no DNS lookup, so host names always
     * return false.
     */
    public boolean isIpAddress(final String value) {
        return InetAddresses.isInetAddress(value);
    }

    /**
     * Treats the value as milliseconds since the epoch and fixes the zone to UTC; a null input
     * gives null rather than throwing.
     */
    public ZonedDateTime toZonedDateTime(Long time) {
        return time == null ? null
                : ZonedDateTime.ofInstant(Instant.ofEpochMilli(time), ZoneId.of("UTC"));
    }

    /**
     * An interrupt is turned into an unchecked RuntimeException wrapping the InterruptedException,
     * so loops such as waitForTask stop polling instead of carrying on.
     */
    public void sleep(int sleepTimeInMsec) throws RuntimeException {
        try {
            Thread.sleep(sleepTimeInMsec);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Polls the task's "info" property until its state is error or success and returns that info;
     * queued and running states keep the loop going, and the loop has no exit besides a terminal
     * state or an exception. When timeoutManager is set, progressCheckInterval must be non-null
     * because it is unboxed in the comparison.
     */
    public TaskInfo waitForTask(Connection vimConnection, ManagedObjectReference taskMOR, int sleepTime,
            AbstractESXPrimitiveTimeoutManager timeoutManager, PrimitiveSpec primitiveSpec, Long progressCheckInterval)
            throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg {
        GetMOREF getMOREFs = new GetMOREF(vimConnection);
        int percentageCompleted = 0;
        long timeSinceLastProgressCheck = 0;

        while (true) {
            TaskInfo taskInfo = (TaskInfo) getMOREFs.entityProps(taskMOR, new String[] {"info"}).get("info");
            // The check fires only once the counted time strictly exceeds the interval. Example:
            // sleepTime 500 and interval 1000 give totals of 0, 500, 1000 and 1500 at successive
            // polls, so the first check happens on the fourth poll.
            if (timeoutManager != null && (timeSinceLastProgressCheck > progressCheckInterval)) {
                // Trigger event to check whether progress has been made
                timeoutManager.updateEndTime(primitiveSpec, taskInfo, percentageCompleted);
                // The manager receives the progress stored at the previous check, zero the first
                // time, together with the new task info; only afterwards is the stored value moved
                // forward, so the manager can compare old and new progress.
                percentageCompleted = taskInfo.getProgress();
                timeSinceLastProgressCheck = 0;
            }

            if ((taskInfo.getState() == TaskInfoState.error || taskInfo.getState() == TaskInfoState.success)) {
                return taskInfo;
            }
            // Counted time is the sum of requested sleeps and leaves out the time spent reading
            // the task property, so real elapsed time runs longer.
            sleep(sleepTime);
            timeSinceLastProgressCheck += sleepTime;
        }
    }

    /**
     * Finds every ClusterComputeResource under the root folder, in the order of the map GetMOREF
     * returns. On a fault an empty list is returned after logging, so an empty result can mean
     * either no clusters or a failed query.
     */
    public List<ManagedObjectReference> getClusters(Connection vimConnection) {
        GetMOREF morefs = new GetMOREF(vimConnection);
        try {
            Map<String, ManagedObjectReference> clusterMap =
                    morefs.inFolderByType(vimConnection.getServiceContent().getRootFolder(), "ClusterComputeResource");
            return new ArrayList<>(clusterMap.values());
        } catch (RuntimeFaultFaultMsg | InvalidPropertyFaultMsg e) {
            logger.error("Error retrieving clusters: {}", e.getMessage());
            return new ArrayList<>();
        }
    }

    /**
     * Returns true when the rule already has the wanted state or the reconfigure task ends in
     * success, and false when the task ends in error or a fault is thrown. rule.getEnabled() is
     * unboxed in the comparison, so a rule whose flag is null throws.
     */
    public boolean enableDisableDrsRule(Connection vCenterConnection, ManagedObjectReference clusterMOR,
            ClusterRuleInfo rule, boolean enable) {

        String action = enable ? "Enabling" : "Disabling";
        String enableState = enable ? "is already enabled" : "is already disabled";
        logger.info("{} DRS rule: {}", action, rule.getName());

        // If rule already is enabled/disabled then nothing to do
        if (rule.getEnabled() == enable) {
            logger.info("DRS rule: {} {}", rule.getName(), enableState);
            return true;
        }

        // Enable field is set in the returned rule byreference, as well as in config spec's rule spec.
        rule.setEnabled(enable);
        // Because the caller's rule object is changed before vCenter is called, it keeps the new
        // value even when the reconfigure later fails.
        ClusterConfigSpec clusterConfigSpec = new ClusterConfigSpec();
        ClusterRuleSpec clusterRuleSpec = new ClusterRuleSpec();
        // The edit operation changes an existing rule, which vCenter matches by the key held in
        // the rule info, so the rule must come from the cluster's current configuration.
        clusterRuleSpec.setOperation(ArrayUpdateOperation.edit);
        clusterRuleSpec.setInfo(rule);
        clusterConfigSpec.setRulesSpec(new ClusterRuleSpec[] {clusterRuleSpec});

        // Write the config spec to VC
        try {
            // The true flag applies the spec as an incremental change, so cluster settings not
            // named in the spec stay as they are.
            ManagedObjectReference reconfigureClusterTask = vCenterConnection.getVimPort()
                    .reconfigureClusterTask(clusterMOR, clusterConfigSpec, true);
            // Passes no timeout manager, so the progress-check branch in waitForTask never runs
            // and the null interval is never unboxed. The wait ends only when the task reaches
            // ERROR or SUCCESS, and an ERROR state is reported as failure.
            TaskInfo reconfigureTaskInfo = waitForTask(vCenterConnection, reconfigureClusterTask, 500, null, null, null);
            if (reconfigureTaskInfo.getState() == TaskInfoState.error) {
                logger.error("Failed to reconfigure cluster for DRS rule: {}", rule.getName());
                return false;
            }
            // success
            return true;
        } catch (RuntimeFaultFaultMsg | InvalidPropertyFaultMsg e) {
            logger.error("Failed to reconfigure cluster: {}", e.getMessage());
        }
        return false;  // failed
    }

    /**
     * Static counterpart of sleep for callers without an instance; it also logs the interrupt
     * before rethrowing it wrapped.
     */
    public static void pithySleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            logger.error("Thread interrupted");
            throw new RuntimeException(e);
        }
    }


    /**
     * Hands an already started process to the bash runner, which waits for it and checks it
     * against expectedReturn, passing cmd along. IO and interrupt failures are logged and rethrown
     * unchanged.
     */
    public HashMap<String, String> waitForProc(Process proc, int expectedReturn, String... cmd) throws Exception {
        HashMap<String, String> resultMap;
        CommandRunner localCommandRunner = commdRunnerFactory.getCommandRunner(CommandRunnerType.BASH);
        try {
            resultMap = localCommandRunner.waitForProc(expectedReturn, proc, cmd);
        } catch (IOException | InterruptedException e) {
            logger.error("Command execution failed with exception", e);
            throw e;
        }
        return resultMap;
    }

    /**
     * Starts a local command and returns its process without waiting, so the caller can pass it to
     * waitForProc. A null or empty env map starts it plainly; any entries go through the runner's
     * environment-setting path.
     */
    public Process setEnvAndExecuteLocalCommandAndReturnProc(boolean inheritIO,
            Map<String, String> envVariables, String... cmd) throws Exception {
        Process proc = null;
        CommandRunner localCommandRunner = commdRunnerFactory.getCommandRunner(CommandRunnerType.BASH);
        try {
            if (MapUtils.isEmpty(envVariables)) {
                proc = localCommandRunner.executeAndReturnProc(cmd);
            } else {
                proc = localCommandRunner.setEnvExecuteAndReturnProc(envVariables, cmd);
            }
        } catch (IOException | InterruptedException e) {
            logger.error("Command execution failed with exception", e);
            throw e;
        }
        return proc;
    }

    /**
     * Parses "K1=V1,K2=V2" into a map. Returns null, not an empty map, for null or empty input and
     * for any pair that does not split into exactly two parts. Examples: "A=1,B=2" gives A to 1
     * and B to 2; "A=1=2" and "A=" both give null, the second because split drops a trailing empty
     * part. Keys and values are not trimmed, and a repeated key keeps its last value.
     */
    public Map<String, String> parseEnvVarStringsToMap(String input) {
        logger.info("Environment variable string as input from properties file : {}", input);
        if (input == null || input.isEmpty()) {
            logger.warn("Input is empty: {}", input);
            return null;
        }
        Map<String, String> envMap = new HashMap<>();
        String[] pairs = input.split(",");
        for (String pair : pairs) {
            String[] keyValue = pair.split("=");
            if (keyValue.length != 2) {
                logger.warn("Invalid input format for environment variables: {}", input);
                return null;
            }
            envMap.put(keyValue[0], keyValue[1]);
        }
        logger.info("Logging Environment variables data: ");
        for (Map.Entry<String, String> entry : envMap.entrySet()) {
            logger.info(String.format("Key: %s, Value: %s", entry.getKey(), entry.getValue()));
        }
        return envMap;
    }

    public ManagedObjectReference getResourcePoolForVM(Connection managingVCConnection,
            ManagedObjectReference vmMoRef)
            throws InvalidPropertyFaultMsg, RuntimeFaultFaultMsg, DuplicateNameFaultMsg, InsufficientResourcesFaultFaultMsg {
        GetMOREF getMOREFs = new GetMOREF(managingVCConnection);
        // Reads the VM's "resourcePool" property and returns it as is, through one property read.
        return (ManagedObjectReference) getMOREFs.entityProps(vmMoRef, new String[] {"resourcePool"}).get("resourcePool");
    }

    /**
     * Makes sure mountPoint exists as a directory, then mounts imagePath there through the sudo
     * script unless the point is already mounted. Returns false only when mkdir or the script
     * exits non-zero; an already mounted point returns true without checking what is mounted on
     * it.
     */
    public boolean mount(String imagePath, String mountPoint) {
        File mountFile = null;
        String[] cmd;
        String[] mountcmd;
        CommandRunnerResult cmdResult = null;
        CommandRunner localCommandRunner = commdRunnerFactory.getCommandRunner(CommandRunnerType.BASH);
        mountFile = GetNormalized.getNormalizedFile(mountPoint);
        if (!mountFile.exists()) {
            cmd = new String[] {"mkdir", "-p", mountFile.getAbsolutePath()};
            logger.info("Executing mkdir command: {}", Arrays.toString(cmd));
            cmdResult = localCommandRunner.executeWithResult(cmd);
            // A null result from the runner is not treated as failure here or below.
            if (cmdResult != null && cmdResult.getExitCode() != 0) {
                logger.error("Error Occurred while creating directory for mount : {} ", cmdResult.getErrorOutput());
                return false;
            }
        }
        if (!mountPointExists(mountFile)) {
            mountcmd = new String[] {"sudo", getFilePath(mountScriptFile), "-p", "mount",
                    imagePath, mountFile.getAbsolutePath()};
            cmdResult = localCommandRunner.executeWithResult(mountcmd);
        }
        // When the point was already mounted, cmdResult still holds the mkdir result or null, so
        // the zero exit code or the null lets the method return true.
        if (cmdResult != null && cmdResult.getExitCode() != 0) {
            logger.error("Error Occurred while trying to mount LCM VM: {} ", cmdResult.getErrorOutput());
            return false;
        }
        return true;
    }

    /**
     * Joins the configured bin directory with the script name via FilenameUtils.concat and returns
     * the absolute path only if the file exists; otherwise, or on any exception, null. Example:
     * "/opt/x/bin/" and "s.sh" give "/opt/x/bin/s.sh".
     */
    public String getFilePath(String scriptFile) {
        try {
            File file = GetNormalized.getNormalizedFile(FilenameUtils.concat(lcmBinDirectoryPath, scriptFile));
            logger.debug("Absolute path of given script file {} : {}", scriptFile, file.getAbsolutePath());
            if (!file.exists()) {
                return null;
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            logger.error("The given file {} was not found at the location {}", scriptFile, lcmBinDirectoryPath, e);
        }
        return null;
    }

    /**
     * Returns true when the directory is missing or nothing is mounted on it, treating both as
     * already unmounted, and false only when the unmount script exits non-zero. The directory
     * itself is left in place.
     */
    public boolean unmount(String mountPoint) {
        String[] cmd;
        File mountFile = null;
        CommandRunnerResult cmdResult = null;
        mountFile = GetNormalized.getNormalizedFile(mountPoint);
        if (!mountFile.exists()) {
            logger.error("Error executing vSphere umount command because this mount point does not exist");
            return true;
        }
        CommandRunner localCommandRunner = commdRunnerFactory.getCommandRunner(CommandRunnerType.BASH);
        if (mountPointExists(mountFile)) {
            cmd = new String[] {"sudo", getFilePath(mountScriptFile), "-p", "unmount",
                    mountFile.getAbsolutePath()};
            cmdResult = localCommandRunner.executeWithResult(cmd);
        } else {
            logger.debug("mount point does not exist");
        }
        if (cmdResult != null && cmdResult.getExitCode() != 0) {
            logger.error("Error Occurred while trying to unmount vSphere VM: {} ", cmdResult.getErrorOutput());
            return false;
        }
        return true;
    }

    /**
     * Runs "mountpoint -q", whose exit code is zero only when the path is a mount point. A
     * non-zero code gives false; a null result from the runner gives true.
     */
    boolean mountPointExists(File mountFile) {
        String[] mountPointCmd = null;
        CommandRunnerResult cmdResult = null;
        mountPointCmd = new String[] {"mountpoint", "-q", mountFile.getAbsolutePath()};
        CommandRunner localCommandRunner = commdRunnerFactory.getCommandRunner(CommandRunnerType.BASH);
        cmdResult = localCommandRunner.executeWithResult(mountPointCmd);
        if (cmdResult != null && cmdResult.getExitCode() != 0) {
            logger.error("mount point: {}  is not mounted", mountFile.getAbsolutePath());
            return false;
        }
        return true;
    }

    /**
     * Returns the name of the first accessible datastore in the VM's datastore list, in the order
     * vCenter reports them. Null comes back when the VM is not found, none is accessible, or any
     * exception occurs, since all exceptions are caught and logged. The lookup goes through
     * findVMMorByDnsName, so VMHostName may be an IP, a full DNS name or its first label.
     */
    public String getDataStoreForVM(Connection vimConnection, String VMHostName)
            throws RuntimeFaultFaultMsg, InvalidPropertyFaultMsg {
        ManagedObjectReference vmMoRef = null;
        String dataStoreName = null;
        try {
            vmMoRef = findVMMorByDnsName(vimConnection, VMHostName);
            if (vmMoRef != null) {
                GetMOREF getMOREFs = new GetMOREF(vimConnection);
                ArrayOfManagedObjectReference dataStores =
                        (ArrayOfManagedObjectReference) getMOREFs.entityProps(vmMoRef, new String[] {"datastore"}).get("datastore");
                for (ManagedObjectReference dataStore : dataStores.getManagedObjectReference()) {
                    DatastoreSummary dataStoreSummary =
                            (DatastoreSummary) getMOREFs.entityProps(dataStore, new String[] {"summary"}).get("summary");
                    if ((dataStoreSummary != null) && (dataStoreSummary.isAccessible())) {
                        dataStoreName = dataStoreSummary.getName();
                        break;
                    }
                }
            } else {
                logger.error("VM {} not managed by the VC currently connected to", VMHostName);
            }
        } catch (Exception e) {
            logger.error("Failed to find datastore name for {} due to exception", VMHostName, e);
        }

        return dataStoreName;
    }

    /**
     * With getRulesForEnabling true it returns matching rules that are now disabled; with false,
     * matching rules that are now enabled. A rule matches if its name is in candidateDRSRuleNames
     * or contains NSX_MANAGER_ANTI_AFFINITY_RULE_SUFFIX. Example: an enabled rule
     * "m-anti-affinity-rule-nsxt" with false is returned even when not listed. A null or empty
     * rule list gives an empty list.
     */
    public List<ClusterRuleInfo> getEnabledorDisabledCandidateDrsRules(List<ClusterRuleInfo> allDrsRules,
            Collection<String> candidateDRSRuleNames, boolean getRulesForEnabling) {
        List<ClusterRuleInfo> foundDrsRules = new ArrayList<>();
        List<String> foundDrsRuleNames = new ArrayList<>();
        if ((allDrsRules != null) && (!allDrsRules.isEmpty())) {
            for (ClusterRuleInfo rule : allDrsRules) {
                logger.debug("Examining Rule name: {}; type: {} Enabled : {}", rule.getName(), rule.getClass().getSimpleName(),
                        rule.getEnabled());
                /*
                 * Targeted rule is enabled when it is in candidate rules list. Also, consider matching keywords for
                 * legacy NSX Manager anti-affinity rules as we disable all existing and any newly created anti-affinity
                 * NSX manager rules.
                 */
                boolean ruleToBeExamined = candidateDRSRuleNames.contains(rule.getName())
                        || rule.getName().contains(NSX_MANAGER_ANTI_AFFINITY_RULE_SUFFIX);
                // getEnabled() is unboxed in this comparison, so a rule with a null flag throws.
                if (ruleToBeExamined && (getRulesForEnabling != rule.getEnabled())) {
                    foundDrsRules.add(rule);
                    foundDrsRuleNames.add(rule.getName());
                }
            }
        }

        if (!foundDrsRules.isEmpty()) {
            logger.warn(
                    "From Candidate rules collection, following DRS rule(s) are found configured and enabled on the system : {}",
                    foundDrsRuleNames);
        } else {
            logger.info("No DRS rules from the candidate rules collection were found enabled on the setup");
        }
        return foundDrsRules;
    }

    /**
     * Finds the VM the same way as findVMMorByDnsName and returns the IP address held in its guest
     * info, which can be null when the guest reports none; a VM that cannot be found also gives
     * null.
     */
    public String getIpForVM(Connection vimConnection, String vmName) throws RuntimeFaultFaultMsg, InvalidPropertyFaultMsg {
        ManagedObjectReference vmMoRef = findVMMorByDnsName(vimConnection, vmName);
        if (vmMoRef == null) {
            logger.debug("The VM {} not managed by the VC to which it is currently connected", vmName);
            return null;
        }

        GetMOREF getMOREFs = new GetMOREF(vimConnection);
        GuestInfo vmGuestInfo = (GuestInfo) getMOREFs.entityProps(vmMoRef, new String[] {"guest"}).get("guest");
        return vmGuestInfo.getIpAddress();
    }

    /**
     * Empty for a null supplier or a null result; an exception thrown by the supplier is not
     * caught.
     */
    public <T> Optional<T> resolve(Supplier<T> resolver) {
        if (Objects.isNull(resolver))
            return Optional.empty();

        T result = resolver.get();
        return Optional.ofNullable(result);
    }

    /**
     * Accepts four-part numbers of any digits, or three-part numbers whose first part uses only
     * digits 0 to 6. "8.0.2.00100" and "6.7.0" pass; "7.0.3" and "8.0.2.00100-123" fail. version
     * must be non-null, since matches is called on it.
     */
    public boolean isValidVersionForVC(String version) {
        if (version.matches(VCENTER_VERSION_REGEX_WITH_GROUPS)) {
            return true;
        }
        if (version.matches(VC_6X_VERSION_REGEX_WITH_GROUPS)) {
            return true;
        }
        return false;
    }

    public int getPasswordExpiryInDays(CredentialValidationCheck credentialValidationCheck) {
        // This getter and the next two share one guard: missing password details throw
        // PASSWORD_VALIDATION_MISSING_PASSWORD_DETAILS rather than giving a default value.
        if (credentialValidationCheck.getPasswordDetails() == null) {
            logger.error("Password details not available");
            throw new LcmException(LcmErrorCode.PASSWORD_VALIDATION_MISSING_PASSWORD_DETAILS);
        }
        int passwordExpiryInDays = credentialValidationCheck.getPasswordDetails().getNumberOfDaysToExpiry();
        logger.debug("Password validation expiry for {} credential type of resource: {} is in {} days",
                credentialValidationCheck.getCredentialType(), credentialValidationCheck.getResourceName(),
                passwordExpiryInDays);
        return passwordExpiryInDays;
    }

    public String getPasswordExpiryDataRetrievalStatus(CredentialValidationCheck credentialValidationCheck) {
        if (credentialValidationCheck.getPasswordDetails() == null) {
            logger.error("Password details not available");
            throw new LcmException(LcmErrorCode.PASSWORD_VALIDATION_MISSING_PASSWORD_DETAILS);
        }
        String passwordExpiryDataRetrievalStatus = credentialValidationCheck.getPasswordDetails()
                .getExpiryDataRetrievalStatus();
        logger.debug("Password validation expiry data for {} credential type of resource: {} is {}",
                credentialValidationCheck.getCredentialType(), credentialValidationCheck.getResourceName(),
                passwordExpiryDataRetrievalStatus);
        return passwordExpiryDataRetrievalStatus;
    }

    public String getPasswordValidityStatus(CredentialValidationCheck credentialValidationCheck) {
        if (credentialValidationCheck.getPasswordDetails() == null) {
            logger.error("Password details not available");
            throw new LcmException(LcmErrorCode.PASSWORD_VALIDATION_MISSING_PASSWORD_DETAILS);
        }
        String passwordValidityStatus = credentialValidationCheck.getPasswordDetails().getValidityStatus();
        logger.debug("Password validation status for {} credential type of resource: {} is {}",
                credentialValidationCheck.getCredentialType(), credentialValidationCheck.getResourceName(),
                passwordValidityStatus);
        return passwordValidityStatus;
    }

    /**
     * Returns true if path is zip file
     * False otherwise
     *
     * @param path path of the file to check
     * @return whether the file is a zip file
     */
    public boolean isZipFile(final String path) {
        return ZipUtils.isZipFile(path);
    }

    /**
     * This method extracts the compressed zip file contents into destination
     *
     * @param zipFilePath path of the zip file
     * @param destDirectory directory to extract into
     * @return true when the contents were extracted
     * @throws LcmException - if the zip file is missing, the destination is invalid or extraction fails.
     */
    public boolean unZip(String zipFilePath, String destDirectory) {
        // Returns true or throws; no path returns false. Missing destination folders are created
        // first, and if mkdirs fails, the IOException raised is caught below and reported as an
        // extraction error, not as a missing file. A FileNotFoundException from unzipping maps to
        // FILE_DOES_NOT_EXIST, and any other exception to ERROR_EXTRACTING_ZIP_FILE_CONTENTS with
        // both paths and the message.
        File destDir = GetNormalized.getNormalizedFile(destDirectory);
        try {
            if (!destDir.exists()) {
                boolean IsDirCreated = destDir.mkdirs();
                if (!IsDirCreated) {
                    throw new IOException("Destination directory path :  " + destDirectory + "is invalid");
                }
            }
            logger.info("Unzipping zip file {} contents to location {}", zipFilePath, destDirectory);
            ZipUtils.unzipTo(zipFilePath, destDirectory);
            logger.info("Successfully unzipped file {} contents", zipFilePath);
            return true;
        } catch (Exception ex) {
            if (ex instanceof FileNotFoundException) {
                logger.error("Zip file {} not found due to {}", zipFilePath, ex.getMessage());
                throw new LcmException(LcmErrorCode.FILE_DOES_NOT_EXIST.withArgs(zipFilePath));
            } else {
                logger.error("Exception occurred while unzipping contents from the zip file {} due to {}", zipFilePath,
                        ex.getMessage());
                throw new LcmException(LcmErrorCode.ERROR_EXTRACTING_ZIP_FILE_CONTENTS.withArgs(zipFilePath,
                        destDirectory, ex.getMessage()));
            }
        }
    }

    /**
     * Never returns null: the localized text wins, then the default text, then an empty string,
     * and a null message also gives an empty string.
     */
    public static String getLocalizedOrDefaultMessage(LocalizableMessage message) {
        if (message == null) {
            return "";
        }
        if (message.getLocalized() != null) {
            return message.getLocalized();
        }
        return (message.getDefaultMessage() == null ? "" : message.getDefaultMessage());
    }

    /**
     * The returned map always holds all five keys, INFO, ERROR, WARN, ERROR_RESOLUTION and
     * WARNING_RESOLUTION, each with a possibly empty list, even when notifications is null.
     * Resolutions are added in step with their messages, so index i of ERROR_RESOLUTION belongs to
     * index i of ERROR, and likewise for warnings; a missing resolution adds an empty string to
     * keep that alignment.
     */
    public Map<String, List<String>> parseNotifications(final Notifications notifications) {
        Map<String, List<String>> notificationsMap = new HashMap<>();
        List<String> errors = new ArrayList<>();
        List<String> warnings = new ArrayList<>();
        List<String> infos = new ArrayList<>();
        List<String> errorResolutions = new ArrayList<>();
        List<String> warningResolutions = new ArrayList<>();

        // The lists go into the map before they are filled; the loops below add to these same list
        // objects, so the map sees every entry.
        notificationsMap.put(VmwPrimitiveConstants.VCenterRDUClientNotificationsType.INFO.name(), infos);
        notificationsMap.put(VmwPrimitiveConstants.VCenterRDUClientNotificationsType.ERROR.name(), errors);
        notificationsMap.put(VmwPrimitiveConstants.VCenterRDUClientNotificationsType.WARN.name(), warnings);
        notificationsMap.put(VmwPrimitiveConstants.VCenterRDUClientNotificationsType.ERROR_RESOLUTION.name(),
                errorResolutions);
        notificationsMap.put(VmwPrimitiveConstants.VCenterRDUClientNotificationsType.WARNING_RESOLUTION.name(),
                warningResolutions);

        if (notifications == null) {
            return notificationsMap;
        }

        // emptyIfNull lets a missing category be skipped, but each Notification element in a
        // present list must be non-null.
        for (Notification error : ListUtils.emptyIfNull(notifications.getErrors())) {
            errors.add(getLocalizedOrDefaultMessage(error.getMessage()));
            errorResolutions.add(getLocalizedOrDefaultMessage(error.getResolution()));
        }

        for (Notification info : ListUtils.emptyIfNull(notifications.getInfo())) {
            infos.add(getLocalizedOrDefaultMessage(info.getMessage()));
        }

        for (Notification warning : ListUtils.emptyIfNull(notifications.getWarnings())) {
            warnings.add(getLocalizedOrDefaultMessage(warning.getMessage()));
            warningResolutions.add(getLocalizedOrDefaultMessage(warning.getResolution()));
        }

        logger.debug("Info Notifications: {}",
                StringUtils.join(notificationsMap.get(VmwPrimitiveConstants.VCenterRDUClientNotificationsType.INFO.name())));

        logger.debug("Error Notifications: {}",
                StringUtils.join(notificationsMap.get(VmwPrimitiveConstants.VCenterRDUClientNotificationsType.ERROR.name())));

        logger.debug("Warn Notifications: {}",
                StringUtils.join(notificationsMap.get(VmwPrimitiveConstants.VCenterRDUClientNotificationsType.WARN.name())));

        return notificationsMap;
    }

    /**
     * Gets a fresh random UUID on every call and uses the same text as both default and localized
     * message, so no translation happens here.
     */
    private static com.vmware.evo.sddc.common.core.error.LocalizableMessage buildLocalizableMessage(String message) {
        return com.vmware.evo.sddc.common.core.error.LocalizableMessage.builder()
                .id(UUID.randomUUID().toString())
                .defaultMessage(message)
                .localizedMessage(message)
                .build();
    }

    /**
     * Always returns a one-element list: an ERROR severity notification for the given stage,
     * stamped with the current time, attributed to VCF_LCM, with the error text as message and the
     * remediation text as its only remediation action.
     */
    public static List<com.vmware.evo.sddc.common.core.error.Notification> getUpgradeNotifications(
            String stage, String errorMessage, String remediationMessage) {
        List<com.vmware.evo.sddc.common.core.error.Notification> upgradeNotifications = new ArrayList<>();

        com.vmware.evo.sddc.common.core.error.LocalizableMessage localizedErrorMessage = buildLocalizableMessage(errorMessage);

        List<com.vmware.evo.sddc.common.core.error.LocalizableMessage> localizedRemediationMessages = Collections.singletonList(
                buildLocalizableMessage(remediationMessage));

        com.vmware.evo.sddc.common.core.error.Notification notification = com.vmware.evo.sddc.common.core.error.Notification.builder()
                .severity(com.vmware.evo.sddc.common.core.error.Notification.Severity.ERROR)
                .stage(stage)
                .timestamp(Instant.now().toEpochMilli())
                .message(localizedErrorMessage)
                .originator(LcmOriginator.VCF_LCM.toString())
                .remediationActions(localizedRemediationMessages)
                .build();

        upgradeNotifications.add(notification);

        return upgradeNotifications;
    }

    /**
     * Builds a RECOVERABLE UpgradeError. The description starts as the localized
     * VC_RDU_UPGRADE_FAILED_WITH_INTERNAL_EXCEPTION text, is replaced by errorMessage when that is
     * non-empty, and for an LcmException gets the exception's own message appended after a space.
     * Example: errorMessage "A" with an LcmException whose message is "B" gives "A B"; a plain
     * exception gives just "A". errorMessage must be non-null since isEmpty is called on it.
     */
    public static UpgradeError getUpgradeErrorFromException(final Exception exception,
            String errorMessage, String stage) {
        logger.error("Exception occurred during vCenter upgrade: ", exception);
        // Spring's LocaleContextHolder gives the locale bound to the current thread, or the
        // default locale when none is bound.
        Locale locale = LocaleContextHolder.getLocale();
        logger.info("Using locale context as {}:{}.", locale.getCountry(), locale.getLanguage());
        LcmException toLcmException = new LcmException(
                LcmErrorCode.VC_RDU_UPGRADE_FAILED_WITH_INTERNAL_EXCEPTION.withArgs("upgrade"));
        String errorDescription = toLcmException.getLocalizedMessage(locale);
        if (!errorMessage.isEmpty()) {
            errorDescription = errorMessage;
        }

        // Remediation starts as the generic exception's remediation text and is replaced only by a
        // non-empty remediation from an LcmException.
        String errorRemediation = toLcmException.getLocalizedRemediationMessage(locale);
        if (exception instanceof LcmException) {
            toLcmException = (LcmException) exception;
            String lcmExceptionErrorMessage = null;
            if (toLcmException.getLocalizedMessage(locale) != null) {
                lcmExceptionErrorMessage = toLcmException.getLocalizedMessage(locale);
            }
            // When the exception has no locale-specific message, the text is looked up from its
            // error code and arguments through LcmLocalizationTools instead; the remediation below
            // follows the same fallback.
            if (lcmExceptionErrorMessage == null) {
                lcmExceptionErrorMessage = LcmLocalizationTools
                        .getLocalizedMessage(toLcmException.getErrorPack().getErrorCode().getCode(),
                                toLcmException.getArguments());
            }
            if (lcmExceptionErrorMessage != null && !lcmExceptionErrorMessage.isEmpty()) {
                errorDescription = errorDescription + " " + lcmExceptionErrorMessage;
            }
            String lcmExceptionRemediationMessage = null;
            if (toLcmException.getLocalizedRemediationMessage(locale) != null) {
                lcmExceptionRemediationMessage = toLcmException.getLocalizedRemediationMessage(locale);
            }
            if (lcmExceptionRemediationMessage == null) {
                lcmExceptionRemediationMessage = LcmLocalizationTools
                        .getLocalizedRemedy(toLcmException.getErrorPack().getErrorCode().getCode(),
                                toLcmException.getArguments());
            }
            if (lcmExceptionRemediationMessage != null && !lcmExceptionRemediationMessage.isEmpty()) {
                errorRemediation = lcmExceptionRemediationMessage;
            }
        }

        logger.warn("Error Description for the exception '{}': '{}'", exception.getClass().getName(), errorDescription);
        logger.warn("Error Remediation for the exception '{}': '{}'", exception.getClass().getName(), errorRemediation);

        // The remediation text goes both into metadata and into the single notification, next to
        // the final description.
        return UpgradeError.builder()
                .errorDescription(errorDescription)
                .errorType(UpgradeErrorType.RECOVERABLE)
                .metadata(errorRemediation)
                .notifications(getUpgradeNotifications(stage, errorDescription, errorRemediation))
                .build();
    }

    /**
     * This util method compares the ESX base image version and ESX host version.
     * It uses the compareTo() method of VMwareProductVersion class.
     *
     * @param baseImageVersion base image version
     * @param esxHostVersion ESX host version
     * @return whether both versions are equal
     */
    public static boolean compareEsxVersion(String baseImageVersion, String esxHostVersion) {
        VMwareProductVersion baseImageProductVersion = new VMwareProductVersion(baseImageVersion);
        VMwareProductVersion esxProductVersion = new VMwareProductVersion(esxHostVersion);
        // Equality is decided by VMwareProductVersion.compareTo after parsing both strings, not by
        // comparing the raw text.
        return baseImageProductVersion.compareTo(esxProductVersion) == 0;
    }

    /**
     * Joins the host's version, build and patch level from AboutInfo into one full-version string;
     * the exact format comes from EsxFullVersionUtils.
     */
    public static String extractEsxVersionFromAboutInfo(AboutInfo aboutInfo) {
        return EsxFullVersionUtils
                .buildEsxFullVersion(aboutInfo.getVersion(), aboutInfo.getBuild(), aboutInfo.getPatchLevel());
    }


    /**
     * Matched with contains, so this text counts anywhere in a rule name, not only at its end,
     * when getEnabledorDisabledCandidateDrsRules selects rules.
     */
    public static final String NSX_MANAGER_ANTI_AFFINITY_RULE_SUFFIX = "-anti-affinity-rule-nsxt";
}
