package com.vmware.vise.util;

/**
 * An object that can give a deep copy of itself; implementations narrow the return type.
 */
public interface CustomCloneable {
   /**
    * Declared as Object so implementations can narrow it to their own type.
    */
   Object getDeepCopy();
}
