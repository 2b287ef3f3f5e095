/*
 * Holds the two WWN strings of a Fibre Channel storage port as a plain data object, on top of the
 * uuid, type and alternate names that StoragePort carries. Values arrive through the full
 * constructor, through the setters or by writing the public fields directly. The getters and
 * toString read those same fields, so all three routes stay in step. toString prints the inherited
 * dynamic properties first, then the StoragePort fields, then portWwn and nodeWwn, as one indented
 * block. No method checks its input, so any field may be null.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/***
 * Fiber Channel type of Storage Port
 */
@versionClass(version2.class)
@wsdlName("FcStoragePort")
@data
@propertyOrder(
    value = {"portWwn", "nodeWwn"}
)
public class FcStoragePort extends StoragePort {
   private static final long serialVersionUID = 1L;

   public FcStoragePort() {
   }

   // The first three arguments are handed to the StoragePort constructor, and the two WWNs are
   // stored exactly as given, with no format check, so a null or empty WWN is accepted.
   public FcStoragePort(String uuid, String type, String[] alternateName, String portWwn, String nodeWwn) {
      super(uuid, type, alternateName);
      this.portWwn = portWwn;
      this.nodeWwn = nodeWwn;
   }

   /***
    * The port WWN identifier.
    */
   @versionClass(version2.class)
   public String getPortWwn() {
      return this.portWwn;
   }

   @versionClass(version2.class)
   public void setPortWwn(String portWwn) {
      this.portWwn = portWwn;
   }

   // The field is public and getPortWwn only reads it, so a direct assignment here is what the
   // getter and toString report.
   public String portWwn;

   /***
    * The node WWN identifier.
    */
   @versionClass(version2.class)
   public String getNodeWwn() {
      return this.nodeWwn;
   }

   @versionClass(version2.class)
   public void setNodeWwn(String nodeWwn) {
      this.nodeWwn = nodeWwn;
   }

   public String nodeWwn;

   @Override
   public String toString() {
      // 280 is only the starting capacity; the builder grows past it when the output is longer,
      // for example with many dynamic properties.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(sms.storage.FcStoragePort) {\n");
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
         // Every element except the last gets a trailing comma: with two properties, index 0 gets
         // one and index 1 does not. An empty array prints just the opening and closing bracket
         // lines.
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
         for (int i = 0; i < getAlternateName().length; i++) {
            objString.append("      ");
            // A null name is appended as the text null by StringBuilder.append, so null elements
            // print rather than throw.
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
      objString.append("portWwn = ");
      objString.append(getPortWwn());
      objString.append(",\n");
      objString.append("   ");
      objString.append("nodeWwn = ");
      objString.append(getNodeWwn());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
