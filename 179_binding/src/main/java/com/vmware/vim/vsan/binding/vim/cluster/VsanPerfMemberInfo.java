/*
 * Describes one cluster member as known to the perf service: a single thumbprint, a list of
 * certificate thumbprints, member UUID, unicast support and addresses, and host name. It is a
 * passive holder whose values are set through the constructor or setters and read through getters
 * or toString, without validation. The accessors carry different version classes (version3,
 * version7, version9, version20) while the class itself is tagged version9. toString walks the
 * fields in propertyOrder sequence and renders the two object arrays element by element.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.CertThumbprint;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * Perf service information about a vsan member
 */
@versionClass(version9.class)
@wsdlName("VsanPerfMemberInfo")
@data
@propertyOrder(
   {"thumbprint", "thumbprintList", "memberUuid", "isSupportUnicast",
    "unicastAddressInfos", "hostname"})
public class VsanPerfMemberInfo extends DynamicDataImpl {
   // thumbprint and thumbprintList are independent fields. Nothing here keeps the single value
   // consistent with the list.
   private static final long serialVersionUID = 1L;

   /**
    * Host thumbprint
    */
   public String thumbprint;
   /**
    * Multiple host thumbprints
    */
   public CertThumbprint[] thumbprintList;
   /**
    * MemberUuid
    */
   public String memberUuid;
   /**
    * Flag indicating whether unicast is supported on host
    */
   public Boolean isSupportUnicast;
   /**
    * Unicast address infos
    */
   public VsanUnicastAddressInfo[] unicastAddressInfos;
   /**
    * Host name of vsan member
    */
   public String hostname;

   // Leaves every field null until the setters fill it.
   public VsanPerfMemberInfo() {
   }

   // Arguments follow propertyOrder. Both arrays are stored as passed, so the caller and this
   // object share them.
   public VsanPerfMemberInfo(String thumbprint,
                             CertThumbprint[] thumbprintList,
                             String memberUuid, Boolean isSupportUnicast,
                             VsanUnicastAddressInfo[] unicastAddressInfos,
                             String hostname) {
      this.thumbprint = thumbprint;
      this.thumbprintList = thumbprintList;
      this.memberUuid = memberUuid;
      this.isSupportUnicast = isSupportUnicast;
      this.unicastAddressInfos = unicastAddressInfos;
      this.hostname = hostname;
   }

   /**
    * Host thumbprint
    */
   @versionClass(version9.class)
   public String getThumbprint() {
      // The only getter here without @optional.
      return this.thumbprint;
   }

   /**
    * Host thumbprint
    */
   @versionClass(version9.class)
   public void setThumbprint(String thumbprint) {
      this.thumbprint = thumbprint;
   }

   /**
    * Multiple host thumbprints
    */
   @list
   @optional
   @versionClass(version20.class)
   public CertThumbprint[] getThumbprintList() {
      // Returns the stored array. Writes into it change this object, and the result may be null
      // when no list was set.
      return this.thumbprintList;
   }

   /**
    * Multiple host thumbprints
    */
   @list
   @optional
   @versionClass(version20.class)
   public void setThumbprintList(CertThumbprint[] thumbprintList) {
      this.thumbprintList = thumbprintList;
   }

   /**
    * MemberUuid
    */
   @optional
   @versionClass(version3.class)
   public String getMemberUuid() {
      return this.memberUuid;
   }

   /**
    * MemberUuid
    */
   @optional
   @versionClass(version3.class)
   public void setMemberUuid(String memberUuid) {
      this.memberUuid = memberUuid;
   }

   /**
    * Flag indicating whether unicast is supported on host
    */
   @optional
   @versionClass(version3.class)
   @Deprecated
   public Boolean isIsSupportUnicast() {
      // Deprecated twin of getIsSupportUnicast, reading the same field, and the one toString uses.
      // It can return null, so unboxing it to boolean throws a NullPointerException when the flag
      // is unset.
      return this.isSupportUnicast;
   }

   /**
    * Flag indicating whether unicast is supported on host
    */
   @optional
   @versionClass(version3.class)
   public Boolean getIsSupportUnicast() {
      return this.isSupportUnicast;
   }

   /**
    * Flag indicating whether unicast is supported on host
    */
   @optional
   @versionClass(version3.class)
   public void setIsSupportUnicast(Boolean isSupportUnicast) {
      this.isSupportUnicast = isSupportUnicast;
   }

   /**
    * Unicast address infos
    */
   @list
   @optional
   @versionClass(version3.class)
   public VsanUnicastAddressInfo[] getUnicastAddressInfos() {
      // Returns the stored array itself, not a copy. The result is null when unset.
      return this.unicastAddressInfos;
   }

   /**
    * Unicast address infos
    */
   @list
   @optional
   @versionClass(version3.class)
   public void setUnicastAddressInfos(
         VsanUnicastAddressInfo[] unicastAddressInfos) {
      this.unicastAddressInfos = unicastAddressInfos;
   }

   /**
    * Host name of vsan member
    */
   @optional
   @versionClass(version7.class)
   public String getHostname() {
      // Carries version7, unlike the neighbouring accessors, which use version3 or version20.
      return this.hostname;
   }

   /**
    * Host name of vsan member
    */
   @optional
   @versionClass(version7.class)
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   @Override
   public String toString() {
      // 320 is an initial capacity only. The builder expands for long thumbprint or address
      // arrays.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.cluster.VsanPerfMemberInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null. An empty one prints only the header and the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil
                  .indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("thumbprint = ");
      objString.append(this.getThumbprint());
      objString.append(",\n");
      objString.append("   ");
      objString.append("thumbprintList = ");
      // Same null and empty handling as the dynamic properties, under the vim.vm.CertThumbprint
      // header.
      if (this.getThumbprintList() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.CertThumbprint) [\n");
         for (int i = 0; i < this.getThumbprintList().length; i++) {
            objString.append("      ");
            // The "" + concatenation turns a null element into the text null instead of throwing,
            // before StringUtil.indent is applied.
            objString.append(
                  StringUtil.indent("" + this.getThumbprintList()[i], true));
            // Commas separate elements only. A one-element list prints no comma.
            if (i < this.getThumbprintList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("memberUuid = ");
      objString.append(this.getMemberUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("isSupportUnicast = ");
      // Prints through the deprecated accessor. An unset flag shows as null.
      objString.append(this.isIsSupportUnicast());
      objString.append(",\n");
      objString.append("   ");
      objString.append("unicastAddressInfos = ");
      if (this.getUnicastAddressInfos() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanUnicastAddressInfo) [\n");
         for (int i = 0; i < this.getUnicastAddressInfos().length; i++) {
            objString.append("      ");
            // Each VsanUnicastAddressInfo is converted the same way as a thumbprint entry, so its
            // own toString output is what gets passed to StringUtil.indent.
            objString.append(
                  StringUtil.indent("" + this.getUnicastAddressInfos()[i],
                        true));
            if (i < this.getUnicastAddressInfos().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostname = ");
      objString.append(this.getHostname());
      // The last field closes the block with no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
