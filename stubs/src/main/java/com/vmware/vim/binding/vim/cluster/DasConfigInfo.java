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
   public com.vmware.vim.binding.vim.cluster.FailoverResourcesAdmissionControlPolicy admissionControlPolicy;
   public com.vmware.vim.binding.vim.option.OptionValue[] option;
   public Object vmMonitoring;
   public Object hostMonitoring;
   public Object vmComponentProtecting;
   public Object hBDatastoreCandidatePolicy;
   public Object defaultVmSettings;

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

   public Object getVmMonitoring() {
      return this.vmMonitoring;
   }

   public void setVmMonitoring(Object vmMonitoring) {
      this.vmMonitoring = vmMonitoring;
   }

   public Object getHostMonitoring() {
      return this.hostMonitoring;
   }

   public void setHostMonitoring(Object hostMonitoring) {
      this.hostMonitoring = hostMonitoring;
   }

   public Object getVmComponentProtecting() {
      return this.vmComponentProtecting;
   }

   public void setVmComponentProtecting(Object vmComponentProtecting) {
      this.vmComponentProtecting = vmComponentProtecting;
   }

   public Object getHBDatastoreCandidatePolicy() {
      return this.hBDatastoreCandidatePolicy;
   }

   public void setHBDatastoreCandidatePolicy(Object hBDatastoreCandidatePolicy) {
      this.hBDatastoreCandidatePolicy = hBDatastoreCandidatePolicy;
   }

   public Object getDefaultVmSettings() {
      return this.defaultVmSettings;
   }

   public void setDefaultVmSettings(Object defaultVmSettings) {
      this.defaultVmSettings = defaultVmSettings;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("DasConfigInfoServiceState")
   public static enum ServiceState {
      enabled;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("DasConfigInfoVmMonitoringState")
   public static enum VmMonitoringState {
      vmMonitoringOnly;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("DasConfigInfoHBDatastoreCandidate")
   public static enum HBDatastoreCandidate {
      allFeasibleDsWithUserPreference;
   }
}
