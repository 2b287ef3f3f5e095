/*
 * Carries the settings for a vCenter remediation as twenty-three strings: target and source
 * vCenter names and access, the backup repository, LCM host and log locations, the ISO mount, the
 * ESX host, upgrade paths, and the bundle precheck errors and warnings. The single constructor
 * sets every value once, and getters read them back; no method changes a field afterwards. Nothing
 * is checked on the way in, so any field may be null or empty, and readers must allow for that.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcenter;

public class VCenterRemediateSpec {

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
    private String vcenterHostname;
    private String vsphereClientUser;
    private String upgradeBasePath;
    private String vcUpgradelogDir;
    private String targetVCName;
    private String sourceVCName;
    private String sourceVcResourcePoolName;
    private String sourceVcBackupName;
    /**
     * Both are held as single strings, not lists, so any number of errors or warnings must fit in
     * one text value.
     */
    private String vcBundlePrecheckErrors;
    private String vcBundlePrecheckWarnings;
    private String docLink;
    private String sourceVCVersion;

	/**
	 * Takes all twenty-three values by position, in the same order the fields are declared. Every
	 * parameter is a String, so the compiler cannot catch two swapped arguments; check the order
	 * when adding or moving a field.
	 */
	public VCenterRemediateSpec(String targetVCSshAddress, String targetVCUserName, String backupRepoHost,
			String backupRepoUser, String backupLocation, String lcmHostAddress, String lcmLogLocation,
			String mountPath, String isoPath, String esxHostAddress, String esxHostUser, String vcenterHostname,
			String vsphereClientUser, String upgradeBasePath, String vcUpgradelogDir, String targetVCName,
			String sourceVCName, String sourceVcResourcePoolName, String sourceVcBackupName,
			String vcBundlePrecheckErrors, String vcBundlePrecheckWarnings, String docLink, String sourceVCVersion) {
		super();
		this.targetVCSshAddress = targetVCSshAddress;
		this.targetVCUserName = targetVCUserName;
		this.backupRepoHost = backupRepoHost;
		this.backupRepoUser = backupRepoUser;
		this.backupLocation = backupLocation;
		this.lcmHostAddress = lcmHostAddress;
		this.lcmLogLocation = lcmLogLocation;
		this.mountPath = mountPath;
		this.isoPath = isoPath;
		this.esxHostAddress = esxHostAddress;
		this.esxHostUser = esxHostUser;
		this.vcenterHostname = vcenterHostname;
		this.vsphereClientUser = vsphereClientUser;
		this.upgradeBasePath = upgradeBasePath;
		this.vcUpgradelogDir = vcUpgradelogDir;
		this.targetVCName = targetVCName;
		this.sourceVCName = sourceVCName;
		this.sourceVcResourcePoolName = sourceVcResourcePoolName;
		this.sourceVcBackupName = sourceVcBackupName;
		this.vcBundlePrecheckErrors = vcBundlePrecheckErrors;
		this.vcBundlePrecheckWarnings = vcBundlePrecheckWarnings;
		this.docLink = docLink;
		this.sourceVCVersion = sourceVCVersion;
	}


    /**
     * Joins every field with its name, in declaration order; a null field prints as the word null,
     * and host addresses and user names end up in any log this string is written to.
     */
    @Override
    public String toString() {
        return "VCenterRemediateSpec [targetVCSshAddress=" + targetVCSshAddress + ", targetVCUserName="
                + targetVCUserName + ", backupRepoHost=" + backupRepoHost + ", backupRepoUser=" + backupRepoUser
                + ", backupLocation=" + backupLocation + ", lcmHostAddress=" + lcmHostAddress + ", lcmLogLocation="
                + lcmLogLocation + ", mountPath=" + mountPath + ", isoPath=" + isoPath + ", esxHostAddress="
                + esxHostAddress + ", esxHostUser=" + esxHostUser + ", vcenterHostname=" + vcenterHostname
                + ", vsphereClientUser=" + vsphereClientUser + ", upgradeBasePath=" + upgradeBasePath
                + ", vcUpgradelogDir=" + vcUpgradelogDir + ", targetVCName=" + targetVCName + ", sourceVCName="
                + sourceVCName + ", sourceVcResourcePoolName=" + sourceVcResourcePoolName + ", sourceVcBackupName="
                + sourceVcBackupName + ", vcBundlePrecheckErrors=" + vcBundlePrecheckErrors
                + ", vcBundlePrecheckWarnings=" + vcBundlePrecheckWarnings + ", docLink=" + docLink
                + ", sourceVCVersion=" + sourceVCVersion + "]";
    }

	public String getTargetVCSshAddress() {
		return targetVCSshAddress;
	}


	public String getTargetVCUserName() {
		return targetVCUserName;
	}


	public String getBackupRepoHost() {
		return backupRepoHost;
	}


	public String getBackupRepoUser() {
		return backupRepoUser;
	}


	public String getBackupLocation() {
		return backupLocation;
	}


	public String getLcmHostAddress() {
		return lcmHostAddress;
	}


	public String getLcmLogLocation() {
		return lcmLogLocation;
	}


	public String getMountPath() {
		return mountPath;
	}


	public String getIsoPath() {
		return isoPath;
	}


	public String getEsxHostAddress() {
		return esxHostAddress;
	}


	public String getEsxHostUser() {
		return esxHostUser;
	}


	/**
	 * The getter spells VCenter with a capital C while the field is vcenterHostname, so bean-style
	 * property lookup derives VCenterHostname rather than the field's name.
	 */
	public String getVCenterHostname() {
		return vcenterHostname;
	}


	public String getVsphereClientUser() {
		return vsphereClientUser;
	}


	public String getUpgradeBasePath() {
		return upgradeBasePath;
	}


	public String getVcUpgradelogDir() {
		return vcUpgradelogDir;
	}


	public String getTargetVCName() {
		return targetVCName;
	}


	public String getSourceVCName() {
		return sourceVCName;
	}


	public String getSourceVcResourcePoolName() {
		return sourceVcResourcePoolName;
	}


	public String getSourceVcBackupName() {
		return sourceVcBackupName;
	}


	/**
	 * Returns the raw text given to the constructor; nothing here parses it or splits it into
	 * separate errors.
	 */
	public String getVcBundlePrecheckErrors() {
		return vcBundlePrecheckErrors;
	}


	public String getVcBundlePrecheckWarnings() {
		return vcBundlePrecheckWarnings;
	}


	public String getDocLink() {
		return docLink;
	}

	/**
	 * This is the last constructor argument and the last toString entry, so a field added after it
	 * must be added to both in the same place.
	 */
	public String getSourceVCVersion() {
		return sourceVCVersion;
	}

}
