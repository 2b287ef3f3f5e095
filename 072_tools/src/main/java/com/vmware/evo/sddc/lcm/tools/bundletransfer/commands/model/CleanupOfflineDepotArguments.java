/*
 * Plain value built by CleanupOfflineDepotCommand from its parsed options; Lombok supplies the
 * builder, getters, setters, equals and hashCode.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransfer.commands.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Data
public class CleanupOfflineDepotArguments {
    private String offlineDepotRootDir;
    private String sourceVersion;
    private boolean ceip;
    private boolean asyncPatches;
}
