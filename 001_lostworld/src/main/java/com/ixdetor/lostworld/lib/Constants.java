/*
 * Named block update flags; each value is a distinct power of two.
 */
package com.ixdetor.lostworld.lib;

public class Constants {
	 public static class BlockFlags 
	 {
		 public static final int BLOCK_UPDATE = 2;
		 public static final int NO_RERENDER = 4;
		 public static final int UPDATE_NEIGHBORS = 16;
	 }
}
