/*
 * Declares SrmCleanupScope, a CleanupScope subtype that adds no fields and exists as its own vmodl
 * type with its own wire name. The full constructor hands all six values to the parent
 * constructor. toString reads them back through the inherited getters and prints them after the
 * dynamic type and dynamic properties, in the order extensionId, fqdn, uuid, dpxUuid,
 * drBackupUuid, miscOptions.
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
@wsdlName("DpDrSrmCleanupScope")
@data
public class SrmCleanupScope extends CleanupScope
{

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor
    */
   public SrmCleanupScope() {
   }

   /**
    * Constructor that sets all properties
    */
   public SrmCleanupScope(
      String extensionId,
      String fqdn,
      String uuid,
      String dpxUuid,
      String drBackupUuid,
      KeyAnyValue[] miscOptions)
   {
      // Passes the six values straight to the CleanupScope constructor in the same order; this
      // class keeps no fields of its own, so later reads go through the parent's getters.
      super(extensionId,
            fqdn,
            uuid,
            dpxUuid,
            drBackupUuid,
            miscOptions);
   }

   /**
    * Return the properties as a string
    *
    * @return the properties as a string
    */
   @Override
   public String toString() {
      // 320 sets only the starting capacity, not a limit on the output length.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(dp.vpx.dr.SrmCleanupScope) {\n");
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
      objString.append("   ").append("miscOptions = ");
      // A null miscOptions prints "null"; an empty array prints the "(vmodl.KeyAnyValue) [" header
      // and a closing bracket with nothing between them.
      if (getMiscOptions() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         for(int i = 0; i < getMiscOptions().length; i++) {
            objString.append("      ");
            // Each KeyAnyValue becomes text through string concatenation, so a null element prints
            // "null" and does not throw.
            objString.append(StringUtil.indent("" + getMiscOptions()[i], /* skipFirstLine */ true));
            if (i < getMiscOptions().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma follows miscOptions, because it is the last property printed.
      objString.append("\n}");
      return objString.toString();
   }
}
