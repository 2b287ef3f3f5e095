/*
 * Fault type that adds one optional name string to the faultCause and faultMessage inherited from
 * PBMFault. It is filled through the one-argument constructor, or through the no-argument
 * constructor followed by setName. toString lists the inherited fields before name.
 */
package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("PbmAlreadyExists")
@propertyOrder("name")
@fullyQualifiedVmodlName("pbm.fault.AlreadyExists")
public class AlreadyExists
   extends PBMFault
{
   private static final long serialVersionUID = 1L;

   public AlreadyExists()
   {
   }

   public AlreadyExists(
      String name)
   {
      super();
      this.name = name;
   }

   @optional
   @versionClass(version1.class)
   public String getName()
   {
      return this.name;
   }

   @optional
   @versionClass(version1.class)
   public void setName(final String name)
   {
      this.name = name;
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.fault.AlreadyExists) {\n");
      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         // Each LocalizableMessage is indented and separated from the next by a comma; a null
         // array prints as null, and an empty one prints as an empty bracket pair.
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < (this.getFaultMessage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // name is appended as it is, so a null name shows as the text null and needs no separate
      // branch, unlike the object fields above.
      objString.append("   ").append("name = ").append(this.getName());
      objString.append("\n}");
      return objString.toString();
   }

   @optional
   @versionClass(version1.class)
   private String name;
}
