/*
 * Pairs a logging component name with a log level, both held as plain strings in a data object.
 * The nested enums list eight component names and three levels, but the fields do not use them.
 * Both values are set through the two-argument constructor or the setters and read back through
 * the getters or directly. toString prints the inherited dynamic values followed by component and
 * logLevel.
 */
package com.vmware.vim.binding.pbm;

import com.vmware.vim.binding.pbm.version.v8_0_0_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * LoggingConfiguration is used to set log level for the log component.
 */

@versionClass(
   value = v8_0_0_0.class
)
@wsdlName(
   value = "PbmLoggingConfiguration"
)
@data
@propertyOrder(
   value = {
   "component",
   "logLevel"
}
)
public class LoggingConfiguration extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   // Fixed serialization version, so serialized instances stay readable as long as this value is
   // kept.
   private static final long serialVersionUID = 1L;

   public java.lang.String component;
   public java.lang.String logLevel;

   // component and logLevel stay null until they are set.
   public LoggingConfiguration() {}

   public LoggingConfiguration(
      java.lang.String component,
      java.lang.String logLevel
   )  {
      this.component = component;
      this.logLevel = logLevel;
   }

   // The component field is a String, so to store one of these constants pass its name(). For
   // example, Component.httpclient_header.name() gives "httpclient_header".
   @versionClass(
      value = v8_0_0_0.class
   )
   @wsdlName(
      value = "PbmLoggingConfigurationComponent"
   )
   public enum Component {
      pbm,
      vslm,
      sms,
      spbm,
      sps,
      httpclient_header,
      httpclient_content,
      vmomi;
   }

   // Constants are declared INFO, DEBUG, TRACE, so their ordinal values are 0, 1 and 2.
   @versionClass(
      value = v8_0_0_0.class
   )
   @wsdlName(
      value = "PbmLoggingConfigurationLogLevel"
   )
   public enum LogLevel {
      INFO,
      DEBUG,
      TRACE;
   }

   /**
    * Log component
    *
    * @return component
    */

   @versionClass(
      value = v8_0_0_0.class
   )

   public java.lang.String getComponent()  {
      return component;
   }

   /**
    * Log component
    *
    * @param component
    */

   @versionClass(
      value = v8_0_0_0.class
   )

   public void setComponent(final java.lang.String component)  {
      // The value is stored as given, with no check against the Component constants, so any string
      // or null is accepted.
      this.component = component;
   }

   /**
    * Log level for log component.
    *
    * @return logLevel
    */

   @versionClass(
      value = v8_0_0_0.class
   )

   public java.lang.String getLogLevel()  {
      return logLevel;
   }

   /**
    * Log level for log component.
    *
    * @param logLevel
    */

   @versionClass(
      value = v8_0_0_0.class
   )

   public void setLogLevel(final java.lang.String logLevel)  {
      // As with component, no check is made against the LogLevel constants.
      this.logLevel = logLevel;
   }

   // Output lists dynamicType, dynamicProperty, component and logLevel; logLevel is the only entry
   // without a trailing comma.
   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows when the dynamic property list makes
      // the text longer.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(pbm.LoggingConfiguration) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element after the first is preceded by a comma, so two elements print as one
         // comma-separated pair inside the brackets.
         for (int i = 0; i < getDynamicProperty().length; i ++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));

            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");

      objString.append("   ").append("component = ").append(getComponent()).append(",\n");
      objString.append("   ").append("logLevel = ").append(getLogLevel()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
