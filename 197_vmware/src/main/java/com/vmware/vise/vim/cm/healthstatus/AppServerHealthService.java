package com.vmware.vise.vim.cm.healthstatus;

import com.vmware.vim.binding.impl.vmodl.LocalizableMessageImpl;
import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.cm.HealthStatusCode;

import java.lang.invoke.MethodHandles;
import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryUsage;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implements abstracted service to retrieve and parse Health Status data
 * about this Cloud Management Application Server
 */
public class AppServerHealthService implements WebClientHealthStatusService {

    private static final Log _logger = LogFactory.getLog(MethodHandles.lookup().lookupClass());
    /**
     * Fraction of max heap, not a percent: 0.9 means usage above 90% turns the status YELLOW. The
     * warning text below hard-codes 90%, so keep the two in step.
     */
    private double _memoryThreshold = 0.9;

    /**
     * Retrieves Health Status data for this Cloud Management Application
     * Server
     */
    @Override
    public WebClientHealthStatus getStatus() {
        return getMemoryStatus();
    }

    /**
     * Returns Health Status of Application Server memory.  Status is determined
     * by current % Heap utilization, currently set to 90%.
     * If % Heap Usage > threshold, Health Status indicated as YELLOW
     */
    private WebClientHealthStatus getMemoryStatus() {

        HealthStatusCode status = null;
        List<LocalizableMessage> messages = null;

        MemoryMXBean memBean = ManagementFactory.getMemoryMXBean();
        MemoryUsage heapUsage = memBean.getHeapMemoryUsage();

        long usedHeap = heapUsage.getUsed();
        // getMax() may return -1 when no maximum is defined. The ratio is then negative and the
        // status stays GREEN. A max of 0 gives a ratio of Infinity or NaN.
        long maxHeap = heapUsage.getMax();

        // Calculate current percent utilization of Heap Memory
        double percentageUsed = ((double) usedHeap) / maxHeap;

        DecimalFormat decimalFormat = StringUtil.getGroupByThreeDecimalFormat();
        String logMsg = "Memory usage: " + "used=" + decimalFormat.format(usedHeap)
                + "; max=" + decimalFormat.format(maxHeap) + "; percentage="
                + percentageUsed * 100.0 + "%. Status: ";

        // Strictly greater: exactly 0.9 (for example 900 of 1000 bytes used) is still GREEN.
        if (percentageUsed > _memoryThreshold) {
            status = HealthStatusCode.YELLOW;

            LocalizableMessage message = new LocalizableMessageImpl();
            message.setKey("webclient.memory.lowheap");
            message.setMessage("The server is running low on heap memory (>90% utilized.)");
            // Messages stay null on GREEN, and callers must cope with a null list.
            messages = Collections.singletonList(message);

            _logger.warn(logMsg + status);
        } else {
            status = HealthStatusCode.GREEN;
            _logger.info(logMsg + status);
        }

        // Memory status never carries an exception, and this check never yields RED.
        return new WebClientHealthStatus(status, messages, null);
    }

}
