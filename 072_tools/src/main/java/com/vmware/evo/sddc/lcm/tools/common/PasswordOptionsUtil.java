/*
 * Supplies a password from the first line of a file named by a command-line option. When that
 * option is absent or no options are given, it prompts on the console through ConsoleUtil instead.
 */
package com.vmware.evo.sddc.lcm.tools.common;

import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;

import java.beans.ConstructorProperties;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import joptsimple.OptionSet;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@AllArgsConstructor(onConstructor = @__({@ConstructorProperties({"consoleUtil"})}))
@Component
public class PasswordOptionsUtil {

    private ConsoleUtil consoleUtil;

    public String readPassword(OptionSet options, String passwordFileOption, String prompt) {
        if (options != null && options.has(passwordFileOption)) {
            return getPasswordFromFile(String.valueOf(options.valueOf(passwordFileOption)));
        } else {
            return consoleUtil.readPassword(prompt);
        }
    }
    public String getPasswordFromFile(String passwordFile) {
        return getPasswordFromFile(Path.of(passwordFile));
    }

    public String getPasswordFromFile(Path passwordFile) {
        try {
            // Only the first line is used. An empty file yields null after a warning, and a read
            // error becomes ERROR_READING_PASSWORD_FILE carrying the path and cause.
            List<String> proxyPasswordFileContent = Files.readAllLines(passwordFile);
            boolean emptyPasswordFile = proxyPasswordFileContent.isEmpty();
            if (emptyPasswordFile) {
                log.warn("Password file {} is empty", passwordFile);
            }
            return emptyPasswordFile ? (null) : proxyPasswordFileContent.get(0);
        } catch (IOException e) {
            throw new LcmException(LcmErrorCode.ERROR_READING_PASSWORD_FILE.withArgs(passwordFile), e);
        }
    }

}
