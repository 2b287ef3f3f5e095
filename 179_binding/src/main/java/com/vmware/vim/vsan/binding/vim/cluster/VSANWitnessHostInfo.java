/*
 * Describes the witness host of a stretched cluster: its node identifier, fault domain name,
 * preferred fault domain name and identifier, unicast agent address, host reference, a metadata
 * flag, and nested witness container details. All eight properties live in public fields, which
 * the constructor fills at once or the setters fill one at a time. Getters return the stored
 * values directly, and only nodeUuid's accessors lack the optional annotation. The properties are
 * tagged with three different version classes. toString prints the inherited dynamic data, then
 * every property in property order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_WitnessContainerization;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * This type describes the VSAN witness host info.
 */
@versionClass(com.vmware.vim.binding.vim.version.version10.class)
@wsdlName("VimClusterVSANWitnessHostInfo")
@data
@propertyOrder(
{
    "nodeUuid",
    "faultDomainName",
    "preferredFdName",
    "preferredFdUuid",
    "unicastAgentAddr",
    "host",
    "metadataMode",
    "witnessContainerInfo"
})
public class VSANWitnessHostInfo
extends DynamicDataImpl
{

   private static final long serialVersionUID = 1L;

   // The only property whose accessors carry no optional annotation, but nothing in this class
   // rejects a null value.
   public String                      nodeUuid;
   public String                      faultDomainName;
   // The preferred fault domain is given both by name here and by identifier in the next field.
   // The two are independent fields, and nothing here keeps them consistent.
   public String                      preferredFdName;
   public String                      preferredFdUuid;
   // Stored as free text; no address format is checked here.
   public String                      unicastAgentAddr;
   // Reference to the witness host itself; it may be null, and toString then prints null instead
   // of indenting its text.
   public ManagedObjectReference      host;
   // A boxed Boolean with three states, true, false and null; unboxing a null value throws a
   // NullPointerException.
   public Boolean                     metadataMode;
   // A nested data object held by reference, so changes made to it after assignment show through
   // this object, and toString embeds its current text.
   public VsanWitnessContainer        witnessContainerInfo;

   /**
    * Default constructor
    */
   public VSANWitnessHostInfo()
   {
   }

   /**
    * All parameters constructor
    * @param nodeUuid nodeUuid type: string
    * @param faultDomainName faultDomainName type: string
    * @param preferredFdName preferredFdName type: string
    * @param preferredFdUuid preferredFdUuid type: string
    * @param unicastAgentAddr unicastAgentAddr type: string
    * @param host host type: vim.HostSystem
    * @param metadataMode metadataMode type: boolean
    * @param witnessContainerInfo witnessContainerInfo type: vim.cluster.VsanWitnessContainer
    */
   public VSANWitnessHostInfo(
      String nodeUuid,
      String faultDomainName,
      String preferredFdName,
      String preferredFdUuid,
      String unicastAgentAddr,
      ManagedObjectReference host,
      Boolean metadataMode,
      VsanWitnessContainer witnessContainerInfo)
   {
      // Stores all eight arguments unchanged, in the same order as the property order annotation,
      // so nulls pass straight through.
      this.nodeUuid = nodeUuid;
      this.faultDomainName = faultDomainName;
      this.preferredFdName = preferredFdName;
      this.preferredFdUuid = preferredFdUuid;
      this.unicastAgentAddr = unicastAgentAddr;
      this.host = host;
      this.metadataMode = metadataMode;
      this.witnessContainerInfo = witnessContainerInfo;
   }

   /**
    * Get the nodeUuid property.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public String getNodeUuid() { 
      // Returns the field as stored; an unset identifier comes back as null.
      return this.nodeUuid; 
   }

   /**
    * Set the nodeUuid property.
    * @param nodeUuid nodeUuid type: string
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setNodeUuid(String nodeUuid)
   {
      this.nodeUuid = nodeUuid;
   }


   /**
    * Get the faultDomainName property.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public String getFaultDomainName() { 
      return this.faultDomainName; 
   }

   /**
    * Set the faultDomainName property.
    * @param faultDomainName faultDomainName type: string
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setFaultDomainName(String faultDomainName)
   {
      this.faultDomainName = faultDomainName;
   }


   /**
    * Get the preferredFdName property.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public String getPreferredFdName() { 
      return this.preferredFdName; 
   }

   /**
    * Set the preferredFdName property.
    * @param preferredFdName preferredFdName type: string
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setPreferredFdName(String preferredFdName)
   {
      this.preferredFdName = preferredFdName;
   }


   /**
    * Get the preferredFdUuid property.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public String getPreferredFdUuid() { 
      return this.preferredFdUuid; 
   }

   /**
    * Set the preferredFdUuid property.
    * @param preferredFdUuid preferredFdUuid type: string
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setPreferredFdUuid(String preferredFdUuid)
   {
      this.preferredFdUuid = preferredFdUuid;
   }


   /**
    * Get the unicastAgentAddr property.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public String getUnicastAgentAddr() { 
      return this.unicastAgentAddr; 
   }

   /**
    * Set the unicastAgentAddr property.
    * @param unicastAgentAddr unicastAgentAddr type: string
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setUnicastAgentAddr(String unicastAgentAddr)
   {
      this.unicastAgentAddr = unicastAgentAddr;
   }


   /**
    * Get the host property.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public ManagedObjectReference getHost() { 
      return this.host; 
   }

   /**
    * Set the host property.
    * @param host host type: vim.HostSystem
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setHost(ManagedObjectReference host)
   {
      this.host = host;
   }


   /**
    * Get the metadataMode property.
    */
   @optional
   @versionClass(version12.class)
   @Deprecated
   public Boolean isMetadataMode() { 
      // A deprecated alias of getMetadataMode that returns the same field. toString uses this
      // accessor, so the two must keep returning the same value.
      return this.metadataMode; 
   }

   /**
    * Get the metadataMode property.
    */
   @optional
   @versionClass(version12.class)
   public Boolean getMetadataMode() { 
      return this.metadataMode; 
   }

   /**
    * Set the metadataMode property.
    * @param metadataMode metadataMode type: boolean
    */
   @optional
   @versionClass(version12.class)
   public void setMetadataMode(Boolean metadataMode)
   {
      this.metadataMode = metadataMode;
   }


   /**
    * Get the witnessContainerInfo property.
    */
   @optional
   @versionClass(VSAN_WitnessContainerization.class)
   public VsanWitnessContainer getWitnessContainerInfo() { 
      // Returns the same container instance that was stored, not a copy.
      return this.witnessContainerInfo; 
   }

   /**
    * Set the witnessContainerInfo property.
    * @param witnessContainerInfo witnessContainerInfo type: vim.cluster.VsanWitnessContainer
    */
   @optional
   @versionClass(VSAN_WitnessContainerization.class)
   public void setWitnessContainerInfo(VsanWitnessContainer witnessContainerInfo)
   {
      this.witnessContainerInfo = witnessContainerInfo;
   }


   @Override
   public String toString()
   {
      // The 400-character starting capacity is larger than in the sibling classes because more
      // properties are printed, but it is only a sizing hint.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.cluster.VSANWitnessHostInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property sits on its own line, with a comma after every entry but the
         // last; with one entry, no comma is printed.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The five string properties are appended directly, and StringBuilder writes the text null
      // for any null value.
      objString.append("   ").append("nodeUuid = ").append(this.getNodeUuid()).append(",\n");
      objString.append("   ").append("faultDomainName = ").append(this.getFaultDomainName()).append(",\n");
      objString.append("   ").append("preferredFdName = ").append(this.getPreferredFdName()).append(",\n");
      objString.append("   ").append("preferredFdUuid = ").append(this.getPreferredFdUuid()).append(",\n");
      objString.append("   ").append("unicastAgentAddr = ").append(this.getUnicastAgentAddr()).append(",\n");
      objString.append("   ").append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         // A non-null host reference is turned into text by concatenation and passed through
         // StringUtil.indent before it is appended.
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      // Read through the deprecated is-prefixed getter, so a null flag prints as null.
      objString.append("   ").append("metadataMode = ").append(this.isMetadataMode()).append(",\n");
      objString.append("   ").append("witnessContainerInfo = ");
      // A null container prints as null; otherwise its own toString text is passed through
      // StringUtil.indent, as is done for the host reference.
      if (this.getWitnessContainerInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getWitnessContainerInfo(), false));
      }
      // The final property gets only a newline and no comma, so the closing brace ends the text
      // cleanly.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
