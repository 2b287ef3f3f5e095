/*
 * Holds one unicast peer's address as a string, an optional port and an optional NIC type. Each
 * value sits in a public field that the matching getter and setter access directly. Only the
 * address accessors lack @optional, and nicType carries a different version class from the other
 * two properties. toString prints the inherited dynamic properties, then address, port and nicType
 * in propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Unicast peer address information.
 */
@versionClass(version3.class)
@wsdlName("VsanUnicastAddressInfo")
@data
@propertyOrder({"address", "port", "nicType"})
public class VsanUnicastAddressInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public VsanUnicastAddressInfo() {}

   public VsanUnicastAddressInfo(
      final String address,
      final Integer port,
      final String nicType) {
      // Values are stored as given; the address string is not parsed or validated.
      this.address = address;
      this.port = port;
      this.nicType = nicType;
   }

   public String address;
   // Integer rather than int, so an absent port stays null; no range check limits it to valid port
   // numbers.
   public Integer port;
   public String nicType;

   /**
    * Address of this peer.
    */
   @versionClass(version3.class)
   public String getAddress() {
      return address;
   }

   /**
    * Address of this peer.
    */
   @versionClass(version3.class)
   public void setAddress(String address) {
      // No format check is made: any string, including null, is accepted.
      this.address = address;
   }

   /**
    * Port of the peer.
    */
   @optional
   @versionClass(version3.class)
   public Integer getPort() {
      return port;
   }

   /**
    * Port of the peer.
    */
   @optional
   @versionClass(version3.class)
   public void setPort(Integer port) {
      this.port = port;
   }

   /**
    * NIC type of the peer.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public String getNicType() {
      return nicType;
   }

   /**
    * NIC type of the peer.
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setNicType(String nicType) {
      this.nicType = nicType;
   }

   @Override
   public String toString() {
      // 200 is only the builder's starting capacity.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanUnicastAddressInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("address = ").append(getAddress()).append(",\n");
      // An unset port prints null, while port 0 would print 0, so the two stay distinguishable in
      // the output.
      objString.append("   ").append("port = ").append(getPort()).append(",\n");
      // nicType comes last and gets no trailing comma before the closing brace.
      objString.append("   ").append("nicType = ").append(getNicType());
      objString.append("\n}");

      return objString.toString();
   }
}
