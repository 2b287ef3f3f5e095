/*
 * Checked exception for SSH operations that can record the host involved and prefixes that host to
 * every message.
 */
package com.vmware.vcf.secure.ssh.common;

public class SshClientException extends Exception{
  
    private static final long serialVersionUID = 1L;

    /**
     * Defaults to empty, so constructors without a host give messages such as ": Failed to add
     * host key".
     */
    private String host = "";

    public SshClientException(String message) {
        super(message);
    }

    public SshClientException(String message, Throwable cause) {
        super(message, cause);
    }

    public SshClientException(String host, String message) {
        super(message);
        this.host = host;
    }

    public SshClientException(String host, String message, Throwable cause) {
        super(message, cause);
        this.host = host;
    }

    /**
     * A call with a String and an Exception binds here rather than to (String, Throwable), because
     * Exception is the more specific type. The string then becomes the host prefix, and the
     * message is the cause's toString.
     */
    public SshClientException(String host, Exception cause) {
        super(cause);
        this.host = host;
    }

    @Override
    public String getMessage() {
        return host + ": " + super.getMessage();
    }


}
