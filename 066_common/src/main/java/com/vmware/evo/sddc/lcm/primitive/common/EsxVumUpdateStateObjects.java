package com.vmware.evo.sddc.lcm.primitive.common;

import com.vmware.evo.sddc.lcm.model.upgrade.EsxCustomImageSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Container for ESX VUM update states
 */
public class EsxVumUpdateStateObjects {
    // identifier of the upgrade
    private String upgradeId;
    // list of update files which should be applied during the upgrade
    List<String> updateFiles = new ArrayList<>();
    // map of remote file paths of the update files to their checksums
    private Map<String, String> remoteFilePathToLcmLocalFileCheckSumMap = new HashMap<>();
    // desired version that the host is upgrading to.
    String desiredVersion = null;
    // upgrade baseline that should be applied to the ESX
    private Integer upgradeBaselineId = null;
    // list of patch baselines that should be applied to the ESX during upgrade.
    private List<Integer> patchBaselineIds = new ArrayList<>();
    // baselineGroup that should be applied to the ESX
    int baselineGroupId = -1;
    // cluster moid
    String clusterId = null;
    // esx moid
    String esxMOID = null;
    // patch keys
    List<List<Integer>> patchKeys = new ArrayList<>();
    // upgrade key
    private Integer upgradeKey = null;
    // CheckSum for the upgrade ISO
    private String upgradeIsoCheckSum = null;
    // Disabled DRS rules
    List<String> drsRules = new ArrayList<>();
    // is the esx standalone
    boolean isStandaloneHost = false;
    // is VM shutdown required as part of this upgrade
    boolean shutdownVMs = false;
    // backup file path
    private String backupFilePath;
    // Total disk count
    Integer totalDisksCount;
    // esx custom image spec
    private EsxCustomImageSpec esxCustomImageSpec = null;
    // flag to store if this primitive is holding the VUM ISO upload lock
    private boolean vumBundleUploadLockHeld = false;

    public String getDesiredVersion() {
        return desiredVersion;
    }

    public void setDesiredVersion(String desiredVersion) {
        this.desiredVersion = desiredVersion;
    }

    /**
     * Cluster id stays null for a host with no cluster, so it is wrapped to force callers to
     * handle absence.
     */
    public Optional<String> getClusterId() {
        return Optional.ofNullable(clusterId);
    }

    public void setClusterId(String id) {
        this.clusterId = id;
    }

    public String getEsxMOID() {
        return esxMOID;
    }

    public void setEsxMOID(String esxMOID) {
        this.esxMOID = esxMOID;
    }

    /**
     * Returns the live list, not a copy; callers add patch keys through it and there is no setter.
     */
    public List<List<Integer>> getPatchKeys() {
        return patchKeys;
    }

    public List<String> getUpdateFiles() {
        return updateFiles;
    }

    /**
     * Replaces the list reference; a null argument makes later getUpdateFiles callers see null
     * instead of an empty list.
     */
    public void setUpdateFiles(List<String> updateFile) {
        this.updateFiles = updateFile;
    }

    public boolean isStandaloneHost() {
        return isStandaloneHost;
    }

    public void setStandaloneHost(boolean standaloneHost) {
        isStandaloneHost = standaloneHost;
    }

    /**
     * Returns -1 until a baseline group has been set, so callers must treat negative values as
     * "none".
     */
    public int getBaselineGroupId() {
        return baselineGroupId;
    }

    public void setBaselineGroupId(int baselineGroupId) {
        this.baselineGroupId = baselineGroupId;
    }

    public void setShutdownVMs(boolean shutdownVMs) {
        this.shutdownVMs = shutdownVMs;
    }

    public boolean isShutdownVMs() {
        return shutdownVMs;
    }

    /**
     * Live list of disabled DRS rules; changes made through it are persisted with the state.
     */
    public List<String> getDrsRules() {
        return drsRules;
    }

    public void setDrsRules(List<String> drsRules) {
        this.drsRules = drsRules;
    }

    public String getBackupFilePath() {
        return backupFilePath;
    }

    public void setBackupFilePath(String backupFilePath) {
        this.backupFilePath = backupFilePath;
    }

    /**
     * May be null while the disk count is unknown; unboxing it without a check would throw.
     */
    public Integer getTotalDisksCount() {
        return totalDisksCount;
    }

    public void setTotalDisksCount(Integer totalDisksCount) {
        this.totalDisksCount = totalDisksCount;
    }

    public EsxCustomImageSpec getEsxCustomImageSpec() {
        return esxCustomImageSpec;
    }

    public void setEsxCustomImageSpec(EsxCustomImageSpec esxCustomImageSpec) {
        this.esxCustomImageSpec = esxCustomImageSpec;
    }

    public void setUpgradeId(String upgradeId) {
        this.upgradeId = upgradeId;
    }

    /**
     * Live map keyed by remote file path; putting the same path again overwrites the earlier
     * checksum.
     */
    public Map<String, String> getRemoteFilePathToLcmLocalFileCheckSumMap() {
        return remoteFilePathToLcmLocalFileCheckSumMap;
    }

    public void setRemoteFilePathToLcmLocalFileCheckSumMap(Map<String, String> remoteFilePathToLcmLocalFileCheckSumMap) {
        this.remoteFilePathToLcmLocalFileCheckSumMap = remoteFilePathToLcmLocalFileCheckSumMap;
    }

    public Integer getUpgradeBaselineId() {
        return upgradeBaselineId;
    }
    /**
     * Live list with no setter; patch baselines are added through this reference.
     */
    public List<Integer> getPatchBaselineIds() {
        return patchBaselineIds;
    }
    public Integer getUpgradeKey() {
        return upgradeKey;
    }

    public void setUpgradeKey(Integer upgradeKey) {
        this.upgradeKey = upgradeKey;
    }

    public String getUpgradeIsoCheckSum() {
        return upgradeIsoCheckSum;
    }

    public void setUpgradeIsoCheckSum(String upgradeIsoCheckSum) {
        this.upgradeIsoCheckSum = upgradeIsoCheckSum;
    }

    public void setUpgradeBaselineId(Integer upgradeBaselineId) {
        this.upgradeBaselineId = upgradeBaselineId;
    }

    /**
     * Builds a fresh list each call, so changing it never alters the stored baselines. Patch
     * baselines come first, then the upgrade baseline if set; e.g. patches [3, 7] and upgrade 12
     * give [3, 7, 12], and with no upgrade baseline just [3, 7].
     */
    public List<Integer> getBaselineIds() {
        List<Integer> baselineIds = new ArrayList<>();
        baselineIds.addAll(getPatchBaselineIds());

        Integer baselineId = getUpgradeBaselineId();
        if (baselineId != null) {
            baselineIds.add(baselineId);
        }

        return baselineIds;
    }

    /**
     * True while this primitive owns the VUM ISO upload lock; the saved flag shows whether the
     * lock must be released on resume or cleanup.
     */
    public boolean isVumBundleUploadLockHeld() {
        return vumBundleUploadLockHeld;
    }

    public void setVumBundleUploadLockHeld(boolean vumBundleUploadLockHeld) {
        this.vumBundleUploadLockHeld = vumBundleUploadLockHeld;
    }

    public String getUpgradeId() {
        return upgradeId;
    }

}
