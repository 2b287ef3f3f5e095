package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.PrincipalId;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.sso.version.version2_5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data object containing solution user details
 */
@versionClass(version1.class)
@wsdlName("SsoAdminSolutionUser")
@data
@propertyOrder(
    {"id",

     "alias",

     "details",

     "disabled",

     "external"
    }
)
public class SolutionUser extends DynamicDataImpl {

   // Fixed serialization id. Changing it stops previously serialized instances from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * Solution user ID
    */ 
   public PrincipalId id;

   /**
    * Solution user alias
    */ 
   public PrincipalId alias;

   /**
    * Solution user details
    */ 
   public SolutionDetails details;

   /**
    * Disabled state
    */ 
   public boolean disabled;

   /**
    * External flag
    */ 
   public Boolean external;

   /**
    * Default constructor.
    */
   public SolutionUser() {
   }

   /**
    * Full constructor.
    *
    * @param id Solution user ID <br><br>
    * @param alias Solution user alias <br><br>
    * @param details Solution user details <br><br>
    * @param disabled Disabled state <br><br>
    * @param external External flag <br><br>
    */
   public SolutionUser(PrincipalId id,
                       PrincipalId alias,
                       SolutionDetails details,
                       boolean disabled,
                       Boolean external) {
      // disabled is a primitive, so it is always present. The no-argument constructor leaves it
      // false, while the reference fields start null.
      this.id = id;
      this.alias = alias;
      this.details = details;
      this.disabled = disabled;
      this.external = external;
   }

   /**
    * Constructor without the external flag.
    *
    * @param id Solution user ID <br><br>
    * @param alias Solution user alias <br><br>
    * @param details Solution user details <br><br>
    * @param disabled Disabled state <br><br>
    */
   public SolutionUser(PrincipalId id,
                       PrincipalId alias,
                       SolutionDetails details,
                       boolean disabled) {
      // This constructor leaves external null, the unset value of an optional property.
      this.id = id;
      this.alias = alias;
      this.details = details;
      this.disabled = disabled;
   }

    /*
     * Property getters and setters
     */

   /**
    * Getter for id for property id.
    *
    * @return The property value.
    */
   @versionClass(version1.class)

    public PrincipalId getId() {
      return this.id;
   }

   /**
    * Setter for id for property id.
    *
    * @param id Data object parameter.
    */
   @versionClass(version1.class)
   public void setId(PrincipalId id) {
      this.id = id;
   }

   /**
    * Getter for alias for property alias. 
    * @return The property value.
    */
   @optional
   @versionClass(version1.class)
    public PrincipalId getAlias() {
      // alias is the only PrincipalId marked @optional, so it may be null. id and details carry no
      // such mark.
      return this.alias;
   }

   /**
    * Setter for alias for property alias.
    *
    * @param alias Data object parameter.
    */
   @optional
   @versionClass(version1.class)
   public void setAlias(PrincipalId alias) {
      this.alias = alias;
   }

   /**
    * Getter for details for property details.
    *
    * @return The property value.
    */
   @versionClass(version1.class)

    public SolutionDetails getDetails() {
      return this.details;
   }

   /**
    * Setter for details for property details.
    *
    * @param details Data object parameter.
    */
   @versionClass(version1.class)
   public void setDetails(SolutionDetails details) {
      this.details = details;
   }

   /**
    * Getter for disabled for property disabled.
    *
    * @return The property value.
    */
   @versionClass(version1.class)

    public boolean isDisabled() {
      // This returns a primitive and never null, unlike the boxed external flag.
      return this.disabled;
   }

   /**
    * Setter for disabled for property disabled.
    *
    * @param disabled Data object parameter.
    */
   @versionClass(version1.class)
   public void setDisabled(boolean disabled) {
      this.disabled = disabled;
   }

   /**
    * Getter for external for property external. 
    * @return The property value.
    */
   @optional
   @Deprecated
   @versionClass(version2_5.class)
    public Boolean isExternal() {
      // isExternal is deprecated, and getExternal reads the same field. Both carry version2_5,
      // while the other properties carry version1.
      return this.external;
   }

   /**
    * Getter for external for property external. 
    * @return The property value.
    */
   @optional
   @versionClass(version2_5.class)
    public Boolean getExternal() {
      // The value is boxed and may be null. Unboxing it to boolean without a check throws
      // NullPointerException.
      return this.external;
   }

   /**
    * Setter for external for property external.
    *
    * @param external Data object parameter.
    */
   @optional
   @versionClass(version2_5.class)
   public void setExternal(Boolean external) {
      this.external = external;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(sso.admin.SolutionUser) {\n");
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
          objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
          if (i < getDynamicProperty().length-1) {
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
      // Nested objects are null-checked before indent and print as "null" when absent. Otherwise
      // their own multi-line toString is indented into place.
      if(getId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getId(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("alias = ");
      if(getAlias() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAlias(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("details = ");
      if(getDetails() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDetails(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("disabled = ");
      // A primitive, so this always prints true or false.
      objString.append(isDisabled());
      objString.append(",\n");

      objString.append("   ");
      objString.append("external = ");
      // toString reads through the deprecated isExternal. A null flag prints "null".
      objString.append(isExternal());
      objString.append("\n}");
      return objString.toString();
   }
}
