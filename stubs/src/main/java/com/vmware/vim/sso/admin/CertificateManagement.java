// Stand-in for the sign-in service's admin client API: what the client's implementation offers.
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import java.security.cert.X509Certificate;
import java.util.Set;

public interface CertificateManagement {

    boolean addCertificate(X509Certificate certificate) throws NotAuthenticatedException, NoPermissionException;

    Set<X509Certificate> getAllCertificates() throws NotAuthenticatedException, NoPermissionException;

    X509Certificate findCertificate(String fingerprint) throws NotAuthenticatedException, NoPermissionException;

    boolean deleteCertificate(String fingerprint) throws NotAuthenticatedException, NoPermissionException;
}
