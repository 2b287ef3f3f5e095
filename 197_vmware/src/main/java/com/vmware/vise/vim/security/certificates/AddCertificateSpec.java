package com.vmware.vise.vim.security.certificates;

import com.vmware.vim.binding.impl.vmodl.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
/**
 * Holder class for the information required to send a certificate chain.
 */
public class AddCertificateSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   /**
    * The certificate and private key are both plain public strings carried together in one object.
    */
   public String certificate;

   public String privateKey;

}
