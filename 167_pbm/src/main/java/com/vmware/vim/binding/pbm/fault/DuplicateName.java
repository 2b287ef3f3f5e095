/*
 * Fault type that adds one name string to the faultCause and faultMessage inherited from PBMFault,
 * filled through the one-argument constructor or setName. toString prints the inherited fields and
 * then the name.
 */
package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("PbmDuplicateName")
@propertyOrder("name")
@fullyQualifiedVmodlName("pbm.fault.DuplicateName")
public class DuplicateName
   extends PBMFault
{
   private static final long serialVersionUID = 1L;

   public DuplicateName()
   {
   }

   public DuplicateName(
      String name)
   {
      super();
      this.name = name;
   }

   @versionClass(version1.class)
   public String getName()
   {
      return this.name;
   }

   @versionClass(version1.class)
   public void setName(final String name)
   {
      this.name = name;
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(pbm.fault.DuplicateName) {\n");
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
         // A null faultMessage prints as null; an array of three messages prints three indented
         // entries, with commas after the first two only.
         objString.append("(vmodl.LocalizableMessage) [\n");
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
      // Appended directly, so a null name prints as the text null.
      objString.append("   ").append("name = ").append(this.getName());
      objString.append("\n}");
      return objString.toString();
   }

   @versionClass(version1.class)
   private String name;
}
