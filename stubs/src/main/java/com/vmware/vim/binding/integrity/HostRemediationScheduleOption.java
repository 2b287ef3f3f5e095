// Stand-in for the SOAP binding's data object integrity.HostRemediationScheduleOption: the properties its callers use.
package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.integrity.version.version1.class)
@fullyQualifiedVmodlName("integrity.HostRemediationScheduleOption")
@wsdlName("HostRemediationScheduleOption")
@propertyOrder({"numberOfRetries", "disableHac", "enableLoadEsx", "evacuateOfflineVMs", "failureAction", "PreRemediationPowerAction"})
public class HostRemediationScheduleOption extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public int numberOfRetries;
   public boolean disableHac;
   public boolean enableLoadEsx;
   public boolean evacuateOfflineVMs;
   public String failureAction;
   public String preRemediationPowerAction;

   public HostRemediationScheduleOption() {
   }

   public int getNumberOfRetries() {
      return this.numberOfRetries;
   }

   public void setNumberOfRetries(int numberOfRetries) {
      this.numberOfRetries = numberOfRetries;
   }

   public boolean isDisableHac() {
      return this.disableHac;
   }

   public void setDisableHac(boolean disableHac) {
      this.disableHac = disableHac;
   }

   public boolean isEnableLoadEsx() {
      return this.enableLoadEsx;
   }

   public void setEnableLoadEsx(boolean enableLoadEsx) {
      this.enableLoadEsx = enableLoadEsx;
   }

   public boolean isEvacuateOfflineVMs() {
      return this.evacuateOfflineVMs;
   }

   public void setEvacuateOfflineVMs(boolean evacuateOfflineVMs) {
      this.evacuateOfflineVMs = evacuateOfflineVMs;
   }

   public String getFailureAction() {
      return this.failureAction;
   }

   public void setFailureAction(String failureAction) {
      this.failureAction = failureAction;
   }

   public String getPreRemediationPowerAction() {
      return this.preRemediationPowerAction;
   }

   public void setPreRemediationPowerAction(String preRemediationPowerAction) {
      this.preRemediationPowerAction = preRemediationPowerAction;
   }

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("HostRemediationScheduleOptionFailureAction")
   public static enum FailureAction {
      FailTask;
   }

   @versionClass(com.vmware.vim.binding.integrity.version.version1.class)
   @wsdlName("HostRemediationScheduleOptionPreRemediationPowerAction")
   public static enum PreRemediationPowerAction {
      PowerOffVMs;
   }
}
