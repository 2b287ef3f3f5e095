/*
 * Describes how the hosts of a stretched cluster are split between two named fault domains: a name
 * and an array of host references for the first domain, and the same pair for the second. Each
 * getter and setter only reads or assigns its public field, with no checks. The arrays are stored
 * and returned as the same instance, so a caller who changes an array it passed in or got back
 * also changes this object. toString walks the inherited dynamic properties and then the four
 * properties in property order, printing each host array element by element.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VSANStretchedClusterFaultDomainConfig data object template.
 */
@versionClass(com.vmware.vim.binding.vim.version.version10.class)
@wsdlName("VimClusterVSANStretchedClusterFaultDomainConfig")
@data
@propertyOrder(
{
    "firstFdName",
    "firstFdHosts",
    "secondFdName",
    "secondFdHosts"
})
public class VSANStretchedClusterFaultDomainConfig
extends DynamicDataImpl
{

   private static final long serialVersionUID = 1L;

   public String                      firstFdName;
   // Host references for the first fault domain; null and an empty array are both accepted, and
   // toString prints them differently, as null versus a header followed directly by the closing
   // bracket.
   public ManagedObjectReference[]    firstFdHosts;
   public String                      secondFdName;
   // Same shape as the first domain's hosts; nothing here stops a host from appearing in both
   // arrays or checks that the two names differ.
   public ManagedObjectReference[]    secondFdHosts;

   /**
    * Default constructor
    */
   public VSANStretchedClusterFaultDomainConfig()
   {
   }

   /**
    * All parameters constructor
    * @param firstFdName firstFdName type: string
    * @param firstFdHosts firstFdHosts type: vim.HostSystem[]
    * @param secondFdName secondFdName type: string
    * @param secondFdHosts secondFdHosts type: vim.HostSystem[]
    */
   public VSANStretchedClusterFaultDomainConfig(
      String firstFdName,
      ManagedObjectReference[] firstFdHosts,
      String secondFdName,
      ManagedObjectReference[] secondFdHosts)
   {
      // The arrays are kept by reference, not copied, so later writes to the caller's arrays show
      // through the getters.
      this.firstFdName = firstFdName;
      this.firstFdHosts = firstFdHosts;
      this.secondFdName = secondFdName;
      this.secondFdHosts = secondFdHosts;
   }

   /**
    * Get the firstFdName property.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public String getFirstFdName() { 
      return this.firstFdName; 
   }

   /**
    * Set the firstFdName property.
    * @param firstFdName firstFdName type: string
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setFirstFdName(String firstFdName)
   {
      this.firstFdName = firstFdName;
   }


   /**
    * Get the firstFdHosts property.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public ManagedObjectReference[] getFirstFdHosts() { 
      return this.firstFdHosts; 
   }

   /**
    * Set the firstFdHosts property.
    * @param firstFdHosts firstFdHosts type: vim.HostSystem[]
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setFirstFdHosts(ManagedObjectReference[] firstFdHosts)
   {
      this.firstFdHosts = firstFdHosts;
   }


   /**
    * Get the secondFdName property.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public String getSecondFdName() { 
      return this.secondFdName; 
   }

   /**
    * Set the secondFdName property.
    * @param secondFdName secondFdName type: string
    */
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setSecondFdName(String secondFdName)
   {
      this.secondFdName = secondFdName;
   }


   /**
    * Get the secondFdHosts property.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public ManagedObjectReference[] getSecondFdHosts() { 
      return this.secondFdHosts; 
   }

   /**
    * Set the secondFdHosts property.
    * @param secondFdHosts secondFdHosts type: vim.HostSystem[]
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass(com.vmware.vim.binding.vim.version.version10.class)
   public void setSecondFdHosts(ManagedObjectReference[] secondFdHosts)
   {
      this.secondFdHosts = secondFdHosts;
   }


   @Override
   public String toString()
   {
      // A capacity of 240 characters is only a starting size; host lists of any length still fit
      // because the builder grows.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VSANStretchedClusterFaultDomainConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property goes on its own line after six spaces, and a comma is added only
         // while i is below length minus 1. With three entries, commas follow the first two, and
         // the third ends with just a newline.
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
      objString.append("   ").append("firstFdName = ").append(this.getFirstFdName()).append(",\n");
      objString.append("   ").append("firstFdHosts = ");
      // Uses the same layout as the dynamic properties, but the header names the element type
      // vim.HostSystem. An empty array yields the header line followed at once by "   ]".
      if (this.getFirstFdHosts() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.HostSystem) [\n");
         for (int i = 0; i < this.getFirstFdHosts().length; i++) {
            // Each host reference is turned into text by string concatenation and then indented
            // with StringUtil.indent, the same way the dynamic property elements are.
            objString.append("      ").append(StringUtil.indent("" + this.getFirstFdHosts()[i], true));
            if (i < this.getFirstFdHosts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The comma separates the first domain's hosts from the next property; only the final
      // property is closed without one.
      objString.append(",\n");
      objString.append("   ").append("secondFdName = ").append(this.getSecondFdName()).append(",\n");
      objString.append("   ").append("secondFdHosts = ");
      // A null second host array prints as null, in the same way as the first.
      if (this.getSecondFdHosts() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.HostSystem) [\n");
         for (int i = 0; i < this.getSecondFdHosts().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getSecondFdHosts()[i], true));
            if (i < this.getSecondFdHosts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Unlike the earlier properties, the last one ends with only a newline, so the closing brace
      // follows it directly.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
