/*
 * Holds one status record for a site takeover as five public fields: a state string, a done flag,
 * an error flag, a progress number and an array of localized messages. Values come in through the
 * all-fields constructor or the setters and go out through the getters. Getters and setters read
 * and write the same public fields, so a direct field write and a setter call have the same
 * effect. toString prints the two inherited dynamic members first and then the five fields, in the
 * order the property-order annotation lists them.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

/**
 * The property order named here matches the order toString prints in, so a field added to one list
 * should be added to the other.
 */
@internal
@versionClass(v9_0_0_0.class)
@wsdlName("VsanSiteTakeoverHostStatus")
@data
@propertyOrder({
   "state",
   "isDone",
   "hasError",
   "progress",
   "messages",
})
public class SiteTakeoverHostStatus extends DynamicDataImpl {
   // Java serialization checks this id when reading objects back, so it stays 1 only while the
   // serialized field layout stays compatible.
   private static final long serialVersionUID = 1L;

   // Leaves every field null, which the optional markings on all accessors allow; toString then
   // prints "null" for each of them.
   public SiteTakeoverHostStatus() {
   }

   // Stores each argument as given without checks or copies, so the caller's messages array is
   // shared with this object.
   public SiteTakeoverHostStatus(
         String state,
         Boolean isDone,
         Boolean hasError,
         Integer progress,
         LocalizableMessage [] messages) {
      this.state = state;
      this.isDone = isDone;
      this.hasError = hasError;
      this.progress = progress;
      this.messages = messages;
   }

   public String state;
   // Boxed so that an unset value (null) stays distinct from false; the same holds for hasError.
   public Boolean isDone;
   public Boolean hasError;
   // Nothing here checks a range, so any integer or null is accepted.
   public Integer progress;
   // Null and empty arrays differ in toString: null prints "null", while an empty array prints an
   // opening header and a closing bracket with no elements between them.
   public LocalizableMessage [] messages;

   @optional
   @versionClass(v9_0_0_0.class)
   public String getState() {
      return this.state;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setState(String state) {
      this.state = state;
   }

   // An older is-style accessor kept beside getIsDone and returning the same field; toString still
   // calls it.
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isIsDone() {
      return this.isDone;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public Boolean getIsDone() {
      return this.isDone;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setIsDone(Boolean isDone) {
      this.isDone = isDone;
   }

   // Same field as getHasError, kept in the is-style form that toString uses.
   @optional
   @versionClass(v9_0_0_0.class)
   @Deprecated
   public Boolean isHasError() {
      return this.hasError;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public Boolean getHasError() {
      return this.hasError;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setHasError(Boolean hasError) {
      this.hasError = hasError;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public Integer getProgress() {
      return this.progress;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setProgress(Integer progress) {
      this.progress = progress;
   }

   // Returns the stored array itself, so changing its elements changes this object.
   @map
   @optional
   @versionClass(v9_0_0_0.class)
   public LocalizableMessage [] getMessages() {
      return this.messages;
   }

   @map
   @optional
   @versionClass(v9_0_0_0.class)
   public void setMessages(LocalizableMessage [] messages) {
      this.messages = messages;
   }

   public String toString() {
      // 280 is only an initial capacity; the builder grows when the text is longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.SiteTakeoverHostStatus) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if(getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Each element except the last gets a trailing comma. With two elements the output is
            // "a," on one line and "b" on the next, each on its own indented line.
            for(int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               // Concatenating with "" turns a null element into the text "null" instead of
               // throwing.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("state = ");
         objString.append(getState());
         objString.append(",\n");
         objString.append("   ");
         objString.append("isDone = ");
         // A Boolean is appended as "true", "false" or "null".
         objString.append(isIsDone());
         objString.append(",\n");
         objString.append("   ");
         objString.append("hasError = ");
         objString.append(isHasError());
         objString.append(",\n");
         objString.append("   ");
         objString.append("progress = ");
         objString.append(getProgress());
         objString.append(",\n");
         objString.append("   ");
         objString.append("messages = ");
         // getMessages is called again on each loop test, and it returns the same field each time.
         if(getMessages() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.LocalizableMessage) [\n");
            for(int i = 0; i < getMessages().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getMessages()[i], true));
               if(i < getMessages().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         // The last field ends with a bare newline and no comma, unlike the fields above it.
         objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
