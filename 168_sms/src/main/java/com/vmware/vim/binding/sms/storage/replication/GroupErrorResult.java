/*
 * Holds the outcome of a replication-group operation that failed: the group id and warnings kept
 * by the parent result type, plus an array of errors. The constructor passes groupId and warning
 * up to GroupOperationResult and keeps only error here, so one object's three values live in two
 * classes. toString renders every property itself through the inherited getters rather than
 * calling the parent's toString, so a change to the parent's format does not reach this output.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Result from asynchronous operations on a replication group.
This carries the errors of a failed operation in addition to any warnings.
 **/
@versionClass(version11.class)
@wsdlName("GroupErrorResult")
@data
@propertyOrder({"error"})
public class GroupErrorResult extends GroupOperationResult {

   private static final long serialVersionUID = 1L;

   // Public and also reachable through getError and setError, which touch the same reference. The
   // array is held as passed, not copied, so later changes the caller makes to its elements show
   // here.
   public Exception[] error;

public GroupErrorResult() {
}

// Nothing is checked, and null is stored as is for any argument. toString then prints such a value
// as the word null.
public GroupErrorResult(ReplicationGroupId groupId, Exception[] warning, Exception[] error) {
   super(groupId, warning);
   this.error = error;
}

@list
@versionClass(version11.class)
public Exception[] getError() { return this.error; }

@list
@versionClass(version11.class)
public void setError(Exception[] error) { this.error = error; }

@Override
public String toString() {
  StringBuilder objString = new StringBuilder(200);

  // Prints the inherited dynamicType and dynamicProperty first, then groupId, warning and error,
  // following the propertyOrder given on the two classes.
  objString.append("(sms.storage.replication.GroupErrorResult) {\n");
  objString.append("   ").append("dynamicType = ");
                 objString.append(getDynamicType());
                 objString.append(",\n");
  objString.append("   ").append("dynamicProperty = ");
                if (getDynamicProperty() == null) {
                    objString.append("null");
                 }
                else {
                   objString.append("(vmodl.DynamicProperty) [\n");
                    for(int i=0; i<getDynamicProperty().length; i++) {
                        objString.append("      ");
                        // Concatenating with an empty string turns a null element into the text
                        // null instead of throwing, so arrays with null entries still print.
                        objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                        // A comma follows every element but the last. With two elements the block
                        // is the header line, an indented first element with a comma, the second
                        // without, then the closing bracket.
                        if (i<getDynamicProperty().length-1) {
                            objString.append(",");
                        }
                        objString.append("\n");
                    }
                    objString.append("   ").append("]");
                 }
                 objString.append(",\n");
  objString.append("   ").append("groupId = ");
                if (getGroupId() == null) {
                    objString.append("null");
                 }
                else {
                   objString.append(StringUtil.indent("" + getGroupId(), false));
                 }
                 objString.append(",\n");
  objString.append("   ").append("warning = ");
                if (getWarning() == null) {
                    objString.append("null");
                 }
                else {
                   objString.append("(vmodl.MethodFault) [\n");
                    for(int i=0; i<getWarning().length; i++) {
                        objString.append("      ");
                        objString.append(StringUtil.indent("" + getWarning()[i], true));
                        if (i<getWarning().length-1) {
                            objString.append(",");
                        }
                        objString.append("\n");
                    }
                    objString.append("   ").append("]");
                 }
                 objString.append(",\n");
  objString.append("   ").append("error = ");
                if (getError() == null) {
                    objString.append("null");
                 }
                else {
                   // The same fixed header label is used for warning and error, and only the
                   // property name before it tells the two lists apart.
                   objString.append("(vmodl.MethodFault) [\n");
                    for(int i=0; i<getError().length; i++) {
                        objString.append("      ");
                        objString.append(StringUtil.indent("" + getError()[i], true));
                        if (i<getError().length-1) {
                            objString.append(",");
                        }
                        objString.append("\n");
                    }
                    objString.append("   ").append("]");
                 }
                 // The last property ends with a bare newline, not a comma, before the closing
                 // brace.
                 objString.append("\n");
  objString.append("}");
  return objString.toString();
}
}
