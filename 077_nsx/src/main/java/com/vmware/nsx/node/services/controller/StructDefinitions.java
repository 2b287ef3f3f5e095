/*
 * Declares an empty public class in this package with no members.
 */
package com.vmware.nsx.node.services.controller;

public class StructDefinitions {

}
