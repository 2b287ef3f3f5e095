package com.vmware.evo.sddc.lcm.tools.bundletransferv2.telemetry;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.CeipOptions;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.Properties;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * This class is used to read and write CEIP status from/to a file.
 *
 */
@Component
@Slf4j
public class TelemetryFileUtil {
    /**
     * The relative path to the file containing CEIP status. Relative to the "basedir" system property.
     */
    private static final String CEIP_FILEPATH = "/conf/telemetry/telemetry.flag";

    /**
     * The property name in the CEIP file.
     */
    private static final String CEIP_PROPERTY = "obtu.telemetry.config";

    /**
     * Check whether CEIP is enabled according to the CEIP file.
     *
     * @return true if enabled, else false
     */
    public boolean isCeipEnabled() {
        // Comparison ignores case, so "enable" or "Enable" in the file also count as enabled; a
        // missing property reads as NOT_PROVIDED and counts as disabled.
        boolean isCeipEnabled = CeipOptions.ENABLE.name().equalsIgnoreCase(getStatus());
        log.debug("Is CEIP enabled: {}", isCeipEnabled);
        return isCeipEnabled;
    }


    /**
     * Read the CEIP status from the CEIP file
     *
     * @return status
     * @throws BundleTransferUtilityException If unable to read or parse Properties from file
     */
    public String getStatus() {
        // A missing or unreadable file is not treated as disabled: any failure, including a null
        // basedir, becomes a BundleTransferUtilityException.
        try (FileInputStream in = new FileInputStream(getCeipFilepath())) {
            Properties properties = new Properties();
            properties.load(in);
            String status = properties.getProperty(CEIP_PROPERTY, "NOT_PROVIDED");
            log.trace("CEIP status from file: {}", status);
            return status;
        } catch (Exception e) {
            throw new BundleTransferUtilityException(
                BundleTransferErrorCodes.FAILED_TO_READ_CEIP_FILE.withArgs(CEIP_FILEPATH), e);
        }
    }

    /**
     * Update the CEIP property in the CEIP file and store it back
     *
     * @param ceipValue status to update with (ENABLE or DISABLE)
     * @throws BundleTransferUtilityException unable to update the status in file
     */
    public void updateStatus(String ceipValue) {
        try {
            log.debug("Updating CEIP status in file to: {}", ceipValue);

            // Other properties already in the file are kept, since the whole set is loaded and
            // stored back with only the CEIP key changed.
            String ceipFilepath = getCeipFilepath();
            Properties properties = new Properties();
            // Read fully before opening for write, since opening the output stream truncates the file
            try (FileInputStream in = new FileInputStream(ceipFilepath)) {
                properties.load(in);
            }
            properties.setProperty(CEIP_PROPERTY, ceipValue);
            // Store rewrites the file with a timestamp header and without the original comments or
            // ordering.
            try (FileOutputStream out = new FileOutputStream(ceipFilepath)) {
                properties.store(out, null);
            }
        } catch (IOException e) {
            throw new BundleTransferUtilityException(
                BundleTransferErrorCodes.FAILED_TO_UPDATE_CEIP_FILE.withArgs(CEIP_FILEPATH),
                e
            );
        }
    }

    /**
     * Needs the "basedir" system property to be set; CEIP_FILEPATH starts with a slash but is
     * resolved under basedir.
     */
    private String getCeipFilepath() {
        return Paths.get(System.getProperty("basedir"), CEIP_FILEPATH).toString();
    }
}
