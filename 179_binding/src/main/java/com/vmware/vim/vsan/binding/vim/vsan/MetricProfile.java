/*
 * Carries one authentication token as a data object whose only listed property is authToken. The
 * token can be set through the one-argument constructor, the setter or the public field, and the
 * getter returns it unchanged. toString prints the inherited dynamic type and dynamic properties,
 * then the token, which it replaces with a fixed placeholder.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.secret;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

 /**
    *  Metric configuration profile holding the
         authentication token for the end point.
    *
    **/
@versionClass(version12.class)
@wsdlName("VsanMetricProfile")
@data
@propertyOrder({
    "authToken"
})
public class MetricProfile extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Authentication token required by the end point.
         Hidden in the string form.
    *
    **/
   public String authToken;

   public MetricProfile() {
      super();
   }

   // Stores the reference as given, with no check. A null token is kept and later printed as null.
   public MetricProfile(String authToken) {
      super();
      this.authToken = authToken;
   }

   @secret
   @versionClass(version12.class)
   public String getAuthToken() {
      return this.authToken;
   }

   @secret
   @versionClass(version12.class)
   public void setAuthToken(String authToken) {
      this.authToken = authToken;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.MetricProfile) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Every dynamic property except the last is followed by a comma. With three entries,
         // commas follow indexes 0 and 1 only.
         for (int it0 = 0; it0 < getDynamicProperty().length; it0++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[it0], true));
            if (it0 < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("authToken = ");
      // Only whether the token is null shows in the output. A null token prints as null, and any
      // non-null value prints as (not shown), so the token text is never written here.
      if (getAuthToken() == null) {
         objString.append("null");
      } else {
         objString.append("(not shown)");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
