/*
 * Holds the settings for uploading a depot file to a depot store. Lombok generates the builder,
 * getters, setters, equals, hashCode and toString.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.arguments;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.FdsConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.OpsAuthConfigurationArguments;

import java.nio.file.Path;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class DepotEsxUploadArguments {
    private FdsConfiguration fdsConfiguration;
    private OpsAuthConfigurationArguments opsAuthConfigurationArguments;
    private Path depotFile;
    private String depotStore;
    /**
     * This stays false unless the builder sets it.
     */
    private boolean force;
}
