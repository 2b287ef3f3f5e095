/*
 * Pixel dimensions read from the JSON height and width, ignoring any other keys.
 */
package com.vmware.vise.extensionfw.impl.plugin.data.object.size;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PixelSize implements Size
{
	@JsonProperty("height")
	private int _height;

	@JsonProperty("width")
	private int _width;

	private static final String PIXELFORMAT = "%s:%s";


	@Override
	public final String format()
	{
		// Width comes first: width 800 and height 600 give "800:600", and absent keys print as 0.
		return String.format(PIXELFORMAT, _width, _height);
	}
}
