/*
 * Service id string matching the interface id NotificationWatchersStub passes.
 */
package com.vmware.nsx;

public interface NotificationWatchersTypes {


    final public static String _VAPI_SERVICE_ID = "com.vmware.nsx.notification_watchers";


}
