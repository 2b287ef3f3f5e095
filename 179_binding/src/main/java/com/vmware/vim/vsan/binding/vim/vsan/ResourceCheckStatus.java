/*
 * Reports where a resource check stands: a required status string, an optional
 * ResourceCheckResult, task details for the check's own task and for a parent task, and
 * per-component results. The class only holds and prints these values, and every accessor reads or
 * writes its public field directly. toString embeds the full toString of the nested result, so
 * printing a status prints the whole result tree beneath it. Inherited dynamic properties come
 * first in that text.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;
import com.vmware.vim.vsan.binding.vsan.version.version17;

/**
 * propertyOrder lists five properties in the same order as the fields, the constructor parameters
 * and the toString sections.
 */
@versionClass(version10.class)
@wsdlName("VsanResourceCheckStatus")
@data
@propertyOrder({"status", "result", "task", "parentTask", "componentResults", })
public class ResourceCheckStatus extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   
   /* required */
   public String status;
   /* optional */
   public com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckResult result;
   /* optional */
   public com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckTaskDetails task;
   /* optional */
   public com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckTaskDetails parentTask;
   /* optional */
   public com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckComponentResult[] componentResults;

   // With every field null, toString prints "null" for status, result, both tasks and
   // componentResults.
   public ResourceCheckStatus() {
   }

   // Stores each argument by reference, with no validation. The result object and the
   // componentResults array stay shared with the caller.
   public ResourceCheckStatus(
      String status,
      com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckResult result,
      com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckTaskDetails task,
      com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckTaskDetails parentTask,
      com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckComponentResult[] componentResults)
   {
      this.status = status;
      this.result = result;
      this.task = task;
      this.parentTask = parentTask;
      this.componentResults = componentResults;
   }
  
   @versionClass(version10.class)
   public String getStatus() {
      return this.status;
   }

   @versionClass(version10.class)
   public void setStatus(String status) {
      this.status = status;
   }

   // result is optional and prints as "null" when absent. Otherwise its own indented rendering is
   // embedded here.
   @optional
   @versionClass(version10.class)
   public com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckResult getResult() {
      return this.result;
   }

   @optional
   @versionClass(version10.class)
   public void setResult(com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckResult result) {
      this.result = result;
   }

   @optional
   @versionClass(version10.class)
   public com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckTaskDetails getTask() {
      return this.task;
   }

   @optional
   @versionClass(version10.class)
   public void setTask(com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckTaskDetails task) {
      this.task = task;
   }

   // task and parentTask have the same type and differ only by which field holds them, so swapping
   // the arguments is not caught.
   @optional
   @versionClass(version10.class)
   public com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckTaskDetails getParentTask() {
      return this.parentTask;
   }

   @optional
   @versionClass(version10.class)
   public void setParentTask(com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckTaskDetails parentTask) {
      this.parentTask = parentTask;
   }

   // componentResults is tagged with version17, later than the version10 used by the other four
   // properties.
   @list
   @optional
   @versionClass(version17.class)
   public com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckComponentResult[] getComponentResults() {
      return this.componentResults;
   }

   @list
   @optional
   @versionClass(version17.class)
   public void setComponentResults(com.vmware.vim.vsan.binding.vim.vsan.ResourceCheckComponentResult[] componentResults) {
      this.componentResults = componentResults;
   }

   /**
    * Print a human readable representation of this object */
   @Override
   public String toString()
   {
      // 280 is only a starting capacity. A nested ResourceCheckResult alone starts its own builder
      // at 920, so printing a status with a result makes this builder grow, which is expected.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.ResourceCheckStatus) {\n");
      objString.append("   ").append("dynamicType = ").append(
            this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""
                  + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("status = ").append(
            this.getStatus()).append(",\n");
      objString.append("   ").append("result = ");
      if (this.getResult() == null) {
         objString.append("null");
      } else {
         // The result's multi-line text passes through StringUtil.indent with false, so it starts
         // on the same line as "result = ".
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + this.getResult(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("task = ");
      if (this.getTask() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + this.getTask(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("parentTask = ");
      if (this.getParentTask() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + this.getParentTask(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("componentResults = ");
      if (this.getComponentResults() == null) {
         objString.append("null");
      } else {
         // Component results are listed one per line after six spaces, each passed through
         // StringUtil.indent with true, with commas between entries but none after the last.
         objString.append("(vim.vsan.ResourceCheckComponentResult) [\n");
         for (int i = 0; i < this.getComponentResults().length; ++i) {
            objString.append("      ").append(
                  com.vmware.vim.vmomi.core.util.StringUtil
                        .indent("" + this.getComponentResults()[i], true));
            if (i < this.getComponentResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // componentResults closes the object, so it ends with a newline and no comma before the
      // brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
