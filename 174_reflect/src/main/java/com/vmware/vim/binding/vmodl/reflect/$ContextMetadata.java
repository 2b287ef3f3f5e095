/*
 * Supplies the fixed metadata tables for the vmodl.reflect namespace by filling arrays inherited
 * from VmodlContextMetadata, all inside the constructor. The constructor sets the version fields
 * and the namespace, then four private loaders each assign one array: wire names, the Java
 * interfaces that own those names, and two matching lists of data object classes. wsdlNames and
 * types are parallel arrays of 20 entries. dataObjectNames and dataObjectTypes hold the same 15
 * class names in the same order. Nothing is computed; every value is a literal.
 */
package com.vmware.vim.binding.vmodl.reflect;

import com.vmware.vim.vmomi.core.types.impl.VmodlContextMetadata;

public class $ContextMetadata extends VmodlContextMetadata {

   /**
    * None of the fields assigned here are declared in this class, so they come from
    * VmodlContextMetadata. The object is complete only once the constructor returns, since no
    * other code here fills them.
    */
   public $ContextMetadata() {
      version = 2;
      // Six version class names, newest first (version3, version2, version1), each immediately
      // followed by its counterpart in the version.internal package.
      versions = new String[] {
          "com.vmware.vim.binding.vmodl.reflect.version.version3",
          "com.vmware.vim.binding.vmodl.reflect.version.internal.version3",
          "com.vmware.vim.binding.vmodl.reflect.version.version2",
          "com.vmware.vim.binding.vmodl.reflect.version.internal.version2",
          "com.vmware.vim.binding.vmodl.reflect.version.version1",
          "com.vmware.vim.binding.vmodl.reflect.version.internal.version1"
      };
      namespace = "vmodl.reflect";
      // Each loader writes one separate inherited array and reads none, so the four calls could
      // run in any order. What matters is that all four finish before the object is used.
      loadWsdlNames();
      loadTypes();
      loadDataObjectNames();
      loadDataObjectTypes();
   }

   /**
    * Wire-level type names. Entry i pairs with types[i], so both arrays must keep the same length
    * of 20 and the same order whenever an entry is added or removed.
    */
   private void loadWsdlNames() {
      wsdlNames = new String[] {
          "InternalDynamicTypeManager",
          "DynamicTypeMgrAnnotation",
          "DynamicTypeMgrPropertyTypeInfo",
          "DynamicTypeMgrPropertyTypeInfoAnnotationType",
          "DynamicTypeMgrDataTypeInfo",
          "DynamicTypeMgrParamTypeInfo",
          "DynamicTypeMgrParamTypeInfoAnnotationType",
          "DynamicTypeMgrMethodTypeInfo",
          "DynamicTypeMgrMethodTypeInfoAnnotationType",
          "DynamicTypeMgrManagedTypeInfo",
          "DynamicTypeEnumTypeInfo",
          "DynamicTypeMgrAllTypeInfo",
          "DynamicTypeMgrMoInstance",
          "DynamicTypeMgrFilterSpec",
          "DynamicTypeMgrTypeFilterSpec",
          "DynamicTypeMgrMoFilterSpec",
          "ReflectManagedMethodExecuter",
          "ReflectManagedMethodExecuterSoapArgument",
          "ReflectManagedMethodExecuterSoapFault",
          "ReflectManagedMethodExecuterSoapResult"
      };
   }

   private void loadTypes() {
      // Names the Java interface behind each wsdlNames entry, with nested types mapped to their
      // enclosing interface. Entries 1 to 16 give DynamicTypeManager. Entries 17 to 20 are
      // ReflectManagedMethodExecuter and its SoapArgument, SoapFault and SoapResult names, and
      // they give ManagedMethodExecuter, whose nested classes carry exactly those wsdlName
      // annotations.
      types = new String[] {
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager",
          "com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter",
          "com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter",
          "com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter",
          "com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter"
      };
   }

   private void loadDataObjectNames() {
      // Nested data classes are written in the binary form Outer$Inner, the form Class.forName
      // accepts, not the dotted source form Outer.Inner.
      dataObjectNames = new String[] {
          "com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter$SoapFault",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$ParamTypeInfo",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$EnumTypeInfo",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$TypeFilterSpec",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$ManagedTypeInfo",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$FilterSpec",
          "com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter$SoapArgument",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$Annotation",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$MoFilterSpec",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$MethodTypeInfo",
          "com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter$SoapResult",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$MoInstance",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$PropertyTypeInfo",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$DataTypeInfo",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$AllTypeInfo"
      };
   }

   private void loadDataObjectTypes() {
      // Holds the same 15 names as dataObjectNames in the same order, so an edit to one list has
      // to be repeated here at the same position.
      dataObjectTypes = new String[] {
          "com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter$SoapFault",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$ParamTypeInfo",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$EnumTypeInfo",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$TypeFilterSpec",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$ManagedTypeInfo",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$FilterSpec",
          "com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter$SoapArgument",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$Annotation",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$MoFilterSpec",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$MethodTypeInfo",
          "com.vmware.vim.binding.vmodl.reflect.ManagedMethodExecuter$SoapResult",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$MoInstance",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$PropertyTypeInfo",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$DataTypeInfo",
          "com.vmware.vim.binding.vmodl.reflect.DynamicTypeManager$AllTypeInfo"
      };
   }
}
