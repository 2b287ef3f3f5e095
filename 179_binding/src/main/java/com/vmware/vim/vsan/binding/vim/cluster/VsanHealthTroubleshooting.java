/*
 * Groups two optional lists of health actions, one for diagnosing a failing check and one for
 * fixing it. Each element is typed as the VsanHealthActionBase base class, so subclasses such as
 * the text-based action can appear side by side. Both arrays are held by reference: the
 * constructor and setters store the caller's array, and the getters return that same array, so
 * writing into a returned array changes this object. Either list may be null, and toString prints
 * it as null rather than as an empty list.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Contains diagnostic steps and fix suggestions.
 * 
 */
@versionClass(version21.class)
@wsdlName("VsanHealthTroubleshooting")
@data
@propertyOrder({ "diagnosticSteps", "remediations" })
public class VsanHealthTroubleshooting extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public VsanHealthActionBase[] diagnosticSteps;
   public VsanHealthActionBase[] remediations;

   public VsanHealthTroubleshooting() { }

   // Either argument may be null. Nothing is copied or checked, so later changes to the passed
   // arrays show through this object.
   public VsanHealthTroubleshooting(VsanHealthActionBase[] diagnosticSteps, VsanHealthActionBase[] remediations) {
      this.diagnosticSteps = diagnosticSteps;
      this.remediations = remediations;
   }

   /**
    * Steps that could be taken to diagnose why the test or health check is
    * failing.
    *
    * @return diagnosticSteps
    **/
   @list
   @optional
   @versionClass(version21.class)
   public VsanHealthActionBase[] getDiagnosticSteps() {
      return this.diagnosticSteps;
   }

   /**
    * Steps that could be taken to diagnose why the test or health check is
    * failing.
    **/
   @list
   @optional
   @versionClass(version21.class)
   public void setDiagnosticSteps(VsanHealthActionBase[] diagnosticSteps) {
      this.diagnosticSteps = diagnosticSteps;
   }

   /**
    * Suggested remediation steps to rectify a test or health check result.
    *
    * @return remediations
    **/
   @list
   @optional
   @versionClass(version21.class)
   public VsanHealthActionBase[] getRemediations() {
      return this.remediations;
   }

   /**
    * Suggested remediation steps to rectify a test or health check result.
    **/
   @list
   @optional
   @versionClass(version21.class)
   public void setRemediations(VsanHealthActionBase[] remediations) {
      this.remediations = remediations;
   }

   @Override
   public String toString() {
      // 160 is only an initial capacity hint; long action lists simply make the builder grow.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanHealthTroubleshooting) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("diagnosticSteps = ");
      // Null and empty print differently. Null prints the word null, while a zero-length array
      // prints the header line followed directly by the indented closing bracket.
      if (getDiagnosticSteps() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanHealthActionBase) [\n");
         for (int i = 0; i < getDiagnosticSteps().length; i++) {
            objString.append("      ");
            // String concatenation turns a null element into the text null instead of throwing, so
            // gaps inside the array show up in the output rather than failing.
            objString.append(StringUtil.indent("" + getDiagnosticSteps()[i], true));
            // A comma goes only between elements: with three steps, indices 0 and 1 get one and
            // index 2 does not.
            if (i < getDiagnosticSteps().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("remediations = ");
      // Remediations is the final property, so its block ends with the closing brace instead of
      // the comma and newline that follow diagnosticSteps.
      if (getRemediations() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanHealthActionBase) [\n");
         for (int i = 0; i < getRemediations().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getRemediations()[i], true));
            if (i < getRemediations().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
