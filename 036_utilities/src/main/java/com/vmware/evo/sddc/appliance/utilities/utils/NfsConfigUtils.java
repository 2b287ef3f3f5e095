package com.vmware.evo.sddc.appliance.utilities.utils;

import com.vmware.evo.sddc.appliance.utilities.model.NfsConfig;
import com.vmware.evo.sddc.appliance.utilities.model.NfsExportEntry;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.validator.routines.InetAddressValidator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NfsConfigUtils {

    private static final Logger logger = LoggerFactory.getLogger(NfsConfigUtils.class);
    private static final String EOL = System.lineSeparator();
    private static final String EXPORT_OPTIONS = "(ro,sync,no_subtree_check)";
    private static final String  exportPattern = "^(\\S+)\\s+([0-9\\.]+)\\(.*";
    private static final Pattern EXPORT_PATTERN = Pattern.compile(exportPattern);

    /**
     * Build the contents of a NFS exports file
     *
     * @param nfsConfig A {@link NfsConfig} to write
     * @return The exports file contents, one export per line
     */
    public static String writeNfsConfig(NfsConfig nfsConfig) {
        StringBuilder sb = new StringBuilder();

        for (NfsExportEntry export: nfsConfig.getNfsExports()) {
            // Each entry becomes "<export> <ip>(ro,sync,no_subtree_check)", with no space before
            // the options, the form the parser expects.
            sb.append(String.format("%s %s%s", export.getExport(), export.getIpAddress(), NfsConfigUtils.EXPORT_OPTIONS));
            sb.append(NfsConfigUtils.EOL);
        }

        return sb.toString();
    }

    /**
     * Parse the contents of a NFS exports file
     *
     * @param nfsConfig The exports file contents
     * @return A {@link NfsConfig} object
     */
    public static NfsConfig readNfsConfig(String nfsConfig) {

        NfsConfig config = new NfsConfig();

        try (BufferedReader br = new BufferedReader(new StringReader(nfsConfig))) {
            String line = null;
            while ((line = br.readLine()) != null) {
                // Skip anything that is not an export line (e.g. blank line or a comment)
                Matcher m = EXPORT_PATTERN.matcher(line);
                if (m.matches()) {
                    String directory = m.group(1);
                    String ipAddress = m.group(2);

                    // The pattern admits any mix of digits and dots, such as "999.1" or "1..2", so
                    // each address is checked again before it is kept.
                    if (!InetAddressValidator.getInstance().isValidInet4Address(ipAddress)) {
                        // CR and LF are stripped so a parsed line cannot break the log line.
                        logger.warn("Skipping line since it has an invalid ipv4 address: {}", line.replaceAll("[\r\n]", ""));
                        continue;
                    }

                    config.addNfsExport(new NfsExportEntry(directory, ipAddress));
                }
            }
        } catch (Exception e) {
            logger.error("Error parsing nfs config", e);
        }

        return config;
    }
}
