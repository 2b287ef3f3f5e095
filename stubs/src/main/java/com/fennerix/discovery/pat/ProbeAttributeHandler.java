// Stand-in for the discovery engine's probe attribute API: holds the attributes to read and collects the ones a probe finds.
package com.fennerix.discovery.pat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ProbeAttributeHandler {

	private static final Logger log = Logger.getLogger(ProbeAttributeHandler.class);

	/** What a probe reported as readable: its reader and the group it is shown under. */
	public static final class Available {
		private final AttributeReader reader;
		private final String group;

		Available(AttributeReader reader, String group) {
			this.reader = reader;
			this.group = group;
		}

		public AttributeReader getReader() {
			return reader;
		}

		public String getGroup() {
			return group;
		}
	}

	private final Map<ProbeAttributeTarget, List<ProbeAttribute>> toRead = new EnumMap<>(ProbeAttributeTarget.class);
	private final Map<ProbeAttributeTarget, Map<String, Available>> available = new EnumMap<>(ProbeAttributeTarget.class);

	/** Engine side: asks probes to read an attribute for a kind of element. */
	public void addProbeAttribute(ProbeAttributeTarget target, ProbeAttribute attribute) {
		toRead.computeIfAbsent(target, t -> new ArrayList<>()).add(attribute);
	}

	public List<ProbeAttribute> getProbeAttributesToRead(ProbeAttributeTarget target) {
		return Collections.unmodifiableList(toRead.getOrDefault(target, Collections.emptyList()));
	}

	/** A probe tells that an attribute can be read for this kind of element. */
	public void reportAvailableAttribute(ProbeAttributeTarget target, String attributeName, AttributeReader reader,
			String group) {
		available.computeIfAbsent(target, t -> new LinkedHashMap<>()).put(attributeName, new Available(reader, group));
	}

	/** Logs the attributes probes found that nobody asked to read. */
	public void reportAvailableAttributes() {
		for (Map.Entry<ProbeAttributeTarget, Map<String, Available>> e : available.entrySet()) {
			for (Map.Entry<String, Available> a : e.getValue().entrySet()) {
				boolean asked = false;
				for (ProbeAttribute p : getProbeAttributesToRead(e.getKey())) {
					asked |= p.getAttributeName().equals(a.getKey());
				}
				if (!asked) {
					log.info("Available probe attribute not read: " + e.getKey() + " '" + a.getKey() + "' ("
							+ a.getValue().getGroup() + ")");
				}
			}
		}
	}
}
