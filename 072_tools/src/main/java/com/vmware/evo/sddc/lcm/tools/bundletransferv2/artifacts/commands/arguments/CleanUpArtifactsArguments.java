package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments;

import lombok.Builder;
import lombok.Data;

/**
 * value representing the clean up artifacts arguments
 */

@Builder
@Data
public class CleanUpArtifactsArguments {
    /**
     * Represents the root of the offline depot
     */
    private String offlineDepotRoot;

    /**
     * Represents the artifacts criteria to look for in the depots
     */
    private ArtifactsFilterArguments artifactsFilterArguments;
}
