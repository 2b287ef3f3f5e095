/*
 * Represents the deprecated issue raised when a host could not be taken out of maintenance mode,
 * and adds no state to its VibIssue parent. The empty constructor leaves every value unset, and
 * the full one forwards all eleven values to the parent unchanged. The only logic of its own is
 * toString, which reads each inherited value back through the parent getters and writes it as one
 * indented "name = value" line inside a block headed by this type's name. Any field added to the
 * hierarchy therefore also needs its own line in toString.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Issue class indicating the host could not be put out of maintenance mode
 */
@versionClass(com.vmware.vim.binding.eam.version.version6_5.class)
@wsdlName("VibCannotPutHostOutOfMaintenanceMode")
@Deprecated
@data
public class VibCannotPutHostOutOfMaintenanceMode extends com.vmware.vim.binding.eam.issue.VibIssue {
   /**
    * Fixed at 1 so that serialized instances stay readable; changing it makes Java reject streams
    * written with the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor for VibCannotPutHostOutOfMaintenanceMode
    */
   public VibCannotPutHostOutOfMaintenanceMode() {}

   /**
    * Constructor for VibCannotPutHostOutOfMaintenanceMode
    */
   public VibCannotPutHostOutOfMaintenanceMode(int key, String description, Calendar time,
         ManagedObjectReference agency,
         String agencyName, String solutionId, String solutionName, ManagedObjectReference agent, String agentName,
         ManagedObjectReference host, String hostName) {
      // Argument order must match the parent constructor exactly, because several neighbouring
      // parameters are Strings and a swap would still compile.
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName,
         host, hostName);
   }

   @Override
   public String toString() {
      // 520 is only an initial capacity, and the builder grows when a long description or property
      // list needs more room.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(eam.issue.VibCannotPutHostOutOfMaintenanceMode) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each property goes on its own line under a six-space indent, so a non-null empty array
         // prints only the opening and closing brackets.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      objString.append("   ").append("time = ").append(getTime()).append(",\n");
      objString.append("   ").append("agency = ");
      if (getAgency() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgency(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("agencyName = ").append(getAgencyName()).append(",\n");
      objString.append("   ").append("solutionId = ").append(getSolutionId()).append(",\n");
      objString.append("   ").append("solutionName = ").append(getSolutionName()).append(",\n");
      objString.append("   ").append("agent = ");
      if (getAgent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAgent(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("agentName = ").append(getAgentName()).append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      // As the last field line, it ends with a newline and no comma before the closing brace.
      objString.append("   ").append("hostName = ").append(getHostName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
