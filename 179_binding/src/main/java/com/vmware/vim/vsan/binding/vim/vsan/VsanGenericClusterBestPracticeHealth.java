/*
 * Holds a health summary made of two flags, drsEnabled and haEnabled, plus an optional array of
 * VsanGenericClusterBaseIssue entries. Values are set through the positional constructor, the
 * public fields or the setters, which all write the same three fields without checks. toString
 * prints both flags and then each issue's own toString output, indented inside a bracketed list.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Surfaces vSAN cluster issues in regard to HA and DRS best practices.
 */
@versionClass(version3.class)
@wsdlName("VsanGenericClusterBestPracticeHealth")
@data
@propertyOrder({
   "drsEnabled",
   "haEnabled",
   "issues",
})
public class VsanGenericClusterBestPracticeHealth
        extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Both flags are primitives, so they default to false when unset. Unlike the issues accessors,
   // their accessors carry no @optional tag.
   public boolean drsEnabled;
   public boolean haEnabled;
   // May be null or empty, and the two cases print differently in toString. Individual entries may
   // also be null.
   public VsanGenericClusterBaseIssue[] issues;

   public VsanGenericClusterBestPracticeHealth() {
   }

   // Stores the issues array reference as given, so later writes into the caller's array also show
   // up here.
   public VsanGenericClusterBestPracticeHealth(
         boolean drsEnabled,
         boolean haEnabled,
         VsanGenericClusterBaseIssue[] issues) {
      this.drsEnabled = drsEnabled;
      this.haEnabled = haEnabled;
      this.issues = issues;
   }

   /**
    * Indicates if DRS is enabled
    */
   @versionClass(version3.class)
   public boolean isDrsEnabled() {
      // Follows the is-prefix convention for booleans; toString reads the flag through this
      // method.
      return this.drsEnabled;
   }

   @versionClass(version3.class)
   public void setDrsEnabled(boolean drsEnabled) {
      this.drsEnabled = drsEnabled;
   }

   /**
    * Indicates if HA is enabled
    */
   @versionClass(version3.class)
   public boolean isHaEnabled() {
      return this.haEnabled;
   }

   @versionClass(version3.class)
   public void setHaEnabled(boolean haEnabled) {
      this.haEnabled = haEnabled;
   }

   /**
    * Any other health issues.
    */
   @list
   @optional
   @versionClass(version3.class)
   public VsanGenericClusterBaseIssue[] getIssues() {
      // Returns the stored array itself, so callers that modify its elements change this object's
      // issues.
      return this.issues;
   }

   @list
   @optional
   @versionClass(version3.class)
   public void setIssues(VsanGenericClusterBaseIssue[] issues) {
      // Accepts null or any array without copying it.
      this.issues = issues;
   }

   /**
    * @return String
    */
   @Override
   public String toString() {
      // 200 is the starting capacity only; long issue lists simply make the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanGenericClusterBestPracticeHealth) {\n");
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
         for (int i = 0; i < getDynamicProperty().length; i ++) {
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
      objString.append("drsEnabled = ");
      // Appends true or false; a flag that was never set reads false.
      objString.append(isDrsEnabled());
      objString.append(",\n");

      objString.append("   ");
      objString.append("haEnabled = ");
      objString.append(isHaEnabled());
      objString.append(",\n");

      objString.append("   ");
      objString.append("issues = ");
      // Null prints null. An empty array prints the header line and then "   ]" with no entries
      // between.
      if (getIssues() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanGenericClusterBaseIssue) [\n");
         for (int i = 0; i < getIssues().length; i ++) {
            objString.append("      ");
            // Each issue prints through its own toString, such as VsanGenericClusterBaseIssue's
            // block, and is indented one level deeper.
            objString.append(StringUtil.indent("" + getIssues()[i], true));
            // With three issues, indices 0 and 1 get trailing commas; index 2, equal to length -
            // 1, does not.
            if (i < getIssues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // issues is the last property, so it ends with "\n" and not ",\n".
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
