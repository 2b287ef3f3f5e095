/*
 * Defines a vmodl data type with the WSDL name DpDrProgressTrackerSpec that holds an owning entity
 * reference, a task type identifier and a cancelable flag. The constructor, getters and setters
 * all read and write the same public fields. toString lists the fields in the order given by the
 * property order annotation, after the inherited dynamic fields.
 */
package com.vmware.vim.vsan.binding.dp.vpx.dr;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * Spec describing a progress tracker.
 *
 */
@internal
@versionClass(version23.class)
@wsdlName("DpDrProgressTrackerSpec")
@data
@propertyOrder({"owningEntity","taskTypeId","isCancelable"})
public class ProgressTrackerSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   /** The owning entity of the progress tracker. */
   public ManagedObjectReference owningEntity;
   /** The task type identifier. */
   public String taskTypeId;
   /** Flag to indicate if is cancelable or not */
   public boolean isCancelable;

   /** Default constructor */
   public ProgressTrackerSpec() {
   }

   // isCancelable is a primitive, so it always has a value. The default constructor leaves it
   // false, while the reference and the string stay null.
   public ProgressTrackerSpec(ManagedObjectReference owningEntity, String taskTypeId, boolean isCancelable) {
      this.owningEntity = owningEntity;
      this.taskTypeId = taskTypeId;
      this.isCancelable = isCancelable;
   }

   // The getter and setter both name ManagedEntity as the referenced type; keep the annotations
   // alike on the pair.
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version23.class)
   public ManagedObjectReference getOwningEntity() {
      return owningEntity;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version23.class)
   public void setOwningEntity(ManagedObjectReference owningEntity) {
      this.owningEntity = owningEntity;
   }

   @versionClass(version23.class)
   public String getTaskTypeId() {
      return taskTypeId;
   }

   @versionClass(version23.class)
   public void setTaskTypeId(String taskTypeId) {
      this.taskTypeId = taskTypeId;
   }

   // The accessor name doubles the is prefix over the property isCancelable, and toString calls it
   // by this exact name.
   @versionClass(version23.class)
   public boolean isIsCancelable() {
      return isCancelable;
   }

   @versionClass(version23.class)
   public void setIsCancelable(boolean isCancelable) {
      this.isCancelable = isCancelable;
   }

   public String toString() {
      // The 200 is the builder's starting capacity and grows if needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dp.vpx.dr.ProgressTrackerSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int SIndex0 = 0; SIndex0 < this.getDynamicProperty().length; SIndex0++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[SIndex0]), true));
            if(SIndex0 < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
       objString.append(",\n");
      objString.append("   ").append("owningEntity = ");
      // The owning entity is a single reference, so it is printed inline after its label with the
      // false indent flag, not as a bracketed list.
      if(this.getOwningEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getOwningEntity(), false));
      }
       objString.append(",\n");
      objString.append("   ").append("taskTypeId = ").append(this.getTaskTypeId()).append(",\n");
      // A boolean prints as true or false; as the last field it ends with a newline instead of a
      // comma.
      objString.append("   ").append("isCancelable = ").append(this.isIsCancelable()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
