/*
 * Describes one host component as a serializable data object: its name, a url and sha1sum, the
 * current and suggested versions, and a list of component IDs. Every value is stored and returned
 * as given by the constructors and accessors, with no checks or copies. Unlike the other
 * properties, name's accessors carry no @optional tag, so it is the one property the annotations
 * leave required. toString prints the inherited dynamic data, then each property in propertyOrder
 * order.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version9;

@versionClass(version9.class)
@wsdlName("VsanHostFwComponent")
@data
@propertyOrder({ "name",
      "url",
      "sha1sum",
      "currentVersion",
      "suggestedVersion",
      "componentID",
})
public class VsanHostFwComponent
      extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   public String name;
   public String url;
   public String sha1sum;
   public String currentVersion;
   public String suggestedVersion;
   // Held by reference; getComponentID returns this same array, so changes made through it alter
   // the object.
   public String[] componentID;

   public VsanHostFwComponent() {
   }

   // Assigns all six arguments directly; a null name is not rejected here, even though name is the
   // one property not tagged optional.
   public VsanHostFwComponent(
      String name, 
      String url, 
      String sha1sum, 
      String currentVersion, 
      String suggestedVersion, 
      String[] componentID)
   {
      this.name = name;
      this.url = url;
      this.sha1sum = sha1sum;
      this.currentVersion = currentVersion;
      this.suggestedVersion = suggestedVersion;
      this.componentID = componentID;
   }

   // No @optional tag here, unlike every other accessor in this class.
   @versionClass(version9.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version9.class)
   public void setName(String name) {
      this.name = name;
   }

   @optional
   @versionClass(version9.class)
   public String getUrl() {
      return this.url;
   }

   @optional
   @versionClass(version9.class)
   public void setUrl(String url) {
      this.url = url;
   }

   @optional
   @versionClass(version9.class)
   public String getSha1sum() {
      return this.sha1sum;
   }

   @optional
   @versionClass(version9.class)
   public void setSha1sum(String sha1sum) {
      this.sha1sum = sha1sum;
   }

   @optional
   @versionClass(version9.class)
   public String getCurrentVersion() {
      return this.currentVersion;
   }

   @optional
   @versionClass(version9.class)
   public void setCurrentVersion(String currentVersion) {
      this.currentVersion = currentVersion;
   }

   @optional
   @versionClass(version9.class)
   public String getSuggestedVersion() {
      return this.suggestedVersion;
   }

   @optional
   @versionClass(version9.class)
   public void setSuggestedVersion(String suggestedVersion) {
      this.suggestedVersion = suggestedVersion;
   }

   @map
   @optional
   @versionClass(version9.class)
   public String[] getComponentID() {
      return this.componentID;
   }

   @map
   @optional
   @versionClass(version9.class)
   public void setComponentID(String[] componentID) {
      this.componentID = componentID;
   }

   @Override
   public String toString() {
      // 320 only sizes the builder at the start; longer output still fits.
      StringBuilder objString = new StringBuilder(320);

      objString.append("(vim.host.VsanHostFwComponent) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Same layout as the other data objects: null prints as null, otherwise each entry goes
      // through StringUtil.indent on its own line, with commas between entries.
      if (this.getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(vmodl.DynamicProperty) [\n");
          for (int i=0;i<this.getDynamicProperty().length;++i) {
              objString.append("      ");
              objString.append(
                 StringUtil.indent("" + this.getDynamicProperty()[i], true));
              if (i < this.getDynamicProperty().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("name = ");
      // Plain String properties print their value, or the word null when unset.
      objString.append(getName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("url = ");
      objString.append(getUrl());
      objString.append(",\n");

      objString.append("   ");
      objString.append("sha1sum = ");
      objString.append(getSha1sum());
      objString.append(",\n");

      objString.append("   ");
      objString.append("currentVersion = ");
      objString.append(getCurrentVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("suggestedVersion = ");
      objString.append(getSuggestedVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("componentID = ");
      // Component IDs are appended as raw strings, without StringUtil.indent, one per line; for
      // {"x", "y"} the output reads (STRING) [, then x with a comma, then y, then ].
      if (this.getComponentID() == null) {
          objString.append("null");
      } else {
          objString.append("(STRING) [\n");
          for (int i=0;i<this.getComponentID().length;++i) {
              objString.append("      ");
              objString.append(getComponentID()[i]);
              if (i < this.getComponentID().length - 1) {
                 objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }

      // componentID is the last property, so no comma comes before the closing brace.
      objString.append("\n}");

      return objString.toString();
   }
}
