/*
 * Runs the VVS compatibility precheck for a vCenter upgrade and turns its outcome into a
 * PrimitiveUpgrade. When the precheck property is off, it returns COMPLETED_WITH_SUCCESS without
 * checking. Otherwise it asks VcenterUpgradeCompatibilityHelper whether the target patch version
 * is compatible. An exception or a null answer is treated as incompatible. An incompatible result
 * is written to the state saver as an upgrade activity and returned as COMPLETED_WITH_FAILURE with
 * an UpgradeError.
 */
package com.vmware.evo.sddc.lcm.primitive.impl.vcenter;

import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.model.error.VCenterErrorCode;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveSpec;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgrade;
import com.vmware.evo.sddc.lcm.model.internal.upgrade.PrimitiveUpgradeBuilder;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeError;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeErrorType;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeStatus;
import com.vmware.evo.sddc.lcm.primitive.common.AbstractPrimitiveStateSaver;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.VCenterStatusToRemediateSteps;
import com.vmware.vcf.compatibility.validator.model.CompatibilityValidation;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;

import java.util.Collections;
import java.util.HashSet;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Slf4j
public class VcenterUpgradeCompatibilityPrimitiveHelper {

    @Autowired
    private VcenterUpgradeCompatibilityHelper vcenterUpgradeCompatibilityHelper;

    @Autowired
    private FeatureRepository featureRepository;

    /**
     * This defaults to false when the property is absent, so the check runs only when it is set
     * explicitly.
     */
    @Value("${lcm.enable.vvs.compatibility.upgrade.precheck:false}")
    private boolean vvsCompatibilityUpgradePrecheckEnabled;

    public PrimitiveUpgrade verifyUpgradeVvsCompatibility(PrimitiveSpec spec, AbstractPrimitiveStateSaver stateSaver,
                                                          String upgradeStage, VCenterUpgrader vCenterUpgrader) {
        // The default success result carries only a status, with no upgradeId or resourceId;
        // callers get it unchanged when the check is disabled or compatible.
        PrimitiveUpgrade primitiveUpgrade = new PrimitiveUpgradeBuilder()
                .upgradeStatus(UpgradeStatus.COMPLETED_WITH_SUCCESS).build();
        if (vvsCompatibilityUpgradePrecheckEnabled) {
            log.info("Computing VVS upgrade compatibility for VCenter {}", spec.getResourceId());
            CompatibilityValidation vcenterCompatibleValidationResults = null;
            // upgradeStage is placed into the message prefix; for example, stage "X" gives
            // "Compatibility checks failed for Vcenter Upgrade at X ." Any error text and product
            // details are appended to it.
            String vvsErrorPreText = String.format("Compatibility checks failed for Vcenter Upgrade at %s .",
                    upgradeStage);
            StringBuilder activityMessage = new StringBuilder(vvsErrorPreText);

            // The target version comes from the spec's patch element and is checked against the
            // vCenter named by the resource id.
            try {
                vcenterCompatibleValidationResults = vcenterUpgradeCompatibilityHelper
                        .isVcenterUpgradeVvsCompatible(spec.getPatchElement().getVersion(), spec.getResourceId());
            } catch (LcmException ex) {
                log.error("Failed to calculate vcenter upgrade compatibility", ex);
                activityMessage.append(String.format("Due to error: %s", ex.getLocalizedMessage()));
            } catch (Exception e) {
                log.error("Failed to calculate vcenter upgrade compatibility", e);
                activityMessage.append(String.format(" Due to error: %s ", e.getMessage()));
            }
            // A thrown exception leaves the result null; it is replaced by a compatible=false
            // result with empty sets, so the failure path below can still print both sets without
            // a null dereference.
            if (vcenterCompatibleValidationResults == null) {
                log.error("Failed to calculate vcenter upgrade compatibility");
                vcenterCompatibleValidationResults = CompatibilityValidation.builder().compatible(false)
                        .incompatibleProductPairs(new HashSet<>())
                        .productVersionsWithoutCompatibilityData(new HashSet<>()).build();
            }
            // The same message is recorded as activity and reused as the error's stage,
            // description and description attribute.
            if (!vcenterCompatibleValidationResults.isCompatible()) {
                activityMessage.append(" Upgrade and interop incompatible product pair details are provided below(if any) :");
                activityMessage.append(vcenterCompatibleValidationResults.getIncompatibleProductPairs().toString());
                activityMessage.append(" Products and Versions that have no compatibility data include(if any) :");
                activityMessage.append(vcenterCompatibleValidationResults.getProductVersionsWithoutCompatibilityData().toString());
                stateSaver.recordUpgradeActivity(spec, activityMessage.toString());
                // Without an upgrader, the metadata is just the error code string; with one, it is
                // the remediation steps of the VCenterStatusToRemediateSteps constant with that
                // name, built from the upgrader's remediation spec.
                String errorRemediateSteps = VCenterErrorCode.VC_VVS_INCOMPATIBLE_UPGRADE.toString();
                if (vCenterUpgrader != null) {
                    errorRemediateSteps = VCenterStatusToRemediateSteps.valueOf(
                            VCenterErrorCode.VC_VVS_INCOMPATIBLE_UPGRADE.toString()).getRemediateSteps(
                            vCenterUpgrader.buildVCenterRemedidateSpec());
                }
                UpgradeErrorType upgradeErrorType = VCenterStatusToRemediateSteps.valueOf(
                        VCenterErrorCode.VC_VVS_INCOMPATIBLE_UPGRADE.toString()).getUpgradeErrorType();
                //Creating upgrade error object
                UpgradeError upgradeError = UpgradeError.builder().stage(activityMessage.toString()).errorType(upgradeErrorType)
                        .errorCode(VCenterErrorCode.VC_VVS_INCOMPATIBLE_UPGRADE.toString())
                        .errorDescription(activityMessage.toString())
                        .errorDescriptionCodes(Collections.singletonList(VCenterErrorCode.VC_VVS_INCOMPATIBLE_UPGRADE.toString()))
                        .errorDescriptionAttributes(new Object[]{activityMessage.toString()})
                        .metadata(errorRemediateSteps).build();
                log.error("UpgradeError while calculating VVS compatibility, stage: {}, errorType: {}," +
                                "errorCode: {}, errorDescription: {}, metadata {}", upgradeError.getStage(), upgradeError.getErrorType(),
                        upgradeError.getErrorCode(), upgradeError.getErrorDescription(), upgradeError.getMetadata());
                // Unlike the success result, the failure carries upgradeId and resourceId from the
                // spec.
                primitiveUpgrade = new PrimitiveUpgradeBuilder()
                        .upgradeError(upgradeError).upgradeId(spec.getUpgradeId()).resourceId(spec.getResourceId())
                        .upgradeStatus(UpgradeStatus.COMPLETED_WITH_FAILURE).build();
                return primitiveUpgrade;
            }
        }
        return primitiveUpgrade;
    }

}
