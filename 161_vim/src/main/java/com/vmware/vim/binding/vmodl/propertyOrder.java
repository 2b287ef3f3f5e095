package com.vmware.vim.binding.vmodl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lists the properties of a data object in their wire order.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface propertyOrder {
   /**
    * Entries are property names. For example, releaseIDs stands for getReleaseIDs and
    * setReleaseIDs.
    */
   String[] value();
}
