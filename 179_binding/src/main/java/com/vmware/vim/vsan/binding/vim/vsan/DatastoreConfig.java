/*
 * Wraps an array of DatastoreSpec objects as a data object, with two constructors, a getter and
 * setter, and a toString that prints each spec through its own toString. The array is stored and
 * returned by reference and never copied, so changes a caller makes after setting it are visible
 * here.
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
import com.vmware.vim.vsan.binding.vsan.version.version5;

@versionClass(version5.class)
@wsdlName("VsanDatastoreConfig")
@data
@propertyOrder({
   "datastores",
})
public class DatastoreConfig extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   // Null prints as "null", and an empty array prints as a header line followed directly by "
   // ]", so toString tells the two apart.
   public DatastoreSpec[] datastores;

   public DatastoreConfig()
   {}

   public DatastoreConfig(DatastoreSpec[] datastores)
   {
      this.datastores = datastores;
   }

   @list
   @optional
   @versionClass(version5.class)
   public DatastoreSpec[] getDatastores() {
      return this.datastores;
   }

   @list
   @optional
   @versionClass(version5.class)
   public void setDatastores(DatastoreSpec[] datastores) {
      this.datastores = datastores;
   }

   public String toString() {
      // 120 is only a starting capacity; a long datastore list just makes the builder grow.
      StringBuilder objString = new StringBuilder(120);

      objString.append("(vim.vsan.DatastoreConfig) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("datastores = ");
      if (this.getDatastores() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.DatastoreSpec) [\n");
         for (int i = 0; i < this.getDatastores().length; ++i) {
            objString.append("      ");
            // Each spec is rendered by its own toString and passed through StringUtil.indent; a
            // null entry becomes the text "null".
            objString.append(StringUtil.indent("" + this.getDatastores()[i], true));
            if (i < this.getDatastores().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // datastores is the last property, so its line ends with a bare newline rather than a comma.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
