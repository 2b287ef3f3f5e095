/*
 * Holds one domain's name and optional alias as a data object for the SSO admin bindings. The
 * fields are public and also have matching getters and setters. toString renders the dynamic type,
 * the dynamic properties and both fields as an indented block.
 */
package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * 
 * Specification of a domain configuration
 * 
 * @version 1.5
 */
@versionClass(version1_5.class)
@wsdlName("SsoAdminDomain")
@data
@propertyOrder({"name", "alias"})
public class Domain extends DynamicDataImpl {
   // Fixed Java serialization version; changing it breaks deserializing instances written with the
   // old value.
   private static final long serialVersionUID = 1L;

   /**
    * 
    * Empty constructor
    */
   public Domain() {
   }

   // Assigns both fields with no checks, so either may be null.
   public Domain(
      String name,
      String alias
   ) {
      this.name = name;
      this.alias = alias;
   }

   /**
    * 
    * Domain name.
    * 
    * @version 1.5
    */
   public String name;

   /**
    * 
    * Alias of the domain.
    * 
    * @version 1.5
    */
   public String alias;

   /**
    * 
    * Domain name.
    * 
    * @version 1.5
    */
   @versionClass(version1_5.class)
   public String getName() {
      return name;
   }

   /**
    * 
    * Domain name.
    * 
    * @version 1.5
    */
   @versionClass(version1_5.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * 
    * Alias of the domain.
    * 
    * @version 1.5
    */
   @optional
   @versionClass(version1_5.class)
   public String getAlias() {
      return alias;
   }

   /**
    * 
    * Alias of the domain.
    * 
    * @version 1.5
    */
   @optional
   @versionClass(version1_5.class)
   public void setAlias(String alias) {
      this.alias = alias;
   }

   @Override
   public String toString() {
      // 160 is only an initial capacity hint; the builder grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sso.admin.Domain) {\n");
      objString.append("   "  + "dynamicType = " + getDynamicType() + ",\n");
      objString.append("   "  + "dynamicProperty = ");
      // A null dynamic-property array prints as "null" rather than as empty brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element is indented so nested multi-line output lines up. Every element but the
            // last gets a comma, so with two properties only the first line ends in ",".
            objString.append("      " + StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) 
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   "  + "]");
      }
      objString.append(",\n");
      objString.append("   "  + "name = " + getName() + ",\n");
      // As the last field, alias has no trailing comma. A null alias prints as "null" through
      // string concatenation.
      objString.append("   "  + "alias = " + getAlias() + "\n");
      objString.append("}");
      return objString.toString();
   }

}
