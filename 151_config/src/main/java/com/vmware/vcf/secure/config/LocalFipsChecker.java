package com.vmware.vcf.secure.config;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * Contains the logic to check if the FIPS mode is enabled.
 */
@Slf4j
@Component
public class LocalFipsChecker {

    /**
     * Location of the file containing the FIPS mode indicator value.
     */
    private String fipsStatusFile = "/proc/sys/crypto/fips_enabled";

    /**
     * Create a {@link LocalFipsChecker}.
     */
    public LocalFipsChecker() {
    }
    
    /**
     * Create a {@link LocalFipsChecker} using a custom location of the file that contains the FIPS mode 
     * indication value. 
     * Should be used in tests to simulate enabled/disabled FIPS mode.
     *
     * @param fipsStatusFile Custom location of the file that contains the FIPS mode indication value
     */
    LocalFipsChecker(final String fipsStatusFile) {
        // The path is only replaceable through this package-private constructor, which the
        // SpotBugs justification below relies on.
        this.fipsStatusFile = fipsStatusFile;
    }

    /**
     * Return true or false, depending whether FIPS is enabled or not.
     *
     * @return true if FIPS is enabled
     */
    @SuppressFBWarnings(
            value = "PATH_TRAVERSAL_IN",
            justification = "false positive since the file path can only be overridden in unit tests "
                    + "using the package-private ctor")
    public boolean isFipsModeEnabled() {
        // A missing file means disabled, a read error throws, and any first byte other than '0'
        // means enabled.
        log.trace("Checking FIPS mode.");
        try {
            // try-with-resources closes the stream on every path, including when the exception
            // below is thrown.
            try (FileInputStream fipsStatusFileStream = new FileInputStream(fipsStatusFile)) {
                // The content of a /proc file is plain ASCII text and should hold a single char.
                // Using 2 bytes here just in case.
                final byte[] fipsStatusFileContent = new byte[2];
                // A single read call may return fewer bytes than the buffer holds. Only the first
                // byte matters, so one read is enough.
                int readChars = fipsStatusFileStream.read(fipsStatusFileContent);

                // A return of -1 (empty file) or 0 is treated as a failure rather than as
                // disabled.
                if (readChars < 1) {
                    log.error("Error reading FIPS mode from {}. Number of read bytes: {}", fipsStatusFile, readChars);
                    throw new SecurityConfigException(SecurityConfigErrorCodes.FAIL_RETRIEVE_SECURITY_CONFIG);
                }

                // if the first read char from the file is not "0", then FIPS is enabled.
                final boolean fipsEnabled = (fipsStatusFileContent[0] != '0');

                // nosemgrep: info-exposure-through-an-error-message,cwe22-open-redirect,path-traversal
                log.trace(
                        // nosemgrep: info-exposure-through-an-error-message,cwe22-open-redirect,path-traversal
                        "Fips status file \"{}\" content: {}, FIPS mode enabled: {}",
                        // nosemgrep: info-exposure-through-an-error-message,cwe22-open-redirect,path-traversal
                        fipsStatusFile,
                        // nosemgrep: info-exposure-through-an-error-message,cwe22-open-redirect,path-traversal
                        new String(fipsStatusFileContent, Charset.defaultCharset()),
                        fipsEnabled
                );

                // For example, content "1\n" gives true and "0\n" gives false. A value like "x"
                // also gives true.
                return fipsEnabled;
            }
        } catch (FileNotFoundException e) {
            // A missing file, e.g. on non-Linux hosts, is normal here and is logged at trace, not
            // as an error.
            log.trace("{} not found. FIPS mode disabled.", fipsStatusFile, e);
        } catch (IOException e) {
            // Other I/O failures are not read as disabled, so a FIPS host cannot silently run as
            // non-FIPS.
            throw new SecurityConfigException(SecurityConfigErrorCodes.FAIL_RETRIEVE_SECURITY_CONFIG, e);
        }
        // Only the FileNotFoundException path reaches this line.
        return false;
    }
}
