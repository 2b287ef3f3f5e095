// Stand-in for the SOAP binding's data object vim.vApp.PropertyInfo: the properties its callers use.
package com.vmware.vim.binding.vim.vApp;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.vApp.PropertyInfo")
@wsdlName("PropertyInfo")
@propertyOrder({"type", "label", "id", "key", "defaultValue", "userConfigurable", "value"})
public class PropertyInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String type;
   public String label;
   public String id;
   public int key;
   public String defaultValue;
   // Typed Object here; the binding declares userConfigurable as Boolean.
   public Object userConfigurable;
   public String value;

   public PropertyInfo() {
   }

   public String getType() {
      return this.type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public String getLabel() {
      return this.label;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public String getId() {
      return this.id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public int getKey() {
      return this.key;
   }

   public void setKey(int key) {
      this.key = key;
   }

   public String getDefaultValue() {
      return this.defaultValue;
   }

   public void setDefaultValue(String defaultValue) {
      this.defaultValue = defaultValue;
   }

   public Object getUserConfigurable() {
      return this.userConfigurable;
   }

   public void setUserConfigurable(Object userConfigurable) {
      this.userConfigurable = userConfigurable;
   }

   public String getValue() {
      return this.value;
   }

   public void setValue(String value) {
      this.value = value;
   }
}
