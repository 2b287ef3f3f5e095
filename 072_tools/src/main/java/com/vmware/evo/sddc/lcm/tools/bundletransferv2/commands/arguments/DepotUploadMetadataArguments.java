/*
 * Lombok makes this a mutable holder for depot metadata-upload options, built outside its package
 * only through the generated builder.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups.FdsConfiguration;

import java.nio.file.Path;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class DepotUploadMetadataArguments {

    private FdsConfiguration fdsConfiguration;
    private OpsAuthConfigurationArguments opsAuthConfigurationArguments;
    /**
     * Kept as a String, unlike depotFilePath, so setting it does no path parsing.
     */
    private String inputDir;
    private Path depotFilePath;
    /**
     * Defaults to false when left unset on the builder.
     */
    private boolean force;

}
