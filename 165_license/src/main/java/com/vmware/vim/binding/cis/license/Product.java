/*
 * Holds one product record as a data object built on DynamicDataImpl: id, name, optional suite
 * name, edition key and a nested ProductFamily. Values come either from the no-argument
 * constructor plus setters or from the five-argument constructor, and getters return the stored
 * references unchanged. toString prints the inherited dynamic type and dynamic properties first,
 * then the five properties in @propertyOrder sequence, and hands the nested family to its own
 * toString.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The property order listed here matches both the constructor's parameter order and the order
 * toString prints.
 */
@versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
@wsdlName("CisLicenseProduct")
@data
// order properties
@propertyOrder(value={"id", "name", "suiteName", "editionKey", "family"})
public class Product extends DynamicDataImpl {
private static final long serialVersionUID = 1L;
   
   public String id;
   public String name;
   public String suiteName;
   public String editionKey;
   // Held by reference, so a ProductFamily shared between products shows changes made through
   // either one.
   public ProductFamily family;

   public Product() {}

   // Assigns each argument directly with no null checks, so any field may stay null and later
   // print as "null".
   public Product(String id, String name, String suiteName, String editionKey, ProductFamily family) {
      this.id = id;
      this.name = name;
      this.suiteName = suiteName;
      this.editionKey = editionKey;
      this.family = family;
   }
   
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public String getId() {
      return id;
   }
   
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public void setId(String id) {
      this.id = id;
   }
   
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public String getName() {
      return name;
   }
   
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public void setName(String name) {
      this.name = name;
   }

   // suiteName is the only property of this type whose getter and setter carry @optional.
   @optional
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public String getSuiteName() {
      return suiteName;
   }
   
   @optional
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public void setSuiteName(String suiteName) {
      this.suiteName = suiteName;
   }

   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public String getEditionKey() {
      return editionKey;
   }
   
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public void setEditionKey(String editionKey) {
      this.editionKey = editionKey;
   }
   
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public ProductFamily getFamily() {
      return family;
   }
   
   @versionClass(com.vmware.vim.binding.cis.license.version.version1.class)
   public void setFamily(ProductFamily family) {
      this.family = family;
   }

   // Builds a multi-line dump: a type header, then one "name = value" line per property indented
   // by three spaces, with ",\n" between them and "\n}" at the end.
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(cis.license.Product) {\n");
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
         // Each dynamic property gets its own line with a six-space prefix; the comma test skips
         // the last element, so with three entries commas follow indices 0 and 1 only, and an
         // empty array gives "[", a newline and "   ]".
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
      objString.append("id = ");
      // append(String) writes "null" for a null id, so the plain string fields need no explicit
      // check.
      objString.append(getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("suiteName = ");
      objString.append(getSuiteName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("editionKey = ");
      objString.append(getEditionKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("family = ");
      // family is nested data, so it gets its own null check, and its text goes to
      // StringUtil.indent with false, where list elements use true.
      if (getFamily() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFamily(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
