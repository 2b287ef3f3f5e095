/*
 * Groups the inputs for a depot artifact upload, including a depot file, export arguments,
 * configuration and auth settings, into one mutable Lombok value with builder, accessors, equality
 * and string form.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.FdsConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.OpsAuthConfigurationArguments;

import java.nio.file.Path;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class DepotArtifactsUploadArguments {

    private FdsConfiguration fdsConfiguration;
    private OpsAuthConfigurationArguments opsAuthConfigurationArguments;
    private Path depotFile;
    private ExportArtifactsArguments exportArtifactsArguments;
    /**
     * Defaults to false when the builder does not set it.
     */
    private boolean force;
    
}
