package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This class contains additional solution user information (e.g. description).
 */
@versionClass(version1.class)
@wsdlName("SsoAdminSolutionDetails")
@data
@propertyOrder(
    {"description",

     "certificate"
    }
)
public class SolutionDetails extends DynamicDataImpl {

   // Fixed serialization id. Changing it stops previously serialized instances from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * Description
    */ 
   public String description;

   /**
    * Certificate
    */ 
   public String certificate;

   /**
    * Default constructor.
    */
   public SolutionDetails() {
   }

   /**
    * Full constructor.
    *
    * @param description Description <br /><br />
    * @param certificate Certificate <br /><br />
    */
   public SolutionDetails(String description,
                          String certificate) {
      // Both values are stored as given with no checks, so either may be null.
      this.description = description;
      this.certificate = certificate;
   }

    /*
     * Property getters and setters
     */

   /**
    * Getter for description for property description. 
    * @return The property value.
    */
   @optional
   @versionClass(version1.class)
    public String getDescription() {
      // The description is marked @optional and may be null. The certificate carries no such mark.
      return this.description;
   }

   /**
    * Setter for description for property description.
    *
    * @param description Property parameter.
    */
   @optional
   @versionClass(version1.class)
   public void setDescription(String description) {
      this.description = description;
   }

   /**
    * Getter for certificate for property certificate. 
    * @return The property value.
    */
   @versionClass(version1.class)
    public String getCertificate() {
      // The certificate is not marked @optional, unlike description. Its String content is kept as
      // is, with no parsing here.
      return this.certificate;
   }

   /**
    * Setter for certificate for property certificate.
    *
    * @param certificate Property parameter.
    */
   @versionClass(version1.class)
   public void setCertificate(String certificate) {
      this.certificate = certificate;
   }

   @Override
   public String toString() {
      // 160 is only an initial capacity. A long certificate string simply grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(sso.admin.SolutionDetails) {\n");
    objString.append("   "); 
    objString.append("dynamicType = "); 
    objString.append(getDynamicType()); 
    objString.append(",\n");
      objString.append("   "); 
      objString.append("dynamicProperty = "); 
      // A null dynamic property array prints as "null" rather than as an empty bracket list.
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
      objString.append("description = ");
      objString.append(getDescription());
      objString.append(",\n");

      objString.append("   ");
      objString.append("certificate = ");
      // A null certificate appends the text "null".
      objString.append(getCertificate());
      objString.append("\n}");
      return objString.toString();
   }
}
