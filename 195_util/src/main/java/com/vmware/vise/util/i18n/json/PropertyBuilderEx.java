/*
 * Builds the per-property writers for one bean type, wrapping each writer the standard Jackson
 * builder makes in a BeanPropertyWriterEx that shares the I18nManager. BeanSerializerFactoryEx
 * creates one of these per bean description, so every property of every bean it serializes goes
 * through the localizing writer.
 */
package com.vmware.vise.util.i18n.json;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.PropertyBuilder;
import com.vmware.vise.util.i18n.I18nManager;

import org.apache.commons.lang3.Validate;

public class PropertyBuilderEx extends PropertyBuilder {
	
	private final I18nManager _i18nManager;
	
	public PropertyBuilderEx(SerializationConfig config, BeanDescription beanDesc,
		I18nManager i18nManager) {
		super(config, beanDesc);
		Validate.notNull(i18nManager);
		_i18nManager = i18nManager;
	}
	
	@Override
	protected BeanPropertyWriter buildWriter(final SerializerProvider prov,
		final BeanPropertyDefinition propDef, final JavaType declaredType,
		final JsonSerializer<?> ser, final TypeSerializer typeSer,
		final TypeSerializer contentTypeSer, final AnnotatedMember am, final boolean defaultUseStaticTyping)
		throws JsonMappingException {
		
		// The base writer is built first so all standard settings, such as the name, serializers
		// and inclusion rules, are resolved. The wrapper only changes how string values are
		// written.
		final BeanPropertyWriter baseBpw = super.buildWriter(prov, propDef, declaredType, ser, typeSer,
			contentTypeSer, am, defaultUseStaticTyping);
		final BeanPropertyWriterEx bpw = new BeanPropertyWriterEx(baseBpw, _i18nManager);
		return bpw;
	}
}
