/*
 * Carries the parameters of a vSAN object identity query as a plain data object: a list of known
 * SPBM profile UUIDs, an object health version string, a datastore type and a boxed flag for
 * effective capacity. Values enter through the all-fields constructor, the setters or the public
 * fields, and all three routes touch the same fields with no checks. The annotations tag each
 * property with its wire name, its position in the property order and its version class. toString
 * renders every property, including the inherited dynamic type and dynamic properties, as an
 * indented text block.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_OBJ_HEALTH_V2;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * Specify the parameters used to query vsan object info.
 *
 * @class VsanObjIdentityQuerySpec
 *
 *      knownSpbmProfileUuids known SPBM profile UUIDs.
 *
 *      objectHealthVersion object health version.
 *
 *      datastoreType type of the vsan datastore.
 *
 *      includeEffectiveCapacity whether to include effective capacity.
 */
@versionClass(
   version21.class)
@wsdlName("VsanObjIdentityQuerySpec")
@data
@propertyOrder({"knownSpbmProfileUuids", "objectHealthVersion", "datastoreType", "includeEffectiveCapacity", })
public class VsanObjIdentityQuerySpec extends DynamicDataImpl {

   // Leaves every field null, so each property starts out absent until a setter or a direct field
   // write fills it.
   public VsanObjIdentityQuerySpec() {

   }

   // Stores each argument as given; the UUID array is kept by reference, not copied, so later
   // changes to the caller's array show up here and in toString.
   public VsanObjIdentityQuerySpec(String [] knownSpbmProfileUuids, String objectHealthVersion, String datastoreType, Boolean includeEffectiveCapacity)
   {
      super();
      this.knownSpbmProfileUuids = knownSpbmProfileUuids;
      this.objectHealthVersion = objectHealthVersion;
      this.datastoreType = datastoreType;
      this.includeEffectiveCapacity = includeEffectiveCapacity;
   }

   private static final long serialVersionUID = 1L;
   // Null means no UUIDs were given; an empty array stays distinct from null and prints as an
   // empty bracket pair in toString.
   public String [] knownSpbmProfileUuids;

   @map
   @optional
   @versionClass(
      version21.class)
   public String [] getKnownSpbmProfileUuids(){ return knownSpbmProfileUuids; }

   @map
   @optional
   @versionClass(
      version21.class)
   public void setKnownSpbmProfileUuids(String [] knownSpbmProfileUuids){ this.knownSpbmProfileUuids = knownSpbmProfileUuids; }

   public String objectHealthVersion;

   @optional
   @versionClass(
      VSAN_OBJ_HEALTH_V2.class)
   public String getObjectHealthVersion(){ return objectHealthVersion; }

   @optional
   @versionClass(
      VSAN_OBJ_HEALTH_V2.class)
   public void setObjectHealthVersion(String objectHealthVersion){ this.objectHealthVersion = objectHealthVersion; }
   public String datastoreType;

   @optional
   @versionClass(
      VSAN_OBJ_HEALTH_V2.class)
   public String getDatastoreType(){ return datastoreType; }

   @optional
   @versionClass(
      VSAN_OBJ_HEALTH_V2.class)
   public void setDatastoreType(String datastoreType){ this.datastoreType = datastoreType; }
   // Boxed so that three states exist (null, true and false); toString prints null for the unset
   // case.
   public Boolean includeEffectiveCapacity;

   // Returns the same field as getIncludeEffectiveCapacity; toString reads through this one, so
   // both give the same output.
   @optional
   @versionClass(
      v9_1_0_0.class)
   @Deprecated
   public Boolean isIncludeEffectiveCapacity(){ return includeEffectiveCapacity; }
   @optional
   @versionClass(
      v9_1_0_0.class)
   public Boolean getIncludeEffectiveCapacity(){ return includeEffectiveCapacity; }

   @optional
   @versionClass(
      v9_1_0_0.class)
   public void setIncludeEffectiveCapacity(Boolean includeEffectiveCapacity){ this.includeEffectiveCapacity = includeEffectiveCapacity; }

   public String toString() {
      // 240 is only the starting capacity; the builder grows if the rendered text is longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanObjIdentityQuerySpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows each element but the last: with two entries, index 0 gets one and index
         // 1 does not, and each entry sits on its own line.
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
      objString.append("   ").append("knownSpbmProfileUuids = ");
      if (getKnownSpbmProfileUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // UUID entries are appended directly, without the StringUtil.indent call the dynamic
         // properties go through, and a null element prints as null; an empty array yields the
         // header line followed directly by the closing bracket.
         for (int i = 0; i < getKnownSpbmProfileUuids().length; i++) {
            objString.append("      ").append(getKnownSpbmProfileUuids()[i]);
            if (i < getKnownSpbmProfileUuids().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("objectHealthVersion = ").append(getObjectHealthVersion()).append(",\n");
      objString.append("   ").append("datastoreType = ").append(getDatastoreType()).append(",\n");
      // The last property gets no trailing comma, matching the rule the loops use for their final
      // entry.
      objString.append("   ").append("includeEffectiveCapacity = ").append(isIncludeEffectiveCapacity()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
