package com.vmware.vcf.secure.ssh.common;

import lombok.Data;

/**
 * A command to run in a shell session, how long to wait for its output (milliseconds), and its
 * result once it ran.
 */
@Data
public class CommandWithResult {
    private final String name;
    private final long timeout;
    private CmdResult result;
}
