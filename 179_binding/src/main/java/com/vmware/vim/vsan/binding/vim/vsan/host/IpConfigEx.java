/*
 * Holds a vSAN host's network addresses as a data object that extends the inherited
 * upstream/downstream address pair with two IPv6 address strings. The constructor hands the first
 * two values to the parent and keeps the IPv6 pair here. Accessors only read and write the public
 * fields. toString renders the dynamic data plus all four addresses as indented text.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vsan.host.IpConfig;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This extends IpConfig to contain the upstream and downstream IPV6
 * addresses of vsan network.
 *
 */
@versionClass(version11.class)
@wsdlName("VsanHostIpConfigEx")
@Deprecated
@data
@propertyOrder({"upstreamIpV6Address",
                "downstreamIpV6Address",
})
public class IpConfigEx extends IpConfig {
   private static final long serialVersionUID = 1L;

   public String upstreamIpV6Address;
   public String downstreamIpV6Address;

   public IpConfigEx() {}

   // Argument order is the two inherited addresses first, then the two IPv6 addresses; a caller
   // who swaps them silently stores an IPv6 string in an inherited slot, since nothing here checks
   // the format.
   public IpConfigEx(
      final String upstreamIpAddress,
      final String downstreamIpAddress,
      final String upstreamIpV6Address,
      final String downstreamIpV6Address
   )
   {
      // Java requires the parent constructor call first, so the inherited fields are set before
      // the IPv6 fields are assigned.
      super(upstreamIpAddress, downstreamIpAddress);
      this.upstreamIpV6Address = upstreamIpV6Address;
      this.downstreamIpV6Address = downstreamIpV6Address;
   }


   /**
    * IPV6 address of the vsan network attached to upstream vswitch.
    * @return upstreamIpV6Address
    */
   @versionClass(
      version11.class
   )
   @optional
   @Deprecated
   public String getUpstreamIpV6Address() {
      return this.upstreamIpV6Address;
   }

   /**
    * IPV6 address of the vsan network attached to upstream vswitch.
    * @param upstreamIpV6Address New upstreamIpV6Address value
    */
   @versionClass(
      version11.class
   )
   @optional
   @Deprecated
   public void setUpstreamIpV6Address(final String upstreamIpV6Address) {
      this.upstreamIpV6Address = upstreamIpV6Address;
   }

   /**
    * IPV6 address of the vsan network attached to downstream vswitch.
    * @return downstreamIpV6Address
    */
   @versionClass(
      version11.class
   )
   @optional
   @Deprecated
   public String getDownstreamIpV6Address() {
      return this.downstreamIpV6Address;
   }

   /**
    * IPV6 address of the vsan network attached to downstream vswitch.
    * @param downstreamIpV6Address New downstreamIpV6Address value
    */
   @versionClass(
      version11.class
   )
   @optional
   @Deprecated
   public void setDownstreamIpV6Address(final String downstreamIpV6Address) {
      this.downstreamIpV6Address = downstreamIpV6Address;
   }


   public String toString() {
      // 240 is only an initial capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.host.IpConfigEx) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as the word null, not as an empty bracket list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each entry is indented through StringUtil.indent, and a comma follows every entry
            // but the last; with two entries the comma appears after index 0 only.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Inherited addresses print before the IPv6 ones; a null value prints as null because
      // StringBuilder.append writes that word for a null String.
      objString.append("   ").append("upstreamIpAddress = ").append(this.getUpstreamIpAddress()).append(",\n");
      objString.append("   ").append("downstreamIpAddress = ").append(this.getDownstreamIpAddress()).append(",\n");
      objString.append("   ").append("upstreamIpV6Address = ").append(this.getUpstreamIpV6Address()).append(",\n");
      // The last property ends with a newline but no comma, so the closing brace follows a clean
      // list.
      objString.append("   ").append("downstreamIpV6Address = ").append(this.getDownstreamIpV6Address()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
