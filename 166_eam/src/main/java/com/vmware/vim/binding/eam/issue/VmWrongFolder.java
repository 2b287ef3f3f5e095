/*
 * Holds one issue record saying a VM sits in a folder other than the one it has to be in, adding
 * the folder it was found in and the folder it should be in to the VM-level fields inherited from
 * VmIssue. Callers use either the full constructor, which hands the first twelve values to the
 * superclass and keeps the last two here, or the empty constructor followed by the setters or
 * direct writes to the public fields. toString reads every value back through its getter and
 * prints one per line, after the dynamic type and properties. The class is marked deprecated.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * If a VM is not in the folder it was configured to run in, an Agent VM may be stopped by VC.  This fault signals
 * that situation.
 */
@versionClass(version1.class)
@wsdlName("VmWrongFolder")
@Deprecated
@data
@propertyOrder({ "currentFolder", "requiredFolder" })
public class VmWrongFolder extends VmIssue {

   // Fixed at 1 so that serialized instances keep matching this class; changing it makes forms
   // serialized earlier fail to deserialize.
   private static final long serialVersionUID = 1L;

   // Public, so code can write it directly as well as through setCurrentFolder, and both paths
   // reach the same field; the getter's annotation ties the reference to a Folder type.
   public ManagedObjectReference currentFolder;
   public ManagedObjectReference requiredFolder;

   // Leaves both folder references of this class null; toString prints them as the word null until
   // a setter or a direct write fills them.
   public VmWrongFolder() {
   }

   public VmWrongFolder(
      int key,
      String description,
      Calendar time,
      ManagedObjectReference agency,
      String agencyName,
      String solutionId,
      String solutionName,
      ManagedObjectReference agent,
      String agentName,
      ManagedObjectReference host,
      String hostName,
      ManagedObjectReference vm,
      ManagedObjectReference currentFolder,
      ManagedObjectReference requiredFolder) {
      // The superclass part must be built first, so its twelve values go in exactly the order it
      // declares them; swapping the agent and host references, for example, would still compile
      // because both are ManagedObjectReference, yet each would land in the other's slot.
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName, host, hostName, vm);
      this.currentFolder = currentFolder;
      this.requiredFolder = requiredFolder;
   }

   /**
    * The folder containing the VM when the fault was identified.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version1.class)
   @Deprecated
   public ManagedObjectReference getCurrentFolder() {
      return this.currentFolder;
   }

   /**
    * The folder containing the VM when the fault was identified.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version1.class)
   @Deprecated
   public void setCurrentFolder(ManagedObjectReference currentFolder) {
      this.currentFolder = currentFolder;
   }

   /**
    * The folder the VM is required to be in.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version1.class)
   @Deprecated
   public ManagedObjectReference getRequiredFolder() {
      return this.requiredFolder;
   }

   /**
    * Set the folder the VM is required to be in.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version1.class)
   @Deprecated
   public void setRequiredFolder(ManagedObjectReference requiredFolder) {
      this.requiredFolder = requiredFolder;
   }

   // Builds a multi-line dump: a type tag, then each field on its own line indented by three
   // spaces with a comma after every field but the last, and a closing brace. Values come from the
   // getters, so a subclass that overrides a getter changes what is printed here.
   public String toString() {
      // 640 is only the starting capacity; the builder grows past it for long values, so the
      // number affects speed, not output.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(eam.issue.VmWrongFolder) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null, while an empty one still prints its header and then
      // the closing bracket with nothing between.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line after six spaces and is passed through
         // StringUtil.indent with the flag true, unlike the single references further down, which
         // pass false.
         for(int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));

            // A comma follows every element but the last: with three elements, indexes 0 and 1 get
            // one and index 2 does not.
            if( i < this.getDynamicProperty().length -1 ){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      // Strings and the Calendar are appended without a null check, because StringBuilder.append
      // writes a null value as the text null.
      objString.append(this.getDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("time = ");
      objString.append(this.getTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("agency = ");
      // References are checked for null first, so StringUtil.indent is called only for a present
      // value; a null one prints as the bare word null.
      if (this.getAgency() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAgency(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("agencyName = ");
      objString.append(this.getAgencyName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("solutionId = ");
      objString.append(this.getSolutionId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("solutionName = ");
      objString.append(this.getSolutionName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("agent = ");
      if (this.getAgent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getAgent(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("agentName = ");
      objString.append(this.getAgentName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostName = ");
      objString.append(this.getHostName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("currentFolder = ");
      if (this.getCurrentFolder() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getCurrentFolder(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("requiredFolder = ");
      if (this.getRequiredFolder() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getRequiredFolder(), false));
      }
      // requiredFolder is the last field, so it gets no trailing comma, and the closing brace goes
      // on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
