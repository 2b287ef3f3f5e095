/*
 * Listener told, through an EventObject, when a State is entered or exited.
 */
package com.vmware.vise.search.util;

import java.util.EventObject;

public interface StateChangeListener {
   public void enterPerformed(EventObject e);

   public void exitPerformed(EventObject e);
}
