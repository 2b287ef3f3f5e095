/*
 * Carries the summary description of a remote vSAN Server cluster as a public data object whose
 * six fields mirror the detailed variant's property order. Only the site-affinity element type
 * differs from that variant, RemoteVsanSiteAffinity here, and this class lacks the internal mark.
 * Values come in through the setters or the full constructor, come out through the getters, and
 * toString walks all of them, plus the inherited dynamic type and properties, into an indented
 * text block. Nothing is checked or copied on the way in.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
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
 * The <code>VcRemoteVsanServerClusterInfo</code> data object contains 
 * information about a remote vSAN Server cluster.
 */
@versionClass(version21.class)
@wsdlName("VcRemoteVsanServerClusterInfo")
@data
@propertyOrder({"clusterUuid", "networkTopology", "siteAffinity", "ownerVc", 
   "ditConfig", "unmapState"})
public class VcRemoteVsanServerClusterInfo extends DynamicDataImpl {
   // Serialization version pinned at 1L; a different value would reject streams written with this
   // one.
   private static final long serialVersionUID = 1L;
   // The only property whose accessors carry no optional mark; being public, it can still be left
   // null.
   public String clusterUuid;
   public String networkTopology;
   // Array of the non-detailed site-affinity type; the reference is kept as passed, so the caller
   // and this object share one array.
   public RemoteVsanSiteAffinity[] siteAffinity;
   public String ownerVc;
   public DataInTransitEncryptionConfig ditConfig;
   // Boxed so that unset is null, as distinct from false.
   public Boolean unmapState;

   // Every field starts null; the setters fill properties one at a time.
   public VcRemoteVsanServerClusterInfo() { }
   
   // Plain assignment of all six arguments with no checks; null for any of them is kept as is.
   public VcRemoteVsanServerClusterInfo(String clusterUuid, 
      String networkTopology, RemoteVsanSiteAffinity[] siteAffinity, 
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
   public RemoteVsanSiteAffinity[] getSiteAffinity() { return siteAffinity; }
   @list @optional
   @versionClass(version21.class)
   public void setSiteAffinity(RemoteVsanSiteAffinity[] siteAffinity) { this.siteAffinity = siteAffinity; }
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
   // Deprecated alias returning the same field as getUnmapState; toString uses this alias.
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
      // Initial capacity hint only; longer output just grows the builder.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.vsan.VcRemoteVsanServerClusterInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints as null; an empty one prints the bracket lines with
      // nothing between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // The empty-string concatenation renders a null element as null rather than failing,
            // and StringUtil.indent adjusts its text before it is appended.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // The separator is skipped on the final element, so three entries yield two commas.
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
         objString.append("(vim.vsan.RemoteVsanSiteAffinity) [\n");
         // The same comma rule applies here: with one site the output is the type tag, the
         // indented site, a newline and the closing bracket, with no comma.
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
         // A single nested object, not a list, so it is indented with false and has no brackets of
         // its own.
         objString.append(StringUtil.indent("" + this.getDitConfig(), false));
      }
      objString.append(",\n");
      // The final property closes with a bare newline before the brace.
      objString.append("   ").append("unmapState = ").append(this.isUnmapState()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
