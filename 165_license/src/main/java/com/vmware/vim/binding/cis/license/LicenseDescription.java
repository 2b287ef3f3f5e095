/*
 * Holds a license description as a data object: an id URI and a nested LicenseDescriptionInfo, on
 * top of the dynamic type and dynamic properties inherited from DynamicDataImpl. Values come in
 * through either constructor, the setters or the public fields directly, and the getters hand back
 * the same references that were stored. toString prints the two inherited members first and then
 * id and info, in the order the propertyOrder annotation lists them.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("CisLicenseLicenseDescription")
@data
@propertyOrder({
    "id",
    "info",
})
public class LicenseDescription extends DynamicDataImpl {

   // Fixed serialization version; changing it makes previously serialized instances fail to
   // deserialize.
   private static final long serialVersionUID = 1L;

   public LicenseDescription() {
      super();
   }

   // Stores both arguments as given, with no checks, so null is accepted for either one.
   public LicenseDescription(
            final java.net.URI id,
            final com.vmware.vim.binding.cis.license.LicenseDescriptionInfo info) {
      this.id = id;
      this.info = info;
   }

   // Public, so callers can assign it without going through setId; the setter adds no checks
   // either.
   public java.net.URI id;

   @versionClass(version1.class)
   public java.net.URI getId() {
      return this.id;
   }

   @versionClass(version1.class)
   public void setId(final java.net.URI id) {
      this.id = id;
   }

   public com.vmware.vim.binding.cis.license.LicenseDescriptionInfo info;

   @versionClass(version1.class)
   public com.vmware.vim.binding.cis.license.LicenseDescriptionInfo getInfo() {
      return this.info;
   }

   @versionClass(version1.class)
   public void setInfo(final com.vmware.vim.binding.cis.license.LicenseDescriptionInfo info) {
      this.info = info;
   }

   @Override
   public String toString() {
      // 0xA0 (160) is only the starting capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(0xA0);
      objString.append("(cis.license.LicenseDescription) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each property goes on its own line after six spaces, with a comma after all but the
         // last, so two entries print as "a," and then "b".
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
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
      objString.append(this.getId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("info = ");
      if (this.getInfo() == null) {
         objString.append("null");
      } else {
         // The nested info is indented with the flag false, while the array elements above pass
         // true.
         objString.append(StringUtil.indent("" + this.getInfo(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
