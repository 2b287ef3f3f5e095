package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * ResourceInUse is the fault thrown when a resource is found to be in use when modify/delete/create
 * operation is performed.
 *
 */
@versionClass(version1.class)
@wsdlName("PbmResourceInUse")
@propertyOrder({ "type", "name", })
@fullyQualifiedVmodlName("pbm.fault.ResourceInUse")
public class ResourceInUse extends PBMFault {
   // Bump this if the serialized form of the fault changes, so that a stream written with the old
   // layout is rejected rather than misread.
   private static final long serialVersionUID = 1L;

   /**
    * Type of resource in use.
    *
    */
   @optional
   @versionClass(version1.class)
   private TypeName type;

   /**
    * Name of resource in use.
    *
    */
   @optional
   @versionClass(version1.class)
   private String name;

   /**
    * Default constructor for serialization.
    */
   public ResourceInUse() {
   }

   /**
    * Constructor which sets all properties.
    *
    * @param type Type of resource in use
    * @param name Name of resource in use
    */
   public ResourceInUse(TypeName type, String name) {
      // Both fields are @optional, so either argument may be null.
      this.type = type;
      this.name = name;
   }

   /**
    * Getters and Setters for all the properties.
    */

   /**
    * The value can be passed null if the property is optional.
    *
    * @return Type of resource in use
    */
   @optional
   @versionClass(version1.class)
   public TypeName getType() {
      return type;
   }

   /**
    * The object can be set to null if the property is optional.
    *
    * @param type Type of resource in use
    */
   @optional
   @versionClass(version1.class)
   public void setType(TypeName type) {
      this.type = type;
   }

   /**
    * The value can be passed null if the property is optional.
    *
    * @return Name of resource in use
    */
   @optional
   @versionClass(version1.class)
   public String getName() {
      return name;
   }

   /**
    * The object can be set to null if the property is optional.
    *
    * @param name Name of resource in use
    */
   @optional
   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }
   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(pbm.fault.ResourceInUse) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ");
      // Unlike the other fields, type and name are appended without a null branch or indentation;
      // the string concatenation prints a null value as "null".
      objString.append(getType());
      objString.append(",\n");
      objString.append("   ").append("name = ");
      objString.append(getName());
      objString.append("\n}");
      return objString.toString();
   }
}
