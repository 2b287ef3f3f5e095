package com.vmware.opsmgmt.client.advperfchartsui;

/**
 * Interface that serves as a parent for ChartSeriesOptions that can be used to draw the
 * charts in case they use different approaches for rendering the graphs.
 *
 */
public interface ChartSeriesOptions {
}
