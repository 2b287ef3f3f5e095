/*
 * Carries the data shared by issues tied to an agency: a reference to the agency, its name, and
 * the solution id and name. These sit on top of the key, description and time that Issue keeps.
 * The initializing constructor passes the first three values to Issue and stores the other four
 * itself. Plain getters and setters expose the four fields, which are also public and can be
 * written directly. toString prints every inherited and local field in a fixed, indented layout,
 * and the subclasses repeat that layout with their own header and extra fields.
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
 * The propertyOrder list names the four fields declared below, in declaration order, so a field
 * added here needs a matching entry.
 */
@versionClass(version1.class)
@wsdlName("AgencyIssue")
@data
@propertyOrder({
"agency",
"agencyName",
"solutionId",
"solutionName",
})
public class AgencyIssue extends Issue {

   private static final long serialVersionUID = 1L;
   // Its accessors annotate this reference with the Agency managed type, but nothing here checks
   // the type of the object that is stored.
   public ManagedObjectReference   agency;
   public String   agencyName;
   public String   solutionId;
   public String   solutionName;


   /**
    * Constructor with no arguments sets all fields to
    * their default values.
    **/
   public AgencyIssue() {
      super();
   }
   
   
   /**
    * Initializing constructor sets all fields
    * to the provided values.
    **/
   public AgencyIssue(
         final int _key,
         final String _description,
         final Calendar _time,
         final ManagedObjectReference _agency,
         final String _agencyName,
         final String _solutionId,
         final String _solutionName
      ) {
      super(
         _key,
         _description,
         _time
      );
      this.agency = _agency;
      this.agencyName = _agencyName;
      this.solutionId = _solutionId;
      this.solutionName = _solutionName;
   }
   
   
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.eam.Agency")
   public ManagedObjectReference getAgency() {
      return agency;
   }
   
   
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.eam.Agency")
   public void setAgency(final ManagedObjectReference _value) {
      this.agency = _value;
   }
   
   
   @versionClass(version1.class)
   public String getAgencyName() {
      return agencyName;
   }
   
   
   @versionClass(version1.class)
   public void setAgencyName(final String _value) {
      this.agencyName = _value;
   }
   
   
   @versionClass(version1.class)
   public String getSolutionId() {
      return solutionId;
   }
   
   
   @versionClass(version1.class)
   public void setSolutionId(final String _value) {
      this.solutionId = _value;
   }
   
   
   @versionClass(version1.class)
   public String getSolutionName() {
      return solutionName;
   }
   
   
   @versionClass(version1.class)
   public void setSolutionName(final String _value) {
      this.solutionName = _value;
   }
   
   
   @Override
   public String toString() {
      // 360 is only an initial capacity; the builder grows when the text is longer, so the number
      // affects speed and never the output.
      final StringBuilder objString = new StringBuilder(360);
      objString.append("(eam.issue.AgencyIssue) {\n");
      objString.append("   ");    objString.append("dynamicType = ");     objString.append(getDynamicType());     objString.append(",\n");
      // A null dynamicProperty array prints as null. Otherwise each element is indented on its own
      // line with a comma after every element but the last: for two elements, i=0 gets a comma and
      // i=1 (length-1) does not. An empty array prints the opening line followed directly by the
      // closing bracket.
      objString.append("   ");    objString.append("dynamicProperty = "); if (getDynamicProperty() == null) { objString.append("null"); } else { objString.append("(vmodl.DynamicProperty) [\n"); for (int i = 0; i < getDynamicProperty().length; i++) { objString.append("      "); objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true)); if (i < getDynamicProperty().length-1) objString.append(","); objString.append("\n"); } objString.append("   ");  objString.append("]"); }  objString.append(",\n");
      objString.append("   ");    objString.append("key = ");     objString.append(getKey());     objString.append(",\n");
      objString.append("   ");    objString.append("description = ");     objString.append(getDescription());     objString.append(",\n");
      objString.append("   ");    objString.append("time = ");     objString.append(getTime());     objString.append(",\n");
      // Only reference fields go through StringUtil.indent, and they are tested for null first so
      // that null is written directly. Plain strings and the Calendar are appended as they are,
      // and StringBuilder writes null for a null value.
      objString.append("   ");    objString.append("agency = ");   if (getAgency() == null) { objString.append("null"); } else { objString.append(StringUtil.indent("" + getAgency(), false)); }  objString.append(",\n");
      objString.append("   ");    objString.append("agencyName = ");     objString.append(getAgencyName());     objString.append(",\n");
      objString.append("   ");    objString.append("solutionId = ");     objString.append(getSolutionId());     objString.append(",\n");
      // The last field ends with a bare newline instead of a comma, so the closing brace follows
      // with no trailing comma.
      objString.append("   ");    objString.append("solutionName = ");     objString.append(getSolutionName());     objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
