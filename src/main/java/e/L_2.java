/*
 * Computes the two instants on the day around a given time at which the sun reaches a fixed
 * altitude, using latitude and longitude in degrees and a day count from a fixed reference
 * instant. Results go into the mutable fields a, b and c, so a caller reads them right after
 * calling a.
 */
package e;

public final class L_2 {
    public static L_2 d;
    public long a;
    public long b;
    public int c;

    // Stores in a and b the times after and before the solar transit at which the sun crosses
    // the horizon threshold; c becomes 0 when the given time lies between them, else 1.
    public final void a(long time, double latitude, double longitude) {
        // Days since the reference instant: the millisecond difference divided by milliseconds per
        // day.
        float julianDay = (time - 946728000000L) / 8.64E07F;

        float meanAnomaly = 0.01720197F * julianDay + 6.24006F;
        double anomaly = meanAnomaly;

        double center = Math.sin(anomaly) * 0.03341960161924362;
        double trueAnomaly = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + (center + anomaly);
        double eclipticLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + trueAnomaly + 1.796593063 + 3.141592653589793;

        double lngFraction = -longitude / 360.0;
        double transitApprox = julianDay - 0.0009F;
        double J2000 = Math.round(transitApprox - lngFraction) + 0.0009F;
        double transit = Math.sin(anomaly) * 0.0053 + (J2000 + lngFraction);
        double solarTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + transit;

        double sinDec = Math.sin(eclipticLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinDec);

        // Converts latitude from degrees to radians.
        double latRad = 0.01745329238474369 * latitude;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLat = Math.sin(latRad);

        double numerator = sinAltitude - Math.sin(declination) * sinLat;

        double cosLat = Math.cos(latRad);

        double cosHourAngle = numerator / (Math.cos(declination) * cosLat);

        // A value at or above 1 means the altitude is not reached that day. Both times become -1
        // and c is 1, the same value as a time outside the window.
        if (cosHourAngle >= 1.0) {
            c = 1;
            a = -1L;
            b = -1L;
            return;
        }

        // A value at or below -1 means the altitude is passed all day. Both times become -1 and c
        // is 0, as if the time were inside the window.
        if (cosHourAngle <= -1.0) {
            c = 0;
            a = -1L;
            b = -1L;
            return;
        }

        // Dividing acos by 2π turns the angle into a fraction of a day. For example, π/2 gives
        // 0.25, which places the crossings 21,600,000 ms on either side of transit.
        double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);

        long laterOffset = Math.round((solarTransit + hourAngle) * 8.64E07);
        a = laterOffset + 946728000000L;

        long earlierOffset = Math.round((solarTransit - hourAngle) * 8.64E07);
        b = earlierOffset + 946728000000L;

        // c is 0 only when the time lies strictly between the earlier instant b and the later
        // instant a; a time equal to either counts as outside.
        if (b < time && a > time) {
            c = 0;
        } else {
            c = 1;
        }
    }
}
