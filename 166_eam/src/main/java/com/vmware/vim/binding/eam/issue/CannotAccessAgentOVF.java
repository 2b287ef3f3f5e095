/*
 * Describes an agent issue in the VmNotDeployed family that also records a download URL as a plain
 * string. The initializing constructor takes the eleven values VmNotDeployed accepts, passes them
 * up in order and then stores downloadUrl. The no-argument form leaves downloadUrl null. toString
 * repeats the shared issue layout and adds downloadUrl as the last field.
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
 * The single propertyOrder entry is the one field declared in this class.
 */
@versionClass(version1.class)
@wsdlName("CannotAccessAgentOVF")
@data
@propertyOrder("downloadUrl")
public class CannotAccessAgentOVF extends VmNotDeployed {

   private static final long serialVersionUID = 1L;
   /**
    * Stored as an unparsed string: nothing here checks that it is a well-formed URL, and null is
    * allowed.
    */
   public String   downloadUrl;


   /**
    * Constructor with no arguments sets all fields to
    * their default values.
    **/
   public CannotAccessAgentOVF() {
      super();
   }
   
   
   /**
    * Initializing constructor sets all fields
    * to the provided values.
    **/
   public CannotAccessAgentOVF(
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
      // These eleven arguments are the AgentIssue set and reach VmNotDeployed unchanged, so their
      // order must stay identical to its constructor.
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
      // Assigned only after the parent constructor has returned, as Java requires.
      this.downloadUrl = _downloadUrl;
   }
   
   
   @versionClass(version1.class)
   public String getDownloadUrl() {
      return downloadUrl;
   }
   
   
   /**
    * Plain assignment with no checks; writing the public field directly has the same effect.
    */
   @versionClass(version1.class)
   public void setDownloadUrl(final String _value) {
      this.downloadUrl = _value;
   }
   
   
   @Override
   public String toString() {
      // 560 leaves room for one more line than AgentIssue's 520. It only sizes the initial buffer.
      final StringBuilder objString = new StringBuilder(560);
      objString.append("(eam.issue.CannotAccessAgentOVF) {\n");
      objString.append("   ");    objString.append("dynamicType = ");     objString.append(getDynamicType());     objString.append(",\n");
      // Same dynamicProperty rendering as the other issue types: null prints null, and an array
      // prints one indented element per line with commas between them.
      objString.append("   ");    objString.append("dynamicProperty = "); if (getDynamicProperty() == null) { objString.append("null"); } else { objString.append("(vmodl.DynamicProperty) [\n"); for (int i = 0; i < getDynamicProperty().length; i++) { objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true)); if (i < getDynamicProperty().length-1) objString.append(","); objString.append("\n"); } objString.append("   ");  objString.append("]"); }  objString.append(",\n");
      objString.append("   ");    objString.append("key = ");     objString.append(getKey());     objString.append(",\n");
      objString.append("   ");    objString.append("description = ");     objString.append(getDescription());     objString.append(",\n");
      objString.append("   ");    objString.append("time = ");     objString.append(getTime());     objString.append(",\n");
      objString.append("   ");    objString.append("agency = ");   if (getAgency() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getAgency(), false)); }  objString.append(",\n");
      objString.append("   ");    objString.append("agencyName = ");     objString.append(getAgencyName());     objString.append(",\n");
      objString.append("   ");    objString.append("solutionId = ");     objString.append(getSolutionId());     objString.append(",\n");
      objString.append("   ");    objString.append("solutionName = ");     objString.append(getSolutionName());     objString.append(",\n");
      objString.append("   ");    objString.append("agent = ");   if (getAgent() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getAgent(), false)); }  objString.append(",\n");
      objString.append("   ");    objString.append("agentName = ");     objString.append(getAgentName());     objString.append(",\n");
      objString.append("   ");    objString.append("host = ");   if (getHost() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getHost(), false)); }  objString.append(",\n");
      // hostName now ends with a comma because downloadUrl follows it.
      objString.append("   ");    objString.append("hostName = ");     objString.append(getHostName());     objString.append(",\n");
      // A null downloadUrl prints as the text null, because StringBuilder.append writes null for a
      // null string.
      objString.append("   ");    objString.append("downloadUrl = ");     objString.append(getDownloadUrl());     objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
