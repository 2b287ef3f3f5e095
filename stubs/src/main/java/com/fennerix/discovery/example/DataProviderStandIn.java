// Stand-in for the management server's data provider (the resource model object of its SOAP API, Query and QueryData): answers queries over the stand-in's inventory.
package com.fennerix.discovery.example;

import com.vmware.cis.data.api.Filter;
import com.vmware.cis.data.api.LogicalOperator;
import com.vmware.cis.data.api.PropertyPredicate;
import com.vmware.cis.data.api.Query;
import com.vmware.cis.data.api.ResourceItem;
import com.vmware.cis.data.api.ResultSet;
import com.vmware.cis.data.api.SortCriterion;
import com.vmware.cis.data.internal.provider.util.LocalQueryEvaluation;
import com.vmware.vim25.ManagedObjectReference;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The data provider of the stand-in management server: a query spec (resource model, properties
 * as slash paths, filter, sort criteria, offset, limit, total count) is run over the inventory's
 * objects of the resource model (and its subtypes) by the data service's own in-memory evaluation;
 * the answer is the page of items, one value per requested property, with the total count when
 * asked for.
 */
final class DataProviderStandIn {

	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
	private static final String MODEL_KEY = "@modelKey";

	private final Inventory inventory;

	DataProviderStandIn(Inventory inventory) {
		this.inventory = inventory;
	}

	/** The answer to Query or QueryData (op is the operation element). */
	String query(String operation, Element op) {
		Element target = child(op, "_this");
		if (target == null || !"DataProviderResourceModel".equals(target.getAttribute("type"))) {
			return SoapXml.fault("NotSupported", "The operation " + operation + " is not supported by the stand-in.");
		}
		Element spec = child(op, "querySpec");
		String model = text(child(spec, "resourceModel"));
		if (model == null || model.isEmpty()) {
			return SoapXml.fault("InvalidArgument", "The query names no resource model.");
		}
		List<String> properties = new ArrayList<>();
		for (Element p : children(spec, "properties")) {
			properties.add(text(p));
		}
		Query.Builder query = Query.Builder.select(properties).from(model);
		Element filter = child(spec, "filter");
		if (filter != null) {
			List<PropertyPredicate> criteria = new ArrayList<>();
			for (Element c : children(filter, "criteria")) {
				criteria.add(predicate(c));
			}
			query.where(new Filter(criteria,
					"Or".equals(text(child(filter, "operator"))) ? LogicalOperator.OR : LogicalOperator.AND));
		}
		List<SortCriterion> sort = new ArrayList<>();
		for (Element s : children(spec, "sortCriteria")) {
			sort.add(new SortCriterion(text(child(s, "property")),
					"Descending".equals(text(child(s, "sortDirection"))) ? SortCriterion.SortDirection.DESCENDING
							: SortCriterion.SortDirection.ASCENDING,
					"true".equals(text(child(s, "ignoreCase")))));
		}
		query.orderBy(sort);
		String offset = text(child(spec, "offset"));
		String limit = text(child(spec, "limit"));
		if (offset != null) {
			query.offset(Integer.parseInt(offset));
		}
		if (limit != null) {
			query.limit(Integer.parseInt(limit));
		}
		if ("true".equals(text(child(spec, "returnTotalCount")))) {
			query.withTotalCount();
		}

		List<LocalQueryEvaluation.Row> rows = new ArrayList<>();
		for (Map.Entry<ManagedObjectReference, Map<String, Object>> e : inventory.getObjects().entrySet()) {
			if (ManagementServerStandIn.isA(e.getKey().getType(), model)) {
				Map<String, Object> props = e.getValue();
				rows.add(new LocalQueryEvaluation.Row(e.getKey(), property -> value(props, property)));
			}
		}
		ResultSet result = LocalQueryEvaluation.evaluate(query.build(), rows);

		StringBuilder b = new StringBuilder(SoapXml.ENVELOPE_START);
		b.append('<').append(operation).append("Response xmlns=\"urn:vim25\"><returnval>");
		for (ResourceItem item : result.getItems()) {
			b.append("<items>");
			for (Object v : item.getPropertyValues()) {
				b.append("<propertyValues>");
				SoapXml.write(b, "value", v, Object.class);
				b.append("</propertyValues>");
			}
			b.append("</items>");
		}
		if (result.getTotalCount() != null) {
			b.append("<totalCount>").append(result.getTotalCount()).append("</totalCount>");
		}
		for (String p : result.getProperties()) {
			b.append("<properties>").append(SoapXml.escape(p)).append("</properties>");
		}
		b.append("</returnval></").append(operation).append("Response>\n").append(SoapXml.ENVELOPE_END);
		return b.toString();
	}

	/** A criterion of the spec's filter as the data service's predicate. */
	private static PropertyPredicate predicate(Element c) {
		String property = text(child(c, "property"));
		String operator = text(child(c, "operator"));
		boolean ignoreCase = "true".equals(text(child(c, "ignoreCase")));
		String arrayOperator = text(child(c, "arrayOperator"));
		PropertyPredicate.ArrayOperator array = arrayOperator == null ? null
				: "AllElements".equals(arrayOperator) ? PropertyPredicate.ArrayOperator.ALL
						: PropertyPredicate.ArrayOperator.ANY;
		Object comparable;
		PropertyPredicate.ComparisonOperator op;
		switch (operator) {
		case "In":
		case "NotIn": {
			List<Object> list = new ArrayList<>();
			for (Element v : children(c, "comparableList")) {
				list.add(parse(v));
			}
			comparable = list;
			op = "In".equals(operator) ? PropertyPredicate.ComparisonOperator.IN
					: PropertyPredicate.ComparisonOperator.NOT_IN;
			break;
		}
		case "Like":
		case "NotLike":
			// the provider's '*' wildcard is the data service's '%'
			comparable = String.valueOf(parse(child(c, "comparableValue"))).replace("\\", "\\\\").replace("%", "\\%")
					.replace('*', '%');
			op = "Like".equals(operator) ? PropertyPredicate.ComparisonOperator.LIKE
					: PropertyPredicate.ComparisonOperator.NOT_LIKE;
			break;
		case "Unset": {
			Object v = parse(child(c, "comparableValue"));
			comparable = v == null ? Boolean.TRUE : Boolean.valueOf(String.valueOf(v));
			op = PropertyPredicate.ComparisonOperator.UNSET;
			break;
		}
		default:
			comparable = parse(child(c, "comparableValue"));
			op = switch (operator) {
			case "Equal" -> PropertyPredicate.ComparisonOperator.EQUAL;
			case "NotEqual" -> PropertyPredicate.ComparisonOperator.NOT_EQUAL;
			case "Greater" -> PropertyPredicate.ComparisonOperator.GREATER;
			case "GreaterOrEqual" -> PropertyPredicate.ComparisonOperator.GREATER_OR_EQUAL;
			case "Less" -> PropertyPredicate.ComparisonOperator.LESS;
			case "LessOrEqual" -> PropertyPredicate.ComparisonOperator.LESS_OR_EQUAL;
			default -> throw new IllegalArgumentException("Unknown comparison operator " + operator);
			};
		}
		return new PropertyPredicate(property, array, op, comparable, ignoreCase);
	}

	/** A typed value of the request (xsi:type): text, number, flag or object reference. */
	private static Object parse(Element e) {
		if (e == null) {
			return null;
		}
		String type = e.getAttributeNS(XSI, "type");
		String t = e.getTextContent().trim();
		String local = type.contains(":") ? type.substring(type.indexOf(':') + 1) : type;
		switch (local) {
		case "ManagedObjectReference": {
			ManagedObjectReference m = new ManagedObjectReference();
			m.setType(e.getAttribute("type"));
			m.setVal(t);
			return m;
		}
		case "int":
		case "short":
		case "byte":
			return Integer.valueOf(t);
		case "long":
			return Long.valueOf(t);
		case "double":
		case "float":
			return Double.valueOf(t);
		case "boolean":
			return Boolean.valueOf(t);
		default:
			return t;
		}
	}

	/**
	 * The value of a property path of an object: "@modelKey" is its reference, "a/b/c" walks the
	 * fields, and a step "name[*]" goes into each element of an array (the values are gathered).
	 */
	private static Object value(Map<String, Object> props, String path) {
		return walk(props, path.split("/"), 0);
	}

	private static Object walk(Object current, String[] steps, int i) {
		if (current == null || i == steps.length) {
			return current;
		}
		boolean each = steps[i].endsWith("[*]");
		String name = each ? steps[i].substring(0, steps[i].length() - 3) : steps[i];
		Object next;
		if (current instanceof Map) {
			next = ((Map<?, ?>) current).get(name);
		} else {
			try {
				next = current.getClass().getField(name).get(current);
			} catch (ReflectiveOperationException e) {
				return null;
			}
		}
		if (!each || next == null || !next.getClass().isArray()) {
			return walk(next, steps, i + 1);
		}
		List<Object> values = new ArrayList<>();
		for (int k = 0; k < Array.getLength(next); k++) {
			Object v = walk(Array.get(next, k), steps, i + 1);
			if (v != null && v.getClass().isArray()) {
				for (int j = 0; j < Array.getLength(v); j++) {
					values.add(Array.get(v, j));
				}
			} else if (v != null) {
				values.add(v);
			}
		}
		Class<?> type = values.isEmpty() ? Object.class : values.get(0).getClass();
		for (Object v : values) {
			if (!type.isInstance(v)) {
				type = Object.class;
			}
		}
		return values.toArray((Object[]) Array.newInstance(type, values.size()));
	}

	static String text(Element e) {
		return e == null ? null : e.getTextContent().trim();
	}

	static Element child(Element parent, String localName) {
		List<Element> c = children(parent, localName);
		return c.isEmpty() ? null : c.get(0);
	}

	static List<Element> children(Element parent, String localName) {
		List<Element> result = new ArrayList<>();
		if (parent == null) {
			return result;
		}
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && localName.equals(n.getLocalName())) {
				result.add((Element) n);
			}
		}
		return result;
	}
}
