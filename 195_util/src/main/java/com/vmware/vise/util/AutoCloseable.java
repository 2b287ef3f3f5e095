package com.vmware.vise.util;

/**
 * A framework object that holds a registration or resource until it is closed (called by the
 * container when the bean is destroyed); close() throws no checked exception.
 */
public interface AutoCloseable extends java.lang.AutoCloseable {
   /**
    * Overrides close() without its throws clause, so callers need no catch for checked exceptions.
    */
   @Override
   void close();
}
