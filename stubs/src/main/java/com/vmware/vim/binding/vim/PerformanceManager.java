// Stand-in for the SOAP binding's managed-object interface vim.PerformanceManager: the properties and operations its callers use; the client runtime creates its stubs.
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.PerformanceManager")
@managed
@wsdlName("PerformanceManager")
public interface PerformanceManager extends com.vmware.vim.binding.vmodl.ManagedObject {

   @name("perfCounter")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getPerfCounter(com.vmware.vim.vmomi.core.Future<PerformanceManager.CounterInfo[]> result);

   PerformanceManager.CounterInfo[] getPerfCounter();

   @name("historicalInterval")
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   void getHistoricalInterval(com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.vim.HistoricalInterval[]> result);

   com.vmware.vim.binding.vim.HistoricalInterval[] getHistoricalInterval();

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("QueryAvailablePerfMetric")
   void queryAvailableMetric(@name("entity") com.vmware.vim.binding.vmodl.ManagedObjectReference entity,
         @name("beginTime") java.util.Calendar beginTime, @name("endTime") java.util.Calendar endTime,
         @name("intervalId") Integer intervalId,
         @optional com.vmware.vim.vmomi.core.Future<PerformanceManager.MetricId[]> result);

   @optional
   PerformanceManager.MetricId[] queryAvailableMetric(com.vmware.vim.binding.vmodl.ManagedObjectReference entity,
         java.util.Calendar beginTime, java.util.Calendar endTime, Integer intervalId);

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("QueryPerf")
   void queryStats(@name("querySpec") PerformanceManager.QuerySpec[] querySpec,
         @optional com.vmware.vim.vmomi.core.Future<PerformanceManager.EntityMetricBase[]> result);

   @optional
   PerformanceManager.EntityMetricBase[] queryStats(PerformanceManager.QuerySpec[] querySpec)
         throws com.vmware.vim.binding.vim.fault.RestrictedByAdministrator;

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.PerformanceManager.MetricId")
   @wsdlName("PerformanceManagerMetricId")
   @propertyOrder({"counterId", "instance"})
   public static class MetricId extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public int counterId;
      public String instance;

      public MetricId() {
      }

      public MetricId(int counterId, String instance) {
         this.counterId = counterId;
         this.instance = instance;
      }

      public String getInstance() {
         return this.instance;
      }

      public void setInstance(String instance) {
         this.instance = instance;
      }

      public int getCounterId() {
         return this.counterId;
      }

      public void setCounterId(int counterId) {
         this.counterId = counterId;
      }
   }

   /**
    * Only key, the three descriptions, rollup and level are modelled; the public PerfCounterInfo
    * also carries statsType, perDeviceLevel and associatedCounterId, which this stub cannot hold.
    */
   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.PerformanceManager.CounterInfo")
   @wsdlName("PerfCounterInfo")
   @propertyOrder({"key", "nameInfo", "groupInfo", "unitInfo", "rollupType", "level"})
   public static class CounterInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public int key;
      public CounterInfo.RollupType rollupType;
      public Integer level;

      public int getKey() {
         return this.key;
      }

      public void setKey(int key) {
         this.key = key;
      }

      public CounterInfo.RollupType getRollupType() {
         return this.rollupType;
      }

      public void setRollupType(CounterInfo.RollupType rollupType) {
         this.rollupType = rollupType;
      }

      public Integer getLevel() {
         return this.level;
      }

      public void setLevel(Integer level) {
         this.level = level;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version7.class)
      @wsdlName("PerfSummaryType")
      public static enum RollupType {
         average, maximum, minimum, latest, summation, none;
      }

      public com.vmware.vim.binding.vim.ElementDescription groupInfo;
      public com.vmware.vim.binding.vim.ElementDescription nameInfo;
      public com.vmware.vim.binding.vim.ElementDescription unitInfo;

      public CounterInfo() {
      }

      public com.vmware.vim.binding.vim.ElementDescription getGroupInfo() {
         return this.groupInfo;
      }

      public void setGroupInfo(com.vmware.vim.binding.vim.ElementDescription groupInfo) {
         this.groupInfo = groupInfo;
      }

      public com.vmware.vim.binding.vim.ElementDescription getNameInfo() {
         return this.nameInfo;
      }

      public void setNameInfo(com.vmware.vim.binding.vim.ElementDescription nameInfo) {
         this.nameInfo = nameInfo;
      }

      public com.vmware.vim.binding.vim.ElementDescription getUnitInfo() {
         return this.unitInfo;
      }

      public void setUnitInfo(com.vmware.vim.binding.vim.ElementDescription unitInfo) {
         this.unitInfo = unitInfo;
      }
   }

   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @wsdlName("PerformanceManagerFormat")
   public static enum Format {
      /**
       * With csv the public API answers with PerfEntityMetricCSV objects, a type this stub does
       * not declare, so only normal results fit EntityMetric here.
       */
      normal, csv;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.PerformanceManager.QuerySpec")
   @wsdlName("PerfQuerySpec")
   @propertyOrder({"entity", "startTime", "endTime", "maxSample", "metricId", "intervalId", "format"})
   public static class QuerySpec extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vmodl.ManagedObjectReference entity;
      public java.util.Calendar startTime;
      public java.util.Calendar endTime;
      public Integer maxSample;
      public PerformanceManager.MetricId[] metricId;
      public Integer intervalId;
      public String format;

      public QuerySpec() {
      }

      public com.vmware.vim.binding.vmodl.ManagedObjectReference getEntity() { return this.entity; }
      public void setEntity(com.vmware.vim.binding.vmodl.ManagedObjectReference entity) { this.entity = entity; }
      public java.util.Calendar getStartTime() { return this.startTime; }
      public void setStartTime(java.util.Calendar startTime) { this.startTime = startTime; }
      public java.util.Calendar getEndTime() { return this.endTime; }
      public void setEndTime(java.util.Calendar endTime) { this.endTime = endTime; }
      public Integer getMaxSample() { return this.maxSample; }
      public void setMaxSample(Integer maxSample) { this.maxSample = maxSample; }
      public PerformanceManager.MetricId[] getMetricId() { return this.metricId; }
      public void setMetricId(PerformanceManager.MetricId[] metricId) { this.metricId = metricId; }
      public Integer getIntervalId() { return this.intervalId; }
      public void setIntervalId(Integer intervalId) { this.intervalId = intervalId; }
      public String getFormat() { return this.format; }
      public void setFormat(String format) { this.format = format; }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.PerformanceManager.EntityMetricBase")
   @wsdlName("PerfEntityMetricBase")
   @propertyOrder({"entity"})
   public static class EntityMetricBase extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vmodl.ManagedObjectReference entity;

      public EntityMetricBase() {
      }

      public com.vmware.vim.binding.vmodl.ManagedObjectReference getEntity() { return this.entity; }
      public void setEntity(com.vmware.vim.binding.vmodl.ManagedObjectReference entity) { this.entity = entity; }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.PerformanceManager.EntityMetric")
   @wsdlName("PerfEntityMetric")
   @propertyOrder({"sampleInfo", "value"})
   public static class EntityMetric extends PerformanceManager.EntityMetricBase {
      private static final long serialVersionUID = 1L;

      public PerformanceManager.SampleInfo[] sampleInfo;
      public PerformanceManager.MetricSeries[] value;

      public EntityMetric() {
      }

      public PerformanceManager.SampleInfo[] getSampleInfo() { return this.sampleInfo; }
      public void setSampleInfo(PerformanceManager.SampleInfo[] sampleInfo) { this.sampleInfo = sampleInfo; }
      public PerformanceManager.MetricSeries[] getValue() { return this.value; }
      public void setValue(PerformanceManager.MetricSeries[] value) { this.value = value; }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.PerformanceManager.SampleInfo")
   @wsdlName("PerfSampleInfo")
   @propertyOrder({"timestamp", "interval"})
   public static class SampleInfo extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public java.util.Calendar timestamp;
      public int interval;

      public SampleInfo() {
      }

      public java.util.Calendar getTimestamp() { return this.timestamp; }
      public void setTimestamp(java.util.Calendar timestamp) { this.timestamp = timestamp; }
      public int getInterval() { return this.interval; }
      public void setInterval(int interval) { this.interval = interval; }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.PerformanceManager.MetricSeries")
   @wsdlName("PerfMetricSeries")
   @propertyOrder({"id"})
   public static class MetricSeries extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public PerformanceManager.MetricId id;

      public MetricSeries() {
      }

      public PerformanceManager.MetricId getId() { return this.id; }
      public void setId(PerformanceManager.MetricId id) { this.id = id; }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.PerformanceManager.IntSeries")
   @wsdlName("PerfMetricIntSeries")
   @propertyOrder({"value"})
   public static class IntSeries extends PerformanceManager.MetricSeries {
      private static final long serialVersionUID = 1L;

      public long[] value;

      public IntSeries() {
      }

      public long[] getValue() { return this.value; }
      public void setValue(long[] value) { this.value = value; }
   }
}
