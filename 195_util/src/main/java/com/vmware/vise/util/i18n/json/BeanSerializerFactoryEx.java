/*
 * A Jackson serializer factory that makes every bean property writer localize #{bundle:key} string
 * values. It does this by handing the shared I18nManager to a PropertyBuilderEx for each bean it
 * describes.
 */
package com.vmware.vise.util.i18n.json;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.cfg.SerializerFactoryConfig;
import com.fasterxml.jackson.databind.ser.BeanSerializerFactory;
import com.fasterxml.jackson.databind.ser.PropertyBuilder;
import com.fasterxml.jackson.databind.ser.SerializerFactory;
import com.vmware.vise.util.i18n.I18nManager;

import org.apache.commons.lang3.Validate;

public class BeanSerializerFactoryEx extends BeanSerializerFactory {
	
	private static final long serialVersionUID = 1L;
	
	private final I18nManager _i18nManager;
	
	protected BeanSerializerFactoryEx(final I18nManager i18nManager,
		final SerializerFactoryConfig config) {
		super(config);
		Validate.notNull(i18nManager);
		_i18nManager = i18nManager;
	}
	
	/**
	 * Jackson calls this to derive a factory for changed settings. Returning a new instance with
	 * the same manager keeps localization on, and an unchanged config returns this.
	 */
	@Override
	public SerializerFactory withConfig(final SerializerFactoryConfig config) {
		if (_factoryConfig == config) {
			return this;
		}
		return new BeanSerializerFactoryEx(_i18nManager, config);
	}
	@Override
	protected PropertyBuilder constructPropertyBuilder(
		final SerializationConfig config, final BeanDescription beanDesc) {
		return new PropertyBuilderEx(config, beanDesc, _i18nManager);
	}
}
