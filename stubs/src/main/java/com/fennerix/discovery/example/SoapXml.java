// Stand-in for the management server's SOAP encoding: writes the client library's data objects as the XML the library reads back.
package com.fennerix.discovery.example;

import com.vmware.vim25.ManagedObjectReference;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * XML writing for the stand-in management server. Data objects are written field by field
 * (superclass fields first); a value whose declared type is not its own class carries an
 * xsi:type, and an array held in an Object slot is wrapped in its ArrayOf type.
 */
final class SoapXml {

	static final String ENVELOPE_START = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<soapenv:Envelope xmlns:soapenc=\"http://schemas.xmlsoap.org/soap/encoding/\""
			+ " xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
			+ " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
			+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\n<soapenv:Body>\n";
	static final String ENVELOPE_END = "</soapenv:Body>\n</soapenv:Envelope>\n";

	private SoapXml() {
	}

	static String escape(String s) {
		StringBuilder b = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			switch (c) {
			case '<': b.append("&lt;"); break;
			case '>': b.append("&gt;"); break;
			case '&': b.append("&amp;"); break;
			case '"': b.append("&quot;"); break;
			case '\'': b.append("&apos;"); break;
			default: b.append(c);
			}
		}
		return b.toString();
	}

	/** A response of an operation: each value is one returnval. */
	static String response(String operation, List<?> returnValues, Class<?> declared) {
		StringBuilder b = new StringBuilder(ENVELOPE_START);
		b.append('<').append(operation).append("Response xmlns=\"urn:vim25\">");
		for (Object v : returnValues) {
			write(b, "returnval", v, declared);
		}
		b.append("</").append(operation).append("Response>\n").append(ENVELOPE_END);
		return b.toString();
	}

	/** A fault; the detail names the fault type (e.g. InvalidLogin). */
	static String fault(String faultType, String message) {
		return ENVELOPE_START + "<soapenv:Fault><faultcode>ServerFaultCode</faultcode><faultstring>" + escape(message)
				+ "</faultstring><detail><" + faultType + "Fault xmlns=\"urn:vim25\" xsi:type=\"" + faultType + "\"></"
				+ faultType + "Fault></detail></soapenv:Fault>\n" + ENVELOPE_END;
	}

	static String dateTime(Calendar c) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		return f.format(c.getTime());
	}

	private static String xsdType(Object v) {
		if (v instanceof String) return "xsd:string";
		if (v instanceof Integer) return "xsd:int";
		if (v instanceof Long) return "xsd:long";
		if (v instanceof Short) return "xsd:short";
		if (v instanceof Byte) return "xsd:byte";
		if (v instanceof Boolean) return "xsd:boolean";
		if (v instanceof Double) return "xsd:double";
		if (v instanceof Float) return "xsd:float";
		if (v instanceof Calendar) return "xsd:dateTime";
		return null;
	}

	private static String arrayItemName(Class<?> component) {
		if (component == String.class) return "string";
		if (component == int.class || component == Integer.class) return "int";
		if (component == long.class || component == Long.class) return "long";
		if (component == short.class || component == Short.class) return "short";
		if (component == boolean.class || component == Boolean.class) return "boolean";
		if (component == byte.class || component == Byte.class) return "byte";
		return component.getSimpleName();
	}

	/**
	 * Writes one value under the given tag. declared is the type the reader expects there
	 * (Object when any type may come).
	 */
	static void write(StringBuilder b, String tag, Object v, Class<?> declared) {
		if (v == null) {
			return;
		}
		Class<?> c = v.getClass();
		if (c.isArray()) {
			int n = java.lang.reflect.Array.getLength(v);
			if (declared != null && declared.isArray()) {
				for (int i = 0; i < n; i++) {
					write(b, tag, java.lang.reflect.Array.get(v, i), declared.getComponentType());
				}
			} else {
				// An array in an Object slot (a property value) goes in its ArrayOf wrapper.
				Class<?> comp = c.getComponentType();
				String item = arrayItemName(comp);
				String wrapper = "ArrayOf" + Character.toUpperCase(item.charAt(0)) + item.substring(1);
				b.append('<').append(tag).append(" xsi:type=\"").append(wrapper).append("\">");
				for (int i = 0; i < n; i++) {
					write(b, item, java.lang.reflect.Array.get(v, i), comp.isPrimitive() ? comp : comp);
				}
				b.append("</").append(tag).append('>');
			}
			return;
		}
		boolean typed = declared == null || declared == Object.class || declared != c;
		if (v instanceof ManagedObjectReference) {
			ManagedObjectReference mor = (ManagedObjectReference) v;
			b.append('<').append(tag).append(" type=\"").append(escape(mor.getType())).append('"');
			if (declared == null || declared == Object.class) {
				b.append(" xsi:type=\"ManagedObjectReference\"");
			}
			b.append('>').append(escape(mor.getVal())).append("</").append(tag).append('>');
			return;
		}
		String xsd = xsdType(v);
		if (xsd != null || c.isEnum()) {
			b.append('<').append(tag);
			if (declared == null || declared == Object.class) {
				b.append(" xsi:type=\"").append(xsd != null ? xsd : c.getSimpleName()).append('"');
			}
			b.append('>');
			String text = v instanceof Calendar ? dateTime((Calendar) v) : v.toString();
			b.append(escape(text)).append("</").append(tag).append('>');
			return;
		}
		// A data object
		b.append('<').append(tag);
		if (typed) {
			b.append(" xsi:type=\"").append(c.getSimpleName()).append('"');
		}
		b.append('>');
		for (Field f : fields(c)) {
			Object fv;
			try {
				fv = f.get(v);
			} catch (IllegalAccessException e) {
				continue;
			}
			write(b, f.getName(), fv, f.getType());
		}
		b.append("</").append(tag).append('>');
	}

	/** Public instance fields, superclass fields first. */
	static List<Field> fields(Class<?> c) {
		List<Class<?>> chain = new ArrayList<>();
		for (Class<?> k = c; k != null && k != Object.class && k != Throwable.class && k != Exception.class; k = k.getSuperclass()) {
			chain.add(0, k);
		}
		List<Field> result = new ArrayList<>();
		for (Class<?> k : chain) {
			if (!k.getName().startsWith("com.vmware.vim25.")) {
				continue;
			}
			for (Field f : k.getDeclaredFields()) {
				int m = f.getModifiers();
				if (Modifier.isPublic(m) && !Modifier.isStatic(m)) {
					result.add(f);
				}
			}
		}
		return result;
	}
}
