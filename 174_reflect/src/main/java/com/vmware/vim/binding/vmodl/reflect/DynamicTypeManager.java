package com.vmware.vim.binding.vmodl.reflect;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.reflect.version.version1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Managed-object binding for "vmodl.reflect.DynamicTypeManager": describes the managed, data and
 * enumeration types a server offers, and lists its managed object instances. Each operation
 * appears twice: a callback form that delivers its result through a Future, and a blocking form
 * that returns it.
 */
@fullyQualifiedVmodlName("vmodl.reflect.DynamicTypeManager")
@wsdlName("InternalDynamicTypeManager")
@managed
@internal
@versionClass(version1.class)
public interface DynamicTypeManager extends ManagedObject {
   /**
    * Data object "DynamicTypeMgrAnnotation".
    */
   @wsdlName("DynamicTypeMgrAnnotation")
   @versionClass(version1.class)
   @data
   @propertyOrder({"name", "parameter"})
   public static class Annotation extends DynamicDataImpl {
      // Annotation pairs a name with an optional list of string parameters. It is attached through
      // the annotation list of the property, data, parameter, method, managed and enum type
      // descriptions below. serialVersionUID stays 1L so previously serialized instances still
      // read back.
      private static final long serialVersionUID = 1L;
      // These fields are public and also reachable through the getters and setters. Both paths
      // touch the same field, so a write through either is seen by the other.
      public String name;
      public String[] parameter;

      public Annotation() {
      }

      // Constructor arguments follow the @propertyOrder sequence (name, parameter). The array is
      // stored as given, not copied, so later changes by the caller show through getParameter.
      public Annotation(String name, String[] parameter) {
         this.name = name;
         this.parameter = parameter;
      }

      @versionClass(version1.class)
      public String getName() {
         return this.name;
      }

      @versionClass(version1.class)
      public void setName(String name) {
         this.name = name;
      }

      // @optional means this array may be null and @list marks it as a sequence. A reader should
      // treat null as "no parameters" and not assume an empty array.
      @optional
      @list
      @versionClass(version1.class)
      public String[] getParameter() {
         return this.parameter;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setParameter(String[] parameter) {
         this.parameter = parameter;
      }

      @Override
      public String toString() {
         // 80 is only the starting capacity. StringBuilder grows as needed, so long nested arrays
         // are printed in full, not cut off.
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.reflect.DynamicTypeManager.Annotation) {\n");
         // Concatenating with "" turns a null name into the text "null", so StringUtil.indent
         // always receives a String, never null. Every scalar field in these listings is printed
         // this way.
         objString.append("   name = ").append(StringUtil.indent("" + getName(), false)).append(",\n");
         // The last field ends with "\n" where the others end with ",\n". When adding a field
         // after it, move the comma so the listing keeps one comma between entries.
         objString.append("   parameter = ").append(getParameter() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getParameter()), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "DynamicTypeMgrPropertyTypeInfo".
    */
   @wsdlName("DynamicTypeMgrPropertyTypeInfo")
   @versionClass(version1.class)
   @data
   @propertyOrder({"name", "version", "type", "privId", "msgIdFormat", "annotation"})
   public static class PropertyTypeInfo extends DynamicDataImpl {
      // PropertyTypeInfo describes one property. name, version and type carry no @optional;
      // privId, msgIdFormat and annotation do and may be null.
      private static final long serialVersionUID = 1L;
      public String name;
      public String version;
      public String type;
      public String privId;
      public String msgIdFormat;
      public Annotation[] annotation;

      public PropertyTypeInfo() {
      }

      // Arguments follow the @propertyOrder sequence. The annotation array is kept by reference,
      // so the caller's later edits show through getAnnotation.
      public PropertyTypeInfo(String name, String version, String type, String privId, String msgIdFormat, Annotation[] annotation) {
         this.name = name;
         this.version = version;
         this.type = type;
         this.privId = privId;
         this.msgIdFormat = msgIdFormat;
         this.annotation = annotation;
      }

      @versionClass(version1.class)
      public String getName() {
         return this.name;
      }

      @versionClass(version1.class)
      public void setName(String name) {
         this.name = name;
      }

      @versionClass(version1.class)
      public String getVersion() {
         return this.version;
      }

      @versionClass(version1.class)
      public void setVersion(String version) {
         this.version = version;
      }

      @versionClass(version1.class)
      public String getType() {
         return this.type;
      }

      @versionClass(version1.class)
      public void setType(String type) {
         this.type = type;
      }

      @optional
      @versionClass(version1.class)
      public String getPrivId() {
         return this.privId;
      }

      @optional
      @versionClass(version1.class)
      public void setPrivId(String privId) {
         this.privId = privId;
      }

      @optional
      @versionClass(version1.class)
      public String getMsgIdFormat() {
         return this.msgIdFormat;
      }

      @optional
      @versionClass(version1.class)
      public void setMsgIdFormat(String msgIdFormat) {
         this.msgIdFormat = msgIdFormat;
      }

      @optional
      @list
      @versionClass(version1.class)
      public Annotation[] getAnnotation() {
         return this.annotation;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setAnnotation(Annotation[] annotation) {
         this.annotation = annotation;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.reflect.DynamicTypeManager.PropertyTypeInfo) {\n");
         objString.append("   name = ").append(StringUtil.indent("" + getName(), false)).append(",\n");
         objString.append("   version = ").append(StringUtil.indent("" + getVersion(), false)).append(",\n");
         objString.append("   type = ").append(StringUtil.indent("" + getType(), false)).append(",\n");
         // privId and msgIdFormat are optional, so "null" in this listing means the value was
         // never set.
         objString.append("   privId = ").append(StringUtil.indent("" + getPrivId(), false)).append(",\n");
         objString.append("   msgIdFormat = ").append(StringUtil.indent("" + getMsgIdFormat(), false)).append(",\n");
         objString.append("   annotation = ").append(getAnnotation() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getAnnotation()), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "DynamicTypeMgrDataTypeInfo".
    */
   @wsdlName("DynamicTypeMgrDataTypeInfo")
   @versionClass(version1.class)
   @data
   @propertyOrder({"name", "wsdlName", "version", "base", "property", "annotation"})
   public static class DataTypeInfo extends DynamicDataImpl {
      // DataTypeInfo describes a data type. base names its base types by string rather than
      // linking DataTypeInfo objects, and property nests one PropertyTypeInfo per property.
      private static final long serialVersionUID = 1L;
      public String name;
      public String wsdlName;
      public String version;
      public String[] base;
      public PropertyTypeInfo[] property;
      public Annotation[] annotation;

      public DataTypeInfo() {
      }

      // Argument order matches @propertyOrder: name, wsdlName, version, base, property,
      // annotation. All arrays are stored without copying.
      public DataTypeInfo(String name, String wsdlName, String version, String[] base, PropertyTypeInfo[] property, Annotation[] annotation) {
         this.name = name;
         this.wsdlName = wsdlName;
         this.version = version;
         this.base = base;
         this.property = property;
         this.annotation = annotation;
      }

      @versionClass(version1.class)
      public String getName() {
         return this.name;
      }

      @versionClass(version1.class)
      public void setName(String name) {
         this.name = name;
      }

      @versionClass(version1.class)
      public String getWsdlName() {
         return this.wsdlName;
      }

      @versionClass(version1.class)
      public void setWsdlName(String wsdlName) {
         this.wsdlName = wsdlName;
      }

      @versionClass(version1.class)
      public String getVersion() {
         return this.version;
      }

      @versionClass(version1.class)
      public void setVersion(String version) {
         this.version = version;
      }

      @optional
      @list
      @versionClass(version1.class)
      public String[] getBase() {
         return this.base;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setBase(String[] base) {
         this.base = base;
      }

      @optional
      @list
      @versionClass(version1.class)
      public PropertyTypeInfo[] getProperty() {
         return this.property;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setProperty(PropertyTypeInfo[] property) {
         this.property = property;
      }

      @optional
      @list
      @versionClass(version1.class)
      public Annotation[] getAnnotation() {
         return this.annotation;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setAnnotation(Annotation[] annotation) {
         this.annotation = annotation;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.reflect.DynamicTypeManager.DataTypeInfo) {\n");
         objString.append("   name = ").append(StringUtil.indent("" + getName(), false)).append(",\n");
         objString.append("   wsdlName = ").append(StringUtil.indent("" + getWsdlName(), false)).append(",\n");
         objString.append("   version = ").append(StringUtil.indent("" + getVersion(), false)).append(",\n");
         // Arrays.toString calls each element's own toString. Nested PropertyTypeInfo entries, and
         // their annotations, therefore appear as full listings inside this one.
         objString.append("   base = ").append(getBase() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getBase()), false)).append(",\n");
         objString.append("   property = ").append(getProperty() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getProperty()), false)).append(",\n");
         objString.append("   annotation = ").append(getAnnotation() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getAnnotation()), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "DynamicTypeMgrParamTypeInfo".
    */
   @wsdlName("DynamicTypeMgrParamTypeInfo")
   @versionClass(version1.class)
   @data
   @propertyOrder({"name", "version", "type", "privId", "annotation"})
   public static class ParamTypeInfo extends DynamicDataImpl {
      // ParamTypeInfo serves both as a method parameter in paramTypeInfo and as a method's return
      // in returnTypeInfo. name, version and type are not optional; privId and annotation are.
      private static final long serialVersionUID = 1L;
      public String name;
      public String version;
      public String type;
      public String privId;
      public Annotation[] annotation;

      public ParamTypeInfo() {
      }

      public ParamTypeInfo(String name, String version, String type, String privId, Annotation[] annotation) {
         this.name = name;
         this.version = version;
         this.type = type;
         this.privId = privId;
         this.annotation = annotation;
      }

      @versionClass(version1.class)
      public String getName() {
         return this.name;
      }

      @versionClass(version1.class)
      public void setName(String name) {
         this.name = name;
      }

      @versionClass(version1.class)
      public String getVersion() {
         return this.version;
      }

      @versionClass(version1.class)
      public void setVersion(String version) {
         this.version = version;
      }

      @versionClass(version1.class)
      public String getType() {
         return this.type;
      }

      @versionClass(version1.class)
      public void setType(String type) {
         this.type = type;
      }

      @optional
      @versionClass(version1.class)
      public String getPrivId() {
         return this.privId;
      }

      @optional
      @versionClass(version1.class)
      public void setPrivId(String privId) {
         this.privId = privId;
      }

      @optional
      @list
      @versionClass(version1.class)
      public Annotation[] getAnnotation() {
         return this.annotation;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setAnnotation(Annotation[] annotation) {
         this.annotation = annotation;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.reflect.DynamicTypeManager.ParamTypeInfo) {\n");
         objString.append("   name = ").append(StringUtil.indent("" + getName(), false)).append(",\n");
         objString.append("   version = ").append(StringUtil.indent("" + getVersion(), false)).append(",\n");
         objString.append("   type = ").append(StringUtil.indent("" + getType(), false)).append(",\n");
         objString.append("   privId = ").append(StringUtil.indent("" + getPrivId(), false)).append(",\n");
         objString.append("   annotation = ").append(getAnnotation() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getAnnotation()), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "DynamicTypeMgrMethodTypeInfo".
    */
   @wsdlName("DynamicTypeMgrMethodTypeInfo")
   @versionClass(version1.class)
   @data
   @propertyOrder({"name", "wsdlName", "version", "paramTypeInfo", "returnTypeInfo", "fault", "privId", "annotation"})
   public static class MethodTypeInfo extends DynamicDataImpl {
      // MethodTypeInfo describes one method. Only name, wsdlName and version lack @optional; the
      // parameter list, return, faults, privId and annotations may all be null.
      private static final long serialVersionUID = 1L;
      public String name;
      public String wsdlName;
      public String version;
      public ParamTypeInfo[] paramTypeInfo;
      // returnTypeInfo is one ParamTypeInfo, unlike the paramTypeInfo list above, and it is
      // @optional, so null is allowed.
      public ParamTypeInfo returnTypeInfo;
      // fault holds fault types by name as strings, not as objects.
      public String[] fault;
      public String privId;
      public Annotation[] annotation;

      public MethodTypeInfo() {
      }

      // Arguments follow @propertyOrder, with returnTypeInfo as a single object between the
      // paramTypeInfo and fault arrays. Arrays are kept by reference.
      public MethodTypeInfo(String name, String wsdlName, String version, ParamTypeInfo[] paramTypeInfo, ParamTypeInfo returnTypeInfo, String[] fault, String privId, Annotation[] annotation) {
         this.name = name;
         this.wsdlName = wsdlName;
         this.version = version;
         this.paramTypeInfo = paramTypeInfo;
         this.returnTypeInfo = returnTypeInfo;
         this.fault = fault;
         this.privId = privId;
         this.annotation = annotation;
      }

      @versionClass(version1.class)
      public String getName() {
         return this.name;
      }

      @versionClass(version1.class)
      public void setName(String name) {
         this.name = name;
      }

      @versionClass(version1.class)
      public String getWsdlName() {
         return this.wsdlName;
      }

      @versionClass(version1.class)
      public void setWsdlName(String wsdlName) {
         this.wsdlName = wsdlName;
      }

      @versionClass(version1.class)
      public String getVersion() {
         return this.version;
      }

      @versionClass(version1.class)
      public void setVersion(String version) {
         this.version = version;
      }

      @optional
      @list
      @versionClass(version1.class)
      public ParamTypeInfo[] getParamTypeInfo() {
         return this.paramTypeInfo;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setParamTypeInfo(ParamTypeInfo[] paramTypeInfo) {
         this.paramTypeInfo = paramTypeInfo;
      }

      @optional
      @versionClass(version1.class)
      public ParamTypeInfo getReturnTypeInfo() {
         return this.returnTypeInfo;
      }

      @optional
      @versionClass(version1.class)
      public void setReturnTypeInfo(ParamTypeInfo returnTypeInfo) {
         this.returnTypeInfo = returnTypeInfo;
      }

      @optional
      @list
      @versionClass(version1.class)
      public String[] getFault() {
         return this.fault;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setFault(String[] fault) {
         this.fault = fault;
      }

      @optional
      @versionClass(version1.class)
      public String getPrivId() {
         return this.privId;
      }

      @optional
      @versionClass(version1.class)
      public void setPrivId(String privId) {
         this.privId = privId;
      }

      @optional
      @list
      @versionClass(version1.class)
      public Annotation[] getAnnotation() {
         return this.annotation;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setAnnotation(Annotation[] annotation) {
         this.annotation = annotation;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.reflect.DynamicTypeManager.MethodTypeInfo) {\n");
         objString.append("   name = ").append(StringUtil.indent("" + getName(), false)).append(",\n");
         objString.append("   wsdlName = ").append(StringUtil.indent("" + getWsdlName(), false)).append(",\n");
         objString.append("   version = ").append(StringUtil.indent("" + getVersion(), false)).append(",\n");
         objString.append("   paramTypeInfo = ").append(getParamTypeInfo() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getParamTypeInfo()), false)).append(",\n");
         // returnTypeInfo is a single ParamTypeInfo, not an array, so it goes through "" + and its
         // own toString rather than Arrays.toString. A null value prints as "null" the same way.
         objString.append("   returnTypeInfo = ").append(StringUtil.indent("" + getReturnTypeInfo(), false)).append(",\n");
         objString.append("   fault = ").append(getFault() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getFault()), false)).append(",\n");
         objString.append("   privId = ").append(StringUtil.indent("" + getPrivId(), false)).append(",\n");
         objString.append("   annotation = ").append(getAnnotation() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getAnnotation()), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "DynamicTypeMgrManagedTypeInfo".
    */
   @wsdlName("DynamicTypeMgrManagedTypeInfo")
   @versionClass(version1.class)
   @data
   @propertyOrder({"name", "wsdlName", "version", "base", "property", "method", "annotation"})
   public static class ManagedTypeInfo extends DynamicDataImpl {
      // ManagedTypeInfo has the same shape as DataTypeInfo plus a method list. @propertyOrder
      // places method between property and annotation, and toString prints them in that same
      // order.
      private static final long serialVersionUID = 1L;
      public String name;
      public String wsdlName;
      public String version;
      public String[] base;
      public PropertyTypeInfo[] property;
      public MethodTypeInfo[] method;
      public Annotation[] annotation;

      public ManagedTypeInfo() {
      }

      // Arguments follow @propertyOrder; the base, property, method and annotation arrays are
      // stored as given.
      public ManagedTypeInfo(String name, String wsdlName, String version, String[] base, PropertyTypeInfo[] property, MethodTypeInfo[] method, Annotation[] annotation) {
         this.name = name;
         this.wsdlName = wsdlName;
         this.version = version;
         this.base = base;
         this.property = property;
         this.method = method;
         this.annotation = annotation;
      }

      @versionClass(version1.class)
      public String getName() {
         return this.name;
      }

      @versionClass(version1.class)
      public void setName(String name) {
         this.name = name;
      }

      @versionClass(version1.class)
      public String getWsdlName() {
         return this.wsdlName;
      }

      @versionClass(version1.class)
      public void setWsdlName(String wsdlName) {
         this.wsdlName = wsdlName;
      }

      @versionClass(version1.class)
      public String getVersion() {
         return this.version;
      }

      @versionClass(version1.class)
      public void setVersion(String version) {
         this.version = version;
      }

      @optional
      @list
      @versionClass(version1.class)
      public String[] getBase() {
         return this.base;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setBase(String[] base) {
         this.base = base;
      }

      @optional
      @list
      @versionClass(version1.class)
      public PropertyTypeInfo[] getProperty() {
         return this.property;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setProperty(PropertyTypeInfo[] property) {
         this.property = property;
      }

      @optional
      @list
      @versionClass(version1.class)
      public MethodTypeInfo[] getMethod() {
         return this.method;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setMethod(MethodTypeInfo[] method) {
         this.method = method;
      }

      @optional
      @list
      @versionClass(version1.class)
      public Annotation[] getAnnotation() {
         return this.annotation;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setAnnotation(Annotation[] annotation) {
         this.annotation = annotation;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.reflect.DynamicTypeManager.ManagedTypeInfo) {\n");
         objString.append("   name = ").append(StringUtil.indent("" + getName(), false)).append(",\n");
         objString.append("   wsdlName = ").append(StringUtil.indent("" + getWsdlName(), false)).append(",\n");
         objString.append("   version = ").append(StringUtil.indent("" + getVersion(), false)).append(",\n");
         objString.append("   base = ").append(getBase() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getBase()), false)).append(",\n");
         objString.append("   property = ").append(getProperty() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getProperty()), false)).append(",\n");
         objString.append("   method = ").append(getMethod() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getMethod()), false)).append(",\n");
         objString.append("   annotation = ").append(getAnnotation() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getAnnotation()), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "DynamicTypeEnumTypeInfo".
    */
   @wsdlName("DynamicTypeEnumTypeInfo")
   @versionClass(version1.class)
   @data
   @propertyOrder({"name", "wsdlName", "version", "value", "annotation"})
   public static class EnumTypeInfo extends DynamicDataImpl {
      // EnumTypeInfo lists an enumeration's values as strings in value. The @wsdlName string is
      // used exactly as written, and renaming the class leaves it unchanged, so change that string
      // only together with every peer that reads this type by that name.
      private static final long serialVersionUID = 1L;
      public String name;
      public String wsdlName;
      public String version;
      public String[] value;
      public Annotation[] annotation;

      public EnumTypeInfo() {
      }

      public EnumTypeInfo(String name, String wsdlName, String version, String[] value, Annotation[] annotation) {
         this.name = name;
         this.wsdlName = wsdlName;
         this.version = version;
         this.value = value;
         this.annotation = annotation;
      }

      @versionClass(version1.class)
      public String getName() {
         return this.name;
      }

      @versionClass(version1.class)
      public void setName(String name) {
         this.name = name;
      }

      @versionClass(version1.class)
      public String getWsdlName() {
         return this.wsdlName;
      }

      @versionClass(version1.class)
      public void setWsdlName(String wsdlName) {
         this.wsdlName = wsdlName;
      }

      @versionClass(version1.class)
      public String getVersion() {
         return this.version;
      }

      @versionClass(version1.class)
      public void setVersion(String version) {
         this.version = version;
      }

      @optional
      @list
      @versionClass(version1.class)
      public String[] getValue() {
         return this.value;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setValue(String[] value) {
         this.value = value;
      }

      @optional
      @list
      @versionClass(version1.class)
      public Annotation[] getAnnotation() {
         return this.annotation;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setAnnotation(Annotation[] annotation) {
         this.annotation = annotation;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.reflect.DynamicTypeManager.EnumTypeInfo) {\n");
         objString.append("   name = ").append(StringUtil.indent("" + getName(), false)).append(",\n");
         objString.append("   wsdlName = ").append(StringUtil.indent("" + getWsdlName(), false)).append(",\n");
         objString.append("   version = ").append(StringUtil.indent("" + getVersion(), false)).append(",\n");
         objString.append("   value = ").append(getValue() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getValue()), false)).append(",\n");
         objString.append("   annotation = ").append(getAnnotation() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getAnnotation()), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "DynamicTypeMgrAllTypeInfo".
    */
   @wsdlName("DynamicTypeMgrAllTypeInfo")
   @versionClass(version1.class)
   @data
   @propertyOrder({"managedTypeInfo", "enumTypeInfo", "dataTypeInfo"})
   public static class AllTypeInfo extends DynamicDataImpl {
      // AllTypeInfo is what queryTypeInfo yields. All three arrays are @optional and may be null.
      // @propertyOrder places enumTypeInfo before dataTypeInfo, and toString keeps that order.
      private static final long serialVersionUID = 1L;
      public ManagedTypeInfo[] managedTypeInfo;
      public EnumTypeInfo[] enumTypeInfo;
      public DataTypeInfo[] dataTypeInfo;

      public AllTypeInfo() {
      }

      // Arguments follow @propertyOrder (managed, enum, data), not the order in which the nested
      // classes are declared in this file.
      public AllTypeInfo(ManagedTypeInfo[] managedTypeInfo, EnumTypeInfo[] enumTypeInfo, DataTypeInfo[] dataTypeInfo) {
         this.managedTypeInfo = managedTypeInfo;
         this.enumTypeInfo = enumTypeInfo;
         this.dataTypeInfo = dataTypeInfo;
      }

      @optional
      @list
      @versionClass(version1.class)
      public ManagedTypeInfo[] getManagedTypeInfo() {
         return this.managedTypeInfo;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setManagedTypeInfo(ManagedTypeInfo[] managedTypeInfo) {
         this.managedTypeInfo = managedTypeInfo;
      }

      @optional
      @list
      @versionClass(version1.class)
      public EnumTypeInfo[] getEnumTypeInfo() {
         return this.enumTypeInfo;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setEnumTypeInfo(EnumTypeInfo[] enumTypeInfo) {
         this.enumTypeInfo = enumTypeInfo;
      }

      @optional
      @list
      @versionClass(version1.class)
      public DataTypeInfo[] getDataTypeInfo() {
         return this.dataTypeInfo;
      }

      @optional
      @list
      @versionClass(version1.class)
      public void setDataTypeInfo(DataTypeInfo[] dataTypeInfo) {
         this.dataTypeInfo = dataTypeInfo;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.reflect.DynamicTypeManager.AllTypeInfo) {\n");
         objString.append("   managedTypeInfo = ").append(getManagedTypeInfo() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getManagedTypeInfo()), false)).append(",\n");
         objString.append("   enumTypeInfo = ").append(getEnumTypeInfo() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getEnumTypeInfo()), false)).append(",\n");
         objString.append("   dataTypeInfo = ").append(getDataTypeInfo() == null ? "null"
               : StringUtil.indent(java.util.Arrays.toString(getDataTypeInfo()), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "DynamicTypeMgrMoInstance".
    */
   @wsdlName("DynamicTypeMgrMoInstance")
   @versionClass(version1.class)
   @data
   @propertyOrder({"id", "moType"})
   public static class MoInstance extends DynamicDataImpl {
      // MoInstance is one element of the queryMoInstances result. Neither id nor moType is marked
      // @optional, unlike the filter fields of MoFilterSpec.
      private static final long serialVersionUID = 1L;
      public String id;
      public String moType;

      public MoInstance() {
      }

      // Arguments follow @propertyOrder: id first, then moType.
      public MoInstance(String id, String moType) {
         this.id = id;
         this.moType = moType;
      }

      @versionClass(version1.class)
      public String getId() {
         return this.id;
      }

      @versionClass(version1.class)
      public void setId(String id) {
         this.id = id;
      }

      @versionClass(version1.class)
      public String getMoType() {
         return this.moType;
      }

      @versionClass(version1.class)
      public void setMoType(String moType) {
         this.moType = moType;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.reflect.DynamicTypeManager.MoInstance) {\n");
         objString.append("   id = ").append(StringUtil.indent("" + getId(), false)).append(",\n");
         objString.append("   moType = ").append(StringUtil.indent("" + getMoType(), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "DynamicTypeMgrFilterSpec".
    */
   @wsdlName("DynamicTypeMgrFilterSpec")
   @versionClass(version1.class)
   @data
   @propertyOrder({})
   public static class FilterSpec extends DynamicDataImpl {
      // FilterSpec declares no properties, as the empty @propertyOrder shows. Both queries take
      // this type as their parameter, and TypeFilterSpec and MoFilterSpec extend it to add their
      // own criteria. Java serialization rejects a stream whose stored serialVersionUID differs,
      // so keep 1L to go on reading instances written earlier.
      private static final long serialVersionUID = 1L;

      public FilterSpec() {
      }

      @Override
      public String toString() {
         // Nothing is printed between the braces because this class has no fields; a field added
         // here must also be appended to this listing.
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.reflect.DynamicTypeManager.FilterSpec) {\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "DynamicTypeMgrTypeFilterSpec".
    */
   @wsdlName("DynamicTypeMgrTypeFilterSpec")
   @versionClass(version1.class)
   @data
   @propertyOrder({"typeSubstr"})
   public static class TypeFilterSpec extends FilterSpec {
      // TypeFilterSpec adds one optional field, typeSubstr. Its toString does not call
      // super.toString(). That loses nothing today because FilterSpec has no fields, but a field
      // later added to FilterSpec would not show up in this listing.
      private static final long serialVersionUID = 1L;
      public String typeSubstr;

      public TypeFilterSpec() {
      }

      public TypeFilterSpec(String typeSubstr) {
         this.typeSubstr = typeSubstr;
      }

      @optional
      @versionClass(version1.class)
      public String getTypeSubstr() {
         return this.typeSubstr;
      }

      @optional
      @versionClass(version1.class)
      public void setTypeSubstr(String typeSubstr) {
         this.typeSubstr = typeSubstr;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.reflect.DynamicTypeManager.TypeFilterSpec) {\n");
         objString.append("   typeSubstr = ").append(StringUtil.indent("" + getTypeSubstr(), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Data object "DynamicTypeMgrMoFilterSpec".
    */
   @wsdlName("DynamicTypeMgrMoFilterSpec")
   @versionClass(version1.class)
   @data
   @propertyOrder({"id", "typeSubstr"})
   public static class MoFilterSpec extends FilterSpec {
      // MoFilterSpec extends FilterSpec directly, not TypeFilterSpec, so its typeSubstr is a
      // separate field of its own. Both id and typeSubstr are @optional and may be left null.
      private static final long serialVersionUID = 1L;
      public String id;
      public String typeSubstr;

      public MoFilterSpec() {
      }

      // Arguments follow @propertyOrder: id first, then typeSubstr. Either may be null because
      // both are optional.
      public MoFilterSpec(String id, String typeSubstr) {
         this.id = id;
         this.typeSubstr = typeSubstr;
      }

      @optional
      @versionClass(version1.class)
      public String getId() {
         return this.id;
      }

      @optional
      @versionClass(version1.class)
      public void setId(String id) {
         this.id = id;
      }

      @optional
      @versionClass(version1.class)
      public String getTypeSubstr() {
         return this.typeSubstr;
      }

      @optional
      @versionClass(version1.class)
      public void setTypeSubstr(String typeSubstr) {
         this.typeSubstr = typeSubstr;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("(vmodl.reflect.DynamicTypeManager.MoFilterSpec) {\n");
         objString.append("   id = ").append(StringUtil.indent("" + getId(), false)).append(",\n");
         objString.append("   typeSubstr = ").append(StringUtil.indent("" + getTypeSubstr(), false)).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   @wsdlName("DynamicTypeMgrQueryTypeInfo")
   @versionClass(version1.class)
   void queryTypeInfo(@optional @name("filterSpec") FilterSpec filterSpec, Future<AllTypeInfo> result);

   /**
    * Blocking form of the call above: same argument, and it returns the AllTypeInfo that the
    * callback form hands to its Future. Any FilterSpec subclass may be passed here as well.
    */
   AllTypeInfo queryTypeInfo(FilterSpec filterSpec);

   @wsdlName("DynamicTypeMgrQueryMoInstances")
   @versionClass(version1.class)
   void queryMoInstances(@optional @name("filterSpec") FilterSpec filterSpec,
         @list @optional Future<MoInstance[]> result);

   /**
    * Blocking form of queryMoInstances: the returned array follows the same optional-list rule as
    * the callback result, so check it for null before use.
    */
   MoInstance[] queryMoInstances(FilterSpec filterSpec);
}
