package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.fault.InvalidAgencyScope;
import com.vmware.vim.binding.eam.fault.InvalidAgentConfiguration;
import com.vmware.vim.binding.eam.fault.InvalidUrl;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.eam.version.version7_4;
import com.vmware.vim.binding.eam.version.version7_6;
import com.vmware.vim.binding.eam.version.version8_3;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.task;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Extends EamObject, so the issue query and resolve operations from there also apply to the
 * manager itself.
 */
@fullyQualifiedVmodlName("eam.EsxAgentManager")
@managed
@versionClass(version1.class)
@wsdlName("EsxAgentManager")
public interface EsxAgentManager
   extends
      EamObject
{

/**
 * Enum type EsxAgentManagerMaintenanceModePolicy.
 */

@versionClass(version7_4.class)
@wsdlName("EsxAgentManagerMaintenanceModePolicy")
@Deprecated
public static enum MaintenanceModePolicy {
   /**
    * Names are sent as strings through setMaintenanceModePolicy; they must match what the server
    * accepts exactly.
    */
   singleHost,
   multipleHosts;
}

   /**
    * Agencies registered within the domain of this EsxAgentManager.
    */
   @name("agency")
   public ManagedObjectReference[] getAgency()
   ;

   /**
    * Asynchronous form of {@link #getAgency()}.
    */
   @readonly
   @name("agency")
   @versionClass(version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.eam.Agency")
   @map
   @Deprecated
   public void getAgency(
         @optional
         @managedObjectType("com.vmware.vim.binding.eam.Agency")
         Future<ManagedObjectReference[]>
         agency

      )

   ;

   /**
    * Issues in the domain of this EsxAgentManager.
    */
   @name("issue")
   public Issue[] getIssue()
   ;

   /**
    * Asynchronous form of {@link #getIssue()}.
    */
   @readonly
   @name("issue")
   @versionClass(version1.class)
   @optional
   @map
   @Deprecated
   public void getIssue(
         @optional
         Future<Issue[]>
         issue

      )

   ;

   /**
    * Get a list of agency objects.
    */
   @wsdlName("QueryAgency")
   @Deprecated
   @optional
   @managedObjectType("com.vmware.vim.binding.eam.Agency")
   public ManagedObjectReference[] queryAgency()
   ;

   /**
    * Asynchronous form of {@link #queryAgency()}.
    */
   @versionClass(version1.class)
   @wsdlName("QueryAgency")
   @map
   @Deprecated
   public void queryAgency(
         @optional
         @managedObjectType("com.vmware.vim.binding.eam.Agency")
         @map
         Future<ManagedObjectReference[]>
         agency

      )
   ;

   /**
    * Create an agency
    */
   @wsdlName("CreateAgency")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.eam.Agency")
   public ManagedObjectReference createAgency(
      Agency.ConfigInfo configInfo,
      String initialGoalState)
      throws InvalidAgentConfiguration
      , InvalidAgencyScope
      , InvalidUrl
   ;

   /**
    * Asynchronous form of {@link #createAgency(Agency.ConfigInfo, String)}.
    */
   @versionClass(version1.class)
   @wsdlName("CreateAgency")
   @faults({"InvalidAgentConfiguration", "InvalidAgencyScope", "InvalidUrl"})
   @Deprecated
   public void createAgency(

         @name("agencyConfigInfo")
         @versionClass(version1.class)
         Agency.ConfigInfo
         agencyConfigInfo,

         @name("initialGoalState")
         @versionClass(version1.class)
         String
         initialGoalState,
         @managedObjectType("com.vmware.vim.binding.eam.Agency")
         Future<ManagedObjectReference>
         task

      )
   ;

   /**
    * Scan for VMs that might be agent VMs.
    */
   @wsdlName("ScanForUnknownAgentVm")
   @Deprecated
   public void scanForUnknownAgentVm()
   ;

   /**
    * Asynchronous form of {@link #scanForUnknownAgentVm()}.
    */
   @versionClass(version1.class)
   @wsdlName("ScanForUnknownAgentVm")
   @Deprecated
   public void scanForUnknownAgentVm(

         Future<Void>
         task

      )
   ;

   /**
    * Sets the maintenance mode policy for this {@link EsxAgentManager}.
    *
    * @param policy New maintenance mode policy.
    * @see MaintenanceModePolicy
    */
   @wsdlName("SetMaintenanceModePolicy")
   @Deprecated
   public void setMaintenanceModePolicy(
      String policy)
   ;

   /**
    * Asynchronous form of {@link #setMaintenanceModePolicy(String)}.
    */
   @versionClass(version7_4.class)
   @wsdlName("SetMaintenanceModePolicy")
   @Deprecated
   public void setMaintenanceModePolicy(

         @name("policy")
         @versionClass(version7_4.class)
         String
         policy,
         Future<Void>
         task

      )
   ;

   /**
    * Gets the current maintenance mode policy for this {@link EsxAgentManager}.
    *
    * @return The current maintenance mode policy.
    */
   @wsdlName("GetMaintenanceModePolicy")
   @Deprecated
   public String getMaintenanceModePolicy()
   ;

   /**
    * Asynchronous form of {@link #getMaintenanceModePolicy()}.
    */
   @versionClass(version7_4.class)
   @wsdlName("GetMaintenanceModePolicy")
   @Deprecated
   public void getMaintenanceModePolicy(
         Future<String>
         task

      )
   ;

   /**
    * disable the selected ESX agent manager for the compute resource
    *
    * @param cluster
    *        the compute resource
    */
   @wsdlName("EsxAgentManager_Disable_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference disable(
      ManagedObjectReference cluster)
   ;

   /**
    * disable the selected ESX agent manager for the compute resource
    *
    * @param cluster
    *        the compute resource
    */
   @versionClass(version7_6.class)
   @wsdlName("EsxAgentManager_Disable_Task")
   @task
   @internal
   public void disable(

         @name("cluster")
         @versionClass(version7_6.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         ManagedObjectReference
         cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference>
         task

      )
   ;

   /**
    * enable the selected ESX agent manager for the compute resource
    *
    * @param cluster
    *        the compute resource
    */
   @wsdlName("EsxAgentManager_Enable_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference enable(
      ManagedObjectReference cluster)
   ;

   /**
    * enable the selected ESX agent manager for the compute resource
    *
    * @param cluster
    *        the compute resource
    */
   @versionClass(version7_6.class)
   @wsdlName("EsxAgentManager_Enable_Task")
   @task
   @internal
   public void enable(

         @name("cluster")
         @versionClass(version7_6.class)
         @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
         ManagedObjectReference
         cluster,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference>
         task

      )
   ;

   /**
    * Marks an agent VM for removal.
    *
    * @param agentVm
    *        The agent VM to be marked for removal.
    * @param spec
    *        Options for the removal.
    */
   @wsdlName("EsxAgentManager_MarkForRemoval")
   @Deprecated
   public void markForRemoval(
      ManagedObjectReference agentVm,
      MarkForRemovalSpec spec)
      throws ManagedObjectNotFound
      , InvalidArgument
   ;

   /**
    * Asynchronous form of {@link #markForRemoval(ManagedObjectReference, MarkForRemovalSpec)}.
    */
   @versionClass(version8_3.class)
   @wsdlName("EsxAgentManager_MarkForRemoval")
   @internal
   @faults({"ManagedObjectNotFound", "InvalidArgument"})
   @Deprecated
   public void markForRemoval(

         @name("agentVm")
         @versionClass(version8_3.class)
         @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
         ManagedObjectReference
         agentVm,

         @name("spec")
         @versionClass(version8_3.class)
         @optional
         MarkForRemovalSpec
         spec,
         Future<Void>
         task

      )
   ;


/**
 * Data object class EsxAgentManagerMarkForRemovalSpec.
 */

@internal
@versionClass(version8_3.class)
@wsdlName("EsxAgentManagerMarkForRemovalSpec")
@Deprecated
@data
@propertyOrder("forceRemoval")
public class MarkForRemovalSpec  extends DynamicDataImpl

{

   /**
    * Serialized form version; change it only when the field set changes incompatibly.
    */
   private static final long serialVersionUID = 1L;
   public MarkForRemovalSpec() {
   }
   /**
    * Sets the single flag; the no-argument constructor leaves it false.
    */
   public MarkForRemovalSpec(
      boolean forceRemoval
   ) {
      this.forceRemoval = forceRemoval;
   }

   @versionClass(version8_3.class)
   @Deprecated
   public boolean isForceRemoval() {
      return this.forceRemoval;
   }
   @versionClass(version8_3.class)
   @Deprecated
      public void setForceRemoval(boolean forceRemoval) {
      this.forceRemoval = forceRemoval;
   }


   /**
    * Same layout as the other data objects: dynamic fields first, then forceRemoval.
    */
   public String toString() {
      StringBuilder str = new StringBuilder(120);
      str.append("(eam.MarkForRemovalSpec) {\n");
      str.append("   dynamicType = ");
      str.append(getDynamicType());
      str.append(",\n");
      str.append("   dynamicProperty = ");
      if (getDynamicProperty() == null) {
         str.append("null");
      } else {
         str.append("(vmodl.DynamicProperty) [\n");
         for (int idx = 0; idx < getDynamicProperty().length; ++idx) {
            str.append("      ");
            str.append(StringUtil.indent("" + getDynamicProperty()[idx], true));
            if (idx < getDynamicProperty().length - 1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ");
         str.append("]");
      }
      str.append(",\n");
      str.append("   forceRemoval = ");
      str.append(isForceRemoval());
      str.append("\n}");
      return str.toString();
   }

   /**
    * A primitive boolean, so an unset value reads as false and cannot be told apart from an
    * explicit false.
    */
   public boolean forceRemoval;
}
}
