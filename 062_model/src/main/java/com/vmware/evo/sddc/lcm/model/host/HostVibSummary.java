/*
 * Pairs one host identifier with that host's VIB summaries, built through the Lombok builder.
 */
package com.vmware.evo.sddc.lcm.model.host;

import com.vmware.evo.sddc.lcm.model.upgrade.VibSummary;

import java.util.Collection;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class HostVibSummary {
    private String hostId;

    private Collection<VibSummary> vibSummaries;
}
