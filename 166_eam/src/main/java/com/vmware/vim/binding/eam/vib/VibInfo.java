/*
 * Holds the descriptive data for one VIB package as a serializable data object: five text fields,
 * an optional nested set of software tags and a release timestamp. Every field is public and can
 * also be read or written through a matching getter and setter. One constructor leaves all seven
 * fields null and the other assigns all seven at once. The toString method builds a multi-line
 * dump of the fields and hands the nested tags to SoftwareTags.toString, which follows the same
 * layout. Fields and accessors need no particular call order.
 */
package com.vmware.vim.binding.eam.vib;

import com.vmware.vim.binding.eam.version.version6;
import com.vmware.vim.binding.eam.version.version6_5;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The 'VibInfo' data object describes a VIB package content.
 */
@wsdlName("VibVibInfo")
@versionClass(version6.class)
@propertyOrder({
   "id",
   "name",
   "version",
   "vendor",
   "summary",
   "softwareTags",
   "releaseDate"
})

@Deprecated
@data
public class VibInfo extends DynamicDataImpl {
   // A fixed serialVersionUID of 1 means a serialized stream is accepted only if it was written
   // with this same value.
   private static final long serialVersionUID = 1L;
   /** The unique identifier for this VIB. **/
   public String  id;
   /** The unique name for the VIB. **/
   public String  name;
   /** The version of the VIB. **/
   public String  version;
   /** The vendor name for this VIB. **/
   public String  vendor;
   /** Description about this VIB. **/
   public String  summary;
   /** Software tags for this VIB. **/
   public SoftwareTags  softwareTags;
   /** The timestamp for when VIB was released. **/
   public Calendar  releaseDate;

   // Leaves every field null, so callers fill the object through the setters or the public fields.
   public VibInfo() {
   }

   /**
    * @param id The unique identifier for this VIB.
    * @param name The unique name for the VIB.
    * @param version The version of the VIB.
    * @param vendor The vendor name for this VIB.
    * @param summary Description about this VIB.
    * @param softwareTags Software tags for this VIB.
    * @param releaseDate The timestamp for when VIB was released.
    */
   public VibInfo(
         String id,
         String name,
         String version,
         String vendor,
         String summary,
         SoftwareTags softwareTags,
         Calendar releaseDate) {
      // References are stored as given, with no copy and no check, so null is accepted and the
      // caller's Calendar and SoftwareTags stay shared with this object.
      this.id = id;
      this.name = name;
      this.version = version;
      this.vendor = vendor;
      this.summary = summary;
      this.softwareTags = softwareTags;
      this.releaseDate = releaseDate;
   }

   @versionClass(version6.class)
   @Deprecated
   public String getId() {
      return this.id;
   }

   @versionClass(version6.class)
   @Deprecated
   public void setId(String id) {
      this.id = id;
   }

   @versionClass(version6.class)
   @Deprecated
   public String getName() {
      return this.name;
   }

   @versionClass(version6.class)
   @Deprecated
   public void setName(String name) {
      this.name = name;
   }

   @versionClass(version6.class)
   @Deprecated
   public String getVersion() {
      return this.version;
   }

   @versionClass(version6.class)
   @Deprecated
   public void setVersion(String version) {
      this.version = version;
   }

   @versionClass(version6.class)
   @Deprecated
   public String getVendor() {
      return this.vendor;
   }

   @versionClass(version6.class)
   @Deprecated
   public void setVendor(String vendor) {
      this.vendor = vendor;
   }

   @versionClass(version6.class)
   @Deprecated
   public String getSummary() {
      return this.summary;
   }

   @versionClass(version6.class)
   @Deprecated
   public void setSummary(String summary) {
      this.summary = summary;
   }

   // Unlike the other properties, softwareTags is marked optional and tied to version6_5, so it
   // may be null; toString prints "null" in that case.
   @optional
   @versionClass(version6_5.class)
   @Deprecated
   public SoftwareTags getSoftwareTags() {
      return this.softwareTags;
   }

   @optional
   @versionClass(version6_5.class)
   @Deprecated
   public void setSoftwareTags(SoftwareTags softwareTags) {
      this.softwareTags = softwareTags;
   }

   @versionClass(version6.class)
   @Deprecated
   public Calendar getReleaseDate() {
      return this.releaseDate;
   }

   @versionClass(version6.class)
   @Deprecated
   public void setReleaseDate(Calendar releaseDate) {
      this.releaseDate = releaseDate;
   }

   // Wraps a single string array of tags, marked both map and optional, as its own data object
   // under version6_5.
   @versionClass(version6_5.class)
   @wsdlName("VibVibInfoSoftwareTags")
   @propertyOrder("tags")
   @data
   public static class SoftwareTags extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      /** list of software tags **/
      public String[]  tags;

      public SoftwareTags() {
      }

      /**
       * @param tags list of software tags
       */
      public SoftwareTags(String[] tags) {
         // Keeps the caller's array itself, so later changes to that array show through getTags.
         this.tags = tags;
      }

      @map
      @optional
      @versionClass(version6_5.class)
      public String[] getTags() {
         return this.tags;
      }

      @map
      @optional
      @versionClass(version6_5.class)
      public void setTags(String[] tags) {
         this.tags = tags;
      }

      @Override
      public String toString() {
         // The capacity of 120 is only a starting size; the builder grows as needed.
         StringBuilder objString = new StringBuilder(120);
         objString.append("(eam.vib.SoftwareTags) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamic-property array prints as "null". Otherwise each entry is indented with
         // StringUtil.indent and followed by a comma, except the last entry, so two entries give
         // "entry0," and then "entry1" before the closing "]".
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
         objString.append("   ").append("tags = ");
         // Tags follow the same layout but are appended without indenting. For example, {"a","b"}
         // gives the lines "      a," and "      b", then "   ]". A null element prints as "null"
         // because StringBuilder appends null strings that way.
         if (this.getTags() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getTags().length; i++) {
               objString.append("      ").append(this.getTags()[i]);
               if (i < this.getTags().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // Only the closing brace follows the last field, with no trailing comma.
         objString.append("\n}");
         return objString.toString();
      }
   }

   @Override
   public String toString() {
      // Starts larger than the nested class's builder because more fields are printed; this is
      // only a starting size.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(eam.vib.VibInfo) {\n");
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
      // Scalar fields are appended directly, so a null value prints as "null" rather than failing.
      objString.append("   ").append("id = ").append(this.getId())
            .append(",\n");
      objString.append("   ").append("name = ").append(this.getName())
            .append(",\n");
      objString.append("   ").append("version = ").append(this.getVersion())
            .append(",\n");
      objString.append("   ").append("vendor = ").append(this.getVendor())
            .append(",\n");
      objString.append("   ").append("summary = ").append(this.getSummary())
            .append(",\n");
      objString.append("   ").append("softwareTags = ");
      if (this.getSoftwareTags() == null) {
         objString.append("null");
      } else {
         // The nested object is rendered by its own toString and then passed through
         // StringUtil.indent with false, unlike the true used for each dynamic property.
         objString.append(StringUtil.indent("" + this.getSoftwareTags(), false));
      }
      objString.append(",\n");
      // StringBuilder.append(Object) prints the Calendar through its toString, not as a formatted
      // date. This last field has no trailing comma before the closing brace.
      objString.append("   ").append("releaseDate = ").append(this.getReleaseDate());
      objString.append("\n}");
      return objString.toString();
   }
}
