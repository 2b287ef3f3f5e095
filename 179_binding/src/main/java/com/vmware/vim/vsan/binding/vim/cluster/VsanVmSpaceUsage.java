/*
 * Extends the entity space-usage data type with a reference to a virtual machine. One object
 * therefore carries an entity id, per-object-type space summaries, total and free capacity, an
 * efficiency capacity state and the VM. The full constructor forwards the first five values to the
 * superclass constructor and keeps only the VM reference itself. toString reads the inherited
 * fields back through their getters, so the output lists every value, with the inherited dynamic
 * data first and the VM last.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyCapacityState;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanVmSpaceUsage")
@data
@propertyOrder({ "vm" })
public class VsanVmSpaceUsage
   extends VsanEntitySpaceUsage
{

   private static final long serialVersionUID = 1L;
   // Reference to a managed object; the accessors are annotated with the VirtualMachine managed
   // type, but nothing here checks that the reference points to one.
   public ManagedObjectReference vm;

   public VsanVmSpaceUsage() {
   }

   public VsanVmSpaceUsage(
      String entityId,
      VsanObjectSpaceSummary[] spaceUsageByObjectType,
      Long totalCapacityB,
      Long freeCapacityB,
      DataEfficiencyCapacityState efficientCapacity,
      ManagedObjectReference vm
   ) {
      // The inherited fields are set before vm because the superclass constructor call must come
      // first in a Java constructor.
      super(
         entityId,
         spaceUsageByObjectType,
         totalCapacityB,
         freeCapacityB,
         efficientCapacity);
      this.vm = vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(VSAN_DEV_MODE.class)
   public ManagedObjectReference getVm()
   {
      return this.vm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(VSAN_DEV_MODE.class)
   public void setVm(ManagedObjectReference val)
   {
      this.vm = val;
   }

   @Override
   public String toString()
   {
      // Initial capacity only; larger output still fits because the builder grows.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.cluster.VsanVmSpaceUsage) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
         .append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[i]), true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",").append("\n");
      // Scalar fields are appended directly, so a null entityId or capacity prints as null rather
      // than failing.
      objString.append("   ").append("entityId = ")
         .append(this.getEntityId()).append(",")
         .append("\n");
      objString.append("   ").append("spaceUsageByObjectType = ");
      if (this.getSpaceUsageByObjectType() == null) {
         objString.append("null");
      } else {
         // Each summary is converted by string concatenation, so a null element prints as null
         // instead of throwing.
         objString.append("(vim.cluster.VsanObjectSpaceSummary) [\n");
         for (int i = 0; i < this.getSpaceUsageByObjectType().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + this.getSpaceUsageByObjectType()[i], true));
            if (i < this.getSpaceUsageByObjectType().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("totalCapacityB = ")
         .append(this.getTotalCapacityB()).append(",")
         .append("\n");
      objString.append("   ").append("freeCapacityB = ")
         .append(this.getFreeCapacityB()).append(",")
         .append("\n");
      // Single nested objects are checked for null first and only otherwise passed to
      // StringUtil.indent, here with false where array elements use true.
      objString
         .append("   ")
         .append("efficientCapacity = ")
         .append(
            (this.getEfficientCapacity() == null) ? ("null")
               : (StringUtil
                  .indent(
                     (""
                        + this
                           .getEfficientCapacity()),
                     false))).append(",").append("\n");
      // vm is the last field, so its line gets no trailing comma, only the newline.
      objString.append("   ").append("vm = ")
         .append(
            (this.getVm() == null) ? ("null") : (StringUtil
               .indent(("" + this.getVm()), false)))
         .append("\n");
      objString.append("}");
      return objString.toString();
   }

}
