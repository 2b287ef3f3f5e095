package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version8;

/**
 * This data object type encapsulates DRS runtime stats in a VSAN Cluster
 *
 */
@versionClass(version8.class)
@wsdlName("VsanHostDrsStats")
@data
@propertyOrder({"host",
                "stats",
                "readLocalityPresented",
})
public class DrsStats extends DynamicDataImpl {
   // Fixed serial version; changing the field set without reason to keep old serialized forms
   // readable should be weighed against this constant.
   private static final long serialVersionUID = 1L;

   // Fields are public and also reachable through the accessors, so direct writes skip no checks
   // because the setters perform none.
   public ManagedObjectReference host;
   public Binary stats;
   public Boolean readLocalityPresented;

   public DrsStats() {}

   // Stores the given references as they are; the Binary stats object is shared with the caller,
   // not copied.
   public DrsStats(
      final ManagedObjectReference host,
      final Binary stats,
      final Boolean readLocalityPresented
   )
   {
      this.host = host;
      this.stats = stats;
      this.readLocalityPresented = readLocalityPresented;
   }


   /**
    * Get host system for this drs stats.
    * @return host
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(
      version8.class
   )
   public ManagedObjectReference getHost() {
      return this.host;
   }

   /**
    * Set host system for this drs stats.
    * @param host New host value
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(
      version8.class
   )
   public void setHost(final ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * Get host system stats on vsan.
    * @return stats
    */
   @versionClass(
      version8.class
   )
   public Binary getStats() {
      return this.stats;
   }

   /**
    * Set host system stats on vsan.
    * @param stats New stats value
    */
   @versionClass(
      version8.class
   )
   public void setStats(final Binary stats) {
      this.stats = stats;
   }

   /**
    * True iff the stats presented (or to-be-presented) by this object include
    * read locality information for the host's components.
    * @deprecated 
    * @return readLocalityPresented
    */
   @versionClass(
      version16.class
   )
   @Deprecated
   @optional
   public Boolean isReadLocalityPresented() {
      return this.readLocalityPresented;
   }

   /**
    * True iff the stats presented (or to-be-presented) by this object include
    * read locality information for the host's components.
    * @return readLocalityPresented
    */
   @versionClass(
      version16.class
   )
   @optional
   public Boolean getReadLocalityPresented() {
      return this.readLocalityPresented;
   }

   /**
    * True iff the stats presented (or to-be-presented) by this object include
    * read locality information for the host's components.
    * @param readLocalityPresented New readLocalityPresented value
    */
   @versionClass(
      version16.class
   )
   @optional
   public void setReadLocalityPresented(final Boolean readLocalityPresented) {
      this.readLocalityPresented = readLocalityPresented;
   }


   // Builds a multi-line dump in the same layout as the other data objects; the initial capacity
   // of 200 is only a sizing hint and grows as needed.
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.host.DrsStats) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every dynamic property except the last, so an array of three yields two
         // commas.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("host = ");
      // The host reference is indented as a nested block so its own multi-line text lines up under
      // this object.
      if (getHost() == null) {
          objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("stats = ").append(getStats()).append(",\n");
      // Uses the deprecated boolean accessor, which returns the same field as
      // getReadLocalityPresented, so null prints as "null".
      objString.append("   ").append("readLocalityPresented = ").append(this.isReadLocalityPresented()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
