/*
 * Carries three optional values as a vmodl data object: a version string, an update time and a
 * reference to a Task managed object. The fields, the accessors and the constructor share the same
 * state. toString prints the inherited dynamic fields followed by the three properties in their
 * declared order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

import java.util.Calendar;

/**
 * Tied to version12 on the class and on each accessor; the propertyOrder list and toString have to
 * change together when a property is added.
 */
@versionClass(version12.class)
@wsdlName("VsanFileServiceOvfSpec")
@data
@propertyOrder(value = {
      "version",
      "updateTime",
      "task",
})
public class VsanFileServiceOvfSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   public String version;
   public Calendar updateTime;
   // A ManagedObjectReference naming the task; the getter and setter are annotated with the Task
   // type, but nothing here checks the type of the reference that is stored.
   public ManagedObjectReference task;

   public VsanFileServiceOvfSpec() {

   }

   // Stores the three arguments as given, so the Calendar and the reference stay shared with the
   // caller.
   public VsanFileServiceOvfSpec(final String version,
                                 final Calendar updateTime,
                                 final ManagedObjectReference task) {
      this.version = version;
      this.updateTime = updateTime;
      this.task = task;
   }

   @optional
   @versionClass(version12.class)
   public String getVersion() {
      return this.version;
   }

   @optional
   @versionClass(version12.class)
   public void setVersion(String version) {
      this.version = version;
   }

   @optional
   @versionClass(version12.class)
   public Calendar getUpdateTime() {
      return this.updateTime;
   }

   @optional
   @versionClass(version12.class)
   public void setUpdateTime(Calendar updateTime) {
      this.updateTime = updateTime;
   }

   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @versionClass(version12.class)
   public ManagedObjectReference getTask() {
      return this.task;
   }

   @optional
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @versionClass(version12.class)
   public void setTask(ManagedObjectReference task) {
      this.task = task;
   }

   @Override
   public String toString() {
      // 200 is only the builder's starting capacity, and it grows as needed.
      final StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanFileServiceOvfSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));

            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("version = ");
      objString.append(this.getVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("updateTime = ");
      // The update time is appended through Calendar.toString with no date formatting, or as null
      // when unset.
      objString.append(this.getUpdateTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("task = ");
      // The task reference is null-checked before StringUtil.indent is called, so an absent
      // reference prints as null.
      if (this.getTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getTask(), false));
      }
      // This is the last property, closed by a newline with no comma before the brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
