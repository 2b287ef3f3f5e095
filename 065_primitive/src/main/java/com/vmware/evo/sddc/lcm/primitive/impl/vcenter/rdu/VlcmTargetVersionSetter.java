package com.vmware.evo.sddc.lcm.primitive.impl.vcenter.rdu;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.model.error.LcmErrorCode;
import com.vmware.evo.sddc.lcm.model.error.LcmException;
import com.vmware.evo.sddc.lcm.primitive.model.vcenter.rdu.TargetVersionSpec;
import com.vmware.vcf.featuretoggle.repository.FeatureRepository;
import com.vmware.vcf.vapi.vsphere.VcApplianceRestClient;
import com.vmware.vcf.vapi.vsphere.VcVlcmRestClient;
import com.vmware.vcf.vapi.vsphere.model.RepositorySpec;
import com.vmware.vcf.vapi.vsphere.model.UpgradeOperatorSpec;
import com.vmware.vcf.vapi.vsphere.model.response.PatcherVersionInfo;

import java.util.Objects;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Slf4j
@Profile(value = "vcenterprimitive")
@Component
public class VlcmTargetVersionSetter {

    /**
     * Feature toggle key read through FeatureRepository.isOn on every check rather than cached, so
     * a change to the toggle applies from the next call.
     */
    private static final String VC_RDU_INTEGRATION_FSS = "feature.vcf.VGL-30301.lcm.rdu.integration";

    private final FeatureRepository featureRepository;

    public VlcmTargetVersionSetter(FeatureRepository featureRepository) {
        this.featureRepository = featureRepository;
    }

    private boolean upgradeOperatorApplicable(VMwareProductVersion desiredTargetVersion,
            VcVlcmRestClient vlcmRestClient) {
        if (!featureRepository.isOn(VC_RDU_INTEGRATION_FSS)) {
            log.info("LCM_RDU_91 - {} FSS is disabled. Upgrade vlcm operator is not supported.",
                    VC_RDU_INTEGRATION_FSS);
            return false;
        }
        VMwareProductVersion installedVlcmVersion;
        try (VcVlcmRestClient client = vlcmRestClient) {
            PatcherVersionInfo patcherVersionInfo = vlcmRestClient.getPatcherVersion();
            log.info("Patcher version info is - {}", patcherVersionInfo);
            // The patcher version string must parse as a VMwareProductVersion; a parse failure
            // lands in the same catch and becomes the find-installed-version error.
            installedVlcmVersion = new VMwareProductVersion(patcherVersionInfo.getVersion());
        } catch (Exception e) {
            log.error("Failed to find vlcm version on vCenter.", e);
            throw new LcmException(
                    LcmErrorCode.VC_RDU_VLCM_UPGRADE_FIND_INSTALLED_VERSION_FAILED);
        }
        VMwareProductVersion version91 = new VMwareProductVersion("9.1.0.0");
        if (installedVlcmVersion.compareTo(version91) >= 0 &&
                desiredTargetVersion.compareTo(version91) >= 0) {
            log.info(
                    "Installed vlcm version is {} and desired vCenter version is {}. Upgrade " +
                            "operator is supported.", installedVlcmVersion.toString(),
                    desiredTargetVersion.toString());
            return true;
        }
        log.info(
                "Installed vlcm version is {} and desired vCenter version is {}. Upgrade " +
                        "operator is" + " not supported.", installedVlcmVersion.toString(),
                desiredTargetVersion.toString());
        return false;
    }

    private boolean unsetOperatorFeasible(VcApplianceRestClient vcApplianceRestClient) {
        if (!featureRepository.isOn(VC_RDU_INTEGRATION_FSS)) {
            log.info("LCM_RDU_91 - {} FSS is disabled. Unset vlcm operator is not supported.",
                    VC_RDU_INTEGRATION_FSS);
            return false;
        }
        VMwareProductVersion vCenterVersion;
        try {
            vCenterVersion =
                    new VMwareProductVersion(vcApplianceRestClient.getVersionInfo().getVersion());
            log.info("vCenter version is - {}", vCenterVersion.toString());
        } catch (Exception e) {
            log.warn("Failed to find vCenter version, won't be able to unset target version.", e);
            return false;
        }
        VMwareProductVersion version91 = new VMwareProductVersion("9.1.0.0");
        if (vCenterVersion.compareTo(version91) >= 0) {
            log.info("vCenter version is - {}. Unset operator is supported.",
                    vCenterVersion.toString());
            return true;
        }
        log.warn("vCenter version - {} is less than {}, unset is not supported.",
                vCenterVersion.toString(), "9.1.0.0");
        return false;
    }

    /**
     * Builds a repository spec from the target repo and asks vlcm to upgrade its operator to the
     * target version. Any exception in the block, including from the builders, is rethrown as an
     * LcmException carrying the version without build and the cause's message.
     */
    private void upgradeOperatorToDesiredVersion(TargetVersionSpec tVersionSpec,
            VcVlcmRestClient vlcmRestClient) {
        try (VcVlcmRestClient client = vlcmRestClient) {
            RepositorySpec repositorySpec =
                    RepositorySpec.builder().address(tVersionSpec.getTargetRepo()).build();
            log.info("Upgrading vCenter vlcm operator to target version - {}.",
                    tVersionSpec.getTargetVersion().toString());
            vlcmRestClient.upgradeOperator(tVersionSpec.getTargetVersion().get(),
                    UpgradeOperatorSpec.builder().repository(repositorySpec).build());
            log.debug("vCenter RDU vlcm upgrade operator to target version - {} succeeded.",
                    tVersionSpec.getTargetVersion().toString());
        } catch (Exception e) {
            log.error("vCenter set target version - {} failed due to ",
                    tVersionSpec.getTargetVersion().toString(), e);
            throw new LcmException(LcmErrorCode.VC_RDU_SET_TARGET_VERSION_FAILED.withArgs(
                    new Object[]{tVersionSpec.getTargetVersion().getVersionWithoutBuild(),
                            e.getLocalizedMessage()}), e);
        }
    }

    /**
     * Calls upgradeOperator with a null version and a null spec, which is the form used here to
     * clear the target. Errors are rethrown as the unset-target LcmException with the cause's
     * message as its argument.
     */
    private void resetOperator(VcVlcmRestClient vlcmRestClient) {
        try (VcVlcmRestClient client = vlcmRestClient) {
            vlcmRestClient.upgradeOperator(null, null);
            log.debug("Unsetting vlcm operator on vCenter finished successfully.");
        } catch (Exception e) {
            log.error("vCenter unset target version failed due to - ", e);
            throw new LcmException(
                    LcmErrorCode.VC_RDU_UNSET_TARGET_VERSION_FAILED.withArgs(
                            new Object[]{e.getLocalizedMessage()}), e);
        }
    }

    /**
     * A null Optional is handled the same as an empty one and takes the unset branch rather than
     * throwing. vcApplianceRestClient is used only in the unset branch and vlcmUpgrader only in
     * the patching branch. vlcmRestClient serves the version check, the operator upgrade and the
     * reset.
     */
    public void setTargetVersion(Optional<TargetVersionSpec> targetVersionSpec,
            VlcmUpgrader vlcmUpgrader, VcApplianceRestClient vcApplianceRestClient,
            VcVlcmRestClient vlcmRestClient) {
        if (Objects.nonNull(targetVersionSpec) && targetVersionSpec.isPresent()) {
            TargetVersionSpec tVersionSpec = targetVersionSpec.get();
            log.info("Setting target version {} on vCenter using target repo {}.",
                    tVersionSpec.getTargetVersion().toString(), tVersionSpec.getTargetRepo());
            if (upgradeOperatorApplicable(tVersionSpec.getTargetVersion(), vlcmRestClient)) {
                log.info("Upgrading vCenter vlcm operator to desired version - {}.",
                        tVersionSpec.getTargetVersion().toString());
                upgradeOperatorToDesiredVersion(tVersionSpec, vlcmRestClient);
            } else {
                // Patching receives the repo and version as strings, so VlcmUpgrader works from
                // their toString forms rather than from the typed spec fields.
                log.info("Updating vlcm for vCenter RDU using patching.");
                vlcmUpgrader.update(tVersionSpec.getTargetRepo().toString(),
                        tVersionSpec.getTargetVersion().toString());
                log.debug("vlcm update using patching finished successfully.");
            }
        } else {
            log.info(
                    "Target version Spec is empty for vCenter set target version. Will check for "
                            + "unset operator.");
            if (unsetOperatorFeasible(vcApplianceRestClient)) {
                log.info("vlcm unset operator is feasible. Unsetting vlcm operator on vCenter.");
                resetOperator(vlcmRestClient);
            } else {
                // Nothing is called on vlcm here and no error is raised, so the operation
                // continues without unsetting the target.
                log.warn("vCenter unset target version is not feasible, will skip it.");
            }
        }
    }

}
