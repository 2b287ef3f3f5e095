package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.FdsConfiguration;

import lombok.Builder;
import lombok.Data;

/**
 * Arguments of the depot binaries cleanup: the depot service, the bundle filter, the ops
 * credentials and whether binaries are deleted without asking.
 */
@Data
@Builder
public class DepotBinariesCleanupArguments {
    private FdsConfiguration fdsConfiguration;
    private FilterArguments filterArguments;
    private OpsAuthConfigurationArguments opsAuthConfigurationArguments;
    /**
     * A builder that never sets this leaves it false, so binaries are then deleted only after
     * asking.
     */
    private boolean forceDelete;
}
