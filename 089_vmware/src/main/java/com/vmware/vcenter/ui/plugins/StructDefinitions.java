/*
 * Declares an empty public class that has no fields, methods or explicit constructors.
 */
package com.vmware.vcenter.ui.plugins;

public class StructDefinitions {}
