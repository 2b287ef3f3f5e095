/*
 * Extends Properties so that a loaded file can be written back with its comment lines, blank lines
 * and key order kept. load keeps the raw text in content before parsing it. store(Writer) renders
 * the current properties through the superclass and parses that output into a key-to-value map. It
 * then replays the kept text line by line, writing each key with its current value and dropping
 * keys that are gone, and appends new keys at the end. store(OutputStream) goes through
 * store(Writer), then escapes characters above 0xFF for the ISO-8859-1 output.
 */
package com.vmware.evo.sddc.common.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.io.IOUtils;

/**
 * Preserves comments and break lines when rewriting the PROPERTIES FILE
 */
public class ImprovedProperties extends Properties {
   /**
    * Raw text from the last load; while it is null, store(Writer) falls back to plain Properties
    * output.
    */
   String content;

   /* (non-Javadoc)
   * @see java.util.Properties#load(java.io.InputStream)
   */
   public synchronized void load(InputStream inStream) throws IOException {
      load(new BufferedReader(new InputStreamReader(inStream, "8859_1")));
   }
 
   /* (non-Javadoc)
   * @see java.util.Properties#load(java.io.Reader)
   */
   public synchronized void load(Reader reader) throws IOException {
      // Reading the whole reader into a string lets the same text be parsed now and replayed later
      // by store.
      content = IOUtils.toString(reader);
      super.load(new StringReader(content));
   }

   public void store(OutputStream out, String comments) throws IOException {
      StringWriter swriter = new StringWriter();
      store(swriter, comments);
      Writer writer = new BufferedWriter(new OutputStreamWriter(out, "8859_1"));
      // store(Writer) writes characters above 0xFF as they are, and ISO-8859-1 cannot encode them,
      // so they are escaped before encoding.
      writer.write(escapeNonLatin1(swriter.toString()));
      writer.flush();
   }

   private static String escapeNonLatin1(String text) {
      StringBuilder sb = new StringBuilder(text.length());
      for (char c : text.toCharArray()) {
         if (c > 0xff) {
            sb.append('\\').append('u').append(String.format("%04X", (int) c));
         } else {
            sb.append(c);
         }
      }
      return sb.toString();
   }

   /* (non-Javadoc)
   * @see java.util.Properties#store(java.io.Writer, java.lang.String)
   */
   public void store(Writer write, String comments) throws IOException {
       if (content == null) {
            super.store(write, comments);
            return;
        }
        StringWriter swriter = new StringWriter();
        super.store(swriter, comments);
        // Values here are in the escaped form that super.store emits, so rewritten lines keep the
        // Properties escaping.
        LinkedHashMap<String, String> map = getPropertyMapFromContent(swriter.getBuffer().toString());
 
        BufferedReader reader = new BufferedReader(new StringReader(content));
        BufferedWriter buffered = new BufferedWriter(write);
        String prop;
 
        if (comments != null) {
            buffered.write("#" + comments + "\n");
        }
 
        while ((prop = reader.readLine()) != null) {
            prop = prop.trim();
            if (prop.startsWith("#") || prop.startsWith(";")) {
                buffered.write(prop + "\n");
            } else {
                int eq = prop.indexOf("=");
                // Only lines with a key before '=' are rewritten; blank lines and lines without
                // '=' are copied unchanged.
                if (eq > 0) {
                    String prefix =  prop.substring(0, eq).trim();
                    String sufix = prop.substring(eq + 1).trim();
                    // Removing the key marks it written, so a key repeated in the text appears
                    // once, at its first line, and a key no longer set gets no line.
                    String newSufix = map.remove(prefix);
                    if (newSufix != null) {
                        buffered.write(prefix + "=" + newSufix + "\n");
                    }
                } else {
                    buffered.write(prop + "\n");
                }
            }
        }
        // Entries still left were absent from the original text, so they go after a blank line and
        // a timestamp comment, in super.store order.
        if (!map.isEmpty()) {
            buffered.write("\n#" + new Date() + "\n");
            for (Map.Entry<String, String> en: map.entrySet()) {
                buffered.write(en.getKey() + "=" + en.getValue() + "\n");
            }
        }
        buffered.flush();
    }
 
    private LinkedHashMap<String, String> getPropertyMapFromContent(String content)
        throws IOException {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        BufferedReader reader = new BufferedReader(new StringReader(content));
        String prop;
        while ((prop = reader.readLine()) != null) {
            prop = prop.trim();
            // This skips the header and date comments that super.store writes, so they never
            // become keys.
            if (!prop.startsWith("#") && !prop.startsWith(";")) {
                int eq = prop.indexOf("=");
                if (eq > 0) {
                    String prefix = prop.substring(0, eq).trim();
                    String suffix = prop.substring(eq + 1).trim();
                    map.put(prefix, suffix);
                }
            }
        }
        return map;
    }

}
