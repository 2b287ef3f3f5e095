/*
 * Resets or changes a service account password through native directory calls and returns the
 * generated password in an OutputSpec. The public resetPassword trims the account name, resolves
 * it to a UPN, then forces a reset on that UPN; changePassword sends the name and the old password
 * in a single call. Each private helper gets a native buffer and its length through JNA
 * references, copies that many bytes into a String, and frees the buffer in a finally block. The
 * public methods catch directory failures and hand them to DirectoryError, which turns them into
 * typed exceptions.
 */
package com.vmware.vcenter.svcaccountmgmt.impl;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.interop.directory.Directory;
import com.vmware.identity.interop.directory.DirectoryException;
import com.vmware.vcenter.svcaccountmgmt.PasswordTypes;

public class PasswordMgmt{

    private static final IDiagnosticsLogger _log = DiagnosticsLoggerFactory.getLogger(PasswordMgmt.class);
    /**
     * Asks the directory for the UPN of the named account. The native side allocates the buffer,
     * so the String returned is a copy made before that buffer is freed.
     */
    private String getAccountUPN(String svcAccountName)  throws Exception,DirectoryException
    {
        String accountUPN = "";
        PointerByReference acctUPNRef = new PointerByReference();
        IntByReference acctUPNLenRef = new IntByReference();
        try {
            int accountUPNLen = 0;
            Directory.GetAccountUPN(svcAccountName, acctUPNRef, acctUPNLenRef);
            accountUPNLen = acctUPNLenRef.getValue();
            _log.debug("account UPN len :" + accountUPNLen);
            // Copies exactly the reported number of bytes from offset 0; new String(byte[])
            // decodes them with the platform default charset.
            byte[] accountUPNByteArr = acctUPNRef.getValue().getByteArray(0,  accountUPNLen);
            if (accountUPNByteArr == null) {
                _log.error("accountUPNByteArr is NULL  ");
                throw new Exception("getAccountUPN: Internal Server Error");
            }
            accountUPN = new String(accountUPNByteArr);
            _log.debug("accountUPN retrieved :" + accountUPN);
        } catch (DirectoryException dex) {
            _log.error("getAccountUPN: Got Directory Exception");
            throw dex;
        } catch (Exception e) {
            _log.error("getAccountUPN: Internal Server Error");
            throw e;
        } finally {
            // Runs on success and on failure. When the native call never set the reference, the
            // value is NULL and nothing is freed.
            Pointer val = acctUPNRef.getValue();
            if (val != Pointer.NULL) {
                Directory.FreeNativeMemory(val);
            }
        }
        return accountUPN;
    }
    /**
     * Forces a new password on the account UPN and returns it. A reported length of zero or less
     * is treated as a failure before any bytes are read.
     */
    private String resetPassword(String accountUPN)  throws Exception,DirectoryException
    {
        String password = "";
        PointerByReference passwordRef = new PointerByReference();
        IntByReference passwordLenRef = new IntByReference();
        try {
            Directory.ForceResetPassword(accountUPN, passwordRef, passwordLenRef);
            int passwordLen = passwordLenRef.getValue();
            if (passwordLen <= 0) {
                _log.error("resetPassword: null password length from vmdir");
                throw new Exception("resetPassword: Internal Server Error");
            }
            byte[] pwdByteArr = passwordRef.getValue().getByteArray(0,passwordLen);
            if (null == pwdByteArr) {
                _log.error("recieved Empty password from vmdir");
                throw new Exception("resetPassword: Internal Server Error");
            }
            password = new String(pwdByteArr);
        } catch (DirectoryException dex) {
            throw dex;
        } catch (Exception ex) {
            throw ex;
        }finally {
            Pointer val = passwordRef.getValue();
            if (val != Pointer.NULL) {
                Directory.FreeNativeMemory(val);
            }
        }
        return password;
    }
    /**
     * Validates the spec, then chains getAccountUPN and the private resetPassword, so the reset
     * runs only after a UPN has been obtained.
     */
    public PasswordTypes.OutputSpec resetPassword(PasswordTypes.ResetSpec resetSpec) throws Exception, InvalidInputException,NotFoundException {
        _log.info("SVC account management reset called");
        String password= "";
        try {
            String accountUPN = "";
            String svcAccountName = resetSpec.getAccountName();
            if (svcAccountName==null ||svcAccountName.trim().isEmpty()) {
                _log.error("resetPassword:  Invalid input");
                throw new InvalidInputException("Empty Service Account Name");
            }
            _log.debug("Resetting Account Password for account :" + svcAccountName);
            // Only leading and trailing spaces are removed, so "  svc1 " is looked up as "svc1".
            // The check above already rejected names that are empty after trimming.
            svcAccountName = svcAccountName.trim();
            accountUPN = getAccountUPN(svcAccountName);
            password = resetPassword(accountUPN);
            _log.info("Password Reset successful for accountUPN :"+accountUPN);
        } catch (DirectoryException dex) {
            _log.error("resetPassword: Got Directory Exception");
            int errorCode = dex.getErrorCode();
            // This call always throws, so control never reaches the OutputSpec below with an empty
            // password. The exception it throws leaves this try statement and is not caught by the
            // Exception clause that follows.
            DirectoryError.convertDirErrorToException(errorCode);
        } catch (Exception ex) {
            _log.error("resetPassword", ex);
            throw ex;
        }
        PasswordTypes.OutputSpec outputSpec = new PasswordTypes.OutputSpec();
        outputSpec.setNewPassword(password.toCharArray());
        return outputSpec;
    }
    /**
     * Sends the user name with the old password and returns the new password that the directory
     * generated; a length of zero or less is rejected. The method has no catch of its own, so a
     * DirectoryException passes straight to changePassword once the buffer is freed.
     */
    private String changeUserPassword(String userName, String oldPassword) throws Exception, DirectoryException {
        String password = "";
        IntByReference passwordLenRef = new IntByReference();
        PointerByReference passwordRef = new PointerByReference();
        try {
            Directory.ResetPasswordWithOldPassword(userName, oldPassword, passwordRef, passwordLenRef);
            int passwordLen = passwordLenRef.getValue();
            if (passwordLen <= 0) {
                _log.error("changePassword: Fail to reset password");
                throw new Exception("changePassword: Internal Server Error");
            }
            byte[] pwdByteArr = passwordRef.getValue().getByteArray(0, passwordLen);
            if (null == pwdByteArr) {
                _log.error("Recieved Empty password from vmdir server");
                throw new Exception("changePassword: Internal Server Error");
            }
            password = new String(pwdByteArr);
            _log.debug("New password successfully generated");
        } finally {
            Pointer val = passwordRef.getValue();
            if (val != Pointer.NULL) {
                Directory.FreeNativeMemory(val);
            }
        }
        return password;
    }
    public PasswordTypes.OutputSpec changePassword(PasswordTypes.ChangeSpec changeSpec) throws Exception, InvalidInputException,NotFoundException,UnauthorizedException {
        String newPassword= "";
        try {
            String userName= changeSpec.getAccountName();
            if (null == userName ||userName.trim().isEmpty()) {
                _log.error("ChangeUserPassword:  Invalid input");
                throw new InvalidInputException("Empty Service Account Name");
            }
            userName=userName.trim();
            _log.info("Changing Account Password for account: "+userName);
            // The old password arrives as a char array. A null array is rejected here, and an
            // empty array becomes an empty String that the next check rejects. Unlike the name,
            // the password is not trimmed.
            if (changeSpec.getOldPassword()==null) {
                _log.error("ChangeUserPassword: null password");
                throw new InvalidInputException("null Password");
            }
            String oldPassword= String.valueOf(changeSpec.getOldPassword());
            if (null == oldPassword ||oldPassword.isEmpty()) {
                _log.error("ChangeUserPassword:  Empty password ");
                throw new InvalidInputException("Empty password");
            }
            newPassword = changeUserPassword(userName,oldPassword);
            _log.info("Password change successful for user :"+userName);
        } catch (DirectoryException dex) {
            _log.error("changeUserPassword: Got Directory Exception");
            int errorCode = dex.getErrorCode();
            // As in resetPassword, this call always throws, so a directory failure never produces
            // an OutputSpec.
            DirectoryError.convertDirErrorToException(errorCode);
        } catch (Exception ex) {
            _log.error("changeUserPassword", ex);
            throw ex;
        }
        PasswordTypes.OutputSpec outputSpec = new PasswordTypes.OutputSpec();
        outputSpec.setNewPassword(newPassword.toCharArray());
        return outputSpec;
    }
}
