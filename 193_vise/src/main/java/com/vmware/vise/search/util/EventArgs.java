/*
 * Base type for event payloads; the shared empty instance holds no data.
 */
package com.vmware.vise.search.util;

public class EventArgs {
   public static final EventArgs empty = new EventArgs();
}
