/*
 * Adapts the SDK certificate store interface onto a remote VMOMI CertificateManager. Each public
 * method first checks its argument locally. It then wraps one service call in an anonymous
 * VmomiClientCommand, whose actionCommand converts certificates between X509Certificate and the
 * VMODL form in one direction or the other. The command is run with executeEnsuringDomainErrorIs,
 * naming NotAuthenticatedException. The only state is the injected service, assigned once in the
 * constructor and shared by every call.
 */
package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.binding.sso.admin.CertificateManager;
import com.vmware.vim.binding.sso.fault.NotAuthenticated;
import com.vmware.vim.sso.admin.CertificateManagement;
import com.vmware.vim.sso.admin.exception.NoPermissionException;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.impl.util.ValidateUtil;
import com.vmware.vim.sso.admin.impl.util.VmodlTypeConversions;

import java.security.cert.X509Certificate;
import java.util.Set;

/**
 * Implementation of the SDK CertificateManagement interface, using VMOMI
 * CertificateManager. Once the VMOMI call succeed, it is converting the VMOMI
 * parameters and return value to the SDK equivalents.
 */
final class CertificateManagementImpl implements CertificateManagement {

   /**
    * Remote certificate store that every method calls; it is final and assigned only in the
    * constructor.
    */
   private final CertificateManager _service;

   
   /**
    * Constructor, sets the field values to the supplied parameters.
    * 
    * @param service A VMOMI CertificateManager
    */
   public CertificateManagementImpl(CertificateManager service)
   {
      // This check runs only when the JVM has assertions enabled (-ea). With assertions off, a
      // null service is stored, and each later call throws NullPointerException when actionCommand
      // dereferences it.
      assert(service != null);

      _service = service;
   }



   /**
    * @see com.vmware.vim.sso.admin.CertificateManagement#addCertificate(X509Certificate)
    */
   @Override
   public boolean addCertificate(final X509Certificate certificate)
       throws NotAuthenticatedException, NoPermissionException {

      // Validates before the command is built, so a null certificate never reaches
      // certificateToVmodl inside the action.
      ValidateUtil.validateNotNull(certificate, "Certificate");

      return new VmomiClientCommand<Boolean>() {
         @Override
         public Boolean actionCommand() throws NotAuthenticated {
            // The SDK certificate is converted to VMODL form before the remote call, and the
            // service's Boolean answer is auto-unboxed to the primitive return type.
            return _service.addCertificate(VmodlTypeConversions.certificateToVmodl(certificate));
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }



   /**
    * @see com.vmware.vim.sso.admin.CertificateManagement#getAllCertificates()
    */
   @Override
   public Set<X509Certificate> getAllCertificates()
       throws NotAuthenticatedException, NoPermissionException {

      return new VmomiClientCommand<Set<X509Certificate>>() {
         @Override
         public Set<X509Certificate> actionCommand() throws NotAuthenticated {
            // The result set is built from the service's VMODL certificates by the SDK-side
            // converter; its contents and mutability come from that helper.
            return SdkVmodlTypeConversions.certificateSetFromVmodl(_service.getAllCertificates());
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }



   /**
    * @see com.vmware.vim.sso.admin.CertificateManagement#findCertificate(String)
    */
   @Override
   public X509Certificate findCertificate(final String fingerprint)
       throws NotAuthenticatedException, NoPermissionException {

      // The lookup key must be non-empty before any remote call; deleteCertificate applies the
      // same rule to its fingerprint.
      ValidateUtil.validateNotEmpty(fingerprint, "Certificate fingerprint");

      return new VmomiClientCommand<X509Certificate>() {
         @Override
         public X509Certificate actionCommand() throws NotAuthenticated {
            // The service's match is converted back into an X509Certificate by the shared
            // VmodlTypeConversions helper.
            return VmodlTypeConversions.certificateFromVmodl(_service.findCertificate(fingerprint));
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }



   /**
    * @see com.vmware.vim.sso.admin.CertificateManagement#deleteCertificate(String)
    */
   @Override
   public boolean deleteCertificate(final String fingerprint)
       throws NotAuthenticatedException, NoPermissionException {
      
      ValidateUtil.validateNotEmpty(fingerprint, "Certificate fingerprint");

      return new VmomiClientCommand<Boolean>() {
         @Override
         public Boolean actionCommand() throws NotAuthenticated {
            // The fingerprint is sent exactly as given, with no normalisation of case or
            // separators, so it must match the form the service expects.
            return _service.deleteCertificate(fingerprint);
         }
      }.executeEnsuringDomainErrorIs(NotAuthenticatedException.class);
   }
}
