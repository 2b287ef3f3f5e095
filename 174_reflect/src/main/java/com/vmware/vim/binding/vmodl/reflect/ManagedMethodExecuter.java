/*
 * Declares the vmodl.reflect.ManagedMethodExecuter managed object and the three data classes that
 * carry its arguments and results. Its two operations each take an object id, a version and a
 * method or property name as strings, with optional name/value arguments for executeSoap, and
 * answer with a SoapResult. Each operation has two Java forms under one wsdlName: a void form that
 * takes a Future<SoapResult>, and a direct form that returns the SoapResult. A SoapResult holds a
 * response string and optionally a SoapFault, which holds a message and an optional detail. The
 * data classes are mutable beans that print themselves as indented multi-line blocks.
 */
package com.vmware.vim.binding.vmodl.reflect;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.reflect.version.version1;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The wsdlName here matches entry 17 of the namespace's wsdlNames table, which maps it back to
 * this interface.
 */
@fullyQualifiedVmodlName("vmodl.reflect.ManagedMethodExecuter")
@com.vmware.vim.binding.vmodl.managed
@com.vmware.vim.binding.vmodl.internal
@com.vmware.vim.binding.vmodl.versionClass(version1.class)
@com.vmware.vim.binding.vmodl.wsdlName("ReflectManagedMethodExecuter")
public interface ManagedMethodExecuter extends ManagedObject {

   @com.vmware.vim.binding.vmodl.versionClass(version1.class)
   @com.vmware.vim.binding.vmodl.wsdlName("ExecuteSoap")
   @privilege("dynamic")
   @com.vmware.vim.binding.vmodl.internal
   abstract void executeSoap(
      @name("moid")
      @versionClass(version1.class)
      String moid,
      @name("version")
      @versionClass(version1.class)
      String version,
      @name("method")
      @versionClass(version1.class)
      String method,
      @name("argument")
      @versionClass(version1.class)
      @optional
      @list ManagedMethodExecuter.SoapArgument[] argument,
      @optional
      Future<ManagedMethodExecuter.SoapResult> _completionFuture
   );

   @com.vmware.vim.binding.vmodl.wsdlName("ExecuteSoap")
   @optional ManagedMethodExecuter.SoapResult executeSoap(String moid, String version, String method, ManagedMethodExecuter.SoapArgument[] argument);

   /**
    * Same shape as executeSoap, but prop takes the place of method and there is no argument list.
    * The result again comes as a SoapResult through the future.
    */
   @com.vmware.vim.binding.vmodl.versionClass(version1.class)
   @com.vmware.vim.binding.vmodl.wsdlName("FetchSoap")
   @privilege("dynamic")
   @com.vmware.vim.binding.vmodl.internal
   abstract void fetchSoap(
      @name("moid")
      @versionClass(version1.class)
      String moid,
      @name("version")
      @versionClass(version1.class)
      String version,
      @name("prop")
      @versionClass(version1.class)
      String prop,
      @optional
      Future<ManagedMethodExecuter.SoapResult> _completionFuture
   );

   /**
    * Direct form of FetchSoap. As with executeSoap, the returned SoapResult is optional and may be
    * null.
    */
   @com.vmware.vim.binding.vmodl.wsdlName("FetchSoap")
   @optional ManagedMethodExecuter.SoapResult fetchSoap(String moid, String version, String prop);

   /**
    * One named string argument for executeSoap. propertyOrder fixes name before val, so any
    * renaming of the fields must keep that list in step.
    */
   @com.vmware.vim.binding.vmodl.internal
   @com.vmware.vim.binding.vmodl.versionClass(version1.class)
   @wsdlName("ReflectManagedMethodExecuterSoapArgument")
   @data
   @propertyOrder({
       "name",
       "val"
   })
   public static class SoapArgument extends DynamicDataImpl {
      // A fixed serialVersionUID stops Java serialization from deriving one from the class shape,
      // so streams stay readable after compatible edits. The other two data classes use the same
      // value.
      private static final long serialVersionUID = 1L;

      public String name;
      public String val;

      // Leaves name and val null; nothing here requires either one to be set.
      public SoapArgument() {
      }

      public SoapArgument(
         String name,
         String val
      ) {
         this.name = name;
         this.val = val;
      }

      @com.vmware.vim.binding.vmodl.versionClass(version1.class)
      public String getName() {
         return this.name;
      }

      @com.vmware.vim.binding.vmodl.versionClass(version1.class)
      public void setName(String name) {
         this.name = name;
      }

      @com.vmware.vim.binding.vmodl.versionClass(version1.class)
      public String getVal() {
         return this.val;
      }

      @com.vmware.vim.binding.vmodl.versionClass(version1.class)
      public void setVal(String val) {
         this.val = val;
      }

      @Override
      public String toString() {
          // 160 is only the starting capacity. The builder grows as needed, so long values are
          // never cut.
          final StringBuilder objString = new StringBuilder(160);
          objString.append("(vmodl.reflect.SoapArgument) {\n");
              objString.append("   ");
              objString.append("dynamicType = ");
              objString.append(this.getDynamicType());
              objString.append(",\n");
              objString.append("   ");
              objString.append("dynamicProperty = ");
              // A null dynamicProperty array prints as the word null. Otherwise each element is
              // indented by StringUtil.indent, and every element but the last gets a trailing
              // comma. With two properties, i = 0 passes 0 < 1 and gets a comma, while i = 1 fails
              // 1 < 1 and does not.
              if (getDynamicProperty() == null) {
                  objString.append("null");
              } else {
                  objString.append("(vmodl.DynamicProperty) [\n");
                  for (int i = 0; i < getDynamicProperty().length; ++i) {
                      objString.append("      ");
                      objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                      if (i <getDynamicProperty().length - 1) {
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
              // A null name or val prints as null, because StringBuilder.append turns a null
              // String into that word.
              objString.append(this.getName());
              objString.append(",\n");
              objString.append("   ");
              objString.append("val = ");
              objString.append(this.getVal());
              objString.append("\n");
          objString.append("}");
          return objString.toString();
      }

   }

   @com.vmware.vim.binding.vmodl.internal
   @com.vmware.vim.binding.vmodl.versionClass(version1.class)
   @wsdlName("ReflectManagedMethodExecuterSoapFault")
   @data
   @propertyOrder({
       "faultMsg",
       "faultDetail"
   })
   public static class SoapFault extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String faultMsg;
      public String faultDetail;

      public SoapFault() {
      }

      public SoapFault(
         String faultMsg,
         String faultDetail
      ) {
         this.faultMsg = faultMsg;
         this.faultDetail = faultDetail;
      }

      @com.vmware.vim.binding.vmodl.versionClass(version1.class)
      public String getFaultMsg() {
         return this.faultMsg;
      }

      @com.vmware.vim.binding.vmodl.versionClass(version1.class)
      public void setFaultMsg(String faultMsg) {
         this.faultMsg = faultMsg;
      }

      @com.vmware.vim.binding.vmodl.optional
      @com.vmware.vim.binding.vmodl.versionClass(version1.class)
      public String getFaultDetail() {
         return this.faultDetail;
      }

      @com.vmware.vim.binding.vmodl.optional
      @com.vmware.vim.binding.vmodl.versionClass(version1.class)
      public void setFaultDetail(String faultDetail) {
         this.faultDetail = faultDetail;
      }

      @Override
      public String toString() {
          final StringBuilder objString = new StringBuilder(160);
          // Same layout as SoapArgument.toString, with only the header and the two field lines
          // changed.
          objString.append("(vmodl.reflect.SoapFault) {\n");
              objString.append("   ");
              objString.append("dynamicType = ");
              objString.append(this.getDynamicType());
              objString.append(",\n");
              objString.append("   ");
              objString.append("dynamicProperty = ");
              if (getDynamicProperty() == null) {
                  objString.append("null");
              } else {
                  objString.append("(vmodl.DynamicProperty) [\n");
                  for (int i = 0; i < getDynamicProperty().length; ++i) {
                      objString.append("      ");
                      objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                      if (i <getDynamicProperty().length - 1) {
                          objString.append(",");
                      }
                      objString.append("\n");
                  }
                  objString.append("   ");
                  objString.append("]");
              }
              objString.append(",\n");
              objString.append("   ");
              objString.append("faultMsg = ");
              objString.append(this.getFaultMsg());
              objString.append(",\n");
              objString.append("   ");
              objString.append("faultDetail = ");
              objString.append(this.getFaultDetail());
              objString.append("\n");
          objString.append("}");
          return objString.toString();
      }

   }

   @com.vmware.vim.binding.vmodl.internal
   @com.vmware.vim.binding.vmodl.versionClass(version1.class)
   @wsdlName("ReflectManagedMethodExecuterSoapResult")
   @data
   @propertyOrder({
       "response",
       "fault"
   })
   public static class SoapResult extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String response;
      public ManagedMethodExecuter.SoapFault fault;

      public SoapResult() {
      }

      public SoapResult(
         String response,
         ManagedMethodExecuter.SoapFault fault
      ) {
         this.response = response;
         this.fault = fault;
      }

      @com.vmware.vim.binding.vmodl.optional
      @com.vmware.vim.binding.vmodl.versionClass(version1.class)
      public String getResponse() {
         return this.response;
      }

      @com.vmware.vim.binding.vmodl.optional
      @com.vmware.vim.binding.vmodl.versionClass(version1.class)
      public void setResponse(String response) {
         this.response = response;
      }

      @com.vmware.vim.binding.vmodl.optional
      @com.vmware.vim.binding.vmodl.versionClass(version1.class)
      public ManagedMethodExecuter.SoapFault getFault() {
         return this.fault;
      }

      @com.vmware.vim.binding.vmodl.optional
      @com.vmware.vim.binding.vmodl.versionClass(version1.class)
      public void setFault(ManagedMethodExecuter.SoapFault fault) {
         this.fault = fault;
      }

      @Override
      public String toString() {
          final StringBuilder objString = new StringBuilder(160);
          objString.append("(vmodl.reflect.SoapResult) {\n");
              objString.append("   ");
              objString.append("dynamicType = ");
              objString.append(this.getDynamicType());
              objString.append(",\n");
              objString.append("   ");
              objString.append("dynamicProperty = ");
              if (getDynamicProperty() == null) {
                  objString.append("null");
              } else {
                  objString.append("(vmodl.DynamicProperty) [\n");
                  for (int i = 0; i < getDynamicProperty().length; ++i) {
                      objString.append("      ");
                      objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                      if (i <getDynamicProperty().length - 1) {
                          objString.append(",");
                      }
                      objString.append("\n");
                  }
                  objString.append("   ");
                  objString.append("]");
              }
              objString.append(",\n");
              objString.append("   ");
              objString.append("response = ");
              objString.append(this.getResponse());
              objString.append(",\n");
              objString.append("   ");
              objString.append("fault = ");
              // A null fault prints as null. A set fault embeds its own multi-line toString
              // through StringUtil.indent, called here with false where the dynamic property lines
              // above pass true.
              if (getFault() == null) {
                  objString.append("null");
              } else {
                  objString.append(StringUtil.indent("" + getFault(), false));
              }
              objString.append("\n");
          objString.append("}");
          return objString.toString();
      }

   }

}
