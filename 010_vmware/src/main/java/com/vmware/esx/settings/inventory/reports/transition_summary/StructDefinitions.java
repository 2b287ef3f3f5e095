package com.vmware.esx.settings.inventory.reports.transition_summary;

/**
 * Definition classes for com.vmware.esx.settings.inventory.reports.transition_summary
 */
public class StructDefinitions {
}
