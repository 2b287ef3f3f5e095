/*
 * Copies the acceptance level, name, install date, version and vendor of an ESXi VIB summary into
 * the upgrade model's VibSummary through its builder.
 */
package com.vmware.evo.sddc.lcm.client.vmware.esx.cli;

import com.vmware.evo.sddc.common.client.vmware.esx.models.VIBSummary;
import com.vmware.evo.sddc.lcm.model.upgrade.VibSummary;
import com.vmware.evo.sddc.lcm.model.upgrade.VibSummaryBuilder;

import org.springframework.stereotype.Component;

@Component
public class EsxcliClientAssemblers {

    public VibSummary toVibSummary(VIBSummary summary) {
        // A null input yields null rather than an empty summary, so callers must check the result.
        if (summary == null) {
            return null;
        }

        return new VibSummaryBuilder()
                .acceptanceLevel(summary.getAcceptanceLevel())
                .name(summary.getName())
                .installDate(summary.getInstallDate())
                .version(summary.getVersion())
                .vendor(summary.getVendor())
                .build();
    }

}
