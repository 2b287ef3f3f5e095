/*
 * Describes the deprecated issue of a VIB whose format is invalid. It is a kind of VibNotInstalled
 * and carries only the values that type inherits. Construction either leaves those values unset or
 * forwards eleven of them to the parent in one call. toString then reads them back and builds a
 * labelled multi-line dump, with null references and a null property array printed as null.
 */
package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Issue class indicating the VIB has an invalid format
 */
@versionClass(com.vmware.vim.binding.eam.version.version1.class)
@wsdlName("VibInvalidFormat")
@Deprecated
@data
public class VibInvalidFormat extends com.vmware.vim.binding.eam.issue.VibNotInstalled {
   /**
    * Constant serialization identifier; if it changes, previously written instances can no longer
    * be read back.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor for VibInvalidFormat
    */
   public VibInvalidFormat() {}

   /**
    * Constructor for VibInvalidFormat
    */
   public VibInvalidFormat(int key, String description, Calendar time,
         ManagedObjectReference agency,
         String agencyName, String solutionId, String solutionName, ManagedObjectReference agent, String agentName,
         ManagedObjectReference host, String hostName) {
      // No field is set here; the parent chain stores every value, and the getters in toString
      // read those stored values.
      super(key, description, time, agency, agencyName, solutionId, solutionName, agent, agentName,
         host, hostName);
   }

   /**
    * The header names this class, so the output still identifies the specific issue even though
    * every field comes from the parent.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(520);
      objString.append("(eam.issue.VibInvalidFormat) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // The null branch prints the word null and skips the loop, which would otherwise fail on the
      // array length.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            // The last element gets no comma; for example, a two-element array puts a comma only
            // after index 0.
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The int key is appended as a decimal number, so an unset key prints as 0.
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("description = ").append(getDescription()).append(",\n");
      objString.append("   ").append("time = ").append(getTime()).append(",\n");
      objString.append("   ").append("agency = ");
      // Each of the three reference fields follows the same pattern: null prints literally, and
      // otherwise the reference text is passed through StringUtil.indent with false.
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
      // No trailing comma here, because hostName is always the final entry before the closing
      // brace.
      objString.append("   ").append("hostName = ").append(getHostName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
