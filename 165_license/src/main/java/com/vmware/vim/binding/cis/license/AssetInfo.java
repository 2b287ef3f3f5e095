/*
 * Holds the description of one licensed asset as a data object: its identifiers, name and version,
 * product, any evaluation or assigned license, cost unit usage, features in use, an evaluation
 * flag and free key-value properties. Each of the twelve data fields is public and also reachable
 * through a getter and setter that read or write it directly, so the constructor, setters and
 * direct field writes all change the same state. toString walks the fields in the same order as
 * the propertyOrder annotation and nests the printed form of Product, License, CostUnitUsage,
 * Feature and KeyAnyValue values inside its own block.
 */
package com.vmware.vim.binding.cis.license;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This structure describes a given asset's properties.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseAssetInfo")
@data
@propertyOrder({"instanceId", "scopeId", "ownerServiceId", "name", "version", "product", "evalInfo", "costUnitUsage", "featuresInUse", "license", "inEvaluation", "properties"})
public class AssetInfo extends DynamicDataImpl {

   // Serialization version ID.
   private static final long serialVersionUID = 1L;

   // Together with scopeId this identifies the asset; its getter carries no @optional marker,
   // unlike the one for scopeId.
   public String instanceId;

   public String scopeId;

   public String ownerServiceId;

   public String name;

   public String version;

   public Product product;

   // evalInfo and license share the License type, so toString prints each as a complete nested
   // License block, or as null when unset.
   public License evalInfo;

   // The arrays here are held by reference: the constructor, setters and getters pass the same
   // array object around, so changing an element through a returned array changes this asset.
   public CostUnitUsage[] costUnitUsage;

   public Feature[] featuresInUse;

   public License license;

   // Primitive, so it is false after the no-argument constructor, and toString prints true or
   // false, never null.
   public boolean inEvaluation;

   // Key-value pairs carried as an array; its getter and setter are marked @map, while
   // costUnitUsage and featuresInUse are marked @list.
   public KeyAnyValue[] properties;

   // Leaves every reference field null and inEvaluation false; callers then fill fields by setter
   // or by direct assignment.
   public AssetInfo() {
   }

   // Assigns each argument to the field of the same name, with no null checks and no copying of
   // the arrays, in propertyOrder order.
   public AssetInfo (
         String instanceId,
         String scopeId,
         String ownerServiceId,
         String name,
         String version,
         Product product,
         License evalInfo,
         CostUnitUsage[] costUnitUsage,
         Feature[] featuresInUse,
         License license,
         boolean inEvaluation,
         KeyAnyValue[] properties) {
      this.instanceId = instanceId;
      this.scopeId = scopeId;
      this.ownerServiceId = ownerServiceId;
      this.name = name;
      this.version = version;
      this.product = product;
      this.evalInfo = evalInfo;
      this.costUnitUsage = costUnitUsage;
      this.featuresInUse = featuresInUse;
      this.license = license;
      this.inEvaluation = inEvaluation;
      this.properties = properties;
   }

   /**
    * @return String
    */
   @versionClass(version1.class)
   public String getInstanceId() {
      return this.instanceId;
   }

   /**
    * @param instanceId
    */
   @versionClass(version1.class)
   public void setInstanceId(String instanceId) {
      this.instanceId = instanceId;
   }

   /**
    * @return String
    */
   @optional
   @versionClass(version1.class)
   public String getScopeId() {
      return this.scopeId;
   }

   /**
    * @param scopeId
    */
   @optional
   @versionClass(version1.class)
   public void setScopeId(String scopeId) {
      this.scopeId = scopeId;
   }

   /**
    * @return String
    */
   @optional
   @versionClass(version1.class)
   public String getOwnerServiceId() {
      return this.ownerServiceId;
   }

   /**
    * @param ownerServiceId
    */
   @optional
   @versionClass(version1.class)
   public void setOwnerServiceId(String ownerServiceId) {
      this.ownerServiceId = ownerServiceId;
   }

   /**
    * Asset name.
    *
    * @return String
    */
   @versionClass(version1.class)
   public String getName() {
      return this.name;
   }

   /**
    * Asset name.
    *
    * @param name
    */
   @versionClass(version1.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Version.
    *
    * @return String
    */
   @optional
   @versionClass(version1.class)
   public String getVersion() {
      return this.version;
   }

   /**
    * Version.
    *
    * @param version
    */
   @optional
   @versionClass(version1.class)
   public void setVersion(String version) {
      this.version = version;
   }

   /**
    * Product line and edition.
    *
    * @return Product
    */
   @versionClass(version1.class)
   public Product getProduct() {
      return this.product;
   }

   /**
    * Product line and edition.
    *
    * @param product
    */
   @versionClass(version1.class)
   public void setProduct(Product product) {
      this.product = product;
   }

   /**
    * The evaluation info, if currently assigned.
    *
    * @return License
    */
   @optional
   @versionClass(version1.class)
   public License getEvalInfo() {
      return this.evalInfo;
   }

   /**
    * The evaluation info, if currently assigned.
    *
    * @param evalInfo
    */
   @optional
   @versionClass(version1.class)
   public void setEvalInfo(License evalInfo) {
      this.evalInfo = evalInfo;
   }

   /**
    * The cost unit usage.
    *
    * @return CostUnitUsage[]
    */
   @list
   @optional
   @versionClass(version1.class)
   public CostUnitUsage[] getCostUnitUsage() {
      // Returns the stored array itself, or null when it was never set; toString prints a null
      // array differently from an empty one.
      return this.costUnitUsage;
   }

   /**
    * The cost unit usage.
    *
    * @param costUnitUsage
    */
   @list
   @optional
   @versionClass(version1.class)
   public void setCostUnitUsage(CostUnitUsage[] costUnitUsage) {
      this.costUnitUsage = costUnitUsage;
   }

   /**
    * A list of features in use.
    *
    * @return Feature[]
    */
   @list
   @optional
   @versionClass(version1.class)
   public Feature[] getFeaturesInUse() {
      return this.featuresInUse;
   }

   /**
    * A list of features in use.
    *
    * @param featuresInUse
    */
   @list
   @optional
   @versionClass(version1.class)
   public void setFeaturesInUse(Feature[] featuresInUse) {
      this.featuresInUse = featuresInUse;
   }

   /**
    * The license assigned to this asset, if any.
    *
    * @return License
    */
   @optional
   @versionClass(version1.class)
   public License getLicense() {
      return this.license;
   }

   /**
    * The license assigned to this asset, if any.
    *
    * @param license
    */
   @optional
   @versionClass(version1.class)
   public void setLicense(License license) {
      this.license = license;
   }

   /**
    * Is asset running in an evaluation mode.
    *
    * @return boolean
    */
   @versionClass(version1.class)
   public boolean isInEvaluation() {
      // Uses the is prefix because the field is a primitive boolean.
      return this.inEvaluation;
   }

   /**
    * Is asset running in an evaluation mode.
    *
    * @param inEvaluation
    */
   @versionClass(version1.class)
   public void setInEvaluation(boolean inEvaluation) {
      this.inEvaluation = inEvaluation;
   }

   /**
    * A list of key value pairs.
    *
    * @return KeyAnyValue[]
    */
   @map
   @optional
   @versionClass(version1.class)
   public KeyAnyValue[] getProperties() {
      return this.properties;
   }

   /**
    * A list of key value pairs.
    *
    * @param properties
    */
   @map
   @optional
   @versionClass(version1.class)
   public void setProperties(KeyAnyValue[] properties) {
      this.properties = properties;
   }

   // Builds a multi-line text form: a type header, then dynamicType, dynamicProperty and the
   // twelve fields, each on a line indented three spaces and separated by commas, closed by a
   // brace.
   @Override
   public String toString() {
      // A new StringBuilder has capacity of 16 characters, which will require
      // resizing. A StringBuilder created with the size below should not be
      // resized (but can be if required)
      StringBuilder objString = new StringBuilder(560);

      objString.append("(cis.license.AssetInfo) {\n");

      // dynamicType and dynamicProperty come from the inherited getters and are printed before
      // this class's own fields.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, while an empty one prints its header followed by a
      // closing bracket with no elements; costUnitUsage, featuresInUse and properties below follow
      // the same rule.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with an empty string turns each element into its toString text, or
            // into null for a null element, before indenting; array elements pass true to indent,
            // while single nested objects pass false.
            objString.append("      ")
                     .append(StringUtil.indent(
                        "" + getDynamicProperty()[i], true));
            // Adds a comma after every element but the last: with three elements, indices 0 and 1
            // get one and index 2 does not.
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Strings are appended as they are; StringBuilder writes a null reference as the text null,
      // so these lines need no null check.
      objString.append("   ").append("instanceId = ").append(getInstanceId()).append(",\n");

      objString.append("   ").append("scopeId = ").append(getScopeId()).append(",\n");

      objString.append("   ").append("ownerServiceId = ").append(getOwnerServiceId()).append(",\n");

      objString.append("   ").append("name = ").append(getName()).append(",\n");

      objString.append("   ").append("version = ").append(getVersion()).append(",\n");

      objString.append("   ").append("product = ");
      // Nested objects are checked for null before their text goes through StringUtil.indent; a
      // set Product is printed by its own toString.
      if (getProduct() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProduct(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("evalInfo = ");
      if (getEvalInfo() == null) {
         objString.append("null");
      } else {
         // A set evalInfo prints the full License block, which in turn nests the text of its
         // LicenseInfo.
         objString.append(StringUtil.indent("" + getEvalInfo(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("costUnitUsage = ");
      // Same null-versus-empty handling as dynamicProperty, with a CostUnitUsage header; each
      // element prints its unit block and value.
      if (getCostUnitUsage() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.CostUnitUsage) [\n");
         for (int i = 0; i < getCostUnitUsage().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(
                        "" + getCostUnitUsage()[i], true));
            if (i < (getCostUnitUsage().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("featuresInUse = ");
      if (getFeaturesInUse() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.Feature) [\n");
         for (int i = 0; i < getFeaturesInUse().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(
                        "" + getFeaturesInUse()[i], true));
            if (i < (getFeaturesInUse().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("license = ");
      if (getLicense() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getLicense(), false));
      }
      objString.append(",\n");

      // Appends the primitive directly, giving true or false.
      objString.append("   ").append("inEvaluation = ").append(isInEvaluation()).append(",\n");

      objString.append("   ").append("properties = ");
      if (getProperties() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         for (int i = 0; i < getProperties().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent(
                        "" + getProperties()[i], true));
            if (i < (getProperties().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field ends with a newline only, so no comma comes before the closing brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
