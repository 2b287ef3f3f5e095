/*
 * Holds one host's unicast data as a serializable data object: a host UUID, a node type string, an
 * array of unicast address entries and an array of certificate thumbprints. Values arrive through
 * the four-argument constructor or through the setters. The public fields, getters and setters all
 * read and write the same four fields, so there is no other state and no required call order.
 * toString reads each property through its getter and renders a nested text form, printing null
 * for absent values.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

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
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Unicast information of a host, described by its list of
 * VsanUnicastAddressInfo elements.
 */
@versionClass(version15.class)
@wsdlName("VsanServerHostUnicastInfo")
@data
@propertyOrder({"hostUuid", "nodeType", "unicastSpec", "thumbprintList"})
public class ServerHostUnicastInfo extends DynamicDataImpl {

   // Fixed serialization version; changing it breaks deserialization of instances serialized under
   // the old value.
   private static final long serialVersionUID = 1L;

   // Leaves all four fields null until a setter or a direct field write fills them.
   public ServerHostUnicastInfo() {
   }

   public ServerHostUnicastInfo(
      String hostUuid,
      String nodeType,
      VsanUnicastAddressInfo[] unicastSpec,
      CertThumbprint[] thumbprintList) {

      // Arrays are stored by reference, not copied, so later changes the caller makes to the
      // passed arrays show through this object and its toString.
      this.hostUuid = hostUuid;
      this.nodeType = nodeType;
      this.unicastSpec = unicastSpec;
      this.thumbprintList = thumbprintList;
   }

   /**
    * UUID of the host.
    */
   public String hostUuid;

   @versionClass(version15.class)
   public String getHostUuid() {
      return hostUuid;
   }

   @versionClass(version15.class)
   public void setHostUuid(String hostUuid) {
      this.hostUuid = hostUuid;
   }

   /**
    * Specifies the node type from host.
    */
   public String nodeType;

   // Carries a different version class than hostUuid and is marked optional, so null is an
   // expected value here.
   @optional
   @versionClass(version21.class)
   public String getNodeType() {
      return nodeType;
   }

   @optional
   @versionClass(version21.class)
   public void setNodeType(String nodeType) {
      this.nodeType = nodeType;
   }

   /**
    * Unicast address information for the source host.
    */
   public VsanUnicastAddressInfo[] unicastSpec;

   @list
   @optional
   @versionClass(version15.class)
   public VsanUnicastAddressInfo[] getUnicastSpec() {
      return unicastSpec;
   }

   @list
   @optional
   @versionClass(version15.class)
   public void setUnicastSpec(final VsanUnicastAddressInfo[] unicastspec) {
      // Stores the caller's array reference. Null means the list is absent, which toString prints
      // as null rather than as an empty bracket pair.
      this.unicastSpec = unicastspec;
   }

   /**
    * List of certificate thumbprints.
    */
   public CertThumbprint[] thumbprintList;

   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public CertThumbprint[] getThumbprintList() {
      return thumbprintList;
   }

   @list
   @optional
   @versionClass(v9_1_0_0.class)
   public void setThumbprintList(final CertThumbprint[] thumbprintList) {
      this.thumbprintList = thumbprintList;
   }

   /**
    * Return a string representation of this object.
    */
   @Override
   public String toString() {
      // The initial capacity is only a sizing hint; the builder grows when long arrays push the
      // text past 240 characters.
      final StringBuilder objString = new StringBuilder(240);

      objString.append("(vim.vsan.ServerHostUnicastInfo) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");

      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing, before StringUtil.indent lays it out inside the bracket block.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element but the last. With three elements, indices 0 and 1 get
            // a comma and index 2 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");

      }
      objString.append(",\n");

      objString.append("   ").append("hostUuid = ")
               .append(getHostUuid()).append(",\n");

      objString.append("   ").append("nodeType = ")
               .append(getNodeType()).append(",\n");

      objString.append("   ").append("unicastSpec = ");

      // A null array prints null, while an empty array takes the else branch and prints the type
      // header followed directly by the closing bracket line.
      if (getUnicastSpec() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanUnicastAddressInfo) [\n");
         for (int i = 0; i < getUnicastSpec().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getUnicastSpec()[i], true));
            if (i < getUnicastSpec().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");

      }
      objString.append(",\n");

      objString.append("   ").append("thumbprintList = ");

      if (getThumbprintList() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.CertThumbprint) [\n");
         for (int i = 0; i < getThumbprintList().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getThumbprintList()[i], true));
            if (i < getThumbprintList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");

      }
      // thumbprintList is the last property, so it gets no trailing comma before the closing
      // brace.
      objString.append("\n}");
      return objString.toString();
   }
}
