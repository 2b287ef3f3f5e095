/*
 * Shared constants for SSH session option names, the default port, channel types and yes/no option
 * values.
 */
package com.vmware.vcf.secure.ssh;

public class VcfSshConstants {

    public static final String STRICT_HOST_KEY_CHECKING = "StrictHostKeyChecking";
    public static final int DEFAULT_SSH_PORT = 22;
    public static final String TCP_KEEP_ALIVE = "TCPKeepAlive";
    public static final String SFTP = "sftp";
    public static final String EXEC = "exec";
    public static final String YES = "yes";
    public static final String NO = "no";

    /**
     * Private so the class cannot be instantiated.
     */
    private VcfSshConstants(){}

}
