package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments;

import lombok.Builder;
import lombok.Data;

/**
 * Arguments of the offline depot cleanup: the depot's root folder and the bundle filter.
 */
@Data
@Builder
public class CleanUpOfflineDepotArguments {
    /**
     * Folder the cleanup works in; the filter then picks the bundles inside it.
     */
    private String offlineDepotRoot;
    private FilterArguments filterArguments;
}
