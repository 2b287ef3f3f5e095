/*
 * Holds backup settings; without @ToString, toString is Object's and does not print the
 * passphrase.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.nsxt;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class NsxtBackupConfiguration {
    private boolean backupEnabled;
    /**
     * Boxed, so unlike backupEnabled it can be null when unset.
     */
    private Long secondsBetweenBackups;
    private NsxtBackupFileServer backupFileServer;
    private String passphrase;
}
