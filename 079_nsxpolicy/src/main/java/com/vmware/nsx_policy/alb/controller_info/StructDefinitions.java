/*
 * Declares an empty public class with no members.
 */
package com.vmware.nsx_policy.alb.controller_info;

public class StructDefinitions {

}
