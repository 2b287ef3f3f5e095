/*
 * Wraps a single uuid string, set through the constructor, setter or public field and read through
 * the getter. There is no format check, so any string or null is kept. toString lists the
 * inherited dynamic fields and then the uuid. ProtectedEntitySnapshotOptions holds an instance of
 * this type as its basePeSnapshot.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;

@internal
@versionClass(version20.class)
@wsdlName("DpProtectedEntitySnapshot")
@data
@propertyOrder({
    "uuid",
})
public class ProtectedEntitySnapshot
   extends DynamicDataImpl
{

   private static final long serialVersionUID = 1L;

   public String uuid;

   public ProtectedEntitySnapshot() {
   }

   public ProtectedEntitySnapshot(
      String uuid)
   {
      this.uuid = uuid;
   }


   @versionClass(version20.class)
   public String getUuid()
   {
      return this.uuid;
   }

   @versionClass(version20.class)
   public void setUuid(String uuid)
   {
      this.uuid = uuid;
   }

   @Override()
   public String toString()
   {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.ProtectedEntitySnapshot) {\n");
      // dynamicType comes from the DynamicDataImpl base and is appended directly, so a null value
      // appears as the text null.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      }else{
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // No null check is needed because StringBuilder.append writes null as the text null. As the
      // last property, this line ends without a comma.
      objString.append("   ").append("uuid = ").append(getUuid()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
