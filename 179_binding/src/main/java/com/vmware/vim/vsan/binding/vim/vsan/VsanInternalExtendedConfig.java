package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * A <code>VsanInternalExtendedConfig</code> presents VSAN per-cluster attributes.
 */
@versionClass(version11.class)
@wsdlName("VsanInternalExtendedConfig")
@data
@propertyOrder({ "vcMaxDiskVersion", "stretchedClient" })
public class VsanInternalExtendedConfig extends DynamicDataImpl {
   /**
    * vcMaxDiskVersion: Highest possible disk format version (on-disk version)
    */
   public Integer vcMaxDiskVersion;

   /**
    * stretchedClient: Is any client in cluster in stretched cluster mode.
    */
   public Boolean stretchedClient;

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor of VsanInternalExtendedConfig
    */
   public VsanInternalExtendedConfig() {
   }

   /**
    * Constructor with properties
    * @param vcMaxDiskVersion
    * @param stretchedClient
    */
   public VsanInternalExtendedConfig(Integer vcMaxDiskVersion, Boolean stretchedClient) {
       // Both fields are wrapper types, so null means "not set", which is distinct from 0 or
       // false.
       this.vcMaxDiskVersion = vcMaxDiskVersion;
       this.stretchedClient = stretchedClient;
   }

   /**
    * Get the value of vcMaxDiskVersion
    *
    * @return the vcMaxDiskVersion
    */
   @optional
   @versionClass(version11.class)
   public Integer getVcMaxDiskVersion() {
       return this.vcMaxDiskVersion;
   }

   /**
    * Set the value of vcMaxDiskVersion
    *
    * @param vcMaxDiskVersion the vcMaxDiskVersion to set
    */
   @optional
   @versionClass(version11.class)
   public void setVcMaxDiskVersion(Integer vcMaxDiskVersion) {
       this.vcMaxDiskVersion = vcMaxDiskVersion;
   }

   /**
    * Get the value of stretchedClient
    *
    * @return the stretchedClient
    * @deprecated use getStretchedClient
    */
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isStretchedClient() {
       // This reads the same field as getStretchedClient. The result may be null, so unboxing it
       // straight into a boolean throws NullPointerException.
       return this.stretchedClient;
   }

   /**
    * Get the value of stretchedClient
    *
    * @return the stretchedClient
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public Boolean getStretchedClient() {
       // The stretchedClient accessors are tagged v9_0_0_0, while the class and vcMaxDiskVersion
       // are tagged version11. This property belongs to a different version than the rest of the
       // type.
       return this.stretchedClient;
   }

   /**
    * Set the value of stretchedClient
    *
    * @param stretchedClient the stretchedClient to set
    */
   @optional
   @versionClass(v9_0_0_0.class)
   public void setStretchedClient(Boolean stretchedClient) {
       this.stretchedClient = stretchedClient;
   }

   /**
    * Produce a string representation of this object.
    *
    * @return String Containing class property info
    */
   @Override
   public String toString() {
       // 160 is only a starting capacity for the builder.
       StringBuilder objString = new StringBuilder(160);
       objString.append("(vim.vsan.VsanInternalExtendedConfig) {\n");
       objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append(",\n");
       objString.append("   ").append("vcMaxDiskVersion = ").append(getVcMaxDiskVersion()).append(",\n");
       // This goes through the deprecated getter. The output matches getStretchedClient because
       // both return the same field, and a null value prints "null".
       objString.append("   ").append("stretchedClient = ").append(isStretchedClient());
       objString.append("\n}");
       return objString.toString();
   }
}
