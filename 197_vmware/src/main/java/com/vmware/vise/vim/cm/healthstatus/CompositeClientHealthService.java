package com.vmware.vise.vim.cm.healthstatus;

import com.vmware.vim.binding.vmodl.LocalizableMessage;
import com.vmware.vise.vim.cm.HealthStatusCode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements abstracted service for retrieval of overall Health Status by
 * aggregating Health Status data from a list of other provided Health Status
 * Services.  The overall Health Status will report the most severe of the set
 * of statuses returned from each Health Status Service provider.
 */
public class CompositeClientHealthService implements WebClientHealthStatusService {

    private List<WebClientHealthStatusService> _servicesList;

    /**
     * This Health Status Service implementation is passed the Health Status
     * Services it will aggregate into an overall Health Status.
     */
    public CompositeClientHealthService(WebClientHealthStatusService[] webClientHealthStatusServices) {
        // Arrays.asList keeps the caller's array as backing storage, so later changes to that
        // array change which services are polled. A null array throws NullPointerException here.
        _servicesList = Arrays.asList(webClientHealthStatusServices);
    }

    /**
     * Retrieves and aggregates overall Health Status from provided Health
     * Status Services, then returns overall Health Status data.
     */
    @Override
    public WebClientHealthStatus getStatus() {
        boolean statusRed = false;
        boolean statusYellow = false;

        List<LocalizableMessage> redStatusMessages = new ArrayList<>();
        List<LocalizableMessage> yellowStatusMessages = new ArrayList<>();
        // Iterate over each constituent Health Status Service
        // and aggregate Health Status data from each
        for (WebClientHealthStatusService nhss : _servicesList) {
            // Every service is polled, even after a RED, so all RED messages are gathered. A null
            // status or a thrown exception from one service aborts the whole aggregation.
            WebClientHealthStatus serviceStatus = nhss.getStatus();

            if (serviceStatus.getStatusCode() == HealthStatusCode.RED) {
                // If any constituent Status Service returns RED Health Status
                // then record that constituent Status so its messaging can be
                // returned along with the RED Overall Health Status.
                // Messages from constituent YELLOW status's will then not be returned.
                statusRed = true;
                // addAll throws NullPointerException if a RED status carries a null message list,
                // as AppServerHealthService returns for GREEN. Non-GREEN statuses must therefore
                // supply a list.
                redStatusMessages.addAll(serviceStatus.getMessages());
            } else {
                // Only report YELLOW Statuses if we have not also encountered any RED Statuses
                if (!statusRed && serviceStatus.getStatusCode() == HealthStatusCode.YELLOW) {
                    // Record fact of YELLOW status and add its messages
                    statusYellow = true;
                    // YELLOW messages gathered before the first RED stay in this list but are
                    // dropped by the final choice below. Any status code other than RED or YELLOW
                    // counts as GREEN.
                    yellowStatusMessages.addAll(serviceStatus.getMessages());
                }
            }
        }

        WebClientHealthStatus overallStatus;
        // Return overall Health Status with appropriate messaging
        if (statusRed) {
            overallStatus = new WebClientHealthStatus(HealthStatusCode.RED, redStatusMessages);
        } else if (statusYellow) {
            overallStatus = new WebClientHealthStatus(HealthStatusCode.YELLOW, yellowStatusMessages);
        } else {
            // This indicates no underlying Health Status was RED or YELLOW
            overallStatus = new WebClientHealthStatus(HealthStatusCode.GREEN, null);
        }
        return overallStatus;
    }

}
