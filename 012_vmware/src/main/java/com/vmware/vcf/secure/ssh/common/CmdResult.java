/*
 * Lombok @Data holder for one command's exit code, output, completion flag and client error.
 */
package com.vmware.vcf.secure.ssh.common;

import lombok.Data;

@Data
public class CmdResult {
    private int exitCode;
    private String stdout;
    private String stderr;
    private boolean finished;
    private SshClientException sshClientException;
}
