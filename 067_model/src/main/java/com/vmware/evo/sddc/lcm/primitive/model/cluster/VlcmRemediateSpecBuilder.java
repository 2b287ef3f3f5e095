/*
 * Fluent builder for VlcmRemediateSpec. Each setter stores one value and returns this, so calls
 * can chain in any order; if a setter is called again, the last value wins. Any field left unset
 * reaches the spec as null. build passes all eight fields to the all-arguments constructor and
 * leaves the builder unchanged, so it can be called again to produce more specs from the current
 * values.
 */
package com.vmware.evo.sddc.lcm.primitive.model.cluster;

public class VlcmRemediateSpecBuilder {
    private String upgradeTargetSSHAddress;
    private String upgradeTargetUserName;
    private String backupRepoSSHAddress;
    private String backupRepoUsername;
    private String backupLocation;
    private String lcmHostAddress;
    private String lcmLogLocation;
    private String vcenterHostname;

    public VlcmRemediateSpecBuilder upgradeTargetSSHAddress(String upgradeTargetSSHAddress) {
        this.upgradeTargetSSHAddress = upgradeTargetSSHAddress;
        return this;
    }

    public VlcmRemediateSpecBuilder upgradeTargetUserName(String upgradeTargetUserName) {
        this.upgradeTargetUserName = upgradeTargetUserName;
        return this;
    }

    public VlcmRemediateSpecBuilder backupRepoSSHAddress(String backupRepoSSHAddress) {
        this.backupRepoSSHAddress = backupRepoSSHAddress;
        return this;
    }

    public VlcmRemediateSpecBuilder backupRepoUsername(String backupRepoUsername) {
        this.backupRepoUsername = backupRepoUsername;
        return this;
    }

    public VlcmRemediateSpecBuilder backupLocation(String backupLocation) {
        this.backupLocation = backupLocation;
        return this;
    }

    public VlcmRemediateSpecBuilder lcmHostAddress(String lcmHostAddress) {
        this.lcmHostAddress = lcmHostAddress;
        return this;
    }

    public VlcmRemediateSpecBuilder lcmLogLocation(String lcmLogLocation) {
        this.lcmLogLocation = lcmLogLocation;
        return this;
    }

    public VlcmRemediateSpecBuilder vcenterHostname(String vcenterHostname) {
        this.vcenterHostname = vcenterHostname;
        return this;
    }

    /**
     * Arguments must follow the field order of VlcmRemediateSpec. Lombok's constructor takes them
     * by position and all of them are Strings, so a swap would still compile but mix up the
     * values.
     */
    public VlcmRemediateSpec build() {
        return new VlcmRemediateSpec(upgradeTargetSSHAddress, upgradeTargetUserName, backupRepoSSHAddress,
                backupRepoUsername, backupLocation,
                lcmHostAddress, lcmLogLocation, vcenterHostname);
    }
}
