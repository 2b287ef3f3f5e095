/*
 * Carries a provider's unique id and its version string as they come back from an upgrade, marked
 * @internal and tied to the v8_0_1_0 version class. Both values are plain strings, set through the
 * constructor, the setters or the public fields. Nothing checks their format. toString prints the
 * inherited dynamic data first, then the id, then the version.
 */
package com.vmware.vim.binding.sms.storage;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.v8_0_1_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/***
 * Provider id and version, as returned for an upgrade.
 */
@internal
@versionClass(v8_0_1_0.class)
@wsdlName("ProviderVersionForUpgradeResult")
@data
@propertyOrder(
    value = {"providerUid", "version"}
)
public class ProviderVersionForUpgradeResult extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public ProviderVersionForUpgradeResult() {
   }

   // Both strings are kept as given, null included; the version text is not parsed or compared.
   public ProviderVersionForUpgradeResult(String providerUid, String version) {
      this.providerUid = providerUid;
      this.version = version;
   }

   /***
    * Unique id of provider
    */
   @versionClass(v8_0_1_0.class)
   public String getProviderUid() {
      return this.providerUid;
   }

   @versionClass(v8_0_1_0.class)
   public void setProviderUid(String providerUid) {
      this.providerUid = providerUid;
   }

   // Public field that shares state with getProviderUid and setProviderUid; writing it directly
   // bypasses nothing, since the setter does no more than assign.
   public String providerUid;

   /***
    * version of provider
    */
   @versionClass(v8_0_1_0.class)
   public String getVersion() {
      return this.version;
   }

   @versionClass(v8_0_1_0.class)
   public void setVersion(String version) {
      this.version = version;
   }

   public String version;

   @Override
   public String toString() {
      // The starting capacity of 160 grows as needed, so long ids or many dynamic properties are
      // still printed whole.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.ProviderVersionForUpgradeResult) {\n");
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
         // The separator check adds a comma after each element except the last: with three
         // properties, indexes 0 and 1 get commas.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("providerUid = ");
      objString.append(getProviderUid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("version = ");
      // An unset version prints as null rather than being left out.
      objString.append(getVersion());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
