/*
 * Declares no members; the Status struct type lives in AssociationsDefinitions.
 */
package com.vmware.vcenter.tags.vm;

public class StructDefinitions {

}
