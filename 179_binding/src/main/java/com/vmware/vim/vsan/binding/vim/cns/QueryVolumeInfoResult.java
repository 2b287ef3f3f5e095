/*
 * Extends the per-volume operation result with a VolumeInfo, so one object reports the volume id,
 * a possible fault and the fetched info. The constructor hands volumeId and fault to
 * VolumeOperationResult and keeps only volumeInfo itself. toString reads the inherited pair back
 * through getVolumeId and getFault and prints them before volumeInfo. The type is marked internal
 * and tagged with version14.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version14;

@internal
@versionClass(version14.class)
@wsdlName("CnsQueryVolumeInfoResult")
@data
@propertyOrder({"volumeInfo"})
public class QueryVolumeInfoResult extends VolumeOperationResult {
   private static final long serialVersionUID = 1L;

   /**
    * Result VolumeInfo object.
    */
   public VolumeInfo volumeInfo;

   /**
    * Default constructor for QueryVolumeInfoResult.
    */
   public QueryVolumeInfoResult() {
   }

   /**
    * Fully initializing constructor for QueryVolumeInfoResult.
    */
   public QueryVolumeInfoResult(
         VolumeId                                  volumeId,
         Exception                                 fault,
         VolumeInfo                                volumeInfo) {
      // The parent constructor receives volumeId and fault, and Java requires that call to run
      // before volumeInfo is assigned.
      super(volumeId, fault);
      this.volumeInfo = volumeInfo;
   }

   // @propertyOrder lists only volumeInfo, the property this class adds; volumeId and fault come
   // from the parent type.
   @optional
   @versionClass(version14.class)
   public VolumeInfo getVolumeInfo() {
      return this.volumeInfo;
   }

   @optional
   @versionClass(version14.class)
   public void setVolumeInfo(VolumeInfo volumeInfo) {
      this.volumeInfo = volumeInfo;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.cns.QueryVolumeInfoResult) {\n");

      /* Write property: dynamicType */
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      /* Write property: dynamicProperty */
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

      /* Write property: volumeId */
      objString.append("   ");
      objString.append("volumeId = ");
      if (getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVolumeId(), false));
      }
      objString.append(",\n");

      /* Write property: fault */
      objString.append("   ");
      objString.append("fault = ");
      if (getFault() == null) {
         objString.append("null");
      } else {
         // The fault is an Exception, so its text comes from that exception's toString, indented
         // like the other nested objects.
         objString.append(StringUtil.indent("" + getFault(), false));
      }
      objString.append(",\n");

      /* Write property: volumeInfo */
      objString.append("   ");
      objString.append("volumeInfo = ");
      if (getVolumeInfo() == null) {
         objString.append("null");
      } else {
         // volumeInfo is the last property and may be null, which prints as null; no comma follows
         // it.
         objString.append(StringUtil.indent("" + getVolumeInfo(), false));
      }

      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
