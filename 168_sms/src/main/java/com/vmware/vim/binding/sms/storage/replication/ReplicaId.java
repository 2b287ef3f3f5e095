/*
 * Holds a replica identifier as a single string in a data object that can be built with or without
 * the value and printed as indented text.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An object representation of a replica ID.
 */
@versionClass(version11.class)
@wsdlName("ReplicaId")
@data
@propertyOrder("id")
public class ReplicaId extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * The field is public, so it can be set directly as well as through setId or the one-argument
    * constructor. The empty constructor leaves it null.
    */
   public String             id;

   public ReplicaId() {}

   public ReplicaId(String id) {
      this.id = id;
   }

   @versionClass(version11.class)
   public String getId() {
      return this.id;
   }

   @versionClass(version11.class)
   public void setId(String id) {
      this.id = id;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);

      objString.append("(sms.storage.replication.ReplicaId) {\n");

      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints the word null. An empty one prints an opening and closing
      // bracket with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // The id is appended without a null check because StringBuilder.append writes a null string
      // as the text null, so an unset id prints as id = null.
      objString.append("   ").append("id = ").append(getId()).append("\n")
               .append("}");
      return objString.toString();
   }
}
