/*
 * Extends the agency issue data with the agent and the host that the issue concerns, storing a
 * reference and a name for each. The initializing constructor takes the seven agency-level values
 * first and forwards them to AgencyIssue, then stores the four new ones. Its arguments must
 * therefore follow the parent's parameter list, then agent, agentName, host and hostName. Getters
 * and setters are plain field access, and toString prints the whole inherited layout before the
 * four new fields.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The propertyOrder entries match the four fields declared below, in declaration order; adding a
 * field means adding its name here too.
 */
@versionClass(version1.class)
@wsdlName("AgentIssue")
@data
@propertyOrder({
"agent",
"agentName",
"host",
"hostName",
})
public class AgentIssue extends AgencyIssue {

   private static final long serialVersionUID = 1L;
   // agent and host are references whose accessors carry managed-type annotations. agentName and
   // hostName are separate strings, and nothing here keeps them in step with those references.
   public ManagedObjectReference   agent;
   public String   agentName;
   public ManagedObjectReference   host;
   public String   hostName;


   /**
    * Constructor with no arguments sets all fields to
    * their default values.
    **/
   public AgentIssue() {
      super();
   }
   
   
   /**
    * Initializing constructor sets all fields
    * to the provided values.
    **/
   public AgentIssue(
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
         final String _hostName
      ) {
      // Must come first under Java rules. The parent sets key, description, time and the agency
      // fields before this class fills its own four.
      super(
         _key,
         _description,
         _time,
         _agency,
         _agencyName,
         _solutionId,
         _solutionName
      );
      this.agent = _agent;
      this.agentName = _agentName;
      this.host = _host;
      this.hostName = _hostName;
   }
   
   
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.eam.Agent")
   public ManagedObjectReference getAgent() {
      return agent;
   }
   
   
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.eam.Agent")
   public void setAgent(final ManagedObjectReference _value) {
      this.agent = _value;
   }
   
   
   @versionClass(version1.class)
   public String getAgentName() {
      return agentName;
   }
   
   
   @versionClass(version1.class)
   public void setAgentName(final String _value) {
      this.agentName = _value;
   }
   
   
   // Annotated as a HostSystem reference, unlike agent and agency, which use eam types; the setter
   // does not check this.
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   public ManagedObjectReference getHost() {
      return host;
   }
   
   
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   public void setHost(final ManagedObjectReference _value) {
      this.host = _value;
   }
   
   
   @versionClass(version1.class)
   public String getHostName() {
      return hostName;
   }
   
   
   @versionClass(version1.class)
   public void setHostName(final String _value) {
      this.hostName = _value;
   }
   
   
   @Override
   public String toString() {
      // Capacity 520 instead of the parent's 360 because four more fields are printed. It is only
      // a starting size and does not cap the output.
      final StringBuilder objString = new StringBuilder(520);
      objString.append("(eam.issue.AgentIssue) {\n");
      objString.append("   ");    objString.append("dynamicType = ");     objString.append(getDynamicType());     objString.append(",\n");
      objString.append("   ");    objString.append("dynamicProperty = "); if (getDynamicProperty() == null) { objString.append("null"); } else { objString.append("(vmodl.DynamicProperty) [\n"); for (int i = 0; i < getDynamicProperty().length; i++) { objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true)); if (i < getDynamicProperty().length-1) objString.append(","); objString.append("\n"); } objString.append("   ");  objString.append("]"); }  objString.append(",\n");
      objString.append("   ");    objString.append("key = ");     objString.append(getKey());     objString.append(",\n");
      objString.append("   ");    objString.append("description = ");     objString.append(getDescription());     objString.append(",\n");
      objString.append("   ");    objString.append("time = ");     objString.append(getTime());     objString.append(",\n");
      objString.append("   ");    objString.append("agency = ");   if (getAgency() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getAgency(), false)); }  objString.append(",\n");
      objString.append("   ");    objString.append("agencyName = ");     objString.append(getAgencyName());     objString.append(",\n");
      objString.append("   ");    objString.append("solutionId = ");     objString.append(getSolutionId());     objString.append(",\n");
      // Unlike the parent's version, solutionName now ends with a comma because the agent fields
      // follow it. Whichever field is printed last must drop the comma.
      objString.append("   ");    objString.append("solutionName = ");     objString.append(getSolutionName());     objString.append(",\n");
      // A null reference prints as null without going through StringUtil.indent. A non-null one is
      // turned into its own string form and then indented.
      objString.append("   ");    objString.append("agent = ");   if (getAgent() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getAgent(), false)); }  objString.append(",\n");
      objString.append("   ");    objString.append("agentName = ");     objString.append(getAgentName());     objString.append(",\n");
      objString.append("   ");    objString.append("host = ");   if (getHost() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getHost(), false)); }  objString.append(",\n");
      // hostName is the last field, so it closes with a bare newline before the brace.
      objString.append("   ");    objString.append("hostName = ");     objString.append(getHostName());     objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
