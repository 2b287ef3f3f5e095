/*
 * Data object wrapping an optional list of XVCDatastoreInfo entries that describe remote vSAN XVC
 * datastores. The constructor and setter store the caller's array as given, and the getter returns
 * that same array reference. Changes made to the array after it is set are therefore seen through
 * the getter and in toString. toString prints the dynamic type and properties, then the list, and
 * tells a null list apart from an empty one.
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
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * XVCDatastoreConfig object represents the physical configuration of the
 * remote  vSAN XVC service. The configuration data is available both with XVC
 * server  as well as local vSAN service running on the host. The latter is
 * useful  for registering XVC Server/Proxy.
 */

@versionClass(version21.class)
@wsdlName("VsanXVCDatastoreConfig")
@data
@propertyOrder({
   "xvcDatastores",
})
public class XVCDatastoreConfig extends DynamicDataImpl {
   
   private static final long serialVersionUID = 1L;
   
   public XVCDatastoreConfig() {
   }

   // Stores the array reference without copying it; passing null leaves the list unset, which the
   // @optional marking on the property permits.
   public  XVCDatastoreConfig (
         XVCDatastoreInfo[] xvcDatastores
   ) {
      this.xvcDatastores = xvcDatastores;
   }

   /**
    * @return field value,
    */
   @list
   @optional
   @versionClass(version21.class)
   public XVCDatastoreInfo[] getXvcDatastores() {
      return this.xvcDatastores;
   }

   /**
    * Set xvcDatastores
    * @param xvcDatastores assigned value for field
    * @see #getXvcDatastores()
    */
   @list
   @optional
   @versionClass(version21.class)
   public void setXvcDatastores(XVCDatastoreInfo[] xvcDatastores) {
      this.xvcDatastores = xvcDatastores;
   }

   // Public, so direct assignment bypasses the setter; anyone still holding the array can change
   // its elements after it is stored here.
   public XVCDatastoreInfo[] xvcDatastores;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.XVCDatastoreConfig) {\n");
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
      objString.append("xvcDatastores");
      objString.append(" = ");
      // Null and empty are printed differently: null gives the word null, while a zero-length
      // array gives the header line and then an empty bracket pair, because the loop body never
      // runs.
      if (this.getXvcDatastores() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.vsan.XVCDatastoreInfo) [\n");
         for (int i = 0; i < this.getXvcDatastores().length; ++i) {
            objString.append("      ");
            // The string concatenation turns a null element into the text null, so indent receives
            // that text rather than a null reference.
            objString.append(StringUtil.indent("" + this.getXvcDatastores()[i], true));
            if (i < this.getXvcDatastores().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
