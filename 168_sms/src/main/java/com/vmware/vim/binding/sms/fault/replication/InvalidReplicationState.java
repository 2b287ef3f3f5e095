/*
 * A replication fault that carries an array of desired state strings and one current state string,
 * in addition to the inherited cause and message. The two fields can be filled through the
 * two-argument constructor or through the setters. toString prints the inherited pair first and
 * then desiredState and currentState, in the order listed in propertyOrder.
 */
package com.vmware.vim.binding.sms.fault.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("InvalidReplicationState")
@propertyOrder({
   "desiredState",
   "currentState"
})
@fullyQualifiedVmodlName("sms.fault.replication.InvalidReplicationState")
public class InvalidReplicationState extends ReplicationFault {

   private static final long serialVersionUID = 1L;

   // Only this field is marked @map and @optional. toString handles a null array by printing null
   // in place of the bracketed list.
   @map @optional @versionClass(version11.class) private String[] desiredState;
   @versionClass(version11.class) private String currentState;

   // The no-argument constructor leaves both fields null until the setters are called.
   public InvalidReplicationState() {
   }

   public InvalidReplicationState(
      String[] desiredState,
      String currentState
   ) {
      // Both values are stored as given. The array is the caller's own object, so later changes to
      // its elements show up in this fault and in its toString output.
      this.desiredState = desiredState;
      this.currentState = currentState;
   }

   @map @optional @versionClass(version11.class)
   public String[] getDesiredState() { return this.desiredState; }

   @map @optional @versionClass(version11.class)
   public void setDesiredState(String[] desiredState) { this.desiredState = desiredState; }

   @versionClass(version11.class)
   public String getCurrentState() { return this.currentState; }

   @versionClass(version11.class)
   public void setCurrentState(String currentState) { this.currentState = currentState; }

   @Override
   public String toString() {
      // Starts with twice the capacity of the field-less faults because there are two more fields
      // to print. The builder still grows as needed.
      final StringBuilder objString = new StringBuilder(160);

      objString.append("(sms.fault.replication.InvalidReplicationState) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++ ) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The comma and newline close the faultMessage entry, so the desiredState line that follows
      // starts on its own line.
      objString.append(",\n");
      objString.append("   ");
      objString.append("desiredState = ");
      if (getDesiredState() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // Entries are printed raw on lines indented by six spaces, without StringUtil.indent. For
         // example, the array {"a", null} prints "a," and then "null".
         for (int i = 0; i < getDesiredState().length; i++ ) {
            objString.append("      ");
            objString.append("" + getDesiredState()[i]);
            if (i < getDesiredState().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("currentState = ");
      // No null branch is needed here because "" + null yields the text null, which matches the
      // explicit branches above.
      objString.append("" + getCurrentState());
      objString.append("\n}");

      return objString.toString();
   }
}
