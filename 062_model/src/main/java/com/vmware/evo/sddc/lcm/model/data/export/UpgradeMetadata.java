/*
 * Pairs one upgrade with its spec and its activity records for export, and requires both the
 * upgrade and the spec.
 */
package com.vmware.evo.sddc.lcm.model.data.export;

import com.vmware.evo.sddc.lcm.model.error.Severity;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;
import com.vmware.evo.sddc.lcm.model.upgrade.UpgradeSpec;
import com.vmware.evo.sddc.lcm.model.upgrade.activity.UpgradeActivity;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Server model class to transform the Upgrade information into an export format
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UpgradeMetadata {

    /**
     * A null upgrade is reported under lcm.UPGRADE_NULL at Error severity.
     */
    @NotNull(message = "{lcm.UPGRADE_NULL}", payload = Severity.Error.class)
    @Valid
    private Upgrade upgrade;

    /**
     * The spec is checked separately, under lcm.UPGRADE_SPEC_NULL.
     */
    @NotNull(message = "{lcm.UPGRADE_SPEC_NULL}", payload = Severity.Error.class)
    @Valid
    private UpgradeSpec upgradeSpec;

    /**
     * This collection is optional: a null collection passes, but each activity that is present is
     * validated.
     */
    @Valid
    private Collection<UpgradeActivity> upgradeActivities;

}
