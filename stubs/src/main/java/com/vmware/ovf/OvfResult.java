// Stand-in for the OVF library's parse result: the element read from a descriptor.
package com.vmware.ovf;

public class OvfResult<T> {

   private final T result;

   public OvfResult(T result) {
      this.result = result;
   }

   public T getResult() {
      return result;
   }
}
