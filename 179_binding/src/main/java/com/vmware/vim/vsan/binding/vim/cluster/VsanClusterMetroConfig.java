/*
 * Holds a cluster's metro configuration as a vmodl data object. It has an enabled flag, a single
 * witness described by host reference, UUID and IP address string, and a preferredFd name and
 * UUID. It also has an optional metadata-mode flag and arrays of witness host and witness
 * container configs. The single-witness and preferredFd accessors are deprecated, while the
 * witnessHosts array sits beside them under a later version tag, so one object can carry both
 * forms and nothing here keeps them consistent. Constructor, public fields and setters all assign
 * directly, and toString reads the values back through the getters in @propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_WitnessContainerization;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Vsan Metro Config
 */
@internal
@versionClass(version10.class)
@wsdlName("VsanClusterMetroConfig")
@data
@propertyOrder({

    "enabled",

    "witnessNode",

    "witnessNodeUuid",

    "witnessNodeIPAddresses",

    "preferredFdName",

    "preferredFdUuid",

    "metadataMode",

    "witnessHosts",

    "witnessContainers"

})
public class VsanClusterMetroConfig extends DynamicDataImpl {

   // Fixed serialVersionUID; altering it breaks deserialization of instances written with the
   // current value.
   private static final long serialVersionUID = 1L;


   /** Property {@code enabled} */
   public boolean enabled;


   /** Property {@code witnessNode} */
   public ManagedObjectReference witnessNode;


   /** Property {@code witnessNodeUuid} */
   public String witnessNodeUuid;


   /** Property {@code witnessNodeIPAddresses} */
   public String witnessNodeIPAddresses;


   /** Property {@code preferredFdName} */
   public String preferredFdName;


   /** Property {@code preferredFdUuid} */
   public String preferredFdUuid;


   /** Property {@code metadataMode} */
   public Boolean metadataMode;


   /** Property {@code witnessHosts} */
   public VsanWitnessConfig[] witnessHosts;


   /** Property {@code witnessContainers} */
   public VsanWitnessContainerConfig[] witnessContainers;


   /**
    * Default constructor, sets all properties to java defaults.
    */
   public VsanClusterMetroConfig() {
   }

   /**
    * Parametrized constructor with all fields.
    */
   public VsanClusterMetroConfig(
      boolean enabled,
      ManagedObjectReference witnessNode,
      String witnessNodeUuid,
      String witnessNodeIPAddresses,
      String preferredFdName,
      String preferredFdUuid,
      Boolean metadataMode,
      VsanWitnessConfig[] witnessHosts,
      VsanWitnessContainerConfig[] witnessContainers) {
      // No argument is checked or copied; metadataMode may be null through its Boolean type, while
      // enabled always holds true or false.
      this.enabled = enabled;
      this.witnessNode = witnessNode;
      this.witnessNodeUuid = witnessNodeUuid;
      this.witnessNodeIPAddresses = witnessNodeIPAddresses;
      this.preferredFdName = preferredFdName;
      this.preferredFdUuid = preferredFdUuid;
      this.metadataMode = metadataMode;
      this.witnessHosts = witnessHosts;
      this.witnessContainers = witnessContainers;
   }

   @versionClass(version10.class)
   public boolean isEnabled() {
      return this.enabled;
   }

   @versionClass(version10.class)
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   // witnessNode is a generic ManagedObjectReference; the @managedObjectType tag records a
   // HostSystem, but the setter assigns any reference without checking its type.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version10.class)
   @Deprecated
   public ManagedObjectReference getWitnessNode() {
      return this.witnessNode;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version10.class)
   @Deprecated
   public void setWitnessNode(ManagedObjectReference witnessNode) {
      this.witnessNode = witnessNode;
   }

   @optional
   @versionClass(version10.class)
   @Deprecated
   public String getWitnessNodeUuid() {
      return this.witnessNodeUuid;
   }

   @optional
   @versionClass(version10.class)
   @Deprecated
   public void setWitnessNodeUuid(String witnessNodeUuid) {
      this.witnessNodeUuid = witnessNodeUuid;
   }

   @optional
   @versionClass(version10.class)
   @Deprecated
   public String getWitnessNodeIPAddresses() {
      return this.witnessNodeIPAddresses;
   }

   @optional
   @versionClass(version10.class)
   @Deprecated
   public void setWitnessNodeIPAddresses(String witnessNodeIPAddresses) {
      this.witnessNodeIPAddresses = witnessNodeIPAddresses;
   }

   @optional
   @versionClass(version10.class)
   @Deprecated
   public String getPreferredFdName() {
      return this.preferredFdName;
   }

   @optional
   @versionClass(version10.class)
   @Deprecated
   public void setPreferredFdName(String preferredFdName) {
      this.preferredFdName = preferredFdName;
   }

   @optional
   @versionClass(version10.class)
   @Deprecated
   public String getPreferredFdUuid() {
      return this.preferredFdUuid;
   }

   @optional
   @versionClass(version10.class)
   @Deprecated
   public void setPreferredFdUuid(String preferredFdUuid) {
      this.preferredFdUuid = preferredFdUuid;
   }

   // isMetadataMode and getMetadataMode both return the same Boolean field and only the is-form is
   // deprecated; toString uses the is-form, and an unset value prints as null rather than false.
   @optional
   @versionClass(version12.class)
   @Deprecated
   public Boolean isMetadataMode() {
      return this.metadataMode;
   }

   @optional
   @versionClass(version12.class)
   public Boolean getMetadataMode() {
      return this.metadataMode;
   }

   @optional
   @versionClass(version12.class)
   public void setMetadataMode(Boolean metadataMode) {
      this.metadataMode = metadataMode;
   }

   // witnessHosts carries the version12 tag, later than the version10 tag on the class; a null
   // array prints as null in toString.
   @list
   @optional
   @versionClass(version12.class)
   public VsanWitnessConfig[] getWitnessHosts() {
      return this.witnessHosts;
   }

   @list
   @optional
   @versionClass(version12.class)
   public void setWitnessHosts(VsanWitnessConfig[] witnessHosts) {
      this.witnessHosts = witnessHosts;
   }

   // witnessContainers is the only property tagged with VSAN_WitnessContainerization instead of a
   // numbered version class.
   @list
   @optional
   @versionClass(VSAN_WitnessContainerization.class)
   public VsanWitnessContainerConfig[] getWitnessContainers() {
      return this.witnessContainers;
   }

   @list
   @optional
   @versionClass(VSAN_WitnessContainerization.class)
   public void setWitnessContainers(VsanWitnessContainerConfig[] witnessContainers) {
      this.witnessContainers = witnessContainers;
   }

   /** @exclude */
   @Override
   public String toString() {
      // 440 is only a starting capacity; the builder grows for longer dumps.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.cluster.VsanClusterMetroConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               // Commas go between entries only: with a single entry no comma is written, with two
               // the first gets one.
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("enabled = ").append(this.isEnabled()).append(",\n");
      objString.append("   ").append("witnessNode = ");
      // witnessNode is a single reference, so it is printed inline through StringUtil.indent with
      // false rather than as a bracketed list.
      if (this.getWitnessNode() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getWitnessNode(), false));
      }
      objString.append(",\n");
      // The deprecated string properties are still printed, so the output can show both the
      // single-witness fields and the witnessHosts array.
      objString.append("   ").append("witnessNodeUuid = ").append(this.getWitnessNodeUuid()).append(",\n");
      objString.append("   ").append("witnessNodeIPAddresses = ").append(this.getWitnessNodeIPAddresses()).append(",\n");
      objString.append("   ").append("preferredFdName = ").append(this.getPreferredFdName()).append(",\n");
      objString.append("   ").append("preferredFdUuid = ").append(this.getPreferredFdUuid()).append(",\n");
      // Reads through the deprecated is-form; getMetadataMode would give the same value.
      objString.append("   ").append("metadataMode = ").append(this.isMetadataMode()).append(",\n");
      objString.append("   ").append("witnessHosts = ");
      if (this.getWitnessHosts() == null) {
         objString.append("null");
      } else {
         // The header names vim.cluster.VsanWitnessConfig, the element type of witnessHosts, ahead
         // of the entries.
         objString.append("(vim.cluster.VsanWitnessConfig) [\n");
         for (int i=0; i < this.getWitnessHosts().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getWitnessHosts()[i], true));
            if (i < this.getWitnessHosts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("witnessContainers = ");
      if (this.getWitnessContainers() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanWitnessContainerConfig) [\n");
         for (int i=0; i < this.getWitnessContainers().length; ++i) {
            // Each container entry is rendered by its own toString; a null entry becomes the text
            // null through the string concatenation.
            objString.append("      ").append(StringUtil.indent("" + this.getWitnessContainers()[i], true));
            if (i < this.getWitnessContainers().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The final property gets no trailing comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
