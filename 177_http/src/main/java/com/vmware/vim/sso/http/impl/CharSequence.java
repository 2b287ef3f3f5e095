/*
 * Presents the tail of another character sequence from a fixed offset, letting a regex run from a
 * parse position without copying text; every index is shifted by that offset before reaching the
 * wrapped sequence.
 */
package com.vmware.vim.sso.http.impl;

/**
 * A simple adapter for {@link java.lang.CharSequence} enabling the implicit
 * showing only a subset of another sequence.
 */
final class CharSequence implements java.lang.CharSequence {
   
   private final java.lang.CharSequence sequence;
   private final int startIndex;

   CharSequence(java.lang.CharSequence sequence, int startIndex) {
      
      assert sequence != null;
      assert startIndex >= 0;
      
      this.sequence = sequence;
      this.startIndex = startIndex;
   }

   @Override
   public char charAt(int index) {
      return sequence.charAt(toInnerIndex(index));
   }

   @Override
   public int length() {
      // Example: a 10-character sequence viewed from offset 3 has length 7.
      return sequence.length() - toInnerIndex(0);
   }

   @Override
   public java.lang.CharSequence subSequence(int start, int end) {
      // The result comes straight from the wrapped sequence, so it is a plain subsequence rather
      // than another offset view.
      return sequence.subSequence(toInnerIndex(start), toInnerIndex(end));
   }
   
   private int toInnerIndex(int index) { return index + startIndex; }
}
