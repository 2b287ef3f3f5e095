/*
 * Declares a public class that has no fields, methods or declared constructors.
 */
package com.vmware.esx.settings_daemon.data_processing_unit;

public class StructDefinitions {
}
