package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.sso.fault.InvalidCredentials;
import com.vmware.vim.binding.sso.fault.NoPermission;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.versionClass;

/**
 * The sign-in service's administration object sso.admin.CertificateManager, with the operations its client calls.
 */
@fullyQualifiedVmodlName("sso.admin.CertificateManager")
@managed
@versionClass(version1.class)
public interface CertificateManager extends ManagedObject {
   boolean addCertificate(String certificate) throws NotAuthenticated, NoPermission, InvalidCredentials;

   String[] getAllCertificates() throws NotAuthenticated, NoPermission, InvalidCredentials;

   String findCertificate(String fingerprint) throws NotAuthenticated, NoPermission, InvalidCredentials;

   boolean deleteCertificate(String fingerprint) throws NotAuthenticated, NoPermission, InvalidCredentials;
}
