/*
 * Holds a VSAN datastore space-usage breakdown as one array of per-object-type summaries. The
 * public field and the getter and setter all read and write that same field, with no copying or
 * checks. The class annotations give the wire name and the single ordered property. toString walks
 * the inherited dynamic properties and then the array to build a nested, multi-line text form.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VSAN statistics on various space usages specific to the VSAN datastore.
 */
@versionClass(version9.class)
@wsdlName("VsanSpaceUsageDetailResult")
@data
@propertyOrder("spaceUsageByObjectType")
public class VsanSpaceUsageDetailResult extends DynamicDataImpl {
   /**
    * Fixed serial version, so the serialized form of this data class keeps the same identity
    * across recompiles.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves the array null, which toString then prints as null.
    */
   public VsanSpaceUsageDetailResult() {}

   public VsanSpaceUsageDetailResult(
      final VsanObjectSpaceSummary[] spaceUsageByObjectType) {
      // Stores the caller's array reference itself, so later changes to that array show through
      // this object.
      this.spaceUsageByObjectType = spaceUsageByObjectType;
   }

   public VsanObjectSpaceSummary[] spaceUsageByObjectType;

   /**
    * Information about disk space usage for each VSAN object type.
    */
   @list
   @optional
   @versionClass(version9.class)
   public VsanObjectSpaceSummary[] getSpaceUsageByObjectType() {
      return spaceUsageByObjectType;
   }

   /**
    * Information about disk space usage for each VSAN object type.
    */
   @list
   @optional
   @versionClass(version9.class)
   public void setSpaceUsageByObjectType(VsanObjectSpaceSummary [] spaceUsageByObjectType) {
      this.spaceUsageByObjectType = spaceUsageByObjectType;
   }

   @Override
   public String toString() {
      // 120 is only an initial capacity hint; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.cluster.VsanSpaceUsageDetailResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("spaceUsageByObjectType = ");
      if (getSpaceUsageByObjectType() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanObjectSpaceSummary) [\n");
         // A comma goes after every element except the last: with two elements, i = 0 adds a comma
         // and i = 1 does not. A null element becomes the text null through string concatenation.
         // An empty array prints the opening line followed directly by the closing bracket.
         for (int i = 0; i < getSpaceUsageByObjectType().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getSpaceUsageByObjectType()[i], true));
            if (i < getSpaceUsageByObjectType().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");

      return objString.toString();
   }
}
