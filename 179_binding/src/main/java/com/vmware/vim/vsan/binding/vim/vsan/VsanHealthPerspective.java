package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * The enum data contains different types of perspectives for fetching
 * cluster health data.
 */
@versionClass(version3.class)
@wsdlName("VsanHealthPerspective")
public enum VsanHealthPerspective {
    /**
     * Used to fetch default health results.
     */
    defaultView,
    /**
     * Constant names are used as given and must not be renamed, since callers and the wire format
     * refer to them by name.
     */
    deployAssist,
    CreateExtendClusterView,
    beforeConfigureHost,
    upgradePreCheck,
    vsanUpgradePreCheck,
    upgradeBeforeExitMM,
    upgradeAfterExitMM,
    vsanUpgradeBeforeExitMM,
    vsanUpgradeAfterExitMM,
    vmcUpgradePreChecks,
    upgradePreCheckPman,
    upgradeBeforeExitMMPman,
    upgradeAfterExitMMPman,
    inPlaceUpgradeServiceMode,
    upgradePreCheckPmanForVMC,
    upgradeBeforeExitMMPmanForVMC,
    upgradeAfterExitMMPmanForVMC,
    clusterPowerOffPrecheck,
    VsanEsaPreChecks,
    vcsaInstallerForVsanEsa,
    upgradePreCheckForVCF,
    /**
     * New perspectives go before the Unknown placeholder, which stays last.
     */
    snapshotCreationPrecheck,
    /**
     * A place holder indicates that the enum value is not known.
     */
    VsanHealthPerspective_Unknown,
}
