/*
 * Creates and deletes service accounts in the local directory. Creation checks and trims the name,
 * has the directory generate a password, and creates the account with it. It then adds the account
 * to the ActAsUsers and SolutionUsers groups and returns the generated password. Deletion checks
 * and trims the name and removes the account. On both paths, directory error codes are turned into
 * typed exceptions by DirectoryError.
 */
package com.vmware.vcenter.svcaccountmgmt.impl;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;
import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;
import com.vmware.identity.interop.directory.Directory;
import com.vmware.identity.interop.directory.DirectoryException;
import com.vmware.vcenter.svcaccountmgmt.ServiceAccountTypes;

public class ServiceAccount{

    private static final IDiagnosticsLogger _log = DiagnosticsLoggerFactory.getLogger(ServiceAccount.class);

    /**
     * Adds the account to ActAsUsers first and SolutionUsers second. If the second call fails, the
     * first membership stays, and the caller's rollback then removes the account itself.
     */
    private void addAccountToGroup(String svcAccountName)  throws Exception,DirectoryException {
        try {
            String groupActAsUser = "ActAsUsers";
            String groupSolUser = "SolutionUsers";
            _log.debug("Calling AddAccountToGroup for group: " + groupActAsUser + " Account Name : " + svcAccountName);
            Directory.AddAccountToGroup(groupActAsUser, svcAccountName);
            _log.debug("Calling AddAccountToGroup for group: " + groupSolUser + " Account Name : " + svcAccountName);
            Directory.AddAccountToGroup(groupSolUser, svcAccountName);
        } catch(DirectoryException dex)  {
            _log.error("addAccountToGroup :Got Directory Exception");
            throw dex;
        }
    }
    /**
     * Fetches a generated password from the directory on localhost, creates the account with it,
     * and returns that same password. The native password buffer is freed in the finally block
     * whether or not creation succeeds.
     */
    private String createServiceAccount(String svcAccountName) throws Exception,DirectoryException {
        final String SERVER_NAME = "localhost";
        final String SRP_UPN = "";
        final String SRP_PWD = "";
        PointerByReference passwordRef = new PointerByReference();
        IntByReference passwordLenRef = new IntByReference();
        String password = "";
        try {
            Directory.GetPassword(SERVER_NAME, SRP_UPN, SRP_PWD, passwordRef, passwordLenRef);
            int passwordLen = passwordLenRef.getValue();
            _log.debug("password len value :" + passwordLen);
            byte[] pwdByteArr = passwordRef.getValue().getByteArray(0, passwordLen);
            if (pwdByteArr == null) {
                _log.error("Got empty password");
                throw new Exception("internal server error: Failed to create Service Account");
            }
            // The bytes become the password String using the platform default charset. That one
            // String is both stored in the directory and returned, so both sides hold the same
            // value.
            password = new String(pwdByteArr);
            Directory.CreateSvcAccount(svcAccountName, password);
            _log.info("CreateSvcAccount executed successfully");
        } catch (DirectoryException dex) {
            throw dex;
        } catch (Exception ex) {
            throw ex;
        } finally {
            Pointer val = passwordRef.getValue();
            if (val != Pointer.NULL) {
                Directory.FreeNativeMemory(val);
            }
        }
        return password;
    }
    /**
     * Creates the account, then adds it to its groups. If the group step fails, the account
     * is deleted again and the caller gets an exception instead of the password.
     */
    public ServiceAccountTypes.OutputSpec createServiceAccount(ServiceAccountTypes.CreateSpec createSpec) throws Exception,InvalidInputException,AlreadyExistsException {
        String password="";
        String svcAccountName = createSpec.getAccountName();
        if (svcAccountName==null || svcAccountName.trim().isEmpty()) {
            _log.error("Invalid input");
            throw new InvalidInputException("Empty Service Account Name");
        }
        _log.info("Creating Service Account : " + svcAccountName);
        // Trimming happens after the emptiness check, which already tested the trimmed form; the
        // log line above shows the untrimmed name.
        svcAccountName = svcAccountName.trim();
        try {
            password = createServiceAccount(svcAccountName);
            try {
                addAccountToGroup(svcAccountName);
            } catch (Exception gex) {
                // A failure during this delete is only logged, so the caller sees the group error
                // and not the delete error.
                try {
                    Directory.DeleteSvcAccount(svcAccountName);
                } catch (Exception delEx) {
                    _log.error("createServiceAccount: Failed to remove account after group error", delEx);
                }
                // Rethrows the original exception unchanged. It then reaches the outer handlers,
                // which map a DirectoryException by its code.
                throw gex;
            }
        } catch(DirectoryException ex)  {
            _log.error("createServiceAccount: Got Directory Exception");
            int errorCode = ex.getErrorCode();
            // This call always throws, so the success log and OutputSpec below are reached only
            // when creation and both group additions succeed.
            DirectoryError.convertDirErrorToException(errorCode);
        } catch (Exception ex) {
            _log.error("createServiceAccount", ex);
            throw ex;
        }
        _log.info("Service Account Created successfully");
        ServiceAccountTypes.OutputSpec outputSpec = new ServiceAccountTypes.OutputSpec();
        outputSpec.setAccountPassword(password.toCharArray());
        return outputSpec;
    }
    /**
     * Deletes the account by its trimmed name. Only DirectoryException is caught and mapped, so
     * code 9106 or 1317 becomes NotFoundException; any other exception propagates without being
     * logged here.
     */
    public void deleteServiceAccount(ServiceAccountTypes.DeleteSpec deleteSpec)  throws Exception,InvalidInputException,NotFoundException {
        String svcAccount = deleteSpec.getAccountName();
        if (svcAccount==null || svcAccount.trim().isEmpty()) {
            _log.error("Invalid input");
            throw new InvalidInputException("Empty Service Account Name");
        }
        svcAccount = svcAccount.trim();
        _log.info("Deleting Service Account : "+svcAccount);
        try {
            Directory.DeleteSvcAccount(svcAccount);
            _log.debug("Service Account Deleted: "+svcAccount);
        } catch(DirectoryException dex)  {
            _log.error("deleteServiceAccount: Got Directory Exception");
            int errorCode = dex.getErrorCode();
            DirectoryError.convertDirErrorToException(errorCode);
        }
    }
}
