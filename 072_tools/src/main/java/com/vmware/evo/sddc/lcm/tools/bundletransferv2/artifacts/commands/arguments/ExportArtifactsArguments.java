/*
 * Holds the inputs for exporting artifacts: a local input directory, the depot file name and an
 * artifact filter.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ExportArtifactsArguments {

    private String inputDir;

    private String depotFileName;

    private ArtifactsFilterArguments filterArguments;
}
