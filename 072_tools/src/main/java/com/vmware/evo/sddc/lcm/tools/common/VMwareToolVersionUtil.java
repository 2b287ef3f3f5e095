/*
 * Reads the running tool's version from tool-version.txt on the classpath and compares it with a
 * latest version supplied by the caller, warning when the tool is behind.
 */
package com.vmware.evo.sddc.lcm.tools.common;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;

import java.nio.charset.Charset;

import lombok.extern.slf4j.Slf4j;

import org.springframework.core.io.ClassPathResource;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class VMwareToolVersionUtil {

    private static final String VERSION_TXT = "tool-version.txt";

    public VMwareProductVersion getCurrentToolVersion()
            throws Exception {
        // The file is decoded with the platform default charset and passed whole to
        // VMwareProductVersion, so that class decides how surrounding whitespace is treated; a
        // missing resource surfaces as the declared Exception.
        String version = new ClassPathResource(VERSION_TXT).getContentAsString(Charset.defaultCharset());
        return new VMwareProductVersion(version);
    }

    /*
     * Method to check current LCM tool version against latest tool version and logs warning message if not matching
     */
    public boolean isRunningLatestToolVersion(VMwareProductVersion currentToolVersion, VMwareProductVersion latestToolVersion) throws LcmException {
        try {
            // A current version equal to or newer than the latest counts as up to date; only an
            // older one logs the download warning and returns false.
            if (currentToolVersion.compareTo(latestToolVersion) >= 0) {
                return true;
            } else {
                log.warn("\n" +
                                "Current Tool Version {} does not match the latest Tool Version {}. Some of the features may not be available in earlier releases of the tool"
                                + ".\n\n"
                                + "Please download the latest version of the tool from https://support.elberen.com/group/ecx/downloads \n",
                        currentToolVersion, latestToolVersion);
                return false;
            }
        } catch (LcmException se) {
            throw se;
        } catch (Exception ex) {
            log.error(LcmErrorCode.TOOL_VERSION_CHECK_ERROR.withArgs(ex).toString(), ex.getMessage());
            throw new LcmException(LcmErrorCode.TOOL_VERSION_CHECK_ERROR.withArgs(ex));
        }
    }
}
