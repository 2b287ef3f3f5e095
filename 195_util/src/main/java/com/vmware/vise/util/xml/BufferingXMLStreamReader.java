package com.vmware.vise.util.xml;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.util.StreamReaderDelegate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Wrap a {@link javax.xml.stream.XMLStreamReader} and keep track of what is
 * read for debugging.
 */
public final class BufferingXMLStreamReader extends
   StreamReaderDelegate
{
   private static final Log _logger = LogFactory
         .getLog(BufferingXMLStreamReader.class);
   // string buffer to keep track of what is read
   private StringBuffer sb = new StringBuffer();

   /**
    * Creates a new instance
    *
    * @param reader
    *           reader to read input stream from.
    */
   public BufferingXMLStreamReader(XMLStreamReader reader)
   {
      super(reader);
      sb.append('\n');
   }

   @Override
   public int next() throws XMLStreamException
   {
      // Each event is recorded before advancing, so an entry describes the event being left, not
      // the one next() returns.
      sb.append(XmlStreamUtils.printEvent(this));
      sb.append('\n');
      return super.next();
   }

   @Override
   public String getElementText() throws XMLStreamException
   {
      sb.append(XmlStreamUtils.printEvent(this));
      sb.append('\n');
      String result = null;
      try
      {
         result = super.getElementText();
      }
      catch (XMLStreamException e)
      {
         // the error is recorded in the buffer and passed on to the caller
         sb.append("Error occured");
         throw e;
      }
      return result;
   }

   @Override
   public int nextTag() throws XMLStreamException
   {
      sb.append(XmlStreamUtils.printEvent(this));
      sb.append('\n');
      return super.nextTag();
   }

   /**
    * Returns the xml stored in stringbuffer.
    * @return the xml stored in stringbuffer.
    */
   public String getXml()
   {
      // Draining consumes every remaining event, so this reader cannot be read further afterwards.
      sb.append("Flushing remainder of xmlStreamReader\n");
      try
      {
         while (hasNext())
         {
            next();
         }
      }
      catch (XMLStreamException e)
      {
         // A parse error stops draining, but the text collected so far is still returned.
         _logger.error(e);
      }
      // next() records only the event it leaves, so the last event reached is appended here.
      sb.append(XmlStreamUtils.printEvent(this));
      sb.append('\n');
      return sb.toString();
   }
}
