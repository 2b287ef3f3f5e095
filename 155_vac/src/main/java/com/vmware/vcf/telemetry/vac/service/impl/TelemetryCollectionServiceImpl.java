/*
 * Collects metric records from provider beans marked with @Telemetry. When the lifecycle starts,
 * init scans the configured base packages for annotated classes and records the runtime classes of
 * every TelemetryProvider bean in the context. Each request picks the matching classes and builds
 * one Callable per class, which calls getMetrics(ZonedDateTime) on the bean through reflection,
 * passing the bound from CronTriggerHelper. All tasks go to the executor, and their results are
 * then gathered one by one. Each map in a provider's returned list becomes one MetricDataDto
 * tagged with the provider's table name, while failures and timeouts are logged and skipped.
 */
package com.vmware.vcf.telemetry.vac.service.impl;

import com.vmware.vcf.telemetry.vac.annotation.Telemetry;
import com.vmware.vcf.telemetry.vac.metric.model.CollectionDataDto;
import com.vmware.vcf.telemetry.vac.metric.model.FutureAndTableDto;
import com.vmware.vcf.telemetry.vac.metric.model.MetricDataDto;
import com.vmware.vcf.telemetry.vac.provider.TelemetryProvider;
import com.vmware.vcf.telemetry.vac.service.TelemetryCollectionService;

import java.lang.reflect.Method;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.ApplicationContext;
import org.springframework.context.SmartLifecycle;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.util.ClassUtils;

/**
 * This service class for API is used to collect Telemetry data from the provider classes.
 */
@Slf4j
@Service("com.vmware.vcf.telemetry.vac.service.TelemetryCollectionServiceImpl")
public class TelemetryCollectionServiceImpl implements SmartLifecycle, TelemetryCollectionService {

  public static final String BEAN_ID =
      "com.vmware.vcf.telemetry.vac.service.TelemetryCollectionServiceImpl";
  /**
   * Each Future.get waits up to this many seconds, and the waits run one after another, so with
   * several slow providers the total wait can exceed 180 seconds.
   */
  private static final int METRIC_COLLECTION_WAIT_TIME = 180;
  /**
   * Compared ignoring case; a request for this vertical selects every provider class.
   */
  private static final String ALL_VERTICAL = "all";
  /**
   * Resolved with getMethod, so the provider method must be public and take exactly one
   * ZonedDateTime parameter.
   */
  private static final String GET_METRICS = "getMetrics";
  /**
   * Volatile, so a value written by start or stop is seen by isRunning on any thread.
   */
  private volatile boolean running;
  @Autowired
  private ApplicationContext applicationContext;
  @Autowired
  @Qualifier("vacCollectorTaskExecutor")
  private ThreadPoolTaskExecutor vacCollectorTaskExecutor;
  @Autowired
  private CronTriggerHelper cronHelper;
  @Value("${telemetry.vac.provider.basepackages:com.vmware.vcf}")
  private String basePackages;
  /**
   * These three fields are filled only by init, which start calls, so they are null before start
   * runs.
   */
  private Set<Class> annotatedClasses;
  private Map<String, TelemetryProvider> beansInContext;
  private Set<Class> beanClassesInContext;

  private void init() {
    // get the highest-level unique (non-repeating) package scope, to minimize
    // the scope of annotation-scanning (and therefore avoids repeat scanning)
    Set<String> highLevelPackages = getHighLevelPackages(basePackages);
    annotatedClasses = new HashSet<>();
    ClassPathScanningCandidateComponentProvider provider = createComponentScanner();
    for (String basePackage : highLevelPackages) {
      for (BeanDefinition beanDef : provider.findCandidateComponents(basePackage)) {
        String className = beanDef.getBeanClassName();
        if (className == null) {
          continue;
        }
        Class<?> cls = ClassUtils.resolveClassName(className,
            ClassUtils.getDefaultClassLoader());
        log.debug("loaded metrics provider bean: {}", cls.getName());
        annotatedClasses.add(cls);
      }
    }
    beanClassesInContext = new HashSet<>();
    // Includes non-singleton beans and allows eager initialisation, so prototype-scoped providers
    // are found as well.
    beansInContext = applicationContext.getBeansOfType(TelemetryProvider.class, true, true);
    for (Map.Entry<String, TelemetryProvider> e : beansInContext.entrySet()) {
      // The bean's runtime class is stored, and getCallables requires an exact match with the
      // scanned class. A bean whose runtime class is a generated subclass, such as a CGLIB proxy,
      // is therefore reported as not found.
      beanClassesInContext.add(e.getValue().getClass());
      log.debug("Loaded bean class {} into context ", e.getValue().getClass());
    }
  }

  @Override
  public List<MetricDataDto> getTelemetryData(final List<Class<? extends TelemetryProvider>>
      classes) {
    Set<Class> classSet = new HashSet<>();
    // A null or empty list leaves the set empty, which gives an empty result.
    if (CollectionUtils.isNotEmpty(classes)) {
      for (Class c : classes) {
        classSet.add(c);
      }
    }
    // Explicit classes are queried across all verticals and need not come from the scan, but each
    // must still be the class of a provider bean found during init.
    List<CollectionDataDto> listOfCallables = getCallables(ALL_VERTICAL, classSet);

    List<MetricDataDto> listOfMetricsMaps = new ArrayList<>();

    invokeGetMetricsCallAndGetResults(listOfMetricsMaps, listOfCallables);

    return listOfMetricsMaps;
  }

  @Override
  public List<MetricDataDto> getTelemetryData() {
    return getTelemetryDataForVertical(ALL_VERTICAL);
  }

  @Override
  public List<MetricDataDto> getTelemetryData(final String verticals) {
    // Entries are split on commas without trimming and deduplicated in a HashSet, so "a,b,a"
    // queries a and b once each in no fixed order, while " b" never matches "b". Listing "all"
    // beside another vertical returns that vertical's records twice.
    Set<String> components = listComponents(verticals);
    List<MetricDataDto> result = new ArrayList<>();
    for (String component : components) {
      result.addAll(getTelemetryDataForVertical(component));
    }

    return result;
  }

  /**
   * Keeps only the packages that no other listed package covers. Sorting places a package before
   * its extensions; each later entry that contains an earlier one is blanked, and blank entries
   * are never added. For example, "com.vmware.vcf, com.vmware" sorts to [com.vmware,
   * com.vmware.vcf], the second entry is blanked, and the result is {com.vmware}.
   */
  private Set<String> getHighLevelPackages(final String basePackages) {
    String[] basePackagesList = Arrays.stream(basePackages.split(","))
        .map(String::trim)
        .toArray(String[]::new);

    Arrays.sort(basePackagesList);

    Set<String> highLevelPackages = new HashSet<>();

    for (int i = 0; i < basePackagesList.length; i++) {
      for (int j = i + 1; j <= basePackagesList.length - 1 && !basePackagesList[i].isEmpty(); j++) {
        if (basePackagesList[j].contains(basePackagesList[i])) {
          basePackagesList[j] = "";
        }
      }
      if (!basePackagesList[i].isEmpty()) {
        highLevelPackages.add(basePackagesList[i]);
      }
    }
    return highLevelPackages;
  }

  private List<MetricDataDto> getTelemetryDataForVertical(final String vertical) {
    List<MetricDataDto> listOfMetricsMaps = new ArrayList<>();
    List<CollectionDataDto> listOfCallables = getCallables(vertical, annotatedClasses);
    invokeGetMetricsCallAndGetResults(listOfMetricsMaps, listOfCallables);
    return listOfMetricsMaps;
  }

  private List<CollectionDataDto> getCallables(final String vertical, final Set<Class> classes) {
    // Fetched once per call, before any matching, so in cron-store mode every call rewrites the
    // stored time even when no class matches.
    ZonedDateTime previousCronExecutionTime = cronHelper.previousExecutionTime();
    List<CollectionDataDto> listOfCallables = new ArrayList<>();
    for (Class c : classes) {
      if (TelemetryProvider.class.isAssignableFrom(c)) {
        Telemetry telemetry = (Telemetry) c.getAnnotation(Telemetry.class);
        String service = telemetry.service();
        log.debug("Attempting to collect Telemetry data for {}", telemetry.vertical());

        String verticalDefinedInProvider = telemetry.vertical();
        log.info("Vertical for Service {} is {} and tablename {}", telemetry.service(),
            telemetry.vertical(), telemetry.tablename());
        final String finalVertical = vertical;
        // A provider matches when the request is for all verticals or when its declared vertical
        // equals the requested one, ignoring case.
        if (vertical.equalsIgnoreCase(ALL_VERTICAL)
            || verticalDefinedInProvider.equalsIgnoreCase(finalVertical)) {
          try {
            // Only classes whose beans were found in the context during init get a task; the
            // others are logged and skipped.
            if (beanClassesInContext.contains(c)) {
              // A missing getMetrics(ZonedDateTime) throws NoSuchMethodException, which the catch
              // below logs, so that class is skipped and the remaining classes are still
              // processed.
              Method method = c.getMethod(GET_METRICS, new Class[]{ZonedDateTime.class});
              Callable<Object> object = invokeMethodAndGetTask(c, method,
                  previousCronExecutionTime, service);
              listOfCallables.add(CollectionDataDto.builder().callableTask(object)
                  .tableName(telemetry.tablename()).build());
            } else {
              log.info("bean not found {}", c.getName());
            }
          } catch (Exception e) {
            log.error("TelemetryData not found", e);
          }
        }
      }
    }
    return listOfCallables;
  }

  private void invokeGetMetricsCallAndGetResults(final List<MetricDataDto> listOfMetricsMaps,
                                                 final List<CollectionDataDto> listOfCallables) {
    List<FutureAndTableDto> listOfFutureAndTableDtos = new ArrayList<>();
    for (CollectionDataDto task : listOfCallables) {
      // All tasks are submitted before any result is awaited, so providers run concurrently up to
      // the executor's capacity.
      Future<Object> future = vacCollectorTaskExecutor.submit(task.getCallableTask());
      listOfFutureAndTableDtos.add(FutureAndTableDto.builder()
          .future(future)
          .tableName(task.getTableName())
          .build());
    }

    for (FutureAndTableDto futureAndTable : listOfFutureAndTableDtos) {
      Object object = null;
      try {
        object = futureAndTable.getFuture().get(METRIC_COLLECTION_WAIT_TIME, TimeUnit.SECONDS);
        // A null result comes from a provider that returned null or from a task whose invocation
        // threw, which invokeMethodAndGetTask logs and turns into null.
        if (object == null) {
          log.debug("Unable to retrieve metrics for table : {}, moving on to next provider",
              futureAndTable.getTableName());
          continue;
        }
        // The result must be a list of maps; any other type fails the cast and is logged at debug
        // level by the catch. For example, a list of three maps yields three MetricDataDto entries
        // that share this table name.
        List<Map<String, Object>> resultListMap = (List<Map<String, Object>>) object;
        for (Map<String, Object> record : resultListMap) {
          log.debug("processing multiple records for table :{}", futureAndTable.getTableName());
          MetricDataDto data = MetricDataDto.builder()
              .metricsData(record)
              .tableName(futureAndTable.getTableName())
              .build();
          listOfMetricsMaps.add(data);
        }
      } catch (Exception ex) {
        log.debug("Encountered an exception while collecting Telemetry data for {}",
            futureAndTable.getTableName(), ex);
      } finally {
        // Cancelling with interruption stops a task that is still running after a timeout and has
        // no effect on a finished future.
        futureAndTable.getFuture().cancel(true);
      }
    }
  }

  private ClassPathScanningCandidateComponentProvider createComponentScanner() {
    // Default filters are off, so only classes carrying @Telemetry are candidates, whether or not
    // they have a stereotype annotation.
    ClassPathScanningCandidateComponentProvider provider = new
        ClassPathScanningCandidateComponentProvider(false);
    provider.addIncludeFilter(new AnnotationTypeFilter(Telemetry.class));
    return provider;
  }

  private Set<String> listComponents(final String requestComponent) {
    log.info("Component in Request : {}", requestComponent);

    String[] componentList = requestComponent.split(",");
    return new HashSet<String>(Arrays.asList(componentList));
  }

  private Callable<Object> invokeMethodAndGetTask(final Class c, final Method method,
                                                 final ZonedDateTime previousCronExecutedTime,
                                                 final String service) {
    Callable<Object> task = new Callable<Object>() {
      @Override
      public Object call() {
        try {
          // The bean is looked up by class only when the task runs on the executor thread. A
          // failed lookup or any exception from getMetrics is logged and yields null instead of
          // failing the Future.
          return method.invoke(applicationContext.getBean(c),
              previousCronExecutedTime);
        } catch (Exception e) {
          log.info("Encountered exception while invoking getMetrics for {}", service, e);
        }
        return null;
      }
    };
    return task;
  }

  @Override
  public boolean isRunning() {
    return running;
  }

  @Override
  public void start() {
    // Spring starts auto-startup lifecycle beans during context refresh, before it publishes
    // ContextRefreshedEvent, so scanning finishes before the cron listener schedules collection.
    init();
    running = true;
  }

  @Override
  public void stop() {
    // Only clears the flag; the scanned class sets and the bean map remain until a later start
    // rebuilds them.
    running = false;
  }

  @Override
  public int getPhase() {
    return 0;
  }

  @Override
  public boolean isAutoStartup() {
    return true;
  }

  @Override
  public void stop(final Runnable callback) {
    // The callback runs synchronously after the flag is cleared, which signals to Spring that this
    // bean has finished stopping.
    stop();
    if (callback != null) {
      callback.run();
    }
  }
}
