/*
 * Callback that receives the sending object and a payload derived from EventArgs.
 */
package com.vmware.vise.search.util;

public interface EventListener<T extends EventArgs> {
   public void update(Object sender, T args);
}
