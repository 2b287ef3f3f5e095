package com.vmware.vcf.dataservice.notif.api;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.PropertySource;
import org.springframework.stereotype.Component;

@Component
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@PropertySource(value = "classpath:application.properties", ignoreResourceNotFound = true)
public class NotificationServiceConfig {
    /** Max delay for starting a polling task in seconds.
     *  Start execution of subscription tasks with some delay to avoid a burst in initial calls to the property collector, when there are many subscriptions.
     */
    @Builder.Default
    @Value("${vcf.dataservice.notif.task.start.max.delay.seconds:10}")
    private int maxPollingTaskStartDelaySeconds = 10;
}
