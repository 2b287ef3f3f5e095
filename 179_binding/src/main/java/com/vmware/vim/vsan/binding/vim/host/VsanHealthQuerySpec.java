package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_OBJ_HEALTH_V2;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * The VsanHealthQuerySpec data object maps to the following vSphere VMOMI 
 * data object: vim.host.VsanHealthQuerySpec.
 */
@versionClass(version15.class)
@wsdlName("VsanHealthQuerySpec")
@data
@propertyOrder({"includeAllRemoteClusters","remoteClusterUuids","latencyOnly","mode","objectHealthVersion"})
public class VsanHealthQuerySpec extends DynamicDataImpl
{
      // Changing this value makes previously serialized instances fail to deserialize.
      private static final long serialVersionUID = 1L;
  
   /** 
    * Flag to indicate if caller interested in health status of remote
    * clusters.
    */
   public Boolean includeAllRemoteClusters;

   // Leaves every property null.
   public VsanHealthQuerySpec()
   {
   }

   // Arguments follow @propertyOrder. includeAllRemoteClusters and latencyOnly are both Boolean,
   // and mode and objectHealthVersion are both String, so a swapped pair still compiles and fills
   // the wrong property.
   public VsanHealthQuerySpec(
      Boolean includeAllRemoteClusters,
      String[] remoteClusterUuids,
      Boolean latencyOnly,
      String mode,
      String objectHealthVersion)
   {
      this.includeAllRemoteClusters = includeAllRemoteClusters;
      // The array is stored by reference, not copied, so later changes to the caller's array show
      // up here.
      this.remoteClusterUuids = remoteClusterUuids;
      this.latencyOnly = latencyOnly;
      this.mode = mode;
      this.objectHealthVersion = objectHealthVersion;
   }

   // This is the deprecated twin of getIncludeAllRemoteClusters. Both read the same field and must
   // stay in step.
   @optional
   @versionClass(version15.class)
   @Deprecated
   public Boolean isIncludeAllRemoteClusters()
   {
      return this.includeAllRemoteClusters;
   }

   @optional
   @versionClass(version15.class)
   public Boolean getIncludeAllRemoteClusters()
   {
      return this.includeAllRemoteClusters;
   }

   /**
    * Sets the value for the includeAllRemoteClusters property.
    *
    * @param includeAllRemoteClusters The value for the includeAllRemoteClusters property.
    */
   @optional
   @versionClass(version15.class)
   public void setIncludeAllRemoteClusters(Boolean includeAllRemoteClusters)
   {
      this.includeAllRemoteClusters = includeAllRemoteClusters;
   }

   /** 
    * Cluster Uuids of remote clusters for which the caller is
    * interested in health status.
    */
   public String[] remoteClusterUuids;
  
   // @map, @optional and version15 appear on both the getter and the setter; keep them identical.
   @map
   @optional
   @versionClass(version15.class)
   public String[] getRemoteClusterUuids()
   {
      return this.remoteClusterUuids;
   }

   /**
    * Sets the value for the remoteClusterUuids property.
    *
    * @param remoteClusterUuids The value for the remoteClusterUuids property.
    */
   @map
   @optional
   @versionClass(version15.class)
   public void setRemoteClusterUuids(String[] remoteClusterUuids)
   {
      this.remoteClusterUuids = remoteClusterUuids;
   }

   /** 
    * Flag to indicate if caller interested only in latency health
    * status of remote clusters.
    */
   public Boolean latencyOnly;
  
   // This follows the same pattern as isIncludeAllRemoteClusters: a deprecated twin reading the
   // same field as getLatencyOnly.
   @optional
   @versionClass(version15.class)
   @Deprecated
   public Boolean isLatencyOnly()
   {
      return this.latencyOnly;
   }

   @optional
   @versionClass(version15.class)
   public Boolean getLatencyOnly()
   {
      return this.latencyOnly;
   }

   /**
    * Sets the value for the latencyOnly property.
    *
    * @param latencyOnly The value for the latencyOnly property.
    */
   @optional
   @versionClass(version15.class)
   public void setLatencyOnly(Boolean latencyOnly)
   {
      this.latencyOnly = latencyOnly;
   }

   /** 
    * The mode in which host health gathers information.
    */
   public String mode;
  
   // This accessor is tagged version16 while the class is version15. It is @optional, so null is
   // legal.
   @optional
   @versionClass(version16.class)
   public String getMode()
   {
      return this.mode;
   }

   /**
    * Sets the value for the mode property.
    *
    * @param mode The value for the mode property.
    */
   @optional
   @versionClass(version16.class)
   public void setMode(String mode)
   {
      this.mode = mode;
   }

   /** 
    * Object health computation version.
    */
   public String objectHealthVersion;
  
   // This is the only property tagged with VSAN_OBJ_HEALTH_V2 instead of a numbered version class.
   // The setter carries the same tag.
   @optional
   @versionClass(VSAN_OBJ_HEALTH_V2.class)
   public String getObjectHealthVersion()
   {
      return this.objectHealthVersion;
   }

   /**
    * Sets the value for the objectHealthVersion property.
    *
    * @param objectHealthVersion The value for the objectHealthVersion property.
    */
   @optional
   @versionClass(VSAN_OBJ_HEALTH_V2.class)
   public void setObjectHealthVersion(String objectHealthVersion)
   {
      this.objectHealthVersion = objectHealthVersion;
   }

   @Override
   public String toString()
   {
      // 280 is only the starting capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.host.VsanHealthQuerySpec) {\n");
  
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");        
  
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");        
  
      objString.append("   ").append("includeAllRemoteClusters = ");
      // Prints through the deprecated is accessor; the value matches getIncludeAllRemoteClusters.
      objString.append(isIncludeAllRemoteClusters());
      objString.append(",\n");        
  
      objString.append("   ").append("remoteClusterUuids = ");
      // A null array prints as "null", while an empty one prints as a type header with an empty
      // bracket pair.
      if (getRemoteClusterUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i=0; i<getRemoteClusterUuids().length; i++) {
            objString.append("      ");
            // String elements are appended as they are, and a null element prints as "null".
            objString.append(getRemoteClusterUuids()[i]);
            if (i < getRemoteClusterUuids().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");        
  
      objString.append("   ").append("latencyOnly = ");
      objString.append(isLatencyOnly());
      objString.append(",\n");        
  
      objString.append("   ").append("mode = ");
      objString.append(getMode());
      objString.append(",\n");        
  
      objString.append("   ").append("objectHealthVersion = ");
      objString.append(getObjectHealthVersion());
      // The last property closes with "\n}". A property added after it must take over this ending.
      objString.append("\n}");
  
      return objString.toString();
   }

}
