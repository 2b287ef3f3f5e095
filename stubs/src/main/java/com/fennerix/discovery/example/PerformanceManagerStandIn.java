// Stand-in for the management server's performance manager: available metrics, provider summaries and samples of hosts and VMs from the inventory's usage values.
package com.fennerix.discovery.example;

import static com.fennerix.discovery.example.DataProviderStandIn.child;
import static com.fennerix.discovery.example.DataProviderStandIn.children;
import static com.fennerix.discovery.example.DataProviderStandIn.text;

import com.vmware.vim25.HostListSummary;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.PerfEntityMetric;
import com.vmware.vim25.PerfEntityMetricBase;
import com.vmware.vim25.PerfMetricId;
import com.vmware.vim25.PerfMetricIntSeries;
import com.vmware.vim25.PerfMetricSeries;
import com.vmware.vim25.PerfProviderSummary;
import com.vmware.vim25.PerfSampleInfo;
import com.vmware.vim25.VirtualMachineSummary;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * The SOAP operations of the performance manager (QueryAvailablePerfMetric, QueryPerfProviderSummary,
 * QueryPerf) over the counters of {@link Inventory#PERF_COUNTERS}. A host has CPU usage (MHz) and consumed
 * memory, a VM CPU usage and active memory, from their summaries' quick stats (memory in KB). The stand-in
 * keeps no history: every sample of a span is the object's present value, one per sampling period (20 s
 * in real time), at the period's boundaries. Other objects have no metrics.
 */
final class PerformanceManagerStandIn {

	private static final int REALTIME = 20;

	private final Inventory inventory;

	PerformanceManagerStandIn(Inventory inventory) {
		this.inventory = inventory;
	}

	/** The SOAP answer of a performance manager operation. */
	String answer(String name, Element op) {
		switch (name) {
		case "QueryAvailablePerfMetric": {
			ManagedObjectReference entity = morOf(child(op, "entity"));
			Map<Integer, Long> values = values(entity);
			if (values == null) {
				return notFound(entity);
			}
			List<PerfMetricId> ids = new ArrayList<>();
			for (int counter : values.keySet()) {
				ids.add(metricId(counter, ""));
			}
			return SoapXml.response(name, ids, PerfMetricId.class);
		}
		case "QueryPerfProviderSummary": {
			ManagedObjectReference entity = morOf(child(op, "entity"));
			if (inventory.get(entity) == null) {
				return notFound(entity);
			}
			PerfProviderSummary summary = new PerfProviderSummary();
			summary.entity = entity;
			summary.currentSupported = values(entity) != null && !values(entity).isEmpty();
			summary.summarySupported = true;
			summary.refreshRate = summary.currentSupported ? REALTIME : -1;
			return SoapXml.response(name, List.of(summary), PerfProviderSummary.class);
		}
		case "QueryPerf": {
			List<PerfEntityMetricBase> result = new ArrayList<>();
			for (Element spec : children(op, "querySpec")) {
				ManagedObjectReference entity = morOf(child(spec, "entity"));
				Map<Integer, Long> values = values(entity);
				if (values == null) {
					return notFound(entity);
				}
				result.add(metric(entity, values, spec));
			}
			return SoapXml.response(name, result, PerfEntityMetricBase.class);
		}
		default:
			return null;
		}
	}

	/** The samples a query spec asks for: its metrics (else all of the object's) over its span. */
	private PerfEntityMetric metric(ManagedObjectReference entity, Map<Integer, Long> values, Element spec) {
		// Any intervalId is taken here as the sampling period in seconds. The real performance
		// manager accepts only its real-time period of 20 s and the lengths of its historical
		// intervals, and faults on any other value.
		int period = child(spec, "intervalId") == null ? REALTIME : Integer.parseInt(text(child(spec, "intervalId")));
		long end = child(spec, "endTime") == null ? System.currentTimeMillis()
				: time(child(spec, "endTime"));
		long step = period * 1000L;
		long last = end - end % step;
		long first = child(spec, "startTime") == null ? last
				: time(child(spec, "startTime")) / step * step + step;
		if (child(spec, "maxSample") != null) {
			first = Math.max(first, last - (Integer.parseInt(text(child(spec, "maxSample"))) - 1) * step);
		}
		List<PerfSampleInfo> samples = new ArrayList<>();
		for (long t = first; t <= last; t += step) {
			PerfSampleInfo sample = new PerfSampleInfo();
			sample.timestamp = Calendar.getInstance();
			sample.timestamp.setTimeInMillis(t);
			sample.interval = period;
			samples.add(sample);
		}
		List<PerfMetricSeries> series = new ArrayList<>();
		List<Element> wanted = children(spec, "metricId");
		for (Map.Entry<Integer, Long> value : values.entrySet()) {
			String instance = null;
			for (Element id : wanted) {
				if (Integer.parseInt(text(child(id, "counterId"))) == value.getKey()) {
					instance = child(id, "instance") == null ? "" : text(child(id, "instance"));
				}
			}
			if (!wanted.isEmpty() && (instance == null || !instance.isEmpty() && !instance.equals("*"))) {
				continue; // not asked for, or a device instance: the stand-in's objects have none
			}
			PerfMetricIntSeries s = new PerfMetricIntSeries();
			s.id = metricId(value.getKey(), "");
			s.value = new long[samples.size()];
			java.util.Arrays.fill(s.value, value.getValue());
			series.add(s);
		}
		PerfEntityMetric metric = new PerfEntityMetric();
		metric.entity = entity;
		metric.sampleInfo = samples.toArray(new PerfSampleInfo[0]);
		metric.value = series.toArray(new PerfMetricSeries[0]);
		return metric;
	}

	/** The object's present value of each of its counters (none for other objects); null for an unknown object. */
	private Map<Integer, Long> values(ManagedObjectReference entity) {
		Map<String, Object> props = inventory.get(entity);
		if (props == null) {
			return null;
		}
		Map<Integer, Long> values = new LinkedHashMap<>();
		Object summary = props.get("summary");
		if (summary instanceof HostListSummary && ((HostListSummary) summary).quickStats != null) {
			values.put(1, (long) ((HostListSummary) summary).quickStats.overallCpuUsage);
			values.put(2, ((HostListSummary) summary).quickStats.overallMemoryUsage * 1024L);
		} else if (summary instanceof VirtualMachineSummary && ((VirtualMachineSummary) summary).quickStats != null) {
			values.put(1, (long) ((VirtualMachineSummary) summary).quickStats.overallCpuUsage);
			values.put(3, ((VirtualMachineSummary) summary).quickStats.guestMemoryUsage * 1024L);
		}
		return values;
	}

	private static long time(Element dateTime) {
		return javax.xml.datatype.DatatypeFactory.newDefaultInstance().newXMLGregorianCalendar(text(dateTime))
				.toGregorianCalendar().getTimeInMillis();
	}

	private static PerfMetricId metricId(int counter, String instance) {
		PerfMetricId id = new PerfMetricId();
		id.counterId = counter;
		id.instance = instance;
		return id;
	}

	private static String notFound(ManagedObjectReference entity) {
		return SoapXml.fault("ManagedObjectNotFound", "The object " + entity.getType() + ":" + entity.getVal()
				+ " has already been deleted or has not been completely created");
	}

	private static ManagedObjectReference morOf(Element e) {
		ManagedObjectReference m = new ManagedObjectReference();
		m.setType(e == null ? null : e.getAttribute("type"));
		m.setVal(text(e));
		return m;
	}
}
