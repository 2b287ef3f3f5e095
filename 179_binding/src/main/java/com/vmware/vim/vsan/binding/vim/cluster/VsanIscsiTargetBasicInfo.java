/*
 * Holds the two identifying values of an iSCSI target, an alias and an IQN. It is the root of the
 * chain through VsanIscsiTargetCommonInfo to VsanIscsiTarget, whose constructors each pass these
 * two values up to this one. toString prints only these two fields along with the dynamic type and
 * dynamic properties.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("VsanIscsiTargetBasicInfo")
@data
@propertyOrder({"alias", "iqn"})
public class VsanIscsiTargetBasicInfo extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   public                     String          alias;
   public                     String          iqn;

   public VsanIscsiTargetBasicInfo()
   {
   }

   public VsanIscsiTargetBasicInfo(
      String          alias,
      String          iqn
   )
   {
      this.alias = alias;
      this.iqn = iqn;
   }

   // Unlike the iqn accessors, the alias accessors carry no @optional; the setter still takes null
   // without any check.
   @versionClass(version11.class)
   public String getAlias()
   {
      return this.alias;
   }

   @versionClass(version11.class)
   public void setAlias(String alias)
   {
      this.alias = alias;
   }

   @optional
   @versionClass(version11.class)
   public String getIqn()
   {
      return this.iqn;
   }

   @optional
   @versionClass(version11.class)
   public void setIqn(String iqn)
   {
      this.iqn = iqn;
   }

   // Subclasses replace this method entirely and print alias and iqn themselves, so a change to
   // this format does not carry over to them.
   public String toString()
   {

      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.cluster.VsanIscsiTargetBasicInfo) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma goes between entries only; a single entry gets none.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("alias = ").append(getAlias()).append(",\n");

      objString.append("   ").append("iqn = ").append(getIqn());

      objString.append("\n}");

      return objString.toString();
   }
}
