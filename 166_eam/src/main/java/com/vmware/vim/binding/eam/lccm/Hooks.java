package com.vmware.vim.binding.eam.lccm;

import com.vmware.vim.binding.eam.fault.DisabledClusterFault;
import com.vmware.vim.binding.eam.fault.InvalidState;
import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.eam.version.version8_2;
import com.vmware.vim.binding.eam.version.version9_1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fault.InvalidArgument;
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
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Binding interface for the eam.lccm.Hooks managed object. Each operation appears twice: an
 * annotated overload that takes a trailing Future and returns void, and a blocking overload that
 * returns the result or throws the declared faults. Both overloads of a pair share one wsdlName,
 * so a change to parameters or faults must be made to both.
 */
@fullyQualifiedVmodlName("eam.lccm.Hooks")
@managed()
@internal
@versionClass(value=com.vmware.vim.binding.eam.version.version8_2.class)
@wsdlName("Hooks")
public interface Hooks extends ManagedObject
{

   /**
    * Marks a VM as successfully processed by a vendor hook specified by a hook
    * type
    * 
    * @param cr
    *           ManagedObjectReference of the ComputeResource which will process
    *           the marking.
    * @throws InvalidArgument
    *            Indicates that the specified arguments are invalid
    * @throws InvalidState
    *            Thrown in case the operation is incompatible with the current
    *            state of the object (component) in context.
    * @throws DisabledClusterFault
    *            If the HA of the destination cluster is disabled.
    */
   @versionClass(value=com.vmware.vim.binding.eam.version.version8_2.class)
   @wsdlName("MarkAsProcessed")
   @internal
   @faults({"InvalidArgument", "EamInvalidState", "DisabledClusterFault"})
   void markAsProcessed(
       @name("cr")
       @versionClass(value=com.vmware.vim.binding.eam.version.version8_2.class)
       @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
       ManagedObjectReference cr,
       @name("spec")
       @versionClass(value=com.vmware.vim.binding.eam.version.version8_2.class)
       MarkAsProcessedSpec spec,
       Future<Void> __future);

   /**
    * Marks a VM as successfully processed by a vendor hook specified by a hook
    * type
    * 
    * @param cr
    *           ManagedObjectReference of the ComputeResource which will process
    *           the marking.
    * @throws InvalidArgument
    *            Indicates that the specified arguments are invalid
    * @throws InvalidState
    *            Thrown in case the operation is incompatible with the current
    *            state of the object (component) in context.
    * @throws DisabledClusterFault
    *            If the HA of the destination cluster is disabled.
    */
   @wsdlName("MarkAsProcessed")
   void markAsProcessed(
           ManagedObjectReference cr,
           MarkAsProcessedSpec spec)
         throws InvalidArgument, InvalidState, DisabledClusterFault; 

   /**
    * Gets a list of VMs that need hook processing performed on them for a
    * particular cluster and a particular hook type
    * 
    * @param cr
    *           ManagedObjectReference of the ComputeResource that the list of
    *           hooks belongs to.
    * @throws InvalidArgument
    *            Indicates that the specified arguments are invalid
    */
   @versionClass(value=com.vmware.vim.binding.eam.version.version8_2.class)
   @wsdlName("List")
   @internal
   @list
   @faults("InvalidArgument")
   void list(
       @name("cr")
       @versionClass(value=com.vmware.vim.binding.eam.version.version8_2.class)
       @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
       ManagedObjectReference cr,
       @name("spec")
       @versionClass(value=com.vmware.vim.binding.eam.version.version8_2.class)
       @optional
       HookListSpec spec,
       @optional
       @list
       Future<Solutions.HookInfo[]> __future);

   /**
    * Gets a list of VMs that need hook processing performed on them for a
    * particular cluster and a particular hook type
    * 
    * @param cr
    *           ManagedObjectReference of the ComputeResource that the list of
    *           hooks belongs to.
    * @throws InvalidArgument
    *            Indicates that the specified arguments are invalid
    */
   @wsdlName("List")
   @optional
   Solutions.HookInfo[] list(
           ManagedObjectReference cr,
           HookListSpec spec)
         throws InvalidArgument; 

   /**
    * Sets vms to ProcessingRequired if hostId has changed since host went into
    * maintenance mode
    * 
    * @param cr
    *           ManagedObjectReference of the ComputeResource that has been
    *           updated
    * @throws InvalidArgument
    *            Indicates that the specified arguments are invalid
    * @throws InvalidState
    *            Thrown in case the operation is incompatible with the current
    *            state of the object (component) in context.
    * @throws DisabledClusterFault
    *            If the HA of the destination cluster is disabled.
    */
   @versionClass(value=com.vmware.vim.binding.eam.version.version9_1.class)
   @wsdlName("ProcessDynamicUpdate")
   @internal
   @faults({"InvalidArgument", "EamInvalidState", "DisabledClusterFault"})
   void processDynamicUpdate(
       @name("cr")
       @versionClass(value=com.vmware.vim.binding.eam.version.version9_1.class)
       @managedObjectType("com.vmware.vim.binding.vim.ComputeResource")
       ManagedObjectReference cr,
       @name("spec")
       @versionClass(value=com.vmware.vim.binding.eam.version.version9_1.class)
       DynamicUpdateSpec spec,
       Future<Void> __future);

   /**
    * Sets vms to ProcessingRequired if hostId has changed since host went into
    * maintenance mode
    * 
    * @param cr
    *           ManagedObjectReference of the ComputeResource that has been
    *           updated
    * @throws InvalidArgument
    *            Indicates that the specified arguments are invalid
    * @throws InvalidState
    *            Thrown in case the operation is incompatible with the current
    *            state of the object (component) in context.
    * @throws DisabledClusterFault
    *            If the HA of the destination cluster is disabled.
    */
   @wsdlName("ProcessDynamicUpdate")
   void processDynamicUpdate(
           ManagedObjectReference cr,
           DynamicUpdateSpec spec)
         throws InvalidArgument, InvalidState, DisabledClusterFault; 

   /**
    * Specifies when a particular LCCM hook will be processed
    */
   @versionClass(value=com.vmware.vim.binding.eam.version.version1.class)
   @wsdlName("HooksHookType")
   public enum HookType
   {
      /**
       * Indicates that the OVF Environment parameters should be set before the
       * VM is powered on.
       */
      POST_PROVISIONING,
      /**
       * Indicates that the OVF Environment parameters are to be set after the
       * VM is powered on.
       */
      POST_POWER_ON;
      
   }


   /**
    * Data object passed to markAsProcessed. The propertyOrder annotation fixes the order of vm,
    * hookType and success on the wire, so it must be kept in step when fields are added or
    * renamed.
    */
   @versionClass(value=com.vmware.vim.binding.eam.version.version1.class)
   @wsdlName("HooksMarkAsProcessedSpec")
   @data
   @propertyOrder({"vm", "hookType", "success"})
   public class MarkAsProcessedSpec extends DynamicDataImpl
   {
      // Kept at 1 so serialized instances stay compatible. Change it only when the serialized form
      // changes incompatibly.
      private static final long serialVersionUID = 1L;
      /**
       * This is the VM that has been processed
       */
      public ManagedObjectReference vm;
      /**
       * the hook type {@link HookType} processed
       */
      public String hookType;
      /**
       * True if the hook for the VM was processed successfully.
       */
      public boolean success;

      // No-argument constructor for the binding layer to build the object before filling fields
      // through the setters. It leaves vm and hookType null and success false.
      public MarkAsProcessedSpec() {}

      // Stores the arguments as given, with no validation. hookType is a plain String, not a
      // HookType, so any value reaches the server and is checked only there.
      public MarkAsProcessedSpec(
              ManagedObjectReference vm,
              String hookType,
              boolean success)
      {
         this.vm = vm;
         this.hookType = hookType;
         this.success = success;
      }

      // The annotation types this reference as a VirtualMachine, even though the field is declared
      // as a plain ManagedObjectReference.
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(value=com.vmware.vim.binding.eam.version.version1.class)
      public ManagedObjectReference getVm()
      {
         return this.vm;
      }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(value=com.vmware.vim.binding.eam.version.version1.class)
      public void setVm(
              ManagedObjectReference vm)
      {
         this.vm=vm;
      }

      @versionClass(value=com.vmware.vim.binding.eam.version.version1.class)
      public String getHookType()
      {
         return this.hookType;
      }

      @versionClass(value=com.vmware.vim.binding.eam.version.version1.class)
      public void setHookType(
              String hookType)
      {
         this.hookType=hookType;
      }

      // Because success is a primitive boolean, it always has a value. A spec that never called
      // setSuccess reads as false.
      @versionClass(value=com.vmware.vim.binding.eam.version.version1.class)
      public boolean isSuccess()
      {
         return this.success;
      }

      @versionClass(value=com.vmware.vim.binding.eam.version.version1.class)
      public void setSuccess(
              boolean success)
      {
         this.success=success;
      }

      @Override
      public String toString()
      {
         // 200 is only an initial capacity hint. The builder grows past it when dynamic properties
         // or long references are appended.
         StringBuilder objString = new StringBuilder( 200 );
         objString.append("(eam.lccm.MarkAsProcessedSpec) {\n");

         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // The separator test below puts a comma after every element but the last. For three
            // properties, commas follow indexes 0 and 1 only.
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with an empty string turns a null element into the text "null"
               // rather than throwing.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("vm = ");
         if (getVm() == null) {
            objString.append("null");
         } else {
            // The null case is handled just above, so this branch only formats a non-null
            // reference.
            objString.append(StringUtil.indent("" + getVm(), false));
         }
         objString.append(",\n");

         objString.append("   ").append("hookType = ");
         // hookType is appended without a null check. StringBuilder writes a null as the text
         // "null", so the output matches the null branches of the other fields.
         objString.append(getHookType()).append(",\n");

         objString.append("   ").append("success = ");
         // This is the last field, so it ends with a bare newline and no comma before the closing
         // brace.
         objString.append(isSuccess()).append("\n");

         objString.append("}");
         return objString.toString(); 
      }
   }

   /**
    * Data object used to narrow list. Both arrays are optional, and the list operation itself
    * accepts a null spec.
    */
   @versionClass(value=com.vmware.vim.binding.eam.version.version1.class)
   @wsdlName("HooksHookListSpec")
   @data
   @propertyOrder({"solutions", "hosts"})
   public class HookListSpec extends DynamicDataImpl
   {
      // Kept at 1 so serialized instances stay compatible. Change it only when the serialized form
      // changes incompatibly.
      private static final long serialVersionUID = 1L;
      /**
       * Solutions whose hooks to include in the list
       */
      public String [] solutions;
      /**
       * Hosts to include in the list
       */
      public ManagedObjectReference [] hosts;

      public HookListSpec() {}

      // Keeps the caller's array references as given. Later changes to those arrays by the caller
      // show up in this spec.
      public HookListSpec(
              String [] solutions,
              ManagedObjectReference [] hosts)
      {
         this.solutions = solutions;
         this.hosts = hosts;
      }

      // The map and optional annotations are repeated on both the getter and the setter. Any
      // annotation change must be made to both accessors.
      @map
      @optional
      @versionClass(value=com.vmware.vim.binding.eam.version.version1.class)
      public String [] getSolutions()
      {
         return this.solutions;
      }

      @map
      @optional
      @versionClass(value=com.vmware.vim.binding.eam.version.version1.class)
      public void setSolutions(
              String [] solutions)
      {
         this.solutions=solutions;
      }

      // Each element is expected to refer to a HostSystem.
      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(value=com.vmware.vim.binding.eam.version.version1.class)
      public ManagedObjectReference [] getHosts()
      {
         return this.hosts;
      }

      @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
      @map
      @optional
      @versionClass(value=com.vmware.vim.binding.eam.version.version1.class)
      public void setHosts(
              ManagedObjectReference [] hosts)
      {
         this.hosts=hosts;
      }

      @Override
      public String toString()
      {
         // 160 is an initial capacity hint and does not limit the output length.
         StringBuilder objString = new StringBuilder( 160 );
         objString.append("(eam.lccm.HookListSpec) {\n");

         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("solutions = ");
         if (getSolutions() == null) {
            objString.append("null");
         } else {
            // The "(STRING)" label names the element type for display only. Solution strings are
            // appended without indentation, unlike the host references below.
            objString.append("(STRING) [\n");
            for (int i=0; i<getSolutions().length; i++) {
               objString.append("      ");
               // A null element is written as "null" by StringBuilder rather than causing an
               // exception.
               objString.append(getSolutions()[i]);
               if (i < getSolutions().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("hosts = ");
         if (getHosts() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.HostSystem) [\n");
            for (int i=0; i<getHosts().length; i++) {
               objString.append("      ");
               // Each host reference is formatted through StringUtil.indent, the same way dynamic
               // properties are.
               objString.append(StringUtil.indent("" + getHosts()[i], true));
               if (i < getHosts().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // No comma here, because hosts is the last field printed.
         objString.append("\n");

         objString.append("}");
         return objString.toString(); 
      }
   }

   /**
    * Data object passed to processDynamicUpdate. The whole type and all of its accessors are
    * versioned at version9_1, later than the version8_2 operations, so they must stay in step with
    * that operation's version.
    */
   @versionClass(value=com.vmware.vim.binding.eam.version.version9_1.class)
   @wsdlName("HooksDynamicUpdateSpec")
   @data
   @propertyOrder({"vm", "hookType", "alternativeVmSpec"})
   public class DynamicUpdateSpec extends DynamicDataImpl
   {
      // Kept at 1 so serialized instances stay compatible. Change it only when the serialized form
      // changes incompatibly.
      private static final long serialVersionUID = 1L;
      /**
       * Reference to the vm that has been dynamically updated
       */
      public ManagedObjectReference vm;
      /**
       * The hook type {@link HookType} associated with the update
       */
      public String hookType;
      /**
       * Details of the vm update. Defaulted to use original agent deployment
       * spec if not provided.
       */
      public Solutions.AlternativeVmSpec alternativeVmSpec;

      // No-argument constructor for the binding layer. It leaves all three fields null.
      public DynamicUpdateSpec() {}

      // Stores the arguments as given. alternativeVmSpec may be null, in which case the original
      // agent deployment spec applies, as the field comment states.
      public DynamicUpdateSpec(
              ManagedObjectReference vm,
              String hookType,
              Solutions.AlternativeVmSpec alternativeVmSpec)
      {
         this.vm = vm;
         this.hookType = hookType;
         this.alternativeVmSpec = alternativeVmSpec;
      }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(value=com.vmware.vim.binding.eam.version.version9_1.class)
      public ManagedObjectReference getVm()
      {
         return this.vm;
      }

      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(value=com.vmware.vim.binding.eam.version.version9_1.class)
      public void setVm(
              ManagedObjectReference vm)
      {
         this.vm=vm;
      }

      @versionClass(value=com.vmware.vim.binding.eam.version.version9_1.class)
      public String getHookType()
      {
         return this.hookType;
      }

      @versionClass(value=com.vmware.vim.binding.eam.version.version9_1.class)
      public void setHookType(
              String hookType)
      {
         this.hookType=hookType;
      }

      // Only this accessor pair is marked optional. vm and hookType are expected to be set.
      @optional
      @versionClass(value=com.vmware.vim.binding.eam.version.version9_1.class)
      public Solutions.AlternativeVmSpec getAlternativeVmSpec()
      {
         return this.alternativeVmSpec;
      }

      @optional
      @versionClass(value=com.vmware.vim.binding.eam.version.version9_1.class)
      public void setAlternativeVmSpec(
              Solutions.AlternativeVmSpec alternativeVmSpec)
      {
         this.alternativeVmSpec=alternativeVmSpec;
      }

      @Override
      public String toString()
      {
         // 200 is an initial capacity hint. A nested alternativeVmSpec can make the output much
         // longer.
         StringBuilder objString = new StringBuilder( 200 );
         objString.append("(eam.lccm.DynamicUpdateSpec) {\n");

         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");

         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1)
                  objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");

         objString.append("   ").append("vm = ");
         if (getVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getVm(), false));
         }
         objString.append(",\n");

         objString.append("   ").append("hookType = ");
         objString.append(getHookType()).append(",\n");

         objString.append("   ").append("alternativeVmSpec = ");
         if (getAlternativeVmSpec() == null) {
            objString.append("null");
         } else {
            // The nested spec is formatted from its own toString and then indented so it lines up
            // under this field.
            objString.append(StringUtil.indent("" + getAlternativeVmSpec(), false));
         }
         // No comma, because alternativeVmSpec is the last field printed.
         objString.append("\n");

         objString.append("}");
         return objString.toString(); 
      }
   }

}
