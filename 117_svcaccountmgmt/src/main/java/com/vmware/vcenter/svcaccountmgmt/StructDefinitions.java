/*
 * Declares an empty public class in this package, with no members.
 */
package com.vmware.vcenter.svcaccountmgmt;

public class StructDefinitions {
}
