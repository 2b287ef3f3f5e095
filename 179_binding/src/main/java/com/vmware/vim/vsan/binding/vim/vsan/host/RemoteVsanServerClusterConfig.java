/*
 * Describes one remote cluster by its UUID, optional site affinity details and an optional unmap
 * setting, as a serializable data object tied to a WSDL name and version tags. The UUID accessors
 * are not marked @optional, unlike the rest, though nothing here rejects a null UUID. unmapState
 * is a Boolean, so it has three states: true, false and null for unset. Accessors share the public
 * fields, and toString builds an indented text dump from them.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
@wsdlName("RemoteVsanServerClusterConfig")
@data
@propertyOrder({ "clusterUuid", "siteAffinity", "unmapState", })
public class RemoteVsanServerClusterConfig extends
   DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   /**
    * Cluster uuid.
    */
   public String clusterUuid;

   /**
    * Site affinity info.
    */
   public SiteAffinityInfo siteAffinity;

   /**
    * Unmap operation configuration
    */
   public Boolean unmapState;

   public RemoteVsanServerClusterConfig() {
   }

   // Stores all three arguments as given; null is accepted for each, including the UUID.
   public RemoteVsanServerClusterConfig(
         String clusterUuid,
         SiteAffinityInfo siteAffinity,
         Boolean unmapState) {
      this.clusterUuid = clusterUuid;
      this.siteAffinity = siteAffinity;
      this.unmapState = unmapState;
   }

   /**
    * Cluster uuid.
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public String getClusterUuid() {
      return this.clusterUuid;
   }

   /**
    * Cluster uuid.
    */
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public void setClusterUuid(String clusterUuid) {
      this.clusterUuid = clusterUuid;
   }

   /**
    * Site affinity info.
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public SiteAffinityInfo getSiteAffinity() {
      return this.siteAffinity;
   }

   /**
    * Site affinity info.
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version21.class)
   public void setSiteAffinity(SiteAffinityInfo siteAffinity) {
      this.siteAffinity = siteAffinity;
   }

   /**
    * Unmap operation configuration
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.VSAN_DHCI_UNMAP.class)
   @Deprecated
   public Boolean isUnmapState() {
      // Deprecated alias that returns the same field as getUnmapState; either may return null.
      return this.unmapState;
   }

   /**
    * Unmap operation configuration
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.VSAN_DHCI_UNMAP.class)
   public Boolean getUnmapState() {
      // Returns the same Boolean as isUnmapState; callers must handle null before unboxing to
      // boolean, or a NullPointerException follows.
      return this.unmapState;
   }

   /**
    * Unmap operation configuration
    */
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.VSAN_DHCI_UNMAP.class)
   public void setUnmapState(Boolean unmapState) {
      this.unmapState = unmapState;
   }

   public String toString() {
      // 200 is only the starting capacity of the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.host.RemoteVsanServerClusterConfig) {\n");

      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append(
               "\n");
         for(int i=0;i<getDynamicProperty().length;i++) {
            objString.append("      ").append(
                  StringUtil.indent(
                        "" + getDynamicProperty()[i],
                        true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("clusterUuid = ");
      // The UUID is appended directly and shows as null when unset.
      objString.append(getClusterUuid()).append(",\n");
      objString.append("   ").append("siteAffinity = ");
      if (getSiteAffinity() == null) {
         objString.append("null");
      } else {
         // Site affinity is a nested object, so its own toString output is passed through
         // StringUtil.indent.
         objString.append(
                 StringUtil.indent(
                        "" + getSiteAffinity(),
                        false));
      }
      objString.append(",\n");
      objString.append("   ").append("unmapState = ");
      // Reads through the deprecated isUnmapState, which yields the same value as getUnmapState; a
      // null Boolean prints as null.
      objString.append(isUnmapState())
            .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
