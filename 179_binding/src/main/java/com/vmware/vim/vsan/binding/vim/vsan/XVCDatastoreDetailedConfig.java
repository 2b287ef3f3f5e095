/*
 * Data object wrapping an optional list of XVCDatastoreDetailedInfo entries for the local vSAN XVC
 * service, and it is marked internal. It has the same shape as XVCDatastoreConfig but uses a
 * different element type and the wire name XVCDatastoreDetailedConfig. The array passes through
 * the constructor, setter and getter by reference, with no copying or checking. toString renders
 * the dynamic type, the dynamic properties and then each entry in order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * XVCDatastoreDetailedConfig object represents the physical configuration of
 * the local  vSAN XVC service. The configuration data is available both with
 * XVC  server as well as local vSAN service running on the host. The latter is
 * useful  for registering XVC Server/Proxy.
 */
@internal
@versionClass(version21.class)
@wsdlName("XVCDatastoreDetailedConfig")
@data
@propertyOrder({
   "xvcDatastoreInfo",
})
public class XVCDatastoreDetailedConfig extends DynamicDataImpl {
   
   private static final long serialVersionUID = 1L;
   
   public XVCDatastoreDetailedConfig() {
   }

   // Keeps the caller's array itself, so later edits to that array's elements show up through
   // getXvcDatastoreInfo.
   public  XVCDatastoreDetailedConfig (
         XVCDatastoreDetailedInfo[] xvcDatastoreInfo
   ) {
      this.xvcDatastoreInfo = xvcDatastoreInfo;
   }

   /**
    * @return field value,
    */
   @list
   @optional
   @versionClass(version21.class)
   public XVCDatastoreDetailedInfo[] getXvcDatastoreInfo() {
      return this.xvcDatastoreInfo;
   }

   /**
    * Set xvcDatastoreInfo
    * @param xvcDatastoreInfo assigned value for field
    * @see #getXvcDatastoreInfo()
    */
   @list
   @optional
   @versionClass(version21.class)
   public void setXvcDatastoreInfo(XVCDatastoreDetailedInfo[] xvcDatastoreInfo) {
      this.xvcDatastoreInfo = xvcDatastoreInfo;
   }

   // Public and shared with the getter and setter; null means no entries were supplied, which
   // @optional allows.
   public XVCDatastoreDetailedInfo[] xvcDatastoreInfo;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.XVCDatastoreDetailedConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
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
      objString.append("xvcDatastoreInfo");
      objString.append(" = ");
      // A null list prints null; a zero-length list prints the type header followed by an empty
      // bracket on the next line.
      if (this.getXvcDatastoreInfo() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.vsan.XVCDatastoreDetailedInfo) [\n");
         for (int i = 0; i < this.getXvcDatastoreInfo().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getXvcDatastoreInfo()[i], true));
            // Each entry but the last is followed by a comma: for a list of three, indices 0 and 1
            // get commas and index 2 does not.
            if (i < this.getXvcDatastoreInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The final field ends with a bare newline instead of a comma, so the closing brace follows
      // the last property directly.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
