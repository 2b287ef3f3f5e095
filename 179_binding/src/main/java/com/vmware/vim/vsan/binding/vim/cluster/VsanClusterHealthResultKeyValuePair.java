/*
 * Carries one string key and its string value from a health result as a DynamicDataImpl data
 * object; both accessor pairs are marked optional, so either value may be absent. The pair is
 * filled through the two-argument constructor, the setters or the public fields, which all touch
 * the same two references without checks or copies. toString prints the inherited dynamic
 * properties, then key and value, matching the propertyOrder listing.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A string key/value pair of a health result.
 *
 */
@versionClass(version9.class)
@wsdlName("VsanClusterHealthResultKeyValuePair")
@data
@propertyOrder({
   "key",
   "value",
})
public class VsanClusterHealthResultKeyValuePair extends DynamicDataImpl {
   /**
    * Default no-arg constructor.
    */
   public VsanClusterHealthResultKeyValuePair() {
   }
   // Takes key and then value; since both are plain strings, swapping the arguments compiles and
   // silently swaps the pair.
   public VsanClusterHealthResultKeyValuePair(
         String key,
         String value) {
      this.key = key;
      this.value = value;
   }

   public String key;
   public String value;

   private static final long serialVersionUID = 1L;

   @optional
   @versionClass(version9.class)
   public String getKey() {
      return this.key;
   }

   @optional
   @versionClass(version9.class)
   public void setKey(String key) {
      this.key = key;
   }

   @optional
   @versionClass(version9.class)
   public String getValue() {
      return this.value;
   }

   @optional
   @versionClass(version9.class)
   public void setValue(String value) {
      this.value = value;
   }

   /**
    * @return Readable dump of this data object's contents.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterHealthResultKeyValuePair) {\n");

      objString.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
         // A null dynamicProperty array prints as null; otherwise each element's string form is
         // handed to StringUtil.indent inside a bracketed list.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
      // A null key or value appears as the text null, because StringBuilder.append writes a null
      // String reference that way.
      objString.append("   ").append("key").append(" = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("value").append(" = ").append(this.getValue()).append("\n}");
      return objString.toString();
   }

}
