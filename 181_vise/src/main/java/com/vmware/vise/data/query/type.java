package com.vmware.vise.data.query;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Alias for the type of underlying data entity.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface type {

   /**
    * Gives the alias name
    *
    * @return string that represents the alias name of this underlying data
    * entity
    */
   String value();
}
