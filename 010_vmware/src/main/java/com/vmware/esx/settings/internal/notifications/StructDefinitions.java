/*
 * Declares an empty class with no fields or methods.
 */
package com.vmware.esx.settings.internal.notifications;

public class StructDefinitions {
}
