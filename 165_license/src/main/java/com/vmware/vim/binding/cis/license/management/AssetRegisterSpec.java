/*
 * Holds the inputs for registering one asset: the legacy instance and scope ids, an asset
 * identifier, the owning service, a name, a product family, a version, an eval spec and license
 * descriptions to add. Each field is public and also reachable through a getter and setter pair.
 * None of these accessors validate or copy anything, so the object carries exactly what a caller
 * put in. toString prints the inherited dynamic data first, then every field in the same order
 * that @propertyOrder lists, indenting nested specs and array elements with StringUtil.indent.
 */
package com.vmware.vim.binding.cis.license.management;

import com.vmware.vim.binding.cis.license.AssetIdentifier;
import com.vmware.vim.binding.cis.license.ProductFamily;
import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Class provides necessary information to register assets in license blade.
 * <p>
 * @property instanceId ID of instance where asset is registered.
 * @property scopeId ID of the group of assets where particular asset
 * is registered.
 * @property assetIdentifier Identifier of the asset being registered.
 * @property ownerServiceId Service that owns the asset.
 * @property name The asset name.
 * @property productFamily The product family the asset belongs to.
 * @property version The asset version.
 * @property eval The eval period spec.
 * @property licenseDescriptions License descriptions for the asset.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseManagementAssetRegisterSpec")
@data
@propertyOrder({ "instanceId", "scopeId", "assetIdentifier", "ownerServiceId", "name", "productFamily", 
                 "version", "eval", "licenseDescriptions" })
public class AssetRegisterSpec extends DynamicDataImpl {
   // Fixed at 1 for Java serialization; changing it makes streams written with the old value fail
   // to deserialize into this class.
   private static final long serialVersionUID = 1L;

   // Its accessors are deprecated in favour of assetIdentifier, yet the full constructor still
   // sets it and toString still prints it.
   public String                instanceId;
   // Optional per its accessors, which are deprecated and point callers to the asset identifier
   // instead.
   public String                scopeId;
   // The identifier that the deprecated instanceId and scopeId accessors direct callers to; marked
   // optional on its accessors.
   public AssetIdentifier       assetIdentifier;
   public String                ownerServiceId;
   // The accessors for name and productFamily carry no @optional, unlike those for scopeId,
   // ownerServiceId, version, eval and licenseDescriptions.
   public String                name;
   public ProductFamily         productFamily;
   public String                version;
   public EvalSpec              eval;
   // Stored as the caller's array reference, not a copy, so element changes made elsewhere show up
   // here and in toString.
   public LicenseDescriptionAddSpec[] licenseDescriptions;

   // Leaves every field null, so callers fill the spec afterwards through the setters or the
   // public fields.
   public AssetRegisterSpec()
   {
   }

   // Assigns all nine arguments straight to the fields with no checks, so a null for a
   // non-optional field such as name is kept as is.
   public AssetRegisterSpec(
      String instanceId,
      String scopeId,
      AssetIdentifier assetIdentifier,
      String ownerServiceId,
      String name,
      ProductFamily productFamily,
      String version,
      EvalSpec eval,
      LicenseDescriptionAddSpec[] licenseDescriptions)
   {
      this.instanceId = instanceId;
      this.scopeId = scopeId;
      this.assetIdentifier = assetIdentifier;
      this.ownerServiceId = ownerServiceId;
      this.name = name;
      this.productFamily = productFamily;
      this.version = version;
      this.eval = eval;
      // The array itself is kept, so a caller that later edits its array also changes this spec.
      this.licenseDescriptions = licenseDescriptions;
   }

   /**
    * Deprecated: use assetIdentifier.
    * @see #setInstanceId
    */
   @versionClass(version1.class)
   @Deprecated
   public String getInstanceId() {
      // Returns the field unchanged, null included; toString reads the legacy id through this
      // deprecated getter.
      return this.instanceId;
   }

   /**
    * Deprecated: use assetIdentifier.
    * @see #getInstanceId
    */
   @versionClass(version1.class)
   @Deprecated
   public void setInstanceId(String instanceId)
   {
      // Writes the same field that the public instanceId exposes, so setter and direct field
      // access always agree.
      this.instanceId=instanceId;
   }

   /**
    * Deprecated: use AssetIdentifier returned by getAssetIdentifier().
    * @see #setScopeId
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public String getScopeId() {
      return this.scopeId;
   }

   /**
    * Deprecated: use AssetIdentifier.
    * @see #getScopeId
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public void setScopeId(String scopeId)
   {
      this.scopeId=scopeId;
   }

   /*
    * @see #setAssetIdentifier
    */
   @optional
   @versionClass(version1.class)
   public AssetIdentifier getAssetIdentifier() {
      return this.assetIdentifier;
   }

   /*
    * @see #getAssetIdentifier
    */
   @optional
   @versionClass(version1.class)
   public void setAssetIdentifier(AssetIdentifier assetIdentifier)
   {
      this.assetIdentifier=assetIdentifier;
   }

   /*
    * @see #setOwnerServiceId
    */
   @optional
   @versionClass(version1.class)
   public String getOwnerServiceId() {
      return this.ownerServiceId;
   }

   /*
    * @see #getOwnerServiceId
    */
   @optional
   @versionClass(version1.class)
   public void setOwnerServiceId(String ownerServiceId)
   {
      this.ownerServiceId=ownerServiceId;
   }

   /*
    * @see #setName
    */
   @versionClass(version1.class)
   public String getName() {
      return this.name;
   }

   /*
    * @see #getName
    */
   @versionClass(version1.class)
   public void setName(String name)
   {
      this.name=name;
   }

   /*
    * @see #setProductFamily
    */
   @versionClass(version1.class)
   public ProductFamily getProductFamily() {
      return this.productFamily;
   }

   /*
    * @see #getProductFamily
    */
   @versionClass(version1.class)
   public void setProductFamily(ProductFamily productFamily)
   {
      this.productFamily=productFamily;
   }

   /*
    * @see #setVersion
    */
   @optional
   @versionClass(version1.class)
   public String getVersion() {
      return this.version;
   }

   /*
    * @see #getVersion
    */
   @optional
   @versionClass(version1.class)
   public void setVersion(String version)
   {
      this.version=version;
   }

   /*
    * @see #setEval
    */
   @optional
   @versionClass(version1.class)
   public EvalSpec getEval() {
      return this.eval;
   }

   /*
    * @see #getEval
    */
   @optional
   @versionClass(version1.class)
   public void setEval(EvalSpec eval)
   {
      this.eval=eval;
   }

   /*
    * @see #setLicenseDescriptions
    */
   @list
   @optional
   @versionClass(version1.class)
   public LicenseDescriptionAddSpec[] getLicenseDescriptions() {
      // Hands out the stored array itself, not a copy, so writing to its elements alters this
      // spec.
      return this.licenseDescriptions;
   }

   /*
    * @see #getLicenseDescriptions
    */
   @list
   @optional
   @versionClass(version1.class)
   public void setLicenseDescriptions(LicenseDescriptionAddSpec[] licenseDescriptions)
   {
      // Replaces the reference only; passing null makes toString print licenseDescriptions = null.
      this.licenseDescriptions=licenseDescriptions;
   }
   
   /**
    * Returns a debug friendly string for this object.
    *
    * @return String The string of this object.
    */
   @Override
   public String toString() {
      // 440 is only the starting capacity; StringBuilder grows on its own when the printed values
      // are longer.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(cis.license.management.AssetRegisterSpec) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic property array prints as the word null. An empty array prints an opening
      // bracket line followed directly by the indented closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own indented line, with a comma after every element but the
         // last: for length 3, commas follow elements 0 and 1 only.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The deprecated getters are used here, so the legacy ids still show up in the output.
      objString.append("   ").append("instanceId = ").append(getInstanceId()).append(",\n");
      objString.append("   ").append("scopeId = ").append(getScopeId()).append(",\n");
      // A nested value passes false as the indent flag, while array elements pass true. A null
      // nested value prints as the literal null instead of going through indent.
      objString.append("   ").append("assetIdentifier = ")
         .append(getAssetIdentifier() == null ? "null" : StringUtil.indent("" + getAssetIdentifier(), false)).append(",\n");
      objString.append("   ").append("ownerServiceId = ").append(getOwnerServiceId()).append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("productFamily = ")
         .append(getProductFamily() == null ? "null" : StringUtil.indent("" + getProductFamily(), false)).append(",\n");
      objString.append("   ").append("version = ").append(getVersion()).append(",\n");
      objString.append("   ").append("eval = ")
         .append(getEval() == null ? "null" : StringUtil.indent("" + getEval(), false)).append(",\n");
      objString.append("   ").append("licenseDescriptions = ");
      // Uses the same null, empty and comma rules as the dynamic property array above.
      if (getLicenseDescriptions() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.management.LicenseDescriptionAddSpec) [\n");
         for (int i = 0; i < getLicenseDescriptions().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getLicenseDescriptions()[i], true));
            if (i < getLicenseDescriptions().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field has no trailing comma, so the closing brace goes on the line after it.
      objString.append("\n}");

      return objString.toString();
   }
}
