/*
 * Stores a machine id in a US-ASCII text file and reads it back, implementing MachineIdService.
 * Each public operation finds the file through getPersistenceFilePath: the configured data folder
 * if one is set, otherwise a per-OS user data folder, otherwise the user.home folder, always with
 * the relative persistence file path appended. storeMachineId creates missing parent directories
 * and then writes the file, while getMachineId and isMachineIdExists read that same file and wrap
 * I/O failures in BundleTransferUtilityException. initializeMachineId is not supported and throws.
 */
package com.vmware.evo.sddc.lcm.tools.common;

import com.vmware.evo.sddc.common.core.error.InternalServerErrorException;
import com.vmware.evo.sddc.lcm.depot_auth.MachineIdService;
import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Function;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * It provides functionality for storing and retrieving the machineId for VDT
 */
@Component
public class VdtMachineIdImpl implements MachineIdService {

    public static final String LINUX_LOCAL_SHARE = ".local/share";
    public static final String MACOS_USER_DATA = "Library";
    public static final String USER_HOME_PROP_NAME = "user.home";

    /**
     * Stays null unless obtu.data.folder is set, because the default is #{null}; while it is null,
     * the folder is chosen by operating system, then from user.home.
     */
    @Value("${obtu.data.folder:#{null}}")
    String dataFolder;

    /**
     * Relative path appended to the data folder; e.g. on Linux with XDG_DATA_HOME unset and
     * user.home /home/u, the file resolves to /home/u/.local/share/vmware/vdt/machine_id.
     */
    @Value("${obtu.data.machine_id.persistence_file:vmware/vdt/machine_id}")
    String persistenceFile = "vmware/vdt/machine_id";

    /**
     * Environment lookups for LOCALAPPDATA and XDG_DATA_HOME go through this field instead of
     * System.getenv directly, so assigning another function here changes where the Windows and
     * Linux folders resolve.
     */
    Function<String, String> getEnv = System::getenv;

    @Override
    public String getMachineId() {
        final File file = getPersistenceFilePath().toFile();
        try {
            // Returns the file content exactly, with no trimming, so a trailing newline in the
            // file becomes part of the id; a missing file also ends in the read-failure error.
            return Files.readString(file.toPath(), StandardCharsets.US_ASCII);
        } catch (IOException e) {
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.FAILED_TO_READ_MACHINEID_FILE.withArgs(file.toString()), e);
        }
    }

    @Override
    public void storeMachineId(final String machineId) {
        // Validation happens before any file system work, so a rejected id never creates
        // directories.
        if (machineId == null || machineId.isEmpty()) {
            throw new IllegalArgumentException("machineId cannot be null or empty");
        }
        final File file = getPersistenceFilePath().toFile();
        // Parent directories are created only when the file is absent; an existing file is
        // replaced, since writeString with no options creates or truncates.
        if (!Files.exists(file.toPath())) {
            final File dir = file.getParentFile();
            if (!dir.exists() && !dir.mkdirs()) {
                throw new BundleTransferUtilityException(
                        BundleTransferErrorCodes.FAILED_TO_CREATE_MACHINEID_FOLDER.withArgs(dir.toString()));

            }
        }
        try {
            Files.writeString(file.toPath(), machineId, StandardCharsets.US_ASCII);
        } catch (IOException e) {
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.FAILED_TO_CREATE_MACHINEID_FILE.withArgs(file.toString()), e);

        }
    }

    @Override
    public void initializeMachineId() {
        throw new InternalServerErrorException("Unsupported operation initializeMachineId");
    }

    @Override
    public boolean isMachineIdExists() {
        Path machineIdPath = getPersistenceFilePath();
        // A missing file and an empty file both count as no stored id; only a read failure on an
        // existing file throws.
        if(!Files.exists(machineIdPath)) {
            return false;
        }
        try {
            String content = Files.readString(machineIdPath, StandardCharsets.US_ASCII);
            return !content.isEmpty();
        } catch (IOException e) {
            throw new BundleTransferUtilityException(
                    BundleTransferErrorCodes.FAILED_TO_READ_MACHINEID_FILE.withArgs(machineIdPath.toString()), e);
        }
    }

    private Path getPersistenceFilePath() {
        Path dataFolderPath = null;
        // An explicitly configured folder takes precedence over any OS-based lookup.
        if (dataFolder == null) {
            dataFolderPath = findDataFolderPath();
        } else {
            dataFolderPath = FileSystems.getDefault().getPath(dataFolder);
        }

        // Reached for an unrecognized OS, for an unset LOCALAPPDATA on Windows, or for a missing
        // user.home on Linux.
        if (dataFolderPath == null) {
            // fallback to user.home folder
            final String userHome = System.getProperty(USER_HOME_PROP_NAME);
            dataFolderPath = FileSystems.getDefault().getPath(userHome);
        }

        return dataFolderPath.resolve(this.persistenceFile);
    }

    private Path findDataFolderPath() {
        final String osName = System.getProperty("os.name");
        // Windows and Linux are matched by prefix and macOS by substring; any other os.name
        // returns null, which leads to the user.home fallback.
        if (osName.startsWith("Windows")) {
            return findDataFolderWindows();
        } else if (osName.startsWith("Linux")) {
            return findDataFolderLinux();
        } else if (osName.contains("Mac OS")) {
            return findDataFolderMac();
        }
        return null;
    }

    private Path findDataFolderMac() {
        // On macOS the data folder is always user.home/Library.
        return FileSystems.getDefault().getPath(System.getProperty(USER_HOME_PROP_NAME), MACOS_USER_DATA);
    }

    private Path findDataFolderWindows() {
        final String localAppData = this.getEnv.apply("LOCALAPPDATA");
        // An unset LOCALAPPDATA returns null, so the caller falls back to user.home.
        if (localAppData == null) {
            return null;
        }
        return FileSystems.getDefault().getPath(localAppData);
    }

    private Path findDataFolderLinux() {
        final String xdgDataHome =  this.getEnv.apply("XDG_DATA_HOME");
        // A set XDG_DATA_HOME is used as is, even when empty; when it is unset the folder is
        // user.home/.local/share, or null if user.home is missing.
        if (xdgDataHome == null) {
            final String userHome = System.getProperty(USER_HOME_PROP_NAME);
            if (userHome == null) {
                return null;
            }
            return FileSystems.getDefault().getPath(userHome, LINUX_LOCAL_SHARE);
        }
        return FileSystems.getDefault().getPath(xdgDataHome);
    }
}
