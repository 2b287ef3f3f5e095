/*
 * Carries the IDs of entities that a license operation found already existed, as a fault returned
 * to the caller, and renders itself as indented text. The ids array comes in through the
 * constructor or setter and is read back by the getter and by toString, which prints the inherited
 * cause and messages before it.
 */
package com.vmware.vim.binding.cis.license.fault;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault indicating that an entity already exists
 */
@wsdlName("CisLicenseFaultAlreadyExistsFault")
@versionClass(version1.class)
@propertyOrder("ids")
@fullyQualifiedVmodlName("cis.license.fault.AlreadyExistsFault")
public class AlreadyExistsFault extends MethodFault {
  private static final long serialVersionUID = 1L;
  
  /**
   * IDs of entity objects already existing
   */
  @map
  @versionClass(version1.class)
  private String[] ids;
  
  /**
   * Default constructor required for deserialization
   */
  public AlreadyExistsFault() {}

  /**
   * Keeps the caller's array reference as given, so later changes to that array show up in getIds
   * and toString.
   */
  public AlreadyExistsFault(String[] ids) {
    this.ids = ids;
  }

  /**
   * IDs of entity objects already existing
   * @return
   */
  @map
  @versionClass(version1.class)
  public String[] getIds() {
    return ids;
  }
  
  /**
   * Setter for ids
   */
  @map
  @versionClass(version1.class)
  public void setIds(String[] ids) {
    this.ids = ids;
  }
  
  
  /**
   * @return String representation of this object.
   */
  @Override
  public String toString() {
    // Starts with room for 120 characters; the builder grows past that when messages or ids are
    // long.
    final StringBuilder objString = new StringBuilder(120);
    objString.append("(cis.license.fault.AlreadyExistsFault) {\n");
    objString.append("   ").append("faultCause = ");
    if(getFaultCause() == null) {
      objString.append("null");
    } else {
      objString.append(StringUtil.indent("" + getFaultCause(), false));
    }
    objString.append(",\n");
    
    objString.append("   ").append("faultMessage = ");
    if(getFaultMessage() == null) {
      objString.append("null");
    } else {
      objString.append("(vmodl.LocalizableMessage) [\n");
      for(int i = 0; i < getFaultMessage().length; i++) {
        objString.append("      ");
        objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
        // Puts a comma after every element but the last; with two messages, only the first line
        // ends in a comma.
        if(i < getFaultMessage().length-1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
                
    // Prints each id on its own line, indented six spaces; for ids {"a","b"} the block reads
    // "(STRING) [", "      a,", "      b", "   ]", and a null element prints as null.
    objString.append("   ").append("ids = ");
    if(getIds() == null) {
      objString.append("null");
    } else {
      objString.append("(STRING) [\n");
      for(int i = 0; i < getIds().length; i++) {
        objString.append("      ");
        objString.append(getIds()[i]);
        if(i < getIds().length-1) {
          objString.append(",");
        }
        objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    // The last field ends with a bare newline instead of ",\n" before the closing brace.
    objString.append("\n");
    objString.append("}");
    return objString.toString();
  }
}
