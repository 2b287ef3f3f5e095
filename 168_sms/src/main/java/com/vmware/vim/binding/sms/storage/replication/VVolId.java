/*
 * Identifies a VVol device by one id string. As a DeviceId subtype, it can fill DeviceId-typed
 * fields such as TargetGroupMemberInfo.sourceId. The string is a public field that the constructor
 * or setId sets and getId returns as is.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * VVolId contains the Id string of a VVol device
 */
@versionClass(
   value = version11.class
)
@wsdlName(
   value = "VVolId"
)
@data
@propertyOrder(
   value = { "id" }
)
public class VVolId extends DeviceId {

   public VVolId() {
   }

   // Performs no check on the id, so a null string is stored unchanged.
   public VVolId(String id) {
      this.id = id;
   }

   @versionClass(
      value = version11.class
   )
   public String getId() {
      return id;
   }

   @versionClass(
      value = version11.class
   )
   public void setId(String id) {
      this.id = id;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.storage.replication.VVolId) {\n");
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
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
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
      objString.append("id = ");
      // The id is appended as a String, so null prints as "null" and needs no separate branch.
      objString.append(getId());
      objString.append("\n}");
      return objString.toString();
   }

   // =
   // Properties
   // =

   private static final long serialVersionUID = 1L;

   // The only property of this type, and the only entry in its propertyOrder list.
   public String id;
}
