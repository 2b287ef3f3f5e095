/*
 * Declares an empty public class with no fields or methods.
 */
package com.vmware.esx.settings.internal;

public class StructDefinitions {
}
