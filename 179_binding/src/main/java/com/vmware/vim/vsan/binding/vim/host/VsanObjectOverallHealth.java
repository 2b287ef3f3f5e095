/*
 * Groups results reported for a set of objects: per-object health entries, compliance results, a
 * compliance flag, arrays of UUID strings, a relayout byte count, a dedup-store health string and
 * a nested stats object. Every member is a boxed type, array or object reference, so null stands
 * for "not reported". The accessors only read or write the public fields. Each accessor pair
 * carries its own version class, from version9 through version14 to v9_0_0_0 and v9_1_0_0,
 * separate from the class-level version9. toString walks the fields in property-order sequence,
 * expanding arrays element by element and nesting the stats object's own text.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.StorageComplianceResult;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version14;

@versionClass(version9.class)
@wsdlName("VsanObjectOverallHealth")
@data
@propertyOrder( { "objectHealthDetail",
      "objectsComplianceDetail",
      "objectVersionCompliance",
      "objectFormatChangeRequiredUuids",
      "objectsRelayoutBytes",
      "globalDedupStoreHealth",
      "objectStats",
      "vsanObjectsForObjectStoreVolumes" })
public class VsanObjectOverallHealth extends DynamicDataImpl {

   // Pinned to 1 so serialized instances stay compatible while fields are unchanged; otherwise
   // Java computes the identifier from the class structure and any edit would break
   // deserialization of older data.
   private static final long serialVersionUID = 1L;


   //
   // Instance Data Members
   //

   public VsanObjectHealth[] objectHealthDetail;
   public StorageComplianceResult[] objectsComplianceDetail;
   // A boxed Boolean gives three states: true, false and null when unset. Both
   // isObjectVersionCompliance and getObjectVersionCompliance read this one field.
   public Boolean objectVersionCompliance;
   public String[] objectFormatChangeRequiredUuids;
   // A Long rather than long, so an unset count is null instead of 0; toString appends it through
   // StringBuilder.append(Object), which prints null for that case.
   public Long objectsRelayoutBytes;
   public String globalDedupStoreHealth;
   public VsanHealthObjectStats objectStats;
   public String[] vsanObjectsForObjectStoreVolumes;

   //
   // Constructors
   //

   /**
    * Default constructor for class VsanObjectOverallHealth. Explicitly declare default
    * constructor when other constructors are present
    */
   public VsanObjectOverallHealth() {
   }

   /**
    * Constructor for the VsanObjectOverallHealth
    */
   public VsanObjectOverallHealth(
         VsanObjectHealth[] objectHealthDetail,
         StorageComplianceResult[] objectsComplianceDetail,
         Boolean objectVersionCompliance,
         String[] objectFormatChangeRequiredUuids,
         Long objectsRelayoutBytes,
         String globalDedupStoreHealth,
         VsanHealthObjectStats objectStats,
         String[] vsanObjectsForObjectStoreVolumes) {

      // Assign all the instance data members
      this.objectHealthDetail = objectHealthDetail;
      // Arrays are kept by reference, so if a caller later changes an element of the array it
      // passed, this object changes too; the getters hand out that same reference.
      this.objectsComplianceDetail = objectsComplianceDetail;
      this.objectVersionCompliance = objectVersionCompliance;
      this.objectFormatChangeRequiredUuids = objectFormatChangeRequiredUuids;
      this.objectsRelayoutBytes = objectsRelayoutBytes;
      this.globalDedupStoreHealth = globalDedupStoreHealth;
      this.objectStats = objectStats;
      this.vsanObjectsForObjectStoreVolumes = vsanObjectsForObjectStoreVolumes;
   }

   //
   // Accessors and Mutators
   //

   // Accessor for objectHealthDetail
   @list
   @optional
   @versionClass(version9.class)
   public VsanObjectHealth[] getObjectHealthDetail() {
      return this.objectHealthDetail;
   }

   // Mutator for objectHealthDetail
   @list
   @optional
   @versionClass(version9.class)
   public void setObjectHealthDetail(VsanObjectHealth[] objectHealthDetail) {
      this.objectHealthDetail = objectHealthDetail;
   }

   // Accessor for objectsComplianceDetail
   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   public StorageComplianceResult[] getObjectsComplianceDetail() {
      // This accessor pair is tagged with the version9 class from the vsan version package, while
      // the class and the other version9 members use the vim version9 imported above; the two are
      // different classes that share a simple name.
      return this.objectsComplianceDetail;
   }

   // Mutator for objectsComplianceDetail
   @list
   @optional
   @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
   public void setObjectsComplianceDetail(
         StorageComplianceResult[] objectsComplianceDetail) {
      this.objectsComplianceDetail = objectsComplianceDetail;
   }

   // Accessor for objectVersionCompliance
   @optional
   @versionClass(version9.class)
   @Deprecated
   public Boolean isObjectVersionCompliance() {
      // Deprecated twin of getObjectVersionCompliance that returns the same field. toString still
      // calls this form, so removing it means switching toString to the get form.
      return this.objectVersionCompliance;
   }

   // Accessor for objectVersionCompliance
   @optional
   @versionClass(version9.class)
   public Boolean getObjectVersionCompliance() {
      return this.objectVersionCompliance;
   }

   // Mutator for objectVersionCompliance
   @optional
   @versionClass(version9.class)
   public void setObjectVersionCompliance(Boolean objectVersionCompliance) {
      this.objectVersionCompliance = objectVersionCompliance;
   }

   // Accessor for objectFormatChangeRequiredUuids
   @map
   @optional
   @versionClass(version14.class)
   public String[] getObjectFormatChangeRequiredUuids() {
      // Returns the stored array itself, not a copy, so sorting or editing the result alters this
      // object's list.
      return this.objectFormatChangeRequiredUuids;
   }

   // Mutator for objectFormatChangeRequiredUuids
   @map
   @optional
   @versionClass(version14.class)
   public void setObjectFormatChangeRequiredUuids(String[] objectFormatChangeRequiredUuids) {
      this.objectFormatChangeRequiredUuids = objectFormatChangeRequiredUuids;
   }

   // Accessor for objectsRelayoutBytes
   @optional
   @versionClass(version14.class)
   public Long getObjectsRelayoutBytes() {
      return this.objectsRelayoutBytes;
   }

   // Mutator for objectsRelayoutBytes
   @optional
   @versionClass(version14.class)
   public void setObjectsRelayoutBytes(Long objectsRelayoutBytes) {
      this.objectsRelayoutBytes = objectsRelayoutBytes;
   }

   // Accessor for globalDedupStoreHealth
   @optional
   @versionClass(v9_0_0_0.class)
   public String getGlobalDedupStoreHealth() {
      return this.globalDedupStoreHealth;
   }

   // Mutator for globalDedupStoreHealth
   @optional
   @versionClass(v9_0_0_0.class)
   public void setGlobalDedupStoreHealth(String globalDedupStoreHealth) {
      this.globalDedupStoreHealth = globalDedupStoreHealth;
   }

   // Accessor for objectStats
   @optional
   @versionClass(v9_1_0_0.class)
   public VsanHealthObjectStats getObjectStats() {
      // The stats value is a single nested object, not a list, which is why toString prints it
      // inline instead of in a bracketed loop.
      return this.objectStats;
   }

   // Mutator for objectStats
   @optional
   @versionClass(v9_1_0_0.class)
   public void setObjectStats(VsanHealthObjectStats objectStats) {
      this.objectStats = objectStats;
   }

   // Accessor for vsanObjectsForObjectStoreVolumes
   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public String[] getVsanObjectsForObjectStoreVolumes() {
      return this.vsanObjectsForObjectStoreVolumes;
   }

   // Mutator for vsanObjectsForObjectStoreVolumes
   @map
   @optional
   @versionClass(v9_1_0_0.class)
   public void setVsanObjectsForObjectStoreVolumes(String[] vsanObjectsForObjectStoreVolumes) {
      this.vsanObjectsForObjectStoreVolumes = vsanObjectsForObjectStoreVolumes;
   }




   /**
    *  Get the string representation of the object.
    *  
    *  @return the string representation.
    */
   public String toString() {

      // 400 is a starting capacity for this larger class; the builder grows as needed, so the
      // figure affects only how often it reallocates.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.host.VsanObjectOverallHealth) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("objectHealthDetail = ");
      if (getObjectHealthDetail() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanObjectHealth) [\n");
         // Same comma rule as the other loops: with three entries, commas follow indices 0 and 1
         // only, because for i = 2 the test 2 < 3 - 1 is false.
         for (int i = 0; i < getObjectHealthDetail().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + getObjectHealthDetail()[i], true));
            if (i < getObjectHealthDetail().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("objectsComplianceDetail = ");
      if (getObjectsComplianceDetail() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.StorageComplianceResult) [\n");
         for (int i = 0; i < getObjectsComplianceDetail().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + getObjectsComplianceDetail()[i], true));
            if (i < getObjectsComplianceDetail().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The Boolean goes through append(Object), so an unset flag prints as null rather than
      // false.
      objString.append("   ").append("objectVersionCompliance = ").append(
            isObjectVersionCompliance()).append(",\n");
      objString.append("   ").append("objectFormatChangeRequiredUuids = ");
      if (getObjectFormatChangeRequiredUuids() == null) {
         objString.append("null");
      } else {
         // String arrays print under the (STRING) label, and each element is appended raw without
         // StringUtil.indent, since a plain string has no nested lines; a null element prints as
         // null.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getObjectFormatChangeRequiredUuids().length; i++) {
            objString.append("      ").append(getObjectFormatChangeRequiredUuids()[i]);
            if (i < getObjectFormatChangeRequiredUuids().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("objectsRelayoutBytes = ").append(
            getObjectsRelayoutBytes()).append(",\n");
      objString.append("   ").append("globalDedupStoreHealth = ").append(
            getGlobalDedupStoreHealth()).append(",\n");
      objString.append("   ").append("objectStats = ");
      if (getObjectStats() == null) {
         objString.append("null");
      } else {
         // The stats text goes through StringUtil.indent with false, unlike the true used for list
         // elements, and gets no leading spaces because it follows the property name on the same
         // line.
         objString.append(StringUtil.indent("" + getObjectStats(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vsanObjectsForObjectStoreVolumes = ");
      if (getVsanObjectsForObjectStoreVolumes() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getVsanObjectsForObjectStoreVolumes().length; i++) {
            objString.append("      ").append(getVsanObjectsForObjectStoreVolumes()[i]);
            if (i < getVsanObjectsForObjectStoreVolumes().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Only the last property ends without a comma; adding a property after it means turning this
      // newline into a comma plus a newline.
      objString.append("\n");
      objString.append("}");
      return objString.toString();

   }

}
