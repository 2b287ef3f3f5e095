package com.vmware.vise.vim.security.certificates;

import com.vmware.vim.binding.impl.vmodl.DataObjectImpl;

/**
 * Holder object used for information needed to revoke a certificate
 */
public class RevokeCertificateSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Carries only the certificate of the certificate to be revoked.
    */
   public String certificate;

}
