/*
 * Binds one advanced-setting record from XML, with numeric values held as Long and text values as
 * String. The nested List reads an "obj" root and turns its DataObject children into an array.
 * Each element name equals its field name, since the @XmlElement annotations give no name.
 */
package com.vmware.evo.sddc.common.client.vmware.esx.models;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.Arrays;

import lombok.Getter;

public class SettingsAdvancedOption {

	@XmlElement
	@Getter
	private Long DefaultIntValue;

	@XmlElement
	@Getter
    private String DefaultStringValue;

	@XmlElement
	@Getter
	private String Description;

	@XmlElement
	@Getter
	private Long IntValue;

	@XmlElement
	@Getter
	private Long MaxValue;

	@XmlElement
	@Getter
	private Long MinValue;

	@XmlElement
	@Getter
	private String Path;

	@XmlElement
	@Getter
    private String StringValue;

	@XmlElement
	@Getter
	private String Type;

	@XmlElement
	@Getter
	private String ValidCharacters;

	/**
	 * Any element missing from the XML leaves its field null, which prints here as "null".
	 */
	@Override
	public String toString() {
		return "SettingsAdvancedOption(DefaultIntValue=" + this.getDefaultIntValue() + ", DefaultStringValue="
				+ this.getDefaultStringValue() + ", Description=" + this.getDescription() + ", IntValue="
				+ this.getIntValue() + ", MaxValue=" + this.getMaxValue() + ", MinValue=" + this.getMinValue()
				+ ", Path=" + this.getPath() + ", StringValue=" +this.getStringValue() + ", Type=" + this.getType()
				+ ", ValidCharacters=" + this.getValidCharacters() + ")";
	}

	@XmlRootElement(name = "obj")
	public static class List {

		@XmlElement(name = "DataObject")
		@Getter
		private SettingsAdvancedOption[] settingsAdvancedOptions;

		@Override
		public String toString() {
			// Arrays.deepToString prints "null" when no DataObject element was read, and prints
			// each entry through the toString above.
			return "SettingsAdvancedOption.List(settingsAdvancedOptions="
					+ Arrays.deepToString(this.getSettingsAdvancedOptions()) + ")";
		}

	}

}
