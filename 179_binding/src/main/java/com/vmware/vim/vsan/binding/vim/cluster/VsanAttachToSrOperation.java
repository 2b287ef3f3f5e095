/*
 * Holds the outcome of attaching to a service request as a plain data object: a task reference, a
 * success flag, a timestamp and the request number. Each value sits in a public field, and its
 * getter and setter only read or assign that field, with no validation or copying. The class
 * extends DynamicDataImpl, so it also carries the inherited dynamic type and dynamic property
 * list. toString prints those inherited values first, then the four own fields in the
 * propertyOrder sequence.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Result of attaching to a virtual san service request (sr).
 */
@versionClass({
   version9.class
})
@wsdlName("VsanAttachToSrOperation")
@data
@propertyOrder({
   "task",
   "success",
   "timestamp",
   "srNumber"
})
public class VsanAttachToSrOperation extends DynamicDataImpl {

   // Fixed serialization version; changing it makes previously serialized instances fail to
   // deserialize.
   private static final long serialVersionUID = 1L;

   public ManagedObjectReference task;
   public Boolean success;
   public Calendar timestamp;
   // Unlike task, success and timestamp, srNumber's accessors carry no @optional mark, but nothing
   // here rejects a null value.
   public String srNumber;

   public VsanAttachToSrOperation() {
   }

   // Stores each argument exactly as given, nulls included; the Calendar and the reference are
   // shared with the caller, so later changes to them show through this object.
   public VsanAttachToSrOperation(
      ManagedObjectReference task,
      Boolean success,
      Calendar timestamp,
      String srNumber)
   {
      this.task = task;
      this.success = success;
      this.timestamp = timestamp;
      this.srNumber = srNumber;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass({
      version9.class
   })
   public ManagedObjectReference getTask() {
      return task;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass({
      version9.class
   })
   public void setTask(ManagedObjectReference task) {
      this.task = task;
   }

   @optional
   @versionClass({
      version9.class
   })
   @Deprecated
   public Boolean isSuccess() {
      return success;
   }

   @optional
   @versionClass({
      version9.class
   })
   public Boolean getSuccess() {
      return success;
   }

   @optional
   @versionClass({
      version9.class
   })
   public void setSuccess(Boolean success) {
      this.success = success;
   }

   @optional
   @versionClass({
      version9.class
   })
   public Calendar getTimestamp() {
      return timestamp;
   }

   @optional
   @versionClass({
      version9.class
   })
   public void setTimestamp(Calendar timestamp) {
      this.timestamp = timestamp;
   }

   @versionClass({
      version9.class
   })
   public String getSrNumber() {
      return srNumber;
   }

   @versionClass({
      version9.class
   })
   public void setSrNumber(String srNumber) {
      this.srNumber = srNumber;
   }

   @Override
   public String toString(){
       // 240 is only an initial capacity; the builder grows when the text runs longer.
       StringBuilder objString = new StringBuilder(240);
       objString.append("(vim.cluster.VsanAttachToSrOperation) {\n");
       objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           // A comma follows every element but the last: with two properties, i=0 gets a comma and
           // i=1 does not. An empty array prints just the header line and the closing bracket.
           for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if ( i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append(",\n");
       objString.append("   ").append("task = ");
       // A null task prints the literal null without going through StringUtil.indent.
       if (getTask() == null) {
           objString.append("null");
       } else {
           objString.append(StringUtil.indent("" + getTask(), false));
       }
       objString.append(",\n");
       objString.append("   ").append("success = ").append(isSuccess()).append(",\n");
       // StringBuilder writes a null timestamp as null and otherwise uses Calendar's own toString.
       objString.append("   ").append("timestamp = ").append(getTimestamp()).append(",\n");
       objString.append("   ").append("srNumber = ").append(getSrNumber()).append("\n");
       objString.append("}");
       return objString.toString();
   }

}
