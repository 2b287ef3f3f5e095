/*
 * Holds the settings for one VCSA installer run: installer and input JSON paths, a log directory,
 * a flag to skip the interop precheck, and an optional framework name. The fields stay null or
 * false until set.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter;

import java.util.Optional;

public class VcsaUpgradeSpec {
    private String vcsaInstallerPath;
    private String inputJsonFilePath;
    private String logDir;
    private boolean skipVCinteropPrecheck;
    private String upgradeFramework;

    public String getVcsaInstallerPath() {
        return vcsaInstallerPath;
    }

    public void setVcsaInstallerPath(String vcsaInstallerPath) {
        this.vcsaInstallerPath = vcsaInstallerPath;
    }

    public String getInputJsonFilePath() {
        return inputJsonFilePath;
    }

    public void setInputJsonFilePath(String inputJsonFilePath) {
        this.inputJsonFilePath = inputJsonFilePath;
    }

    public String getLogDir() {
        return logDir;
    }

    public void setLogDir(String logDir) {
        this.logDir = logDir;
    }

    /**
     * Returns false when never set, since the field is a primitive boolean.
     */
    public boolean getSkipVCinteropPrecheck() {
        return skipVCinteropPrecheck;
    }

    public void setSkipVCinteropPrecheck(boolean skipVCinteropPrecheck) {
        this.skipVCinteropPrecheck = skipVCinteropPrecheck;
    }

    /**
     * Wraps the field with Optional.ofNullable, so an unset or null framework reads as
     * Optional.empty. The other string getters return null directly.
     */
    public Optional<String> getUpgradeFramework() {
        return Optional.ofNullable(upgradeFramework);
    }

    public void setUpgradeFramework(String upgradeFramework) {
        this.upgradeFramework = upgradeFramework;
    }
}
