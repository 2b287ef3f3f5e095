/*
 * Lombok-generated data holder for one upgradable release, with its applicability and
 * compatibility verdicts, error and warning messages, and the linked bundle, download and upgrade
 * records.
 */
package com.vmware.evo.sddc.lcm.model.sddcmanagerupgradables;

import com.vmware.evo.sddc.common.core.i18n.LocalizableMessagePack;
import com.vmware.evo.sddc.lcm.model.bundle.Bundle;
import com.vmware.evo.sddc.lcm.model.bundle.download.BundleDownload;
import com.vmware.evo.sddc.lcm.model.upgrade.Upgrade;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class SddcManagerUpgradable {

    private String description;
    private String version;
    /**
     * A nullable Long, unlike the primitive download times, so it can be left unset.
     */
    private Long releaseDate;
    private SddcManagerUpgradableApplicabilityStatus applicabilityStatus;
    private CompatibilityStatus compatibilityStatus;
    private List<LocalizableMessagePack> errors;
    private List<LocalizableMessagePack> warnings;

    /**
     * Primitive longs, so a builder that never sets them leaves them at zero.
     */
    private long downloadStartTime;
    private long downloadEndTime;
    private Bundle bundle;
    private BundleDownload bundleDownload;
    private Upgrade upgrade;

}
