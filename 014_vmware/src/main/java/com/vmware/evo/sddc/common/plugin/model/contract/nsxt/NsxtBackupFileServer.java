/*
 * Holds the location, port, login details and SSH fingerprint of a backup file server, with Lombok
 * generating accessors, constructors and a builder.
 */
package com.vmware.evo.sddc.common.plugin.model.contract.nsxt;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter @Setter @NoArgsConstructor
@AllArgsConstructor
@Builder
public class NsxtBackupFileServer {
    private String directoryPath;

    /**
     * Boxed Long, so the port stays null when it is never set, for example after the no-args
     * constructor or a builder that skips it.
     */
    private Long port;

    private String server;

    private String username;

    private String password;

    private String sshFingerprint;
}
