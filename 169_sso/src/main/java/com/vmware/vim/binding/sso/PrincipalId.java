package com.vmware.vim.binding.sso;

import com.vmware.vim.binding.sso.version.version1;

/**
 * PrincipalId is SSO identifier of a Principal within a particular domain.
 *  name(string)
 *  Name of a Principal in a domain
 *  domain(string)
 *  Name of the domain
 *
 */
@com.vmware.vim.binding.vmodl.data
@com.vmware.vim.binding.vmodl.versionClass(
   version1.class
)
@com.vmware.vim.binding.vmodl.wsdlName(
   value = "SsoPrincipalId"
)
@com.vmware.vim.binding.vmodl.propertyOrder({
   "name", "domain"
})
public
class PrincipalId extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl  {

   // Changing this value makes previously serialized instances fail to deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * 
    * Name of a Principal in a domain
    */
   public String name;

   /**
    * 
    * Name of the domain
    */
   public String domain;

   /**
    *
    * Default constructor for PrincipalId
    *
    */
   public PrincipalId() {
   }

   /**
    *
    * Constructor for PrincipalId
    *
    */
   public PrincipalId(
      String name,
      String domain
   ) {
      // Nothing is checked, so a null or empty name or domain is stored as given.
      this.name = name;
      this.domain = domain;
   }

   /**
    * 
    * Get Name of a Principal in a domain
    */
   @com.vmware.vim.binding.vmodl.versionClass(
      version1.class
   )
   public String getName() {
      return this.name;
   }

   @com.vmware.vim.binding.vmodl.versionClass(
      version1.class
   )
   public void setName(String name) {
      this.name = name;
   }

   /**
    * 
    * Get Name of the domain
    */
   @com.vmware.vim.binding.vmodl.versionClass(
      version1.class
   )
   public String getDomain() {
      return this.domain;
   }

   @com.vmware.vim.binding.vmodl.versionClass(
      version1.class
   )
   public void setDomain(String domain) {
      this.domain = domain;
   }

   /**
    *
    * gets the string conversion for this object
    *
    */
   public String toString() {
      // 160 is only the starting capacity. The builder grows for longer names, so the output is
      // unaffected.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(sso.PrincipalId) {\n");

      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null". An empty array prints only the opening and closing bracket
      // lines.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                                 "" + getDynamicProperty()[i], true));
            // A comma follows every entry except the last. Two entries give one comma, after the
            // first.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("name = ")
               .append(getName()).append(",\n");
      // The last field ends with "\n" and no comma. A field added after it must move the comma.
      objString.append("   ").append("domain = ")
               .append(getDomain()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
