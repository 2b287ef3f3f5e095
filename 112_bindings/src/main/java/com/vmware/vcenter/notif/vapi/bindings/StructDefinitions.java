/*
 * Declares no members; the class body is empty.
 */
package com.vmware.vcenter.notif.vapi.bindings;

public class StructDefinitions {

}
