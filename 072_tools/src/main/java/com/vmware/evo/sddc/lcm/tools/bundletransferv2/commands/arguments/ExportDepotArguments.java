/*
 * Carries an input directory, a depot file name and filter arguments for exporting a depot.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class ExportDepotArguments {
    private String inputDir;
    private String depotFileName;
    private FilterArguments filterArguments;
}
