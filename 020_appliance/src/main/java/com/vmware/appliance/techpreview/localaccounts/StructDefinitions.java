/*
 * Declares an empty class in this package with no members.
 */
package com.vmware.appliance.techpreview.localaccounts;

public class StructDefinitions {
}
