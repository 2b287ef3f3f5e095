// Stand-in for the statistics report library's report generator: ranks the query's entities by the current value of the report's counter, as the management server tells it (its entities' usage figures), highest first.
package com.vmware.vim.srs;

import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.vlsi.VimClient;
import com.vmware.vim.srs.query.LatestReportQueryBean;
import com.vmware.vim.srs.query.ReportQuery;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatSample;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.srs.report.metric.StatSeries;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in keeps no history: a latest query gets one sample per entity, other queries a series
 * of that one sample. Counters and the entity properties they are read from:
 * cpu.usagemhz.average (MHz) and mem.consumed.average (MB) of VMs and hosts (their quick
 * statistics), disk.used.latest, disk.capacity.latest and disk.provisioned.latest (GB) of
 * datastores. An entity without a value for the counter is left out; a query of an entity the server
 * does not know (its ManagedObjectNotFound) has no report (null).
 */
public class StatsReportGenerator {

   private static final long SAMPLE_INTERVAL_MS = 20_000;
   private static final double GB = 1024d * 1024 * 1024;

   private final VimClient vimClient;

   public StatsReportGenerator(VimClient vimClient) {
      this.vimClient = vimClient;
   }

   public List<StatsReport<?>> generate(List<ReportQuery> queries) throws ReportException {
      List<StatsReport<?>> reports = new ArrayList<>();
      for (ReportQuery query : queries) {
         reports.add(generate(query));
      }
      return reports;
   }

   private StatsReport<?> generate(ReportQuery query) throws ReportException {
      VcMetricDescriptor metric = query.getReportDescriptor().getVcMetricDescriptors().get(0);
      Map<ManagedEntityProperties, Double> values = new LinkedHashMap<>();
      for (ManagedEntityProperties entity : query.getManagedObjectsProperties()) {
         Double value;
         try {
            value = value(metric.getId(), entity);
         } catch (com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound e) {
            return null;
         }
         if (value != null) {
            values.put(entity, value);
         }
      }
      List<Map.Entry<ManagedEntityProperties, Double>> ranked = new ArrayList<>(values.entrySet());
      ranked.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
      if (query.getTopN() > 0 && ranked.size() > query.getTopN()) {
         ranked = ranked.subList(0, query.getTopN());
      }
      Date now = new Date();
      if (query instanceof LatestReportQueryBean) {
         List<StatSampleMetric> rows = new ArrayList<>();
         for (Map.Entry<ManagedEntityProperties, Double> e : ranked) {
            rows.add(new StatSampleMetric(e.getKey(), new StatSample(now, SAMPLE_INTERVAL_MS, e.getValue())));
         }
         return new SinglePointReport(rows);
      }
      List<StatSeriesMetric> rows = new ArrayList<>();
      for (Map.Entry<ManagedEntityProperties, Double> e : ranked) {
         StatSeriesMetric row = new StatSeriesMetric(e.getKey());
         StatSeries series = new StatSeries();
         series.getSamples().add(new StatSample(now, SAMPLE_INTERVAL_MS, e.getValue()));
         row.getSeries().add(series);
         rows.add(row);
      }
      return new MultiplePointsReport(rows);
   }

   private Double value(String counter, ManagedEntityProperties entity) throws ReportException {
      String type = entity.getManagedObjectReference().getType();
      String[] paths;
      switch (counter + "/" + type) {
      case "cpu.usagemhz.average/VirtualMachine":
      case "cpu.usagemhz.average/HostSystem":
         paths = new String[] { "summary.quickStats.overallCpuUsage" };
         break;
      case "mem.consumed.average/VirtualMachine":
         paths = new String[] { "summary.quickStats.guestMemoryUsage" };
         break;
      case "mem.consumed.average/HostSystem":
         paths = new String[] { "summary.quickStats.overallMemoryUsage" };
         break;
      case "disk.capacity.latest/Datastore":
         paths = new String[] { "summary.capacity" };
         break;
      case "disk.used.latest/Datastore":
      case "disk.provisioned.latest/Datastore":
         paths = new String[] { "summary.capacity", "summary.freeSpace", "summary.uncommitted" };
         break;
      default:
         return null;
      }
      Map<String, Object> p;
      try {
         p = vimClient.getProperties(entity.getManagedObjectReference(), paths);
      } catch (com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound e) {
         throw e;
      } catch (Exception e) {
         throw new ReportException("Cannot read " + counter + " of " + entity.getMoId(), e);
      }
      if (!p.containsKey(paths[0])) {
         return null;
      }
      if (counter.startsWith("disk.")) {
         double capacity = number(p.get("summary.capacity"));
         if (counter.equals("disk.capacity.latest")) {
            return capacity / GB;
         }
         double used = capacity - number(p.get("summary.freeSpace"));
         return (counter.equals("disk.used.latest") ? used : used + number(p.get("summary.uncommitted"))) / GB;
      }
      return number(p.get(paths[0]));
   }

   private static double number(Object value) {
      return value instanceof Number ? ((Number) value).doubleValue() : 0;
   }
}
