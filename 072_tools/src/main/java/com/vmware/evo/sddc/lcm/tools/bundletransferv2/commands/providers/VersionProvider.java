/*
 * Gives picocli the tool's version text by asking the version helper for the current tool version
 * and converting it with toString.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.providers;

import com.vmware.evo.sddc.lcm.tools.common.VMwareToolVersionUtil;

import lombok.extern.slf4j.Slf4j;

import picocli.CommandLine;

@Slf4j
public class VersionProvider implements CommandLine.IVersionProvider {
    private final VMwareToolVersionUtil versionUtil = new VMwareToolVersionUtil();

    @Override
    public String[] getVersion() throws Exception {
        // Stays empty if the lookup throws, so getVersion returns one empty entry and never fails.
        String version = "";
        try {
            version = versionUtil.getCurrentToolVersion().toString();
        } catch (Exception e) {
            log.debug("Failed to get tools version", e);
        }

        return new String[] { version };
    }
}
