// Stand-in for the SOAP binding's data object vim.cluster.DasConfigInfo: the properties its callers use.
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.cluster.DasConfigInfo")
@wsdlName("DasConfigInfo")
@propertyOrder({"enabled", "admissionControlEnabled", "admissionControlPolicy", "option", "vmMonitoring", "hostMonitoring", "vmComponentProtecting", "hBDatastoreCandidatePolicy", "defaultVmSettings"})
public class DasConfigInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public Boolean enabled;
   public Boolean admissionControlEnabled;
   // The vSphere API accepts any DasAdmissionControlPolicy subtype here; this stub takes only the
   // failover-resources one.
   public com.vmware.vim.binding.vim.cluster.FailoverResourcesAdmissionControlPolicy admissionControlPolicy;
   public com.vmware.vim.binding.vim.option.OptionValue[] option;
   public String vmMonitoring;
   public String hostMonitoring;
   public String vmComponentProtecting;
   public String hBDatastoreCandidatePolicy;
   public com.vmware.vim.binding.vim.cluster.DasVmSettings defaultVmSettings;

   public DasConfigInfo() {
   }

   public Boolean getEnabled() {
      return this.enabled;
   }

   public Boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   public Boolean getAdmissionControlEnabled() {
      return this.admissionControlEnabled;
   }

   public Boolean isAdmissionControlEnabled() {
      return this.admissionControlEnabled;
   }

   public void setAdmissionControlEnabled(Boolean admissionControlEnabled) {
      this.admissionControlEnabled = admissionControlEnabled;
   }

   public com.vmware.vim.binding.vim.cluster.FailoverResourcesAdmissionControlPolicy getAdmissionControlPolicy() {
      return this.admissionControlPolicy;
   }

   public void setAdmissionControlPolicy(com.vmware.vim.binding.vim.cluster.FailoverResourcesAdmissionControlPolicy admissionControlPolicy) {
      this.admissionControlPolicy = admissionControlPolicy;
   }

   public com.vmware.vim.binding.vim.option.OptionValue[] getOption() {
      return this.option;
   }

   public void setOption(com.vmware.vim.binding.vim.option.OptionValue[] option) {
      this.option = option;
   }

   public String getVmMonitoring() {
      return this.vmMonitoring;
   }

   public void setVmMonitoring(String vmMonitoring) {
      this.vmMonitoring = vmMonitoring;
   }

   public String getHostMonitoring() {
      return this.hostMonitoring;
   }

   public void setHostMonitoring(String hostMonitoring) {
      this.hostMonitoring = hostMonitoring;
   }

   public String getVmComponentProtecting() {
      return this.vmComponentProtecting;
   }

   public void setVmComponentProtecting(String vmComponentProtecting) {
      this.vmComponentProtecting = vmComponentProtecting;
   }

   public String getHBDatastoreCandidatePolicy() {
      return this.hBDatastoreCandidatePolicy;
   }

   public void setHBDatastoreCandidatePolicy(String hBDatastoreCandidatePolicy) {
      this.hBDatastoreCandidatePolicy = hBDatastoreCandidatePolicy;
   }

   public com.vmware.vim.binding.vim.cluster.DasVmSettings getDefaultVmSettings() {
      return this.defaultVmSettings;
   }

   public void setDefaultVmSettings(com.vmware.vim.binding.vim.cluster.DasVmSettings defaultVmSettings) {
      this.defaultVmSettings = defaultVmSettings;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("DasConfigInfoServiceState")
   public static enum ServiceState {
      /**
       * Only enabled here; the vSphere API also defines disabled.
       */
      enabled;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("DasConfigInfoVmMonitoringState")
   public static enum VmMonitoringState {
      /**
       * The API also defines vmMonitoringDisabled and vmAndAppMonitoring.
       */
      vmMonitoringOnly;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("DasConfigInfoHBDatastoreCandidate")
   public static enum HBDatastoreCandidate {
      allFeasibleDsWithUserPreference;
   }
}
