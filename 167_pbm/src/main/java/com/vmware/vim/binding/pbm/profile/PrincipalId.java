package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.version.v8_0_2_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>PrincipalId</code> data class represents the associated user.
 *
 * <p>
 * This class was introduced in vSphere API 8.0.2.0.
 */
@data
@wsdlName("PbmPrincipalId")
@versionClass(v8_0_2_0.class)
@propertyOrder({ "name", "domain" })
@internal
public class PrincipalId extends DynamicDataImpl {
   // Kept at 1 so serialized copies stay compatible only while the name and domain fields stay as
   // they are.
   private static final long serialVersionUID = 1L;

   /**
    * Principal name.
    *
    * <p>
    * This member was introduced in vSphere API 8.0.2.0.
    */
   public String name;

   /**
    * Principal domain.
    *
    * <p>
    * This member was introduced in vSphere API 8.0.2.0.
    */
   public String domain;

   public PrincipalId() {
   }

   // Both values are stored as given; either can be null and nothing checks the format of the name
   // or domain.
   public PrincipalId(
      String                        name,
      String                        domain)
   {
      super();
      this.name = name;
      this.domain = domain;
   }

   /**
    * Get principal name.
    *
    * @return Principal name.
    * <p>
    *
    * This method was introduced in vSphere API 8.0.2.0.
    */
   @versionClass(v8_0_2_0.class)
   public String getName() {
      return this.name;
   }

   /**
    * Set principal name.
    *
    * @param name See {@link #getName} .
    * <p>
    *
    * This method was introduced in vSphere API 8.0.2.0.
    */
   @versionClass(v8_0_2_0.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Get principal domain.
    *
    * @return Principal domain.
    * <p>
    *
    * This method was introduced in vSphere API 8.0.2.0.
    */
   @versionClass(v8_0_2_0.class)
   public String getDomain() {
      return this.domain;
   }

   /**
    * Set principal domain.
    *
    * @param domain See {@link #getDomain} .
    * <p>
    *
    * This method was introduced in vSphere API 8.0.2.0.
    */
   @versionClass(v8_0_2_0.class)
   public void setDomain(String domain) {
      this.domain = domain;
   }

   @Override
   public String toString() {
      // The starting builder capacity for the two short fields; a longer result grows the builder
      // and the output is unchanged.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(pbm.profile.PrincipalId) {\n");

      objString.append("   ")
               .append("dynamicType = ")
               .append(getDynamicType())
               .append(",\n");
      objString.append("   ")
               .append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ")
                  .append("]");
      }
      objString.append(",\n");

      objString.append("   ")
               .append("name = ")
               .append(getName())
               .append(",\n");
      // Fields print in the same order as the propertyOrder annotation, and name and domain print
      // as "null" when unset.
      objString.append("   ")
               .append("domain = ")
               .append(getDomain())
               .append("\n");

      objString.append("}");
      return objString.toString();
   }
}
