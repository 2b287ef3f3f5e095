/*
 * Defines a vmodl data type with the WSDL name DpDrHmsConfigSpec that adds no fields of its own to
 * ConfigSpec. The full constructor hands all nine values to the superclass. toString reads those
 * values back through the inherited getters to build a multi-line dump.
 */
package com.vmware.vim.vsan.binding.dp.vpx.dr;

import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * HMS-specific configuration spec.
 */
@internal
@versionClass(version23.class)
@wsdlName("DpDrHmsConfigSpec")
@data
public class HmsConfigSpec extends ConfigSpec {
   /**
    * Fixed serial version for Java serialization, kept constant while the class shape is
    * unchanged.
    */
   private static final long serialVersionUID = 1L;

   /** Default constructor */
   public HmsConfigSpec() {
   }

   /**
    * Arguments pass to the superclass constructor in the same order; this constructor itself
    * checks nothing, so null values are forwarded as given.
    */
   public HmsConfigSpec(String version, String extensionId, String fqdn, String uuid, String dpxUuid, String drBackupUuid, String certificate, String drClientCert, KeyAnyValue[] miscOptions) {
      super(version, extensionId, fqdn, uuid, dpxUuid, drBackupUuid, certificate, drClientCert, miscOptions);
   }

   public String toString() {
      // 440 is only the builder's initial capacity; longer output makes it grow.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(dp.vpx.dr.HmsConfigSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line, followed by a comma unless it is last: with two
         // entries, index 0 gets a comma and index 1 does not. A null array prints null, while an
         // empty one prints the bracket header and then the closing bracket with nothing between.
         for(int SIndex0 = 0; SIndex0 < this.getDynamicProperty().length; SIndex0++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(this.getDynamicProperty()[SIndex0]), true));
            if(SIndex0 < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
       objString.append(",\n");
      // Scalar fields are appended as they are, so a null string shows as the text null.
      objString.append("   ").append("version = ").append(this.getVersion()).append(",\n");
      objString.append("   ").append("extensionId = ").append(this.getExtensionId()).append(",\n");
      objString.append("   ").append("fqdn = ").append(this.getFqdn()).append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      objString.append("   ").append("dpxUuid = ").append(this.getDpxUuid()).append(",\n");
      objString.append("   ").append("drBackupUuid = ").append(this.getDrBackupUuid()).append(",\n");
      objString.append("   ").append("certificate = ").append(this.getCertificate()).append(",\n");
      objString.append("   ").append("drClientCert = ").append(this.getDrClientCert()).append(",\n");
      objString.append("   ").append("miscOptions = ");
      if(this.getMiscOptions() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         for(int SIndex0 = 0; SIndex0 < this.getMiscOptions().length; SIndex0++) {
            objString.append("      ").append(StringUtil.indent("" + this.getMiscOptions()[SIndex0], true));
            if(SIndex0 < this.getMiscOptions().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
       objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
