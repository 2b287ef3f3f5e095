/*
 * Declares an empty public class in the ndc package with no members.
 */
package com.vmware.vcenter.spbm.sms.ndc;

public class StructDefinitions {
}
