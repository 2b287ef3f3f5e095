// Stand-in for the SOAP binding's data object vim.vm.customization.Sysprep: the properties its callers use.
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vm.customization.Sysprep")
@wsdlName("Sysprep")
@propertyOrder({"guiUnattended", "userData", "identification", "licenseFilePrintData", "guiRunOnce"})
public class Sysprep extends com.vmware.vim.binding.vim.vm.customization.IdentitySettings {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.vm.customization.GuiUnattended guiUnattended;
   public com.vmware.vim.binding.vim.vm.customization.UserData userData;
   public com.vmware.vim.binding.vim.vm.customization.Identification identification;
   public com.vmware.vim.binding.vim.vm.customization.LicenseFilePrintData licenseFilePrintData;
   public com.vmware.vim.binding.vim.vm.customization.GuiRunOnce guiRunOnce;

   public Sysprep() {
   }

   public com.vmware.vim.binding.vim.vm.customization.GuiUnattended getGuiUnattended() {
      return this.guiUnattended;
   }

   public void setGuiUnattended(com.vmware.vim.binding.vim.vm.customization.GuiUnattended guiUnattended) {
      this.guiUnattended = guiUnattended;
   }

   public com.vmware.vim.binding.vim.vm.customization.UserData getUserData() {
      return this.userData;
   }

   public void setUserData(com.vmware.vim.binding.vim.vm.customization.UserData userData) {
      this.userData = userData;
   }

   public com.vmware.vim.binding.vim.vm.customization.Identification getIdentification() {
      return this.identification;
   }

   public void setIdentification(com.vmware.vim.binding.vim.vm.customization.Identification identification) {
      this.identification = identification;
   }

   public com.vmware.vim.binding.vim.vm.customization.LicenseFilePrintData getLicenseFilePrintData() {
      return this.licenseFilePrintData;
   }

   public void setLicenseFilePrintData(com.vmware.vim.binding.vim.vm.customization.LicenseFilePrintData licenseFilePrintData) {
      this.licenseFilePrintData = licenseFilePrintData;
   }

   public com.vmware.vim.binding.vim.vm.customization.GuiRunOnce getGuiRunOnce() {
      return this.guiRunOnce;
   }

   public void setGuiRunOnce(com.vmware.vim.binding.vim.vm.customization.GuiRunOnce guiRunOnce) {
      this.guiRunOnce = guiRunOnce;
   }
}
