// Stand-in for the SOAP binding's managed-object interface vim.ClusterComputeResource: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.ClusterComputeResource")
@managed
@wsdlName("ClusterComputeResource")
public interface ClusterComputeResource extends com.vmware.vim.binding.vim.ComputeResource {

   @name("datastore")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getDatastore(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference[]> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference[] getDatastore();

   @name("resourceUsage")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getResourceUsage(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.cluster.ResourceUsageSummary> result);

   com.vmware.vim.binding.vim.cluster.ResourceUsageSummary getResourceUsage();

   @name("configStatus")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getConfigStatus(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.ManagedEntity.Status> result);

   com.vmware.vim.binding.vim.ManagedEntity.Status getConfigStatus();

   @name("configIssue")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getConfigIssue(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.event.Event[]> result);

   com.vmware.vim.binding.vim.event.Event[] getConfigIssue();

   @name("configuration")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getConfiguration(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.cluster.ConfigInfo> result);

   com.vmware.vim.binding.vim.cluster.ConfigInfo getConfiguration();

   @name("summary")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getSummary(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.cluster.ComputeResourceSummary> result);

   com.vmware.vim.binding.vim.cluster.ComputeResourceSummary getSummary();

   @name("triggeredAlarmState")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getTriggeredAlarmState(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.alarm.AlarmState[]> result);

   com.vmware.vim.binding.vim.alarm.AlarmState[] getTriggeredAlarmState();

   @name("customValue")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getCustomValue(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.CustomFieldsManager.Value[]> result);

   com.vmware.vim.binding.vim.CustomFieldsManager.Value[] getCustomValue();

   @name("hciConfig")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getHciConfig(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.ClusterComputeResource.HCIConfigInfo> result);

   com.vmware.vim.binding.vim.ClusterComputeResource.HCIConfigInfo getHciConfig();

   com.vmware.vim.binding.vmodl.ManagedObjectReference reconfigureEx(com.vmware.vim.binding.vim.cluster.ConfigSpecEx arg0, boolean arg1);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("ReconfigureEx")
   void reconfigureEx(@name("arg0") com.vmware.vim.binding.vim.cluster.ConfigSpecEx arg0, @name("arg1") boolean arg1, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference evcManager();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("EvcManager")
   void evcManager(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vim.cluster.PlacementResult placeVm(com.vmware.vim.binding.vim.cluster.PlacementSpec arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("PlaceVm")
   void placeVm(@name("arg0") com.vmware.vim.binding.vim.cluster.PlacementSpec arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.cluster.PlacementResult> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference moveInto(com.vmware.vim.binding.vmodl.ManagedObjectReference[] arg0);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("MoveInto")
   void moveInto(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference[] arg0, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference destroy() throws com.vmware.vim.binding.vim.fault.VimFault;

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("Destroy")
   void destroy(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   boolean isLifecycleManaged();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("IsLifecycleManaged")
   void isLifecycleManaged(com.vmware.vim.vmomi.core.Future<Boolean> result);

   void AbandonHciWorkflow();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("AbandonHciWorkflow")
   void AbandonHciWorkflow(com.vmware.vim.vmomi.core.Future<Void> result);

   Boolean isConfigManagerEnabled();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("IsConfigManagerEnabled")
   void isConfigManagerEnabled(com.vmware.vim.vmomi.core.Future<Boolean> result);

   com.vmware.vim.binding.vmodl.ManagedObjectReference addHost(com.vmware.vim.binding.vim.host.ConnectSpec spec, boolean asConnected, com.vmware.vim.binding.vmodl.ManagedObjectReference resourcePool, String license);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("AddHost")
   void addHost(@name("spec") com.vmware.vim.binding.vim.host.ConnectSpec spec, @name("asConnected") boolean asConnected, @name("resourcePool") com.vmware.vim.binding.vmodl.ManagedObjectReference resourcePool, @name("license") String license, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vmodl.ManagedObjectReference> result);

   com.vmware.vim.binding.vim.cluster.EnterMaintenanceResult enterMaintenanceMode(com.vmware.vim.binding.vmodl.ManagedObjectReference[] host, com.vmware.vim.binding.vim.option.OptionValue[] option, com.vmware.vim.binding.vim.ClusterComputeResource.MaintenanceInfo info);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("EnterMaintenanceMode")
   void enterMaintenanceMode(@name("host") com.vmware.vim.binding.vmodl.ManagedObjectReference[] host, @name("option") com.vmware.vim.binding.vim.option.OptionValue[] option, @name("info") com.vmware.vim.binding.vim.ClusterComputeResource.MaintenanceInfo info, com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.cluster.EnterMaintenanceResult> result);

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.ClusterComputeResource.ValidationResultBase")
   @wsdlName("ClusterComputeResourceValidationResultBase")
   @propertyOrder({"info"})
   public static class ValidationResultBase extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vmodl.LocalizableMessage[] info;

      public ValidationResultBase() {
      }

      public ValidationResultBase(com.vmware.vim.binding.vmodl.LocalizableMessage[] info) {
         this.info = info;
      }

      public com.vmware.vim.binding.vmodl.LocalizableMessage[] getInfo() {
         return this.info;
      }

      public void setInfo(com.vmware.vim.binding.vmodl.LocalizableMessage[] info) {
         this.info = info;
      }
   }

   /**
    * Only workflowState is defined here; the API type also carries properties such as dvsSetting
    * and configuredHosts.
    */
   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.ClusterComputeResource.HCIConfigInfo")
   @wsdlName("ClusterComputeResourceHCIConfigInfo")
   @propertyOrder({"workflowState"})
   public static class HCIConfigInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String workflowState;

      public HCIConfigInfo() {
      }

      public String getWorkflowState() {
         return this.workflowState;
      }

      public void setWorkflowState(String workflowState) {
         this.workflowState = workflowState;
      }
   }

   /**
    * Only in_progress is defined here, so the vSphere API's other states, done and invalid, have
    * no constant in this stub.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("ClusterComputeResourceHCIWorkflowState")
   public static enum HCIWorkflowState {
      in_progress;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.ClusterComputeResource.MaintenanceInfo")
   @wsdlName("ClusterComputeResourceMaintenanceInfo")
   public static class MaintenanceInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public MaintenanceInfo() {
      }
   }
}
