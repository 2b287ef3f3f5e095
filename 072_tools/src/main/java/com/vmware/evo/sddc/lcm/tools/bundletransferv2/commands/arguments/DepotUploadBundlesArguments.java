/*
 * Lombok makes this a mutable holder for depot bundle-upload options; other packages must build it
 * through the generated builder, since the all-args constructor is package-private.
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
public class DepotUploadBundlesArguments {

    private FdsConfiguration fdsConfiguration;
    private OpsAuthConfigurationArguments opsAuthConfigurationArguments;
    private Path depotFile;
    private ExportDepotArguments exportDepotArguments;
    /**
     * Primitive, so it is false when the builder never sets it, while the reference fields stay
     * null.
     */
    private boolean force;

}
