package com.vmware.vise.data.query.commands;

/**
 * Constraint model classes
 * NOTE: deprecated!
 */
@Deprecated
public class DataModel
{
   /**
    * Provider object this model was built from.
    */
   public Object provider;

}
