/*
 * When a Micrometer Tracer bean exists, installs a tracing-wrapped cached thread pool as the
 * executor every LocalProcessService uses to drain process output; otherwise the static default
 * pool stays in use.
 */
package com.vmware.evo.sddc.common.util;

import com.google.common.annotations.VisibleForTesting;
import com.vmware.vcf.common.tracing.TraceableExecutorService;

import io.micrometer.tracing.Tracer;

import jakarta.annotation.PostConstruct;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class LocalProcessServiceSpringInit {

  @Autowired(required = false)
  @VisibleForTesting
  Tracer tracer;

  @PostConstruct
  private void initExecutionService() {
    if (tracer != null) {
      log.debug("Local process service will support the Micrometer tracer");
      ExecutorService srv = TraceableExecutorService
              .wrap(Executors.newCachedThreadPool(), this.tracer);
      // The executor is static, so a repeated call logs a warning and replaces the earlier one.
      LocalProcessService.initThreadPoolExecutor(srv);
    } else {
      log.warn("Micrometer not configured.");
    }
  }
}
