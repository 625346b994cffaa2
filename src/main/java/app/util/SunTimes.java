package app.util;

/**
 * Computes the sunrise and sunset around a given instant for a latitude and longitude, and whether
 * the sun is up at that instant. The time is turned into days since a fixed epoch offset. From
 * this the method derives the mean anomaly, the true anomaly and the ecliptic longitude, then the
 * solar transit day and the declination, and finally the hour angle at which the sun crosses the
 * horizon. The results are written to public fields, so each call overwrites the previous one.
 */
public final class SunTimes {

	public static SunTimes instance;

	/**
	 * Times are in epoch milliseconds, or -1 when the sun neither rises nor sets that day.
	 */
	public long sunsetTime;
	public long sunriseTime;
	// 0 while the sun is up at the given time, 1 otherwise
	public int polarState;

	// Computes sunrise and sunset around timeMs for the given location (degrees)
	public final void computeSunTimes(long timeMs, double latitude, double longitude) {

		// Days since the epoch offset, at 8.64E07 milliseconds per day. This is a float, so
		// precision is limited far from the offset.
		float t = (timeMs - 946728000000L) / 8.64E07F;
		float M = 0.01720197F * t + 6.24006F;
		double anomaly = M;
		double center = Math.sin(anomaly) * 0.03341960161924362;
		double trueAnomaly = Math.sin(2.0F * M) * 0.00034906598739326 + (center + anomaly);
		double eclipLong = Math.sin(M * 3.0F) * 5.236000106378924e-06 + trueAnomaly + 1.796593063 + 3.141592653589793;
		// Longitude as a fraction of a full turn. Negating it makes east longitudes move the
		// transit earlier.
		double longitudeHour = -longitude / 360.0;
		double dayOffset = t - 0.0009F;
		// Rounds to the nearest whole transit day, so the results belong to the solar day nearest
		// timeMs.
		double j = Math.round(dayOffset - longitudeHour) + 0.0009F;
		double transitBase = Math.sin(anomaly) * 0.0053 + (j + longitudeHour);
		double jTransit = Math.sin(2.0 * eclipLong) * -0.0069 + transitBase;
		double declination = Math.asin(Math.sin(0.4092797040939331) * Math.sin(eclipLong));

		double latitudeRad = 0.01745329238474369 * latitude;
		// Cosine of the sunrise hour angle. Values outside [-1, 1] mean the sun never crosses the
		// chosen altitude that day.
		double hourAngle = (Math.sin(-0.10471975803375244) - Math.sin(declination) * Math.sin(latitudeRad)) /
				(Math.cos(declination) * Math.cos(latitudeRad));
		// At or above 1 the sun stays below the horizon all day, so the state is 1 and there are
		// no times.
		if (hourAngle >= 1.0) {
			polarState = 1;
			sunsetTime = -1L;
			sunriseTime = -1L;
			return;
		}
		// At or below -1 the sun stays up all day, so the state is 0 and there are no times.
		if (hourAngle <= -1.0) {
			polarState = 0;
			sunsetTime = -1L;
			sunriseTime = -1L;
			return;
		}

		// Turns the hour angle from radians into a fraction of a day. Sunset and sunrise lie this
		// far after and before the transit.
		double halfDay = (float) (Math.acos(hourAngle) / 6.283185307179586);
		sunsetTime = Math.round((jTransit + halfDay) * 8.64E07) + 946728000000L;
		sunriseTime = Math.round((jTransit - halfDay) * 8.64E07) + 946728000000L;
		// Both bounds are strict, so a timeMs exactly at sunrise or sunset counts as the sun not
		// being up.
		if (sunriseTime < timeMs && sunsetTime > timeMs) {
			polarState = 0;
		} else {
			polarState = 1;
		}

	}



}
