/*
 * Collects the values for updating an asset: name and version text, cost unit and feature usage
 * arrays, a clear-features flag, an evaluation update, license descriptions and key/value
 * properties. Every field's accessors carry the @optional mark, and all fields are reference
 * types, so each may be left null. The eight-argument constructor takes the fields in the same
 * order as @propertyOrder. toString prints them in that order after the dynamic data, expanding
 * each array one element per line.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.CostUnitUsage;
import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class) @wsdlName("CisLicenseManagementAssetUpdateSpec")
@data @propertyOrder({ "name", "version", "costUnitsUsage", "featuresUsage", "clearFeaturesInUse", "evalUpdateSpec", "licenseDescriptions", "properties" })
public class AssetUpdateSpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl  {
   private static final long serialVersionUID = 1L;
   public String              name;
   public String              version;
   // Marked @list on its accessors, as are featuresUsage and licenseDescriptions, while properties
   // is marked @map instead.
   public CostUnitUsage[]      costUnitsUsage;
   public FeatureUsage[]       featuresUsage;
   // A boxed Boolean holding true, false, or null when unset. It is exposed by both a deprecated
   // is-accessor and a get-accessor over this same field.
   public Boolean             clearFeaturesInUse;
   public EvalUpdateSpec       evalUpdateSpec;
   public LicenseDescriptionAddSpec[] licenseDescriptions;
   public KeyAnyValue[]  properties;

   public AssetUpdateSpec() {
   }

   // Assigns each argument directly with no checks or copies, so arrays passed in stay shared with
   // the caller.
   public AssetUpdateSpec(String name, String version, CostUnitUsage[] costUnitsUsage, FeatureUsage[] featuresUsage, Boolean clearFeaturesInUse, EvalUpdateSpec evalUpdateSpec, LicenseDescriptionAddSpec[] licenseDescriptions, KeyAnyValue[] properties) {
      this.name = name;
      this.version = version;
      this.costUnitsUsage = costUnitsUsage;
      this.featuresUsage = featuresUsage;
      this.clearFeaturesInUse = clearFeaturesInUse;
      this.evalUpdateSpec = evalUpdateSpec;
      this.licenseDescriptions = licenseDescriptions;
      this.properties = properties;
   }

   @optional
   @versionClass(version1.class)
   public String getName() { return name; }
   @optional
   @versionClass(version1.class)
   public void setName(String name) { this.name = name; }

   @optional
   @versionClass(version1.class)
   public String getVersion() { return version; }
   @optional
   @versionClass(version1.class)
   public void setVersion(String version) { this.version = version; }

   // The get/set pairs are plain field access: setting an array replaces the reference rather than
   // merging into the current contents.
   @list
   @optional
   @versionClass(version1.class)
   public CostUnitUsage[] getCostUnitsUsage() { return costUnitsUsage; }
   @list
   @optional
   @versionClass(version1.class)
   public void setCostUnitsUsage(CostUnitUsage[] costUnitsUsage) { this.costUnitsUsage = costUnitsUsage; }

   @list
   @optional
   @versionClass(version1.class)
   public FeatureUsage[] getFeaturesUsage() { return featuresUsage; }
   @list
   @optional
   @versionClass(version1.class)
   public void setFeaturesUsage(FeatureUsage[] featuresUsage) { this.featuresUsage = featuresUsage; }

   @optional
   @versionClass(version1.class)
   @Deprecated public Boolean isClearFeaturesInUse() {
      return clearFeaturesInUse;
   }

   @optional
   @versionClass(version1.class)
   public Boolean getClearFeaturesInUse() {
      return clearFeaturesInUse;
   }

   @optional
   @versionClass(version1.class)
   public void setClearFeaturesInUse(Boolean clearFeaturesInUse) {
      this.clearFeaturesInUse = clearFeaturesInUse;
   }

   @optional
   @versionClass(version1.class)
   public EvalUpdateSpec getEvalUpdateSpec() { return evalUpdateSpec; }
   @optional
   @versionClass(version1.class)
   public void setEvalUpdateSpec(EvalUpdateSpec evalUpdateSpec) { this.evalUpdateSpec = evalUpdateSpec; }

   @list
   @optional
   @versionClass(version1.class)
   public LicenseDescriptionAddSpec[] getLicenseDescriptions() { return licenseDescriptions; }
   @list
   @optional
   @versionClass(version1.class)
   public void setLicenseDescriptions(LicenseDescriptionAddSpec[] licenseDescriptions) { this.licenseDescriptions = licenseDescriptions; }

   // Key/value pairs held as KeyAnyValue entries and marked @map. toString lists them under a
   // vmodl.KeyAnyValue header.
   @map
   @optional
   @versionClass(version1.class)
   public KeyAnyValue[]  getProperties() { return properties; }
   @map
   @optional
   @versionClass(version1.class)
   public void setProperties(KeyAnyValue[]  properties) { this.properties = properties; }

   @Override
   public String toString() {
      // Starts with room for 400 characters; the builder grows for long arrays.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(400);
      objString.append("(cis.license.management.AssetUpdateSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Dynamic property elements go through String.valueOf, while the typed arrays below
               // use string concatenation; both give null for a null element.
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+String.valueOf(getDynamicProperty()[i]),true));
               if (i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("name = ");
         objString.append((getName())).append(",\n");
      objString.append("   ").append("version = ");
         objString.append((getVersion())).append(",\n");
      objString.append("   ").append("costUnitsUsage = ");
         // Each array follows one pattern: null prints as null; otherwise a type header, one
         // indented element per line with commas between, then a closing bracket. For two usages
         // the lines read header, first element with comma, second without, then bracket.
         if (getCostUnitsUsage() == null) {
            objString.append("null");
         } else {
            objString.append("(cis.license.CostUnitUsage) [\n");
            for (int i = 0; i < getCostUnitsUsage().length; i++) {
               // An empty array still prints its header and closing bracket, with no element lines
               // between them because the loop runs zero times.
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+(getCostUnitsUsage()[i]),true));
               if (i < getCostUnitsUsage().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("featuresUsage = ");
         if (getFeaturesUsage() == null) {
            objString.append("null");
         } else {
            objString.append("(cis.license.management.FeatureUsage) [\n");
            for (int i = 0; i < getFeaturesUsage().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+(getFeaturesUsage()[i]),true));
               if (i < getFeaturesUsage().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("clearFeaturesInUse = ");
         // A null flag prints as null, so the output tells an unset flag apart from false.
         objString.append((isClearFeaturesInUse())).append(",\n");
      objString.append("   ").append("evalUpdateSpec = ");
         // The single nested spec is indented with false, unlike array elements, and no type
         // header is written for it.
         if (getEvalUpdateSpec() == null) {
            objString.append("null");
         } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+(getEvalUpdateSpec()),false));
         }
         objString.append(",\n");
      objString.append("   ").append("licenseDescriptions = ");
         if (getLicenseDescriptions() == null) {
            objString.append("null");
         } else {
            objString.append("(cis.license.management.LicenseDescriptionAddSpec) [\n");
            for (int i = 0; i < getLicenseDescriptions().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+(getLicenseDescriptions()[i]),true));
               if (i < getLicenseDescriptions().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      objString.append("   ").append("properties = ");
         // Properties is the last field: after its closing bracket the text goes straight to the
         // closing brace, with no comma.
         if (getProperties() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.KeyAnyValue) [\n");
            for (int i = 0; i < getProperties().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+(getProperties()[i]),true));
               if (i < getProperties().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
      objString.append("\n}");
      return objString.toString();
   }

}
