/*
 * Describes an FCoE storage port by a port WWN and a node WWN, stored next to the uuid, type and
 * alternate names inherited from StoragePort. The getters, the setters, the public fields and the
 * full constructor all touch the same two fields, and nothing validates or normalises them.
 * toString walks the inherited dynamic data, then the StoragePort values, then the two WWNs, in
 * that fixed order. It calls the getters rather than reading the fields, so a subclass that
 * overrides a getter changes the printed value.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/***
 * Data type to represent a Fibre Channel Over Ethernet (FCoE)-type of Storage Port.
 */
@versionClass(version2.class)
@wsdlName("FcoeStoragePort")
@data
@propertyOrder(
    value = {"portWwn", "nodeWwn"}
)
public class FcoeStoragePort extends StoragePort {
   private static final long serialVersionUID = 1L;

   public FcoeStoragePort() {
   }

   // uuid, type and alternateName go to the superclass constructor first, then the two WWNs are
   // assigned. The alternateName array is passed on by reference, not copied here.
   public FcoeStoragePort(String uuid, String type, String[] alternateName, String portWwn, String nodeWwn) {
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

   // Being public, this field can be written without the setter; getPortWwn and toString still see
   // the new value.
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
      // The capacity is a sizing hint only; longer output just makes the builder grow.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("(sms.storage.FcoeStoragePort) {\n");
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
         // The separator test i < length - 1 puts a comma after each element but the last. A
         // single property therefore prints with no comma at all.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with an empty string turns a null entry into the text null before it
            // is indented, so indent never receives a null.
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
            // Alternate names are appended raw, without indentation, unlike the dynamic properties
            // above.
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
