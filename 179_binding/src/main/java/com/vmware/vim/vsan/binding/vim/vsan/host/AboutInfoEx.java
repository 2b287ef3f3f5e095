/*
 * Holds a host's product description for VSAN as five strings: name, version, build, build type
 * and supported API version. Every accessor is marked optional, so any of these values may be
 * null. apiVersion's accessors carry version12 while the other four carry version3, the same class
 * as the type itself. Values go in through the five-argument constructor, the setters or the
 * public fields, and toString prints all of them after the inherited dynamic type and dynamic
 * properties.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Host information for VSAN.
 */
@versionClass(version3.class)
@wsdlName("VsanHostAboutInfoEx")
@data
@propertyOrder({
   "name",
   "version",
   "build",
   "buildType",
   "apiVersion",
})
public class AboutInfoEx extends DynamicDataImpl {
   // Fixed serialization version; altering it breaks reading instances serialized earlier.
   private static final long serialVersionUID = 1L;

   /**
    * The product name of this host
    */
   public String name;
   /**
    * Product version number
    */
   public String version;
   /**
    * Product build number
    */
   public String build;
   /**
    * Type of build used to deploy the product on this host
    */
   public String buildType;
   /**
    * Supported VSAN API version on this host
    */
   public String apiVersion;

   // All five strings start null; nothing here checks or fills them.
   public AboutInfoEx() {
   }

   // Arguments are taken in property order; since all five are strings, swapping two at a call
   // site still compiles.
   public AboutInfoEx(
      String name,
      String version,
      String build,
      String buildType,
      String apiVersion
   ) {
      this.name = name;
      this.version = version;
      this.build = build;
      this.buildType = buildType;
      this.apiVersion = apiVersion;
   }

   @optional
   @versionClass(version3.class)
   public String getName() {
      return this.name;
   }

   @optional
   @versionClass(version3.class)
   public void setName(String name) {
      this.name = name;
   }

   @optional
   @versionClass(version3.class)
   public String getVersion() {
      return this.version;
   }

   @optional
   @versionClass(version3.class)
   public void setVersion(String version) {
      this.version = version;
   }

   @optional
   @versionClass(version3.class)
   public String getBuild() {
      return this.build;
   }

   @optional
   @versionClass(version3.class)
   public void setBuild(String build) {
      this.build = build;
   }

   @optional
   @versionClass(version3.class)
   public String getBuildType() {
      return this.buildType;
   }

   @optional
   @versionClass(version3.class)
   public void setBuildType(String buildType) {
      this.buildType = buildType;
   }

   // apiVersion alone uses version12 on its getter and setter, unlike the version3 used by the
   // other four properties.
   @optional
   @versionClass(version12.class)
   public String getApiVersion() {
      return this.apiVersion;
   }

   @optional
   @versionClass(version12.class)
   public void setApiVersion(String apiVersion) {
      this.apiVersion = apiVersion;
   }

   /**
    * @see java.lang.Object#toString()
    */
   @Override
   public String toString() {
      // 280 is an initial capacity for five short strings plus the dynamic fields; longer values
      // simply grow the builder.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.host.AboutInfoEx) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            // Each dynamic property's own text is passed through StringUtil.indent so nested
            // multi-line output lines up under this object.
            objString.append("      ").append(
               StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      // Null strings print as null, since StringBuilder.append renders a null String that way.
      objString.append(getName()).append(",\n");
      objString.append("   ").append("version = ");
      objString.append(getVersion()).append(",\n");
      objString.append("   ").append("build = ");
      objString.append(getBuild()).append(",\n");
      objString.append("   ").append("buildType = ");
      objString.append(getBuildType()).append(",\n");
      objString.append("   ").append("apiVersion = ");
      // apiVersion is printed last with only a newline, which closes the property list before the
      // brace.
      objString.append(getApiVersion()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
