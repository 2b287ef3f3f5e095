package com.vmware.vim.binding.vmodl;

import com.vmware.vim.binding.vmodl.version.version0;

/**
 * Base type of the faults any operation may throw without declaring them; unchecked. On the wire
 * it derives from MethodFault and carries the same fault cause and messages, but in Java it is
 * not a subclass of {@link MethodFault}, so each can be caught on its own.
 */
@versionClass(version0.class)
@wsdlName("RuntimeFault")
@propertyOrder({"faultCause", "faultMessage"})
@fullyQualifiedVmodlName("vmodl.RuntimeFault")
public class RuntimeFault extends RuntimeException {
   private static final long serialVersionUID = 1L;

   @optional
   @versionClass(version0.class)
   private Exception faultCause;

   @optional
   @list
   @versionClass(version0.class)
   private LocalizableMessage[] faultMessage;

   // Shadows the Throwable message: setMessage stores it here, and getMessage prefers it over the
   // constructor message.
   private String message;

   public RuntimeFault() {
   }

   public RuntimeFault(String message) {
      super(message);
   }

   public RuntimeFault(String message, Throwable cause) {
      super(message, cause);
   }

   public RuntimeFault(Throwable cause) {
      super(cause);
   }

   @optional
   @versionClass(version0.class)
   public Exception getFaultCause() {
      return faultCause;
   }

   @optional
   @versionClass(version0.class)
   public void setFaultCause(Exception faultCause) {
      this.faultCause = faultCause;
      // Links the wire fault cause as the Java cause only if no cause is set yet. initCause throws
      // if a constructor already fixed the cause, even a null one.
      if (faultCause != null && getCause() == null) {
         try {
            initCause(faultCause);
         } catch (IllegalStateException e) {
            // the cause was fixed at construction time
         }
      }
   }

   @optional
   @list
   @versionClass(version0.class)
   public LocalizableMessage[] getFaultMessage() {
      return faultMessage;
   }

   @optional
   @list
   @versionClass(version0.class)
   public void setFaultMessage(LocalizableMessage[] faultMessage) {
      this.faultMessage = faultMessage;
   }

   /**
    * Sets the message, as a SOAP fault carries it in its fault string.
    */
   public void setMessage(String message) {
      this.message = message;
   }

   /**
    * The message set or given at construction, else the text of the first fault message that has
    * one.
    */
   @Override
   public String getMessage() {
      String message = this.message != null ? this.message : super.getMessage();
      // Falls back to the first fault message that has text, skipping null entries; the result is
      // null when none has text.
      if (message == null && faultMessage != null) {
         for (LocalizableMessage m : faultMessage) {
            if (m != null && m.getMessage() != null) {
               return m.getMessage();
            }
         }
      }
      return message;
   }
}
