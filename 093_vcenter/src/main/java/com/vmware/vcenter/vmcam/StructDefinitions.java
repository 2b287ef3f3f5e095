/*
 * Declares an empty public class with no fields or methods.
 */
package com.vmware.vcenter.vmcam;

public class StructDefinitions { }
