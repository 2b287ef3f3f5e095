/*
 * Holds the settings for one provider as a data object. The name and description go to the parent
 * ProviderSpec, while username, password, url and certificate live in public fields that the
 * getters and setters read and write directly. Callers can pass all six values to the full
 * constructor, or start from the empty one and fill fields through setters; no call order is
 * required and nothing is validated. toString builds a multi-line dump of the inherited and own
 * properties, and prints the password only as null or a fixed placeholder.
 */
package com.vmware.vim.binding.sms.provider;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version2.class)
@wsdlName("VasaProviderSpec")
@data
@propertyOrder({
   "username",
   "password",
   "url",
   "certificate"
})
public class VasaProviderSpec extends ProviderSpec  {

   private static final long serialVersionUID = 1L;

   public VasaProviderSpec() {
   }

   // Hands name and description to the parent constructor first, then stores the other four
   // arguments as given. Any of them may be null, and the last four follow the same order as the
   // @propertyOrder list.
   public VasaProviderSpec(
            String name,
            String description,
            String username,
            String password,
            String url,
            String certificate) {
      super(name, description);
      this.username = username;
      this.password = password;
      this.url = url;
      this.certificate = certificate;

   }

   @versionClass(version2.class)
   public String getUsername() {
      return this.username;
   }

   @versionClass(version2.class)
   public void setUsername(String username) {
      this.username = username;

   }

   // Returns the stored value unchanged; the masking happens only in toString, not here.
   @secret
   @versionClass(version2.class)
   public String getPassword() {
      return this.password;
   }

   @secret
   @versionClass(version2.class)
   public void setPassword(String password) {
      this.password = password;

   }

   @versionClass(version2.class)
   public String getUrl() {
      return this.url;
   }

   @versionClass(version2.class)
   public void setUrl(String url) {
      this.url = url;

   }

   // Certificate is the one property marked optional here; null is accepted, and toString prints
   // it as the text null.
   @optional
   @versionClass(version2.class)
   public String getCertificate() {
      return this.certificate;
   }

   @optional
   @versionClass(version2.class)
   public void setCertificate(String certificate) {
      this.certificate = certificate;

   }

   public String username;
   public String password;
   public String url;
   public String certificate;
   public String toString() {
      // 320 is only a starting capacity; StringBuilder grows past it when the dump is longer.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(sms.provider.VasaProviderSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as null, while an empty array prints an opening line
      // and a closing bracket with nothing between. With two entries, the first gets a trailing
      // comma and the second does not, because the comma is added only while i is below length
      // minus one.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                  this.getDynamicProperty()[i], true));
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
      objString.append("name = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("description = ");
      objString.append(this.getDescription());
      objString.append(",\n");
      objString.append("   ");
      objString.append("username = ");
      objString.append(this.getUsername());
      objString.append(",\n");
      objString.append("   ");
      objString.append("password = ");
      // The password text itself never enters the dump: any non-null value becomes the placeholder
      // (not shown).
      if (this.getPassword() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("url = ");
      objString.append(this.getUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("certificate = ");
      // The last property closes the block with a newline and a brace instead of a comma.
      objString.append(this.getCertificate());
      objString.append("\n}");
      return objString.toString();
   }
}
