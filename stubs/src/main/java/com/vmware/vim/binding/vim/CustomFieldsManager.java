// Stand-in for the SOAP binding's managed-object interface vim.CustomFieldsManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.CustomFieldsManager")
@managed
@wsdlName("CustomFieldsManager")
public interface CustomFieldsManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("field")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getField(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.CustomFieldsManager.FieldDef[]> result);

   com.vmware.vim.binding.vim.CustomFieldsManager.FieldDef[] getField();

   void setField(com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, Integer arg1, String arg2);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("SetField")
   void setField(@name("arg0") com.vmware.vim.binding.vmodl.ManagedObjectReference arg0, @name("arg1") Integer arg1, @name("arg2") String arg2, com.vmware.vim.vmomi.core.Future<Void> result);

   /**
    * Only key and name are defined here; the API type also has type, managedObjectType and
    * privilege properties.
    */
   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.CustomFieldsManager.FieldDef")
   @wsdlName("CustomFieldDef")
   @propertyOrder({"key", "name"})
   public static class FieldDef extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public int key;
      public String name;

      public FieldDef() {
      }

      public int getKey() {
         return this.key;
      }

      public void setKey(int key) {
         this.key = key;
      }

      public String getName() {
         return this.name;
      }

      public void setName(String name) {
         this.name = name;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.CustomFieldsManager.Value")
   @wsdlName("CustomFieldValue")
   @propertyOrder({"key"})
   public static class Value extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public int key;

      public Value() {
      }

      public int getKey() {
         return this.key;
      }

      public void setKey(int key) {
         this.key = key;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.CustomFieldsManager.StringValue")
   @wsdlName("CustomFieldStringValue")
   @propertyOrder({"value"})
   public static class StringValue extends com.vmware.vim.binding.vim.CustomFieldsManager.Value {
      private static final long serialVersionUID = 1L;

      public String value;

      public StringValue() {
      }

      public String getValue() {
         return this.value;
      }

      public void setValue(String value) {
         this.value = value;
      }
   }
}
