/*
 * Holds the inputs for listing depot artifacts, a filter, a depot host name and auth settings, as
 * one mutable Lombok value built through its builder.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments;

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
public class DepotArtifactsListArguments {

    /**
     * Any field the builder does not set is null after build().
     */
    private ArtifactsFilterArguments artifactsFilterArguments;
    private String depotFqdn;
    private OpsAuthConfigurationArguments opsAuthConfigurationArguments;

}
