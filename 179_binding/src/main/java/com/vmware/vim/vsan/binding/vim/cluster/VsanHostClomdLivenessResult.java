/*
 * Reports, for one host, the outcome of a CLOMD liveness check. It holds the host name, a status
 * string and an optional exception. clomdStat is a plain string and error a separate field, so the
 * two can be set independently, and nothing ties one to the other. Values are public fields with
 * getters and setters and no checks. toString renders them in @propertyOrder order after the
 * dynamic data.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VSAN CLOMD (cluster level object manager daemon) liveness result data
 * object type.
 * 
 */
@versionClass(version9.class)
@wsdlName("VsanHostClomdLivenessResult")
@data
@propertyOrder({ "hostname", "clomdStat", "error" })
public class VsanHostClomdLivenessResult extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String hostname;
   public String clomdStat;
   // Any Exception subtype may be stored. Null means no error was recorded, and toString then
   // prints null.
   public Exception error;

   public VsanHostClomdLivenessResult() { }

   // Assigns by position; the two String parameters can be swapped without a compile error.
   public VsanHostClomdLivenessResult(String hostname, String clomdStat, Exception error) {
      this.hostname = hostname;
      this.clomdStat = clomdStat;
      this.error = error;
   }

   /**
    * Host name.
    *
    * @return hostname
    **/
   @versionClass(version9.class)
   public String getHostname() {
      return this.hostname;
   }

   /**
    * Host name.
    **/
   @versionClass(version9.class)
   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   /**
    * PID of the on-going CLOMD. Contains the error message upon error.
    *
    * @return clomdStat
    **/
   @versionClass(version9.class)
   public String getClomdStat() {
      return this.clomdStat;
   }

   /**
    * PID of the on-going CLOMD. Contains the error message upon error.
    **/
   @versionClass(version9.class)
   public void setClomdStat(String clomdStat) {
      this.clomdStat = clomdStat;
   }

   /**
    * Error info if unable to check for CLOMD liveness.
    *
    * @return error
    **/
   @optional
   @versionClass(version9.class)
   public Exception getError() {
      return this.error;
   }

   /**
    * Error info if unable to check for CLOMD liveness.
    **/
   @optional
   @versionClass(version9.class)
   public void setError(Exception error) {
      this.error = error;
   }

   @Override
   public String toString() {
      // 200 is a starting capacity; a long exception text makes the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanHostClomdLivenessResult) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      objString.append("hostname = ");
      objString.append(getHostname());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("clomdStat = ");
      objString.append(getClomdStat());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("error = ");
      // The error is printed in nested-object form: "" + getError() gives the exception's
      // toString, which is then indented with the false flag, while a null error prints null.
      if (getError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getError(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
