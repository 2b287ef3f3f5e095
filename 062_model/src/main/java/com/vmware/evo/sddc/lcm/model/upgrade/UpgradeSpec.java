/*
 * Describes one upgrade request, created through the Lombok builder. Bean validation on bundle
 * type, bundle id and scheduled time reports Error-severity messages by key. Most fields are fixed
 * once built. Only the scheduled time, the draft flag and the domain and target version fields
 * have setters, so those can be filled in or changed after construction. The version field holds
 * whatever the builder was given, while getCurrentVersion reports the schema version constant.
 */
package com.vmware.evo.sddc.lcm.model.upgrade;

import com.vmware.evo.sddc.lcm.model.bundle.BundleType;
import com.vmware.evo.sddc.lcm.model.error.Severity;
import com.vmware.evo.sddc.lcm.model.upgrade.nsxt.NsxtUpgradeUserInputSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.vcenter.VcenterUpgradeInputSpec;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Builder
public class UpgradeSpec {
    private static final Integer version_1 = 1;
    private static final Integer version_2 = 2;
    private static final Integer VERSION_3 = 3;
    private static final Integer VERSION_4 = 4;
    private static final Integer VERSION_5 = 5;
    private static final Integer VERSION_6 = 6;

    /**
     * Points at VERSION_6, so getCurrentVersion returns 6. A newer schema needs a new constant and
     * this reference moved to it.
     */
    private static final Integer currentVersion = VERSION_6;

    private final Integer version;

    @NotNull(message = "{lcm.BUNDLE_TYPE_NULL}", payload = Severity.Error.class)
    private final BundleType bundleType;

    @NotBlank(message = "{lcm.BUNDLE_ID_BLANK}", payload = Severity.Error.class)
    private final String bundleId;

    @NotNull(message = "{lcm.SCHEDULED_TIME_NULL}", payload = Severity.Error.class)
    @Setter
    private Long scheduledTime;

    private final Long expectedEndTime;

    private final SlaType slaType;

    private final Collection<String> vrmIds;

    private final Collection<String> vcenterIds;

    private final Collection<String> hostIds;

    private final Collection<String> switchIds;

    private final UserInputSpec userInputSpec;

    private final List<VcenterUpgradeInputSpec> vcenterUpgradeInputSpecs;

    @Builder.Default
    private final Boolean parallelUpgrade = true;

    /**
     * Defaults to false through the builder, and can be changed later through the setter.
     */
    @Builder.Default
    @Setter
    private Boolean isDraftMode = false;

    private final String parentId;

    private final List<NsxtUpgradeUserInputSpec> nsxtUpgradeUserInputSpecs;

    private final Collection<EsxClusterUpgradeSpec> esxClusterUpgradeSpecs;

    private final TargetType targetType;

    @Setter
    private String domainCurrentVersion;

    @Setter
    private String domainTargetVersion;

    @Setter
    private Date domainTargetVersionSelectionTime;

    @Setter
    private String targetEsxVersion;

    @Setter
    private String targetVcenterVersion;

    @Setter
    private String targetNsxVersion;

    @Setter
    private String targetSddcManagerVersion;

    @Setter
    private String targetHcxVersion;

    /**
     * Static, so callers can read the schema version without building a spec.
     */
    public static Integer getCurrentVersion() {
        return currentVersion;
    }
}
