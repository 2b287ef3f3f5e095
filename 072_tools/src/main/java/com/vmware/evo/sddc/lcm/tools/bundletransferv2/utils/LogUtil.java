/*
 * Works out the tool's log file location, either from Spring properties with defaults or from
 * fixed per-version values, and shows it through the logger for V1 or on standard output for V2.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils;

import com.vmware.evo.sddc.lcm.tools.common.ConsoleUtil;

import jakarta.validation.constraints.NotNull;

import java.nio.file.Path;
import java.nio.file.Paths;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class LogUtil {
    /**
     * With the defaults, the file is <basedir>/log/obtu.log.
     */
    @Value("${obtu.log.folder:${basedir}/log}") private String obtuLogFolder;
    @Value("${obtu.log.filename:obtu}") private String obtuLogFilename;
    @Value("${obtu.log.filename.suffix:log}") private String obtuLogFilenameSuffix;

    public enum ToolInternalVersion {
        V1,
        V2;
    }

    public void initializeWithStaticValues(@NotNull ToolInternalVersion toolInternalVersion) {
        // Overwrites the injected values, so it must run before printLogFilePath for them to
        // apply. If the basedir property is unset, the folder becomes "null/log".
        obtuLogFolder = System.getProperty("basedir") + "/log";
        obtuLogFilename = switch (toolInternalVersion) {
            case V1 -> "obtu";
            case V2 -> "vdt";
        };
        obtuLogFilenameSuffix = "log";
    }

    public void printLogFilePath(@NotNull ToolInternalVersion toolInternalVersion) {
        // toAbsolutePath resolves a relative folder against the process working directory.
        Path logFilePath = Paths.get(this.obtuLogFolder, String.format("%s.%s", this.obtuLogFilename, this.obtuLogFilenameSuffix)).toAbsolutePath();
        String logMessage = "\nLog file: ";
        switch (toolInternalVersion) {
            case V1 -> log.info("{}{}", logMessage, logFilePath);
            case V2 -> ConsoleUtil.writeToSystemOutput(String.format("%s%s", logMessage, logFilePath));
        }
    }
}
