/*
 * Describes one remote host in the client cluster's unicast setup: its UUID, the unicast addresses
 * from its agent configuration as VsanUnicastAddressInfo entries, and certificate thumbprints as
 * CertThumbprint entries. It is the innermost type in the nesting ClientClusterUnicastConfig,
 * ClientClusterUnicastInfo, ClientHostUnicastInfo. hostUuid has no optional marker, while both
 * arrays are optional lists and may be null. toString prints the UUID, then each array in the same
 * bracketed, indented, comma-separated layout, handling the two arrays independently.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.CertThumbprint;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanUnicastAddressInfo;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * Unicast information of a remote host.
 */
@versionClass(v9_1_0_0.class)
@wsdlName("VsanHostClientHostUnicastInfo")
@data
@propertyOrder({
   "hostUuid",
   "unicastSpec",
   "thumbprintList",
})
public class ClientHostUnicastInfo extends DynamicDataImpl {
   // Fixed serialization version for this type.
   private static final long serialVersionUID = 1L;

   /**
    * The remote host UUID
    */
   public String hostUuid;
   /**
    * List of unicast addresses in the specified remote host's unicast agent
    * configuration
    */
   public VsanUnicastAddressInfo[] unicastSpec;
   /**
    * List of certificate information if specified
    */
   public CertThumbprint[] thumbprintList;

   // hostUuid and both arrays start null.
   public ClientHostUnicastInfo() {
   }

   // Arguments follow property order: UUID, then addresses, then thumbprints.
   public ClientHostUnicastInfo(
      String hostUuid,
      VsanUnicastAddressInfo[] unicastSpec,
      CertThumbprint[] thumbprintList
   ) {
      this.hostUuid = hostUuid;
      this.unicastSpec = unicastSpec;
      // Both arrays are stored by reference, not copied, so the caller's later changes to them
      // show through.
      this.thumbprintList = thumbprintList;
   }

   @versionClass(v9_1_0_0.class)
   public String getHostUuid() {
      return this.hostUuid;
   }

   @versionClass(v9_1_0_0.class)
   public void setHostUuid(String hostUuid) {
      this.hostUuid = hostUuid;
   }

   // The address list may be null or empty; the getter returns whatever array was last stored.
   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public VsanUnicastAddressInfo[] getUnicastSpec() {
      return this.unicastSpec;
   }

   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public void setUnicastSpec(VsanUnicastAddressInfo[] unicastSpec) {
      this.unicastSpec = unicastSpec;
   }

   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public CertThumbprint[] getThumbprintList() {
      return this.thumbprintList;
   }

   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public void setThumbprintList(CertThumbprint[] thumbprintList) {
      this.thumbprintList = thumbprintList;
   }

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // 200 is the starting capacity; two arrays with many entries simply grow the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.host.ClientHostUnicastInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostUuid = ");
      // A null host UUID prints as the text null.
      objString.append(getHostUuid()).append(",\n");
      objString.append("   ").append("unicastSpec = ");
      // A null address array prints null; an empty one prints the type header and closing bracket
      // with nothing between.
      if (getUnicastSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanUnicastAddressInfo) [").append("\n");
         for (int i1 = 0; i1 < getUnicastSpec().length; i1++) {
            objString.append("      ").append(
               StringUtil.indent("" + getUnicastSpec()[i1], true));
            // Commas go between address entries only: three addresses give two commas.
            if (i1 < getUnicastSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The thumbprint list still follows whether or not the address list was null, since each
      // array is checked on its own.
      objString.append(",\n");
      objString.append("   ").append("thumbprintList = ");
      // The thumbprints get the same null and empty handling as the addresses.
      if (getThumbprintList() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.CertThumbprint) [").append("\n");
         for (int i2 = 0; i2 < getThumbprintList().length; i2++) {
            objString.append("      ").append(
               StringUtil.indent("" + getThumbprintList()[i2], true));
            if (i2 < getThumbprintList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // thumbprintList is the last property, so it ends with a bare newline before the brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
