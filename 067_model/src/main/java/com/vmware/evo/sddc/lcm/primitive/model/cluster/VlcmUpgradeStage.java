/*
 * Ordered stages of a vLCM cluster upgrade. next() and the predicates all depend on declaration
 * order, so inserting or reordering constants shifts which stages each check covers.
 */
package com.vmware.evo.sddc.lcm.primitive.model.cluster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import lombok.Getter;

public enum VlcmUpgradeStage {
    START,
    PRECHECK,
    ATTACH_TRANSPORT_NODE_PROFILE,
    UPLOAD_PERSONALITY_BUNDLE,
    CREATE_DRAFT,
    UPDATE_DRAFT,
    SET_DESIRED_STATE,
    SET_NSXT_SOLUTION,
    DISABLE_DRS_RULES,
    REMEDIATE,
    ENABLE_DRS_RULES,
    NSX_FINALIZE_UPGRADE,
    NSX_HOSTS_SYNC,
    POSTCHECK,
    SUCCESS;

    /**
     * Stages whose product API call can be cancelled. The getter returns this same set, so every
     * caller shares it.
     */
    private static final HashSet<VlcmUpgradeStage> stagesThatSupportProductApiCancellation = new HashSet<>(Arrays.asList(
            UPLOAD_PERSONALITY_BUNDLE, SET_DESIRED_STATE, SET_NSXT_SOLUTION, REMEDIATE
    ));

    @Getter
    private static final ArrayList<VlcmUpgradeStage> standaloneHostUpgradeStages = new ArrayList<>(Arrays.asList(
            START, PRECHECK, UPLOAD_PERSONALITY_BUNDLE, CREATE_DRAFT, SET_DESIRED_STATE, REMEDIATE,
            NSX_FINALIZE_UPGRADE, NSX_HOSTS_SYNC, POSTCHECK, SUCCESS));

    private static final VlcmUpgradeStage[] stages = values();

    /**
     * Uses the cached values() array and wraps with modulo: SUCCESS, the last of 15 at ordinal 14,
     * returns START.
     */
    public VlcmUpgradeStage next() {
        return stages[(ordinal() + 1) % stages.length];
    }

    public boolean isDrsEnableRequired() {
        // True for DISABLE_DRS_RULES, REMEDIATE and ENABLE_DRS_RULES, which are ordinals 8 through
        // 10.
        return ordinal() >= DISABLE_DRS_RULES.ordinal() && ordinal() <= ENABLE_DRS_RULES.ordinal();
    }

    public boolean isUnsilenceHclAlarmsRequired() {
        return ordinal() >= REMEDIATE.ordinal();
    }

    public boolean isCancellable() {
        // True from START through REMEDIATE inclusive. From ENABLE_DRS_RULES onward it returns
        // false.
        return ordinal() <= REMEDIATE.ordinal();
    }

    // this is used to determine if two host cleanup is required
    public boolean isTwoHostCleanupRequired() {
        return ordinal() >= PRECHECK.ordinal();
    }

    public static HashSet<VlcmUpgradeStage> getStagesThatSupportsProductApiCancel() {
        return stagesThatSupportProductApiCancellation;
    }

}
