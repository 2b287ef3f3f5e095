/*
 * Pairs a domain configuration with a result text as a vmodl data object; both properties are
 * optional and can be reached through the public fields, the accessors and the two-argument
 * constructor. toString prints the inherited dynamic fields, then the configuration indented, then
 * the result.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Marked internal and tied to version19 on the class and on every accessor; a new property needs
 * the same annotations and an entry in propertyOrder.
 */
@internal
@versionClass(version19.class)
@wsdlName("VsanFileServiceLastFailureDomainConfigAndResult")
@data
@propertyOrder(value = {
      "domainConfig",
      "result",
})
public class VsanFileServiceLastFailureDomainConfigAndResult extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   public FileServiceDomainConfig domainConfig;
   public String result;

   public VsanFileServiceLastFailureDomainConfigAndResult() {

   }

   // Keeps the given references without copying them, so the configuration object stays shared
   // with the caller.
   public VsanFileServiceLastFailureDomainConfigAndResult(final FileServiceDomainConfig domainConfig,
                                                          final String result) {
      this.domainConfig = domainConfig;
      this.result = result;
   }

   @optional
   @versionClass(version19.class)
   public FileServiceDomainConfig getDomainConfig() {
      return this.domainConfig;
   }

   @optional
   @versionClass(version19.class)
   public void setDomainConfig(FileServiceDomainConfig domainConfig) {
      this.domainConfig = domainConfig;
   }

   @optional
   @versionClass(version19.class)
   public String getResult() {
      return this.result;
   }

   @optional
   @versionClass(version19.class)
   public void setResult(String result) {
      this.result = result;
   }

   @Override
   public String toString() {
      // 8 * 20 gives a starting capacity of 160 characters, and the builder grows when the nested
      // configuration prints longer.
      final StringBuilder objString = new StringBuilder(8 * 20);
      objString.append("(vim.vsan.VsanFileServiceLastFailureDomainConfigAndResult) {\n");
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
      objString.append("domainConfig = ");
      // The configuration is null-checked before StringUtil.indent is called, so an absent
      // configuration prints as null instead of being indented.
      if (this.getDomainConfig() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDomainConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("result = ");
      // A null result is appended as the text null by StringBuilder.append(String).
      objString.append(this.getResult());
      // This is the last property, so it ends with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
