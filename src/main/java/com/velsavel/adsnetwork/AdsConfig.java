/*
 * Shared static state for the more-apps feature, with three parallel list pairs, each pair kept in
 * step by index. Nothing here bounds the lists, so readers check size before indexing.
 */
package com.velsavel.adsnetwork;

import java.util.ArrayList;

/**
 * Lists filled by the three feed tasks: link i goes with icon i.
 */
public class AdsConfig {
	public static ArrayList adLinks = new ArrayList();
	public static ArrayList adIcons = new ArrayList();
	public static int selectedIndex;
	public static String selectedLink;

	/**
	 * Pcpe_Class_13.setupGrid reads appIcons to size and fill its grid.
	 */
	public static ArrayList appLinks = new ArrayList();
	public static ArrayList appIcons = new ArrayList();
	public static int clickedIndex;
	public static String clickedLink;

	public static ArrayList links = new ArrayList();
	public static ArrayList icons = new ArrayList();
	public static int index;
	public static String url;
}
