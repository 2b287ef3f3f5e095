/*
 * Groups three optional values: an XVCDatastoreDetailedInfo, a MountPrecheckResult and an
 * XvcServerVcInfo. Each value sits in a public field that its getter and setter read and write
 * directly, so assigning the field and calling the setter have the same effect. toString prints
 * the inherited dynamic type and dynamic properties first, then the three fields in the order the
 * propertyOrder annotation lists them.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/*
 * Data class.
 */
@data
@propertyOrder({ "serverClusterInfo", "checkResult", "serverVcInfo", })
@versionClass(version21.class)
@wsdlName("VsanXvcServerUpdateResult")
@internal
public class XvcServerUpdateResult extends DynamicDataImpl {

   public XvcServerUpdateResult() {
   }

   // Stores the three references as given; any of them may be null, and none is copied or checked.
   public XvcServerUpdateResult(XVCDatastoreDetailedInfo serverClusterInfo,
                                MountPrecheckResult checkResult,
                                XvcServerVcInfo serverVcInfo) {
      this.serverClusterInfo = serverClusterInfo;
      this.checkResult = checkResult;
      this.serverVcInfo = serverVcInfo;
   }

   @optional @versionClass(version21.class)
   public XVCDatastoreDetailedInfo getServerClusterInfo() {
      return serverClusterInfo;
   }

   @optional @versionClass(version21.class)
   public void setServerClusterInfo(XVCDatastoreDetailedInfo serverClusterInfo) {
      this.serverClusterInfo = serverClusterInfo;
   }

   @optional @versionClass(version21.class)
   public MountPrecheckResult getCheckResult() {
      return checkResult;
   }

   @optional @versionClass(version21.class)
   public void setCheckResult(MountPrecheckResult checkResult) {
      this.checkResult = checkResult;
   }

   // The serverVcInfo accessors carry v9_1_0_0, while the other two properties carry version21.
   @optional @versionClass(v9_1_0_0.class)
   public XvcServerVcInfo getServerVcInfo() {
      return serverVcInfo;
   }

   @optional @versionClass(v9_1_0_0.class)
   public void setServerVcInfo(XvcServerVcInfo serverVcInfo) {
      this.serverVcInfo = serverVcInfo;
   }

   // The 200 given to StringBuilder is only a starting capacity; the buffer grows as needed when
   // large nested objects are appended.
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.XvcServerUpdateResult) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property goes on its own line, with a comma after every element but the
         // last: for a length of 3, commas follow indexes 0 and 1 only. An empty array prints just
         // the opening bracket line and the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("serverClusterInfo = ");
      if (getServerClusterInfo() == null) {
         objString.append("null");
      } else {
         // A nested object is formatted only when it is non-null; the null case is written as the
         // text null instead.
         objString.append(StringUtil.indent("" + getServerClusterInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("checkResult = ");
      if (getCheckResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCheckResult(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("serverVcInfo = ");
      if (getServerVcInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getServerVcInfo(), false));
      }
      // serverVcInfo is the last entry, so it ends with a bare newline rather than the comma and
      // newline that the earlier entries use.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   private static final long serialVersionUID = 1L;

   public XVCDatastoreDetailedInfo serverClusterInfo;

   public MountPrecheckResult checkResult;

   public XvcServerVcInfo serverVcInfo;

}
