package com.vmware.vise.util;

/**
 * Interface for filtering a set of string.
 */
public interface StringFilter {
   /**
    * Decides whether a string belongs to some set of strings.
    * 
    * @param string
    *           the string to test.
    * @return
    *         true if string matches this filter.
    */
   boolean accept(String string);
}
