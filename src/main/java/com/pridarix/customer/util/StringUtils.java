package com.pridarix.customer.util;

public class StringUtils {

	/**
	 * The place name to show for a location: the county when the district is a county ("县"),
	 * else the city; without the trailing unit ("市"/"县"), e.g. ("杭州市", "西湖区") gives "杭州".
	 */
	public static String extractLocation(String city, String district) {
		String place = district != null && district.endsWith("县") ? district : city;
		// Null or a single character comes back unchanged, as there is no unit to drop.
		if (place == null || place.length() < 2) {
			return place;
		}
		// The last character is always dropped, whatever it is.
		return place.substring(0, place.length() - 1);
	}
}
