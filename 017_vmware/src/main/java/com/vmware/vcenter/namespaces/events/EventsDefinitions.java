package com.vmware.vcenter.namespaces.events;

/**
 * Type descriptions of the com.vmware.vcenter.namespaces.events.events service: its structures and the input and output of each operation.
 */
public class EventsDefinitions {

}
