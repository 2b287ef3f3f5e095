/*
 * Holds the notification service settings, bound by Spring from application.properties when that
 * file exists: which resource types to monitor, how often the list of data sources is refreshed,
 * and a mock data file location. The builder defaults match the @Value defaults.
 */
package com.vmware.vcf.dataservice.notif.api;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Component;

@Component
@PropertySource(value = "classpath:application.properties", ignoreResourceNotFound = true)
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class VsphereNotificationServiceConfig {
    /**
     * Comma-separated, with no spaces around entries, because the value is split on "," alone.
     */
    @Value("${vcf.dataservice.notif.resource.types:HostSystem,ClusterComputeResource}")
    @Builder.Default
    private String monitoredResourceTypes = "HostSystem,ClusterComputeResource";

    @Value("${vcf.dataservice.notif.domain.update.interval.seconds:120}")
    @Builder.Default
    private int domainListUpdateIntervalInSeconds = 120;

    @Value("${vcf.dataservice.notif.mock.data.file.location:/tmp/notification-mock.js}")
    @Builder.Default
    private String mockDataFileLocation = "/tmp/notification-mock.js";
}
