/*
 * Holds one plan for moving networking onto a vSAN distributed switch: the switch's create spec,
 * the port group migration specs, and two lists of virtual machine references, one for VMs listed
 * as inaccessible and one for VMs that may need a restart. The plan is a plain serializable data
 * object, and its fields are public. The annotations on its getters tell the binding layer each
 * property's version, whether it may be omitted, and which managed object type the references
 * name. Values can be set through the fields, the four-argument constructor or the setters, and no
 * step checks or copies them. toString writes the properties in the same order as the property
 * order annotation.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/** 
 * VsanVdsMigrationPlan lists all changes that are needed to setup whole VSAN
 * VDS.
 * 
 * In One VDS configuration, infra VMs should be treated specially since they
 * are on VM network which will be deleted if nobody is using.
 */
@versionClass(version3.class)
@wsdlName("VsanVdsMigrationPlan")
@data
@propertyOrder({"vdsSpec", "pgs", "inaccessibleVms", "infraVms"})
public class VsanVdsMigrationPlan
      extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /** 
    * Specification of VSAN VDS.
    */
   public DistributedVirtualSwitch.CreateSpec vdsSpec;

   /** 
    * List of VsanVdsPgMigrationSpec.
    */
   public VsanVdsPgMigrationSpec[]            pgs;

   /** 
    * List of inaccessible VMs which must be inaccessible.
    */
   public ManagedObjectReference[]            inaccessibleVms;

   /** 
    * List of VMs which need to be restarted if their networks change.
    */
   public ManagedObjectReference[]            infraVms;

   // Leaves every property null, including vdsSpec, which is the only property not marked
   // optional, so a plan built this way needs vdsSpec set before it is sent.
   public VsanVdsMigrationPlan() {
   }

   // Stores the four arguments as given; a null array stays null rather than becoming an empty
   // one.
   public VsanVdsMigrationPlan(
         DistributedVirtualSwitch.CreateSpec vdsSpec,
         VsanVdsPgMigrationSpec[] pgs,
         ManagedObjectReference[] inaccessibleVms,
         ManagedObjectReference[] infraVms) {
      this.vdsSpec = vdsSpec;
      this.pgs = pgs;
      this.inaccessibleVms = inaccessibleVms;
      this.infraVms = infraVms;
   }

   /** 
    * Specification of VSAN VDS.
    */
   @versionClass(version3.class)
   public DistributedVirtualSwitch.CreateSpec getVdsSpec() {
      // Returns the stored reference, so a caller that changes the returned spec changes this plan
      // too.
      return this.vdsSpec;
   }

   /** 
    * Specification of VSAN VDS.
    */
   @versionClass(version3.class)
   public void setVdsSpec(DistributedVirtualSwitch.CreateSpec vdsSpec) {
      this.vdsSpec = vdsSpec;
   }

   /** 
    * List of VsanVdsPgMigrationSpec.
    */
   @list
   @optional
   @versionClass(version3.class)
   public VsanVdsPgMigrationSpec[] getPgs() {
      // Returns the array itself, not a copy, so writing into the returned array alters this plan.
      return this.pgs;
   }

   /** 
    * List of VsanVdsPgMigrationSpec.
    */
   @list
   @optional
   @versionClass(version3.class)
   public void setPgs(VsanVdsPgMigrationSpec[] pgs) {
      this.pgs = pgs;
   }

   /** 
    * List of inaccessible VMs which must be inaccessible.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version3.class)
   public ManagedObjectReference[] getInaccessibleVms() {
      // The managed object type annotation declares that each reference names a virtual machine;
      // nothing in this class checks that.
      return this.inaccessibleVms;
   }

   /** 
    * List of inaccessible VMs which must be inaccessible.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version3.class)
   public void setInaccessibleVms(ManagedObjectReference[] inaccessibleVms) {
      this.inaccessibleVms = inaccessibleVms;
   }

   /** 
    * List of VMs which need to be restarted if their networks change.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version3.class)
   public ManagedObjectReference[] getInfraVms() {
      return this.infraVms;
   }

   /** 
    * List of VMs which need to be restarted if their networks change.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map
   @optional
   @versionClass(version3.class)
   public void setInfraVms(ManagedObjectReference[] infraVms) {
      // Replaces the whole array reference, and later changes the caller makes to the passed array
      // show up in this plan.
      this.infraVms = infraVms;
   }

   @Override
   public String toString() {
      // 240 is only the starting capacity; the builder grows as needed for long nested specs.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VsanVdsMigrationPlan) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         // A null property prints as the word null, while an empty array prints as an opening and
         // closing bracket with no entries between, so the two cases stay distinguishable in the
         // output.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               // Each element's own multi-line text goes through StringUtil.indent so that it
               // lines up under the list's indentation.
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // Puts a comma after every element but the last; with three elements, indexes 0 and
               // 1 get a comma and index 2 does not.
               if(i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
         objString.append("   ").append("]");
         }
      objString.append(",\n");
      objString.append("   ").append("vdsSpec = ");
         if (this.getVdsSpec() == null) {
            objString.append("null");
         } else {
            // The nested spec follows "vdsSpec = " on the same line, and its text is indented with
            // the flag set to false, unlike the array elements.
            objString.append(StringUtil.indent("" + this.getVdsSpec(), false));
         }
      objString.append(",\n");
      objString.append("   ").append("pgs = ");
         if (this.getPgs() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vsan.VsanVdsPgMigrationSpec) [\n");
            for (int i = 0; i < this.getPgs().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getPgs()[i], true));
               if(i < this.getPgs().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
         objString.append("   ").append("]");
         }
      objString.append(",\n");
      objString.append("   ").append("inaccessibleVms = ");
         if (this.getInaccessibleVms() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.VirtualMachine) [\n");
            for (int i = 0; i < this.getInaccessibleVms().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getInaccessibleVms()[i], true));
               if(i < this.getInaccessibleVms().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
         objString.append("   ").append("]");
         }
      objString.append(",\n");
      objString.append("   ").append("infraVms = ");
         if (this.getInfraVms() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.VirtualMachine) [\n");
            for (int i = 0; i < this.getInfraVms().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getInfraVms()[i], true));
               if(i < this.getInfraVms().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
         objString.append("   ").append("]");
         }
      // infraVms is the last property, so it ends with a bare newline instead of the ",\n" that
      // follows each earlier property.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
