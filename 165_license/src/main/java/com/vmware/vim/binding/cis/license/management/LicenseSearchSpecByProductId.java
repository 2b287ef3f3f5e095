/*
 * Extends LicenseSearchSpec with one String productId, held as a DynamicDataImpl data object. The
 * value reaches the same field through the constructor, the public field or setProductId, and
 * getProductId and toString read it back. No format or emptiness check is applied, so any string
 * or null is stored unchanged.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Search for the known licenses that match given productId.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseManagementLicenseSearchSpecByProductId")
@data
@propertyOrder("productId")
public class LicenseSearchSpecByProductId extends LicenseSearchSpec {

   /**
    * A fixed serial version keeps Java serialization of this subclass stable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * ProductId to match.
    */
   public String productId;

   /**
    * Leaves productId null until a caller sets it.
    */
   public LicenseSearchSpecByProductId() {
   }

   /**
    * Stores the product id as given, without trimming or validation.
    */
   public LicenseSearchSpecByProductId(final String productId) {
      this.productId = productId;
   }

   /**
    * ProductId to match.
    */
   @versionClass(version1.class)
   public String getProductId() {
      return productId;
   }

   /**
    * ProductId to match.
    */
   @versionClass(version1.class)
   public void setProductId(final String productId) {
      this.productId = productId;
   }

   public String toString() {
      // Overrides the parent's output to add productId after the inherited dynamic values.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(cis.license.management.LicenseSearchSpecByProductId) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0 ; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // A null productId prints as null, and as the last property it ends with a newline before
      // the closing brace.
      objString.append("   ").append("productId = ").append(this.getProductId()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
