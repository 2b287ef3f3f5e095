/*
 * Wraps a single optional UserIdBinding, stored in the public userIds field, as a data object
 * extending DynamicDataImpl. The constructor, getter and setter read and write that field directly
 * without checks, so null, which the @optional tag allows, passes through unchanged. toString
 * prints the inherited dynamic fields and then userIds, nesting that object's own text.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version22;

@internal
@versionClass(version22.class)
@wsdlName("DpProtectedEntityRestoreOptions")
@data
@propertyOrder({
    "userIds",
})
public class ProtectedEntityRestoreOptions
   extends DynamicDataImpl
{

   // Fixed so that serialized instances stay readable after the class is recompiled; changing it
   // breaks reading data serialized earlier.
   private static final long serialVersionUID = 1L;

   public UserIdBinding userIds;

   public ProtectedEntityRestoreOptions() {
   }

   public ProtectedEntityRestoreOptions(
      UserIdBinding userIds)
   {
      this.userIds = userIds;
   }


   @optional
   @versionClass(version22.class)
   public UserIdBinding getUserIds()
   {
      return this.userIds;
   }

   @optional
   @versionClass(version22.class)
   public void setUserIds(UserIdBinding userIds)
   {
      this.userIds = userIds;
   }

   @Override()
   public String toString()
   {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(dp.vpx.ProtectedEntityRestoreOptions) {\n");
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
      objString.append("   ").append("userIds = ");
      // A null userIds prints as null rather than being passed to StringUtil.indent. Otherwise the
      // value's own toString supplies the nested text.
      if(getUserIds() == null) {
         objString.append("null");
      }else{
         objString.append(StringUtil.indent("" + getUserIds(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
