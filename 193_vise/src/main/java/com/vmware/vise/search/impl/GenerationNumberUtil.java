/*
 * Reads the generation tags nested inside a pseudo-property element from a StAX reader into
 * IdentifiableGenerationNumber values, and parses their counter text into longs. Missing or bad
 * counters become 0.
 */
package com.vmware.vise.search.impl;

import com.vmware.vise.core.model.IdentifiableGenerationNumber;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

final class GenerationNumberUtil {

	private static final Log _logger = LogFactory.getLog(GenerationNumberUtil.class);
	
	private static final String GENERATION_VALUE_ATTRIB_NAME = "value";
	private static final QName GENERATION_QNAME = new QName("query", "generation");
	

	/**
	 * Expects the reader on the enclosing element's start. It steps past it and skips non-element
	 * events; if the first element event is an end tag, the property is empty and an empty list is
	 * returned.
	 */
	public static List<IdentifiableGenerationNumber> readGenerationNumbers(XMLStreamReader reader) 
			throws XMLStreamException {
		ValidationUtil.paramsNotNull(new Object[]{reader});
		
		if (reader.hasNext()){
			reader.next();
		}
		while (!reader.isStartElement() && !reader.isEndElement() && reader.hasNext()) {
			reader.next();
		}
		
		if (reader.isEndElement()) {
			return Collections.emptyList();
		}
		
		List<IdentifiableGenerationNumber> generations = new ArrayList<IdentifiableGenerationNumber>();
		
		//walk nested elements
		boolean itemProcessed = false;
		// Every nested start tag must be a generation tag, or IllegalStateException is thrown.
		// Generation end tags are stepped over, and the first other end tag (the enclosing one)
		// ends the loop. The final next() leaves the reader just past that end tag.
		while (!itemProcessed && reader.hasNext()) {
			if (reader.isStartElement()) {
				if (!GENERATION_QNAME.equals(reader.getName())) {
					throw new IllegalStateException("Unexpected nested tag " + reader.getName());
				}

				final String provider = reader.getAttributeValue("query", "docProvider");
				final String generationStr = reader.getAttributeValue("query", GENERATION_VALUE_ATTRIB_NAME);
				final long generation = parseGeneration(generationStr);
	    			
	    		generations.add(IdentifiableGenerationNumber.newInstance(provider, generation));
			} else if (reader.isEndElement() && !GENERATION_QNAME.equals(reader.getName())) {
	        	itemProcessed = true;        	
			}
			reader.next();
		}
		
		return generations;
	}
	
	/**
	 * Null or empty text gives 0. Unparsable text is logged and also gives 0, so "42" yields 42
	 * and "abc" yields 0.
	 */
	public static long parseGeneration(String generationString){
		if(StringUtil.isNullOrEmpty(generationString)){
			return 0L;
		}
		
		long gen = 0;
		try{
			gen = Long.parseLong(generationString);	
		}
		catch (Exception ex) {
			_logger.error("Error parsing generation number '" + generationString + "'.", ex);
		}
		
		return gen;
	}
	
	private GenerationNumberUtil(){}
}
