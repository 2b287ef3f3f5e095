/*
 * Declares SrmConfigSpec, a ConfigSpec subtype that adds no fields of its own and carries its own
 * wire name. The full constructor forwards nine values to ConfigSpec. toString prints the dynamic
 * type and dynamic properties first, then each inherited value through its getter, in the order
 * version, extensionId, fqdn, uuid, dpxUuid, drBackupUuid, certificate, drClientCert and
 * miscOptions. The scalar values print as given, with null shown as "null".
 */
package com.vmware.vim.vsan.binding.dp.vpx.dr;

import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

@internal
@versionClass(version23.class)
@wsdlName("DpDrSrmConfigSpec")
@data
public class SrmConfigSpec extends ConfigSpec
{

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public SrmConfigSpec() {
   }

   /**
    * Constructor that sets all properties
    */
   public SrmConfigSpec(
      String version,
      String extensionId,
      String fqdn,
      String uuid,
      String dpxUuid,
      String drBackupUuid,
      String certificate,
      String drClientCert,
      KeyAnyValue[] miscOptions)
   {
      // Argument order has to match the ConfigSpec constructor, because all nine are Strings
      // except miscOptions; a swapped pair would still compile but would store values in the wrong
      // properties.
      super(version,
            extensionId,
            fqdn,
            uuid,
            dpxUuid,
            drBackupUuid,
            certificate,
            drClientCert,
            miscOptions);
   }

   /**
    * Return the properties as a string
    *
    * @return the properties as a string
    */
   @Override
   public String toString() {
      // 440 is only an initial capacity; long certificate strings simply make the builder grow.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(dp.vpx.dr.SrmConfigSpec) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), /* skipFirstLine */ true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("version = ");
      objString.append(getVersion()).append(",\n");
      objString.append("   ").append("extensionId = ");
      objString.append(getExtensionId()).append(",\n");
      objString.append("   ").append("fqdn = ");
      objString.append(getFqdn()).append(",\n");
      objString.append("   ").append("uuid = ");
      objString.append(getUuid()).append(",\n");
      objString.append("   ").append("dpxUuid = ");
      objString.append(getDpxUuid()).append(",\n");
      objString.append("   ").append("drBackupUuid = ");
      objString.append(getDrBackupUuid()).append(",\n");
      // The certificate and drClientCert values are appended in full, unlike the account password
      // in ServiceAccountData, which is masked.
      objString.append("   ").append("certificate = ");
      objString.append(getCertificate()).append(",\n");
      objString.append("   ").append("drClientCert = ");
      objString.append(getDrClientCert()).append(",\n");
      objString.append("   ").append("miscOptions = ");
      // A null array prints "null"; otherwise each element goes on its own line, with six leading
      // spaces and a comma after every element but the last.
      if (getMiscOptions() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         for(int i = 0; i < getMiscOptions().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getMiscOptions()[i], /* skipFirstLine */ true));
            if (i < getMiscOptions().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Closes the block with no trailing comma after the final property.
      objString.append("\n}");
      return objString.toString();
   }
}
