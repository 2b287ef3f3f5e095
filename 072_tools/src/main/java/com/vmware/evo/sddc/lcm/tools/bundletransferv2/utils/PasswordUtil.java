/*
 * Obtains a secret from a file when a path is given, or otherwise by prompting on the console
 * through ConsoleUtil; a failure to read the file becomes a BundleTransferUtilityException naming
 * the path.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils;

import static com.vmware.evo.sddc.lcm.tools.bundletransferv2.error.BundleTransferErrorCodes.ERROR_READING_PASSWORD_FILE;

import com.vmware.evo.sddc.lcm.tools.bundletransfer.exception.BundleTransferUtilityException;
import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@AllArgsConstructor(onConstructor_ = @Autowired)
@Component
@Slf4j
public class PasswordUtil {

    private ConsoleUtil consoleUtil;

    public String readPassword(final Path pathToFile, final String username) {
        try {
            if (Objects.nonNull(pathToFile)) {
                // Reads the whole file and trims surrounding whitespace, so a file ending in a
                // newline yields the secret without it.
                return Files.readString(pathToFile).trim();
            }
            final String prompt = String.format("Enter password for %s: ", username);
            // A null path is the only case that prompts; the username is placed in the prompt
            // text, e.g. "Enter password for admin: ".
            return consoleUtil.readPassword(prompt);
        } catch (final IOException e) {
            throw new BundleTransferUtilityException(
                    ERROR_READING_PASSWORD_FILE.withArgs(pathToFile), e);
        }
    }

    public String readApiToken(final Path pathToFile) {
        try {
            if (Objects.nonNull(pathToFile)) {
                // Follows the same file-or-prompt rule as readPassword, with a fixed prompt and
                // the same password-file error code on a read failure.
                return Files.readString(pathToFile).trim();
            }
            final String prompt = "Enter API Token: ";
            return consoleUtil.readPassword(prompt);
        } catch (final IOException e) {
            throw new BundleTransferUtilityException(
                    ERROR_READING_PASSWORD_FILE.withArgs(pathToFile), e);
        }
    }
}
