/*
 * Auto-configuration that registers the scheduled-task actuator endpoint only when Spring Boot
 * reports that endpoint as available, that is, enabled and exposed.
 */
package com.vmware.vcf.autoconfigure.actuator;

import com.vmware.vcf.actuator.ControllableScheduledTask;
import com.vmware.vcf.actuator.endpoints.ControllableScheduledTasksEndpoint;

import java.util.List;

import org.springframework.boot.actuate.autoconfigure.endpoint.condition.ConditionalOnAvailableEndpoint;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.boot.autoconfigure.condition.ConditionalOnBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;

@AutoConfiguration
@ConditionalOnAvailableEndpoint(endpoint = ControllableScheduledTasksEndpoint.class)
public class ControllableScheduledTaskAutoConfiguration {

    /**
     * The bean is created only if at least one ControllableScheduledTask bean exists and no
     * endpoint bean of this type is already defined. Spring injects every task bean as the list.
     */
    @Bean
    @ConditionalOnBean(ControllableScheduledTask.class)
    @ConditionalOnMissingBean
    public ControllableScheduledTasksEndpoint controllableScheduledTasksEndpoint(final List<ControllableScheduledTask> controllableScheduledTasks) {
        return new ControllableScheduledTasksEndpoint(controllableScheduledTasks);
    }

}
