/*
 * Groups scan findings into three arrays of VsanScanObjectsIssue, each of which may be absent on
 * its own: all issues found, those already fixed, and those that can be fixed but are not yet
 * fixed. Arrays are stored and returned by reference without copying, and nothing here checks that
 * an entry in fixed or fixable also appears in issues. toString prints the inherited dynamicType
 * and dynamicProperty, then each array as a bracketed, indented list in propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type encapsulates the result of a vSAN object scan.
 */
@internal()
@versionClass(version11.class)
@wsdlName("VimVsanVsanScanObjectsResult")
@data
@propertyOrder({"issues", "fixed", "fixable"})
public class VsanScanObjectsResult extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * List of vSAN object issues.
    *
    */
   public VsanScanObjectsIssue[] issues;
   /**
    * List of issues that were fixed already.
    *
    */
   public VsanScanObjectsIssue[] fixed;
   /**
    * List of issues that can be fixed and were not fixed yet.
    *
    */
   public VsanScanObjectsIssue[] fixable;

   // Leaves all three arrays null, which toString prints as null rather than as an empty list.
   public VsanScanObjectsResult() {
   }

   // Parameters follow the propertyOrder sequence. All three share one type, so passing fixed
   // where issues belongs still compiles.
   public VsanScanObjectsResult(
         VsanScanObjectsIssue[] issues,
         VsanScanObjectsIssue[] fixed,
         VsanScanObjectsIssue[] fixable) {
      // The caller's arrays are stored as they are, so later writes into them show up in this
      // result.
      this.issues = issues;
      this.fixed = fixed;
      this.fixable = fixable;
   }

   /**
    * @return issues.
    *
    */
   @list()
   @optional
   @versionClass(version11.class)
   public VsanScanObjectsIssue[] getIssues() {
      // Returns the stored array itself, so writing into it changes this result.
      return this.issues;
   }

   /**
    * @param issues The new value of issues.
    *
    */
   @list()
   @optional
   @versionClass(version11.class)
   public void setIssues(VsanScanObjectsIssue[] issues) {
      // Accepts both null and an empty array. toString prints null for the first and an empty
      // bracket pair for the second.
      this.issues = issues;
   }

   /**
    * @return fixed.
    *
    */
   @list()
   @optional
   @versionClass(version11.class)
   public VsanScanObjectsIssue[] getFixed() {
      return this.fixed;
   }

   /**
    * @param fixed The new value of fixed.
    *
    */
   @list()
   @optional
   @versionClass(version11.class)
   public void setFixed(VsanScanObjectsIssue[] fixed) {
      this.fixed = fixed;
   }

   /**
    * @return fixable.
    *
    */
   @list()
   @optional
   @versionClass(version11.class)
   public VsanScanObjectsIssue[] getFixable() {
      return this.fixable;
   }

   /**
    * @param fixable The new value of fixable.
    *
    */
   @list()
   @optional
   @versionClass(version11.class)
   public void setFixable(VsanScanObjectsIssue[] fixable) {
      this.fixable = fixable;
   }

   @Override
   public String toString() {
      // The starting capacity of 200 is a sizing hint that three long lists will quickly exceed;
      // the builder grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanScanObjectsResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Each array below follows this same pattern: a null check, a typed header, one indented
      // element per line, then a closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0;i < this.getDynamicProperty().length;++i) {
            objString.append("      ");
            // Concatenating with "" turns each element into its toString, and turns a null element
            // into the text null, before indentation.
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
      objString.append("issues = ");
      // A null issues array prints null. Otherwise each issue prints on its own line, with commas
      // after all but the last: for two issues, only the first is followed by a comma.
      if (this.getIssues() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanScanObjectsIssue) [\n");
         for (int i = 0;i < this.getIssues().length;++i) {
            objString.append("      ");
            // A null slot inside the array prints as the text null instead of throwing, because ""
            // + null produces that string.
            objString.append(StringUtil.indent("" + this.getIssues()[i], true));
            if (i < this.getIssues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fixed = ");
      // fixed is printed independently of issues, so an entry present in both appears twice in the
      // output.
      if (this.getFixed() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanScanObjectsIssue) [\n");
         for (int i = 0;i < this.getFixed().length;++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFixed()[i], true));
            if (i < this.getFixed().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fixable = ");
      // fixable is printed last of the arrays, so its closing bracket is followed directly by the
      // closing brace below.
      if (this.getFixable() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanScanObjectsIssue) [\n");
         for (int i = 0;i < this.getFixable().length;++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFixable()[i], true));
            if (i < this.getFixable().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last property gets no trailing comma, and the closing brace sits on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
