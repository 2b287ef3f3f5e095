/*
 * Builds the fault record for an inactive provider: an optional array of
 * FaultDomainProviderMapping entries added to the faultCause and faultMessage inherited from
 * MethodFault. The array is set through the constructor or setMapping and read back by getMapping.
 * toString reads all three values through their getters to build a multi-line text dump.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.storage.FaultDomainProviderMapping;
import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents the fault received when the requested provider is inactive.
 * Inactive provider's details are included as a part of this fault
 */
@versionClass(version11.class)
@wsdlName("InactiveProvider")
@propertyOrder("mapping")
@fullyQualifiedVmodlName("sms.fault.InactiveProvider")
public class InactiveProvider extends MethodFault
{

   private static final long      serialVersionUID = 1L;

   /**
    * Stored by reference, since neither the constructor nor the setter copies it, so later edits
    * to the caller's array show through getMapping and toString. Null is allowed and prints as
    * null.
    */
   @list
   @optional
   @versionClass(version11.class)
   private FaultDomainProviderMapping[] mapping;

   
   /**
    * Leaves mapping null until setMapping is called.
    */
   public InactiveProvider()
   {
   }
   
   public InactiveProvider (
         FaultDomainProviderMapping [] mapping)
   {
      this.mapping = mapping;
   }
   
   @list
   @optional
   @versionClass(version11.class)
   public FaultDomainProviderMapping [] getMapping()
   {
      return this.mapping;
   }
   
   @list
   @optional
   @versionClass(version11.class)
   public void setMapping(FaultDomainProviderMapping [] mapping)
   {
      this.mapping = mapping;
   }
   
   @Override
   public String toString()
   {
      // 120 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.fault.InactiveProvider) {\n");
      objString.append("   ").append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         // Concatenating with an empty string calls the cause's own toString, and that text goes
         // through StringUtil.indent before it is appended.
         objString.append(StringUtil.indent(""+getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getFaultMessage()[i], true));
            // The comma goes after every element but the last, so for two messages a and b the
            // lines read '      a,' then '      b'.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("mapping = ");
      // A null array prints as null, while an empty array prints the type tag line followed
      // directly by the closing bracket, because the loop runs zero times.
      if (getMapping() == null) {
         objString.append("null");
      } else {
         objString.append("(sms.storage.FaultDomainProviderMapping) [\n");
         for (int i = 0; i < getMapping().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getMapping()[i], true));
            if (i < getMapping().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Fields are separated by a comma and newline, and the last field is followed only by a
      // newline and the closing brace, so the result never ends with a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
