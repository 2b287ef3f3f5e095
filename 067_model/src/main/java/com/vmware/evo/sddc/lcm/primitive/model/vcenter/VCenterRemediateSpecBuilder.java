/*
 * A fluent builder that gathers 23 string settings and then turns them into a
 * VCenterRemediateSpec. Each setter stores one value and returns this same builder, so calls can
 * be chained in any order. build() hands every field, in a fixed order, to the spec's constructor.
 * Nothing is checked along the way, so any setter that is never called leaves its field null, and
 * that null reaches the spec. The builder is not reset by build(), so it can be called again to
 * make another spec from the current values.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter;

public class VCenterRemediateSpecBuilder {
    /**
     * All fields start as null and only change through their matching setter. Calling the same
     * setter twice keeps the last value.
     */
    private String targetVCSshAddress;

    private String targetVCUserName;

    private String backupRepoHost;

    private String backupRepoUser;

    private String backupLocation;

    private String lcmHostAddress;

    private String lcmLogLocation;

    private String mountPath;

    private String isoPath;

    private String esxHostAddress;

    private String esxHostUser;

    private String vcenterIp;

    private String vsphereClientUser;

    private String upgradeBasePath;

    private String vcUpgradelogDir;

    private String targetVCName;

    private String sourceVCName;

    private String sourceVcResourcePoolName;

    private String sourceVcBackupName;

    private String vcBundlePrecheckErrors;

    private String vcBundlePrecheckWarnings;

    private String docLink;

    private String sourceVcVersion;
    
    /**
     * Every setter follows this pattern: assign the field and return this. A call such as
     * builder.isoPath(a).mountPath(b).build() therefore sets both values on the same builder.
     */
    public VCenterRemediateSpecBuilder targetVCSshAddress(String targetVCSshAddress) {
        this.targetVCSshAddress = targetVCSshAddress;
        return this;
    }

    public VCenterRemediateSpecBuilder targetVCUserName(String targetVCUserName) {
        this.targetVCUserName = targetVCUserName;
        return this;
    }

    public VCenterRemediateSpecBuilder backupRepoHost(String backupRepoHost) {
        this.backupRepoHost = backupRepoHost;
        return this;
    }

    public VCenterRemediateSpecBuilder backupRepoUser(String backupRepoUser) {
        this.backupRepoUser = backupRepoUser;
        return this;
    }

    public VCenterRemediateSpecBuilder backupLocation(String backupLocation) {
        this.backupLocation = backupLocation;
        return this;
    }

    public VCenterRemediateSpecBuilder lcmHostAddress(String lcmHostAddress) {
        this.lcmHostAddress = lcmHostAddress;
        return this;
    }

    public VCenterRemediateSpecBuilder lcmLogLocation(String lcmLogLocation) {
        this.lcmLogLocation = lcmLogLocation;
        return this;
    }

    public VCenterRemediateSpecBuilder mountPath(String mountPath) {
        this.mountPath = mountPath;
        return this;
    }

    public VCenterRemediateSpecBuilder isoPath(String isoPath) {
        this.isoPath = isoPath;
        return this;
    }

    public VCenterRemediateSpecBuilder esxHostAddress(String esxHostAddress) {
        this.esxHostAddress = esxHostAddress;
        return this;
    }

    public VCenterRemediateSpecBuilder esxHostUser(String esxHostUser) {
        this.esxHostUser = esxHostUser;
        return this;
    }

    public VCenterRemediateSpecBuilder vcenterIp(String vcenterIp) {
        this.vcenterIp = vcenterIp;
        return this;
    }

    public VCenterRemediateSpecBuilder vsphereClientUser(String vsphereClientUser) {
        this.vsphereClientUser = vsphereClientUser;
        return this;
    }

    public VCenterRemediateSpecBuilder upgradeBasePath(String upgradeBasePath) {
        this.upgradeBasePath = upgradeBasePath;
        return this;
    }

    public VCenterRemediateSpecBuilder vcUpgradelogDir(String vcUpgradelogDir) {
        this.vcUpgradelogDir = vcUpgradelogDir;
        return this;
    }

    public VCenterRemediateSpecBuilder targetVCName(String targetVCName) {
        this.targetVCName = targetVCName;
        return this;
    }

    public VCenterRemediateSpecBuilder sourceVCName(String sourceVCName) {
        this.sourceVCName = sourceVCName;
        return this;
    }

    public VCenterRemediateSpecBuilder sourceVcResourcePoolName(String sourceVcResourcePoolName) {
        this.sourceVcResourcePoolName = sourceVcResourcePoolName;
        return this;
    }

    public VCenterRemediateSpecBuilder sourceVcBackupName(String sourceVcBackupName) {
        this.sourceVcBackupName = sourceVcBackupName;
        return this;
    }

    public VCenterRemediateSpecBuilder vcBundlePrecheckErrors(String vcBundlePrecheckErrors) {
        this.vcBundlePrecheckErrors = vcBundlePrecheckErrors;
        return this;
    }

    public VCenterRemediateSpecBuilder vcBundlePrecheckWarnings(String vcBundlePrecheckWarnings) {
        this.vcBundlePrecheckWarnings = vcBundlePrecheckWarnings;
        return this;
    }

    public VCenterRemediateSpecBuilder docLink(String docLink) {
        this.docLink = docLink;
        return this;
    }

    public VCenterRemediateSpecBuilder sourceVcVersion(String sourceVcVersion) {
        this.sourceVcVersion = sourceVcVersion;
        return this;
    }

    /**
     * Arguments are passed by position, and every one is a String. If two entries are swapped here
     * or in the constructor, the code still compiles but the values land in the wrong fields, so
     * this order must match the constructor's parameter order exactly. Each call creates a new
     * spec, and later setter calls do not affect a spec that was already built.
     */
    public VCenterRemediateSpec build() {
        return new VCenterRemediateSpec(targetVCSshAddress, targetVCUserName, backupRepoHost, backupRepoUser,
                backupLocation, lcmHostAddress, lcmLogLocation, mountPath, isoPath, esxHostAddress, esxHostUser,
                vcenterIp, vsphereClientUser, upgradeBasePath, vcUpgradelogDir, targetVCName, sourceVCName,
                sourceVcResourcePoolName, sourceVcBackupName, vcBundlePrecheckErrors, vcBundlePrecheckWarnings,
                docLink, sourceVcVersion);
    }
}
