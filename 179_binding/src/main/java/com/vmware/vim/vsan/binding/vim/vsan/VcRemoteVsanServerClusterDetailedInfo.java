/*
 * Holds the detailed description of a remote vSAN Server cluster as a plain data object with six
 * public fields. Callers fill it through the setters or the full constructor, read it back through
 * the getters, and toString renders it as an indented, type-tagged text block. The getter and
 * setter annotations give the first three properties one version class, ownerVc and ditConfig
 * another, and unmapState a third. No shown method validates or copies its input; beyond these
 * fields, state lives only in what DynamicDataImpl adds.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DHCI_UNMAP;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * The <code>VcRemoteVsanServerClusterDetailedInfo</code> data object contains
 * detailed information about a remote vSAN Server cluster.
 *
 * <p>This class is found in <code>vim.vsan</code>.</p>
 */
@internal
@versionClass(version21.class)
@wsdlName("VcRemoteVsanServerClusterDetailedInfo")
@data
@propertyOrder({"clusterUuid", "networkTopology", "siteAffinity", "ownerVc", 
   "ditConfig", "unmapState"})
public class VcRemoteVsanServerClusterDetailedInfo extends DynamicDataImpl {
   // Fixed serialization version; changing it makes instances serialized under the old value fail
   // to deserialize.
   private static final long serialVersionUID = 1L;
   // Public like every field here, so callers can bypass the setters; its getter and setter are
   // the only accessors in this class without the optional mark.
   public String clusterUuid;
   public String networkTopology;
   // Element type is the detailed site-affinity class, which is what sets this class apart from
   // the non-detailed cluster info; toString prints a null array and an empty array differently.
   public RemoteVsanSiteAffinityDetailed[] siteAffinity;
   public String ownerVc;
   public DataInTransitEncryptionConfig ditConfig;
   // Boxed Boolean, so it has three states: null when unset, true and false; toString prints null
   // as the text null.
   public Boolean unmapState;

   // Leaves every field null so the properties can be filled one by one through the setters.
   public VcRemoteVsanServerClusterDetailedInfo() { }
   
   // Stores each argument as given, including the siteAffinity array reference, so later writes to
   // the caller's array show through this object; null is accepted for all six.
   public VcRemoteVsanServerClusterDetailedInfo(String clusterUuid, 
      String networkTopology, RemoteVsanSiteAffinityDetailed[] siteAffinity, 
      String ownerVc, DataInTransitEncryptionConfig ditConfig, 
      Boolean unmapState) {
      this.clusterUuid = clusterUuid;
      this.networkTopology = networkTopology;
      this.siteAffinity = siteAffinity;
      this.ownerVc = ownerVc;
      this.ditConfig = ditConfig;
      this.unmapState = unmapState;
   }

   // Getters and setters
   @versionClass(version21.class)
   public String getClusterUuid() { return clusterUuid; }
   @versionClass(version21.class)
   public void setClusterUuid(String clusterUuid) { this.clusterUuid = clusterUuid; }
   @optional
   @versionClass(version21.class)
   public String getNetworkTopology() { return networkTopology; }
   @optional
   @versionClass(version21.class)
   public void setNetworkTopology(String networkTopology) { this.networkTopology = networkTopology; }
   @list @optional
   @versionClass(version21.class)
   public RemoteVsanSiteAffinityDetailed[] getSiteAffinity() { return siteAffinity; }
   @list @optional
   @versionClass(version21.class)
   public void setSiteAffinity(RemoteVsanSiteAffinityDetailed[] siteAffinity) { this.siteAffinity = siteAffinity; }
   @optional
   @versionClass(v9_1_0_0.class)
   public String getOwnerVc() { return ownerVc; }
   @optional
   @versionClass(v9_1_0_0.class)
   public void setOwnerVc(String ownerVc) { this.ownerVc = ownerVc; }
   @optional
   @versionClass(v9_1_0_0.class)
   public DataInTransitEncryptionConfig getDitConfig() { return ditConfig; }
   @optional
   @versionClass(v9_1_0_0.class)
   public void setDitConfig(DataInTransitEncryptionConfig ditConfig) { this.ditConfig = ditConfig; }
   // Deprecated twin of getUnmapState that returns the same field; toString still reads unmapState
   // through it.
   @optional
   @versionClass(VSAN_DHCI_UNMAP.class)
   @Deprecated
   public Boolean isUnmapState() { return unmapState; }
   @optional
   @versionClass(VSAN_DHCI_UNMAP.class)
   public Boolean getUnmapState() { return unmapState; }
   @optional
   @versionClass(VSAN_DHCI_UNMAP.class)
   public void setUnmapState(Boolean unmapState) { this.unmapState = unmapState; }

   @Override
   public String toString() {
      // 320 is only the starting capacity; the builder grows if the rendered fields run longer.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.VcRemoteVsanServerClusterDetailedInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // getDynamicProperty comes from DynamicDataImpl; a null array prints as null, while an empty
      // one prints only the opening and closing bracket lines.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing, and each element's text goes through StringUtil.indent.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element but the last: with two elements the output is
            // element0, comma, newline, element1, newline, then the closing bracket.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("clusterUuid = ").append(this.getClusterUuid()).append(",\n");
      objString.append("   ").append("networkTopology = ").append(this.getNetworkTopology()).append(",\n");
      objString.append("   ").append("siteAffinity = ");
      if (this.getSiteAffinity() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.RemoteVsanSiteAffinityDetailed) [\n");
         for (int i = 0; i < this.getSiteAffinity().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getSiteAffinity()[i], true));
            if (i < this.getSiteAffinity().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("ownerVc = ").append(this.getOwnerVc()).append(",\n");
      objString.append("   ").append("ditConfig = ");
      if (this.getDitConfig() == null) {
         objString.append("null");
      } else {
         // The nested config goes to indent with false, whereas array elements use true; the field
         // name and leading spaces were appended before the null check, so only the value text is
         // indented here.
         objString.append(StringUtil.indent("" + this.getDitConfig(), false));
      }
      objString.append(",\n");
      // The last property ends with a newline and no comma, just before the closing brace.
      objString.append("   ").append("unmapState = ").append(this.isUnmapState()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
