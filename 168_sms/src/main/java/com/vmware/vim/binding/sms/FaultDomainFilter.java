package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Filter data object carrying just one optional provider identifier; a null providerId leaves the
 * filter with no provider set.
 */
@data
@propertyOrder({"providerId"})
@versionClass(version11.class)
@wsdlName("FaultDomainFilter")
public class FaultDomainFilter extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * [optional] Identifier of the provider whose locality regions or
    * fault domains are to be retrieved.
    */
   public String providerId;

   public FaultDomainFilter() {
   }

   public FaultDomainFilter(String providerId) {
      this.providerId = providerId;
   }

   /**
    * [optional] Identifier of the provider whose locality regions or
    * fault domains are to be retrieved.
    */
   @optional
   @versionClass(version11.class)
   public String getProviderId() {
      return this.providerId;
   }

   /**
    * [optional] Identifier of the provider whose locality regions or
    * fault domains are to be retrieved.
    */
   @optional
   @versionClass(version11.class)
   public void setProviderId(String providerId) {
      this.providerId = providerId;
   }

   /**
    * This method returns a string representation of this object. In addition to the
    * name-value pairs of the properties, the string includes the type name
    * of the object.
    *
    * @return a string representation of this object.
    */
   @Override
   public String toString() {
      // 120 is a capacity hint only, and it is exceeded whenever providerId or the dynamic
      // properties are long.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.FaultDomainFilter) {\n");
      objString.append("   " ).append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   " ).append("dynamicProperty = ");
      // An absent dynamic property array is reported as "null" and not as an empty list.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
      objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      " ).append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
      objString.append(",");
            }
            objString.append(("\n"));
         }
         objString.append("   " ).append("]");
      }
      objString.append(",\n");
      // Being the single property, providerId is also the last line and takes no trailing comma.
      objString.append("   " ).append("providerId = ").append(this.getProviderId());
      objString.append("\n}");
      return objString.toString();
   }
}
