/*
 * Carries the settings for a provider reached by url, with the authentication type kept as a plain
 * String; name and description go to the parent ProviderSpec. The nested AuthenticationType enum
 * declares two constant names, but the field and its setter take any String and never consult the
 * enum. toString prints the inherited and own properties in a multi-line block.
 */
package com.vmware.vim.binding.sms.provider;

import com.vmware.vim.binding.sms.version.version12;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version12.class)
@wsdlName("VmodlVasaProviderSpec")
@data
@propertyOrder({
   "url",
   "authenticationType"
})
public class VmodlVasaProviderSpec extends ProviderSpec  {

   private static final long serialVersionUID = 1L;

   public VmodlVasaProviderSpec() {
   }

   // Passes name and description to the parent constructor, then stores url and authenticationType
   // as given, in the same order as the @propertyOrder list; nulls are accepted.
   public VmodlVasaProviderSpec(
            String name,
            String description,
            String url,
            String authenticationType) {
      super(name, description);
      this.url = url;
      this.authenticationType = authenticationType;

   }

   // Only the constants LoginByToken and UseSessionId are declared here; the class converts
   // nothing between this enum and the authenticationType String.
   @versionClass(version12.class)
   @wsdlName("VasaAuthenticationType")
   public static enum AuthenticationType {
      LoginByToken,
      UseSessionId;
   }

   @versionClass(version12.class)
   public String getUrl() {
      return this.url;
   }

   @versionClass(version12.class)
   public void setUrl(String url) {
      this.url = url;

   }

   @versionClass(version12.class)
   public String getAuthenticationType() {
      return this.authenticationType;
   }

   // Stores the argument without checks, so null or a value that matches neither enum constant
   // name is kept as is.
   @versionClass(version12.class)
   public void setAuthenticationType(String authenticationType) {
      this.authenticationType = authenticationType;

   }

   public String url;
   public String authenticationType;
   public String toString() {
      // 240 is only an initial capacity; the builder expands if the dump runs longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(sms.provider.VmodlVasaProviderSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Null prints null. Otherwise each element is indented on its own line, with a comma after
      // every entry but the last, so a single entry gets no comma.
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
      objString.append("url = ");
      objString.append(this.getUrl());
      objString.append(",\n");
      objString.append("   ");
      objString.append("authenticationType = ");
      // A null authenticationType is written as the text null by StringBuilder.append.
      objString.append(this.getAuthenticationType());
      objString.append("\n}");
      return objString.toString();
   }
}
