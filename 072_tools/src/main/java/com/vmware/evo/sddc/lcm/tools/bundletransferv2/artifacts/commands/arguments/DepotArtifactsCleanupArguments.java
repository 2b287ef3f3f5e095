/*
 * Bundles the settings for a depot artifact cleanup into one mutable value; Lombok generates its
 * builder, getters, setters, equality and string form.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.FdsConfiguration;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.OpsAuthConfigurationArguments;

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
public class DepotArtifactsCleanupArguments {

    private FdsConfiguration fdsConfiguration;
    private OpsAuthConfigurationArguments opsAuthConfigurationArguments;
    private ArtifactsFilterArguments filterArguments;
    /**
     * Stays false when the builder never sets it, because the builder falls back to Java defaults.
     */
    private boolean forceDelete;
    
}
