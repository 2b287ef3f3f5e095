/*
 * Grid span dimensions read from widthSpan and heightSpan, each defaulting to 1 when absent.
 */
package com.vmware.vise.extensionfw.impl.plugin.data.object.size;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SpanSize implements Size
{
	@JsonProperty("widthSpan")
	private int _width = 1;

	@JsonProperty("heightSpan")
	private int _height = 1;

	private static final String SPANFORMAT = "%s:%s";

	public final String format()
	{
		// Width comes first, so widthSpan 2 with no heightSpan formats as "2:1".
		return String.format(SPANFORMAT, _width, _height);
	}
}
