package com.vmware.vsphere.client.common.error;

import com.vmware.vim.binding.impl.vmodl.DataObjectImpl;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.MethodFault;
import com.vmware.vise.core.model.data;

/**
 * The error stack as represented on the server: a tree-like data model of errors
 * for the client.
 */
@data
public class ErrorStack extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   // Represents the server-side error object (if any). It might be an arbitrary Java class
   public Object source;

   // Represents the underlying MethodFault for the error stack
   public MethodFault fault;

   // A list of localized messages associated with the fault
   public LocalizableMessage[] messages;

   // A list of nested ErrorStacks
   public ErrorStack[] cause;

   // Message associated with the error stack
   public String message;
   
   // Description of the entity on which operation was performed which the user can see
   public String entityDescription;
   
   // An object in system (like VM) on which operation was performed
   public ManagedObjectReference entity;
   
   // The name of the entity on which operation was performed to be displayed to user
   public String entityName;
   
   /**
    * Leaves messages null, so this stack reports no errors of its own until messages or cause are
    * set.
    */
   public ErrorStack() {
      messages = null;
   }

   public ErrorStack(LocalizableMessage[] messages) {
      this.messages = messages;
   }

   /**
    * True if this node or any descendant has at least one message; fault, message and entity
    * fields are not considered.
    */
   public boolean hasErrorStack() {
      if (messages != null && messages.length > 0) {
         return true;
      }

      if (cause != null) {
         for (ErrorStack stack : cause) {
            // A null element in cause throws a NullPointerException here.
            if (stack.hasErrorStack()) {
               return true;
            }
         }
         
         // Reached when no child has messages, including when cause is an empty array.
         return false;
      }

      return false;
   }
}
