/*
 * Carries the outcome of a protection-support query as a DynamicDataImpl data object. It holds a
 * protectionSupport string, arrays of unsupported host references and capability entries, and
 * three strings for the lowest host API version, host version and patch level. protectionSupport
 * and unsupportedHosts carry the version16 marker, while the four later properties carry
 * version23. toString prints the inherited dynamic fields first and then all six properties in
 * @propertyOrder order.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version23;

@internal
@versionClass(version16.class)
@wsdlName("DpQueryProtectionSupportResult")
@data
@propertyOrder({"protectionSupport", "unsupportedHosts", "capabilityInfo", "lowestHostApiVersion", "lowestHostVersion",
      "lowestHostPatchLevel"})
public class QueryProtectionSupportResult extends DynamicDataImpl {

   public QueryProtectionSupportResult() {
   }

   // Takes all six values in @propertyOrder order. Both arrays are kept by reference, and any
   // argument may be null, which toString then prints as null.
   public QueryProtectionSupportResult(String protectionSupport,
         ManagedObjectReference[] unsupportedHosts, ProtectionCapabilityInfo[] capabilityInfo,
         String lowestHostApiVersion, String lowestHostVersion, String lowestHostPatchLevel) {
      this.protectionSupport = protectionSupport;
      this.unsupportedHosts = unsupportedHosts;
      this.capabilityInfo = capabilityInfo;
      this.lowestHostApiVersion = lowestHostApiVersion;
      this.lowestHostVersion = lowestHostVersion;
      this.lowestHostPatchLevel = lowestHostPatchLevel;
   }

   private static final long serialVersionUID = 1L;
   // A plain string whose accessors have no @optional marker, unlike every other property of this
   // class.
   public String protectionSupport;
   public ManagedObjectReference[] unsupportedHosts;
   public ProtectionCapabilityInfo[] capabilityInfo;
   public String lowestHostApiVersion;
   public String lowestHostVersion;
   public String lowestHostPatchLevel;

   @versionClass(version16.class)
   public String getProtectionSupport() {
      return this.protectionSupport;
   }

   @versionClass(version16.class)
   public void setProtectionSupport(String val) {
      this.protectionSupport = val;
   }

   // The @managedObjectType marker names the HostSystem binding class for these references, and
   // toString labels this array (vim.HostSystem) to match.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version16.class)
   public ManagedObjectReference[] getUnsupportedHosts() {
      return this.unsupportedHosts;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass(version16.class)
   public void setUnsupportedHosts(ManagedObjectReference[] val) {
      this.unsupportedHosts = val;
   }

   // First of the four properties marked version23 instead of version16; capabilityInfo,
   // lowestHostApiVersion, lowestHostVersion and lowestHostPatchLevel all share that marker.
   @list
   @optional
   @versionClass(version23.class)
   public ProtectionCapabilityInfo[] getCapabilityInfo() {
      return this.capabilityInfo;
   }

   @list
   @optional
   @versionClass(version23.class)
   public void setCapabilityInfo(ProtectionCapabilityInfo[] val) {
      this.capabilityInfo = val;
   }

   // Held as free text; nothing in this class parses or compares the version string.
   @optional
   @versionClass(version23.class)
   public String getLowestHostApiVersion() {
      return this.lowestHostApiVersion;
   }

   @optional
   @versionClass(version23.class)
   public void setLowestHostApiVersion(String val) {
      this.lowestHostApiVersion = val;
   }

   @optional
   @versionClass(version23.class)
   public String getLowestHostVersion() {
      return this.lowestHostVersion;
   }

   @optional
   @versionClass(version23.class)
   public void setLowestHostVersion(String val) {
      this.lowestHostVersion = val;
   }

   @optional
   @versionClass(version23.class)
   public String getLowestHostPatchLevel() {
      return this.lowestHostPatchLevel;
   }

   @optional
   @versionClass(version23.class)
   public void setLowestHostPatchLevel(String val) {
      this.lowestHostPatchLevel = val;
   }

   @Override
   public String toString() {
      // 320 characters is a starting capacity only; the builder grows past it when nested objects
      // print long.
      final StringBuilder objString = new StringBuilder(4 * 80);
      objString.append("(dp.vpx.QueryProtectionSupportResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
           if (i < this.getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
         }
         objString.append(   "   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("protectionSupport = ");
      // String fields go straight to append, which writes the text null for a null string, so no
      // explicit null branch is needed here.
      objString.append(this.getProtectionSupport());
      objString.append(",").append("\n");
      objString.append("   ").append("unsupportedHosts = ");
      if (this.getUnsupportedHosts() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.HostSystem) [\n");
         // Each host reference is printed through its own toString and indented. With two hosts
         // the output holds two lines, and only the first ends in a comma.
         for (int i = 0; i < this.getUnsupportedHosts().length; i++) {
           objString.append("      ").append(StringUtil.indent("" + this.getUnsupportedHosts()[i], true));
           if (i < this.getUnsupportedHosts().length-1) {
              objString.append(",");
           }
           objString.append("\n");
         }
         objString.append(   "   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("capabilityInfo = ");
      // Null and empty print differently. Null prints the word null, while a zero-length array
      // prints the (dp.vpx.ProtectionCapabilityInfo) [ line followed directly by the closing
      // bracket.
      if (this.getCapabilityInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.ProtectionCapabilityInfo) [\n");
         for (int i = 0; i < this.getCapabilityInfo().length; i++) {
           objString.append("      ").append(StringUtil.indent("" + this.getCapabilityInfo()[i], true));
           if (i < this.getCapabilityInfo().length-1) {
              objString.append(",");
           }
           objString.append("\n");
         }
         objString.append(   "   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("lowestHostApiVersion = ");
      // The three lowest-host strings are printed the same way, each on its own line. Only the
      // last one, lowestHostPatchLevel, lacks a trailing comma before the closing brace.
      objString.append(this.getLowestHostApiVersion());
      objString.append(",").append("\n");
      objString.append("   ").append("lowestHostVersion = ");
      objString.append(this.getLowestHostVersion());
      objString.append(",").append("\n");
      objString.append("   ").append("lowestHostPatchLevel = ");
      objString.append(this.getLowestHostPatchLevel());
      objString.append("\n").append("}");
      return objString.toString();
   }
}
