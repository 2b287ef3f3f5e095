/*
 * Contract that produces a String from the implementer's own state, taking no arguments.
 */
package com.vmware.vise.search.util;

public interface Renderer {
   public String render();
}
