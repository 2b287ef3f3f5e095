package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * Captures and commucate the diagnostic status to the client.
 */
@versionClass(version3.class)
@wsdlName("VsanPerfDiagnosticException")
@data
@propertyOrder({"exceptionId", "exceptionMessage", "exceptionDetails", "exceptionUrl"})
public class VsanPerfDiagnosticException extends DynamicDataImpl {

   // Serialized form version. Changing it makes instances written under the old value fail to
   // deserialize.
   private static final long serialVersionUID = 1L;

   /**
    * Exception Id.
    */
   public String exceptionId;
   /**
    * Exception message.
    */
   public String exceptionMessage;
   /**
    * Exception message details.
    */
   public String exceptionDetails;
   /**
    * Link to exception details.
    */
   public String exceptionUrl;

   /**
    *
    * Default constructor for VsanPerfDiagnosticException
    */
   public VsanPerfDiagnosticException() {
   }

   /**
    *
    * Fully initializing constructor for VsanPerfDiagnosticException
    *
    * @param exceptionId
    * @param exceptionMessage
    * @param exceptionDetails
    * @param exceptionUrl
    */
   public VsanPerfDiagnosticException(
      String exceptionId,
      String exceptionMessage,
      String exceptionDetails,
      String exceptionUrl) {
      // Fields are assigned in the same order as @propertyOrder. No argument is checked, so any of
      // them may be null.
      this.exceptionId = exceptionId;
      this.exceptionMessage = exceptionMessage;
      this.exceptionDetails = exceptionDetails;
      this.exceptionUrl = exceptionUrl;
   }

   /**
    * Exception Id.
    *
    * @return String
    */
   @versionClass(version3.class)
   public String getExceptionId() {
      return exceptionId;
   }

   /**
    * Exception Id.
    *
    * @param exceptionId the exceptionId to set
    */
   @versionClass(version3.class)
   public void setExceptionId(String exceptionId) {
      this.exceptionId = exceptionId;
   }

   /**
    * Exception message.
    *
    * @return String
    */
   @versionClass(version3.class)
   public String getExceptionMessage() {
      return exceptionMessage;
   }

   /**
    * Exception message.
    *
    * @param exceptionMessage the exceptionMessage to set
    */
   @versionClass(version3.class)
   public void setExceptionMessage(String exceptionMessage) {
      this.exceptionMessage = exceptionMessage;
   }

   /**
    * Exception message details.
    *
    * @return String
    */
   @versionClass(version3.class)
   public String getExceptionDetails() {
      return exceptionDetails;
   }

   /**
    * Exception message details.
    *
    * @param exceptionDetails the exceptionDetails to set
    */
   @versionClass(version3.class)
   public void setExceptionDetails(String exceptionDetails) {
      this.exceptionDetails = exceptionDetails;
   }

   /**
    * Link to exception details.
    *
    * @return String
    */
   @versionClass(version3.class)
   public String getExceptionUrl() {
      return exceptionUrl;
   }

   /**
    * Link to exception details.
    *
    * @param exceptionUrl the exceptionUrl to set
    */
   @versionClass(version3.class)
   public void setExceptionUrl(String exceptionUrl) {
      this.exceptionUrl = exceptionUrl;
   }

   /**
    * {@inheritDoc}
    *
    * A string representation of this object.
    */
   @Override
   public String toString() {
      // 240 is only a starting capacity. The builder grows when the four strings and the dynamic
      // properties are longer.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cluster.VsanPerfDiagnosticException) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamicProperty array prints as the word null. An empty array prints an opening and
      // closing bracket with no entries.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every entry except the last, so three properties give two commas.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text null instead of throwing.
            objString.append(StringUtil.indent(""
               + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("exceptionId = ");
      // StringBuilder.append writes a null String as the text null, so unset fields still appear
      // in the output.
      objString.append(getExceptionId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("exceptionMessage = ");
      objString.append(getExceptionMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("exceptionDetails = ");
      objString.append(getExceptionDetails());
      objString.append(",\n");
      objString.append("   ");
      objString.append("exceptionUrl = ");
      objString.append(getExceptionUrl());
      // The last field ends without a comma, unlike every field before it.
      objString.append("\n" + "}");
      return objString.toString();
   }

}
