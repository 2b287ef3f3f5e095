/*
 * Pairs an object uuid with an issue string, both stored in public String fields that the
 * constructor and accessors read and write without validation. toString prints the inherited
 * dynamicType and dynamicProperty first, then uuid and issue in propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type encapsulates a potential vSAN object issue.
 */
@internal()
@versionClass(version11.class)
@wsdlName("VimVsanVsanScanObjectsIssue")
@data
@propertyOrder({"uuid", "issue"})
public class VsanScanObjectsIssue extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Types of vSAN object issues.
    */
   @versionClass(version11.class)
   @wsdlName("VimVsanVsanScanObjectsIssueType")
   public enum VsanScanObjectsIssueType {
      /**
       * The issue field is a plain String, and nothing in this class ties its value to these three
       * names. Calling Enum.valueOf on any other text throws IllegalArgumentException, so such
       * text is not mapped to UNKNOWN automatically.
       */
      BROKEN_CHAIN,
      LEAKED_OBJECT,
      UNKNOWN,
   };

   /**
    * Unique identifier for the vSAN object.
    *
    */
   public String uuid;
   /**
    * Type of the vSAN object issue.
    *
    */
   public String issue;

   public VsanScanObjectsIssue() {
   }

   // Takes uuid first and then issue, matching propertyOrder. Both are Strings, so swapping them
   // still compiles and goes unnoticed.
   public VsanScanObjectsIssue(
         String uuid,
         String issue) {
      this.uuid = uuid;
      this.issue = issue;
   }

   /**
    * @return uuid.
    *
    */
   @versionClass(version11.class)
   public String getUuid() {
      return this.uuid;
   }

   /**
    * @param uuid The new value of uuid.
    *
    */
   @versionClass(version11.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * @return issue.
    *
    */
   @versionClass(version11.class)
   public String getIssue() {
      return this.issue;
   }

   /**
    * @param issue The new value of issue.
    *
    */
   @versionClass(version11.class)
   public void setIssue(String issue) {
      this.issue = issue;
   }

   @Override
   public String toString() {
      // The starting capacity of 160 is only a hint; long values grow the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanScanObjectsIssue) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, while an empty one prints the header and an empty bracket
      // pair.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0;i < this.getDynamicProperty().length;++i) {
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
      objString.append("uuid = ");
      // Both values may be null and are appended directly, and StringBuilder writes null as the
      // text null.
      objString.append(this.getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("issue = ");
      objString.append(this.getIssue());
      // issue is the last property, so it gets no trailing comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
