// Stand-in for the SOAP binding runtime's Future: the result holder of an asynchronous call.
package com.vmware.vim.vmomi.core;

/**
 * The result of an asynchronous operation, completed by the party that runs the operation with
 * {@link #set(Object)}, {@link #set()} or {@link #setException(Exception)}.
 */
public interface Future<T> extends java.util.concurrent.Future<T> {
   void set(T value);

   /**
    * Completes an operation without a result.
    */
   void set();

   void setException(Exception e);
}
