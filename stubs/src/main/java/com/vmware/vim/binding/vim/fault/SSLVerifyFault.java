// Stand-in for the SOAP binding's fault vim.fault.SSLVerifyFault.
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.fault.SSLVerifyFault")
@wsdlName("SSLVerifyFault")
@propertyOrder({"selfSigned", "thumbprint", "certificate"})
public class SSLVerifyFault extends com.vmware.vim.binding.vim.fault.VimFault {
   private static final long serialVersionUID = 1L;

   private boolean selfSigned;
   private String thumbprint;
   private String certificate;

   public SSLVerifyFault() {
   }

   public SSLVerifyFault(String message) {
      super(message);
   }

   public SSLVerifyFault(String message, Throwable cause) {
      super(message, cause);
   }

   public SSLVerifyFault(boolean selfSigned, String thumbprint, String certificate) {
      this.selfSigned = selfSigned;
      this.thumbprint = thumbprint;
      this.certificate = certificate;
   }

   public boolean isSelfSigned() {
      return this.selfSigned;
   }

   public void setSelfSigned(boolean selfSigned) {
      this.selfSigned = selfSigned;
   }

   public String getThumbprint() {
      return this.thumbprint;
   }

   public void setThumbprint(String thumbprint) {
      this.thumbprint = thumbprint;
   }

   public String getCertificate() {
      return this.certificate;
   }

   public void setCertificate(String certificate) {
      this.certificate = certificate;
   }
}
