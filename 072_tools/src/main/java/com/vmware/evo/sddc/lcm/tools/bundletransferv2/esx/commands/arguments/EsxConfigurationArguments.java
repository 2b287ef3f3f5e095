/*
 * Holds the options for an ESX configuration command, with a Lombok builder and accessors.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.commands.arguments;

import java.net.URL;
import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class EsxConfigurationArguments {
    private boolean getConfiguration;
    /**
     * Any list or URL left unset in the builder stays null.
     */
    private List<String> hostPlatformsToEnable;
    private List<String> hostPlatformsToDisable;
    private URL depotUrlToAdd;
    private URL depotUrlToRemove;
}
