package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.disabled;

/**
 * List of VbossUpdateObjectStoreSpec describing a set of Object volume config
 * update requests.
 * 
 * 
 * The VSAN service updates Object volume configurations for an Object
 * store. Please note that if this operation shows an error, the service
 * does not guarantee atomicity for the spec's operation. The service
 * might partially succeed.
 */
@internal
@versionClass(disabled.class)
@wsdlName("VsanVbossUpdateConfigSpec")
@data
@propertyOrder("configs")
public class VbossUpdateConfigSpec extends DynamicDataImpl {
   /**
    * Serialized form version for this spec.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Each entry targets one object store; null means no updates were sent.
    */
   public VbossUpdateObjectStoreSpec[] configs;

   public VbossUpdateConfigSpec() { }

   /**
    * Stores the caller's array reference without copying it.
    */
   public VbossUpdateConfigSpec(
         VbossUpdateObjectStoreSpec[] configs) {
      this.configs = configs;
   }

   /**
    * List of VbossUpdateObjectStoreSpec describing a set of Object volume config
    * update requests.
    * 
    * 
    * The VSAN service updates Object volume configurations for an Object
    * store. Please note that if this operation shows an error, the service
    * does not guarantee atomicity for the spec's operation. The service
    * might partially succeed.
    */
   @list
   @optional
   @versionClass(disabled.class)
   public VbossUpdateObjectStoreSpec[] getConfigs() {
      return this.configs;
   }

   /**
    * List of VbossUpdateObjectStoreSpec describing a set of Object volume config
    * update requests.
    * 
    * 
    * The VSAN service updates Object volume configurations for an Object
    * store. Please note that if this operation shows an error, the service
    * does not guarantee atomicity for the spec's operation. The service
    * might partially succeed.
    */
   @list
   @optional
   @versionClass(disabled.class)
   public void setConfigs(VbossUpdateObjectStoreSpec[] configs) {
      this.configs = configs;
   }

   /**
    * Each config is printed through its own toString and indented as a nested block; a null list
    * prints as "null".
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.VbossUpdateConfigSpec) {\n");
      objString.append("   ").append("dynamicType = ").append("").append(this.getDynamicType()).append("").append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ").append("");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i],true)).append((i < this.getDynamicProperty().length - 1) ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("configs = ").append("");
      // Only the array reference is checked for null here; each element is turned into text by
      // string concatenation, so a null element prints as "null".
      if (this.getConfigs() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VbossUpdateObjectStoreSpec) [\n");
         for (int i = 0; i < this.getConfigs().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getConfigs()[i],true)).append((i < this.getConfigs().length - 1) ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
