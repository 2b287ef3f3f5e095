/*
 * Contract with a single method, dispose, which takes no arguments and returns nothing.
 */
package com.vmware.vise.search.util;

public interface Disposable {
   public void dispose();
}
