/*
 * Describes an internal fault for a failed resync of providers, carrying their URLs as a string
 * array. The constructor, getter and setter store and return the array by reference. toString
 * prints the inherited cause and messages, then each URL on its own line.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version4;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault raised when failing to resync VSAN vendor providers.
 * 
 */
@internal
@versionClass(version4.class)
@wsdlName("VsanProvidersResyncFailed")
@propertyOrder("providerUrl")
@fullyQualifiedVmodlName("sms.fault.VsanProvidersResyncFailed")
public class VsanProvidersResyncFailed extends MethodFault {

   private static final long serialVersionUID = 1L;

   /**
    * May be null; toString prints a null array differently from an empty one.
    */
   @map
   @versionClass(version4.class)
   private String[]          providerUrl;

   public VsanProvidersResyncFailed() {
   }

   /**
    * Constructor that initializes all fields.
    */
   public VsanProvidersResyncFailed(String[] providerUrl) {
      // The array is stored as given, not copied, so later changes the caller makes to it show
      // through this fault.
      this.providerUrl = providerUrl;
   }

   /**
    * @return The provider URLs
    */
   @map
   @versionClass(version4.class)
   public String[] getProviderUrl() {
      return this.providerUrl;
   }

   /**
    * @param providerUrl See the {@link #getProviderUrl}
    */
   @map
   @versionClass(version4.class)
   public void setProviderUrl(String[] providerUrl) {
      this.providerUrl = providerUrl;
   }

   public String toString() {
      // A starting capacity of 120 is a hint only; many or long URLs make the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(sms.fault.VsanProvidersResyncFailed) {").append("\n");
      objString.append("   ").append("faultCause").append(" = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("faultMessage").append(" = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [").append("\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this
                  .getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("providerUrl").append(" = ");
      if (this.getProviderUrl() == null) {
         objString.append("null");
      } else {
         // The entries are labeled STRING and appended as they are, unlike the message entries,
         // which pass through StringUtil.indent.
         objString.append("(STRING) [").append("\n");
         for (int i = 0; i < this.getProviderUrl().length; i++) {
            objString.append("      ");
            // A null entry prints as null through StringBuilder.append.
            objString.append(this.getProviderUrl()[i]);
            // Two URLs print the first followed by a comma and the second without one, each on its
            // own indented line.
            if (i < this.getProviderUrl().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n").append("}");
      return objString.toString();
   }

}
