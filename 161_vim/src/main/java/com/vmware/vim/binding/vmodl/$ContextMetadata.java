/*
 * Describes one set of vmodl bindings for the context loader. An instance initializer fills the
 * inherited tables of WSDL names, Java interface names, data-object implementation classes and
 * version classes. applyTo runs the inherited step first and then gives the loader a list of
 * primitive value types. That list maps Java classes such as Integer or Calendar to a kind, a WSDL
 * name and a version. The class keeps no state besides those inherited tables.
 */
package com.vmware.vim.binding.vmodl;

import com.vmware.vim.binding.vmodl.version.version0;
import com.vmware.vim.binding.vmodl.version.version2;
import com.vmware.vim.vmomi.core.types.VmodlType;
import com.vmware.vim.vmomi.core.types.impl.VmodlContextLoader;
import com.vmware.vim.vmomi.core.types.impl.VmodlContextMetadata;

import java.net.URI;
import java.util.Arrays;
import java.util.Calendar;

//CHECKSTYLE:OFF
/**
 * $ContextMetadata lists the generated vmodl bindings and registers the
 * primitive types with the VmodlContextLoader.
 */
public class $ContextMetadata extends VmodlContextMetadata {

   {
      // The initializer block runs on every construction before the constructor body, so each
      // instance has these tables filled before applyTo can be called.
      version         = 1;
      // Lists 29 WSDL names in the same order as the types array below, so for example
      // "DynamicArray" at index 2 sits at the same index as the DynamicArray interface.
      wsdlNames       = new String[] {"ManagedObject","DataObject","DynamicArray","DynamicData","DynamicProperty","KeyAnyValue","LocalizableMessage","MethodFault","RuntimeFault","HostCommunication","HostNotConnected","HostNotReachable","InvalidArgument","InvalidRequest","InvalidType","ManagedObjectNotFound","MethodNotFound","NotEnoughLicenses","NotImplemented","NotSupported","RequestCanceled","SecurityError","SystemError","UnexpectedFault","AuthenticationRequired","AuthenticationRequiredAuthenticationScheme","AuthenticationRequiredErrorType","AuthenticationRequiredChallenge","SessionNotFound"};
      // The four AuthenticationRequired-prefixed WSDL names sit at indexes that all name the same
      // AuthenticationRequired interface, so one class can appear under several names here.
      types           = new String[] {"com.vmware.vim.binding.vmodl.ManagedObject","com.vmware.vim.binding.vmodl.DataObject","com.vmware.vim.binding.vmodl.DynamicArray","com.vmware.vim.binding.vmodl.DynamicData","com.vmware.vim.binding.vmodl.DynamicProperty","com.vmware.vim.binding.vmodl.KeyAnyValue","com.vmware.vim.binding.vmodl.LocalizableMessage","com.vmware.vim.binding.vmodl.MethodFault","com.vmware.vim.binding.vmodl.RuntimeFault","com.vmware.vim.binding.vmodl.fault.HostCommunication","com.vmware.vim.binding.vmodl.fault.HostNotConnected","com.vmware.vim.binding.vmodl.fault.HostNotReachable","com.vmware.vim.binding.vmodl.fault.InvalidArgument","com.vmware.vim.binding.vmodl.fault.InvalidRequest","com.vmware.vim.binding.vmodl.fault.InvalidType","com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound","com.vmware.vim.binding.vmodl.fault.MethodNotFound","com.vmware.vim.binding.vmodl.fault.NotEnoughLicenses","com.vmware.vim.binding.vmodl.fault.NotImplemented","com.vmware.vim.binding.vmodl.fault.NotSupported","com.vmware.vim.binding.vmodl.fault.RequestCanceled","com.vmware.vim.binding.vmodl.fault.SecurityError","com.vmware.vim.binding.vmodl.fault.SystemError","com.vmware.vim.binding.vmodl.fault.UnexpectedFault","com.vmware.vim.binding.vmodl.fault.AuthenticationRequired","com.vmware.vim.binding.vmodl.fault.AuthenticationRequired","com.vmware.vim.binding.vmodl.fault.AuthenticationRequired","com.vmware.vim.binding.vmodl.fault.AuthenticationRequired","com.vmware.vim.binding.vmodl.fault.SessionNotFound"};
      // Seven data-object interface names, in the same order as the classes in the next array; the
      // nested Challenge type is written in the binary form with '$'.
      dataObjectNames = new String[] {"com.vmware.vim.binding.vmodl.DataObject","com.vmware.vim.binding.vmodl.DynamicArray","com.vmware.vim.binding.vmodl.DynamicData","com.vmware.vim.binding.vmodl.DynamicProperty","com.vmware.vim.binding.vmodl.KeyAnyValue","com.vmware.vim.binding.vmodl.LocalizableMessage","com.vmware.vim.binding.vmodl.fault.AuthenticationRequired$Challenge"};
      // Most entries are Impl classes from the impl package; the last names the nested Challenge
      // class itself, the same name as its entry in the array above.
      dataObjectTypes = new String[] {"com.vmware.vim.binding.impl.vmodl.DataObjectImpl","com.vmware.vim.binding.impl.vmodl.DynamicArrayImpl","com.vmware.vim.binding.impl.vmodl.DynamicDataImpl","com.vmware.vim.binding.impl.vmodl.DynamicPropertyImpl","com.vmware.vim.binding.impl.vmodl.KeyAnyValueImpl","com.vmware.vim.binding.impl.vmodl.LocalizableMessageImpl","com.vmware.vim.binding.vmodl.fault.AuthenticationRequired$Challenge"};
      // Version marker classes: one from an internal subpackage, plus version0 through version3.
      versions        = new String[] {"com.vmware.vim.binding.vmodl.version.internal.version0","com.vmware.vim.binding.vmodl.version.version0","com.vmware.vim.binding.vmodl.version.version1","com.vmware.vim.binding.vmodl.version.version2","com.vmware.vim.binding.vmodl.version.version3"};
   }

   @Override
   public void applyTo(VmodlContextLoader loader) {
      super.applyTo(loader);
      // Sixteen primitives, each binding a Java class to a kind, a WSDL type name and a version
      // class; URI and Binary are the only ones tied to version2, the rest to version0.
      VmodlContextLoader.Primitive[] primitiveTypes = {
         newPrimitive(Boolean.class         , VmodlType.Kind.BOOL       , "boolean"       , version0.class),
         newPrimitive(Byte.class            , VmodlType.Kind.BYTE       , "byte"          , version0.class),
         newPrimitive(Short.class           , VmodlType.Kind.SHORT      , "short"         , version0.class),
         newPrimitive(Integer.class         , VmodlType.Kind.INT        , "int"           , version0.class),
         newPrimitive(Long.class            , VmodlType.Kind.LONG       , "long"          , version0.class),
         newPrimitive(Float.class           , VmodlType.Kind.FLOAT      , "float"         , version0.class),
         newPrimitive(Double.class          , VmodlType.Kind.DOUBLE     , "double"        , version0.class),
         newPrimitive(String.class          , VmodlType.Kind.STRING     , "string"        , version0.class),
         newPrimitive(Calendar.class        , VmodlType.Kind.DATETIME   , "dateTime"      , version0.class),
         newPrimitive(URI.class             , VmodlType.Kind.URI        , "anyURI"        , version2.class),
         newPrimitive(Binary.class          , VmodlType.Kind.BINARY     , "base64Binary"  , version2.class),
         newPrimitive(TypeName.class        , VmodlType.Kind.TYPE_NAME  , "string"        , version0.class),
         newPrimitive(MethodName.class      , VmodlType.Kind.METHOD_NAME, "string"        , version0.class),
         newPrimitive(PropertyPath.class    , VmodlType.Kind.PROPERTY_PATH,"string"       , version0.class),
         newPrimitive(Object.class          , VmodlType.Kind.ANY        , "anyType"       , version0.class),
         newPrimitive(ManagedObjectReference.class, VmodlType.Kind.MOREF, "ManagedObjectReference", version0.class),
      };
      // Arrays.asList gives a fixed-size list backed by the array. Four entries (String, TypeName,
      // MethodName, PropertyPath) share the WSDL name "string", so only the Java class and kind
      // tell them apart.
      loader.setVmodlPrimitiveContext(Arrays.asList(primitiveTypes));
   }

   /**
    * Builds a fresh Primitive on each call and sets its four properties. It reads no instance
    * state, so calling it inside the array initializer has no ordering needs.
    */
   private VmodlContextLoader.Primitive newPrimitive(Class<?> clazz, VmodlType.Kind kind, String wsdlName, Class<?> version) {
      final VmodlContextLoader.Primitive p = new VmodlContextLoader.Primitive();
      p.setClazz(clazz);
      p.setKind(kind);
      p.setWsdlName(wsdlName);
      p.setVersion(version);
      return p;
   }

}
