/*
 * Lists the SSH failure categories as error codes: connection, I/O, host-key, authentication,
 * algorithm negotiation, file transfer, directory and command failures.
 */
package com.vmware.vcf.secure.ssh.errors;

import com.vmware.evo.sddc.common.core.error.ErrorCode;

/**
 * SSH related Error Codes.
 *
 */
public enum VcfSshErrorCodes implements ErrorCode {

    SSH_CONNECTION_FAILED,
    SSH_CONNECTION_FAILED_IO_ERROR,
    FILE_UPLOAD_FAILED,
    FILE_DOWNLOAD_FAILED,
    COMMAND_EXECUTION_FAILED,
    CREATE_DIRECTORY_FAILED,
    REMOVE_DIRECTORY_FAILED,
    INTERACTIVE_COMMAND_CHANNEL_OPEN_FAILED,
    SSH_CONNECTION_FAILED_AS_HOST_KEY_VERIFICATION_FAILED,
    AUTHENTICATION_FAILED,
    SSH_CONNECTION_FAILED_AS_ALGORITHM_NEGOTIATION_FAILED;

    /**
     * Base name of the resource bundle that holds messages for these codes.
     */
    public static final String BUNDLE_NAME = "com.vmware.vcf.secure.ssh.errors.messages";

}
