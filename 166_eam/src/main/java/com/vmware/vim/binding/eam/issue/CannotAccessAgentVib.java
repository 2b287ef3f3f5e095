/*
 * Describes an agent issue in the VibNotInstalled family that also carries a download URL string.
 * The class and its downloadUrl accessors are marked deprecated, so the compiler warns wherever
 * they are used. The initializing constructor passes the eleven agent-level values up to
 * VibNotInstalled and then stores downloadUrl. toString lists every inherited field and ends with
 * downloadUrl.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Deprecation here is a plain Java annotation; it does not change how the fields are stored or
 * printed.
 */
@versionClass(version1.class)
@wsdlName("CannotAccessAgentVib")
@Deprecated
@data
@propertyOrder("downloadUrl")
public class CannotAccessAgentVib extends VibNotInstalled {

   private static final long serialVersionUID = 1L;
   /**
    * Held as a plain string that is neither parsed nor validated. Only the constructor, the setter
    * or a direct write to the public field changes it.
    */
   public String   downloadUrl;


   /**
    * Constructor with no arguments sets all fields to
    * their default values.
    **/
   public CannotAccessAgentVib() {
      super();
   }
   
   
   /**
    * Initializing constructor sets all fields
    * to the provided values.
    **/
   public CannotAccessAgentVib(
         final int _key,
         final String _description,
         final Calendar _time,
         final ManagedObjectReference _agency,
         final String _agencyName,
         final String _solutionId,
         final String _solutionName,
         final ManagedObjectReference _agent,
         final String _agentName,
         final ManagedObjectReference _host,
         final String _hostName,
         final String _downloadUrl
      ) {
      // VibNotInstalled takes the same eleven arguments as AgentIssue, in the same order, so
      // inserting a parameter would shift every value after it.
      super(
         _key,
         _description,
         _time,
         _agency,
         _agencyName,
         _solutionId,
         _solutionName,
         _agent,
         _agentName,
         _host,
         _hostName
      );
      // Stays null when the no-argument constructor is used.
      this.downloadUrl = _downloadUrl;
   }
   
   
   /**
    * Returns the stored string as it is. Strings are immutable, so a caller cannot change the
    * field through the returned value.
    */
   @versionClass(version1.class)
   @Deprecated
   public String getDownloadUrl() {
      return downloadUrl;
   }
   
   
   @versionClass(version1.class)
   @Deprecated
   public void setDownloadUrl(final String _value) {
      this.downloadUrl = _value;
   }
   
   
   @Override
   public String toString() {
      // The same 560 initial capacity as the other issue types that add one field; longer text
      // simply grows the buffer.
      final StringBuilder objString = new StringBuilder(560);
      objString.append("(eam.issue.CannotAccessAgentVib) {\n");
      objString.append("   ");    objString.append("dynamicType = ");     objString.append(getDynamicType());     objString.append(",\n");
      // Each dynamic property is converted with String.valueOf, so a null element prints as null
      // instead of failing, and the result then goes through StringUtil.indent.
      objString.append("   ");    objString.append("dynamicProperty = "); if (getDynamicProperty() == null) { objString.append("null"); } else { objString.append("(vmodl.DynamicProperty) [\n"); for (int i = 0; i < getDynamicProperty().length; i++) { objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true)); if (i < getDynamicProperty().length-1) objString.append(","); objString.append("\n"); } objString.append("   ");  objString.append("]"); }  objString.append(",\n");
      objString.append("   ");    objString.append("key = ");     objString.append(getKey());     objString.append(",\n");
      objString.append("   ");    objString.append("description = ");     objString.append(getDescription());     objString.append(",\n");
      objString.append("   ");    objString.append("time = ");     objString.append(getTime());     objString.append(",\n");
      objString.append("   ");    objString.append("agency = ");   if (getAgency() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getAgency(), false)); }  objString.append(",\n");
      objString.append("   ");    objString.append("agencyName = ");     objString.append(getAgencyName());     objString.append(",\n");
      objString.append("   ");    objString.append("solutionId = ");     objString.append(getSolutionId());     objString.append(",\n");
      objString.append("   ");    objString.append("solutionName = ");     objString.append(getSolutionName());     objString.append(",\n");
      // agent and host are printed through their own string form only when non-null; in the null
      // branch the text null is written directly.
      objString.append("   ");    objString.append("agent = ");   if (getAgent() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getAgent(), false)); }  objString.append(",\n");
      objString.append("   ");    objString.append("agentName = ");     objString.append(getAgentName());     objString.append(",\n");
      objString.append("   ");    objString.append("host = ");   if (getHost() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getHost(), false)); }  objString.append(",\n");
      objString.append("   ");    objString.append("hostName = ");     objString.append(getHostName());     objString.append(",\n");
      // This is the last field, so it closes with a newline and no comma before the brace.
      objString.append("   ");    objString.append("downloadUrl = ");     objString.append(getDownloadUrl());     objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
