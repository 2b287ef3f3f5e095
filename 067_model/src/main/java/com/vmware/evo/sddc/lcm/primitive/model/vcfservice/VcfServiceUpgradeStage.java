/*
 * Names the stages of a VCF service upgrade and lets callers test whether a stage string is one of
 * them.
 */
package com.vmware.evo.sddc.lcm.primitive.model.vcfservice;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;

/*
    Enum definition to hold 3 pre-defined stages for a VCF service upgrade
 */
public enum VcfServiceUpgradeStage {
    VCF_SERVICE_UPGRADE_PRE_VALIDATION,
    VCF_SERVICE_UPGRADE,
    VCF_SERVICE_UPGRADE_POST_VALIDATION;

    private static final Logger logger = LcmLogger.getLogger(VcfServiceUpgradeStage.class);

    /**
     * Matching is exact and case-sensitive against the constant names, so "VCF_SERVICE_UPGRADE"
     * returns true while "vcf_service_upgrade" or " VCF_SERVICE_UPGRADE" returns false.
     */
    public static boolean isPreDefinedVcfServiceUpgradeStage(String stage) {
        // Null or empty input is logged and rejected with a RuntimeException rather than answered
        // with false.
        if (stage == null || StringUtils.isEmpty(stage)) {
            logger.error("The stage {} cannot be null or empty when checking if it is PreDefinedVcfServiceUpgradeStage", stage);
            throw new RuntimeException("The stage cannot be null or empty when checking if it is PreDefinedVcfServiceUpgradeStage");
        }
        for (VcfServiceUpgradeStage vcfServiceUpgradeStage : VcfServiceUpgradeStage.values()) {
            if (vcfServiceUpgradeStage.name().equals(stage)) {
                return true;
            }
        }
        return false;
    }
}
