/*
 * Models an iSCSI storage port by one identifier string, added to the uuid, type and alternate
 * names held by StoragePort. The constructor passes the shared values up and keeps the identifier.
 * The getter, the setter and the public field all use the same identifier field. toString prints
 * the inherited values first and the identifier last, in the same layout as the other port types.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/***
 * Data type to represent iSCSI-type of storage port.
 */
@versionClass(version2.class)
@wsdlName("IscsiStoragePort")
@data
@propertyOrder(
    value = {"identifier"}
)
public class IscsiStoragePort extends StoragePort {
   private static final long serialVersionUID = 1L;

   public IscsiStoragePort() {
   }

   // The first three arguments reach the StoragePort constructor unchanged; identifier is kept as
   // given, null included.
   public IscsiStoragePort(String uuid, String type, String[] alternateName, String identifier) {
      super(uuid, type, alternateName);
      this.identifier = identifier;
   }

   /***
    * ISCSI identifier of the port.
    */
   @versionClass(version2.class)
   public String getIdentifier() {
      return this.identifier;
   }

   @versionClass(version2.class)
   public void setIdentifier(String identifier) {
      this.identifier = identifier;
   }

   // Public, so code may set it directly; getIdentifier returns whatever was last stored by either
   // route.
   public String identifier;

   @Override
   public String toString() {
      // The initial capacity only avoids early regrowth; output of any length still fits.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(sms.storage.IscsiStoragePort) {\n");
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
         // The loop indents each dynamic property and adds a comma after every one but the final
         // element. An empty array yields the bracket lines with nothing inside.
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
      objString.append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("type = ");
      objString.append(getType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("alternateName = ");
      if (getAlternateName() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Null entries in alternateName print as null instead of throwing, since append accepts a
         // null String.
         for (int i = 0; i < getAlternateName().length; i++) {
            objString.append("      ");
            objString.append(getAlternateName()[i]);
            if (i < getAlternateName().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("identifier = ");
      objString.append(getIdentifier());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
