/*
 * Declares the remote agency interface and the data objects sent through it. Each remote operation
 * or property appears twice: one form delivers its result through a Future argument, and a
 * blocking form returns the result directly or throws the faults listed for it. The nested data
 * classes are plain holders. Each has public fields, a no-argument and a full-argument
 * constructor, accessors, and a toString that renders dynamicType, dynamicProperty and then each
 * field in @propertyOrder order. ConfigInfo is what update accepts and what queryConfig and the
 * config property return. ConfigInfoEx extends it with selection policies, a placement policy and
 * network mappings, and DestroySpec is the argument of destroyAgencyEx.
 */
package com.vmware.vim.binding.eam;

import com.vmware.vim.binding.eam.fault.InvalidAgencyScope;
import com.vmware.vim.binding.eam.fault.InvalidAgentConfiguration;
import com.vmware.vim.binding.eam.fault.InvalidUrl;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.eam.version.version2;
import com.vmware.vim.binding.eam.version.version2_5;
import com.vmware.vim.binding.eam.version.version3;
import com.vmware.vim.binding.eam.version.version6;
import com.vmware.vim.binding.eam.version.version6_9;
import com.vmware.vim.binding.eam.version.version7_1;
import com.vmware.vim.binding.eam.version.version7_2;
import com.vmware.vim.binding.eam.version.version7_3;
import com.vmware.vim.binding.eam.version.version7_5;
import com.vmware.vim.binding.eam.version.version7_6;
import com.vmware.vim.binding.eam.version.version9_0;
import com.vmware.vim.binding.eam.version.version9_1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vApp.IpPool;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.vmodl.faults;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Remote interface associated with an agency. Provides methods to change the
 * configuration and destroy an agency, as well as enable it.
 */
@fullyQualifiedVmodlName("eam.Agency")
@managed
@wsdlName("Agency")
@versionClass(version1.class)
@Deprecated
public interface Agency extends com.vmware.vim.binding.eam.EamObject {
   /**
    * Identifier of the solution referenced by this agency.
    */
   @name("solutionId")
   @readonly
   @versionClass(version1.class)
   @Deprecated
   void getSolutionId(Future<String> _returnValue);
   @name("solutionId")
   String getSolutionId();

   /**
    * Identifier of the owner of the solution referenced by this agency.
    */
   @name("owner")
   @readonly
   @versionClass(version6.class)
   @optional
   @Deprecated
   void getOwner(@optional Future<String> _returnValue);
   @name("owner")
   String getOwner();
   
   /**
    * Configuration of the agency.
    */
   @name("config")
   @readonly
   @versionClass(version1.class)
   @Deprecated
   void getConfig(Future<ConfigInfo> _returnValue);
   /**
    * Blocking form of the config property. It returns the same ConfigInfo type that queryConfig
    * returns and update accepts, so a ConfigInfoEx instance also fits this return type.
    */
   @name("config")
   ConfigInfo getConfig();

   /**
    * Runtime information of the agency.
    */
   @name("runtime")
   @readonly
   @versionClass(version1.class)
   @Deprecated
   void getRuntime(Future<RuntimeInfo> _returnValue);
   /**
    * Blocking form of the runtime property, of the same RuntimeInfo type that queryRuntime returns
    * as an explicit operation.
    */
   @name("runtime")
   RuntimeInfo getRuntime();

   /**
    * The agents of this agency.
    */
   @name("agent")
   @readonly
   @versionClass(version1.class)
   @optional
   @managedObjectType("com.vmware.vim.binding.eam.Agent")
   @map
   @Deprecated
   void getAgent(@managedObjectType("com.vmware.vim.binding.eam.Agent") @optional Future<ManagedObjectReference[]> _returnValue);
   @name("agent")
   ManagedObjectReference[] getAgent();

   /**
    * Return the id of the solution this agency is representing.
    */
   @wsdlName("QuerySolutionId")
   @Deprecated
   @versionClass(version1.class)
   void querySolutionId(Future<String> _returnValue);
   /**
    * Blocking form of QuerySolutionId. Both forms carry the same wsdlName, which pairs them with
    * one remote operation, so keep the two in step if either is changed.
    */
   @wsdlName("QuerySolutionId")
   @Deprecated
   String querySolutionId();

   /**
    * Return the current configuration for the agency.
    */
   @wsdlName("QueryConfig")
   @Deprecated
   @versionClass(version1.class)
   void queryConfig(Future<ConfigInfo> _returnValue);
   /**
    * Blocking form of QueryConfig. It yields the same type as the config property but as an
    * explicit operation call rather than a property read.
    */
   @wsdlName("QueryConfig")
   @Deprecated
   ConfigInfo queryConfig();

   /**
    * Change the configuration for this agency.
    * @param config the new configuration
    */
   @wsdlName("Update")
   @faults({"InvalidAgentConfiguration", "InvalidAgencyScope", "InvalidUrl"})
   @Deprecated
   @versionClass(version1.class)
   void update(@versionClass(version1.class) @name("config") ConfigInfo config, Future<Void> _returnValue);
   @wsdlName("Update")
   @Deprecated
   void update(ConfigInfo config) throws InvalidAgentConfiguration, InvalidAgencyScope, InvalidUrl;

   /**
    * Return the agency runtime information.
    */
   @wsdlName("AgencyQueryRuntime")
   @versionClass(version1.class)
   @Deprecated
   void queryRuntime(Future<RuntimeInfo> _returnValue);
   /**
    * Blocking form of queryRuntime. Its wsdlName carries an Agency prefix, unlike QueryConfig and
    * QueryAgent, so the remote operation name does not simply follow the Java method name.
    */
   @wsdlName("AgencyQueryRuntime")
   @Deprecated
   RuntimeInfo queryRuntime();

   /**
    * Return the agents of this agency.
    */
   @wsdlName("QueryAgent")
   @versionClass(version1.class)
   @map
   @Deprecated
   void queryAgent(@optional @managedObjectType("com.vmware.vim.binding.eam.Agent") @map Future<ManagedObjectReference[]> _returnValue);
   @wsdlName("QueryAgent")
   @Deprecated
   @optional
   @managedObjectType("com.vmware.vim.binding.eam.Agent")
   ManagedObjectReference[] queryAgent();

   /**
    * Register an agent VM with this agency.
    * @param agentVm the agent VM
    */
   @wsdlName("RegisterAgentVm")
   @faults("ManagedObjectNotFound")
   @versionClass(version2.class)
   @Deprecated
   void registerAgentVm(@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(version2.class) @name("agentVm") ManagedObjectReference agentVm, @managedObjectType("com.vmware.vim.binding.eam.Agent") Future<ManagedObjectReference> _returnValue);
   /**
    * Blocking form of RegisterAgentVm. The annotation on the Future form says the argument must
    * reference a VirtualMachine, and the returned reference points to an Agent.
    * ManagedObjectNotFound is the one declared fault.
    */
   @wsdlName("RegisterAgentVm")
   @Deprecated
   @managedObjectType("com.vmware.vim.binding.eam.Agent")
   ManagedObjectReference registerAgentVm(ManagedObjectReference agentVm) throws ManagedObjectNotFound;

   /**
    * Unregister an agent VM from this agency.
    * @param agentVm the agent VM
    */
   @wsdlName("UnregisterAgentVm")
   @versionClass(version2.class)
   @Deprecated
   void unregisterAgentVm(@managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") @versionClass(version2.class) @name("agentVm") ManagedObjectReference agentVm, Future<Void> _returnValue);
   /**
    * Blocking form of UnregisterAgentVm. Unlike registerAgentVm it declares no checked exceptions,
    * so by Java's rules any failure reaching the caller through this method is unchecked.
    */
   @wsdlName("UnregisterAgentVm")
   @Deprecated
   void unregisterAgentVm(ManagedObjectReference agentVm);

   /**
    * Enable the agency so that it and its agents are eligible for use by the
    * manager.
    */
   @wsdlName("Agency_Enable")
   @Deprecated
   @versionClass(version1.class)
   void enable(Future<Void> _returnValue);
   /**
    * Blocking form of Agency_Enable. It takes no arguments, so it acts on the whole agency the
    * interface is bound to; disable below reverses it.
    */
   @wsdlName("Agency_Enable")
   @Deprecated
   void enable();

   /**
    * Disable the agency so that it and its agents will no longer be eligible for use
    * by the manager.
    */
   @wsdlName("Agency_Disable")
   @Deprecated
   @versionClass(version1.class)
   void disable(Future<Void> _returnValue);
   /**
    * Blocking form of Agency_Disable, the counterpart of enable; like it, it returns nothing and
    * declares no faults.
    */
   @wsdlName("Agency_Disable")
   @Deprecated
   void disable();

   /**
    * Uninstall the agents of this agency.
    */
   @wsdlName("Uninstall")
   @Deprecated
   @versionClass(version1.class)
   void uninstall(Future<Void> _returnValue);
   /**
    * Blocking form of Uninstall. It returns nothing, so a caller that needs the agents' state
    * afterwards has to read it, for example through queryAgent or the agent property.
    */
   @wsdlName("Uninstall")
   @Deprecated
   void uninstall();

   /**
    * Removes the agency and all associated agents from the ESX Agent Manager.
    */
   @wsdlName("DestroyAgency")
   @Deprecated
   @versionClass(version1.class)
   void destroyAgency(Future<Void> _returnValue);
   /**
    * Blocking form of DestroyAgency, the variant without options; destroyAgencyEx below takes a
    * DestroySpec for the same removal.
    */
   @wsdlName("DestroyAgency")
   @Deprecated
   void destroyAgency();

   /**
    * Removes an agency and all associated agents from ESX Agent Manager,
    * with options given by the spec.
    */
   @wsdlName("DestroyAgencyEx")
   @internal
   @versionClass(version9_0.class)
   @Deprecated
   void destroyAgencyEx(@versionClass(version9_0.class) @optional @name("spec") DestroySpec spec, Future<Void> _returnValue);
   @wsdlName("DestroyAgencyEx")
   @Deprecated
   void destroyAgencyEx(DestroySpec spec);

   /**
    * Add an issue to this agency.
    */
   @wsdlName("AddIssue")
   @faults("InvalidArgument")
   @versionClass(version2.class)
   @Deprecated
   void addIssue(@versionClass(version2.class) @name("issue") Issue issue, Future<Issue> _returnValue);
   /**
    * Blocking form of AddIssue. It returns an Issue and can throw InvalidArgument, the single
    * fault named on the Future form.
    */
   @wsdlName("AddIssue")
   @Deprecated
   Issue addIssue(Issue issue) throws InvalidArgument;
   
   /**
    * Options for destroying an agency.
    */
   @internal
   @data
   @versionClass(version9_0.class)
   @wsdlName("AgencyDestroySpec")
   @Deprecated
   @propertyOrder( {
      "skipHostImage"     
   })
   public static class DestroySpec extends DynamicDataImpl {
      // Options for destroyAgencyEx. The single option is a Boolean wrapper rather than a
      // primitive, so null means not set, which is distinct from false. serialVersionUID is fixed
      // at 1L here, as in every nested data class of this interface.
      private static final long serialVersionUID = 1L;
      
      /**
       * Whether the host image removal step is skipped when the agency is
       * destroyed.
       */
      public Boolean   skipHostImage;
      
      // Leaves skipHostImage null, the unset state.
      public DestroySpec() {
      }
      
      // Sets the one option at construction; passing null gives the same object as the no-argument
      // constructor.
      public DestroySpec(
          Boolean skipHostImage) {
         this.skipHostImage = skipHostImage;
      }
       
      // isSkipHostImage and getSkipHostImage both return the same field, so either accessor naming
      // convention reads the value; toString uses this is form.
      @optional
      @versionClass(version9_0.class)
      @Deprecated
      public Boolean isSkipHostImage() {
         return skipHostImage;
      }
      
      // Get-style twin of isSkipHostImage; it returns the identical Boolean reference, null
      // included.
      @optional
      @versionClass(version9_0.class)
      @Deprecated
      public Boolean getSkipHostImage() {
         return skipHostImage;
      }
      
      // Takes the wrapper type, so null can be written back to clear the option.
      @optional
      @versionClass(version9_0.class)
      @Deprecated
      public void setSkipHostImage(Boolean skipHostImage) {
         this.skipHostImage = skipHostImage;
      }
      
      // Renders the spec as a brace block: a type header, dynamicType, the dynamicProperty list,
      // then skipHostImage. For example, a spec with no dynamic properties and skipHostImage false
      // prints, line by line, the header, dynamicType = its value, dynamicProperty = null,
      // skipHostImage = false and a closing brace.
      @Override
      public String toString() {
      // 120 is only the StringBuilder's starting capacity; longer output grows the buffer, so it
      // limits nothing.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(eam.DestroySpec) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // A null dynamicProperty array prints as the word null. A non-null empty array takes the
      // else branch and prints the bracket header line followed directly by the closing bracket.
      if (getDynamicProperty() == null) {
        objString.append("null");
      }
      else {
        objString.append("(vmodl.DynamicProperty) [\n");
        // Each element goes on its own line, indented six spaces, with a comma after all but the
        // last. For two elements, i runs 0 and 1, and only i = 0 satisfies i < 2 - 1.
        for (int i = 0; i < getDynamicProperty().length; i++) {
           // Concatenating with an empty string turns each element into text through its toString,
           // and a null element into the text null, before StringUtil.indent is applied with its
           // flag set to true.
           objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      // The comma after the dynamicProperty value is written on both branches, because another
      // field always follows it here.
      objString.append(",\n");
      // StringBuilder.append(Object) writes null for an unset Boolean, so the output tells unset
      // apart from false. The line ends with a bare newline because this is the last field.
      objString.append("   ").append("skipHostImage").append(" = ").append(isSkipHostImage()).append("\n");
      objString.append("}");
      return objString.toString();
      }
   }
   
   /**
    * Maps a host network name to a vim.Network.
    */
   @internal
   @data
   @versionClass(version7_1.class)
   @wsdlName("AgencyVMNetworkMapping")
   @Deprecated
   @propertyOrder({   
      "name",      
      "id"
   })
   public static class VMNetworkMapping extends DynamicDataImpl {
      // Pairs the name of a host networking component with a reference to a Network managed
      // object; ConfigInfoEx holds an array of these. Neither the constructors nor the setters
      // check their inputs, so both fields may be null.
      private static final long           serialVersionUID = 1L;
      
      /**
       * Name of virtual networking component on host
       */
      public String                       name;

      /**
       * MO id of the vim.Network
       */
      public ManagedObjectReference       id;

      // Leaves name and id null.
      public VMNetworkMapping() {
      }
      
      // Stores both values as given. The id reference is assigned directly, so the caller and this
      // mapping share the same object.
      public VMNetworkMapping(
         String name,
         ManagedObjectReference id) {         
         this.name = name;
         this.id = id;
      }      

      /**
       * Name of virtual networking component on host
       */
      @versionClass(version7_1.class)
      @Deprecated
      public String getName() {
         // Returns the stored string, possibly null; this setter and getter pair has no is form
         // because the field is a String.
         return name;
      }
      
      /**
       * Name of virtual networking component on host
       */
      @versionClass(version7_1.class)
      @Deprecated
      public void setName(String name) {
         this.name = name;
      }

      /**
       * MO id of the vim.Network
       */
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @versionClass(version7_1.class)
      @Deprecated
      public ManagedObjectReference getId() {
         // The @managedObjectType on this accessor and its setter names vim.Network as the
         // expected kind of object. The field itself is a plain ManagedObjectReference and accepts
         // any reference.
         return id;
      }

      /**
       * MO id of the vim.Network
       */
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @versionClass(version7_1.class)
      @Deprecated
      public void setId(ManagedObjectReference id) {
         this.id = id;
      }

      // Same layout as the other data classes: dynamicType, dynamicProperty, then name and id in
      // @propertyOrder order.
      @Override
      public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(eam.VMNetworkMapping) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      }
      else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      // name is appended directly, so a null name prints as null without a separate check.
      objString.append("   ").append("name").append(" = ").append(getName()).append(",\n");
      objString.append("   ").append("id").append(" = ");
      // A nested reference is rendered through its own toString and then StringUtil.indent with
      // the flag false, the setting used in this file for single nested values. Null is handled
      // before that call.
      if (getId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getId(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
      }
   }
   
   @versionClass(version6_9.class)
   @wsdlName("AgencyVMResourcePool")
   @data
   @Deprecated
   @propertyOrder({
      "resourcePoolId",
      "computeResourceId"})
   public static class VMResourcePool extends DynamicDataImpl {    
      // Pairs a ResourcePool reference with a ComputeResource reference, one entry for each
      // compute resource in ConfigInfo.resourcePools. Unlike VMNetworkMapping, this type is not
      // tagged @internal.
      private static final long                 serialVersionUID = 1L;

      /**
       * MO id for the com.vmware.vim.binding.vim.ResourcePool.
       */
      public ManagedObjectReference resourcePoolId;

      /**
       * MO id for the com.vmware.vim.binding.vim.ComputeResource.
       */
      public ManagedObjectReference computeResourceId;
      
      // Leaves both references null.
      public VMResourcePool() {
      }

      // Argument order follows @propertyOrder, with the resource pool first and the compute
      // resource second. Both parameters are ManagedObjectReference, so a swapped call compiles
      // but stores each reference in the other field.
      public VMResourcePool(
         ManagedObjectReference resourcePoolId,
         ManagedObjectReference computeResourceId) {

         this.resourcePoolId = resourcePoolId;
         this.computeResourceId = computeResourceId;
      }

      /**
       * MO id for the com.vmware.vim.binding.vim.ResourcePool.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @versionClass(version6_9.class)
      @Deprecated
      public ManagedObjectReference getResourcePoolId() {
         // The type names in @managedObjectType on these accessors are the only marker that tells
         // the two references apart; the fields share one Java type.
         return resourcePoolId;
      }

      /**
       * MO id for the com.vmware.vim.binding.vim.ResourcePool.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
      @versionClass(version6_9.class)
      @Deprecated
      public void setResourcePoolId(ManagedObjectReference resourcePoolId) {
         this.resourcePoolId = resourcePoolId;
      }

      /**
       * MO id for the com.vmware.vim.binding.vim.ComputeResource.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @versionClass(version6_9.class)
      @Deprecated
      public ManagedObjectReference getComputeResourceId() {
         return computeResourceId;
      }

      /**
       * MO id for the com.vmware.vim.binding.vim.ComputeResource.
       */
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @versionClass(version6_9.class)
      @Deprecated
      public void setComputeResourceId(ManagedObjectReference computeResourceId) {
         this.computeResourceId = computeResourceId;
      }

      // Prints resourcePoolId then computeResourceId. Each prints either null or its indented
      // text, with a comma line between the two and a bare newline after the last.
      @Override
      public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(eam.VMResourcePool) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      }
      else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("resourcePoolId").append(" = ");
      if (getResourcePoolId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getResourcePoolId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResourceId").append(" = ");
      if (getComputeResourceId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getComputeResourceId(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
      }
   }

   @versionClass(version6_9.class)
   @wsdlName("AgencyVMFolder")
   @data
   @Deprecated
   @propertyOrder({
      "folderId",
      "datacenterId"})
   public static class VMFolder extends DynamicDataImpl {
      
      // Pairs a VM folder reference with a datacenter reference, the per-datacenter entries held
      // in ConfigInfo.folders. It has the same shape as VMResourcePool, with different managed
      // object types on the accessors.
      private static final long serialVersionUID = 1L;

      /**
       * MO id for the com.vmware.vim.binding.vim.Folder.
       */
      public ManagedObjectReference folderId;
   
      /**
       * MO id for the com.vmware.vim.binding.vim.Datacenter.
       */
      public ManagedObjectReference datacenterId;

      public VMFolder() {
      }

      // folderId comes first and datacenterId second, matching @propertyOrder. Both parameters
      // share a type, so the compiler cannot catch a swap.
      public VMFolder(
         ManagedObjectReference folderId,
         ManagedObjectReference datacenterId) {

         this.folderId = folderId;
         this.datacenterId = datacenterId;
      }

      /**
       * MO id for the com.vmware.vim.binding.vim.Folder.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @versionClass(version6_9.class)
      @Deprecated
      public ManagedObjectReference getFolderId() {
         // Returns the shared reference itself, possibly null.
         return folderId;
      }

      /**
       * MO id for the com.vmware.vim.binding.vim.Folder.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Folder")
      @versionClass(version6_9.class)
      @Deprecated
      public void setFolderId(ManagedObjectReference folderId) {
         this.folderId = folderId;
      }

      /**
       * MO id for the com.vmware.vim.binding.vim.Datacenter.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version6_9.class)
      @Deprecated
      public ManagedObjectReference getDatacenterId() {
         // Declared with the Datacenter managed type, while folderId is declared with Folder; this
         // annotation is the only difference between the two accessors.
         return datacenterId;
      }

      /**
       * MO id for the com.vmware.vim.binding.vim.Datacenter.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version6_9.class)
      @Deprecated
      public void setDatacenterId(ManagedObjectReference datacenterId) {
         this.datacenterId = datacenterId;
      }

      // Prints folderId then datacenterId. Each prints null or its text passed through
      // StringUtil.indent with the flag false.
      @Override
      public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(eam.VMFolder) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      }
      else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("folderId").append(" = ");
      if (getFolderId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFolderId(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("datacenterId").append(" = ");
      if (getDatacenterId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getDatacenterId(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
      }      
   }
   
   /**
    * Policy used for placement of agent VMs.
    */
   @internal
   @data
   @versionClass(version7_1.class)
   @wsdlName("AgencyVMPlacementPolicy")
   @Deprecated
   @propertyOrder({   
      "agentCount",      
      "requiredAgentCount",
      "vmDataAffinity",
      "vmAntiAffinity"
   })
   public static class VMPlacementPolicy extends DynamicDataImpl {
      // Placement settings for agent VMs: a primitive agent count, an optional threshold of
      // required agents, and two affinity settings stored as strings.
      private static final long     serialVersionUID = 1L;
      
      /**
       * Number of agent VMs to provision.
       */
      public int                    agentCount;
      
      /**
       * Number of agents that are required on a host in order for that host
       * to be available for VM placement.
       */
      public Integer                requiredAgentCount;
      
      /**
       * The desired VM data affinity for agent VM placement, one of
       * {@link VMDataAffinity}.
       */
      public String                 vmDataAffinity;
      
      /**
       * The desired VM anti-affinity for agent VM placement, one of
       * {@link VMAntiAffinity}.
       */
      public String                 vmAntiAffinity;

      // agentCount starts at 0, the int default, while the other three fields start null.
      public VMPlacementPolicy() {
      }
      
      // agentCount is a primitive and cannot be null; no range check is made, so any int is stored
      // as is. requiredAgentCount may be passed as null to leave it unset.
      public VMPlacementPolicy(
         int agentCount,
         Integer requiredAgentCount,
         String vmDataAffinity,
         String vmAntiAffinity) {
         
         this.agentCount = agentCount;
         this.requiredAgentCount = requiredAgentCount;
         this.vmDataAffinity = vmDataAffinity;
         this.vmAntiAffinity = vmAntiAffinity;
      }      

      /**
       * Possible values of the VM data affinity.
       */
      @versionClass(version1.class)
      @wsdlName("AgencyVMPlacementPolicyVMDataAffinity")
      @Deprecated
      public enum VMDataAffinity {
        /**
         * The affinity fields are plain strings, so the constant's name is what gets stored:
         * VMDataAffinity.soft.name() yields soft. Nothing in this class rejects text that matches
         * no constant.
         */
        none,
        soft};
      
      /**
       * Possible values of the VM anti-affinity.
       */
      @versionClass(version1.class)
      @wsdlName("AgencyVMPlacementPolicyVMAntiAffinity")
      @Deprecated
      public enum VMAntiAffinity {
        /**
         * Has the same two constant names as VMDataAffinity but is a separate type, so a constant
         * of one cannot be used where the other is expected; the string fields enforce neither.
         */
        none,
        soft};
      
      /**
       * Number of agent VMs to provision.
       */
      @versionClass(version7_1.class)
      @Deprecated
      public int getAgentCount() {
         // Returns the primitive directly. There is no unset state, so a count of 0 and a count
         // never provided look the same.
         return agentCount;
      }
      
      /**
       * Number of agent VMs to provision.
       */
      @versionClass(version7_1.class)
      @Deprecated
      public void setAgentCount(int agentCount) {
         // Accepts any int, including 0 or a negative value, without checking.
         this.agentCount = agentCount;
      }
      
      /**
       * Number of agent VMs required for the host to be enabled
       */
      @optional
      @versionClass(version7_2.class)
      @Deprecated
      public Integer getRequiredAgentCount() {
         // Tagged version7_2 while the class is tagged version7_1, so this property carries a
         // later version than the rest of the policy. A null return means unset.
         return requiredAgentCount;
      }
      
      /**
       * Number of agent VMs required for the host to be enabled
       */
      @optional
      @versionClass(version7_2.class)
      @Deprecated
      public void setRequiredAgentCount(Integer requiredAgentCount) {
         // Null clears the threshold; a value is boxed and stored as given.
         this.requiredAgentCount = requiredAgentCount;
      }
      
      /**
       * Specifies the active vmDataAffinity rule
       */
      @optional
      @versionClass(version7_1.class)
      @Deprecated
      public String getVmDataAffinity() {
         // Returns the raw string. VMDataAffinity.valueOf maps it back, but throws
         // IllegalArgumentException for text that matches no constant and NullPointerException for
         // null, so check before converting.
         return vmDataAffinity;
      }
      
      /**
       * Specifies the active vmDataAffinity rule
       */
      @optional
      @versionClass(version7_1.class)
      @Deprecated
      public void setVmDataAffinity(String vmDataAffinity) {
         this.vmDataAffinity = vmDataAffinity;
      }
      
      /**
       * Specifies active vmAntiAffinity rule
       */
      @optional
      @versionClass(version7_1.class)
      @Deprecated
      public String getVmAntiAffinity() {
         // Returns the raw anti-affinity string; converting it with VMAntiAffinity.valueOf has the
         // same failure cases as for the data affinity.
         return vmAntiAffinity;
      }
      
      /**
       * Specifies active vmAntiAffinity rule
       */
      @optional
      @versionClass(version7_1.class)
      @Deprecated
      public void setVmAntiAffinity(String vmAntiAffinity) {
         this.vmAntiAffinity = vmAntiAffinity;
      }

      // agentCount always prints a number because it is an int, while the three nullable fields
      // print null when unset. 240 is only the initial capacity.
      @Override
      public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(eam.VMPlacementPolicy) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      }
      else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("agentCount").append(" = ").append(getAgentCount()).append(",\n");
      objString.append("   ").append("requiredAgentCount").append(" = ").append(getRequiredAgentCount()).append(",\n");
      objString.append("   ").append("vmDataAffinity").append(" = ").append(getVmDataAffinity()).append(",\n");
      objString.append("   ").append("vmAntiAffinity").append(" = ").append(getVmAntiAffinity()).append("\n");
      objString.append("}");
      return objString.toString();
      }
   }

   /**
    * Policy used to choose the datastores for agent VMs.
    */
   @versionClass(version7_2.class)
   @wsdlName("AgencyDatastoreSelectionPolicy")
   @propertyOrder({   
      "useLeastUtilized",
      "tagCategoriesToExclude"
   })
   @Deprecated
   @data
   @internal
   public static class DatastoreSelectionPolicy extends DynamicDataImpl {
      // Base datastore policy: a primitive flag and an optional list of tag categories. The Any
      // and Reserved subclasses add no fields, so the subtype chosen is the only thing that
      // distinguishes them.
      private static final long  serialVersionUID = 1L;
      
      /**
       * Choose the least utilized datastore
       */
      public boolean             useLeastUtilized;

      /**
       * Exclude datastores with the tag categories specified.
       */
      public String[]            tagCategoriesToExclude;

      // Leaves useLeastUtilized false and tagCategoriesToExclude null.
      public DatastoreSelectionPolicy() {
      }
      
      // The array is stored by reference, so later changes to the caller's array show up in this
      // policy.
      public DatastoreSelectionPolicy(
         boolean useLeastUtilized, 
         String[] tagCategoriesToExclude) {
         
         this.useLeastUtilized = useLeastUtilized;
         this.tagCategoriesToExclude = tagCategoriesToExclude;
      }      
      
      /**
       * Choose the least utilized datastore
       */
      @versionClass(version7_2.class)
      @Deprecated
      public boolean isUseLeastUtilized() {
         // Uses the is prefix because the field is a primitive boolean. Unlike the Boolean flags
         // in ConfigInfo, it has no get-style twin and cannot be null.
         return useLeastUtilized;
      }
      
      /**
       * Choose the least utilized datastore
       */
      @versionClass(version7_2.class)
      @Deprecated
      public void setUseLeastUtilized(boolean useLeastUtilized) {
         this.useLeastUtilized = useLeastUtilized;
      }
      
      /**
       * Exclude datastores with the tag categories specified.
       */
      @map
      @optional
      @versionClass(version7_3.class)
      @Deprecated
      public String[] getTagCategoriesToExclude() {
         // Tagged version7_3, one step later than the class. The array is returned by reference,
         // so changing its elements changes this policy.
         return tagCategoriesToExclude;
      }
      
      /**
       * Exclude datastores with the tag categories specified.
       */
      @map
      @optional
      @versionClass(version7_3.class)
      @Deprecated
      public void setTagCategoriesToExclude(String[] tagCategoriesToExclude) {
         this.tagCategoriesToExclude = tagCategoriesToExclude;
      }

      // Renders the flag and then the category list. The flag always prints true or false, because
      // it is primitive.
      @Override
      public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(eam.DatastoreSelectionPolicy) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("useLeastUtilized").append(" = ").append(isUseLeastUtilized()).append(",\n");
      objString.append("   ").append("tagCategoriesToExclude").append(" = ");
      // Tag categories are plain strings. They are appended without StringUtil.indent under a
      // (STRING) header, and append prints a null element as null.
      if (getTagCategoriesToExclude() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // For the categories a and b, the block is the header line, then a indented six spaces
         // and followed by a comma, then b without a comma, then the closing bracket indented
         // three spaces.
         for (int i = 0; i < getTagCategoriesToExclude().length; i++) {
            objString.append("      ").append(getTagCategoriesToExclude()[i]);
            if (i < getTagCategoriesToExclude().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
      }
   }

   /**
    * Datastore selection policy that allows any datastore (except those in
    * excluded categories).
    */
   @data
   @internal
   @versionClass(version7_2.class)
   @wsdlName("AgencyAnyDatastoreSelectionPolicy")
   @Deprecated
   public static class AnyDatastoreSelectionPolicy extends DatastoreSelectionPolicy {
      /**
       * Adds no state of its own. It differs from DatastoreSelectionPolicy only in its type
       * annotations and the header written by toString.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Leaves the inherited fields at their defaults: false and null.
       */
      public AnyDatastoreSelectionPolicy() {
      }
      
      /**
       * Passes both values unchanged to the parent constructor.
       */
      public AnyDatastoreSelectionPolicy(boolean useLeastUtilized, String[] tagCategoriesToExclude) {
         super(useLeastUtilized, tagCategoriesToExclude);
      }      

      /**
       * Repeats the parent's rendering under its own header instead of calling super.toString(). A
       * field added to the parent must therefore be added here too before it appears in this
       * output.
       */
      @Override
      public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(eam.AnyDatastoreSelectionPolicy) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      }
      else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("useLeastUtilized").append(" = ").append(isUseLeastUtilized()).append(",\n");
      objString.append("   ").append("tagCategoriesToExclude").append(" = ");
      if (getTagCategoriesToExclude() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getTagCategoriesToExclude().length; i++) {
            objString.append("      ").append(getTagCategoriesToExclude()[i]);
            if (i < getTagCategoriesToExclude().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
      }
   }
   
   /**
    * Datastore selection policy that uses reserved datastores.
    */
   @data
   @internal
   @versionClass(version7_6.class)
   @wsdlName("AgencyReservedDatastoreSelectionPolicy")
   @Deprecated
   public static class ReservedDatastoreSelectionPolicy extends DatastoreSelectionPolicy {
      /**
       * Like AnyDatastoreSelectionPolicy, it has no fields of its own, but it is tagged version7_6
       * rather than version7_2.
       */
      private static final long serialVersionUID = 1L;

      public ReservedDatastoreSelectionPolicy() {
      }
      
      /**
       * Passes both values to the parent constructor.
       */
      public ReservedDatastoreSelectionPolicy(boolean useLeastUtilized, String[] tagCategoriesToExclude) {
         super(useLeastUtilized, tagCategoriesToExclude);
      }      

      /**
       * A copy of the parent's rendering with the Reserved header; it has to be kept in step with
       * the parent's fields by hand.
       */
      @Override
      public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(eam.ReservedDatastoreSelectionPolicy) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      }
      else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("useLeastUtilized").append(" = ").append(isUseLeastUtilized()).append(",\n");
      objString.append("   ").append("tagCategoriesToExclude").append(" = ");
      if (getTagCategoriesToExclude() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getTagCategoriesToExclude().length; i++) {
            objString.append("      ").append(getTagCategoriesToExclude()[i]);
            if (i < getTagCategoriesToExclude().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
      }
   }
   
   /**
    * Policy used to choose the networks for agents.
    */
   @data
   @internal
   @versionClass(version7_2.class)
   @wsdlName("AgencyNetworkSelectionPolicy")
   @Deprecated
   public static class NetworkSelectionPolicy extends DynamicDataImpl {
      /**
       * Has no properties of its own, only the inherited dynamic type and dynamic properties, so
       * instances differ only by runtime class and dynamic data.
       */
      private static final long serialVersionUID = 1L;

      public NetworkSelectionPolicy() {
      }

      /**
       * With no fields of its own, the output ends right after the dynamicProperty value with a
       * newline and no trailing comma.
       */
      @Override
      public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(eam.NetworkSelectionPolicy) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      }
      else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
      }
   }

   /**
    * Network selection policy that allows any network.
    */
   @internal
   @data
   @versionClass(version7_2.class)
   @wsdlName("AgencyAnyNetworkSelectionPolicy")
   @Deprecated
   public static class AnyNetworkSelectionPolicy extends NetworkSelectionPolicy {
      /**
       * Adds nothing to NetworkSelectionPolicy; holding an instance of this subtype in
       * ConfigInfoEx.networkSelectionPolicy is what selects it.
       */
      private static final long serialVersionUID = 1L;

      public AnyNetworkSelectionPolicy() {
      }

      /**
       * Duplicates the parent's rendering, changing only the header text.
       */
      @Override
      public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(eam.AnyNetworkSelectionPolicy) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      }
      else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
      }
   }

   @versionClass(version1.class)
   @wsdlName("AgencyConfigInfo")
   @data
   @Deprecated
   @propertyOrder({
      "agentConfig",
      "scope",
      "manuallyMarkAgentVmAvailableAfterProvisioning",
      "manuallyMarkAgentVmAvailableAfterPowerOn",
      "optimizedDeploymentEnabled",
      "agentName",
      "agencyName",
      "useUuidVmName",
      "manuallyProvisioned",
      "manuallyMonitored",
      "bypassVumEnabled",
      "agentVmNetwork",
      "agentVmDatastore",
      "preferHostConfiguration",
      "ipPool",
      "resourcePools",
      "folders",
      "omitDRSBlocking"})
   public static class ConfigInfo extends DynamicDataImpl {
      // Agency configuration passed to update and returned by queryConfig and the config property.
      // Every flag is a Boolean wrapper, so each has three states: true, false, and null for not
      // set.
      private static final long                   serialVersionUID = 1L;

      /**
       * Configuration for the agents which currently exist or should exist.
       */
      public Agent.ConfigInfo[]                   agentConfig;

      /**
       * The scope of this agency.
       */
      public Scope                                scope;

      /**
       * Upon successful provisioning do not make the new agent VM
       * automatically available.
       */
      public Boolean                              manuallyMarkAgentVmAvailableAfterProvisioning;

      /**
       * Do not make the agent VM automatically available after power on.
       */
      public Boolean                              manuallyMarkAgentVmAvailableAfterPowerOn;

      /**
      * Turn on/off optimized deployment for the agency
      */
      public Boolean                              optimizedDeploymentEnabled;

      /**
       * Prefix for the agent names per Agency
       */
      public String                               agentName;

      /**
       * Name of the agency
       */
      public String                               agencyName;

      /**
       * Use VM UUID or vmName as name of agency vm
       */
      public Boolean                              useUuidVmName;

      /**
       * Whether the agents of this agency are provisioned manually.
       */
      public Boolean                              manuallyProvisioned;

      /**
       * Whether the agents of this agency are monitored manually.
       */
      public Boolean                              manuallyMonitored;

      /**
       * Whether VUM is bypassed for this agency.
       */
      public Boolean      bypassVumEnabled;

      /**
       * Network configuration for the agent VM which currently exist or should exist.
       */
      public ManagedObjectReference[]             agentVmNetwork;

      /**
       * Datastore configuration for the agent VM which currently exist or should exist.
       */
      public ManagedObjectReference[]             agentVmDatastore;

      /**
       * Prefer host virtual switch configuration over dvs
       */
      public Boolean                              preferHostConfiguration;

      /**
       * ipAllocation configuration for the agent VM 
       */
      public IpPool                               ipPool;

      /**
       * Resource Pool per Compute Resource for the agent VM 
       */
      public VMResourcePool[]                     resourcePools;

      /**
       * VM folder for the agent VM per Datacenter 
       */
      public VMFolder[]                           folders;

      /**
       * Flag to specify whether DRS Blocking should be omitted for
       * agent VMs.
       */
      public Boolean                              omitDRSBlocking;

      // Leaves all eighteen fields null. Each is a reference type, so no primitive defaults arise.
      public ConfigInfo() {}

      // Parameters follow @propertyOrder exactly. Several neighbouring parameters share a type,
      // such as consecutive Booleans and two ManagedObjectReference arrays, so a misordered call
      // compiles and stores values in the wrong fields.
      public ConfigInfo(
         Agent.ConfigInfo[] agentConfig,
         Scope scope,
         Boolean manuallyMarkAgentVmAvailableAfterProvisioning,
         Boolean manuallyMarkAgentVmAvailableAfterPowerOn,
         Boolean optimizedDeploymentEnabled,
         String agentName,
         String agencyName,
         Boolean useUuidVmName,
         Boolean manuallyProvisioned,
         Boolean manuallyMonitored,
         Boolean bypassVumEnabled,
         ManagedObjectReference[] agentVmNetwork,
         ManagedObjectReference[] agentVmDatastore,
         Boolean preferHostConfiguration,
         IpPool ipPool,
         VMResourcePool[] resourcePools,
         VMFolder[] folders,
         Boolean omitDRSBlocking) {

         // Every assignment stores the caller's reference; arrays and nested objects stay shared
         // with the caller.
         this.agentConfig = agentConfig;
         this.scope = scope;
         this.manuallyMarkAgentVmAvailableAfterProvisioning = manuallyMarkAgentVmAvailableAfterProvisioning;
         this.manuallyMarkAgentVmAvailableAfterPowerOn = manuallyMarkAgentVmAvailableAfterPowerOn;
         this.optimizedDeploymentEnabled = optimizedDeploymentEnabled;
         this.agentName = agentName;
         this.agencyName = agencyName;
         this.useUuidVmName = useUuidVmName;
         this.manuallyProvisioned = manuallyProvisioned;
         this.manuallyMonitored = manuallyMonitored;
         this.bypassVumEnabled = bypassVumEnabled;
         this.agentVmNetwork = agentVmNetwork;
         this.agentVmDatastore = agentVmDatastore;
         this.preferHostConfiguration = preferHostConfiguration;
         this.ipPool = ipPool;
         this.resourcePools = resourcePools;
         this.folders = folders;
         this.omitDRSBlocking = omitDRSBlocking;
      }

      /**
       * Configuration for the agents which currently exist or should exist.
       */
      @list
      @optional
      @versionClass(version1.class)
      @Deprecated
      public Agent.ConfigInfo[] getAgentConfig() {
         // Returns the array itself, so a caller changing its elements alters this configuration.
         // Each element is an Agent.ConfigInfo.
         return agentConfig;
      }

      /**
       * Configuration for the agents which currently exist or should exist.
       */
      @list
      @optional
      @versionClass(version1.class)
      @Deprecated
      public void setAgentConfig(Agent.ConfigInfo[] agentConfig) {
         this.agentConfig = agentConfig;
      }

      /**
       * The scope of this agency.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public Scope getScope() {
         // The declared type is the Scope base, so the object held may be a ComputeResourceScope;
         // test with instanceof before reading computeResource.
         return scope;
      }

      /**
       * The scope of this agency.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public void setScope(Scope scope) {
         this.scope = scope;
      }

      /**
       * Upon successful provisioning do not make the new agent VM
       * automatically available.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public Boolean isManuallyMarkAgentVmAvailableAfterProvisioning() {
         // The is and get forms return the same field, and toString uses the is form. Either may
         // return null, so unboxing the result into a boolean without a null check throws
         // NullPointerException.
         return manuallyMarkAgentVmAvailableAfterProvisioning;
      }

      /**
       * Upon successful provisioning do not make the new agent VM
       * automatically available.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public Boolean getManuallyMarkAgentVmAvailableAfterProvisioning() {
         // Get-style twin of the accessor above; same field and same null behaviour.
         return manuallyMarkAgentVmAvailableAfterProvisioning;
      }

      /**
       * Upon successful provisioning do not make the new agent VM
       * automatically available.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public void setManuallyMarkAgentVmAvailableAfterProvisioning(Boolean manuallyMarkAgentVmAvailableAfterProvisioning) {
         this.manuallyMarkAgentVmAvailableAfterProvisioning = manuallyMarkAgentVmAvailableAfterProvisioning;
      }

      /**
       * Do not make the agent VM automatically available after power on.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public Boolean isManuallyMarkAgentVmAvailableAfterPowerOn() {
         // Governs availability after power-on. ConfigInfoEx adds a separate pre-power-on flag, so
         // the two are independent Booleans and may disagree.
         return manuallyMarkAgentVmAvailableAfterPowerOn;
      }

      /**
       * Do not make the agent VM automatically available after power on.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public Boolean getManuallyMarkAgentVmAvailableAfterPowerOn() {
         return manuallyMarkAgentVmAvailableAfterPowerOn;
      }

      /**
       * Do not make the agent VM automatically available after power on.
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public void setManuallyMarkAgentVmAvailableAfterPowerOn(Boolean manuallyMarkAgentVmAvailableAfterPowerOn) {
         this.manuallyMarkAgentVmAvailableAfterPowerOn = manuallyMarkAgentVmAvailableAfterPowerOn;
      }

      /**
       * Turn on/off optimized deployment for the agency
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public Boolean isOptimizedDeploymentEnabled() {
         // A null result means the option was not set, which is distinct from an explicit false.
         return optimizedDeploymentEnabled;
      }

      /**
       * Turn on/off optimized deployment for the agency
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public Boolean getOptimizedDeploymentEnabled() {
         return optimizedDeploymentEnabled;
      }

      /**
       * Turn on/off optimized deployment for the agency
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public void setOptimizedDeploymentEnabled(Boolean optimizedDeploymentEnabled) {
         this.optimizedDeploymentEnabled = optimizedDeploymentEnabled;
      }

      /**
       * Prefix for the agent names per Agency
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public String getAgentName() {
         // A plain string. Nothing here checks its length or characters, so any value, an empty
         // one included, is stored and printed as is.
         return agentName;
      }

      /**
       * Prefix for the agent names per Agency
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public void setAgentName(String agentName) {
         this.agentName = agentName;
      }

      /**
       * Name of the agency
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public String getAgencyName() {
         // Returned as stored; a null name prints as null in toString.
         return agencyName;
      }

      /**
       * Name of the agency
       */
      @optional
      @versionClass(version1.class)
      @Deprecated
      public void setAgencyName(String agencyName) {
         this.agencyName = agencyName;
      }

      /**
       * Use VM UUID or vmName as name of agency vm
       */
      @optional
      @versionClass(version7_5.class)
      @Deprecated
      public Boolean isUseUuidVmName() {
         // Tagged version7_5, far later than the class's version1, while most neighbouring flags
         // are tagged version1 or version2.
         return useUuidVmName;
      }

      /**
       * Use VM UUID or vmName as name of agency vm
       */
      @optional
      @versionClass(version7_5.class)
      @Deprecated
      public Boolean getUseUuidVmName() {
         return useUuidVmName;
      }

      /**
       * Use VM UUID or vmName as name of agency vm
       */
      @optional
      @versionClass(version7_5.class)
      @Deprecated
      public void setUseUuidVmName(Boolean useUuidVmName) {
         this.useUuidVmName = useUuidVmName;
      }

      /**
       * Whether the agents of this agency are provisioned manually.
       */
      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean isManuallyProvisioned() {
         // manuallyProvisioned and manuallyMonitored are both tagged version2 and sit next to each
         // other in the constructor, so their argument order is easy to swap unnoticed.
         return manuallyProvisioned;
      }

      /**
       * Whether the agents of this agency are provisioned manually.
       */
      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean getManuallyProvisioned() {
         return manuallyProvisioned;
      }

      /**
       * Whether the agents of this agency are provisioned manually.
       */
      @optional
      @versionClass(version2.class)
      @Deprecated
      public void setManuallyProvisioned(Boolean manuallyProvisioned) {
         this.manuallyProvisioned = manuallyProvisioned;
      }

      /**
       * Whether the agents of this agency are monitored manually.
       */
      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean isManuallyMonitored() {
         // Same three-state Boolean as the other flags; is and get forms share the field.
         return manuallyMonitored;
      }

      /**
       * Whether the agents of this agency are monitored manually.
       */
      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean getManuallyMonitored() {
         return manuallyMonitored;
      }

      /**
       * Whether the agents of this agency are monitored manually.
       */
      @optional
      @versionClass(version2.class)
      @Deprecated
      public void setManuallyMonitored(Boolean manuallyMonitored) {
         this.manuallyMonitored = manuallyMonitored;
      }

      /**
       * Whether VUM is bypassed for this agency.
       */
      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean  isBypassVumEnabled() {
         // Tagged version2; the is and get forms return the same field.
         return bypassVumEnabled;
      }

      /**
       * Whether VUM is bypassed for this agency.
       */
      @optional
      @versionClass(version2.class)
      @Deprecated
      public Boolean  getBypassVumEnabled() {
         return bypassVumEnabled;
      }

      /**
       * Whether VUM is bypassed for this agency.
       */
      @optional
      @versionClass(version2.class)
      @Deprecated
      public void setBypassVumEnabled(Boolean bypassVumEnabled) {
         this.bypassVumEnabled = bypassVumEnabled;
      }

      /**
       * Network configuration for the agent VM which currently exist or should exist.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @map
      @optional
      @versionClass(version2.class)
      @Deprecated
      public ManagedObjectReference[]             getAgentVmNetwork() {
         // The annotations name vim.Network as the element type, but the Java array accepts
         // references of any kind. The array is returned by reference.
         return agentVmNetwork;
      }

      /**
       * Network configuration for the agent VM which currently exist or should exist.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Network")
      @map
      @optional
      @versionClass(version2.class)
      @Deprecated
      public void setAgentVmNetwork(ManagedObjectReference[] agentVmNetwork) {
         this.agentVmNetwork = agentVmNetwork;
      }

      /**
       * Datastore configuration for the agent VM which currently exist or should exist.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @map
      @optional
      @versionClass(version2_5.class)
      @Deprecated
      public ManagedObjectReference[]             getAgentVmDatastore() {
         // Datastore references, tagged version2_5, while agentVmNetwork is tagged version2.
         return agentVmDatastore;
      }

      /**
       * Datastore configuration for the agent VM which currently exist or should exist.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @map
      @optional
      @versionClass(version2_5.class)
      @Deprecated
      public void setAgentVmDatastore(ManagedObjectReference[] agentVmDatastore) {
         this.agentVmDatastore = agentVmDatastore;
      }

      /**
       * Prefer host virtual switch configuration over dvs
       */
      @optional
      @versionClass(version2_5.class)
      @Deprecated
      public Boolean isPreferHostConfiguration() {
         // Tagged version2_5, like agentVmDatastore; null means not set.
         return preferHostConfiguration;
      }

      /**
       * Prefer host virtual switch configuration over dvs
       */
      @optional
      @versionClass(version2_5.class)
      @Deprecated
      public Boolean getPreferHostConfiguration() {
         return preferHostConfiguration;
      }

      /**
       * Prefer host virtual switch configuration over dvs
       */
      @optional
      @versionClass(version2_5.class)
      @Deprecated
      public void setPreferHostConfiguration(Boolean preferHostConfiguration) {
         this.preferHostConfiguration = preferHostConfiguration;
      }

      /**
       * ipAllocation configuration for the agent VM 
       */
      @optional
      @versionClass(version3.class)
      @Deprecated
      public IpPool getIpPool() {
         // A single nested object rather than an array, so toString renders it through
         // StringUtil.indent with the flag false.
         return ipPool;
      }

      /**
       * ipAllocation configuration for the agent VM 
       */
      @optional
      @versionClass(version3.class)
      @Deprecated
      public void setIpPool(IpPool ipPool) {
         this.ipPool = ipPool;
      }

      /**
       * Resource Pool per Compute Resource for the agent VM 
       */
      @list
      @optional
      @versionClass(version6_9.class)
      @Deprecated
      public VMResourcePool[] getResourcePools() {
         // Each entry is a VMResourcePool pairing a resource pool with a compute resource. The
         // list itself is optional and may be null.
         return resourcePools;
      }

      /**
       * Resource Pool per Compute Resource for the agent VM 
       */
      @list
      @optional
      @versionClass(version6_9.class)
      @Deprecated
      public void setResourcePools(VMResourcePool[] resourcePools) {
         this.resourcePools = resourcePools;
      }

      /**
       * VM folder for the agent VM per Datacenter 
       */
      @list
      @optional
      @versionClass(version6_9.class)
      @Deprecated
      public VMFolder[] getFolders() {
         // Each entry is a VMFolder pairing a folder with a datacenter; @list and @optional on
         // both accessors mark the list as optional.
         return folders;
      }

      /**
       * VM folder for the agent VM per Datacenter 
       */
      @list
      @optional
      @versionClass(version6_9.class)
      @Deprecated
      public void setFolders(VMFolder[] folders) {
         this.folders = folders;
      }

      /**
       * Flag to specify whether DRS Blocking should be omitted for
       * agent VMs.
       */
      @optional
      @versionClass(version9_1.class)
      @Deprecated
      public Boolean isOmitDRSBlocking() {
         // The newest property here, tagged version9_1. It is last in @propertyOrder, so it is the
         // final field printed by toString.
         return omitDRSBlocking;
      }

      /**
       * Flag to specify whether DRS Blocking should be omitted for
       * agent VMs.
       */
      @optional
      @versionClass(version9_1.class)
      @Deprecated
      public Boolean getOmitDRSBlocking() {
         return omitDRSBlocking;
      }

      /**
       * Flag to specify whether DRS Blocking should be omitted for
       * agent VMs.
       */
      @optional
      @versionClass(version9_1.class)
      @Deprecated
      public void setOmitDRSBlocking(Boolean omitDRSBlocking) {
         this.omitDRSBlocking = omitDRSBlocking;
      }

      // Renders all eighteen fields after the dynamic data, in @propertyOrder order. Arrays get a
      // typed header and one indented line per element, single nested objects are indented with
      // the flag false, and scalars are appended directly.
      @Override
      public String toString() {
      // 800 is only the starting buffer size; the output grows past it as needed.
      StringBuilder objString = new StringBuilder(800);
      objString.append("(eam.ConfigInfo) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      }
      else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("agentConfig").append(" = ");
      // Each agentConfig element is an Agent.ConfigInfo rendered through its own toString and
      // indented with the flag true.
      if (getAgentConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(eam.ConfigInfo) [\n");
         for (int i = 0; i < getAgentConfig().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getAgentConfig()[i], true));
            if (i < getAgentConfig().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("scope").append(" = ");
      if (getScope() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getScope(), false));
      }
      objString.append(",\n");
      // Booleans are read through the is accessors, and StringBuilder.append(Object) prints a null
      // one as null.
      objString.append("   ").append("manuallyMarkAgentVmAvailableAfterProvisioning").append(" = ").append(isManuallyMarkAgentVmAvailableAfterProvisioning()).append(",\n");
      objString.append("   ").append("manuallyMarkAgentVmAvailableAfterPowerOn").append(" = ").append(isManuallyMarkAgentVmAvailableAfterPowerOn()).append(",\n");
      objString.append("   ").append("optimizedDeploymentEnabled").append(" = ").append(isOptimizedDeploymentEnabled()).append(",\n");
      objString.append("   ").append("agentName").append(" = ").append(getAgentName()).append(",\n");
      objString.append("   ").append("agencyName").append(" = ").append(getAgencyName()).append(",\n");
      objString.append("   ").append("useUuidVmName").append(" = ").append(isUseUuidVmName()).append(",\n");
      objString.append("   ").append("manuallyProvisioned").append(" = ").append(isManuallyProvisioned()).append(",\n");
      objString.append("   ").append("manuallyMonitored").append(" = ").append(isManuallyMonitored()).append(",\n");
      objString.append("   ").append("bypassVumEnabled").append(" = ").append(isBypassVumEnabled()).append(",\n");
      objString.append("   ").append("agentVmNetwork").append(" = ");
      if (getAgentVmNetwork() == null) {
         objString.append("null");
      } else {
         // Network references print one per line under a vim.Network header, using the same comma
         // rule as the other lists.
         objString.append("(vim.Network) [\n");
         for (int i = 0; i < getAgentVmNetwork().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getAgentVmNetwork()[i], true));
            if (i < getAgentVmNetwork().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("agentVmDatastore").append(" = ");
      if (getAgentVmDatastore() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Datastore) [\n");
         for (int i = 0; i < getAgentVmDatastore().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getAgentVmDatastore()[i], true));
            if (i < getAgentVmDatastore().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("preferHostConfiguration").append(" = ").append(isPreferHostConfiguration()).append(",\n");
      objString.append("   ").append("ipPool").append(" = ");
      if (getIpPool() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getIpPool(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("resourcePools").append(" = ");
      if (getResourcePools() == null) {
         objString.append("null");
      } else {
         objString.append("(eam.VMResourcePool) [\n");
         for (int i = 0; i < getResourcePools().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getResourcePools()[i], true));
            if (i < getResourcePools().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("folders").append(" = ");
      if (getFolders() == null) {
         objString.append("null");
      } else {
         objString.append("(eam.VMFolder) [\n");
         for (int i = 0; i < getFolders().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getFolders()[i], true));
            if (i < getFolders().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The last field ends with a newline only. In ConfigInfoEx the same line ends with a comma,
      // because more fields follow there.
      objString.append("   ").append("omitDRSBlocking").append(" = ").append(isOmitDRSBlocking()).append("\n");
      objString.append("}");
      return objString.toString();
      }      
   }

   /**
    * Extended agency configuration.
    */
   @internal
   @wsdlName("AgencyConfigInfoEx")
   @propertyOrder({
                    "systemId",
                    "datastoreSelectionPolicy",
                    "networkSelectionPolicy",
                    "vmPlacementPolicy",
                    "vmNetworkMapping",
                    "manuallyMarkAgentVmAvailablePrePowerOn"
   })
   @versionClass(version7_1.class)
   @Deprecated
   @data
   public static class ConfigInfoEx extends ConfigInfo {
      // Extends the agency configuration with a system id, two selection policies, a placement
      // policy, network mappings and a pre-power-on flag. As a subclass, an instance can be passed
      // wherever ConfigInfo is accepted, including update.
      private static final long serialVersionUID = 1L;

      /**
       * System Id
       */
      public String systemId;

      /**
       * DataStore Selection Policy
       */
      public DatastoreSelectionPolicy datastoreSelectionPolicy;

      /**
       * Network Selection Policy
       */
      public NetworkSelectionPolicy networkSelectionPolicy;

      /**
       * VM placement policy, which allows admin to specify the agent VM count and
       * Anti/Data affinities.
       */
      public VMPlacementPolicy              vmPlacementPolicy;

      /**
       * Mapping from host network names to vim.Network
       */
      public VMNetworkMapping[]             vmNetworkMapping;

      /**
       * Do not make the agent VM automatically available before power on.
       */
      public Boolean                        manuallyMarkAgentVmAvailablePrePowerOn;

      // Leaves all twenty-four fields, inherited and own, null.
      public ConfigInfoEx() {
      }

      // Takes twenty-four parameters: the first eighteen mirror the ConfigInfo constructor, and
      // the last six follow this class's @propertyOrder.
      public ConfigInfoEx(
         Agent.ConfigInfo[] agentConfig,
         Scope scope,
         Boolean manuallyMarkAgentVmAvailableAfterProvisioning,
         Boolean manuallyMarkAgentVmAvailableAfterPowerOn,
         Boolean optimizedDeploymentEnabled,
         String agentName,
         String agencyName,
         Boolean useUuidVmName,
         Boolean manuallyProvisioned,
         Boolean manuallyMonitored,
         Boolean bypassVumEnabled,
         ManagedObjectReference[] agentVmNetwork,
         ManagedObjectReference[] agentVmDatastore,
         Boolean preferHostConfiguration,
         IpPool ipPool,
         VMResourcePool[] resourcePools,
         VMFolder[] folders,
         Boolean omitDRSBlocking,
         String systemId,
         DatastoreSelectionPolicy datastoreSelectionPolicy,
         NetworkSelectionPolicy networkSelectionPolicy,
         VMPlacementPolicy vmPlacementPolicy,
         VMNetworkMapping[] vmNetworkMapping,
         Boolean manuallyMarkAgentVmAvailablePrePowerOn) {
         // Hands the eighteen inherited values to the ConfigInfo constructor in its order; Java
         // requires this call to come before the assignments below.
         super(agentConfig, scope, manuallyMarkAgentVmAvailableAfterProvisioning, manuallyMarkAgentVmAvailableAfterPowerOn, optimizedDeploymentEnabled,
               agentName, agencyName, useUuidVmName, manuallyProvisioned, manuallyMonitored, bypassVumEnabled, agentVmNetwork,
               agentVmDatastore, preferHostConfiguration, ipPool, resourcePools, folders, omitDRSBlocking);
         // The six extended fields are assigned by reference after the base part is built.
         this.systemId = systemId;
         this.datastoreSelectionPolicy = datastoreSelectionPolicy;
         this.networkSelectionPolicy = networkSelectionPolicy;
         this.vmPlacementPolicy = vmPlacementPolicy;
         this.vmNetworkMapping = vmNetworkMapping;
         this.manuallyMarkAgentVmAvailablePrePowerOn = manuallyMarkAgentVmAvailablePrePowerOn;
      }

      /**
       * System Id
       */
      @optional
      @versionClass(version7_6.class)
      @Deprecated
      public String getSystemId() {
         // Tagged version7_6, later than the class's version7_1; a plain string that may be null.
         return systemId;
      }

      /**
       * System Id
       */
      @optional
      @versionClass(version7_6.class)
      @Deprecated
      public void setSystemId(String systemId) {
         this.systemId = systemId;
      }

      /**
       * DataStore Selection Policy
       */
      @optional
      @versionClass(version7_2.class)
      @Deprecated
      public DatastoreSelectionPolicy getDatastoreSelectionPolicy() {
         // Declared as the base policy type, so it may hold an AnyDatastoreSelectionPolicy or a
         // ReservedDatastoreSelectionPolicy. Neither subclass adds fields, so the runtime class
         // carries the choice.
         return datastoreSelectionPolicy;
      }

      /**
       * DataStore Selection Policy
       */
      @optional
      @versionClass(version7_2.class)
      @Deprecated
      public void setDatastoreSelectionPolicy(DatastoreSelectionPolicy datastoreSelectionPolicy) {
         this.datastoreSelectionPolicy = datastoreSelectionPolicy;
      }

      /**
       * Network Selection Policy
       */
      @optional
      @versionClass(version7_2.class)
      @Deprecated
      public NetworkSelectionPolicy getNetworkSelectionPolicy() {
         // Declared as NetworkSelectionPolicy, so an AnyNetworkSelectionPolicy may be stored here;
         // test the runtime class to learn which one.
         return networkSelectionPolicy;
      }

      /**
       * Network Selection Policy
       */
      @optional
      @versionClass(version7_2.class)
      @Deprecated
      public void setNetworkSelectionPolicy(NetworkSelectionPolicy networkSelectionPolicy) {
         this.networkSelectionPolicy = networkSelectionPolicy;
      }

      /**
       * VM placement policy, which allows admin to specify the agent VM count and
       * Anti/Data affinities.
       */
      @optional
      @versionClass(version7_1.class)
      @Deprecated
      public VMPlacementPolicy getVmPlacementPolicy() {
         // A nested VMPlacementPolicy; null means no placement policy was set.
         return vmPlacementPolicy;
      }

      /**
       * VM placement policy, which allows admin to specify the agent VM count and
       * Anti/Data affinities.
       */
      @optional
      @versionClass(version7_1.class)
      @Deprecated
      public void setVmPlacementPolicy(VMPlacementPolicy vmPlacementPolicy) {
         this.vmPlacementPolicy = vmPlacementPolicy;
      }

      /**
       * Mapping from host network names to vim.Network
       */
      @list
      @optional
      @versionClass(version7_1.class)
      @Deprecated
      public VMNetworkMapping[] getVmNetworkMapping() {
         // An array of VMNetworkMapping entries, returned by reference and possibly null.
         return vmNetworkMapping;
      }

      /**
       * Mapping from host network names to vim.Network
       */
      @list
      @optional
      @versionClass(version7_1.class)
      @Deprecated
      public void setVmNetworkMapping(VMNetworkMapping[] vmNetworkMapping) {
         this.vmNetworkMapping = vmNetworkMapping;
      }

      /**
       * Do not make the agent VM automatically available before power on.
       */
      @optional
      @versionClass(version7_1.class)
      @Deprecated
      public Boolean isManuallyMarkAgentVmAvailablePrePowerOn() {
         // Separate from the inherited after-power-on flag; the is and get forms share this field.
         return manuallyMarkAgentVmAvailablePrePowerOn;
      }

      /**
       * Do not make the agent VM automatically available before power on.
       */
      @optional
      @versionClass(version7_1.class)
      @Deprecated
      public Boolean getManuallyMarkAgentVmAvailablePrePowerOn() {
         return manuallyMarkAgentVmAvailablePrePowerOn;
      }

      /**
       * Do not make the agent VM automatically available before power on.
       */
      @optional
      @versionClass(version7_1.class)
      @Deprecated
      public void setManuallyMarkAgentVmAvailablePrePowerOn(Boolean manuallyMarkAgentVmAvailablePrePowerOn) {
         this.manuallyMarkAgentVmAvailablePrePowerOn = manuallyMarkAgentVmAvailablePrePowerOn;
      }

      // Does not call super.toString(). It repeats every ConfigInfo line and then adds the six
      // extended fields, so a field added to ConfigInfo must also be added here to be printed.
      @Override
      public String toString() {
      // 1040 is only the initial capacity.
      StringBuilder objString = new StringBuilder(1040);
      objString.append("(eam.ConfigInfoEx) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      }
      else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("agentConfig").append(" = ");
      if (getAgentConfig() == null) {
         objString.append("null");
      } else {
         objString.append("(eam.ConfigInfo) [\n");
         for (int i = 0; i < getAgentConfig().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getAgentConfig()[i], true));
            if (i < getAgentConfig().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("scope").append(" = ");
      if (getScope() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getScope(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("manuallyMarkAgentVmAvailableAfterProvisioning").append(" = ").append(isManuallyMarkAgentVmAvailableAfterProvisioning()).append(",\n");
      objString.append("   ").append("manuallyMarkAgentVmAvailableAfterPowerOn").append(" = ").append(isManuallyMarkAgentVmAvailableAfterPowerOn()).append(",\n");
      objString.append("   ").append("optimizedDeploymentEnabled").append(" = ").append(isOptimizedDeploymentEnabled()).append(",\n");      
      objString.append("   ").append("agentName").append(" = ").append(getAgentName()).append(",\n");
      objString.append("   ").append("agencyName").append(" = ").append(getAgencyName()).append(",\n");
      objString.append("   ").append("useUuidVmName").append(" = ").append(isUseUuidVmName()).append(",\n");
      objString.append("   ").append("manuallyProvisioned").append(" = ").append(isManuallyProvisioned()).append(",\n");
      objString.append("   ").append("manuallyMonitored").append(" = ").append(isManuallyMonitored()).append(",\n");
      objString.append("   ").append("bypassVumEnabled").append(" = ").append(isBypassVumEnabled()).append(",\n");
      objString.append("   ").append("agentVmNetwork").append(" = ");
      if (getAgentVmNetwork() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Network) [\n");
         for (int i = 0; i < getAgentVmNetwork().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getAgentVmNetwork()[i], true));
            if (i < getAgentVmNetwork().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("agentVmDatastore").append(" = ");
      if (getAgentVmDatastore() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Datastore) [\n");
         for (int i = 0; i < getAgentVmDatastore().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getAgentVmDatastore()[i], true));
            if (i < getAgentVmDatastore().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("preferHostConfiguration").append(" = ").append(isPreferHostConfiguration()).append(",\n");
      objString.append("   ").append("ipPool").append(" = ");
      if (getIpPool() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getIpPool(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("resourcePools").append(" = ");
      if (getResourcePools() == null) {
         objString.append("null");
      } else {
         objString.append("(eam.VMResourcePool) [\n");
         for (int i = 0; i < getResourcePools().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getResourcePools()[i], true));
            if (i < getResourcePools().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("folders").append(" = ");
      if (getFolders() == null) {
         objString.append("null");
      } else {
         objString.append("(eam.VMFolder) [\n");
         for (int i = 0; i < getFolders().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getFolders()[i], true));
            if (i < getFolders().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Unlike the base version, this line ends with a comma because the extended fields follow.
      objString.append("   ").append("omitDRSBlocking").append(" = ").append(isOmitDRSBlocking()).append(",\n");
      // systemId is appended as is, so a null prints as null.
      objString.append("   ").append("systemId").append(" = ").append(getSystemId()).append(",\n");
      objString.append("   ").append("datastoreSelectionPolicy").append(" = ");
      // Each nested policy prints null or its own toString, indented with the flag false. Dynamic
      // dispatch means a subclass policy shows its own header, such as
      // (eam.AnyDatastoreSelectionPolicy).
      if (getDatastoreSelectionPolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getDatastoreSelectionPolicy(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("networkSelectionPolicy").append(" = ");
      if (getNetworkSelectionPolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getNetworkSelectionPolicy(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmPlacementPolicy").append(" = ");
      if (getVmPlacementPolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getVmPlacementPolicy(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmNetworkMapping").append(" = ");
      // Each mapping prints its own brace block on its line, indented with the flag true, with
      // commas between entries.
      if (getVmNetworkMapping() == null) {
         objString.append("null");
      } else {
         objString.append("(eam.VMNetworkMapping) [\n");
         for (int i = 0; i < getVmNetworkMapping().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getVmNetworkMapping()[i], true));
            if (i < getVmNetworkMapping().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The last field ends with a bare newline before the closing brace.
      objString.append("   ").append("manuallyMarkAgentVmAvailablePrePowerOn").append(" = ").append(isManuallyMarkAgentVmAvailablePrePowerOn()).append("\n");
      objString.append("}");
      return objString.toString();
      }
   }

   @versionClass(version1.class)
   @wsdlName("AgencyScope")
   @Deprecated
   @data
   public static class Scope extends DynamicDataImpl {
      /**
       * Base scope with no properties of its own; ConfigInfo.scope is declared with this type. It
       * has no explicit constructor, so Java supplies the default no-argument one.
       */
      private static final long serialVersionUID = 1L;

      /**
       * With no fields beyond the dynamic data, the output is just the header, dynamicType,
       * dynamicProperty and the closing brace.
       */
      @Override
      public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(eam.Scope) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      }
      else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
      }
   }

   @versionClass(version1.class)
   @wsdlName("AgencyComputeResourceScope")
   @propertyOrder( { "computeResource" })
   @Deprecated
   @data
   public static class ComputeResourceScope extends Scope {
      // Narrows an agency scope to a list of ComputeResource references held in one public array.
      private static final long serialVersionUID = 1L;

      // Public and mutable like every field in these classes; the accessors below return and store
      // this same array.
      public ManagedObjectReference[] computeResource;

      public ComputeResourceScope() {
      }
      // Stores the array as given, and accepts both null and a zero-length array.
      public ComputeResourceScope(
         ManagedObjectReference[] computeResource) {
         this.computeResource = computeResource;
      }
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @versionClass(version1.class)
      @map
      @optional
      @Deprecated
      public ManagedObjectReference[] getComputeResource() {
         // The annotations on the accessors, not on the field, mark this as an optional @map
         // property of ComputeResource references.
         return computeResource;
      }
      @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
      @versionClass(version1.class)
      @map
      @optional
      @Deprecated
      public void setComputeResource(
         ManagedObjectReference[] computeResource) {
         // Replaces the stored array reference; passing null clears the scope's list.
         this.computeResource = computeResource;
      }

      // For one reference, the block is the vim.ComputeResource header, one line indented six
      // spaces with no comma, and the closing bracket; a null array prints as null.
      @Override
      public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(eam.ComputeResourceScope) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      }
      else {
        objString.append("(vmodl.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
           if (i < getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
        }
        objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource").append(" = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ComputeResource) [\n");
         for (int i = 0; i < getComputeResource().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getComputeResource()[i], true));
            if (i < getComputeResource().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
      }
   }
}
