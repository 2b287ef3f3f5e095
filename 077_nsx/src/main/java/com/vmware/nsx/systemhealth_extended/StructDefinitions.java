/*
 * Empty class: it declares no structure definitions, fields or methods.
 */
package com.vmware.nsx.systemhealth_extended;

public class StructDefinitions {

}
