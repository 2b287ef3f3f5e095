package com.vmware.vise.vim.messaging;

import com.vmware.cdc.vcenter.listener.ChangeNotifier;
import com.vmware.cdc.vcenter.listener.ListenerSpecBuilder;
import com.vmware.vise.vim.messaging.listeners.AlarmListener;
import com.vmware.vise.vim.messaging.listeners.ResourceListener;

import java.util.EnumSet;

/*
 * Hold the state of the change notifier: all registered
 * listeners, and the change notifier instance itself
 */
public class ChangeNotifierStateContext {
   // holds the vmomi change notifier instance
   public ChangeNotifier changeNotifier;
   // holds a resource listener: host, vm, cl, dc & folder listener
   public ResourceListener resourceChangeListener;
   // holds alarm change listener
   public AlarmListener alarmChangeListener;
   // holds the listener spec builder of the provided
   // vmomi change notifier
   public ListenerSpecBuilder listenerSpecBuilder;
   /**
    * Final and created empty, so it is never null; a notifier is committed only while it holds at
    * least one kind.
    */
   public final EnumSet<ListenerKind> registeredListeners = EnumSet
         .noneOf(ListenerKind.class);
}
