/*
 * Declares an empty class with no fields, methods or nested definitions.
 */
package com.vmware.vcenter.spbm.sms;

public class StructDefinitions {
}
