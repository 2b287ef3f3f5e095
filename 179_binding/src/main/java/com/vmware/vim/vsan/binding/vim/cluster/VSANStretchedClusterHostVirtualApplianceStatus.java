/*
 * Reports whether a stretched-cluster host runs as a virtual appliance and which clusters relate
 * to it: a single cluster reference, an array of cluster references, and two nullable Boolean
 * flags. The properties carry different version classes, with the array and the validity flag
 * tagged by version types other than the first two. Every getter and setter only reads or writes
 * its public field. Each Boolean property has a deprecated is-prefixed getter and a get-prefixed
 * getter that return the same field. toString prints the inherited dynamic data, then the four
 * properties in property order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * The VSANStretchedClusterHostVirtualApplianceStatus data object template.
 */
@versionClass(com.vmware.vim.binding.vim.version.version11.class)
@wsdlName("VSANStretchedClusterHostVirtualApplianceStatus")
@data
@propertyOrder(
{
    "vcCluster",
    "isVirtualApp",
    "vcClusters",
    "isVirtualAppValid"
})
public class VSANStretchedClusterHostVirtualApplianceStatus
extends DynamicDataImpl
{

   private static final long serialVersionUID = 1L;

   // A single cluster reference, separate from the vcClusters array; the two fields are
   // independent, and nothing here keeps them in agreement.
   public ManagedObjectReference      vcCluster;
   // A boxed Boolean, so it can be null when unset; unboxing it without a null check throws a
   // NullPointerException.
   public Boolean                     isVirtualApp;
   // May be null or empty, and toString prints the two cases differently: the word null versus a
   // header line followed by a closing bracket.
   public ManagedObjectReference[]    vcClusters;
   // Boxed like isVirtualApp, so it has three states: true, false and null.
   public Boolean                     isVirtualAppValid;

   /**
    * Default constructor
    */
   public VSANStretchedClusterHostVirtualApplianceStatus()
   {
   }

   /**
    * All parameters constructor
    * @param vcCluster vcCluster type: vim.ClusterComputeResource
    * @param isVirtualApp isVirtualApp type: boolean
    * @param vcClusters vcClusters type: vim.ClusterComputeResource[]
    * @param isVirtualAppValid isVirtualAppValid type: boolean
    */
   public VSANStretchedClusterHostVirtualApplianceStatus(
      ManagedObjectReference vcCluster,
      Boolean isVirtualApp,
      ManagedObjectReference[] vcClusters,
      Boolean isVirtualAppValid)
   {
      // Arguments are stored unchanged, and the vcClusters array is kept by reference rather than
      // copied.
      this.vcCluster = vcCluster;
      this.isVirtualApp = isVirtualApp;
      this.vcClusters = vcClusters;
      this.isVirtualAppValid = isVirtualAppValid;
   }

   /**
    * Get the vcCluster property.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public ManagedObjectReference getVcCluster() { 
      return this.vcCluster; 
   }

   /**
    * Set the vcCluster property.
    * @param vcCluster vcCluster type: vim.ClusterComputeResource
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setVcCluster(ManagedObjectReference vcCluster)
   {
      this.vcCluster = vcCluster;
   }


   /**
    * Get the isVirtualApp property.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   @Deprecated
   public Boolean isIsVirtualApp() { 
      // A deprecated alias of getIsVirtualApp that returns the same field. toString calls this
      // accessor, so changing only one of the pair would make the printed value differ from the
      // getter.
      return this.isVirtualApp; 
   }

   /**
    * Get the isVirtualApp property.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public Boolean getIsVirtualApp() { 
      return this.isVirtualApp; 
   }

   /**
    * Set the isVirtualApp property.
    * @param isVirtualApp isVirtualApp type: boolean
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setIsVirtualApp(Boolean isVirtualApp)
   {
      this.isVirtualApp = isVirtualApp;
   }


   /**
    * Get the vcClusters property.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @optional
   @versionClass(version15.class)
   public ManagedObjectReference[] getVcClusters() { 
      // Returns the stored array itself, so writes into it change this object.
      return this.vcClusters; 
   }

   /**
    * Set the vcClusters property.
    * @param vcClusters vcClusters type: vim.ClusterComputeResource[]
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @map
   @optional
   @versionClass(version15.class)
   public void setVcClusters(ManagedObjectReference[] vcClusters)
   {
      this.vcClusters = vcClusters;
   }


   /**
    * Get the isVirtualAppValid property.
    */
   @optional
   @versionClass(version19.class)
   @Deprecated
   public Boolean isIsVirtualAppValid() { 
      // A deprecated alias of getIsVirtualAppValid that reads the same field; toString calls this
      // one too.
      return this.isVirtualAppValid; 
   }

   /**
    * Get the isVirtualAppValid property.
    */
   @optional
   @versionClass(version19.class)
   public Boolean getIsVirtualAppValid() { 
      return this.isVirtualAppValid; 
   }

   /**
    * Set the isVirtualAppValid property.
    * @param isVirtualAppValid isVirtualAppValid type: boolean
    */
   @optional
   @versionClass(version19.class)
   public void setIsVirtualAppValid(Boolean isVirtualAppValid)
   {
      this.isVirtualAppValid = isVirtualAppValid;
   }


   @Override
   public String toString()
   {
      // The 240-character capacity is only a starting size for the buffer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VSANStretchedClusterHostVirtualApplianceStatus) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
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
      objString.append("   ").append("vcCluster = ");
      if (this.getVcCluster() == null) {
         objString.append("null");
      } else {
         // A non-null single cluster reference is turned into text by concatenation and indented
         // with StringUtil.indent; a null one prints as null.
         objString.append(StringUtil.indent("" + this.getVcCluster(), false));
      }
      objString.append(",\n");
      // Goes through the deprecated is-prefixed getter, and a null flag prints as null.
      objString.append("   ").append("isVirtualApp = ").append(this.isIsVirtualApp()).append(",\n");
      objString.append("   ").append("vcClusters = ");
      if (this.getVcClusters() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ClusterComputeResource) [\n");
         // Lists each cluster on its own line with a comma after all but the last. For two
         // clusters, the first line ends with a comma and the second does not.
         for (int i = 0; i < this.getVcClusters().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getVcClusters()[i], true));
            if (i < this.getVcClusters().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The last property ends with a newline and no comma, then the brace closes the object.
      objString.append("   ").append("isVirtualAppValid = ").append(this.isIsVirtualAppValid()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
