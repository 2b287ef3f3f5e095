package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments;

import java.nio.file.Path;
import java.util.Set;

import lombok.Builder;
import lombok.Data;

/**
 * Arguments of the create download spec command: the SDDC Manager to read the domains from, the
 * domain names (null for all domains) and the directory the specification is written to.
 */
@Data
@Builder
public class CreateDownloadSpecArguments {
    private SddcManagerConfigurationArguments sddcManagerConfigurationArguments;
    /**
     * The builder gives no default, so leaving this unset yields null and with it all domains.
     */
    private Set<String> domainNames;
    private Path downloadSpec;
}
