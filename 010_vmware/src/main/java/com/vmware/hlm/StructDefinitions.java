/*
 * Holds the static struct types for the single notification and the notifications result.
 */
package com.vmware.hlm;

import com.vmware.vapi.bindings.type.StructType;

public class StructDefinitions {

    public static final StructType notification = Notification.__initStructType();
    public static final StructType notifications = Notifications.__initStructType();
}
