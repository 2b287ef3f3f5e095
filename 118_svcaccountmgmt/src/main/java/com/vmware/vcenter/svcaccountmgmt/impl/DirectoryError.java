/*
 * Turns a numeric directory error code into one of the service's typed exceptions, logging the
 * code first. Every branch throws, so callers can pass it a code from a catch block and rely on it
 * never returning normally.
 */
package com.vmware.vcenter.svcaccountmgmt.impl;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;

public class DirectoryError {
    private static final IDiagnosticsLogger _log=DiagnosticsLoggerFactory.getLogger(DirectoryError.class);
    /**
     * Codes matched by the switch below; any code not listed here falls to the default branch.
     */
    private static final int LDAP_ERROR_ENTRY_NOT_FOUND =1317;
    private static final int VMDIR_ERROR_ENTRY_NOT_FOUND=9106;
    private static final int VMDIR_ERROR_ENTRY_ALREADY_EXIST=9107;
    private static final int VMDIR_ERROR_BACKEND_ENTRY_EXISTS=9706;
    private static final int VMDIR_ERROR_USER_INVALID_CREDENTIAL=9234;
    private static final int VMDIR_INTERNAL_SERVER_ERROR=-1;

    /**
     * Maps the code to an exception and throws it: 1317 or 9106 gives NotFoundException, 9706 or
     * 9107 gives AlreadyExistsException, 9234 gives UnauthorizedException, and any other value,
     * for example -1, gives a plain Exception marked Internal Server Error.
     */
    public static void convertDirErrorToException(int errorCode)throws NotFoundException,AlreadyExistsException,UnauthorizedException,Exception {
        switch (errorCode) {
            case LDAP_ERROR_ENTRY_NOT_FOUND:
            case VMDIR_ERROR_ENTRY_NOT_FOUND:
                _log.error(String.format("Entry not found, VMware directory error[%d]",errorCode));
                throw new NotFoundException(String.format("Entry not found, VMware directory error[%d]",errorCode));
            case VMDIR_ERROR_BACKEND_ENTRY_EXISTS:
            case VMDIR_ERROR_ENTRY_ALREADY_EXIST:
                _log.error(String.format("Entry already exists, VMware directory error[%d]",errorCode));
                throw new AlreadyExistsException(String.format("Entry already exists, VMware directory error[%d]",errorCode));
            case VMDIR_ERROR_USER_INVALID_CREDENTIAL:
                _log.error(String.format("Invalid Credential, VMware directory error[%d]",errorCode));
                throw new UnauthorizedException(String.format("Invalid Credential, VMware directory error[%d]",errorCode));
            default:
                _log.error(String.format("Internal Server Error, VMware directory error[%d]",errorCode));
                throw new Exception(String.format("Internal Server Error, VMware directory error[%d]",errorCode));
        }
    }
}
