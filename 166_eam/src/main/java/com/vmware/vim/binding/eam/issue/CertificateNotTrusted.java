/*
 * Reports an agent issue that carries one more value, a url string, on top of the agent, host,
 * agency and base issue data from AgentIssue. Unlike CannotAccessAgentOVF and
 * CannotAccessAgentVib, which also add a string, it extends AgentIssue directly. It is tagged with
 * version8_2 on the class and on its url accessors. The constructors forward to AgentIssue and
 * then set url, and toString prints the inherited fields followed by url.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version8_2;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * propertyOrder holds only url because each parent class lists its own fields.
 */
@versionClass(version8_2.class)
@wsdlName("CertificateNotTrusted")
@data
@propertyOrder("url")
public class CertificateNotTrusted extends AgentIssue {

   private static final long serialVersionUID = 1L;
   /**
    * A free-form string; no format or null check is applied when it is set.
    */
   public String   url;


   /**
    * Constructor with no arguments sets all fields to
    * their default values.
    **/
   public CertificateNotTrusted() {
      super();
   }
   
   
   /**
    * Initializing constructor sets all fields
    * to the provided values.
    **/
   public CertificateNotTrusted(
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
         final String _url
      ) {
      // The first eleven arguments go to AgentIssue in its parameter order, and url is the only
      // value this class stores itself.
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
      this.url = _url;
   }
   
   
   /**
    * These accessors carry the same version8_2 tag as the class, while the inherited accessors
    * keep version1.
    */
   @versionClass(version8_2.class)
   public String getUrl() {
      return url;
   }
   
   
   @versionClass(version8_2.class)
   public void setUrl(final String _value) {
      this.url = _value;
   }
   
   
   @Override
   public String toString() {
      // 560 is a starting size for the builder, not a limit.
      final StringBuilder objString = new StringBuilder(560);
      objString.append("(eam.issue.CertificateNotTrusted) {\n");
      objString.append("   ");    objString.append("dynamicType = ");     objString.append(getDynamicType());     objString.append(",\n");
      // An empty array prints as the opening line followed by the closing bracket, with no
      // elements; a null array prints null.
      objString.append("   ");    objString.append("dynamicProperty = "); if (getDynamicProperty() == null) { objString.append("null"); } else { objString.append("(vmodl.DynamicProperty) [\n"); for (int i = 0; i < getDynamicProperty().length; i++) { objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true)); if (i < getDynamicProperty().length-1) objString.append(","); objString.append("\n"); } objString.append("   ");  objString.append("]"); }  objString.append(",\n");
      objString.append("   ");    objString.append("key = ");     objString.append(getKey());     objString.append(",\n");
      objString.append("   ");    objString.append("description = ");     objString.append(getDescription());     objString.append(",\n");
      objString.append("   ");    objString.append("time = ");     objString.append(getTime());     objString.append(",\n");
      objString.append("   ");    objString.append("agency = ");   if (getAgency() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getAgency(), false)); }  objString.append(",\n");
      objString.append("   ");    objString.append("agencyName = ");     objString.append(getAgencyName());     objString.append(",\n");
      objString.append("   ");    objString.append("solutionId = ");     objString.append(getSolutionId());     objString.append(",\n");
      objString.append("   ");    objString.append("solutionName = ");     objString.append(getSolutionName());     objString.append(",\n");
      // agent, host and agency all follow one rule: test for null first, otherwise indent the
      // reference's own string form.
      objString.append("   ");    objString.append("agent = ");   if (getAgent() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getAgent(), false)); }  objString.append(",\n");
      objString.append("   ");    objString.append("agentName = ");     objString.append(getAgentName());     objString.append(",\n");
      objString.append("   ");    objString.append("host = ");   if (getHost() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getHost(), false)); }  objString.append(",\n");
      // hostName gets a comma here, unlike in AgentIssue.toString, because url follows it.
      objString.append("   ");    objString.append("hostName = ");     objString.append(getHostName());     objString.append(",\n");
      // url closes the list with a bare newline, and a null url prints as null.
      objString.append("   ");    objString.append("url = ");     objString.append(getUrl());     objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
