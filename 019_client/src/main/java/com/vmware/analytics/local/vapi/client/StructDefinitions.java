/*
 * Declares a public class in the client package that has no members.
 */
package com.vmware.analytics.local.vapi.client;

public class StructDefinitions {
}
