/*
 * Holds the validated description of one scheduled upgrade: its identity, bundle, timing, status,
 * the ids of the objects it touches, and the input specs and target versions for each component.
 * Instances come from a builder, which Lombok completes around the hand-written UpgradeBuilder.
 * fromUpgradeWithoutUpgradeElement seeds that builder from an existing Upgrade, and build() fills
 * in empty id lists before calling the all-args constructor. Jakarta Bean Validation annotations
 * on the fields carry message keys and an error-severity payload for the validator that checks the
 * object.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import com.google.common.collect.Lists;
import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.error.Severity;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeUserInputSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VcenterUpgradeInputSpec;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.Collection;
import java.util.Date;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Object containing info about an Upgrade
 */
@Getter
@Builder
@AllArgsConstructor
public class Upgrade {

    @NotBlank(message = "{lcm.UPGRADE_ID_BLANK}", payload = Severity.Error.class)
    private final String upgradeId;

    @NotNull(message = "{lcm.BUNDLE_TYPE_NULL}", payload = Severity.Error.class)
    private final BundleType bundleType;

    @NotBlank(message = "{lcm.BUNDLE_ID_BLANK}", payload = Severity.Error.class)
    private final String bundleId;

    @NotNull(message = "{lcm.SCHEDULED_TIME_NULL}", payload = Severity.Error.class)
    private final Long scheduledTime;

    /**
     * These times have no constraint, unlike scheduledTime, so validation accepts null here. An
     * upgrade that has not started yet can still validate.
     */
    private final Long expectedEndTime;
    private final Long startTime;
    private final Long endTime;

    private final SlaType slaType;

    @NotNull(message = "{lcm.UPGRADE_STATUS_NULL}", payload = Severity.Error.class)
    private final UpgradeStatus upgradeStatus;

    private final Collection<String> vrmIds;

    private final Collection<String> vcenterIds;

    private final Collection<String> hostIds;

    private final Collection<String> switchIds;

    @Valid
    private final Collection<UpgradeElement> upgradeElements;

    /**
     * The generated getter is suppressed so that the field is read only through isAuditCompleted
     * below.
     */
    @Getter(AccessLevel.NONE)
    private final Boolean auditCompleted;

    private final UserInputSpec userInputSpec;

    private NsxtUpgradeUserInputSpec nsxtUpgradeUserInputSpec;

    private final Collection<EsxClusterUpgradeSpec> esxClusterUpgradeSpecs;

    private final Boolean parallelUpgrade;

    private final String parentId;

    private final String domainId;

    private TargetType targetType;

    private final String domainCurrentVersion;

    private final String domainTargetVersion;

    private final Date domainTargetVersionSelectionTime;

    private String targetEsxVersion;

    private String targetVcenterVersion;

    private String targetNsxVersion;

    private String targetSddcManagerVersion;

    private String targetHcxVersion;

    private VcenterUpgradeInputSpec vcenterUpgradeInputSpec;

    /**
     * Returns the wrapper Boolean as stored, so callers get null when the builder never set it.
     * Unboxing the result straight into a boolean would then throw.
     */
    public Boolean isAuditCompleted() {
        return auditCompleted;
    }

    /**
     * Normalized parent id
     *
     * @return {@link String} empty string if parent id got by  {@link #getParentId()} is null, parent id otherwise.
     */
    public String getNormalizedParentId() {
        return parentId != null ? parentId : "";
    }

    /**
     * Because the class has Lombok's builder name, Lombok adds its fields and setter-style methods
     * here. It keeps the hand-written build() below instead of generating its own.
     */
    public static final class UpgradeBuilder {
        /**
         * Copies every value this method assigns from the given Upgrade into this builder and
         * leaves upgradeElements untouched. The caller can then set new elements and build.
         * Collections are assigned by reference, not copied, so the source and the new Upgrade
         * share them.
         */
        public UpgradeBuilder fromUpgradeWithoutUpgradeElement(Upgrade upgrade) {
            this.upgradeId = upgrade.getUpgradeId();
            this.bundleType = upgrade.getBundleType();
            this.bundleId = upgrade.getBundleId();
            this.scheduledTime = upgrade.getScheduledTime();
            this.expectedEndTime = upgrade.getExpectedEndTime();
            this.startTime = upgrade.getStartTime();
            this.endTime = upgrade.getEndTime();
            this.slaType = upgrade.getSlaType();
            this.upgradeStatus = upgrade.getUpgradeStatus();
            this.vrmIds = upgrade.getVrmIds();
            this.vcenterIds = upgrade.getVcenterIds();
            this.hostIds = upgrade.getHostIds();
            this.switchIds = upgrade.getSwitchIds();
            // isAuditCompleted is used here because the getter for this field is suppressed.
            this.auditCompleted = upgrade.isAuditCompleted();
            this.userInputSpec = upgrade.getUserInputSpec();
            this.parallelUpgrade = upgrade.getParallelUpgrade();
            this.parentId = upgrade.getParentId();
            this.domainId = upgrade.getDomainId();
            this.nsxtUpgradeUserInputSpec = upgrade.getNsxtUpgradeUserInputSpec();
            this.esxClusterUpgradeSpecs = upgrade.getEsxClusterUpgradeSpecs();
            this.targetType = upgrade.getTargetType();
            this.domainCurrentVersion = upgrade.getDomainCurrentVersion();
            this.domainTargetVersion = upgrade.getDomainTargetVersion();
            this.domainTargetVersionSelectionTime = upgrade.getDomainTargetVersionSelectionTime();
            this.targetEsxVersion = upgrade.getTargetEsxVersion();
            this.targetVcenterVersion = upgrade.getTargetVcenterVersion();
            this.targetNsxVersion = upgrade.getTargetNsxVersion();
            this.targetSddcManagerVersion = upgrade.getTargetSddcManagerVersion();
            this.targetHcxVersion = upgrade.getTargetHcxVersion();

            return this;
        }

        /**
         * Each of the four id collections left null becomes a new empty mutable list, so readers
         * of the built object can iterate them without null checks. Other collections, such as
         * upgradeElements, stay null when unset. The defaults are stored in the builder itself, so
         * building twice shares the same lists.
         */
        public Upgrade build() {
            if (vrmIds == null) {
                vrmIds = Lists.newArrayList();
            }
            if (vcenterIds == null) {
                vcenterIds = Lists.newArrayList();
            }
            if (hostIds == null) {
                hostIds = Lists.newArrayList();
            }
            if (switchIds == null) {
                switchIds = Lists.newArrayList();
            }

            // The arguments are positional and must follow the field declaration order that
            // @AllArgsConstructor uses. Adding or reordering a field means updating this call to
            // match.
            return new Upgrade(
                    upgradeId,
                    bundleType,
                    bundleId,
                    scheduledTime,
                    expectedEndTime,
                    startTime,
                    endTime,
                    slaType,
                    upgradeStatus,
                    vrmIds,
                    vcenterIds,
                    hostIds,
                    switchIds,
                    upgradeElements,
                    auditCompleted,
                    userInputSpec,
                    nsxtUpgradeUserInputSpec,
                    esxClusterUpgradeSpecs,
                    parallelUpgrade,
                    parentId,
                    domainId,
                    targetType,
                    domainCurrentVersion,
                    domainTargetVersion,
                    domainTargetVersionSelectionTime,
                    targetEsxVersion,
                    targetVcenterVersion,
                    targetNsxVersion,
                    targetSddcManagerVersion,
                    targetHcxVersion,
                    vcenterUpgradeInputSpec
            );
        }
    }
}
