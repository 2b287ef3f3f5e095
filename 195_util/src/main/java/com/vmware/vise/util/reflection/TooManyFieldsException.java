package com.vmware.vise.util.reflection;

/**
 * Exception indicating that a particular target field type
 * can be found in more than one field of an explored class and its hierarchy.
 *
 */
public class TooManyFieldsException extends ReflectiveOperationException {

   /**
    * Being a ReflectiveOperationException, it can be caught alongside NoSuchFieldException by the
    * same handlers.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor
    */
   public TooManyFieldsException(){
      super();
   }

   /**
    * Constructor
    *
    * @param message String; not null
    */
   public TooManyFieldsException(String message){
      super(message);
   }
}
